/*
 * Shows and saves the one Twitter account used by the admin pages. A request with
 * configure=TwitterSettings only fills the form with the stored id and a blank password, then
 * shows the settings page. Any other request reads id and password from the form and rejects
 * blanks. It converts the password with Coding.convertToNewBase and either updates the stored
 * account or adds a new one. ReadDirectMessageThread.initializeParams is then called, and the
 * request goes to the admin page, the Twitter notification profile page, or back to the settings
 * page with a failure message.
 */
package com.adventnet.me.opmanager.webclient.admin;

import com.adventnet.me.opmanager.server.ReadDirectMessageThread;
import com.adventnet.me.opmanager.server.util.OpManagerTwitterUtil;
import com.adventnet.me.opmanager.urlmonitor.UrlDataHandler;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.Coding;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class ConfigureAdminTwitterAction extends Action{

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        try{
            DynaValidatorForm dform = (DynaValidatorForm)form;
            String Service_type = request.getParameter("configure");
            Properties twitterAccProps = OpManagerTwitterUtil.getInstance().getTwittterAccountDeatails();
            Properties proxyProps = UrlDataHandler.getInstance().getProxyProps();
            // showProxy is "false" when proxy properties exist and are non-empty, otherwise
            // "true"; it is set before any forward, so every page this action reaches can read it.
            if(proxyProps!=null && !proxyProps.isEmpty())
            {
                request.setAttribute("showProxy", "false");
            }
            else
            {
                request.setAttribute("showProxy", "true");
            }

            // The parameter wins; the request attribute covers the case where another action
            // forwarded here, and the value is stored back as an attribute so the forwarded page
            // sees a single value.
            String fromPage = request.getParameter("fromPage");
            if(fromPage == null){
                fromPage =(String) request.getAttribute("fromPage");
            }
            request.setAttribute("fromPage", fromPage);


            if(Service_type!=null && Service_type.equalsIgnoreCase("TwitterSettings"))
            {
                dform.set("twitterId", twitterAccProps.getProperty("twitterId"));
                // The stored password is never sent back to the page; the field is cleared so the
                // user must type it again to save.
                dform.set("twitterPwd", "");
                return mapping.findForward("showTwitterPage");
            }

            String twitterId = (String) dform.get("twitterId");
            String twitterPassword = (String) dform.get("twitterPwd");
            // Both id and password are required; a missing or empty one returns to the settings
            // page with a failure message and leaves the stored account untouched.
            if(twitterId==null || twitterPassword == null || twitterId.equals("")||twitterPassword.equals(""))
            {
                request.setAttribute("failure",NmsUtil.GetString("webclient.admin.admin.twitter.failure"));
                return mapping.findForward("showTwitterPage");
            }
            twitterPassword = Coding.convertToNewBase(twitterPassword);
            boolean accountDetailsAddedOrUpdated = false;
            Properties newTwitterAccountProps = new Properties();

            newTwitterAccountProps.setProperty("twitterId",twitterId);
            newTwitterAccountProps.setProperty("twitterPwd",twitterPassword);

            // When an account already exists, the previously stored twitterId is passed to
            // identify the record to update; only an empty or null store leads to an add.
            if(twitterAccProps !=null && !twitterAccProps.isEmpty())
            {
                accountDetailsAddedOrUpdated = OpManagerTwitterUtil.getInstance().updateTwittterAccountDeatails(newTwitterAccountProps, twitterAccProps.getProperty("twitterId"));
            }
            else
            {
                accountDetailsAddedOrUpdated = OpManagerTwitterUtil.getInstance().addTwittterAccountDeatails(newTwitterAccountProps);
            }

            // Runs after every save attempt, before the outcome is checked, whether the add or
            // update succeeded or not.
            ReadDirectMessageThread.initializeParams();
            if(accountDetailsAddedOrUpdated)
            {
                request.setAttribute("success",NmsUtil.GetString("webclient.admin.adminTwitter.success"));
                // Coming from the Twitter notification profile page, the user is sent on to add a
                // profile with type "Send Tweet" and a second copy of the success message.
                if(fromPage!=null && fromPage.equals("TwitternotificationProfile")){
                    request.setAttribute("successMsgFromTwitter",NmsUtil.GetString("webclient.admin.adminTwitter.success"));
                    request.setAttribute("profiletype","Send Tweet");
                    return mapping.findForward("addTwitterProfile");
                }

                return mapping.findForward("adminPage");
            }
            else
            {
                request.setAttribute("failure",NmsUtil.GetString("webclient.admin.adminTwitter.failure"));
            }
        }catch(Exception e){
            e.printStackTrace();
            request.setAttribute("failure",NmsUtil.GetString("webclient.admin.adminTwitter.failure"));
        }
        return mapping.findForward("showTwitterPage");
    }
}
