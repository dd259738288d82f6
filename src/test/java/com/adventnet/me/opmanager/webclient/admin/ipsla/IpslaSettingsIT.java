/*
 * Drives the IP SLA configuration pages to check the echo, VoIP and threshold templates, the
 * summary shown before adding, and both ways of adding monitors. The class setup stores three
 * devices and two interface addresses of edge1. The tests post forms and read back both the
 * rendered pages and the template tables. The echo template is shared: the template test leaves a
 * payload of 100, so the summary test resets it first. Adding monitors is expected to stop at the
 * licence check with nothing stored.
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

/** Jobs 1-3: the templates, the summary before adding, and adding monitors up to the licence refusal. */
public class IpslaSettingsIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/CheckUserExistence.do?userParam=admin");
        // edge1 and edge2 are expected as sources, while host1, of another type, is not. edge1's
        // two interface addresses feed the interface list.
        AdminWebApp.query("MERGE INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) KEY (MOID) VALUES (9001, 'edge1', 'Edge One', 'Cisco 2811'),"
                + " (9002, 'edge2', 'Edge Two', 'Cisco 7200'), (9003, 'host1', 'Host', 'Linux')");
        AdminWebApp.query("MERGE INTO TopoObject (NAME, IPADDRESS) KEY (NAME) VALUES ('edge1', '127.0.0.1'), ('edge1-if1', '10.9.1.1'), ('edge1-if2', '10.9.2.1')");
        AdminWebApp.query("INSERT INTO IpAddress (NAME, PARENTNODE) VALUES ('edge1-if1', 'edge1'), ('edge1-if2', 'edge1')");
    }

    private String config(String query) throws Exception {
        return admin.get("/admin/IPSLAConfig.do?" + query).body;
    }

    @Test
    public void echoVoipAndThresholdTemplatesAreShownUpdatedAndReset() throws Exception {
        // A reset restores the default echo template, with a payload of 28, and returns the form.
        assertTrue(config("AddMon=resetEchoSettings").contains("name=\"RttPayload\" value=\"28\""));
        assertTrue(admin.post("/admin/IPSLAConfig.do", "AddMon", "updateEchoSettings", "RttPayload", "64", "Pollinterval", "30",
                "Timeout", "3", "Tos", "5", "enablePathEcho", "true").body.contains("webclient.ipsla.tempsave"));
        assertTrue(config("getTemplate=showEchoTemplate").contains("name=\"RttPayload\" value=\"64\""));
        // A second save with payload 100 shows that the stored template is replaced. The query
        // expects exactly one row, with every column returned as text.
        admin.post("/admin/IPSLAConfig.do", "AddMon", "updateEchoSettings", "RttPayload", "100", "Pollinterval", "30", "Timeout", "3",
                "Tos", "5", "enablePathEcho", "true");
        assertEquals(Arrays.asList(Arrays.asList("100", "30", "3", "5", "true")),
                AdminWebApp.query("SELECT ECHOPAYLOAD, POLL_INTERVAL, TIMEOUT, TYPE_OF_SERVICE, ENABLE_PATH_ECHO FROM EchoSettingsTemplate"));

        admin.post("/admin/IPSLAConfig.do", "AddMon", "updateVoipSettings", "Codec", "G.729", "DstnPort", "17000", "VoipInterval", "120",
                "VoipTimeout", "10", "VoipTOS", "184", "MOS", "5");
        String voip = config("getTemplate=showVoipTemplate");
        assertTrue(voip.contains("value=\"G.729\" selected") && voip.contains("G.729A") && voip.contains("name=\"DstnPort\" value=\"17000\""));
        // Resetting the VoIP template selects codec G711u again.
        assertTrue(config("AddMon=resetVoipSettings").contains("value=\"G711u\" selected"));

        // warningJitter is left empty, so no jitter row is stored. Only the RTT (id 1) and MOS (id
        // 2) limits appear below, even though errorJitter is given.
        admin.post("/admin/IPSLAConfig.do", "AddMon", "updateThreshold", "warningRtt", "200", "errorRtt", "400", "warningMos", "3.8",
                "errorMos", "3.2", "warningJitter", "", "errorJitter", "50");
        assertEquals(Arrays.asList(Arrays.asList("1", "200", "400"), Arrays.asList("2", "3.8", "3.2")),
                AdminWebApp.query("SELECT THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT FROM IpslaThresholdLimits ORDER BY THRESHOLD_ID"));
        assertTrue(config("getTemplate=ThresholdTemplate").contains("name=\"warningMos\" value=\"3.8\""));
        // Threshold reset defaults include warningRtt 300 and errorJitter 40.
        String reset = config("AddMon=resetThresholdSettings");
        assertTrue(reset.contains("name=\"warningRtt\" value=\"300\"") && reset.contains("name=\"errorJitter\" value=\"40\""));
    }

    @Test
    public void summaryShowsTheEchoOrTheVoipSettingsForTheTargets() throws Exception {
        // Resets the echo template so the summary shows the default payload of 28 rather than a
        // value saved by another test.
        config("AddMon=resetEchoSettings");
        String echo = config("showSummary=yes&monitorType=WANMonitor&Source=edge1&sourceInterface=any&targetIp=192.0.2.1,192.0.2.2"
                + "&startType=startNow&endType=Forever").replaceAll("\\s+", " ");
        assertTrue(echo.contains("edge1") && echo.contains("192.0.2.1") && echo.contains("192.0.2.2"));
        // Message keys without a text render wrapped in ???, so the units are matched with those
        // markers.
        assertTrue(echo.contains("28 ???webclient.ipsla.snapshot.bytes???") && echo.contains("60 ???webclient.ipsla.rttDashboard.sec???"));
        // The MOS part belongs only to the VoIP summary.
        assertFalse(echo.contains("allnodes.mos"));
        String voip = config("showSummary=yes&monitorType=VoIPMonitor&Source=edge1&sourceInterface=edge2&targetIp=192.0.2.7"
                + "&startType=2030-01-02&startHr=10&startMin=30&endType=2030-01-03&endHr=11&endMin=00").replaceAll("\\s+", " ");
        assertTrue(voip.contains("Edge Two") && voip.contains("192.0.2.7") && voip.contains("G711u"));
        assertTrue(voip.contains("G.711 mu-law (64 kbps): 1000 packets ...") && voip.contains("allnodes.mos"));
        // The helper gathers the page's scripts so that the hover function can be found.
        assertTrue(AdminWebApp.scripts(admin, voip).contains("function bubble(")); // the whole description on hover
    }

    @Test
    public void addingMonitorsEndsAtTheLicenceRefusal() throws Exception {
        // Only edge1 and edge2 are offered as sources in the quick configuration.
        String quick = config("action=quickConfigPage");
        assertTrue(quick.contains("<option value=\"edge1\">") && quick.contains("<option value=\"edge2\">") && !quick.contains("host1"));
        String refused = admin.post("/admin/IPSLAConfig.do", "AddMon", "AddMon", "action", "quickConfigAction", "monitorType", "WANMonitor",
                "Source", "edge1", "targetIp", "192.0.2.1,192.0.2.2", "CollectorName", "quick1", "errorLimit", "400").body;
        // The licence allows no monitors, shown as a count of 0, so the quick configuration is
        // refused.
        assertTrue(refused.contains("???webclient.ipsla.license.count??? 0"));

        String form = config("action=showAdd&isFromAdmin=true&deviceName=edge1");
        assertTrue(form.contains("<option value=\"10.9.1.1\">") && form.contains("<option value=\"10.9.2.1\">"));
        String add = admin.post("/admin/IPSLAConfig.do", "action", "ADD", "firstTime", "no", "isFromAdmin", "true", "deviceName", "edge1",
                "collectorName", "form1", "targetList", "192.0.2.1,192.0.2.2", "thresholdType", "immediate", "endTimeType", "forever").body;
        assertTrue(add.contains("???webclient.ipsla.license.count??? 0") && !add.contains("being processed"));
        // Neither refused attempt may leave a Collector row behind.
        assertTrue(AdminWebApp.query("SELECT 1 FROM Collector WHERE COLLECTORNAME IN ('quick1', 'form1')").isEmpty());
    }
}
