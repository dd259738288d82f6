/*
 * Sets a new password, taken from the form's "repassword" field, for the user named by the
 * "userName" request parameter, through the authorization admin API. Either way it forwards to
 * "success". On success the message names the user and links back to the user-modification page;
 * on failure a "user not present" message is queued instead.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.nms.authentication.UserConfigAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.AuthorizationAdmin;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;

public class ModifyUserProfileAction extends Action {
    
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        UserConfigAPI userConfig = (UserConfigAPI) NmsUtil.getAPI("UserConfigAPI");
        
        ActionMessages actionMessages = new ActionMessages();
        ActionMessage actionMessage = null;
        boolean modifyUserStatus;
        
        String userName = request.getParameter("userName");
        DynaValidatorForm newForm = (DynaValidatorForm) form;
        String newPassword = (String) newForm.get("repassword");
       
        	AuthorizationAdmin authAdmin = (AuthorizationAdmin) NmsUtil.getAPI("NmsAuthAdminAPI");
        	// The boolean from changePassword is the only outcome signal, and false is reported as
        	// a missing user.
        	modifyUserStatus = authAdmin.changePassword(userName, newPassword);
        	if (modifyUserStatus)
            {
                actionMessage = new ActionMessage("webclient.admin.modifyuserprofile.succes");
                actionMessages.add("modifymessage", actionMessage);
                request.setAttribute("actionURL", "/admin/InvokeUserToModify.do");
                request.setAttribute("msgForUrl",NmsUtil.GetString("webclient.admin.messagepage.goback"));
                
            }
        
        // The messages object is stored before the failure message is added. That message still
        // shows because the stored attribute is the same instance.
        request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMessages);
        if (!modifyUserStatus)
        {
            actionMessages.add("modifymessage", new ActionMessage("webclient.admin.modifyuserprofile.usernotpresent"));
            return mapping.findForward("success");
        }
        // The localized prefix is joined directly to the user name, with no separator added here.
        String message = NmsUtil.GetString("webclient.admin.modifyuserprofile.succesMessage") +
    			userName;
        request.setAttribute("message", message);

        return mapping.findForward("success");
    }
}
