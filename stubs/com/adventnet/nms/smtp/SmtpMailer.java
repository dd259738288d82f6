/* Stand-in for the monitoring server's SMTP mailer, on JavaMail: one plain-text mail to a list of recipients. */
package com.adventnet.nms.smtp;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class SmtpMailer {

    private final String host;
    private final String from;
    private final String[] to;
    private final String subject;
    private final String cc;
    private final String user;
    private final String password;
    private final String port;
    private final boolean secure;

    public SmtpMailer(String host, String from, String[] to, String subject, String port) {
        this(host, from, to, subject, null, null, null, port, false);
    }

    public SmtpMailer(String host, String from, String[] to, String subject, String user, String password, String port) {
        this(host, from, to, subject, null, user, password, port, false);
    }

    /** cc: further recipients, comma separated (null or "" for none); secure: STARTTLS. */
    public SmtpMailer(String host, String from, String[] to, String subject, String cc, String user, String password,
            String port, boolean secure) {
        this.host = host;
        this.from = from;
        this.to = to;
        this.subject = subject;
        this.cc = cc;
        this.user = user;
        this.password = password;
        this.port = port;
        this.secure = secure;
    }

    /** Sends text; throws when the server does not take the mail. */
    public void sendMessage(String text) throws MessagingException {
        Properties props = new Properties();
        props.setProperty("mail.smtp.host", host);
        props.setProperty("mail.smtp.port", port);
        boolean auth = user != null && user.length() > 0;
        props.setProperty("mail.smtp.auth", String.valueOf(auth));
        if (secure) {
            props.setProperty("mail.smtp.starttls.enable", "true");
            props.setProperty("mail.smtp.starttls.required", "true");
        }
        Session session = Session.getInstance(props);
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        for (int i = 0; i < to.length; i++) {
            message.addRecipient(Message.RecipientType.TO, new InternetAddress(to[i].trim()));
        }
        if (cc != null && cc.length() > 0) {
            message.addRecipients(Message.RecipientType.CC, InternetAddress.parse(cc));
        }
        message.setSubject(subject, "UTF-8");
        message.setText(text, "UTF-8");
        if (auth) {
            Transport.send(message, user, password);
        } else {
            Transport.send(message);
        }
    }
}
