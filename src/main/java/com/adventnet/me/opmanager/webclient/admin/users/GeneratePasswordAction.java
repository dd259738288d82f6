/*
 * Resets a forgotten password. It builds a random 8-character password and checks that the named
 * user exists and that the given e-mail address matches the one on record. It then mails the
 * password through the primary SMTP server, or the secondary if that fails, and stores it as the
 * new password only after a successful send. Each outcome comes back from checkAndSendMail as a
 * status string, which execute maps to a localized message written straight into the response
 * body. When no mail server is configured, no password is generated.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.nms.smtp.SmtpMailer;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.AuthorizationAdmin;

import java.security.SecureRandom;
import java.util.Properties;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GeneratePasswordAction extends Action {

	/**
	 * Character pools for the generator. A picked letter may be upper-cased again at random, so
	 * the final case mix does not follow the pool.
	 */
	private static final String LETTERS = "qwertyuiopzxcvbnmasdfghjklAZERTYUIOPMLKJHGFDSQWXCVBN";

	private static final String NUMBERS = "1357924680";

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		request.setCharacterEncoding("UTF-8");
		response.setContentType("text/html;charset=UTF-8");
		Random numGenerator = new SecureRandom();
		StringBuffer newPassword = new StringBuffer("");
		String msg = "";

		if(isMailServerConfigured())
		 {

			// Each of the 8 positions is a letter or a digit with even odds. The index is
			// (int)(length * nextDouble()), which stays within 0..length-1 because nextDouble is
			// below 1; e.g. 10 * 0.97 gives digit index 9.
			for (int length = 0; length < 8; length++) {

				if (numGenerator.nextBoolean()) {

					char ch = LETTERS.charAt((int) (LETTERS.length() * numGenerator.nextDouble()));
					// A lowercase pick is upper-cased with about half chance, while uppercase
					// picks stay as they are.
					if (numGenerator.nextDouble() > 0.5D) {
						ch = Character.toUpperCase(ch);
					}
					newPassword.append(ch);
				} else {
					newPassword.append(NUMBERS.charAt((int) (NUMBERS.length() * numGenerator.nextDouble())));
				}

			}

			// Only the statuses tested below write a message; any other status leaves the body
			// empty.
			String status = checkAndSendMail(newPassword.toString(), request);
			if (status.equals("MailIdNotProvided")) {
				msg = NmsUtil.GetString("webclient.login.forgotpass.nomailid");
				response.getWriter().write(msg);
			}
			if (status.equals("MailSent")) {
				msg = NmsUtil.GetString("webclient.login.forgotpass.mailsent");
				response.getWriter().write(msg);
			}
			if (status.equals("NoSuchUser")) {
				msg =  NmsUtil.GetString("webclient.login.forgotpass.nouser");
				response.getWriter().write(msg);
			}
			if (status.equals("InvalidEmailId")) {
				msg = NmsUtil.GetString("webclient.login.forgotpass.invalidmailid");
				response.getWriter().write(msg);
			}
			if (status.equals("ProbInChangePassword")) {
				msg =   NmsUtil.GetString("webclient.login.forgotpass.dbudateprob");
				response.getWriter().write(msg);
			}
			if (status.equals("MailCouldNotBeSent")) {
				msg = NmsUtil.GetString("webclient.login.forgotpass.mailcouldnotbesent");
				response.getWriter().write(msg);
			}
		}
		else
		{
			msg = NmsUtil.GetString("webclient.login.forgotpass.servernotconfigured");
			response.getWriter().write(msg);
		}

		return mapping.findForward("");
	}

	public String checkAndSendMail(String password, HttpServletRequest request)
	{
		String status = "";
		String userName = request.getParameter("uname");
		String eId = request.getParameter("eId");
		UserContactInfoUtil userContactInfoUtil = UserContactInfoUtil
				.getInstance();
		// Checks run in this order: the user exists, a stored address is present, and it equals
		// the request's "eId" parameter.
		int checkExist = userContactInfoUtil.checkUserExistence(userName);
		Properties p = userContactInfoUtil.getLoginContactDetails(userName);

		if (checkExist == 0)
			return "NoSuchUser";
		if (p.size() == 0)
			return "MailIdNotProvided";
		if (p.getProperty("eId") == null)
			return "MailIdNotProvided";
		// The comparison is exact and case-sensitive, so a differently cased address yields
		// InvalidEmailId.
		if (!p.getProperty("eId").equals(eId))
			return "InvalidEmailId";
		else {
			// The password is changed only once the mail with it has gone out.
			status = sendEmail(password, eId);
			// When the mail went out but the database change failed, the mailed password is not
			// the stored one and the status becomes ProbInChangePassword.
			if (status.equals("MailSent") && !changePasswordInDB(userName, password)) {
				status = "ProbInChangePassword";
			}
		}
		return status;
	}

	private boolean isMailServerConfigured()
	{
		// Configured means at least one of the two server records is non-null; their contents are
		// not checked here.
		Properties primaryMailServerDetails = MailServerHandler.getInstance().getPrimaryMailServer();
		Properties secondaryMailServerDetails = MailServerHandler.getInstance().getSecondaryMailServer();
		if(primaryMailServerDetails==null && secondaryMailServerDetails==null)
			return false;
		return true;
	}

	public String sendEmail(String newPwd, String eId) {

		Properties mailServerDetails = MailServerHandler.getInstance()
				.getPrimaryMailServer();
		Properties secondaryMailServerDetails = null;
		String status = "";
        String toEmail = eId;
        String recipants[]={toEmail};

		// The primary server is tried first, after checkMailServer validates its settings. A
		// failed check or any send exception marks MailCouldNotBeSent, which triggers the
		// secondary attempt below.
		if (mailServerDetails != null) {
			String mailServerName = mailServerDetails.getProperty("mailservername");
			String portNumber = mailServerDetails.getProperty("mailserverport");
			String userName = mailServerDetails.getProperty("mailusername");
			String password = mailServerDetails.getProperty("mailpassword");
			int role=0;
			boolean isSecureMode = Boolean.valueOf(mailServerDetails.getProperty("securemode"));
			if(MailServerHandler.checkMailServer(mailServerName, portNumber, userName, password,isSecureMode))
			{
					try
					{
						SmtpMailer smtp=new SmtpMailer(mailServerName, "notification@mailer.example",
							recipants, "OpManager Password", null, userName, password,portNumber,isSecureMode);
						smtp.sendMessage("The password for the OpManager login is :"+newPwd);
                        status = "MailSent";
					}
					catch(Exception e)
					{
						e.printStackTrace();
						status = "MailCouldNotBeSent";
					}
			}
			else
			{
				status = "MailCouldNotBeSent";
			}
		}
		// The secondary is tried whenever the primary did not send, including when no primary is
		// configured, and its result replaces the primary's status.
		if (!status.equals("MailSent")) {
			secondaryMailServerDetails = MailServerHandler.getInstance().getSecondaryMailServer();
			if (secondaryMailServerDetails != null) {
				String mailServerName = secondaryMailServerDetails.getProperty("mailservername");
				String portNumber = secondaryMailServerDetails.getProperty("mailserverport");
				String userName = secondaryMailServerDetails.getProperty("mailusername");
				String password = secondaryMailServerDetails.getProperty("mailpassword");
				int role=0;
				boolean isSecureMode = Boolean.valueOf(secondaryMailServerDetails.getProperty("securemode"));
				if(MailServerHandler.checkMailServer(mailServerName, portNumber, userName, password,isSecureMode))
					{
						try
						{
							SmtpMailer smtp = new SmtpMailer(mailServerName, "notification@mailer.example",
									recipants, "OpManager Password", null, userName, password,portNumber,isSecureMode);
							smtp.sendMessage("The password for the OpManager login is :" + newPwd);
							status = "MailSent";
						} catch (Exception e) {
							status = "MailCouldNotBeSent";
							e.printStackTrace();
						}
					}
				else
					{
						status = "MailCouldNotBeSent";
					}
			}

		}
		// With neither server configured, the status is a text that matches none of the codes
		// execute handles.
		if (mailServerDetails == null && secondaryMailServerDetails == null) {
			status = "MailServer Not configured...";
		}
		return status;
	}


	public boolean changePasswordInDB(String userName,String newPassword)
	{
		boolean passwordChanged = false;
		 try {
			 // Returns true only when the auth admin API is found and reports success. A missing
			 // API or any exception yields false.
			 AuthorizationAdmin authorizationAdmin = (AuthorizationAdmin) NmsUtil.getAPI("NmsAuthAdminAPI");
			 if(authorizationAdmin!= null)
 			 {
				 boolean res = authorizationAdmin.changePassword(userName, newPassword);
				 if(res)
				 {
					System.err.println("The password for the user "+userName+" is changed successfully ");
					passwordChanged = true;
				}
				else
				{
					System.err.println("Sorry error while trying to change the password for the user");
					passwordChanged= false;
				}
				}
				else
				{
					System.err.println("The authorizationadmin instance is false");
				}
			return passwordChanged;
		    }
		 catch (Exception e) {
		     e.printStackTrace();
		     return false;
		    }
		}
}
