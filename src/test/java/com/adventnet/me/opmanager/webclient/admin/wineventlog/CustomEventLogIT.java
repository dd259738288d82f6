/*
 * Integration tests for the admin web app's custom event log action. They send HTTP requests as
 * the admin user and check the responses against rows written straight into the database. The
 * class-level setup starts the app and fetches the rules page once. It then seeds three devices
 * (two Windows servers and one router), stored credentials for only the first server, and Windows
 * event rows spread over four log files. The second test must run its steps in order: its last
 * query only passes because of the addRule request just before it.
 */
package com.adventnet.me.opmanager.webclient.admin.wineventlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Base64;

import org.junit.BeforeClass;
import org.junit.Test;

public class CustomEventLogIT {

    /**
     * Every request to this path adds a method parameter that picks the handler.
     */
    private static final String CUSTOM = "/admin/AddCustomEventLog.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/EventLogRules.do");
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (9101, 'evtwin1', 'Event Win 1',"
                + " 'Windows 2008'), (9102, 'evtwin2', 'Event Win 2', 'Windows 2012'), (9103, 'evtrouter', 'Event Router', 'Cisco')");
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('evtwin1', 'Server'), ('evtwin2', 'Server'),"
                + " ('evtrouter', 'Router')");
        // Only evtwin1 gets a credentials row, so evtwin2 serves as the no-credentials case. The
        // password is stored Base64-encoded and must come back decoded from getCredentials. The
        // doubled backslash in Java becomes a single one in the stored username.
        AdminWebApp.query("INSERT INTO HostResourceDetails (NAME, USERNAME, PASSWORD) VALUES ('evtwin1', 'corp\\admin', ?)",
                Base64.getEncoder().encodeToString("s3cret".getBytes("UTF-8")));
        // This gives evtwin1 three rows but only two distinct log files, application and Backup,
        // and gives evtwin2 one antimalware row.
        AdminWebApp.query("INSERT INTO WindowsEvents (DEVICENAME, LOGFILE, MESSAGE, EVENTTYPE, TIMEGENERATED) VALUES"
                + " ('evtwin1', 'application', 'crash', 'error', 1), ('evtwin1', 'Backup', 'failed', 'warning', 2),"
                + " ('evtwin1', 'Backup', 'failed again', 'warning', 3), ('evtwin2', 'antimalware', 'found', 'error', 4)");
    }

    @Test
    public void addPageListsTheWindowsDevices() throws Exception {
        String page = admin.get(CUSTOM + "?method=showAddPage&sid=1").body;
        assertTrue(page.contains("<form name=\"EventLogRuleForm\""));
        // Each option's value is the device NAME and its label is the DISPLAYNAME.
        assertTrue(page.contains("<option value=\"evtwin1\">Event Win 1</option>") && page.contains("<option value=\"evtwin2\">"));
        // The router has a non-Windows type, so it must not be offered at all.
        assertFalse(page.contains("evtrouter"));
        assertTrue(page.contains("click <a href=\"#\" onclick=\"javascript:showCustomEventLogField()\">here</a>"));
    }

    @Test
    public void credentialsAreCheckedAndTheDeviceQueriedForItsLogFiles() throws Exception {
        // The stored username and the decoded password are returned, with LOCALHOST false because
        // the agent name is a managed device.
        assertTrue(admin.get(CUSTOM + "?method=getCredentials&agentName=evtwin1").body
                .contains("<USERNAME>corp\\admin</USERNAME><PWD>s3cret</PWD><LOCALHOST>false</LOCALHOST>"));
        // evtwin2 has no credentials row, so a placeholder text fills USERNAME instead of an
        // error.
        assertTrue(admin.get(CUSTOM + "?method=getCredentials&agentName=evtwin2").body
                .contains("<USERNAME>No Credentials Associated</USERNAME>"));
        // The loopback address counts as local even though no device has that name.
        assertTrue(admin.get(CUSTOM + "?method=getCredentials&agentName=127.0.0.1").body.contains("<LOCALHOST>true</LOCALHOST>"));

        // Authentication passes only when the posted pair matches what evtwin1 stores. A wrong
        // password fails, and so does the right pair against evtwin2, which stores none.
        assertTrue(admin.post(CUSTOM + "?method=checkAuthentication", "deviceName", "evtwin1", "userName", "corp\\admin",
                "password", "s3cret").body.contains("<PASSED>true</PASSED>"));
        assertTrue(admin.post(CUSTOM + "?method=checkAuthentication", "deviceName", "evtwin1", "userName", "corp\\admin",
                "password", "wrong").body.contains("<PASSED>false</PASSED>"));
        assertTrue(admin.post(CUSTOM + "?method=checkAuthentication", "deviceName", "evtwin2", "userName", "corp\\admin",
                "password", "s3cret").body.contains("<PASSED>false</PASSED>"));

        // Each distinct log file from the device's events is listed. Existing says whether that
        // file is already known: application is known, Backup is not yet.
        String logs = admin.post(CUSTOM + "?method=queryDevice&pollInterval=5", "deviceName", "evtwin1", "userName",
                "corp\\admin", "password", "s3cret").body;
        assertTrue(logs.contains("<LogFileName>application</LogFileName><Existing>true</Existing>")
                && logs.contains("<LogFileName>Backup</LogFileName><Existing>false</Existing>"));
        // Splitting on the tag gives one piece more than the number of tags, for example three
        // pieces for two tags. This proves the two Backup rows yield a single entry.
        assertEquals(2, logs.split("<LogFileName>").length - 1);
        // With failing credentials no log files come back, even though evtwin2 has an event row.
        assertFalse(admin.post(CUSTOM + "?method=queryDevice&pollInterval=5", "deviceName", "evtwin2", "userName", "x",
                "password", "y").body.contains("<LogFileName>"));

        // checkLogFileName answers with a message key, not display text. An empty name gets the
        // empty-name key.
        assertEquals("webclient.admin.eventlog.customeventlog.emptymsg",
                admin.get(CUSTOM + "?method=checkLogFileName&logFileName=").body);
        assertEquals("webclient.admin.eventlog.customeventlog.existingmsg",
                admin.get(CUSTOM + "?method=checkLogFileName&logFileName=System").body);
        // An empty body means the name is free. The lower-case "backup" passes although the device
        // reports "Backup".
        assertEquals("", admin.get(CUSTOM + "?method=checkLogFileName&logFileName=backup").body);
        admin.get(CUSTOM + "?method=addRule&logFileName=backup");
        // After addRule, the device's "Backup" log is marked existing, so the match between the
        // two names ignores case.
        assertTrue(admin.post(CUSTOM + "?method=queryDevice&pollInterval=5", "deviceName", "evtwin1", "userName", "corp\\admin",
                "password", "s3cret").body.contains("<LogFileName>Backup</LogFileName><Existing>true</Existing>"));
    }
}
