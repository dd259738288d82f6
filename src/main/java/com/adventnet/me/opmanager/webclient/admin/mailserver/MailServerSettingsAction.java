/*
 * Handles the mail server settings page: one Struts action that tests, saves or loads the primary
 * (id 1) and optional secondary (id 2) SMTP server settings held in a MailServerBean form. Each
 * request other than Cancel first stores any uploaded keystore for secure mode and runs a platform
 * script on it. The request parameters MailTest, MailTest2 and Finish then select a primary test
 * send, a secondary test send or a save, and any other request loads the stored settings back into
 * the form. A save writes to RelationalMailServer and NmsUtil.mailServerDetailsHash, passes the
 * settings to OpManCommandGen and NCMRequestUtil when those are present, and then refreshes
 * profiles through updateFromMailIdInURLProfile and updateMailProfiles. Results go back as request
 * attributes named success or failure, together with a forward name.
 */
package com.adventnet.me.opmanager.webclient.admin.mailserver;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.management.log.LogMgr;
import com.adventnet.management.log.LogUser;
import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.server.NotificationFilter;
import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.RelationalMailServer;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMRequestUtil;
import com.adventnet.nms.alertdb.AlertFilterAPI;
import com.adventnet.nms.eventdb.FilterAction;
import com.adventnet.nms.eventdb.SendEmail;
import com.adventnet.nms.server.FilterObject;
import com.adventnet.nms.smtp.SmtpMailer;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class MailServerSettingsAction extends Action{
    /**
     * Log channel "NOTIFLOGS"; a failed test send is recorded here together with its exception.
     */
    private LogUser notificationLogs = LogMgr.getLogUser("NOTIFLOGS");
    /**
     * ACTION values of the alert filters whose first action carries mail server details;
     * updateMailServersInProfiles matches a filter only on one of these four strings, and
     * LOG_A_TICKET is also compared with fromPage to choose the logaticket forward.
     */
    private static final String SEND_URL_EMAIL = "Send URL Email";
    private static final String SEND_MAIL = "Send Email";
    private static final String SEND_SMS = "Send SMS";
    private static final String LOG_A_TICKET = "Log a Ticket";

    /**
     * Dispatches on request parameters in a fixed order: Cancel, then the certificate step, then
     * MailTest, MailTest2, Finish, and otherwise a load of the stored settings. Every path returns
     * a forward name except the reports save path, which forwards the request itself and returns
     * null.
     */
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
    	String fromPage =  request.getParameter("fromPage");
    	String reportID =  request.getParameter("reportID");
    	String scheduleRepType= request.getParameter("scheduleRepType");
        // When the page was opened from another page, these attributes let the target page go back
        // to scheduling with the same report; they are set before any branch, so every forward
        // sees them.
        if(fromPage !=null)
        {
            request.setAttribute("reportID",reportID);
            request.setAttribute("scheduleRepType",scheduleRepType);
        	request.setAttribute("operation", "schedulePage");
            request.setAttribute("fromPage", fromPage);
        }
    	// With no bound form an empty bean is used, so the load branch still has an object to
    	// fill.
    	MailServerBean info = (MailServerBean) form;
	    if(info == null){
            info = new MailServerBean();
        }
	    // Cancel is checked before the certificate step, so cancelling never writes a keystore or
	    // runs the script.
	    if(request.getParameter("Cancel") != null){
            return mapping.findForward("admin");
        }

        // Each of these form keys must hold a non-null value, since trim is called on it directly;
        // the checkbox values are compared against "on" below.
        String secureModeprimary = ((String) info.get("securemode")).trim();
        String secureModeSecondary = ((String) info.get("securemode2")).trim();
        String keyPwdPrimary = ((String)info.get("keypwd1")).trim();
        String keyPwdSecondary = ((String)info.get("keypwd2")).trim();
        FormFile primaryBrowseCertificate = (FormFile)info.get("certBrowse1");
        FormFile secondaryBrowseCertificate = (FormFile)info.get("certBrowse2");
        String addsecondary = ((String) info.get("addsecondary")).trim();
        // Runs for every non-Cancel request, including test sends and plain loads, whenever the
        // matching secure mode box is "on"; the secondary step also needs addsecondary "on". Both
        // steps pass the same keystore file name, and the secondary runs after the primary.
        try
        {
            if(secureModeprimary != null && secureModeprimary.equals("on"))
            {
                generateCertificate(primaryBrowseCertificate, "mailserver.keystore", true, keyPwdPrimary);
            }
            if(secureModeSecondary != null && addsecondary != null && addsecondary.equals("on") && secureModeSecondary.equals("on"))
            {
                generateCertificate(secondaryBrowseCertificate, "mailserver.keystore", true, keyPwdSecondary);
            }
        }
        catch(IllegalStateException e)
        {
            request.setAttribute("failure", e.getMessage());
            return mapping.findForward("failure");
        }

	    // Test send through the primary server, using the values now in the form; nothing is saved
	    // on this path.
	    if(request.getParameter("MailTest") != null){
            Properties mailServerproperty = new Properties();
            String mailServerName = (String) info.get("servername") ;
            // A blank server name or port ends the test before any connection is attempted.
            if(mailServerName.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server name");
                return mapping.findForward("failure");
            }
            mailServerproperty.setProperty("servername",mailServerName);
            mailServerproperty.setProperty("securemode", secureModeprimary);
            String port = (String) info.get("serverport");
            mailServerproperty.setProperty("serverport",port);
            if(port.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server port");
                return mapping.findForward("failure");
            }
            boolean mailAuthenticationRequired = false;
            String mailAuthentication = (String) info.get("requiresauth");
            String username = (String)info.get("mailusername");

            // With authentication off, the password stays empty and no credentials go into
            // mailServerproperty, but the username read above is still passed on to the check and
            // to the choice of mailer.
            String password= "";
            if(mailAuthentication.equals("on")){
                mailAuthenticationRequired = true;
                mailServerproperty.setProperty("mailusername",username);
                password = (String) info.get("mailpassword");
                mailServerproperty.setProperty("mailpassword",password);
            }
            // A blank from address falls back to the fixed default sender; the secondary test and
            // the save path apply the same rule.
            String fromemailId = (String) info.get("fromemailid");
            if(fromemailId == null || fromemailId.trim().equals(""))
            	fromemailId = "Notification@sender.example";
            mailServerproperty.setProperty("fromemailid",fromemailId);
            String emailId = (String) info.get("emailid") ;
            mailServerproperty.setProperty("emailid",emailId);
            if(emailId.trim().equals("")){
                request.setAttribute("failure","Please enter the Email ID");
                return mapping.findForward("failure");
            }
            StringTokenizer st = new StringTokenizer(emailId, ",");
            int cnt = st.countTokens();
            String[] emailarr = new String[cnt];
            for (int i = 0; i < cnt; i++){
                    emailarr[i] = st.nextToken();
            }
            // The tested values are stored on the form, so the page can show them again after the
            // forward.
            info.setMailProperties(mailServerproperty);
            if(mailServerName.trim().equals("") && port.trim().equals("")&& username.trim().equals("")&& password.trim().equals("")&&emailId.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server settings");
                return mapping.findForward("failure");
            }
            try{
                boolean isSecureSMTPEnable = false;
                MailServerHandler mailServerHandler = MailServerHandler.getInstance();
                if (secureModeprimary != null && secureModeprimary.equals("on"))
                {
                    isSecureSMTPEnable = true;
                }
                // checkMailServer is a static precheck; when it returns false its failure reason
                // is shown and no mail is sent. Requests that came from the reports page get
                // showPrimary instead of failure.
                if(!MailServerHandler.checkMailServer(mailServerName,port,username,password,mailAuthenticationRequired, isSecureSMTPEnable)){
                    request.setAttribute("failure", MailServerHandler.getFailureReason());
                    if(fromPage !=null && fromPage.equals("reports"))
                    	return mapping.findForward("showPrimary");
                    else
                    return mapping.findForward("failure");
                }
                // Without secure mode, a non-empty username selects the constructor that takes
                // credentials and an empty one selects the constructor without them; with secure
                // mode the nine-argument constructor with its final flag true is used every time.
                SmtpMailer mailer = null;
                if(!isSecureSMTPEnable) {
                    if(username != null && !username.equals(""))
                        mailer = new SmtpMailer(mailServerName,fromemailId,emailarr,"Test mail",username,password,port);
                    else
                        mailer = new SmtpMailer(mailServerName,fromemailId,emailarr,"Test mail",port);
                }
                else {
                    mailer = new SmtpMailer(mailServerName, fromemailId, emailarr, "Test mail", "", username, password, port, true);
                }
                String mailMessage = "OpManager Testing Primary Mail ... Please ignore" ;
                mailer.sendMessage(mailMessage);
                request.setAttribute("success", NmsUtil.GetString("webclient.admin.mailsentsuccess"));
                
                if(fromPage !=null && fromPage.equals("reports"))
                	return mapping.findForward("showPrimary");
                else
                return mapping.findForward("success");
            }
            catch(Exception e){
                // Any exception from the check or the send becomes the failure message and is
                // logged on the notification channel.
                request.setAttribute("failure",e.getMessage());
                notificationLogs.fail("Unable to send mail through primary server.",e);
                if(fromPage != null && fromPage.equals("reports"))
                    return mapping.findForward("showPrimary");
                else
                    return mapping.findForward("failure");
            }
        }
	    else if(request.getParameter("MailTest2") != null){
            // Test send through the secondary server, reading the form keys with suffix 2. Unlike
            // the primary test, the username stays empty unless authentication is on, the from
            // address comes from the primary fromemailid field, and there is no reports routing.
            Properties mailServerproperty = new Properties();
            String mailServerName = (String) info.get("servername2") ;
            mailServerproperty.setProperty("servername2",mailServerName);
            mailServerproperty.setProperty("securemode", secureModeSecondary);
            if(mailServerName.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server name");
                return mapping.findForward("failure");
            }
            String port = (String) info.get("serverport2");
            mailServerproperty.setProperty("serverport2",port);
            if(port.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server port");
                return mapping.findForward("failure");
            }
            boolean mailAuthenticationRequired = false;
            String mailAuthentication = (String) info.get("requiresauth2");
            String username = "";
            String password= "";
            if(mailAuthentication.equals("on")){
                mailAuthenticationRequired = true;
                username = (String)info.get("mailusername2");
                mailServerproperty.setProperty("mailusername2",username);
                password = (String) info.get("mailpassword2");
                mailServerproperty.setProperty("mailpassword2",password);
            }
            String fromemailId = (String) info.get("fromemailid");
            if(fromemailId == null || fromemailId.trim().equals(""))
            	fromemailId = "Notification@sender.example";
            String emailId = (String) info.get("emailid2") ;
            mailServerproperty.setProperty("emailid2",emailId);
            if(emailId.trim().equals("")){
                request.setAttribute("failure","Please enter the Email ID");
                return mapping.findForward("failure");
            }
            StringTokenizer st = new StringTokenizer(emailId, ",");
            int cnt = st.countTokens();
            String[] emailarr = new String[cnt];
            for (int i = 0; i < cnt; i++){
                    emailarr[i] = st.nextToken();
            }
            if(mailServerName.trim().equals("") && port.trim().equals("")&& username.trim().equals("")&& password.trim().equals("")&&emailId.trim().equals("")){
                request.setAttribute("failure","Please enter the Mail Server settings");
                return mapping.findForward("failure");
            }
            try{
                boolean isSecureSMTPEnable = false;
                MailServerHandler mailServerHandler = MailServerHandler.getInstance();
                if(secureModeSecondary != null && secureModeSecondary.equals("on"))
                {
                    isSecureSMTPEnable = true;
                }
                if(!MailServerHandler.checkMailServer(mailServerName,port,username,password,mailAuthenticationRequired, isSecureSMTPEnable)){
                    request.setAttribute("failure", MailServerHandler.getFailureReason());
                    return mapping.findForward("failure");
                }
                // Same mailer choice as the primary test, driven by the secondary secure mode
                // flag.
                SmtpMailer mailer = null;
                if(!isSecureSMTPEnable) {
                    if(username != null && !username.equals(""))
                        mailer = new SmtpMailer(mailServerName,fromemailId,emailarr,"Test mail",username,password,port);
                    else
                        mailer = new SmtpMailer(mailServerName,fromemailId,emailarr,"Test mail",port);
                }
                else {
                    mailer = new SmtpMailer(mailServerName, fromemailId, emailarr, "Test mail", "", username, password, port, true);
                }
                String mailMessage = "OpManager Testing Secondary Mail server details ... Please ignore" ;
                mailer.sendMessage(mailMessage);
                request.setAttribute("success", NmsUtil.GetString("webclient.admin.mailsentsuccess"));
                return mapping.findForward("success");
            }
            catch(Exception e){
                notificationLogs.fail("Unable to send mail through secondary mail server.",e);
                request.setAttribute("failure",e.getMessage());
                return mapping.findForward("failure");
            }
        }
        else if(request.getParameter("Finish") != null){
            // Save path; the database name returned here decides whether the backslash handling
            // below applies.
            String os = PureServerUtils.getDatabaseName();
            Properties mailServerproperty = null;
            Properties mailServerproperty2 = null;
            // backslashes are escaped for every database except MSSQL
            String mailServerName = ((String) info.get("servername")).trim();
            // Example: a server name of corp\smtp is stored as corp\\smtp. Only server names and
            // usernames get this treatment; passwords, ports and addresses are stored as typed.
            if(mailServerName.indexOf("\\") != -1 && !os.equals("MSSQL")) { // No I18N
                StringBuffer sb = new StringBuffer(mailServerName);
                sb.replace(0, sb.length(), mailServerName.replace("\\", "\\\\")); // No I18N
                mailServerName = sb.toString();
            }
            String port = (String) info.get("serverport");
            String mailAuthentication = ((String) info.get("requiresauth")).trim();
            String username = ((String)info.get("mailusername")).trim();
            if(username.indexOf("\\") != -1 && !os.equals("MSSQL")) { // No I18N
                StringBuffer sb1 = new StringBuffer(username);
                sb1.replace(0, sb1.length(), username.replace("\\", "\\\\")); // No I18N
                username = sb1.toString();
            }
            String password= ((String) info.get("mailpassword")).trim();
            String emailId = ((String) info.get("emailid")).trim();
            // One from address serves both records, because the secondary server has no from field
            // of its own.
            String fromemailId = ((String) info.get("fromemailid")).trim();
            if(fromemailId == null || fromemailId.trim().equals(""))
	        	fromemailId = "Notification@sender.example";
            
            String mailServerName2 = ((String) info.get("servername2")).trim();
            if(mailServerName2.indexOf("\\") != -1 && !os.equals("MSSQL")) { // No I18N
                StringBuffer sb2 = new StringBuffer(mailServerName2);
                sb2.replace(0, sb2.length(), mailServerName2.replace("\\", "\\\\"));
                mailServerName2 = sb2.toString();
            }
            String port2 = (String) info.get("serverport2");
            String mailAuthentication2 = ((String) info.get("requiresauth2")).trim();
            String username2 = ((String)info.get("mailusername2")).trim();
            if(username2.indexOf("\\") != -1 && !os.equals("MSSQL")) { // No I18N
                StringBuffer sb3 = new StringBuffer(username2);
                sb3.replace(0, sb3.length(), username2.replace("\\", "\\\\"));
                username2 = sb3.toString();
            }
            String password2= ((String) info.get("mailpassword2")).trim();
            String emailId2 = ((String) info.get("emailid2")).trim();
            // Record 1 always carries settingsId 1; the stored key names such as mailservername
            // and mailserverport differ from the form keys, and the load branch reads these stored
            // names back.
            mailServerproperty = new Properties();
            mailServerproperty.setProperty("settingsId", "1");
            mailServerproperty.setProperty("mailservername", mailServerName);
            mailServerproperty.setProperty("securemode", secureModeprimary);
            mailServerproperty.setProperty("mailserverport", port);
            mailServerproperty.setProperty("requiresauth", mailAuthentication);
            mailServerproperty.setProperty("mailusername", username);
            mailServerproperty.setProperty("mailpassword", password);
            mailServerproperty.setProperty("fromemailid", fromemailId);
            mailServerproperty.setProperty("emailid", emailId);

            // Only when NetFlowDetails reports both installed and active are the primary settings
            // also sent through OpManCommandGen, with the auth checkbox turned into the string
            // true or false.
            if (NetFlowDetails.getInstance().isNetFlowInstalled() && NetFlowDetails.getInstance().isNetFlowActive()) {
                Hashtable htable  = new Hashtable();
                htable.put("mailservername", mailServerName);
                htable.put("port", port);
                if (mailAuthentication.equals("on")) {
                    htable.put("requiresauth", "true");
                } else {
                    htable.put("requiresauth", "false");
                }
                htable.put("userName", username);
                htable.put("password", password);
                htable.put("emailid", emailId);
                htable.put("fromemailid", fromemailId);
                OpManCommandGen.getInstance().addMailServerSettings(htable);
            }

            // The cached entry under key 1 is replaced first and the database write follows; a
            // false result from the write ends the save with a failure before any of the later
            // updates run.
            NmsUtil.mailServerDetailsHash.put(new Integer(1),mailServerproperty);
            RelationalMailServer relationalMailServer = RelationalMailServer.getInstance();
             if(! relationalMailServer.updateMailServerSettings(mailServerproperty)){
                request.setAttribute("failure","Unable to insert primary mail server record.... ");
                 return mapping.findForward("failure");
             }

            if(NCMRequestUtil.isNCMInstalled())
            {
                // The ticket, obtained for the current session id, is set on the same Properties
                // object that was put into the cache above, and those properties are then handed
                // to NCMRequestUtil.
                mailServerproperty.setProperty("ticket", NCMAuthUtil.getInstance().getTicket(request.getSession().getId()));
                NCMRequestUtil.updateMailServerSettings(mailServerproperty);
            }
            // A failure while updating the URLEMailProfile rows is printed and does not stop the
            // save.
            try {
                updateFromMailIdInURLProfile(fromemailId);
            } catch (Exception e) {
                System.out.println("Exception while updating from mail id in URLEMailProfile:"+e);
                e.printStackTrace();
            }
            // Filter actions of all notification profiles are refreshed once the primary record is
            // stored.
            updateMailProfiles();
            // With addsecondary on, record 2 is written to the database and then cached; otherwise
            // record 2 is deleted, and a failed delete returns failure.
            if(addsecondary.equals("on")){
                mailServerproperty2 = new Properties();
                mailServerproperty2.setProperty("settingsId", "2");
                mailServerproperty2.setProperty("mailservername", mailServerName2);
                mailServerproperty2.setProperty("securemode", secureModeSecondary);
                mailServerproperty2.setProperty("mailserverport", port2);
                mailServerproperty2.setProperty("requiresauth", mailAuthentication2);
                mailServerproperty2.setProperty("mailusername", username2);
                mailServerproperty2.setProperty("mailpassword", password2);
                mailServerproperty2.setProperty("fromemailid", fromemailId);
                mailServerproperty2.setProperty("emailid", emailId2);

                if(! relationalMailServer.updateMailServerSettings(mailServerproperty2)){
                    request.setAttribute("failure",NmsUtil.GetString("webclient.admin.mailsettings.unablesecmailserver"));
                    return mapping.findForward("failure");
                }
                NmsUtil.mailServerDetailsHash.put(new Integer(2),mailServerproperty2);
            }else{
                if (! relationalMailServer.deleteMailServerSettings(2)){
                    request.setAttribute("failure",NmsUtil.GetString("webclient.admin.mailsettings.unabledelete"));
                    return mapping.findForward("failure");
                }
            }
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.mailsettings.success"));
            // A non-empty fromPage sends the user back to the page that opened the settings.
            // "reports" forwards straight to the scheduling action with the saved report id and
            // type and returns null, because the response is already handled; "Log a Ticket" goes
            // to logaticket and any other value goes to notification.
            if(fromPage != null && !fromPage.equals("")) {
                request.setAttribute("successMsgFromMail", NmsUtil.GetString("webclient.admin.mailsettings.success"));
                request.setAttribute("profiletype",fromPage );
            	if(fromPage.equals("reports")){
                	request.getRequestDispatcher("/reports/ScheduleThis.do?operation=schedulePage&scheduleRepType="+scheduleRepType+"&reportID="+reportID).forward(request, response);
                	return null;
                }else if(fromPage.equals(LOG_A_TICKET))
                	return mapping.findForward("logaticket");
                else
                return mapping.findForward("notification");
            }
            return mapping.findForward("admin");
        }
        else {
            // Load path for any request that has none of Cancel, MailTest, MailTest2 or Finish. It
            // copies stored record 1 into the form, turning a stored securemode of "true" into the
            // checkbox value "on" and defaulting the port to 25 when it is absent. A stored record
            // must contain securemode, since equals is called on it.
            Properties mailServerproperty = RelationalMailServer.getInstance().getMailServerSettings(1);
            if(mailServerproperty != null){
                info.set("servername",mailServerproperty.getProperty("mailservername",""));
                if(mailServerproperty.getProperty("securemode").equals("true"))
                    info.set("securemode","on");
                else
                    info.set("securemode","");
                info.set("serverport",mailServerproperty.getProperty("mailserverport","25"));
                info.set("requiresauth",mailServerproperty.getProperty("requiresauth",""));
                info.set("mailusername",mailServerproperty.getProperty("mailusername",""));
                info.set("mailpassword",mailServerproperty.getProperty("mailpassword",""));
                info.set("fromemailid",mailServerproperty.getProperty("fromemailid",""));
                info.set("emailid",mailServerproperty.getProperty("emailid",""));
            }

            // When record 2 is absent or empty, addsecondary is set off. When it is present,
            // addsecondary is set on only if its server name is non-empty; otherwise the form
            // keeps its submitted value. The secondary port defaults to empty, not 25.
            mailServerproperty = RelationalMailServer.getInstance().getMailServerSettings(2);
            if(mailServerproperty == null || mailServerproperty.size() == 0){
                info.set("addsecondary","off");
            }else if(mailServerproperty != null && mailServerproperty.size() > 0 ){
                info.set("servername2",mailServerproperty.getProperty("mailservername",""));
                info.set("serverport2",mailServerproperty.getProperty("mailserverport",""));
                if(mailServerproperty.getProperty("securemode").equals("true"))
                    info.set("securemode2","on");
                else
                    info.set("securemode2","");
                info.set("requiresauth2",mailServerproperty.getProperty("requiresauth",""));
                info.set("mailusername2",mailServerproperty.getProperty("mailusername",""));
                info.set("mailpassword2",mailServerproperty.getProperty("mailpassword",""));
                info.set("emailid2",mailServerproperty.getProperty("emailid",""));
                if(!mailServerproperty.getProperty("mailservername","").equals("")){
                    info.set("addsecondary","on");
                }
            }
            request.setAttribute("selectedTab","admin");
            if(fromPage !=null && fromPage.equals("reports"))
            	return mapping.findForward("showPrimary");
            else
            return mapping.findForward("success");
        }
    }

    
    /**
     * Stores an uploaded keystore and runs the platform script on it. With sslstat false it
     * returns at once. A null or zero-size upload skips the write, but the script and truststore
     * steps still run. The file is written to conf under PureUtils.rootDir with the given name,
     * replacing any existing file. A write error becomes an IllegalStateException after the
     * streams are closed, while script errors are only printed.
     */
    private void generateCertificate(FormFile sslCertificate, String fileName, boolean sslstat, String keyPassword)
    {
        if (sslstat == false)
        {
            return;
        }
        if (sslCertificate != null && sslCertificate.getFileSize() != 0)
        {
            int bufferSize = 1024;
            FileOutputStream fos = null;
            BufferedInputStream bistm = null;
            InputStream istm = null;
            try
            {
                String keystorepath = PureUtils.rootDir + "conf"+ File.separator + fileName;

                istm = sslCertificate.getInputStream();
                fos = new FileOutputStream(keystorepath);
                bistm = new BufferedInputStream(istm,bufferSize);
                int cp = 0;
                int cnt = 0;
                byte[] buffer = new byte[bufferSize];
                // Copies in chunks of up to 1024 bytes and writes only the cp bytes each read
                // returned, so a final short chunk is not padded; a 2500-byte file is written as
                // 1024, 1024 and 452.
                while ((cp=bistm.read(buffer,0,bufferSize)) != -1 )
                {
                    fos.write(buffer,0,cp);
                    cnt += cp;
                }
                fos.flush();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                throw new IllegalStateException("Unable to store the mail server keystore", ex);
            }
            finally
            {
                // Each stream is closed in its own try, so one failing close does not skip the
                // others.
                try
                {
                    if(fos != null)
                    {
                        fos.close();
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    if(bistm != null)
                    {
                        bistm.close();
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                try
                {
                    if(istm != null)
                    {
                        istm.close();
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        // the platform script processes the stored keystore with the given password
        String osName = System.getProperty("os.name"); // No I18N
        String cmdmsg="", command="";
        String[] sshcmd = null, sshcmdWin = null;
        Process process = null;
        try
        {            
            cmdmsg = "";

            // Both argument arrays pass rootDir and keyPassword as separate elements, and exec
            // with an array starts the script without a shell parsing the arguments.
            sshcmdWin = new String[] {PureUtils.rootDir+"bin"+File.separator+"ssl_mailserver.bat", PureUtils.rootDir, keyPassword};

            sshcmd = new String[] {PureUtils.rootDir+"bin"+File.separator+"ssl_mailserver.sh", PureUtils.rootDir, keyPassword}; // No I18N

            Runtime runtime = Runtime.getRuntime();
            // A script runs only when os.name starts with "Win" or "Lin"; on any other system no
            // script runs. Its standard output is read until the stream ends and echoed line by
            // line.
            if(osName.startsWith("Win")) { // No I18N
                process = runtime.exec(sshcmdWin);
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        System.out.println("Bat file Command Output :: " + line);
                    }
                    br.close();
                } catch (Exception de1) {
                    System.out.println("Problem in executing service desk bat command");
                    de1.printStackTrace();
                }
            }
            if(osName.startsWith("Lin")){ // No I18N
                System.out.println("Linux Command == " + PureUtils.rootDir+"bin"+File.separator+"ssl_mailserver.sh"+" "+PureUtils.rootDir);
                process = runtime.exec(sshcmd);
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = br.readLine()) != null) {
                        System.out.println("Shell file command Output ::: " + line);
                    }
                    br.close();
                } catch (IOException de) {
                    System.out.println("Problem in executing service desk shell command");
                    de.printStackTrace();
                }         
            }           
        }
        catch (Exception e)
        {
            System.err.println("Exceptions while executing ssl mailserver script file for the OS = " + osName);
            e.printStackTrace();
        }
        // When the truststore file exists, the JVM-wide javax.net.ssl.trustStore property is
        // pointed at it. This changes the default SSL trust for the whole process, not only for
        // mail.
        String trustStore = PureUtils.rootDir+"conf"+File.separator+"OpManager.truststore";
        File f = new File(trustStore);
        if ( f.exists())
        {
            System.setProperty("javax.net.ssl.trustStore",PureUtils.rootDir+"conf/OpManager.truststore"); //javax.net.ssl.trustStore (Property name)
        }
    }

    /**
     * Copies server, port, username and password from mailprop, using the stored key names, into
     * the first action of each alert filter whose ACTION is one of the four profile types. That
     * first action is cast to SendEmail, so every matching filter must hold one there. The filters
     * are written back together only if at least one changed, and any exception is printed and
     * swallowed.
     */
    private void updateMailServersInProfiles(Properties mailprop){
        try{
                AlertFilterAPI alertfilterapi = (AlertFilterAPI)NmsUtil.getAPI("AlertFilterAPI");
                if (alertfilterapi != null) {
                    FilterObject[] complist = alertfilterapi.getCompleteList();
                    if ( complist == null){
                        return;
                    }
                    int cnt = complist.length;
                    Properties p = null;
                    boolean setFilter = false;
                    for (int i = 0 ; i < cnt;i++){
                        p = complist[i].criteria;
                        if(p == null){
                            continue;
                        }
                        FilterAction[] filterActions = complist[i].actions;
                        String profileType =  p.getProperty("ACTION");
                        if ( filterActions != null && filterActions.length > 0 && profileType != null && (profileType.equals(LOG_A_TICKET) || profileType.equals(SEND_URL_EMAIL) || profileType.equals(SEND_MAIL) || profileType.equals(SEND_SMS) ) )
                        {
                            SendEmail sendEmailAction = (SendEmail) filterActions[0];
                            Properties prop = sendEmailAction.getProperties();
                            prop.setProperty("server",mailprop.getProperty("mailservername"));
                            prop.setProperty("portNumber",mailprop.getProperty("mailserverport"));
                            prop.setProperty("username",mailprop.getProperty("mailusername",""));
                            prop.setProperty("password",mailprop.getProperty("mailpassword",""));
                            sendEmailAction.setProperties(prop);
                            setFilter = true;
                        }         
                    }
                    if(setFilter) {
                        alertfilterapi.setFilters(complist);
                    }
                }
            }catch (Exception e){
                System.out.println("Exception while modifying URL Alert Filters "+e);
            }
        }

    /**
     * True only when the action's server property equals serverName exactly, case included; a
     * missing server property gives false.
     */
    private boolean doesHaveTheServer(SendEmail sendEmail,String serverName){
            Properties prop = null;
            String serverPrim = null;
            prop = sendEmail.getProperties();
            serverPrim = prop.getProperty("server");
            if ( serverPrim != null && serverPrim.equals(serverName)){
              return true;
            }
            else
                return false;
    }
    
    /**
     * Loads every URLEMailProfile row, sets FROMADDRESS on each row and commits all changes in a
     * single DataAccess.update; with no rows, the update is still issued with nothing changed.
     * Exceptions go to the caller, which prints them.
     */
    private void updateFromMailIdInURLProfile(String fromEmailId) throws Exception{
        SelectQuery query = new SelectQueryImpl(new Table("URLEMailProfile"));
        query.addSelectColumn(new Column("URLEMailProfile", "*"));
        DataObject dataObject = DataAccess.get(query);
        Iterator iterator = dataObject.getRows("URLEMailProfile");
        while(iterator.hasNext()) {
            Row eachRow = (Row)iterator.next();
            eachRow.set("FROMADDRESS", fromEmailId);
            dataObject.updateRow(eachRow);
        }
        DataAccess.update(dataObject);

    }

    /**
     * In the list returned by NotificationHandler, the keys are profile ids and the values are
     * profile names; each pair is passed to NotificationFilter.updateFilterAction. A null list
     * does nothing.
     */
    private void updateMailProfiles(){
        Properties mailProfiles = NotificationHandler.getInstance().getAllProfileList();
        if ( mailProfiles == null) {
            return;
        }
        Enumeration allProfiles = mailProfiles.keys();
        while(allProfiles.hasMoreElements()) {
            String profileId = (String) allProfiles.nextElement();
            String profileName = mailProfiles.getProperty(profileId);
            NotificationFilter.getInstance().updateFilterAction(profileName, profileId);
        }
    }
}
