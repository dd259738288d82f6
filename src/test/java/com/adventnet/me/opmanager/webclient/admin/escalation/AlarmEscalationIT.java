/*
 * Checks alarm escalation rules from end to end. A rule is posted with SMTP settings aimed at a
 * local SmtpSink, and the test waits for the mail that lists the matching open alarms. Alarms are
 * inserted straight into the Alarms table with a past MODTIME, so the rule's alarm life, severity,
 * category and ack settings decide which alarms are listed. Both tests share one database, and
 * each sink is closed by try-with-resources once its rules have been saved and checked.
 */
package com.adventnet.me.opmanager.webclient.admin.escalation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;
import com.adventnet.me.opmanager.webclient.admin.SmtpSink;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class AlarmEscalationIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/AddAlarmEscalation.do?operation=add"); // creates the database
    }

    private static void alarm(String device, String category, int severity, String message, long minutesAgo, boolean acked)
            throws Exception {
        // The OpManagerObject row is inserted only once per device, so several alarms can share a
        // device. ENTITY is device_message, and MODTIME is now minus minutesAgo × 60000 ms; for
        // example, 90 minutes puts it 5,400,000 ms earlier.
        if (AdminWebApp.query("SELECT 1 FROM OpManagerObject WHERE NAME = ?", device).isEmpty()) {
            AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", device, category);
        }
        AdminWebApp.query("INSERT INTO Alarms (ENTITY, SOURCE, SEVERITY, MESSAGE, MODTIME, ACKED) VALUES (?, ?, ?, ?, ?, ?)",
                device + "_" + message, device, severity, message, System.currentTimeMillis() - minutesAgo * 60000, acked);
    }

    private static String awaitMail(SmtpSink sink) throws Exception {
        // Polls up to 50 times at 100 ms, about 5 seconds. With no mail it returns an empty
        // string, which the asserts then print as their message.
        for (int i = 0; i < 50 && sink.mails().isEmpty(); i++) {
            Thread.sleep(100);
        }
        return sink.mails().isEmpty() ? "" : sink.mails().get(0);
    }

    private static String prop(String rule, String name) throws Exception {
        // Rule properties are stored under the policy name EscalationPolicy_ followed by the rule
        // name.
        return AdminWebApp.query("SELECT PROPVALUE FROM NmsPolicyProps WHERE NAME = ? AND PROPNAME = ?",
                "EscalationPolicy_" + rule, name).get(0).get(0);
    }

    private Response save(String operation, String rule, SmtpSink sink, String... more) throws Exception {
        String[] fields = {"operation", operation, "rulename", rule, "severity", "Critical", "category", "Router",
                "selectedBV", "None", "alarmlife", "5", "units", "Minutes", "interval", "1", "smtpserver", "127.0.0.1",
                "portNumber", "" + sink.port(), "smtpUserName", "", "smtpPassword", "", "securemode", "false",
                "fromemailid", "nms@here.example", "toemailid", "ops@here.example", "subject", "Escalated",
                "message", "Still open:"};
        String[] all = new String[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        // Each extra pair whose key matches a default key overwrites that default's value in
        // place, and the pair also stays appended. For example, interval " 2 " replaces the
        // default interval and is posted a second time. Keys that are not defaults, such as ack or
        // enabled, are only appended.
        for (int i = fields.length; i < all.length; i += 2) {
            for (int j = 0; j < fields.length; j += 2) {
                if (fields[j].equals(all[i])) {
                    all[j + 1] = all[i + 1];
                }
            }
        }
        return admin.post("/admin/UpdateAlarmEscalation.do", all);
    }

    @Test
    public void addsMailsModifiesEnablesAndDisablesARule() throws Exception {
        // With no mail server settings the add page shows the mail check message; once a row
        // exists, its server and port fill the form.
        AdminWebApp.query("DELETE FROM MailServerSettings");
        assertTrue(admin.get("/admin/AddAlarmEscalation.do?operation=add").body.contains("webclient.admin.notification.mailcheck"));
        AdminWebApp.query("INSERT INTO MailServerSettings (SETTINGSID, MAILSERVERNAME, MAILSERVERPORT, REQUIRESAUTH, SECUREMODE,"
                + " MAILUSERNAME, MAILPASSWORD, FROMEMAILID, EMAILID) VALUES (1, 'mail.here.example', '2525', FALSE, FALSE, '', '', '',"
                + " 'ops@here.example')");
        Response add = admin.get("/admin/AddAlarmEscalation.do?operation=add");
        assertTrue(add.body.contains("value=\"mail.here.example\"") && add.body.contains("value=\"2525\""));
        assertTrue(add.body.contains("<option value=\"Router\">Router</option>"));
        assertFalse(add.body.contains("name=\"enabled\""));

        // esc-r1 is a Router alarm ten minutes old and matches the Critical Router rule with a
        // five-minute life. esc-r2 is a Server alarm and must be left out.
        alarm("esc-r1", "Router", 1, "Interface down", 10, false);
        alarm("esc-r2", "Server", 1, "Disk full", 10, false);
        try (SmtpSink sink = new SmtpSink(null, null)) {
            assertTrue(save("add", "CoreDown", sink, "ack", "true").body.contains("webclient.admin.alarmesc.addedsuccessfully"));
            String mail = awaitMail(sink);
            assertTrue(mail, mail.contains("<ops@here.example>") && mail.contains("Subject: Escalated")
                    && mail.contains("esc-r1: Interface down"));
            assertFalse(mail.contains("esc-r2"));
            // A second rule with the same name is refused.
            assertTrue(save("add", "CoreDown", sink).body.contains("webclient.admin.alarmesc.escalreadyexists"));
            // The padded interval is trimmed and saved as PERIOD 120, that is 2 minutes in
            // seconds.
            assertTrue(save("add", "Padded", sink, "interval", " 2 ").body.contains("webclient.admin.alarmesc.addedsuccessfully"));
            assertEquals("120", AdminWebApp.query("SELECT PERIOD FROM NmsPolicy WHERE NAME = 'EscalationPolicy_Padded'").get(0).get(0));

            Response modify = admin.get("/admin/AddAlarmEscalation.do?operation=modify&rulename=CoreDown");
            assertTrue(modify.body.contains("name=\"enabled\" value=\"true\" checked"));
            assertTrue(modify.body.contains("<option value=\"Critical\" selected=\"selected\">"));
            assertTrue(modify.body.contains("name=\"interval\" size=\"4\" value=\"1\""));

            // Posting without enabled leaves status and ackstatus at 33; posting enabled=true then
            // changes status to 34.
            assertTrue(save("modified", "CoreDown", sink, "interval", "2").body.contains("webclient.admin.alarmesc.modifiedsuccessfully"));
            assertEquals("33", prop("CoreDown", "status"));
            assertEquals("33", prop("CoreDown", "ackstatus"));
            assertEquals("120", AdminWebApp.query("SELECT PERIOD FROM NmsPolicy WHERE NAME = 'EscalationPolicy_CoreDown'").get(0).get(0));
            save("modified", "CoreDown", sink, "enabled", "true");
            assertEquals("34", prop("CoreDown", "status"));
        }
    }

    @Test
    public void mailsOnlyOldEnoughAlarmsAndAcknowledgedOnesOnlyWhenAsked() throws Exception {
        // The three alarms are 90, 30 and 120 minutes old, and s1 and s3 are acknowledged.
        alarm("esc-s1", "Server", 2, "CPU high", 90, true);
        alarm("esc-s2", "Server", 2, "Memory high", 30, false);
        alarm("esc-s3", "Server", 2, "Fan failed", 120, true);
        try (SmtpSink sink = new SmtpSink(null, null)) {
            // With a one-hour life and no ack field, the acknowledged s1 and s3 are mailed. s2,
            // only 30 minutes old, is not.
            save("add", "Acked", sink, "severity", "Trouble", "category", "Any", "alarmlife", "1", "units", "Hours");
            String mail = awaitMail(sink);
            assertTrue(mail, mail.contains("esc-s1: CPU high") && mail.contains("esc-s3: Fan failed"));
            assertFalse(mail.contains("esc-s2"));
        }
        try (SmtpSink sink = new SmtpSink(null, null)) {
            // With a 20-minute life and ack=true, only the unacknowledged s2 is mailed, though s1
            // and s3 are old enough.
            save("add", "Unacked", sink, "severity", "Trouble", "category", "Server", "alarmlife", "20", "ack", "true");
            String mail = awaitMail(sink);
            assertTrue(mail, mail.contains("esc-s2: Memory high"));
            assertFalse(mail.contains("esc-s1") || mail.contains("esc-s3"));
        }
    }
}
