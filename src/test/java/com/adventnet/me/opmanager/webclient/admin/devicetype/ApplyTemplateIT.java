/*
 * Applies a device template to existing devices and checks what each device takes from it. The
 * class setup creates two devices, a vendor with two monitors and some polled data. The test then
 * builds the template through the add-form requests in order and applies it twice, first keeping
 * and then replacing existing monitors. After each apply it reads the results back from the
 * database.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Applying a device template to devices: what the template's XML gives them. */
public class ApplyTemplateIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        Templates.home();
        Templates.device(7301, "ap-1", "Unknown", "Router", "public");
        Templates.device(7302, "ap-2", "Unknown", "Server", "public");
        // Vendor 7301 owns apCpu (300) and apMem (600); the template picks these two monitors by
        // their graph ids.
        AdminWebApp.query("INSERT INTO GraphVendor (VENDORID, VENDORNAME) VALUES (7301, 'AP Vendor')");
        AdminWebApp.query("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, OID, GRAPHTYPE, PROTOCOL, TIMEINTERVAL, VENDORID)"
                + " VALUES (7301, 'apCpu', 'AP CPU', '.1.3.6.1.4.1.91.1', 'node', 'SNMP', 300, 7301),"
                + " (7302, 'apMem', 'AP Memory', '.1.3.6.1.4.1.91.2', 'node', 'SNMP', 600, 7301)");
        // ap-1 already polls stat at 600 and apMem at 300, and ap-2 polls old. This lets the test
        // see which rows the template changes, adds or leaves alone.
        AdminWebApp.query("INSERT INTO PolledData (NAME, AGENT, OID, POLICYNAME, PERIOD, FAILURETHRESHOLD) VALUES"
                + " ('stat', 'ap-1', '2.2.1.16', 'stat', 600, 1), ('old', 'ap-2', '.1.3.6.1.2.1.1.1.0', 'old', 300, 1),"
                + " ('apMem', 'ap-1', '.1.3.6.1.4.1.91.2', 'apMem', 300, 1)");
        AdminWebApp.query("INSERT INTO MapSymbol (NAME, MAPNAME, ISCONTAINER) VALUES ('ap-1', 'Router.netmap', FALSE)");
    }

    @Test
    public void devicesTakeTheTemplatesTypeIconCategoryVendorAndMonitors() throws Exception {
        // These three requests must run in this order: open the add form, load the vendor's
        // monitors, then pick graph ids 7301 and 7302 before the save that follows.
        admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        admin.get("/admin/AddNewDeviceType.do?operation=getvendormonitors&vendorName=AP%20Vendor");
        admin.post("/admin/AddNewDeviceType.do", "operation", "updatemonitors", "selectedVendorMonitors", "7301",
                "selectedVendorMonitors", "7302");
        // A ping interval of 2 minutes becomes a stat period of 120 seconds on the devices the
        // template is applied to.
        admin.post("/admin/AddNewDeviceType.do", "typename", "AP Switch", "category", Templates.category("Switch"), "imagename", "dt.png",
                "pinginterval", "2", "vendorName", "AP Vendor", "Save", "Save");
        String id = Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'AP Switch'");
        String page = admin.get("/admin/AddNewDeviceType.do?operation=applytemplate&typeid=" + id).body;
        assertTrue(page.contains("Apply the template AP Switch") && page.contains("ap-1"));

        // When the template is found, the reply echoes applyid, 42 here.
        String answer = admin.post("/admin/AddNewDeviceType.do", "operation", "apply", "requestid", "first", "typeid", id, "applyid", "42",
                "devices", "ap-1,ap-2").body;
        assertEquals("42", answer.trim());
        assertEquals(Arrays.asList(Arrays.asList("ap-1", "AP Switch", "Switch", "7301"), Arrays.asList("ap-2", "AP Switch", "Switch", "7301")),
                AdminWebApp.query("SELECT mo.NAME, mo.TYPE, o.CATEGORY, v.VENDORID FROM ManagedObject mo JOIN OpManagerObject o ON"
                        + " o.NAME = mo.NAME JOIN ManagedObjectToVendor v ON v.MOID = mo.MOID WHERE mo.NAME LIKE 'ap-%' ORDER BY 1"));
        assertEquals("dt.png", Templates.value("SELECT ICONNAME FROM MapSymbol WHERE NAME = 'ap-1'"));
        // stat on ap-1 goes from 600 to 2 × 60 = 120.
        assertEquals("120", Templates.value("SELECT PERIOD FROM PolledData WHERE NAME = 'stat' AND AGENT = 'ap-1'"));
        // Without replacing, each device gains the template's monitors at the template's intervals
        // and keeps its other rows. apMem on ap-1 goes from 300 to 600, and ap-2 still polls old.
        assertEquals(Arrays.asList(Arrays.asList("ap-1", "apCpu", "300"), Arrays.asList("ap-1", "apMem", "600"),
                Arrays.asList("ap-1", "stat", "120"), Arrays.asList("ap-2", "apCpu", "300"), Arrays.asList("ap-2", "apMem", "600"),
                Arrays.asList("ap-2", "old", "300")), AdminWebApp.query("SELECT AGENT, NAME, PERIOD FROM PolledData WHERE AGENT LIKE 'ap-%'"
                        + " ORDER BY 1, 2"));

        // With toReplaceExistingMonitors TRUE, the monitors on ap-2 that are not in the template,
        // here old, are removed.
        answer = admin.post("/admin/AddNewDeviceType.do", "operation", "apply", "requestid", "first", "typeid", id, "applyid", "43",
                "devices", "ap-2", "toReplaceExistingMonitors", "TRUE").body;
        assertEquals("43", answer.trim());
        assertEquals("[[apCpu], [apMem]]", AdminWebApp.query("SELECT NAME FROM PolledData WHERE AGENT = 'ap-2' ORDER BY 1").toString());
        // An unknown typeid answers 0 instead of the applyid.
        assertEquals("0", admin.post("/admin/AddNewDeviceType.do", "operation", "apply", "requestid", "first", "typeid", "999",
                "applyid", "44", "devices", "ap-2").body.trim());
    }
}
