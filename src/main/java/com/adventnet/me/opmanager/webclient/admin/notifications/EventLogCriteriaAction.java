/*
 * Shows the event log rules of a criteria by copying allEventLogRules from the CriteriaBean form
 * onto the request and forwarding to showRules. When the request carries a save parameter, it also
 * adds an update success message.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Shows the event log rules of a notification profile criteria.
 *
 */


public class EventLogCriteriaAction extends Action{
    
    public ActionForward execute(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response)throws Exception{
                CriteriaBean criteriaBean = (CriteriaBean)form;
                // Only the presence of save matters; its value is never read.
                if(request.getParameter("save") != null){
                    request.setAttribute("success",NmsUtil.GetString("webclient.admin.notifprofiles.rulelist.update.success"));
                }
                request.setAttribute("allEventLogRules",criteriaBean.get("allEventLogRules"));
                return mapping.findForward("showRules");
		        }
}
