/*
 * Serves the notification-profile page. It prepares a NotificationBean for adding or modifying a
 * profile, saves the profile when a Save parameter arrives, and answers test requests with a small
 * XML document. execute is the entry point. It calls saveData when Save is present and testAction
 * when operationid is present; testAction builds a throwaway property set through getData.
 * Otherwise execute fills the bean with mail-server defaults, then type-specific defaults, then,
 * for modify, the stored profile through setData. Results reach the view through request
 * attributes and the returned forward name ("configure", "showList" or "configuresms").
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.OpManagerTwitterUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jsmsengine.server.SMSServer;

public class UpdateProfilesAction extends Action {

    /**
     * Holds the SMS server instance that testAction fetches when it tests a modem profile; only
     * testAction assigns it.
     */
    private SMSServer jsms = null;
    /**
     * Relative path, so it resolves against the process working directory, for example
     * conf/SMSServer.conf on Unix.
     */
    private static final String CONFIG_FILE = "conf" + File.separator + "SMSServer.conf";

    /**
     * Handles the add, modify and test actions performed by users on notification profiles.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Must run before any request parameter is read, or the servlet container decodes
        // parameters with its default charset instead of UTF-8.
        request.setCharacterEncoding("UTF-8");
        // Set on every path, though only the test branch writes XML itself; the forwarded pages
        // receive the same header.
        response.setContentType("text/xml;charset=UTF-8");
        String console = System.getProperty("isConsole");
        if (console != null) {
            request.setAttribute("isConsole", console);
        }
        // Default forward; it becomes showList only after saveData reports success.
        String actionPath = "configure";
        // Success messages placed by a preceding mail or Twitter settings action are passed on; if
        // both exist, the Twitter one wins because it is set second.
        if (request.getAttribute("successMsgFromMail") != null) {
            request.setAttribute("success", (String) request.getAttribute("successMsgFromMail"));
        }
        if (request.getAttribute("successMsgFromTwitter") != null) {
            request.setAttribute("success", (String) request.getAttribute("successMsgFromTwitter"));
        }
        NotificationBean notificationBean = (NotificationBean) form;
        String operation = notificationBean.getOperation();
        notificationBean.setCheckBoxValues(request.getParameterMap());
        // An empty operation is treated as add, so a fresh form opens in add mode.
        if (operation.equalsIgnoreCase("")) {
            operation = "add";
        }
        // The && short-circuits, so saveData runs only when Save was submitted, and it runs before
        // the test and page-building branches below.
        if ((request.getParameter("Save") != null) && (saveData(form, request))) {
            actionPath = "showList";
        }
        // A request carrying operationid is a test request. Returning null tells Struts not to
        // forward, because the reply is written straight to the response, e.g.
        // <response><action>msg</action></response>.
        if (request.getParameter("operationid") != null) {
            String actionMsg = testAction(form, request);
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println("<action>" + actionMsg + "</action>");
            out.println("</response>");
            out.flush();
            return (null);
        } else if (operation.equalsIgnoreCase("add") || operation.equalsIgnoreCase("modify")) {
            // getInstance is called only for its effect; its result is dropped before the static
            // primary-server lookup. A null result means no mail server is configured.
            MailServerHandler.getInstance();
            Properties MailServerInfo = MailServerHandler.getPrimaryMailServer();
            // When firstTime is present, all bean preparation is skipped and the bean keeps
            // whatever values the submitted form carried.
            if (request.getParameter("firstTime") == null) {
                String PROFILE = notificationBean.getProfileName();
                System.out.println("PROFILE -------------> " + PROFILE);
                // Falls back to the raw name parameter when the bean has no profile name.
                if (PROFILE == null) {
                    PROFILE = request.getParameter("name");
                }

                String ID = request.getParameter("ID");
                // for creating add page new properties bean should come.
                String profilecheck = request.getParameter("profiletype");
                if (profilecheck == null) {
                    profilecheck = (String) request.getAttribute("profiletype");
                }
                // The bean is reset before refilling. The order matters: defaults first, then the
                // stored profile for modify, then name and type overrides.
                notificationBean.initialize(mapping);
                notificationBean.init();
                String adminsNo = NotificationHandler.getInstance().getSMSMobileNo();
                // Every mail key is seeded with an empty string, so the page finds all of them
                // even without a configured mail server.
                Properties mailServDetails = new Properties();
                mailServDetails.setProperty("server", "");
                mailServDetails.setProperty("portNumber", "");
                mailServDetails.setProperty("smtpUserName", "");
                mailServDetails.setProperty("smtpPassword", "");
                mailServDetails.setProperty("toAddress", "");
                mailServDetails.setProperty("fromAddress", "");
                notificationBean.setProfileType("Send Email");
                // The admin's SMS number is concatenated with "", so a null number becomes the
                // text "null".
                mailServDetails.setProperty("toNumber", adminsNo + "");
                if (MailServerInfo != null) {
                    mailServDetails.setProperty("server", MailServerInfo.getProperty("mailservername", ""));
                    // The port falls back to "25" when the stored server has no mailserverport
                    // entry.
                    mailServDetails.setProperty("portNumber", MailServerInfo.getProperty("mailserverport", "25"));
                    mailServDetails.setProperty("smtpUserName", MailServerInfo.getProperty("mailusername", ""));
                    mailServDetails.setProperty("smtpPassword", MailServerInfo.getProperty("mailpassword", ""));
                    mailServDetails.setProperty("toAddress", MailServerInfo.getProperty("emailid", ""));
                    mailServDetails.setProperty("fromAddress", MailServerInfo.getProperty("fromemailid", ""));
                } else {
                    request.setAttribute("mailMessage", NmsUtil.GetString("webclient.admin.notification.mailcheck"));
                }
                notificationBean.setProperties(mailServDetails);
                if("Send Tweet".equals(profilecheck)) {
                    Properties prop = OpManagerTwitterUtil.getInstance().getTwittterAccountDeatails();
                    // TwitterSettings tells the view whether an account is configured; a null or
                    // empty property set counts as not configured.
                    if(prop != null && !prop.isEmpty()) {
                        request.setAttribute("TwitterSettings", "true");
                    } else {
                        request.setAttribute("TwitterSettings", "false");
                    }
                    Vector<String> users = OpManagerWebClientUtil.getInstance().getAllUsers();
                    String userArr[] = new String[users.size()];
                    // Copies the user Vector into an exactly sized array; for example, three users
                    // give a String[3] for the bean.
                    System.arraycopy(users.toArray(),0,userArr,0,users.size());
                    notificationBean.setUsers(userArr);
                    //Setting default Tweet Message
                    StringBuffer msgBuff = new StringBuffer();
                    // Default tweet template; the $ placeholders stay literal text here.
                    msgBuff.append("$displayName -$stringseverity \n");
                    msgBuff.append("$message");
                    notificationBean.setSMSMessage(msgBuff.toString());
                }
                // For modify, the stored profile overwrites the defaults just set.
                // Integer.parseInt throws NumberFormatException if ID is missing or not numeric,
                // and that exception leaves execute.
                if (operation.equalsIgnoreCase("modify")) {
                    notificationBean = setData(Integer.parseInt(ID), notificationBean, null);
                }
                // Runs after setData, so a name from the request replaces the stored one.
                if (PROFILE != null) {
                    notificationBean.setProfileName(PROFILE);
                }
                // A missing or empty type falls back to Send Email.
                if ((profilecheck != null) && (!profilecheck.equals(""))) {
                    notificationBean.setProfileType(profilecheck);
                } else {
                    notificationBean.setProfileType("Send Email");
                }
                if ("Send Modem SMS".equals(profilecheck)) {
                    Properties smsDetails = loadSmsDetails();
                    // trim is called on the lookup result, so the config file must contain
                    // serial.port. A blank port sets SMSSettings to false.
                    String port = smsDetails.getProperty("serial.port").trim();
                    if (port.equals("")) {
                        request.setAttribute("SMSSettings", "false");
                    } else {
                        request.setAttribute("SMSSettings", "true");
                    }
                }
                //Setting default SMS Message
                if (operation.equalsIgnoreCase("add") && "Send Modem SMS".equals(profilecheck)) {
                    StringBuffer msgBuff = new StringBuffer();
                    msgBuff.append("$displayName ($category) -$stringseverity generated at $strModTime\n");
                    msgBuff.append("$message");
                    notificationBean.setSMSMessage(msgBuff.toString());
                }
            }
        }
        // Reached on every non-test path, including firstTime requests, so the view always gets
        // the current type and name.
        request.setAttribute("profiletype", notificationBean.getProfileType());
        request.setAttribute("profileName", notificationBean.getProfileName());
        
        // Web Alarm profiles need the full user list on the page.
        if(notificationBean.getProfileType().equalsIgnoreCase("Web Alarm")) {
            request.setAttribute("UserNames",OpManagerWebClientUtil.getInstance().getAllUsers());
        }
        
        notificationBean.setOperation(operation);
        request.setAttribute("operation", operation);
        request.setAttribute("rightPanelKey", "Notification");
        // os.name is lowercased and searched for "win", so "Windows 10" goes to configuresms.
        // Other systems switch the type to Send SMS and show the normal configure page.
        if (notificationBean.getProfileType().equals("Configure Send SMS")) {
            String os = System.getProperty("os.name").toLowerCase();
            if (os.indexOf("win") != -1) {
                return mapping.findForward("configuresms");
            } else {
                notificationBean.setProfileType("Send SMS");
                request.setAttribute("profiletype", "Send SMS");
                return mapping.findForward("configure");
            }
        }
        return (mapping.findForward(actionPath));
    }

    /**
     * Copies the stored profile with this id onto the bean. If the lookup fails, the stack trace
     * is printed and the same bean is returned as it was.
     */
    private NotificationBean setData(int id, NotificationBean notificationBean, Properties prop) {
        try {
            Properties prof = NotificationHandler.getInstance().getProfile(id);
            System.out.println("PPPPPPPPPPPPPPPPP " +prof);
            notificationBean.setProperties(prof);
            return notificationBean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return notificationBean;
    }

    /**
     * Adds or updates the profile.
     *
     * @return boolean true , if no error occurred
     * false , if an error occurred
     */
    private boolean saveData(ActionForm form, HttpServletRequest request) {
        // Returns true whenever no exception occurs, even when the name already exists. In that
        // case execute still forwards to showList, carrying the exists message.
        try {
            NotificationBean notificationBean = (NotificationBean) form;
            String operation = notificationBean.getOperation();
            String name = notificationBean.getProfileName();
            String profileType = notificationBean.getProfileType();
            String ID = notificationBean.getProfileID();
            boolean exists = false;
            String message = null;

            // The operationid check keeps a test request that also carries Save from being
            // persisted.
            if (operation.equals("add") && (request.getParameter("operationid") == null)) {
                // On add, the name must be unused: checkProfile true means a duplicate, and
                // nothing is added.
                if (NotificationHandler.getInstance().checkProfile(name)) {
                    exists = true;
                    message = NmsUtil.GetString("webclient.admin.notification.update.exists");
                } else {
                    NotificationHandler.getInstance().addProfile(notificationBean.getProperties());
                    message = NmsUtil.GetString("webclient.admin.notification.update.adSuccess");
                }
            } else if (operation.equals("modify") && (request.getParameter("operationid") == null)) {
                // For modify, the update uses the bean's type and numeric ID. A bad ID makes
                // parseInt throw, which the catch turns into a false return.
                NotificationHandler.getInstance().updateProfile(notificationBean.getProperties(), notificationBean.getProfileType(), Integer.parseInt(ID));
                message = NmsUtil.GetString("webclient.admin.notification.update.modSuccess");
            }
            // note is raised only when add or modify produced a message; any other operation
            // returns true silently.
            if (message != null) {
                request.setAttribute("note", "true");
                request.setAttribute("success", message);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the message and the bean's map to standard output. A null form prints a notice
     * instead.
     */
    private void print(String msg, ActionForm form) {
        System.out.print(msg);
        if (form == null) {
            System.out.println("Form Bean is NULL");
            return;
        }
        NotificationBean bean = (NotificationBean) form;
        System.out.println(" PROP " + bean.getMap());
    }

    /** The modem SMS settings, read from CONFIG_FILE. */
    private static Properties loadSmsDetails() throws IOException {
        Properties smsDetails = new Properties();
        // The stream is closed in finally even when load fails. A missing file throws
        // FileNotFoundException, which reaches the caller.
        FileInputStream smsIn = new FileInputStream(CONFIG_FILE);
        try {
            smsDetails.load(smsIn);
        } finally {
            smsIn.close();
        }
        return smsDetails;
    }

    /**
     * Builds test-only profile properties mostly from raw request parameters rather than the bean,
     * and always under the fixed name "action".
     */
    private Properties getData(ActionForm form, HttpServletRequest request) {
        String sysprogram = request.getParameter("sysprogram");
        String sysarguments = request.getParameter("sysarguments");
        String attachFileName = "";
        String append = "";
        String errappend = "";
        // the tested profile is always named "action"
        String name = "action";
        String username = "";
        String password = "";
        // Fixed timeout value sent with both command profile types below.
        String timeout = "60000";
        MailServerHandler.getInstance();
        Properties MailServerInfo = MailServerHandler.getPrimaryMailServer();
        // An empty set lets the lookups below fall back to their defaults, "" and "25".
        if (MailServerInfo == null) {
            MailServerInfo = new Properties();
        }
        NotificationBean notificationBean = (NotificationBean) form;
        String profileType = notificationBean.getProfileType();
        String operation = notificationBean.getOperation();
        Properties props = new Properties();
        // Modify tests also carry the stored profileID.
        if (operation.equals("modify")) {
            notificationBean.getProfileName();
            props.setProperty("profileID", notificationBean.getProfileID());
        } else {
            request.getParameter("name");
        }
        props.setProperty("name", name);
        props.setProperty("profileType", profileType);
        // Send Email is matched case-sensitively, while every other type here uses
        // equalsIgnoreCase.
        if (profileType.equals("Send Email")) {
            props.setProperty("server", MailServerInfo.getProperty("mailservername", ""));
            props.setProperty("username", username);
            props.setProperty("password", password);
            // These parameters must be present, since Properties.setProperty throws
            // NullPointerException on a null value.
            props.setProperty("toAddress", request.getParameter("toAddress"));
            props.setProperty("fromAddress", request.getParameter("fromAddress"));
            props.setProperty("message", request.getParameter("message"));
            props.setProperty("subject", request.getParameter("subject"));
            props.setProperty("portNumber", MailServerInfo.getProperty("mailserverport", "25"));
            props.setProperty("MAILFORMAT", request.getParameter("MAILFORMAT"));
            props.setProperty("attachedfileName", attachFileName);
        }
        if (profileType.equalsIgnoreCase("Run System Command")) {
            append = "false";
            errappend = "false";
            // Checkbox-style flags: a parameter that is present, whatever its value, means "true".
            if (request.getParameter("errappend") != null) {
                errappend = "true";
            }
            if (request.getParameter("append") != null) {
                append = "true";
            }
            props.setProperty("errappend", errappend);
            props.setProperty("append", append);
            props.setProperty("command", request.getParameter("command"));
            props.setProperty("timeout", timeout);
        }
        if (profileType.equalsIgnoreCase("Send SMS")) {
            props.setProperty("server", MailServerInfo.getProperty("mailservername", ""));
            props.setProperty("username", username);
            props.setProperty("password", password);
            props.setProperty("toAddress", request.getParameter("toAddress"));
            props.setProperty("fromAddress", request.getParameter("fromAddress"));
            props.setProperty("subject", request.getParameter("subject"));
            props.setProperty("message", request.getParameter("message"));
            props.setProperty("portNumber", MailServerInfo.getProperty("mailserverport", "25"));
            props.setProperty("attachedfileName", attachFileName);
        }
        if (profileType.equalsIgnoreCase("Send Modem SMS")) {
            props.setProperty("toNumber", request.getParameter("toNumber"));
            props.setProperty("message", request.getParameter("message"));
        }
        if (profileType.equalsIgnoreCase("Run Program")) {
            // Program and arguments are joined with one space; for example, "backup.sh" and "-v"
            // give "backup.sh -v". The arguments are also stored on their own.
            String finalCommand = sysprogram + " " + sysarguments;
            // Run Program always appends both output and error, unlike Run System Command, which
            // reads both flags from the request.
            append = "true";
            errappend = "true";
            props.setProperty("errappend", errappend);
            props.setProperty("append", append);
            props.setProperty("command", finalCommand);
            props.setProperty("arguments", sysarguments);
            props.setProperty("timeout", timeout);
        }
        if (profileType.equalsIgnoreCase("Send Tweet")) {
            props.setProperty("user", request.getParameter("user"));
            props.setProperty("message", request.getParameter("message"));
        }
        return props;
    }

    /**
     * Chooses a test by profile type and returns the user-facing result text. It returns null when
     * the type matches none of the branches.
     */
    private String testAction(ActionForm form, HttpServletRequest request) {

        Properties prop = getData(form, request);
        String profType = prop.getProperty("profileType");
        String message = null;
        if (profType.equals("Send Email") || profType.equalsIgnoreCase("Send SMS")) {
            MailServerHandler.getInstance();
            Properties mailProperties = MailServerHandler.getPrimaryMailServer();
            // Without a configured mail server, mail-based tests stop early with the mail-check
            // message.
            if (mailProperties == null) {
                return NmsUtil.GetString("webclient.admin.notification.mailcheck");
            }
            String mailServer = mailProperties.getProperty("mailservername");
            String mailServerPortNo = mailProperties.getProperty("mailserverport");
            String mailServerUserName = mailProperties.getProperty("mailusername");
            String mailServerPassword = mailProperties.getProperty("mailpassword");
            boolean isAuthRequired = false;
            String isAuthRequiredStr = mailProperties.getProperty("requiresauth");
            // equals is called on both stored flags, so the requiresauth and securemode keys must
            // exist; only the exact text "true" turns either flag on.
            if (isAuthRequiredStr.equals("true")) {
                isAuthRequired = true;
            }
            boolean isSecureMode = false;
            String strSecureType = mailProperties.getProperty("securemode");
            if (strSecureType.equals("true")) {
                isSecureMode = true;
            }
            MailServerHandler.getInstance();
            // The server connection is checked first. The profile is tested only on success;
            // otherwise the handler's failure reason is returned.
            boolean isMailSuccess = MailServerHandler.checkMailServer(mailServer, mailServerPortNo, mailServerUserName, mailServerPassword, isAuthRequired, isSecureMode);
            if (!isMailSuccess) {
                message = MailServerHandler.getFailureReason();
                System.out.println("Mail server settings failure message>>>" + message);
            } else {
                message = NotificationHandler.getInstance().testProfile(prop);
            }
        }
        if (profType.equalsIgnoreCase("Send Modem SMS")) {
            // Any exception here, such as a missing config file, a missing serial.port key or an
            // SMS server failure, becomes the modemproperly message.
            try {
                Properties smsDetails = loadSmsDetails();
                String port = smsDetails.getProperty("serial.port").trim();
                jsms = SMSServer.getInstance();
                // A modem that is not connected yields the modem message without attempting the
                // test.
                boolean isConnected = jsms.getMainThread().getService().getConnected();
                if (!isConnected) {
                    message = NmsUtil.GetString("webclient.testactions.modem");
                } else {
                    message = NotificationHandler.getInstance().testProfile(prop);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                message = NmsUtil.GetString("webclient.testactions.modemproperly");
            }
        }
        // Command and Tweet profiles go straight to the handler's test with no prior check.
        if (profType.equalsIgnoreCase("Run Program") || profType.equalsIgnoreCase("Run System Command")) {
            message = NotificationHandler.getInstance().testProfile(prop);
        }
        if (profType.equalsIgnoreCase("Send Tweet")) {
            message = NotificationHandler.getInstance().testProfile(prop);
        }
        return message;
    }
}
