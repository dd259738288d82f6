/*
 * Seeds a small IP SLA inventory and checks the monitor list, reports, dashboard, device group
 * picker, source interface list and monitor deletion through the admin client. The class setup
 * writes devices, two collectors with their probes and statistics rows straight into the database,
 * and every test reads that shared data. Tests that add rows either remove them in a finally block
 * or delete them through the application, so the seeded counts stay as the other tests expect.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 4, 6 and 8: monitor list, reports and dashboard; the device group picker; deleting monitors, source interfaces. */
public class IpslaMonitorsIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/CheckUserExistence.do?userParam=admin");
        String[] rows = {
            "MERGE INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) KEY (MOID) VALUES (7001, 'core1', 'Core One', 'Cisco 3945'), (7002, 'core2', 'Core Two', 'Cisco 3945')",
            "MERGE INTO TopoObject (NAME, IPADDRESS) KEY (NAME) VALUES ('core1', '127.0.7.1'), ('core2', '127.0.7.2'), ('core1-if', '10.7.1.1')",
            "MERGE INTO OpManagerObject (NAME, CATEGORY) KEY (NAME) VALUES ('core1', 'Router'), ('core2', 'Router')",
            "INSERT INTO IpAddress (NAME, PARENTNODE) VALUES ('core1-if', 'core1')",
            "MERGE INTO CollectorType KEY (COLLECTORTYPE_ID) VALUES (1, 'Echo'), (2, 'Voip')",
            "INSERT INTO Source (SOURCE_ID, SOURCENAME) VALUES (71, 'core1'), (72, 'core2')",
            "INSERT INTO Target (TARGET_ID, TARGETNAME) VALUES (71, '198.51.100.1'), (72, '198.51.100.2'), (73, '198.51.100.3')",
            "INSERT INTO Collector VALUES ('wan-core', 'core links', 60, 71, 710, 1), ('voip-core', 'voice', 120, 72, 720, 2)",
            "INSERT INTO ProbeGroup VALUES (7101, 710, 71), (7102, 710, 72), (7201, 720, 73)",
            "INSERT INTO IpEcho (PROBE_ID, TARGET_ID, SOURCE_PORT) VALUES (7101, 71, NULL), (7102, 72, NULL), (7201, 73, 17000)",
            "INSERT INTO PolledData (ID, TIMEVAL) VALUES (7101, 1765990000000), (7102, 1765990000000), (7201, 1765990000000)",
            "INSERT INTO ProbeVsPollId VALUES (7101, 7101), (7102, 7102), (7201, 7201)",
            "INSERT INTO MapSymbol (NAME, MAPNAME) VALUES ('core1', 'core_bview.netmap')",
            "INSERT INTO IpSlaRttStats VALUES (7101, 640.0, 300, 900, DATEADD('HOUR', -1, CURRENT_TIMESTAMP)), (7102, 35.0, 20, 60, DATEADD('HOUR', -1, CURRENT_TIMESTAMP))",
            "INSERT INTO IpSlaTotalStats VALUES (7101, 100, 90, 10, DATEADD('HOUR', -1, CURRENT_TIMESTAMP)), (7102, 200, 199, 1, DATEADD('HOUR', -1, CURRENT_TIMESTAMP)),"
                + " (7201, 50, 50, 0, DATEADD('HOUR', -1, CURRENT_TIMESTAMP))",
            "INSERT INTO IpSlaErrorStats VALUES (7101, 0, 0, DATEADD('HOUR', -1, CURRENT_TIMESTAMP)), (7102, 6, 4, DATEADD('HOUR', -1, CURRENT_TIMESTAMP))",
            "INSERT INTO IpSlaVoipStats VALUES (7201, DATEADD('HOUR', -1, CURRENT_TIMESTAMP), 3.9, 40, 12, 25, 60, 70, 0, 1)"};
        for (String row : rows) {
            AdminWebApp.query(row);
        }
    }

    @Test
    public void listsMonitorsWithTheirStatisticsStatusAndReports() throws Exception {
        String all = admin.get("/admin/IPSLAMonitors.do?viewId=showAll").body.replaceAll("\\s+", " ");
        // Row of probe 7101: id, collector, source, target, interval 60, average RTT 640.0, then
        // the 90 and 10 from its IpSlaTotalStats row.
        assertTrue(all.contains("<td>7101</td><td>wan-core</td><td>core1</td> <td>198.51.100.1</td><td>60</td><td>640.0</td> <td>90</td><td>10</td>"));
        // The link count follows the number of probes in the collector's group: two for wan-core
        // and one for voip-core.
        assertTrue(all.contains("wan-core Core One 2 Links core links") && all.contains("voip-core Core Two 1 Link voice"));
        // 90.00 is 90 of 100 attempts as a percentage. The cell before it is matched loosely as
        // any text.
        assertTrue(all.matches(".*value=\"7101\"/></td><td>198.51.100.1</td> <td>[^<]+</td><td>90.00</td><td>10</td>.*"));
        assertTrue(all.contains("critical 1") && all.contains("clear 0"));
        assertTrue(all.contains("warning 1 4 12/25"));
        // %25 is the encoded percent sign, so the view id received is core%. The filtered list
        // keeps 7102 and leaves out the VoIP probe 7201.
        String filtered = admin.get("/admin/IPSLAMonitors.do?viewId=core%25").body;
        assertTrue(filtered.contains("<td>7102</td>") && !filtered.contains("<td>7201</td>"));

        String dashboard = admin.get("/admin/IPSLAMonitors.do?viewId=showDashboard").body.replaceAll("\\s+", " ");
        assertTrue(dashboard.contains("<td>198.51.100.1</td><td>100</td> <td>640.0 300 900 </td>"));
        // Probe 7101 shows 100% although IpSlaTotalStats records 10 failures. Its IpSlaErrorStats
        // counts are both 0, and the dashboard percentage matches those error counts rather than
        // the failure count.
        assertTrue(dashboard.contains("<td>198.51.100.1</td><td>100</td> <td> 100%</td>"));
        // 10 drops and sequence errors in 200 attempts
        assertTrue(dashboard.contains("<td>198.51.100.2</td><td>200</td> <td> 95.00%</td>"));
    }

    @Test
    public void aProbeWithNoAttemptsYetIsListed() throws Exception {
        // Adds a probe whose only statistics row has zero attempts. The listing must still show it
        // next to the seeded probe 7101.
        String[] rows = {"INSERT INTO Collector VALUES ('wan-new', 'not run yet', 60, 71, 740, 1)",
            "INSERT INTO ProbeGroup VALUES (7401, 740, 73)", "INSERT INTO PolledData (ID, TIMEVAL) VALUES (7401, 1765990000000)",
            "INSERT INTO ProbeVsPollId VALUES (7401, 7401)", "INSERT INTO IpSlaTotalStats VALUES (7401, 0, 0, 0, CURRENT_TIMESTAMP)"};
        for (String row : rows) {
            AdminWebApp.query(row);
        }
        try {
            String all = admin.get("/admin/IPSLAMonitors.do?viewId=showAll").body;
            assertTrue(all.contains("value=\"7401\"") && all.contains("value=\"7101\""));
        } finally {
            // Cleanup runs even when an assertion fails, because all tests of the class share the
            // database. Each entry expands to a statement such as DELETE FROM Collector WHERE
            // PROBEGROUP_ID = 740, and the probe tables use 7401.
            for (String table : new String[] {"Collector WHERE PROBEGROUP_ID", "ProbeGroup WHERE PROBE_ID", "PolledData WHERE ID",
                "ProbeVsPollId WHERE PROBE_ID", "IpSlaTotalStats WHERE PROBE_ID"}) {
                AdminWebApp.query("DELETE FROM " + table + " = " + (table.startsWith("Collector") ? 740 : 7401));
            }
        }
    }

    @Test
    public void deviceGroupPickerOffersTheDevices() throws Exception {
        // Both routers are offered, each as an option whose value is its TopoObject IP address and
        // whose label is its display name.
        String page = admin.get("/admin/IPSLADeviceGroup.do?operation=importDevices&category=Router").body;
        assertTrue(page.contains("action=\"/admin/CategoryOperation.do"));
        assertTrue(page.contains("<option value=\"127.0.7.1\">Core One</option>") && page.contains("<option value=\"127.0.7.2\">Core Two</option>"));
        // The picker hands its selection back to the opening window through addTargetList, which
        // the add form must define, as the next line checks.
        assertTrue(page.contains("window.opener.addTargetList(groupName,ipAddr)"));
        assertTrue(admin.get("/admin/IPSLAConfig.do?action=showAdd&isFromAdmin=true").body.contains("function addTargetList"));
    }

    @Test
    public void deletesMonitorsAndShowsSourceInterfaces() throws Exception {
        String interfaces = admin.get("/admin/IPSLAConfig.do?AddMon=ShowInterface&Source=core1").body;
        assertTrue(interfaces.contains("<option value=\"any\">") && interfaces.contains("<option value=\"10.7.1.1\">"));

        // Collector gone has two probes, so deleting one can be checked to remove that probe's
        // statistics while the collector stays.
        AdminWebApp.query("INSERT INTO Collector VALUES ('gone', 'to delete', 60, 71, 730, 1)");
        AdminWebApp.query("INSERT INTO ProbeGroup VALUES (7301, 730, 71), (7302, 730, 72)");
        AdminWebApp.query("INSERT INTO IpSlaRttStats VALUES (7301, 5.0, 1, 9, CURRENT_TIMESTAMP)");
        String deleted = admin.post("/admin/IPSLAConfig.do", "action", "DELETE", "isFromAdmin", "true", "ipslaMonitor", "7301").body;
        assertTrue(deleted.contains("webclient.ipsla.remove") && !deleted.contains("value=\"7301\""));
        assertEquals(Arrays.asList(Arrays.asList("gone")), AdminWebApp.query("SELECT COLLECTORNAME FROM Collector WHERE PROBEGROUP_ID = 730"));
        assertTrue(AdminWebApp.query("SELECT 1 FROM IpSlaRttStats WHERE PROBE_ID = 7301").isEmpty());
        // Deleting the last probe of group 730 removes the collector row as well. This post is
        // sent without isFromAdmin.
        admin.post("/admin/IPSLAConfig.do", "action", "DELETE", "ipslaMonitor", "7302");
        assertTrue(AdminWebApp.query("SELECT 1 FROM Collector WHERE PROBEGROUP_ID = 730").isEmpty());

        // An unknown probe id yields an error message and leaves the seeded probes in place.
        String unknown = admin.post("/admin/IPSLAConfig.do", "action", "DELETE", "ipslaMonitor", "7399").body;
        assertTrue(unknown.contains("Problem while deleting monitor(s)"));
        assertFalse(AdminWebApp.query("SELECT 1 FROM ProbeGroup WHERE PROBE_ID = 7101").isEmpty());
    }
}
