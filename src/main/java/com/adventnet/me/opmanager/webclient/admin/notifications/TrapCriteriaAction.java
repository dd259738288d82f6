/*
 * Struts action that exposes the CriteriaBean form's "allTraps" property as a request attribute
 * and forwards to "showTraps". When a "save" parameter is present it first adds the localized
 * rule-list update-success message.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrapCriteriaAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // The mapping must bind a CriteriaBean, or this cast throws ClassCastException.
        CriteriaBean bean = (CriteriaBean)form;
        if (request.getParameter("save") != null) {
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.notifprofiles.rulelist.update.success"));
        }
		request.setAttribute("allTraps", bean.get("allTraps"));
		return mapping.findForward("showTraps");	
    }   
}
