/*
 * Answers the checks made by the profile creation form. When opmUser is given, it writes a small
 * XML response about whether that user has a twitter id and returns no forward. Otherwise it asks
 * NotificationHandler whether the profile name is taken, and forwards to configure with a message
 * attribute only when the name exists.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * CheckProfileAction.java
 * To Check whether a Profile with the Name specified for the profile during create action already exists or not
 *
 */
public class CheckProfileAction extends Action
{
	 public ActionForward execute(ActionMapping mapping,
	                                      ActionForm form,
	                                      HttpServletRequest request,
	                                      HttpServletResponse response) throws Exception
        {
			
			boolean exists = false;
            String forward = null;
            String showMessage = null;
			String profile = request.getParameter("name");
			String opmUser = request.getParameter("opmUser");
			request.setCharacterEncoding("UTF-8");
            response.setContentType("text/xml;charset=UTF-8");


			forward = "configure";

			// A non-empty opmUser takes the XML branch and skips the profile name check entirely.
			if(opmUser !=null && !opmUser.equals("")){ // check the specified user has twitter id
					UserContactInfoUtil userContInfo=UserContactInfoUtil.getInstance();
					Properties twitterProps = userContInfo.getLoginContactDetails(opmUser);
					String twitterid=twitterProps.getProperty("twitterId");
					// When the twitter id is present, showMessage stays null, and the XML message
					// element then carries the text "null".
					if(twitterid==null || twitterid.equals("")){
				   	   showMessage = NmsUtil.GetString("webclient.admin.notification.update.twitterid.notexists");

					 }
					  PrintWriter out = response.getWriter();
					  out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
					  out.println("<response>");
					  out.println("<message>"+showMessage+"</message>");
					  out.println("</response>");
					  out.flush();
					// Returning null tells Struts the response is already written, so no view is
					// rendered.
					return null;
  			}
			exists = NotificationHandler.getInstance().checkProfile(profile); //To check the name
			if(exists){
					showMessage = NmsUtil.GetString("webclient.admin.notification.update.exists");
			}

			// Without a message, the configure view is shown with no message attribute, which
			// means the name is free.
			if(showMessage != null){
			  request.setAttribute("message",showMessage);
			}


                return mapping.findForward(forward);

        }

}
