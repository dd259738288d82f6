/*
 * Routes alarm-suppression requests. For requestid=DEVICEVIEW it passes the form's suppress
 * interval on and selects the Server key before forwarding to DEVICEVIEW. Every other request, and
 * any exception, forwards to suppressview.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class AlarmSuppressAction extends Action{
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                HttpServletResponse response) throws Exception {

        try{
    DynaValidatorForm dform = (DynaValidatorForm)form;
    String requestId = request.getParameter("requestid");
          if(requestId!=null && requestId.equals("DEVICEVIEW"))
            {
            // The lower-case attribute name is the one DeviceAssociationAction reads back into the
            // form's suppressInterval field.
            request.setAttribute("suppressinterval",(String)dform.get("suppressInterval"));
            request.setAttribute("selectedKey", "Server");
            return mapping.findForward("DEVICEVIEW");
    }

    return mapping.findForward("suppressview");
} catch (Exception e) {
            e.printStackTrace();
        }
        return mapping.findForward("suppressview");
    }
}
