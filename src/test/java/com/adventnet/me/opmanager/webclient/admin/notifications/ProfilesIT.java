/*
 * Integration tests for notification profiles, driven through the admin app's ConfigureProfile,
 * Profiles, CheckProfile and DeleteProfile actions. Adding a profile takes a GET of the add form
 * and then a POST. A POST with operationid Test runs the profile's action once and reports the
 * result without storing anything, while Save stores the profile. Tests share one database and
 * never clean up, so each uses its own profile names, and id looks a profile up by name.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;
import com.adventnet.me.opmanager.webclient.admin.SmtpSink;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/** Notification profiles: list, add, test, modify, check, delete, unlink from devices. */
public class ProfilesIT {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh signed-in session.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    /**
     * Returns the first id found for the name. If no profile has that name, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static String id(String name) throws Exception {
        return AdminWebApp.query("SELECT PROFILEID FROM NotificationProfile WHERE PROFILENAME = ?", name).get(0).get(0);
    }

    @Test
    public void emailProfileIsTestedThroughSmtpSavedListedAndModified() throws Exception {
        // With no mail server configured, testing an email profile returns the mailcheck action
        // key instead of sending.
        AdminWebApp.query("DELETE FROM MailServerSettings");
        admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Send%20Email");
        assertTrue(admin.post("/admin/ConfigureProfile.do", "operation", "add", "profiletype", "webclient.admin.profiledetails.sendemail",
                "firstTime", "false", "name", "No server", "toAddress", "ops@example.com", "fromAddress", "nms@example.com", "subject", "s",
                "message", "m", "MAILFORMAT", "text", "operationid", "Test").body.contains("<action>webclient.admin.notification.mailcheck</action>"));
        // The SMTP sink listens on its own port and the mail server settings point at it.
        // Try-with-resources closes it once the profile is saved.
        try (SmtpSink sink = new SmtpSink(null, null)) {
            admin.post("/admin/MailServerSettings.do", "Finish", "Finish", "servername", "127.0.0.1", "serverport",
                    String.valueOf(sink.port()), "emailid", "ops@example.com", "fromemailid", "nms@example.com");
            Response form = admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Send%20Email");
            // With a mail server set, the add form prefills the recipient and offers the Test
            // button.
            assertTrue(form.body.contains("value=\"ops@example.com\"") && form.body.contains("name=\"operationid\""));
            String[] fields = {"operation", "add", "profiletype", "webclient.admin.profiledetails.sendemail", "firstTime", "false",
                "name", "Mail ops", "toAddress", "ops@example.com,noc@example.com", "fromAddress", "nms@example.com",
                "subject", "Disk full", "message", "Disk C is full", "MAILFORMAT", "text"};
            // The reply lists both recipients exactly as posted, comma separated, yet the sink
            // receives a single message.
            Response test = admin.post("/admin/ConfigureProfile.do", append(fields, "operationid", "Test"));
            assertTrue(test.body, test.body.contains("<action>Mail sent to ops@example.com,noc@example.com</action>"));
            assertEquals(1, sink.mails().size());
            assertTrue(sink.mails().get(0).contains("Subject: Disk full"));
            assertTrue(sink.mails().get(0).contains("Disk C is full"));
            // The same fields with Save store the profile, which the test send above did not do.
            admin.post("/admin/ConfigureProfile.do", append(fields, "Save", "Save"));
        }
        String id = id("Mail ops");
        Response list = admin.get("/admin/Profiles.do");
        assertTrue(list.body.contains("operation=modify&name=Mail ops&profiletype=Send Email&ID=" + id));
        // Splitting on the cell markup and subtracting one counts how often it occurs, which is
        // two here.
        assertEquals(2, list.body.split("<td width=\"50%\" align=\"left\" valign=\"top\">").length - 1);
        Response edit = admin.get("/admin/ConfigureProfile.do?operation=modify&name=Mail%20ops&profiletype=Send%20Email&ID=" + id);
        assertTrue(edit.body.contains("value=\"Disk full\""));
        // Modify keeps the id while renaming the profile, and it overwrites toAddress.
        admin.post("/admin/ConfigureProfile.do", "operation", "modify", "profiletype", "webclient.admin.profiledetails.sendemail",
                "firstTime", "false", "profileID", id, "name", "Mail noc", "toAddress", "noc@example.com", "Save", "Save");
        assertEquals("noc@example.com", AdminWebApp.query("SELECT PROPVALUE FROM NotificationProfileProps WHERE PROFILEID = ?"
                + " AND PROPNAME = 'toAddress'", Integer.valueOf(id)).get(0).get(0));
        assertEquals(id, id("Mail noc"));
    }

    @Test
    public void everyTypeCanBeAddedBeforeItHasAProfile() throws Exception {
        // The add link for modem SMS is present even though no profile of that type exists.
        assertTrue(admin.get("/admin/Profiles.do").body.contains("profiletype=Send Modem SMS')"));
    }

    @Test
    public void addAndDeleteButtonsFindTheFunctionsTheyCall() throws Exception {
        // Searches the returned script text for the two functions that the add and delete buttons
        // call.
        String scripts = AdminWebApp.scripts(admin, admin.get("/admin/Profiles.do").body);
        assertTrue(scripts.contains("function gotoURL(") && scripts.contains("function fade("));
    }

    @Test
    public void modemSmsEditorSaysTheModemIsNotConfigured() throws Exception {
        Response modem = admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Send%20Modem%20SMS");
        assertTrue(modem.body, modem.status == 200 && modem.body.contains("modem.notconfigured"));
    }

    @Test
    public void commandAndProgramProfilesRunWhatTheyName() throws Exception {
        // Creating and then deleting a temp file gives a path that does not exist, so finding the
        // file afterwards shows the command made it.
        File out = File.createTempFile("notif", ".txt");
        out.delete();
        admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Run%20System%20Command");
        Response command = admin.post("/admin/ConfigureProfile.do", "operation", "add", "profiletype",
                "webclient.admin.profiledetails.runsystemcommand", "firstTime", "false", "name", "Touch",
                "command", "echo alarm > " + out.getPath(), "operationid", "Test");
        // The file holding "alarm" shows that the redirection in the command took effect.
        assertTrue(command.body, command.body.contains("exit status 0"));
        assertEquals("alarm", new String(Files.readAllBytes(out.toPath())).trim());
        out.delete();

        admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Run%20Program");
        String[] fields = {"operation", "add", "profiletype", "webclient.admin.profiledetails.runprogram", "firstTime", "false",
            "name", "Echo", "sysprogram", "echo", "sysarguments", "device-down"};
        // For a program, the test reply adds the program's output after the exit status.
        assertTrue(admin.post("/admin/ConfigureProfile.do", append(fields, "operationid", "Test")).body
                .contains("exit status 0: device-down"));
        // Reuses fields with Save, so the stored program and arguments match those just tested.
        admin.post("/admin/ConfigureProfile.do", append(fields, "Save", "Save"));
        Response edit = admin.get("/admin/ConfigureProfile.do?operation=modify&name=Echo&profiletype=Run%20Program&ID=" + id("Echo"));
        assertTrue(edit.body.contains("name=\"sysprogram\" size=\"60\" value=\"echo\""));
        assertTrue(edit.body.contains("name=\"sysarguments\" size=\"60\" value=\"device-down\""));
    }

    @Test
    public void takenNamesAreRefusedAndCheckedAndProfilesDeleted() throws Exception {
        // The web alarm form offers no Test button.
        assertFalse(admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Web%20Alarm").body.contains("operationid"));
        String[] fields = {"operation", "add", "profiletype", "webclient.admin.profiledetails.WebAlarm", "firstTime", "false",
            "name", "Console", "userNames", "admin", "Save", "Save"};
        assertTrue(admin.post("/admin/ConfigureProfile.do", fields).body.contains("update.adSuccess"));
        // A second save with the same name is refused, and only one row exists afterwards.
        assertTrue(admin.post("/admin/ConfigureProfile.do", fields).body.contains("update.exists"));
        assertEquals(1, AdminWebApp.query("SELECT 1 FROM NotificationProfile WHERE PROFILENAME = 'Console'").size());
        assertTrue(admin.get("/admin/CheckProfile.do?name=Console").body.contains("update.exists"));
        assertFalse(admin.get("/admin/CheckProfile.do?name=Nobody").body.contains("update.exists"));

        String id = id("Console");
        // Links the profile to a device with criteria -1, so the delete below must also remove
        // that association.
        AdminWebApp.query("INSERT INTO NotificationAssociation (PROFILEID, DEVICENAME, CRITERIAID) VALUES (?, 'sw9', -1)",
                Integer.valueOf(id));
        Response delete = admin.get("/admin/Profiles.do?operation=delete&name=Console&profiletype=Web%20Alarm&ID=" + id);
        assertTrue(delete.body.contains("<status>success</status>"));
        assertTrue(AdminWebApp.query("SELECT 1 FROM NotificationAssociation WHERE PROFILEID = ?", Integer.valueOf(id)).isEmpty());
        // Deleting the same id again reports failure with a message key.
        String again = admin.get("/admin/Profiles.do?operation=delete&ID=" + id).body;
        assertTrue(again, again.contains("<status>failure</status>")
                && again.contains("<message>webclient.admin.notifications.delete.failure</message>"));
    }

    @Test
    public void profileIsUnlinkedFromChosenDevices() throws Exception {
        admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Run%20System%20Command");
        admin.post("/admin/ConfigureProfile.do", "operation", "add", "profiletype", "webclient.admin.profiledetails.runsystemcommand",
                "firstTime", "false", "name", "Unlink me", "command", "true", "Save", "Save");
        String id = id("Unlink me");
        // Links the profile to two devices. The unlink page lists both, and the post removes only
        // the chosen one.
        for (String device : new String[] {"unl1", "unl2"}) {
            AdminWebApp.query("INSERT INTO NotificationAssociation (PROFILEID, DEVICENAME, CRITERIAID) VALUES (?, ?, -1)",
                    Integer.valueOf(id), device);
        }
        Response page = admin.get("/admin/DeleteProfile.do?selectedProfile=" + id);
        assertTrue(page.body.contains("<option value=\"unl1\">") && page.body.contains("<option value=\"unl2\">"));
        admin.post("/admin/DeleteProfile.do", "first", "false", "selectedProfile", id, "selectedListStr", "unl1",
                "DeleteProfile", "Remove");
        assertEquals("unl2", AdminWebApp.query("SELECT DEVICENAME FROM NotificationAssociation WHERE PROFILEID = ?",
                Integer.valueOf(id)).get(0).get(0));
        assertEquals(1, AdminWebApp.query("SELECT 1 FROM NotificationAssociation WHERE PROFILEID = ?", Integer.valueOf(id)).size());
    }

    /**
     * Returns a copy two entries longer with name and value at the end. The input array is left as
     * it was, so the same fields can be reused for both the Test and the Save posts.
     */
    private static String[] append(String[] fields, String name, String value) {
        String[] all = java.util.Arrays.copyOf(fields, fields.length + 2);
        all[fields.length] = name;
        all[fields.length + 1] = value;
        return all;
    }
}
