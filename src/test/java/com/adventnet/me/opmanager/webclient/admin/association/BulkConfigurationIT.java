/*
 * Checks the bulk configuration screens reached through /admin/SelectQCW.do: the operations menu,
 * the monitors step, alarm suppression and SNMP community settings. The class setup adds three
 * devices, MOIDs 4201 to 4203, in two categories. It also puts the router and the second server on
 * a business view map and creates an SNMP v1/v2 credential. Alarm suppression and SNMP settings
 * take two steps: one post stores the interval or communities, then a DeviceAssociation Next post
 * picks devices by category, business view or hand and applies them. Each pair must run in that
 * order on one client.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The bulk configuration menu, quick configuration, alarm suppression and SNMP settings. */
public class BulkConfigurationIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/BulkManagement.do");
        // QCRouter holds qc-rtr and QCServer holds qc-srv1 and qc-srv2; these are the sets the
        // category choices below act on.
        Devices.add(4201, "qc-rtr", "QC Router", "Cisco Router", "QCRouter");
        Devices.add(4202, "qc-srv1", "QC Server 1", "Linux", "QCServer");
        Devices.add(4203, "qc-srv2", "QC Server 2", "Windows 2008", "QCServer");
        // The map qclab_bview.netmap, labelled QC Lab, holds qc-rtr and qc-srv2, and the
        // suppression options list it with the value qclab.
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('qclab_bview.netmap', 'QC Lab')");
        AdminWebApp.query("INSERT INTO MapSymbol (NAME, MAPNAME) VALUES ('qc-rtr', 'qclab_bview.netmap'),"
                + " ('qc-srv2', 'qclab_bview.netmap')");
        // CREDENTIALID is left to the database, so the details row copies it by credential name
        // through INSERT ... SELECT.
        AdminWebApp.query("INSERT INTO CredentialManager (CREDENTIALNAME, TYPE) VALUES ('qc-snmp', 'SNMP v1/v2')");
        AdminWebApp.query("INSERT INTO SnmpCredentialDetails (CREDENTIALID, READCOMMUNITY) SELECT CREDENTIALID, 'qcread'"
                + " FROM CredentialManager WHERE CREDENTIALNAME = 'qc-snmp'");
    }

    @Test
    public void bulkMenuListsTheOperations() throws Exception {
        String menu = admin.get("/admin/BulkManagement.do").body;
        assertTrue(menu.contains("action=\"/admin/SelectQCW.do"));
        // Each key doubles as the assertion message, so a failure names the missing operation.
        for (String key : Arrays.asList("PERFORMANCEMONITORS", "NOTIFICATION", "EVENT", "CREDENTIALS", "ALARM_SUPPRESSION")) {
            assertTrue(key, menu.contains("value=\"" + key + "\""));
        }
    }

    @Test
    public void quickConfigurationGoesOnToTheChosenStep() throws Exception {
        // PERFORMANCEMONITORS returns a list page that posts back to the same action and offers
        // NTSERV.
        String monitors = admin.post("/admin/SelectQCW.do", "selectedName", "PERFORMANCEMONITORS").body;
        assertTrue(monitors.contains("action=\"/admin/SelectQCW.do"));
        assertTrue(monitors.contains("value=\"NTSERV\""));
        assertTrue(AdminWebApp.scripts(admin, monitors).contains("function gotoURL(")); // Cancel
        // Posting a monitor key to the same action goes on to that monitor's wizard.
        String wizard = admin.post("/admin/SelectQCW.do", "selectedName", "SERVICE").body;
        assertTrue(wizard.contains("webclient.admin.service.association.title"));
        // monitorsList.jsp opened on its own posts to the default module's /SelectQCW.do
        Client other = new Client("admin", "admin");
        String page = other.get("/webclient/admin/jsp/monitorsList.jsp").body;
        assertTrue(page.contains("action=\"/SelectQCW.do"));
        // Opened on its own, the list lacks the NTSERV option, yet posting NTSERV to /SelectQCW.do
        // still reaches the device lists.
        assertFalse(page.contains("value=\"NTSERV\""));
        assertTrue(other.post("/SelectQCW.do", "selectedName", "NTSERV").body.contains("name=\"remainingListStr\""));
    }

    @Test
    public void alarmSuppressionByCategoryByBusinessViewAndBadInterval() throws Exception {
        assertTrue(admin.post("/admin/SelectQCW.do", "selectedName", "ALARM_SUPPRESSION").body
                .contains("name=\"suppressInterval\""));
        // The interval is posted first, and the DeviceAssociation post that follows applies it to
        // the chosen devices.
        String options = admin.post("/admin/AlarmSuppress.do", "requestid", "DEVICEVIEW", "suppressInterval", "3600").body;
        assertTrue(options.contains("<option value=\"qclab\">QC Lab</option>"));
        // CATEGORY QCServer picks qc-srv1 and qc-srv2 and leaves out qc-rtr; both rows store 3600
        // as SUPPRESSINTERVAL.
        String report = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "QCServer").body;
        assertTrue(report.contains("qc-srv1") && report.contains("qc-srv2") && !report.contains("qc-rtr"));
        assertEquals(Arrays.asList(Arrays.asList("qc-srv1", "3600"), Arrays.asList("qc-srv2", "3600")), AdminWebApp.query(
                "SELECT NAME, SUPPRESSINTERVAL FROM AlarmSuppression WHERE NAME LIKE 'qc-%' ORDER BY NAME"));

        // An interval of -1 with the qclab business view reaches its two map symbols, qc-rtr and
        // qc-srv2, which end with SUPPRESSUNTIL -1 below.
        admin.post("/admin/AlarmSuppress.do", "requestid", "DEVICEVIEW", "suppressInterval", "-1");
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "BVIEW", "selectedBView", "qclab");
        // 0 ends the suppression of the devices picked by hand
        admin.post("/admin/AlarmSuppress.do", "requestid", "DEVICEVIEW", "suppressInterval", "0");
        // For the manual choice the key names the category whose devices are listed; qc-srv1 is
        // then moved across and saved.
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next", "selectedOption", "MANUAL",
                "selectedKey", "QCServer");
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "remainingListStr", "qc-srv1", "addButton", ">>");
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Save", "Save");
        // qc-srv1 has no row left after interval 0, while the two business view devices keep -1.
        assertEquals(Arrays.asList(Arrays.asList("qc-rtr", "-1"), Arrays.asList("qc-srv2", "-1")), AdminWebApp.query(
                "SELECT NAME, SUPPRESSUNTIL FROM AlarmSuppression WHERE NAME LIKE 'qc-%' ORDER BY NAME"));

        // A non-numeric interval makes the next apply fail, shown by status1.gif and the failure
        // text.
        admin.post("/admin/AlarmSuppress.do", "requestid", "DEVICEVIEW", "suppressInterval", "soon");
        report = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "QCRouter").body;
        assertTrue(report.contains("status1.gif") && report.contains("Unable to suppress the alarms"));
        // A category with no devices reports the message key followed by the category name.
        report = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "NoSuchCategory").body;
        assertTrue(report.contains("webclient.qcw.nodevices.msg NoSuchCategory category"));
    }

    @Test
    public void snmpSettingsSetTheCommunitiesOfTheDevicesChosen() throws Exception {
        assertTrue(admin.get("/admin/SnmpSettings.do").body.contains("<option value=\"qc-snmp\">qc-snmp</option>"));
        // The global form takes the read community from qc-snmp and the write community from the
        // field; the options page shows them joined as "qcread,qcwrite".
        String options = admin.post("/admin/SnmpSettings.do", "Next", "Next", "snmpType", "global",
                "snmpCredentialName", "qc-snmp", "writecommunitystring", "qcwrite").body;
        assertTrue(options.contains("qcread,qcwrite"));
        // Applying to QCServer writes both communities on its devices, and one property of each
        // server is checked.
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "QCServer");
        assertEquals("qcread", Devices.property("qc-srv1", "community"));
        assertEquals("qcwrite", Devices.property("qc-srv2", "writeCommunity"));

        // An empty read community with the single type makes the next apply fail, and qc-rtr gets
        // no community property.
        admin.post("/admin/SnmpSettings.do", "Next", "Next", "snmpType", "single", "communitystring", "",
                "writecommunitystring", "w");
        String report = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "QCRouter").body;
        assertTrue(report.contains("Unable to update the SNMP communities"));
        assertNull(Devices.property("qc-rtr", "community"));
    }
}
