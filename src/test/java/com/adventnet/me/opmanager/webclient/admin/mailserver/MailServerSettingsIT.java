/*
 * Checks the mail server settings action against local SMTP sinks. It test-sends through a primary
 * server that needs a login and through a secondary one that does not. It then saves both, shows
 * them again and saves with only a primary. A second test checks the reasons shown for missing
 * fields, a wrong password and a missing login. Saving also rewrites the server and port of an
 * email notification profile.
 */
package com.adventnet.me.opmanager.webclient.admin.mailserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;
import com.adventnet.me.opmanager.webclient.admin.SmtpSink;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MailServerSettingsIT {

    private static final String PATH = "/admin/MailServerSettings.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void testsBothServersThenSavesAndShowsTheSettingsAgain() throws Exception {
        // The primary sink requires a login and the secondary accepts mail without one. Both close
        // when the block ends.
        try (SmtpSink primary = new SmtpSink("mailer", "s3cret"); SmtpSink secondary = new SmtpSink(null, null)) {
            assertEquals(200, admin.get(PATH).status);

            // emailid holds two comma-separated recipients, and the received mail must name the
            // sender and both recipients.
            Response test = admin.post(PATH, "MailTest", "Test", "servername", "127.0.0.1",
                    "serverport", "" + primary.port(), "requiresauth", "on", "mailusername", "mailer",
                    "mailpassword", "s3cret", "fromemailid", "nms@here.example", "emailid", "a@x.example,b@x.example");
            assertTrue(test.body, test.body.contains("webclient.admin.mailsentsuccess"));
            String mail = primary.mails().get(0);
            assertTrue(mail, mail.contains("<nms@here.example>") && mail.contains("<a@x.example>")
                    && mail.contains("<b@x.example>") && mail.contains("Testing Primary Mail"));

            // The secondary test uses the host name localhost and sends no login.
            test = admin.post(PATH, "MailTest2", "Test", "servername2", "localhost",
                    "serverport2", "" + secondary.port(), "emailid2", "c@x.example");
            assertTrue(test.body, test.body.contains("webclient.admin.mailsentsuccess"));
            assertTrue(secondary.mails().get(0).contains("Testing Secondary Mail"));

            // An email notification profile with stale server and portNumber values. Saving the
            // settings must replace them with the new primary server and port.
            AdminWebApp.query("INSERT INTO NotificationProfile (PROFILENAME, PROFILETYPE) VALUES ('ms mail', 'Send Email')");
            AdminWebApp.query("INSERT INTO NotificationProfileProps (PROFILEID, PROPNAME, PROPVALUE) SELECT PROFILEID,"
                    + " V.N, 'old' FROM NotificationProfile, (VALUES ('server'), ('portNumber')) V(N)"
                    + " WHERE PROFILENAME = 'ms mail'");
            // An empty sender is stored as a default address. The backslash in the user name must
            // survive both storage and display.
            admin.post(PATH, "Finish", "Save", "servername", "127.0.0.1", "serverport", "" + primary.port(),
                    "requiresauth", "on", "mailusername", "DOMAIN\\mailer", "mailpassword", "s3cret",
                    "fromemailid", "", "emailid", "a@x.example", "addsecondary", "on", "servername2", "localhost",
                    "serverport2", "" + secondary.port(), "emailid2", "c@x.example");
            assertEquals(Arrays.asList(
                    Arrays.asList("1", "127.0.0.1", "" + primary.port(), "TRUE", "DOMAIN\\mailer",
                            "Notification@sender.example", "a@x.example"),
                    Arrays.asList("2", "localhost", "" + secondary.port(), "FALSE", "", "Notification@sender.example",
                            "c@x.example")), settings());
            // Descending PROPNAME puts server before portNumber.
            assertEquals(Arrays.asList(Arrays.asList("127.0.0.1"), Arrays.asList("" + primary.port())),
                    AdminWebApp.query("SELECT PROPVALUE FROM NotificationProfileProps pp JOIN NotificationProfile p"
                            + " ON p.PROFILEID = pp.PROFILEID WHERE PROFILENAME = 'ms mail' ORDER BY PROPNAME DESC"));

            Response show = admin.get(PATH);
            assertTrue(show.body.contains("value=\"DOMAIN\\mailer\""));
            assertTrue(show.body.contains("name=\"requiresauth\" value=\"on\" checked=\"checked\""));
            assertTrue(show.body.contains("name=\"addsecondary\" value=\"on\" checked=\"checked\""));
            assertTrue(show.body.contains("value=\"" + secondary.port() + "\""));

            // Saving without addsecondary removes the secondary row, turns authentication off and
            // keeps the given sender.
            admin.post(PATH, "Finish", "Save", "servername", "smtp.here.example", "serverport", "25",
                    "emailid", "a@x.example", "fromemailid", "nms@here.example");
            List<List<String>> rows = settings();
            assertEquals(1, rows.size());
            assertEquals(Arrays.asList("1", "smtp.here.example", "25", "FALSE", "", "nms@here.example", "a@x.example"),
                    rows.get(0));
            assertTrue(admin.get(PATH).body.contains("name=\"addsecondary\" value=\"on\">"));
        }
    }

    @Test
    public void aTestWithAMissingFieldOrAFailingServerShowsTheReason() throws Exception {
        // A server name of a single space counts as missing.
        assertTrue(admin.post(PATH, "MailTest", "Test", "servername", " ", "serverport", "25", "emailid", "a@x.example")
                .body.contains("Please enter the Mail Server name"));
        assertTrue(admin.post(PATH, "MailTest", "Test", "servername", "localhost", "serverport", "25", "emailid", "")
                .body.contains("Please enter the Email ID"));
        assertTrue(admin.post(PATH, "MailTest2", "Test", "servername2", "localhost", "serverport2", "")
                .body.contains("Please enter the Mail Server port"));
        try (SmtpSink sink = new SmtpSink("mailer", "s3cret")) {
            // A wrong password is reported as a failure to connect, naming the server.
            Response wrong = admin.post(PATH, "MailTest", "Test", "servername", "127.0.0.1",
                    "serverport", "" + sink.port(), "requiresauth", "on", "mailusername", "mailer",
                    "mailpassword", "wrong", "emailid", "a@x.example");
            assertTrue(wrong.body, wrong.body.contains("Unable to connect to the mail server 127.0.0.1"));
            // Without a login the sink answers 530, and that reply code reaches the page.
            Response noAuth = admin.post(PATH, "MailTest", "Test", "servername", "127.0.0.1",
                    "serverport", "" + sink.port(), "emailid", "a@x.example");
            assertTrue(noAuth.body, noAuth.body.contains("530"));
            // Neither failing attempt delivered a mail.
            assertEquals(0, sink.mails().size());
        }
    }

    /**
     * Rows of both servers in id order: 1 is the primary, 2 the secondary.
     */
    private static List<List<String>> settings() throws Exception {
        return AdminWebApp.query("SELECT SETTINGSID, MAILSERVERNAME, MAILSERVERPORT, REQUIRESAUTH, MAILUSERNAME,"
                + " FROMEMAILID, EMAILID FROM MailServerSettings ORDER BY SETTINGSID");
    }
}
