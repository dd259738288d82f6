/*
 * Integration tests for the notification criteria editor, driven by a signed-in admin through a
 * wizard that keeps its state in the session. A GET of AddCriteria opens the editor for a profile
 * and device, and the POSTs that follow name only the page (INIT or TIMEWINDOW), so they depend on
 * what that GET left in the session. Class setup seeds a server with a process and a monitor, a
 * router with one interface, service rules, a syslog rule and one row in each application monitor
 * table. Tests share these rows and never clean up, so each test makes its own uniquely named
 * profile through addProfile.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Notification criteria: editor, time window, association with devices, sub-lists, AD/MSSQL/Exchange pages. */
public class CriteriaIT {

    /**
     * JUnit creates a new instance for each test, so each test signs in with its own client and
     * session.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Must run before the inserts, because the tables only come into existence on first use.
        new Client("admin", "admin").get("/admin/Profiles.do"); // the app creates its tables on first use
        // The MERGE replaces service rows that have the same KIND and RULEID instead of failing on
        // them as an INSERT would.
        String[] sql = {
            "INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (901, 'crsrv', 'Criteria server', 'Windows 2008')",
            "INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('crsrv', 'Server')",
            "INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (902, 'crrtr', 'Criteria router', 'Cisco')",
            "INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('crrtr', 'Router')",
            "INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME) VALUES (903, 'crrtr_if1', 'Gi0/1')",
            "INSERT INTO TopoObjectProps (NAME, PROPNAME, PROPVALUE) VALUES ('crrtr_if1', 'parentNode', 'crrtr')",
            "INSERT INTO PolledData (ID, TIMEVAL, NAME, AGENT) VALUES (901, 0, 'Disk Utilization', 'crsrv')",
            "INSERT INTO ProcessMonitor (MOID, NAME) VALUES (901, 'sqlservr')",
            "MERGE INTO NotificationRules KEY (KIND, RULEID) VALUES ('SERVICES', 'HTTP', 'HTTP'), ('SERVICES', 'DNS', 'DNS')",
            "INSERT INTO SYSLOGRULESLIST (RULEID, RULENAME) VALUES (901, 'Link down')",
            "INSERT INTO ADWMIPolledData VALUES ('ADLdapBinds', 'LDAP', 'LDAP', 'LDAP binds')",
            "INSERT INTO MSSQLWMIPolledData VALUES ('SQLBufferHit', 'BUF', 'Buffer manager', 'Buffer cache hit ratio')",
            "INSERT INTO ExchangeWMIPolledData VALUES ('ExQueue', 0, 'TRANSPORT', 'Transport', 'Queue length')"};
        for (String s : sql) {
            AdminWebApp.query(s);
        }
    }

    /**
     * Opens the add form before posting, as the add flow needs, and saves a run-command profile
     * whose command is harmless. The new id is then read back by name and returned as a string, so
     * names must be unique across tests, since get(0) takes whichever matching row comes first.
     */
    private String addProfile(String name) throws Exception {
        admin.get("/admin/ConfigureProfile.do?operation=add&profiletype=Run%20System%20Command");
        admin.post("/admin/ConfigureProfile.do", "operation", "add", "profiletype", "webclient.admin.profiledetails.runsystemcommand",
                "firstTime", "false", "name", name, "command", "true", "Save", "Save");
        return AdminWebApp.query("SELECT PROFILEID FROM NotificationProfile WHERE PROFILENAME = ?", name).get(0).get(0);
    }

    @Test
    public void deviceCriteriaIsSavedWithItsTimeWindowAndReloaded() throws Exception {
        String id = addProfile("On server");
        // Opening the editor for a device lists every seeded service and the process monitor of
        // that device.
        Response editor = admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=crsrv");
        assertTrue(editor.body.contains("name=\"services\" value=\"DNS\""));
        assertTrue(editor.body.contains("name=\"processmonitor\" value=\"1\"") || editor.body.contains("sqlservr"));
        // Posts the first page with three missed polls, only HTTP checked and two severities. The
        // repeated notifySeverity key sends both values.
        Response window = admin.post("/admin/AddCriteria.do", "firstPage", "INIT", "devicemissespolls", "on", "noofpolls", "3",
                "serviceCheck", "on", "services", "HTTP", "notifySeverity", "1", "notifySeverity", "2", "SaveCriteria", "Next");
        assertTrue(window.body.contains("webclient.admin.notifprofiles.add.success"));
        List<String> row = AdminWebApp.query("SELECT c.CRITERIANAME, c.STATUSPOLL, c.SERVICE FROM NotificationAssociation a"
                + " JOIN ProfileCriteria c ON c.CRITERIAID = a.CRITERIAID WHERE a.PROFILEID = ? AND a.DEVICENAME = 'crsrv'",
                Integer.valueOf(id)).get(0);
        // The criteria name joins device and profile id with an underscore, so profile 7 on crsrv
        // gives crsrv_7. STATUSPOLL holds the poll count and SERVICE holds "yes".
        assertEquals(Arrays.asList("crsrv_" + id, "3", "yes"), row);

        admin.post("/admin/AddCriteria.do", "firstPage", "TIMEWINDOW", "twoption", "Timewindow", "startTime", "09:00",
                "endTime", "17:00", "daysSelected", "Monday", "daysSelected", "Friday", "SaveTimeWindow", "Next");
        // Unselected days are stored as FALSE: Sunday is FALSE, while the posted Monday and Friday
        // are TRUE.
        assertEquals(Arrays.asList("09:00", "FALSE", "TRUE", "TRUE"), AdminWebApp.query("SELECT w.STARTTIME, w.SUNDAY, w.MONDAY,"
                + " w.FRIDAY FROM NotificationAssociation a JOIN NotificationTimeWindow w ON w.ID = a.TIMEWINDOWID"
                + " WHERE a.PROFILEID = ?", Integer.valueOf(id)).get(0));
        // a second time window for the same device and profile is refused on add
        admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=crsrv");
        // The window is refused even with the All option and empty times.
        assertTrue(admin.post("/admin/AddCriteria.do", "firstPage", "TIMEWINDOW", "twoption", "All", "startTime", "",
                "endTime", "", "SaveTimeWindow", "Next").body.contains("Profile already exists"));

        String criteriaId = AdminWebApp.query("SELECT CRITERIAID FROM NotificationAssociation WHERE PROFILEID = ?",
                Integer.valueOf(id)).get(0).get(0);
        // MODIFY with the criteria id reloads the saved choices as checked inputs: HTTP yes, DNS
        // no, severity 2 yes.
        Response reload = admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=crsrv&requestid=MODIFY&criteriaID="
                + criteriaId);
        assertTrue(reload.body.contains("name=\"services\" value=\"HTTP\" checked"));
        assertFalse(reload.body.contains("name=\"services\" value=\"DNS\" checked"));
        assertTrue(reload.body.contains("name=\"notifySeverity\" value=\"2\" checked"));
        // Posting the first page again after the reload moves on to the time window page,
        // prefilled with the saved start time.
        assertTrue(admin.post("/admin/AddCriteria.do", "firstPage", "INIT", "deviceName", "crsrv", "SaveCriteria", "Next").body
                .contains("value=\"09:00\""));
    }

    @Test
    public void globalCriteriaGoesThroughTheTimeWindowToTheAssociationWizard() throws Exception {
        String id = addProfile("Everywhere");
        // An empty device name makes the criteria global. Its editor omits the URL sub-list link
        // that a device editor shows.
        assertFalse(admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=").body.contains("requestid=URL"));
        Response window = admin.post("/admin/AddCriteria.do", "firstPage", "INIT", "deviceName", "", "traps", "on",
                "clearalarm", "on", "SaveCriteria", "Next");
        // Global criteria are all named GLOBAL, and MAX picks the newest one because other tests
        // may have added more.
        String criteriaId = AdminWebApp.query("SELECT MAX(CRITERIAID) FROM ProfileCriteria WHERE CRITERIANAME = 'GLOBAL'").get(0).get(0);
        // The time window page shows the profile and criteria pair, for example (7:12) for profile
        // 7 and criteria 12.
        assertTrue(window.body.contains("(" + id + ":" + criteriaId + ")"));
        Response wizard = admin.post("/admin/AddCriteria.do", "firstPage", "TIMEWINDOW", "deviceName", "", "twoption",
                "Timewindow", "startTime", "22:00", "endTime", "23:00", "daysSelected", "Sunday", "SaveTimeWindow", "Next");
        // Saving the window opens the association wizard with that pair already selected.
        assertTrue(wizard.body.contains("<option value=\"" + id + ":" + criteriaId + "\" selected=\"selected\">"));
        // Three posts in the same session choose manual selection, move crrtr into the selected
        // list and save.
        admin.post("/admin/ProfilesList.do", "firstTime", "false", "selectedKey", id + ":" + criteriaId, "selectedOption", "MANUAL",
                "Next", "Next");
        admin.post("/admin/ProfilesList.do", "firstTime", "false", "remainingListStr", "crrtr", "addButton", ">>");
        Response report = admin.post("/admin/ProfilesList.do", "firstTime", "false", "Save", "Save");
        assertTrue(report.body.contains("webclient.admin.notification.association.success"));
        assertEquals(Arrays.asList("crrtr", criteriaId, "22:00", "TRUE"), AdminWebApp.query("SELECT a.DEVICENAME, a.CRITERIAID,"
                + " w.STARTTIME, w.SUNDAY FROM NotificationAssociation a JOIN NotificationTimeWindow w ON w.ID = a.TIMEWINDOWID"
                + " WHERE a.PROFILEID = ?", Integer.valueOf(id)).get(0));
        Response modify = admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=&requestid=MODIFY&criteriaID=" + criteriaId);
        // Reopening the global criteria shows the trap option as checked.
        assertTrue(modify.body, modify.body.contains("name=\"traps\" checked"));
    }

    @Test
    public void profileIsAssociatedFromTheIndexThroughTheWizard() throws Exception {
        String id = addProfile("From index");
        // Opens the association wizard from the profile index by naming its bean class.
        admin.get("/admin/ProfilesList.do?className=com.adventnet.me.opmanager.webclient.admin.notifications."
                + "AssociateNotificationBean&PAGEINFO=QCW");
        // The pair uses -1 as criteria id, the same value the other tests insert for associations
        // that have no criteria.
        Response choose = admin.post("/admin/ProfilesList.do", "firstTime", "false", "selectedKey", id + ":-1",
                "selectedOption", "MANUAL", "Next", "Next");
        assertTrue(choose.body.contains("<option value=\"crsrv\">"));
        // Two remainingListStr values move both devices at once, and the save then writes one
        // association row per device.
        admin.post("/admin/ProfilesList.do", "firstTime", "false", "selectedKey", id + ":-1", "remainingListStr", "crsrv",
                "remainingListStr", "crrtr", "addButton", ">>");
        admin.post("/admin/ProfilesList.do", "firstTime", "false", "selectedKey", id + ":-1", "Save", "Save");
        assertEquals(2, AdminWebApp.query("SELECT 1 FROM NotificationAssociation WHERE PROFILEID = ?", Integer.valueOf(id)).size());
        // The profile list filtered to one of those devices still renders.
        assertTrue(admin.get("/admin/Profiles.do?deviceName=crrtr").status == 200);
    }

    @Test
    public void subListsShowTheDeviceItemsAndRules() throws Exception {
        String editor = admin.get("/admin/AddCriteria.do?selectedKey=" + addProfile("Sub lists") + "&deviceName=crrtr").body;
        assertTrue(editor.contains("/admin/Criteria.do?requestid=URL&deviceName=crrtr"));
        // The interface is listed because its props name crrtr as its parent node.
        assertTrue(admin.get("/admin/Criteria.do?requestid=INTF&deviceName=crrtr").body.contains("<li>Gi0/1</li>"));
        assertTrue(admin.get("/admin/Criteria.do?requestid=MONITOR&deviceName=crsrv").body.contains("<li>Disk Utilization</li>"));
        // The router has no polled data, so the monitor sub-list shows the threshold info message
        // instead of a list.
        Response noMonitors = admin.get("/admin/Criteria.do?requestid=MONITOR&deviceName=crrtr");
        assertTrue(noMonitors.body.contains("webclient.admin.configurecriteria.threshold.info"));
        // The router's category is Router, so the URL sub-list refuses it.
        assertTrue(admin.get("/admin/Criteria.do?requestid=URL&deviceName=crrtr").body
                .contains("can be configured only for Server and DomainController"));
        Response rules = admin.get("/admin/SysLogCriteria.do");
        assertTrue(rules.body.contains("value=\"901\"") && rules.body.contains("Link down"));
        // After the save, the returned page shows the rule as checked along with the update
        // message.
        Response saved = admin.post("/admin/SysLogCriteria.do", "selectedSysLogRules", "901", "save", "Save");
        assertTrue(saved.body.contains("rulelist.update.success"));
        assertTrue(saved.body.contains("value=\"901\" checked"));
    }

    @Test
    public void applicationPagesListMonitorsAndNoLicensedServices() throws Exception {
        // The criteria editor is opened first, as in the other tests, before the application pages
        // are read.
        admin.get("/admin/AddCriteria.do?selectedKey=" + addProfile("Apps") + "&deviceName=crsrv");
        Response ad = admin.get("/admin/ExchangeMonitoringNotification.do?requestid=AD");
        assertTrue(ad.body.contains("name=\"selectADMonitors\" value=\"ADLdapBinds\""));
        // The monitor seeded in setup is offered, but no service checkbox appears.
        assertFalse(ad.body.contains("name=\"selectADServices\""));
        Response mssql = admin.get("/admin/ExchangeMonitoringNotification.do?requestid=MSSQL");
        assertTrue(mssql.body.contains("name=\"selectMSSQLMonitors\" value=\"SQLBufferHit\""));
        // Saving a monitor returns the page with it checked and with its description.
        Response exchange = admin.post("/admin/ExchangeMonitoringNotification.do", "selectExchangeMonitors", "ExQueue", "save", "Save");
        assertTrue(exchange.body.contains("value=\"ExQueue\" checked"));
        assertTrue(exchange.body.contains("Queue length"));
    }

    @Test
    public void criteriaWithAllTrapsIsReloadedAndSavedAgain() throws Exception {
        String id = addProfile("All traps");
        admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=crsrv");
        // Posting the first page with nothing checked still creates criteria and an association.
        admin.post("/admin/AddCriteria.do", "firstPage", "INIT", "SaveCriteria", "Next");
        String criteriaId = AdminWebApp.query("SELECT CRITERIAID FROM NotificationAssociation WHERE PROFILEID = ?",
                Integer.valueOf(id)).get(0).get(0);
        // Sets the trap column to 'all' directly in the table, a value the form itself does not
        // post. The reload and second save must still succeed.
        AdminWebApp.query("UPDATE ProfileCriteria SET TRAP = 'all' WHERE CRITERIAID = ?", Integer.valueOf(criteriaId));
        admin.get("/admin/AddCriteria.do?selectedKey=" + id + "&deviceName=crsrv&requestid=MODIFY&criteriaID=" + criteriaId);
        Response saved = admin.post("/admin/AddCriteria.do", "firstPage", "INIT", "deviceName", "crsrv", "traps", "on",
                "SaveCriteria", "Next");
        assertTrue(saved.body, saved.body.contains("webclient.admin.notifprofiles.add.success"));
    }
}
