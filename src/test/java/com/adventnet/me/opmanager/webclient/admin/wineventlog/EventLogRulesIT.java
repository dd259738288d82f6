/*
 * Integration tests for the event log rules page and the custom log file flow. Each test checks
 * the HTML responses and reads the database directly to confirm what each request stored. The two
 * helpers return the first column of the first matching row as a string, so they throw if no row
 * matches. The first test adds, lists, edits and deletes rules on the application and security
 * logs. The second adds a custom log file with its default rule through the custom log action,
 * then deletes it. Both tests share one running app and database, and they create rules under
 * different names.
 */
package com.adventnet.me.opmanager.webclient.admin.wineventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventLogRulesIT {

    /**
     * The operation parameter, sent in the query or as a posted field, chooses between add, modify
     * and delete.
     */
    private static final String RULES = "/admin/EventLogRules.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    private static String logFileId(String name) throws Exception {
        return AdminWebApp.query("SELECT LOGFILEID FROM EventLogFiles WHERE LOGFILENAME = ?", name).get(0).get(0);
    }

    private static String ruleId(String name) throws Exception {
        return AdminWebApp.query("SELECT RULEID FROM EventLogRules WHERE RULENAME = ?", name).get(0).get(0);
    }

    @Test
    public void rulesAreListedByLogFileAddedModifiedAndDeleted() throws Exception {
        // This lookup only works because the application log file already exists in EventLogFiles
        // when the app has started.
        String app = logFileId("application");
        String form = admin.get(RULES + "?operation=add&logFile=application&logFileID=" + app).body;
        // The event types offered depend on the log file: application offers warning but not audit
        // success, while the security form at the modify step does offer it.
        assertTrue(form.contains("value=\"warning\"") && !form.contains("audit success"));
        assertTrue(form.contains("<option value=\"Critical\" selected=\"selected\">"));
        // The event ID is posted with surrounding spaces, and selEventType is repeated once for
        // each checked type.
        admin.post(RULES, "operation", "add", "logFile", "application", "logFileID", app, "name", "App crashes",
                "eventID", " 1000 ", "source", "MyApp", "selEventType", "error", "selEventType", "warning",
                "selSeverity", "Trouble", "Save", "Save");
        // The event ID is stored trimmed to 1000. The severity and both checked event types are
        // stored as numbers.
        assertEquals("[[1000, MyApp, 2, 18]]", AdminWebApp.query("SELECT EVENTID, SOURCE, STATUS, EVENTTYPE FROM EventLogRules"
                + " WHERE RULENAME = 'App crashes'").toString());
        // A name of only spaces counts as empty, so the name is trimmed before it is checked.
        assertTrue(admin.post(RULES, "operation", "add", "logFile", "application", "logFileID", app, "name", " ",
                "Save", "Save").body.contains("webclient.admin.eventlog.add.empty"));
        // A duplicate name is rejected, and the count below confirms that no second row was
        // written.
        assertTrue(admin.post(RULES, "operation", "add", "logFile", "application", "logFileID", app, "name", "App crashes",
                "Save", "Save").body.contains("webclient.admin.eventlog.add.exists"));
        assertEquals(1, AdminWebApp.query("SELECT 1 FROM EventLogRules WHERE RULENAME = 'App crashes'").size());

        String sec = logFileId("security");
        admin.post(RULES, "operation", "add", "logFile", "security", "logFileID", sec, "name", "Logon failures",
                "selEventType", "audit failure", "selSeverity", "Or, ignore the event", "Save", "Save");
        String list = admin.get(RULES).body;
        String id = ruleId("App crashes");
        // Each listed rule links to its modify form, carrying the rule id together with the log
        // file's name and id.
        assertTrue(list.contains("operation=modify&ruleID=" + id + "&logFile=application&logFileID=" + app));
        assertTrue(list.indexOf("Logon failures") > list.indexOf("App crashes"));

        String modify = admin.get(RULES + "?operation=modify&ruleID=" + ruleId("Logon failures") + "&logFile=security&logFileID="
                + sec).body;
        // The modify form re-checks the stored event type and still offers the unchecked ones.
        assertTrue(modify.contains("value=\"audit failure\" checked") && modify.contains("value=\"audit success\">"));
        assertTrue(modify.contains("<option value=\"Or, ignore the event\" selected=\"selected\">"));
        modify = admin.get(RULES + "?operation=modify&ruleID=" + id + "&logFile=application&logFileID=" + app).body;
        assertTrue(modify.contains("value=\"error\" checked") && modify.contains("value=\"warning\" checked")
                && modify.contains("value=\"information\">") && modify.contains("value=\"MyApp\""));

        // This post leaves out the source and event ID. The check below shows SOURCE stored empty,
        // so missing fields overwrite the old values rather than keep them.
        assertTrue(admin.post(RULES, "operation", "modify", "ruleID", id, "logFile", "application", "logFileID", app,
                "name", "App crashes 2", "selEventType", "information", "selSeverity", "Attention", "Save", "Save").body
                .contains("webclient.admin.eventlog.modify.success"));
        assertEquals("[[App crashes 2, , 3, 5]]", AdminWebApp.query("SELECT RULENAME, SOURCE, STATUS, EVENTTYPE FROM EventLogRules"
                + " WHERE RULEID = ?", id).toString());

        // Deleting by GET returns the refreshed list, which shows the success key and no longer
        // contains the rule.
        list = admin.get(RULES + "?operation=delete&ruleID=" + id + "&logFile=application&logFileID=" + app).body;
        assertTrue(list.contains("webclient.admin.eventlogrule.delete.success") && !list.contains("App crashes 2"));
        assertTrue(AdminWebApp.query("SELECT 1 FROM EventLogRules WHERE RULEID = ?", id).isEmpty());
    }

    @Test
    public void customLogFileIsAddedWithItsRuleAndDeleted() throws Exception {
        // addRule answers with a redirect instead of a page.
        assertEquals(302, admin.get("/admin/AddCustomEventLog.do?method=addRule&logFileName=AntiVirus&sid=1").status);
        // The file was posted as "AntiVirus" but is found as "antivirus", so the stored name is
        // lower-cased.
        String id = logFileId("antivirus");
        // Adding the file also creates a default rule named after it, with the same EVENTTYPE
        // value, 18, as the error-and-warning rule in the other test.
        assertEquals("[[1, 18]]", AdminWebApp.query("SELECT STATUS, EVENTTYPE FROM EventLogRules WHERE LOGFILEID = ?"
                + " AND RULENAME = 'Any error or warning in antivirus'", id).toString());
        String added = admin.get(RULES + "?AddCustomLogFileAction=true&logFileId=" + id + "&logFileName=antivirus").body;
        assertTrue(added.contains("Log file antivirus added. Add a rule to it <a href=\"/admin/EventLogRules.do?operation=add"
                + "&logFile=antivirus&logFileID=" + id + "\">here</a>."));
        // A delete control appears for the custom file but not for the built-in application log.
        assertTrue(added.contains("deleteCustomEventLogFile(" + id + ")") && !added.contains("deleteCustomEventLogFile("
                + logFileId("application") + ")"));
        // The name check ignores case, so "ANTIVIRUS" is reported as existing.
        assertTrue(admin.get("/admin/AddCustomEventLog.do?method=checkLogFileName&logFileName=ANTIVIRUS").body
                .equals("webclient.admin.eventlog.customeventlog.existingmsg"));

        // Asking to delete the built-in system log gives no success message.
        assertFalse(admin.get(RULES + "?deleteAction=true&logFileId=" + logFileId("system")).body.contains("info-success"));
        assertTrue(admin.get(RULES + "?deleteAction=true&logFileId=" + id).body.contains("Log file Deleted Successfully"));
        // Deleting the file also removes its rules.
        assertTrue(AdminWebApp.query("SELECT 1 FROM EventLogRules WHERE LOGFILEID = ?", id).isEmpty());
        // Once the file is deleted, its name is free to use again.
        assertEquals("", admin.get("/admin/AddCustomEventLog.do?method=checkLogFileName&logFileName=antivirus").body);
    }
}
