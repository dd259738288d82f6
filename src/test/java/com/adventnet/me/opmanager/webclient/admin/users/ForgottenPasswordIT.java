/*
 * Exercises the forgotten-password request that a signed-out visitor makes. Users and their
 * contact rows are created directly in the database. The mail server settings are pointed at a
 * local SMTP sink, or at a closed port, through the admin settings form. Each answer is a plain
 * message key, and the tests then sign in to see whether the password changed. It changes only
 * when a mail with the new password was actually delivered.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.SmtpSink;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

public class ForgottenPasswordIT {

    /** The login page's user, who is not signed in. */
    private final Client visitor = new Client(null, null);

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Loads the user list once as admin before the tests create users.
        new Client("admin", "admin").get("/admin/InvokeUserToModify.do");
    }

    /**
     * Sends the user name and address unencoded in the query and returns the page body, which here
     * is only a message key.
     */
    private String forgot(String user, String mail) throws Exception {
        return visitor.get("/admin/GeneratePassword.do?uname=" + user + "&eId=" + mail).body;
    }

    @Test
    public void mailsANewPasswordToTheStoredAddress() throws Exception {
        UsersIT.user("fp-hal", "old", "Operators");
        AdminWebApp.query("INSERT INTO UserContactDetails (USERNAME, EMAILID) VALUES ('fp-hal', 'hal@x.example')");
        // The sink receives the mail, and its port is saved as the mail server.
        try (SmtpSink sink = new SmtpSink(null, null)) {
            new Client("admin", "admin").post("/admin/MailServerSettings.do", "Finish", "Save", "servername", "127.0.0.1",
                    "serverport", "" + sink.port(), "emailid", "admin@x.example", "fromemailid", "nms@x.example");
            assertEquals("webclient.login.forgotpass.mailsent", forgot("fp-hal", "hal@x.example"));
            String mail = sink.mails().get(0);
            assertTrue(mail, mail.contains("<hal@x.example>"));
            // The new password is the eight letters or digits that follow "login is :" in the
            // mail.
            Matcher password = Pattern.compile("login is :([A-Za-z0-9]{8})").matcher(mail);
            assertTrue(mail, password.find());
            assertEquals(200, UsersIT.signIn("fp-hal", password.group(1)));
            // A status of 401 shows that the old password no longer works.
            assertEquals(401, UsersIT.signIn("fp-hal", "old"));
        }
    }

    @Test
    public void aMailThatCannotGoOutLeavesThePassword() throws Exception {
        UsersIT.user("fp-kim", "kim", "Operators");
        AdminWebApp.query("INSERT INTO UserContactDetails (USERNAME, EMAILID) VALUES ('fp-kim', 'kim@x.example')");
        // Takes the port of a sink that is closed again at once, so sending to it fails.
        int closed;
        try (SmtpSink sink = new SmtpSink(null, null)) {
            closed = sink.port();
        }
        new Client("admin", "admin").post("/admin/MailServerSettings.do", "Finish", "Save", "servername", "127.0.0.1",
                "serverport", "" + closed, "emailid", "admin@x.example", "fromemailid", "nms@x.example");
        assertEquals("webclient.login.forgotpass.mailcouldnotbesent", forgot("fp-kim", "kim@x.example"));
        // When the mail cannot be sent, the old password still works.
        assertEquals(200, UsersIT.signIn("fp-kim", "kim"));
    }

    @Test
    public void refusesAWrongAddressAnUnknownUserOrNoAddressAndNeedsAMailServer() throws Exception {
        UsersIT.user("fp-ivy", "ivy", "Operators");
        UsersIT.user("fp-joe", "joe", "Operators");
        AdminWebApp.query("INSERT INTO UserContactDetails (USERNAME, EMAILID) VALUES ('fp-ivy', 'ivy@x.example')");
        try (SmtpSink sink = new SmtpSink(null, null)) {
            new Client("admin", "admin").post("/admin/MailServerSettings.do", "Finish", "Save", "servername", "127.0.0.1",
                    "serverport", "" + sink.port(), "emailid", "admin@x.example", "fromemailid", "nms@x.example");
            assertEquals("webclient.login.forgotpass.invalidmailid", forgot("fp-ivy", "eve@x.example"));
            assertEquals("webclient.login.forgotpass.nouser", forgot("fp-ghost", "ivy@x.example"));
            // The sink stays empty for a wrong address, an unknown user and a user with no stored
            // address.
            assertEquals("webclient.login.forgotpass.nomailid", forgot("fp-joe", "joe@x.example"));
            assertEquals(0, sink.mails().size());
        }
        AdminWebApp.query("DELETE FROM MailServerSettings");
        // With no mail server configured, the request is refused, and the user's password still
        // works afterwards.
        assertEquals("webclient.login.forgotpass.servernotconfigured", forgot("fp-ivy", "ivy@x.example"));
        assertEquals(200, UsersIT.signIn("fp-ivy", "ivy"));
        // An admin page refuses the signed-out visitor with 401.
        assertEquals(401, visitor.get("/admin/InvokeRemoveUserForm.do").status);
    }
}
