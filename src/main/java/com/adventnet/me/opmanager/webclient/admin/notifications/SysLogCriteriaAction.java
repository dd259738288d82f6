/*
 * Struts action that shows syslog rules. It puts the CriteriaBean form's "allSysLogRules" property
 * into the request and passes through any profileName parameter. When a "save" parameter is
 * present it adds the localized update-success message, then forwards to "showRules".
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SysLogCriteriaAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {


        // The cast throws ClassCastException if the mapping binds a form of another type.
        CriteriaBean bean = (CriteriaBean)form;
	
	    if (request.getParameter("save") != null) {
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.notifprofiles.rulelist.update.success"));
        }
        if(request.getParameter("profileName") != null){
           request.setAttribute("profileName",request.getParameter("profileName"));
        }
		request.setAttribute("allSysLogRules", bean.get("allSysLogRules"));
		return mapping.findForward("showRules");	
    }   
}
