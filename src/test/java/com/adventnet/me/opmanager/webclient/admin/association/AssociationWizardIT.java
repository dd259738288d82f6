/*
 * Drives the device association wizard at /admin/DeviceAssociation.do and checks both the HTML it
 * returns and the rows it leaves in the database. The class setup starts the web application,
 * visits the bulk management page and adds four shared devices, MOIDs 4101 to 4104, of different
 * types and categories. A test opens the wizard for one class under PACKAGE. associate then posts
 * the key, the device moves and Save as separate requests without the class name, so open comes
 * first on the same client. AdminWebApp.query returns rows as lists of strings.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The association wizard with each association class of the bulk configuration. */
public class AssociationWizardIT {

    /**
     * Prefix joined to the short class names the tests pass: "association.ServiceAssociation"
     * becomes com.adventnet.me.opmanager.webclient.admin.association.ServiceAssociation.
     */
    private static final String PACKAGE = "com.adventnet.me.opmanager.webclient.admin.";

    /**
     * JUnit 4 creates a new test instance for each test method, so each test starts with its own
     * Client.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Uses its own client, since the static setup runs before any test instance, and so before
        // any admin field, exists.
        new Client("admin", "admin").get("/admin/BulkManagement.do");
        // MOIDs above 4100 let later queries pick these devices out with MOID > 4100; aw-rtr is
        // the one Router, which the service test expects to be left out.
        Devices.add(4101, "aw-win", "AW Windows", "Windows 2008", "Server");
        Devices.add(4102, "aw-lin", "AW Linux", "Linux", "Server");
        Devices.add(4103, "aw-dc", "AW DC", "Windows 2003", "DomainController");
        Devices.add(4104, "aw-rtr", "AW Router", "Cisco Router", "Router");
    }

    private String open(String className) throws Exception {
        // Returns only the body; a caller may append extra parameters after the class name, as in
        // "&selectedKey=" + rule, because the string goes into the query as is.
        return admin.get("/admin/DeviceAssociation.do?className=" + PACKAGE + className).body;
    }

    /** Picks key, moves the devices to Selected, moves the others back, saves: the report. */
    private String associate(String key, List<String> add, List<String> remove) throws Exception {
        // Each step is its own request with firstTime=false, and no request repeats the class or
        // key, so the adds and removes rely on the key chosen in this first post.
        admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "selectedKey", key);
        for (String device : add) {
            admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "remainingListStr", device, "addButton", ">>");
        }
        for (String device : remove) {
            admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "selectedListStr", device, "removeButton", "<<");
        }
        // Only the Save response is returned; it holds the report the tests inspect, and the
        // earlier responses are dropped.
        return admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "Save", "Save").body;
    }

    @Test
    public void tcpServicesAreAddedAndRemovedOnServersAndDomainControllers() throws Exception {
        // AW-HTTP starts on aw-lin only, so the save below has both an addition and a removal to
        // report.
        AdminWebApp.query("INSERT INTO TcpService (SERVICENAME, PORTS) VALUES ('AW-HTTP', '80'), ('AW-FTP', '21')");
        AdminWebApp.query("INSERT INTO TcpServiceDevices VALUES ('AW-HTTP', 'aw-lin')");
        String page = open("association.ServiceAssociation");
        assertTrue(page.contains("<option value=\"AW-HTTP\">AW-HTTP</option>"));
        // Choosing the key fills the device lists: the domain controller is offered, and the
        // router appears nowhere on the page.
        page = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "selectedKey", "AW-HTTP").body;
        assertTrue(page.contains("<option value=\"aw-dc\">AW DC</option>"));
        assertTrue(!page.contains("aw-rtr"));
        String report = associate("AW-HTTP", Arrays.asList("aw-win", "aw-dc"), Arrays.asList("aw-lin"));
        assertTrue(report.contains("AW-HTTP is monitored") && report.contains("AW-HTTP is no longer monitored"));
        // Rows come back sorted by name: aw-dc and aw-win were added, and aw-lin was moved back,
        // so its row is gone.
        assertEquals(Arrays.asList(Arrays.asList("aw-dc"), Arrays.asList("aw-win")), AdminWebApp.query(
                "SELECT DEVICENAME FROM TcpServiceDevices WHERE SERVICENAME = 'AW-HTTP' ORDER BY 1"));
    }

    @Test
    public void windowsServicesTakeTheDefaultActionAndOnesWithoutAreSkipped() throws Exception {
        // The third value is the ACTION column read below: AW-Spooler has 2 and AW-Alerter has -1.
        AdminWebApp.query("INSERT INTO NTService VALUES ('AW-Spooler', 'Spooler', 2), ('AW-Alerter', 'Alerter', -1)");
        assertTrue(open("association.NTServiceAssociation").contains("<option value=\"aw-dc\">AW DC</option>"));
        String report = associate("AW-Spooler", Arrays.asList("aw-win", "aw-dc"), Arrays.<String>asList());
        assertTrue(report.contains("successfully added"));
        // This report is not checked; the query below shows that AW-Alerter left no row for
        // aw-win.
        associate("AW-Alerter", Arrays.asList("aw-win"), Arrays.<String>asList());
        // Only the two Spooler rows exist, and both carry the 2 stored with that service.
        assertEquals(Arrays.asList(Arrays.asList("AW-Spooler", "aw-dc", "2"), Arrays.asList("AW-Spooler", "aw-win", "2")),
                AdminWebApp.query("SELECT SERVICENAME, DEVICENAME, ACTION FROM NTServiceDevices"
                        + " WHERE SERVICENAME LIKE 'AW-%' ORDER BY 1, 2"));
    }

    @Test
    public void credentialsAreMappedToTheDevicesTheirTypeAllows() throws Exception {
        // Credential IDs 4101 to 4104 share the range of the device MOIDs; in the map queries MOID
        // is the device and CREDENTIALID the credential.
        AdminWebApp.query("INSERT INTO CredentialManager (CREDENTIALID, CREDENTIALNAME, TYPE) VALUES"
                + " (4101, 'aw-snmp', 'SNMP v1/v2'), (4102, 'aw-v3', 'SNMP v3'), (4103, 'aw-win', 'Windows'),"
                + " (4104, 'aw-linux', 'Linux')");
        AdminWebApp.query("INSERT INTO SnmpCredentialDetails VALUES (4101, 'awpublic', 1161)");
        AdminWebApp.query("INSERT INTO SNMPV3CREDENTIALDETAILS (CREDENTIALID, USERNAME) VALUES (4102, 'awuser')");
        // The user names and password values are stored as written, and the asserts below read
        // them back unchanged from the device properties.
        AdminWebApp.query("INSERT INTO CommonCredential VALUES (4103, 'LAB\\admin', 'c2VjcmV0'), (4104, 'root', 'dG9vcg==')");
        AdminWebApp.query("INSERT INTO LinuxPromptDetails VALUES (4104, '#', 'login:', 'Password:', 'SSH', 22)");

        assertTrue(open("credential.CredentialQCWAction").contains("<option value=\"aw-linux\">aw-linux</option>"));
        // Associating aw-snmp writes the community and SNMP port from SnmpCredentialDetails into
        // the topology properties checked below.
        String report = associate("aw-snmp", Arrays.asList("aw-rtr", "aw-lin"), Arrays.<String>asList());
        assertTrue(report.contains("The SNMP credential is associated"));
        assertEquals("awpublic", Devices.property("aw-rtr", "community"));
        assertEquals("1161", Devices.property("aw-lin", "snmpport"));
        assertTrue(associate("aw-v3", Arrays.asList("aw-lin"), Arrays.<String>asList())
                .contains("webclient.credentials.association"));
        // aw-lin (4102) was given aw-snmp and then aw-v3, yet has one row holding 4102, so the
        // second SNMP credential replaced the first; aw-rtr (4104) keeps aw-snmp (4101).
        assertEquals(Arrays.asList(Arrays.asList("4102", "4102"), Arrays.asList("4104", "4101")), AdminWebApp.query(
                "SELECT MOID, CREDENTIALID FROM SNMPCredentialMap WHERE MOID > 4100 ORDER BY 1"));
        // Moving aw-rtr back removes its mapping and leaves aw-lin's row alone.
        associate("aw-snmp", Arrays.<String>asList(), Arrays.asList("aw-rtr"));
        assertEquals(Arrays.asList(Arrays.asList("4102")), AdminWebApp.query(
                "SELECT MOID FROM SNMPCredentialMap WHERE MOID > 4100"));

        // Windows credentials go to Windows devices only, Linux ones to the others
        String page = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "selectedKey", "aw-win").body;
        assertTrue(page.contains("value=\"aw-dc\"") && !page.contains("value=\"aw-lin\""));
        associate("aw-win", Arrays.asList("aw-win", "aw-dc"), Arrays.<String>asList());
        assertEquals("LAB\\admin", Devices.property("aw-dc", "userName"));
        assertEquals("c2VjcmV0", Devices.property("aw-dc", "passWord"));
        associate("aw-linux", Arrays.asList("aw-lin"), Arrays.<String>asList());
        assertEquals("login:", Devices.property("aw-lin", "loginPrompt"));
        // After aw-dc is removed, WMI maps hold only aw-win (4101) with credential 4103, and CLI
        // maps hold aw-lin (4102) with 4104; the constant first column tells the two tables apart
        // in the union.
        associate("aw-win", Arrays.<String>asList(), Arrays.asList("aw-dc"));
        assertEquals(Arrays.asList(Arrays.asList("WMI", "4101", "4103"), Arrays.asList("CLI", "4102", "4104")), AdminWebApp.query(
                "SELECT 'WMI', MOID, CREDENTIALID FROM WMICredentialMap WHERE MOID > 4100"
                        + " UNION ALL SELECT 'CLI', MOID, CREDENTIALID FROM CLICredentialMap WHERE MOID > 4100"));
    }

    @Test
    public void eventLogRulesAreAssignedAndTheDevicesPolled() throws Exception {
        AdminWebApp.query("INSERT INTO EventLogRules (RULENAME, LOGFILEID, EVENTID, STATUS) VALUES ('AW disk', 1, '7', 1)");
        // RULEID is generated by the database, so it is read back as the first column of the first
        // row and used as the wizard key.
        String rule = AdminWebApp.query("SELECT RULEID FROM EventLogRules WHERE RULENAME = 'AW disk'").get(0).get(0);
        // The key rides along as an extra query parameter appended after the class name.
        open("association.EventLogAssociation&selectedKey=" + rule);
        String report = associate(rule, Arrays.asList("aw-win", "aw-dc"), Arrays.<String>asList());
        // The apostrophe after the rule name comes back HTML-escaped as &#039;, followed by the
        // message key.
        assertTrue(report.contains("AW disk&#039; webclient.admin.qcw.elr.success"));
        open("association.EventLogAssociation&selectedKey=" + rule);
        associate(rule, Arrays.<String>asList(), Arrays.asList("aw-dc"));
        // Rule membership follows the removal, yet EventLogDevices below still lists aw-dc: both
        // devices keep a row with PERIOD 300 and ACTIVE TRUE after aw-dc leaves the rule.
        assertEquals(Arrays.asList(Arrays.asList("aw-win")), AdminWebApp.query(
                "SELECT DEVICENAME FROM EventLogRuleDevices WHERE RULEID = ?", rule));
        assertEquals(Arrays.asList(Arrays.asList("aw-dc", "300", "TRUE"), Arrays.asList("aw-win", "300", "TRUE")),
                AdminWebApp.query("SELECT DEVICENAME, PERIOD, ACTIVE FROM EventLogDevices WHERE DEVICENAME LIKE 'aw-%'"
                        + " ORDER BY 1"));
        // a rule id that is no number: the Windows devices are offered, none selected
        String page = admin.post("/admin/DeviceAssociation.do", "firstTime", "false", "selectedKey", "abc").body;
        // The selected list renders as an empty select element, so no device starts out chosen.
        assertTrue(page.contains("<option value=\"aw-win\">") && page.contains("name=\"selectedListStr\" multiple=\"multiple\" size=\"10\"></select>"));
    }

    @Test
    public void bulkDeleteRemovesTheDevicesMovedToSelected() throws Exception {
        // Devices of its own, so the deletion leaves the shared devices in place for the other
        // tests.
        Devices.add(4105, "aw-del1", "AW Del 1", "Linux", "Server");
        Devices.add(4106, "aw-del2", "AW Del 2", "Linux", "Server");
        // Only aw-del1 gets topology rows, so the deletion covers a device both with and without
        // them.
        AdminWebApp.query("INSERT INTO TopoObject VALUES ('aw-del1', '127.0.0.1')");
        AdminWebApp.query("INSERT INTO TopoObjectProps VALUES ('aw-del1', 'community', 'public')");
        // The DELETE operation offers the devices on the left and starts with an empty selected
        // list.
        String page = admin.post("/admin/SelectQCW.do", "selectedName", "DELETE").body;
        assertTrue(page.contains("<option value=\"aw-del1\">AW Del 1</option>")
                && page.contains("name=\"selectedListStr\" multiple=\"multiple\" size=\"10\"></select>"));
        // Bulk operations use the key "All Devices"; moving devices to Selected and saving deletes
        // them.
        String report = associate("All Devices", Arrays.asList("aw-del1", "aw-del2"), Arrays.<String>asList());
        assertTrue(report.contains("AW Del 2") && report.contains("webclient.admin.delete.association.success"));
        // An empty result means no row named aw-del is left in any of the four tables.
        assertEquals(Arrays.asList(), AdminWebApp.query("SELECT NAME FROM ManagedObject WHERE NAME LIKE 'aw-del%'"
                + " UNION ALL SELECT NAME FROM TopoObject WHERE NAME LIKE 'aw-del%' UNION ALL SELECT NAME FROM"
                + " OpManagerObject WHERE NAME LIKE 'aw-del%' UNION ALL SELECT NAME FROM TopoObjectProps WHERE NAME LIKE 'aw-del%'"));
        // A wizard for another class no longer offers the deleted devices.
        assertTrue(!open("association.ServiceAssociation&selectedKey=x").contains("aw-del"));
    }

    @Test
    public void bulkManageUnmanageManagesTheAddedDevicesAndUnmanagesTheRemovedOnes() throws Exception {
        Devices.add(4107, "aw-mu1", "AW MU 1", "Linux", "Server");
        Devices.add(4108, "aw-mu2", "AW MU 2", "Linux", "Server");
        // A managed property of false marks aw-mu2 as unmanaged before the wizard opens.
        AdminWebApp.query("INSERT INTO TopoObjectProps VALUES ('aw-mu2', 'managed', 'false')");
        String page = admin.post("/admin/SelectQCW.do", "selectedName", "MANAGE_UNMANAGE").body;
        // Positions tell the lists apart: options before the selectedListStr select belong to the
        // remaining list and those after it to the selected list, so aw-mu2 starts on the left and
        // aw-mu1 on the right.
        int selected = page.indexOf("name=\"selectedListStr\"");
        assertTrue(page.indexOf("value=\"aw-mu2\"") < selected && page.indexOf("value=\"aw-mu1\"") > selected);
        // Adding aw-mu2 manages it and removing aw-mu1 unmanages it, as the managed properties
        // below show.
        String report = associate("All Devices", Arrays.asList("aw-mu2"), Arrays.asList("aw-mu1"));
        assertTrue(report.contains("webclient.admin.manage.association.managed") && report.contains("webclient.admin.manage.association.unmanaged"));
        assertEquals("false", Devices.property("aw-mu1", "managed"));
        assertEquals("true", Devices.property("aw-mu2", "managed"));
    }

    @Test
    public void anUnknownClassShowsAnEmptyWizard() throws Exception {
        String page = open("association.NoSuchAssociation");
        // An existing class that is not an association class still answers 200, and the unknown
        // class above yields lists with no options.
        assertEquals(200, admin.get("/admin/DeviceAssociation.do?className=java.lang.String").status);
        assertTrue(page.contains("name=\"remainingListStr\"") && !page.contains("<option"));
    }
}
