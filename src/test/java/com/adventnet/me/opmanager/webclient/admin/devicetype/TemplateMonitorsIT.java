/*
 * Drives the monitor part of a device template through one admin session. The add page is opened
 * and a vendor's monitors are loaded. They are then picked, edited, added one by one, in bulk or
 * from WMI classes, and the template is saved and checked in the database. The form keeps its
 * state in the session, so each flow opens the add or modify page before the monitor operations
 * and ends with a Save post. start seeds vendor 7401 with two SNMP graphs: 7401 (interval 300) and
 * 7402 (interval 600, custom).
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The monitors of a template being edited: picked, changed, added one by one, in bulk and from WMI, then saved. */
public class TemplateMonitorsIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        Templates.home();
        AdminWebApp.query("INSERT INTO GraphVendor (VENDORID, VENDORNAME) VALUES (7401, 'TM Vendor')");
        AdminWebApp.query("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, DESCRIPTION, OID, YAXISTEXT, GRAPHTYPE, PROTOCOL,"
                + " TIMEINTERVAL, FAILURETHRESHOLD, ISNUMERIC, VENDORID, CUSTOM) VALUES (7401, 'tmCpu', 'TM CPU', 'cpu', '.1.3.6.1.4.1.90.1',"
                + " 'Percent', 'node', 'SNMP', 300, 1, 'true', 7401, FALSE), (7402, 'tmTemp', 'TM Temperature', '', '.1.3.6.1.4.1.90.2',"
                + " 'Celsius', 'node', 'SNMP', 600, 1, 'true', 7401, TRUE)");
    }

    private String open(String vendor) throws Exception {
        // Opening the add page starts the session's form before the vendor monitors are fetched;
        // callers pass the vendor name URL-encoded.
        admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        return admin.get("/admin/AddNewDeviceType.do?operation=getvendormonitors&vendorName=" + vendor).body;
    }

    private String save(String name) throws Exception {
        // Saves with no OIDs and no category field; the icon dt.png exists because Templates.home
        // wrote it.
        return admin.post("/admin/AddNewDeviceType.do", "typename", name, "oidArrayString", "", "imagename", "dt.png", "pinginterval", "5",
                "vendorName", "TM Vendor", "Save", "Save").body;
    }

    @Test
    public void monitorsArePickedChangedAddedAndSaved() throws Exception {
        String xml = open("TM%20Vendor");
        assertTrue(xml.contains("<graphid>7401</graphid>") && xml.contains("<displayname>TM Temperature</displayname>"));
        String page = admin.get("/admin/AddNewDeviceType.do?operation=selectmonitors").body;
        assertTrue(page.contains("name=\"selectedVendorMonitors\" value=\"7402\""));
        // A blank selectedVendorMonitors value is posted along with the two IDs, and the list
        // still holds both monitors.
        page = admin.post("/admin/AddNewDeviceType.do", "operation", "updatemonitors", "selectedVendorMonitors", "",
                "selectedVendorMonitors", "7401", "selectedVendorMonitors", "7402").body;
        assertTrue(page.contains("Monitor list updated") && page.contains("TM CPU") && page.contains("TM Temperature"));

        page = admin.get("/admin/EditDeviceGraph.do?operation=edit&graphid=7401").body;
        assertTrue(page.contains("name=\"oid\" value=\".1.3.6.1.4.1.90.1\""));
        // Interval 10 is stored later as DTINTERVAL 600 (10 × 60), with consecutive time 3 and max
        // threshold 90. The new display name lands in GRAPHDETAILS.
        admin.post("/admin/EditDeviceGraph.do", "operation", "edit", "firstTime", "false", "graphid", "7401", "displayName", "TM CPU load",
                "yaxisText", "Percent", "interval", "10", "failureThreshold", "3", "thresholdEnabled", "true", "thresholdType", "max",
                "thresholdValue", "90", "rearmValue", "80", "severity", "1", "message", "cpu high", "clrMessage", "cpu ok", "Save", "Save");
        // checkgraphname answers true for a name that already exists: tmTemp from the seed, and
        // tmFan once it has been added.
        assertTrue(admin.get("/admin/EditDeviceGraph.do?operation=checkgraphname&graphname=tmTemp").body.contains("<output>true</output>"));
        admin.get("/admin/EditDeviceGraph.do?operation=add");
        // The new graph's interval 5 is saved as 300, with consecutive time 1 and min threshold
        // 100. It takes the vendor opened in the session (7401) and is marked custom.
        admin.post("/admin/EditDeviceGraph.do", "operation", "add", "firstTime", "false", "name", "tmFan", "displayName", "TM Fan",
                "oid", ".1.3.6.1.4.1.90.3", "type", "node", "interval", "5", "yaxisText", "RPM", "isNumeric", "true", "failureThreshold", "1",
                "thresholdEnabled", "true", "thresholdType", "min", "thresholdValue", "100", "rearmValue", "200", "Save", "Save");
        assertTrue(admin.get("/admin/EditDeviceGraph.do?operation=checkgraphname&graphname=tmFan").body.contains("<output>true</output>"));

        // Removing 7402 from the session list leaves only tmCpu and tmFan to save.
        page = admin.get("/admin/AddNewDeviceType.do?operation=removemonitor&graphid=7402").body;
        assertTrue(!page.contains("TM Temperature"));
        assertTrue(save("TM Router").contains("Device Package TM Router successfully added"));
        String id = Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'TM Router'");
        // Rows are sorted by name, and the join through ThresholdObjectProps keeps only monitors
        // that have a thresholdValue.
        assertEquals(Arrays.asList(Arrays.asList("tmCpu", "600", "3", "90"), Arrays.asList("tmFan", "300", "1", "100")), AdminWebApp.query(
                "SELECT g.NAME, dg.DTINTERVAL, dg.DTCONSECUTIVETIME, tp.PROPVALUE FROM DevicePackageToGraph dg JOIN GRAPHDETAILS g"
                        + " ON g.GRAPHID = dg.GRAPHID JOIN DeviceToGraphToThreshold t ON t.DEVICEGRAPHID = dg.DEVICEGRAPHID JOIN"
                        + " ThresholdObjectProps tp ON tp.NAME = t.THRESHOLDNAME AND tp.PROPNAME = 'thresholdValue'"
                        + " WHERE dg.DEVICETYPEID = ? ORDER BY 1", id));
        assertEquals(Arrays.asList("TM Fan", "7401", "TRUE"), AdminWebApp.query(
                "SELECT DISPLAYNAME, VENDORID, CUSTOM FROM GRAPHDETAILS WHERE NAME = 'tmFan'").get(0));
        assertEquals("TM CPU load", Templates.value("SELECT DISPLAYNAME FROM GRAPHDETAILS WHERE GRAPHID = 7401"));

        // Modify mode loads the saved template into the session, so the bulk edit that follows
        // changes its monitors before the final Save.
        admin.get("/admin/AddNewDeviceType.do?operationmode=modify&typeid=" + id);
        // Keys have the form value(field-graphid). tmCpu gets interval 15 and a blank threshold
        // value, which drops its threshold. tmFan's threshold becomes 50.
        admin.post("/admin/BulkEditDeviceGraph.do", "Save", "Save", "value(interval-7401)", "15", "value(thresholdType-7401)", "max",
                "value(thresholdValue-7401)", "", "value(rearmValue-7401)", "", "value(thresholdTextValue-7401)", "",
                "value(interval-" + tmFan() + ")", "5", "value(thresholdType-" + tmFan() + ")", "min", "value(thresholdValue-" + tmFan() + ")", "50",
                "value(rearmValue-" + tmFan() + ")", "60", "value(thresholdTextualType-" + tmFan() + ")", "Contains",
                "value(thresholdTextValue-" + tmFan() + ")", "", "value(rearmTextualType-" + tmFan() + ")", "Contains",
                "value(rearmTextValue-" + tmFan() + ")", "", "value(checkNumeric-" + tmFan() + ")", "true");
        assertTrue(admin.post("/admin/AddNewDeviceType.do", "Save", "Save").body.contains("Device Package TM Router successfully updated"));
        // Only tmFan still has a threshold row after the update.
        assertEquals("[[tmFan, 50]]", AdminWebApp.query("SELECT g.NAME, tp.PROPVALUE FROM DevicePackageToGraph dg JOIN GRAPHDETAILS g"
                + " ON g.GRAPHID = dg.GRAPHID JOIN DeviceToGraphToThreshold t ON t.DEVICEGRAPHID = dg.DEVICEGRAPHID JOIN"
                + " ThresholdObjectProps tp ON tp.NAME = t.THRESHOLDNAME AND tp.PROPNAME = 'thresholdValue' WHERE dg.DEVICETYPEID = ?", id)
                .toString());
        // Interval 15 from the bulk edit is stored as 900 (15 × 60).
        assertEquals("900", Templates.value("SELECT DTINTERVAL FROM DevicePackageToGraph WHERE DEVICETYPEID = ? AND GRAPHID = 7401", id));
    }

    /**
     * tmFan's GRAPHID is assigned when it is added, so it is read back from the database on each
     * use.
     */
    private static String tmFan() throws Exception {
        return Templates.value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = 'tmFan'");
    }

    @Test
    public void monitorsAreAddedInBulkWithTheirThresholds() throws Exception {
        open("TM%20Vendor");
        String page = admin.get("/admin/BulkEditDeviceGraph.do?operation=addbulkgraphs").body;
        assertTrue(page.contains("name=\"maxgraphid\" value=\"\""));
        // New graphs take IDs after the current maximum, in row order: tmIn gets max + 1 and
        // tmName gets max + 2. Row 2, with a blank name, adds nothing, so maxgraphid becomes max +
        // 2.
        long max = Long.parseLong(Templates.value("SELECT MAX(GRAPHID) FROM GRAPHDETAILS"));
        // Row 0's OID is padded with spaces and stored trimmed; type on makes it a multiple graph
        // and oidType 1 makes it numeric. Row 1 has no type and oidType 0, so it becomes a
        // non-numeric node graph.
        page = admin.post("/admin/BulkEditDeviceGraph.do", "BulkGraph", "true", "Save", "Save", "maxgraphid", "",
                "value(graphName-0)", "tmIn", "value(oid-0)", " .1.3.6.1.2.1.2.2.1.10 ", "value(type-0)", "on", "value(interval-0)", "5",
                "value(oidType-0)", "1", "value(thresholdType-0)", "max", "value(thresholdValue-0)", "1000", "value(rearmValue-0)", "900",
                "value(thresholdTextualType-0)", "Contains", "value(thresholdTextValue-0)", "", "value(rearmTextualType-0)", "Contains",
                "value(rearmTextValue-0)", "", "value(graphName-1)", "tmName", "value(oid-1)", ".1.3.6.1.2.1.1.5", "value(interval-1)", "10",
                "value(oidType-1)", "0", "value(thresholdType-1)", "max", "value(thresholdValue-1)", "", "value(graphName-2)", "").body;
        assertTrue(page.contains("Graph updated"));
        assertTrue(page.contains("name=\"maxgraphid\" value=\"" + (max + 2) + "\""));
        page = admin.get("/admin/BulkEditDeviceGraph.do?operation=bulkeditthreshold").body;
        // The threshold entered in the bulk form for tmIn shows on the threshold bulk edit page
        // under its new ID.
        assertTrue(page.contains("name=\"value(thresholdValue-" + (max + 1) + ")\" value=\"1000\""));
        save("TM Bulk");
        assertEquals(Arrays.asList(Arrays.asList("tmIn", "multiple", ".1.3.6.1.2.1.2.2.1.10", "true"), Arrays.asList("tmName", "node",
                ".1.3.6.1.2.1.1.5", "false")), AdminWebApp.query("SELECT NAME, GRAPHTYPE, OID, ISNUMERIC FROM GRAPHDETAILS"
                        + " WHERE NAME IN ('tmIn', 'tmName') ORDER BY 1"));
    }

    @Test
    public void wmiMonitorsComeFromTheWindowsDevicesClasses() throws Exception {
        // A Windows device tm-win (MOID 7401) with stored credentials and a snapshot of one WMI
        // class. The class has an attribute row and an instance row, which fetchAttributes returns
        // together.
        Templates.device(7401, "tm-win", "TM Windows", "Server", null);
        AdminWebApp.query("INSERT INTO HostResourceDetails (NAME, USERNAME, PASSWORD) VALUES ('tm-win', 'admin', 'czNjcmV0')");
        AdminWebApp.query("INSERT INTO WmiPerfData (HOST, CLASSNAME, CLASSDISPLAYNAME, ATTRIBUTE, DESCRIPTION, ATTRDISPLAYNAME, DATA,"
                + " INSTANCE) VALUES ('tm-win', 'Win32_PerfRawData_PerfDisk_PhysicalDisk', 'Disk', 'DiskReadsPersec', 'reads',"
                + " 'Disk Reads/sec', '7', NULL), ('tm-win', 'Win32_PerfRawData_PerfDisk_PhysicalDisk', 'Disk', NULL, NULL, NULL, NULL, 'C:')");
        open("TM%20Vendor");
        // The template is saved first and reopened in modify mode, since the WMI link on the
        // selection page carries its typeid.
        save("TM Windows");
        String id = Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'TM Windows'");
        admin.get("/admin/AddNewDeviceType.do?operationmode=modify&typeid=" + id);
        assertTrue(admin.get("/admin/AddNewDeviceType.do?operation=selectmonitors").body.contains("method=showConfigPage&typeid=" + id));
        assertTrue(admin.get("/admin/WMIMonitorGraph.do?method=showConfigPage&typeid=" + id).body.contains("<option value=\"7401\""));
        // The credentials XML carries the user name but not the password that the later fetch
        // succeeds with.
        String credentials = admin.get("/admin/WMIMonitorGraph.do?method=getWMICredentials&deviceId=7401").body;
        assertTrue(credentials.contains("<username>admin</username>") && !credentials.contains("s3cret"));
        // A wrong password makes fetchWMIClass report access denied on the device name.
        // fetchAttributes still answers 200, with an error key in the body.
        String page = admin.post("/admin/WMIMonitorGraph.do", "method", "fetchWMIClass", "fromSnapshot", "false", "deviceName", "7401",
                "selectedCredential", "", "userName", "admin", "passWord", "wrong").body;
        assertTrue(page.contains("<error>Access is denied on tm-win</error>"));
        Response attributes = admin.post("/admin/WMIMonitorGraph.do", "method", "fetchAttributes", "wmiClass",
                "Win32_PerfRawData_PerfDisk_PhysicalDisk", "wmiClassDisplayName", "Disk", "deviceName", "tm-win", "userName", "admin",
                "passWord", "wrong");
        assertTrue(attributes.status == 200 && attributes.body.contains("<error>webclient.admin.wmimonitor.failattributes</error>"));
        page = admin.post("/admin/WMIMonitorGraph.do", "method", "fetchWMIClass", "fromSnapshot", "false", "deviceName", "7401",
                "selectedCredential", "", "userName", "admin", "passWord", "s3cret").body;
        assertTrue(page.contains("<option value=\"Win32_PerfRawData_PerfDisk_PhysicalDisk\">Disk</option>"));
        // Attribute display names come back URL-encoded (space as +, slash as %2F), and the
        // instance row gives C:.
        String xml = admin.post("/admin/WMIMonitorGraph.do", "method", "fetchAttributes", "wmiClass", "Win32_PerfRawData_PerfDisk_PhysicalDisk",
                "wmiClassDisplayName", "Disk", "deviceName", "tm-win", "userName", "admin", "passWord", "s3cret").body;
        assertTrue(xml.contains("<attributeDisplayName>Disk+Reads%2Fsec</attributeDisplayName>") && xml.contains("<instances>C:</instances>"));
        // The attribute value joins class, attribute, description, display name and data with ::.
        // The saved graph's display name gets the instance appended, its OID is
        // class::attribute::instance, its protocol is WMI, and interval 5 is stored as 300.
        page = admin.post("/admin/WMIMonitorGraph.do", "method", "saveData", "fromSnapshot", "false", "deviceName", "7401", "interval", "5",
                "attribute", "Win32_PerfRawData_PerfDisk_PhysicalDisk::DiskReadsPersec::reads::Disk Reads/sec::7", "selectedInstance", "C:").body;
        assertTrue(page.contains("successfully updated wmi monitors"));
        // The WMI monitors reach DevicePackageToGraph only with the template's final Save.
        admin.post("/admin/AddNewDeviceType.do", "Save", "Save");
        assertEquals(Arrays.asList("Disk Reads/sec - C:", "Win32_PerfRawData_PerfDisk_PhysicalDisk::DiskReadsPersec::C:", "WMI", "300"),
                AdminWebApp.query("SELECT g.DISPLAYNAME, g.OID, g.PROTOCOL, dg.DTINTERVAL FROM DevicePackageToGraph dg JOIN GRAPHDETAILS g"
                        + " ON g.GRAPHID = dg.GRAPHID WHERE dg.DEVICETYPEID = ?", id).get(0));
    }
}
