/*
 * Stand-in for the monitoring server's mail-server handler: the stored primary and secondary
 * SMTP settings (RelationalMailServer rows 1 and 2) and a real SMTP check through JavaMail.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

public class MailServerHandler {

    private static final MailServerHandler INSTANCE = new MailServerHandler();

    private static volatile String failureReason;

    public static MailServerHandler getInstance() {
        return INSTANCE;
    }

    /** The primary server's settings, or null when none is stored. */
    public static Properties getPrimaryMailServer() {
        return stored(1);
    }

    /** The secondary server's settings, or null when none is stored. */
    public static Properties getSecondaryMailServer() {
        return stored(2);
    }

    private static Properties stored(int settingsId) {
        Properties props = RelationalMailServer.getInstance().getMailServerSettings(settingsId);
        return props == null || props.isEmpty() ? null : props;
    }

    /** As the six-argument check, authenticating when a user name is given. */
    public static boolean checkMailServer(String host, String port, String user, String password, boolean ssl) {
        return checkMailServer(host, port, user, password, user != null && user.trim().length() > 0, ssl);
    }

    /**
     * Connects to the SMTP server (with STARTTLS when ssl is set, as SmtpMailer sends) and logs in
     * when auth is set; false with the reason in getFailureReason when that fails.
     */
    public static boolean checkMailServer(String host, String port, String user, String password, boolean auth,
            boolean ssl) {
        Properties props = new Properties();
        props.setProperty("mail.smtp.host", host);
        props.setProperty("mail.smtp.port", port == null || port.trim().equals("") ? "25" : port.trim());
        props.setProperty("mail.smtp.auth", String.valueOf(auth));
        props.setProperty("mail.smtp.starttls.enable", String.valueOf(ssl));
        props.setProperty("mail.smtp.starttls.required", String.valueOf(ssl));
        props.setProperty("mail.smtp.connectiontimeout", "20000");
        props.setProperty("mail.smtp.timeout", "20000");
        try {
            Transport transport = Session.getInstance(props).getTransport("smtp");
            if (auth) {
                transport.connect(user, password);
            } else {
                transport.connect();
            }
            transport.close();
            failureReason = null;
            return true;
        } catch (MessagingException e) {
            failureReason = "Unable to connect to the mail server " + host + ": " + e.getMessage();
            return false;
        }
    }

    /** Why the last check failed. */
    public static String getFailureReason() {
        return failureReason;
    }
}
