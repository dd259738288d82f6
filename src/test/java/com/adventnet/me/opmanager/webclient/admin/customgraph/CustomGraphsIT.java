/*
 * Drives the admin web pages for custom monitors over HTTP and checks both the returned HTML and
 * the database rows behind them. Vendors and standards are created through their listing actions.
 * Monitors are saved through one add/edit form, whose common fields come from save, and a wizard
 * assigns monitors to devices. Most steps depend on a form or wizard opened by an earlier request
 * on the same client, so the order of GETs and POSTs within a test matters. Ids the server creates
 * are read back with Templates.value before later steps use them.
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.devicetype.Templates;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Vendors, standards and their custom monitors; giving monitors a vendor; assigning a monitor to devices. */
public class CustomGraphsIT {

    /**
     * JUnit makes a fresh instance for each test method, so each test starts with its own Client.
     * Within a test every request goes through this one client, and later posts rely on forms and
     * wizards opened by earlier requests.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before all tests in the class, and every test below relies on it having run
        // first.
        Templates.home();
    }

    /**
     * Looks up a vendor's id by exact name. The name is bound as a parameter, so names with spaces
     * such as "CG Vendor" need no quoting.
     */
    private String vendorId(String name) throws Exception {
        return Templates.value("SELECT VENDORID FROM GraphVendor WHERE VENDORNAME = ?", name);
    }

    private String save(String... fields) throws Exception {
        // These are the fields every monitor save shares, as alternating name/value pairs: 11
        // pairs, 22 strings. Threshold values are always posted, but the tests below show them
        // stored only when the caller also passes thresholdEnabled true.
        String[] base = {"firstTime", "false", "description", "", "type", "node", "yaxisText", "Percent", "isNumeric", "true",
            "failureThreshold", "2", "thresholdType", "max", "thresholdValue", "80", "rearmValue", "70", "severity", "2", "Save", "Save"};
        // Appends the caller's pairs after the base ones, so fields must hold an even count to
        // keep names and values aligned. For example, save("name", "x") posts 24 strings, with
        // "name" at index 22.
        String[] all = Arrays.copyOf(base, base.length + fields.length);
        System.arraycopy(fields, 0, all, base.length, fields.length);
        // Returns the page the server answers with. On success this is the vendor's monitor list,
        // and on refusal it is the form again with its Save button.
        return admin.post("/admin/AddEditCustomGraph.do", all).body;
    }

    @Test
    public void vendorMonitorsAreAddedAndModified() throws Exception {
        // Vendor names are URL-encoded in query strings, with %20 for the space.
        String page = admin.get("/admin/VendorGraphDetails.do?operation=AddVendor&vendorname=CG%20Vendor").body;
        assertTrue(page.contains("Vendor - CG Vendor added successfully."));
        // The same name a second time is refused, and a name of one space is rejected as a problem
        // rather than added.
        assertTrue(admin.get("/admin/VendorGraphDetails.do?operation=AddVendor&vendorname=CG%20Vendor").body
                .contains("Vendor - CG Vendor already exists."));
        assertTrue(admin.get("/admin/VendorGraphDetails.do?operation=AddVendor&vendorname=%20").body.contains("Problem in adding vendor."));
        String vendor = vendorId("CG Vendor");
        // The add form must be opened before save posts to the same action; the page carries
        // operation=add in a hidden field.
        page = admin.get("/admin/AddEditCustomGraph.do?operation=add&vendorid=" + vendor + "&vendorName=CG%20Vendor").body;
        assertTrue(page.contains("name=\"operation\" value=\"add\""));
        // The interval is entered in minutes and listed in seconds: 5 here shows as 300 in the
        // vendor's monitor list, next to Enabled for the threshold.
        page = save("operation", "add", "vendorid", vendor, "vendorName", "CG Vendor", "name", "cgCpu", "displayName", "CG CPU",
                "oid", ".1.3.6.1.4.1.89.1", "interval", "5", "thresholdEnabled", "true");
        assertTrue(page.contains("Monitors of CG Vendor") && page.contains(">cgCpu</a>") && page.contains("<td>300</td><td>Enabled</td>"));
        String id = Templates.value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = 'cgCpu'");
        // A second add with the same name is refused. The form comes back with the exists message
        // key, the row count stays 1, and the threshold value of 80 from the first save is
        // untouched.
        page = save("operation", "add", "vendorid", vendor, "vendorName", "CG Vendor", "name", "cgCpu", "displayName", "CG CPU 2",
                "oid", ".1.3.6.1.4.1.89.2", "interval", "5");
        assertTrue(page.contains("webclient.admin.graphsNthresholds.add.exists") && page.contains("name=\"Save\""));
        assertEquals("1", Templates.value("SELECT COUNT(*) FROM GRAPHDETAILS WHERE NAME = 'cgCpu'"));
        assertEquals("80", Templates.value("SELECT PROPVALUE FROM ThresholdObjectProps WHERE NAME = 'cgCpu' AND PROPNAME = 'thresholdValue'"));

        // The modify form shows the interval back in minutes (5, not the stored 300). It also
        // shows a threshold message built from the display name and the y-axis text "Percent".
        page = admin.get("/admin/AddEditCustomGraph.do?operation=modify&graphid=" + id + "&vendorid=" + vendor + "&vendorName=CG%20Vendor").body;
        assertTrue(page.contains("name=\"interval\" value=\"5\"") && page.contains("name=\"thresholdValue\" value=\"80\"")
                && page.contains("value=\"CG CPU is $CURRENTVALUE Percent, threshold value is $THRESHOLDVALUE Percent\""));
        // A non-numeric interval sends the form back instead of saving.
        page = save("operation", "modify", "vendorid", vendor, "vendorName", "CG Vendor", "name", "cgCpu", "displayName", "CG Load",
                "oid", ".1.3.6.1.4.1.89.1", "interval", "abc");
        assertTrue(page.contains("name=\"Save\""));
        // This save omits thresholdEnabled. Besides 15 minutes becoming 900 seconds and the new
        // display name, the threshold is dropped: THRESHOLDNAME goes null and no
        // ThresholdObjectProps rows remain for cgCpu.
        page = save("operation", "modify", "vendorid", vendor, "vendorName", "CG Vendor", "name", "cgCpu", "displayName", "CG Load",
                "oid", ".1.3.6.1.4.1.89.1", "interval", "15");
        assertTrue(page.contains("webclient.admin.graphsNthresholds.modify.success"));
        assertEquals(Arrays.asList("CG Load", "900", null), AdminWebApp.query(
                "SELECT DISPLAYNAME, TIMEINTERVAL, THRESHOLDNAME FROM GRAPHDETAILS WHERE GRAPHID = ?", id).get(0));
        assertEquals("0", Templates.value("SELECT COUNT(*) FROM ThresholdObjectProps WHERE NAME = 'cgCpu'"));

        // Vendor search matches "cg" against the name and lists CG Vendor with a monitor count of
        // 1. The expected text includes the newline and space the page puts between cells.
        page = admin.get("/admin/VendorGraphDetails.do?operation=Go&searchType=Name&searchTerm=cg").body;
        assertTrue(page.contains(">CG Vendor</a></td>\n <td>1</td>"));
        page = admin.get("/admin/VendorGraphDetails.do?operation=ShowGraphs&vendorname=CG%20Vendor&vendorid=" + vendor).body;
        assertTrue(page.contains("CG Load"));
        // A vendor that still owns a monitor cannot be deleted.
        assertTrue(admin.get("/admin/VendorGraphDetails.do?operation=delete&typeid=" + vendor).body.contains("Unable to delete the Vendor"));
        page = admin.get("/admin/VendorGraphDetails.do?operation=AddVendor&vendorname=CG%20Empty").body;
        // Splitting on the marker and subtracting one counts its occurrences: the page returned
        // after adding CG Empty carries exactly one typeid input.
        assertEquals(1, page.split("name=\"typeid\"").length - 1);
        // A vendor with no monitors, unlike CG Vendor, is deleted.
        assertTrue(admin.get("/admin/VendorGraphDetails.do?operation=delete&typeid=" + vendorId("CG Empty")).body
                .contains("Vendor deleted successfully"));
    }

    @Test
    public void standardMonitorsAreListedAndGivenAVendor() throws Exception {
        // A new standard is listed with its description and a monitor count of 0, as checked
        // further down.
        assertTrue(admin.get("/admin/StandardGraphDetails.do?operation=AddStandard&standardname=CG-MIB&description=CG").body
                .contains("Standard - CG-MIB added successfully."));
        // Monitors here are added under the Unknown standard, whose id is read from the database
        // rather than assumed.
        String unknown = Templates.value("SELECT STANDARDID FROM GraphStandard WHERE STANDARDNAME = 'Unknown'");
        // Opens the add form in standard mode. The page is not checked, but the save that follows
        // relies on the form being open.
        admin.get("/admin/AddEditCustomGraph.do?operation=add&graphmode=standard&stdid=" + unknown + "&stdName=Unknown");
        String page = save("operation", "add", "graphmode", "standard", "stdid", unknown, "stdName", "Unknown", "name", "cgErrors",
                "displayName", "CG Errors", "oid", ".1.3.6.1.2.1.2.2.1.14", "interval", "5");
        assertTrue(page.contains("Monitors of Unknown") && page.contains("CG Errors"));
        String id = Templates.value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = 'cgErrors'");
        page = admin.get("/admin/StandardGraphDetails.do").body;
        assertTrue(page.contains(">CG-MIB</a></td>\n <td>CG</td><td>0</td>"));
        page = admin.get("/admin/FetchStandardGraph.do").body;
        // FetchStandardGraph lists standard monitors with a hidden graphId for each monitor and a
        // vendor drop-down that includes Unknown.
        assertTrue(page.contains("name=\"graphId\" value=\"" + id + "\"") && page.contains("<option>Unknown</option>"));

        admin.get("/admin/VendorGraphDetails.do?operation=AddVendor&vendorname=CG%20Owner");
        // Counts Unknown's monitors before moving one away, so the reply's stdGraphCount should be
        // one less: with 3 monitors before, it reports 2.
        String count = Templates.value("SELECT COUNT(*) FROM GRAPHDETAILS WHERE STANDARDID = ?", unknown);
        // Update answers with XML rather than an HTML page.
        String xml = admin.get("/admin/FetchStandardGraph.do?method=Update&vendorName=CG%20Owner&graphId=" + id).body;
        assertTrue(xml.contains("<graphid>" + id + "</graphid>") && xml.contains("<stdGraphCount>" + (Integer.parseInt(count) - 1) + "</stdGraphCount>"));
        // After the move the monitor has CG Owner's vendor id and no standard. Its description is
        // now "Custom Monitor" instead of the empty one save posted.
        assertEquals(Arrays.asList(vendorId("CG Owner"), null, "Custom Monitor"), AdminWebApp.query(
                "SELECT VENDORID, STANDARDID, DESCRIPTION FROM GRAPHDETAILS WHERE GRAPHID = ?", id).get(0));
    }

    @Test
    public void oidFieldOpensTheOidPickerWhichFillsOidAndType() throws Exception {
        String unknown = Templates.value("SELECT STANDARDID FROM GraphStandard WHERE STANDARDNAME = 'Unknown'");
        String page = admin.get("/admin/AddEditCustomGraph.do?operation=add&graphmode=standard&stdid=" + unknown + "&stdName=Unknown").body;
        // The OID field's button opens the SNMP OID picker in a new window, and the same page
        // defines the function currentData(oid, type).
        assertTrue(page.contains("onclick=\"window.open('/admin/GetSnmpOID.do?method=loadMIB'")
                && page.contains("function currentData(oid, type) {"));
    }

    @Test
    public void aMonitorIsAssignedToDevicesAndTakenOffThem() throws Exception {
        // cg-3 is created with null as the last argument, where the others get "public". It is the
        // device the final save reports as failed, and it never gets a PolledData row.
        Templates.device(7501, "cg-1", "Unknown", "Router", "public");
        Templates.device(7502, "cg-2", "Unknown", "Router", "public");
        Templates.device(7503, "cg-3", "Unknown", "Router", null);
        // The monitor is inserted directly with interval 600, and cg-2 already polls it, so the
        // wizard starts with cg-2 assigned.
        AdminWebApp.query("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, OID, GRAPHTYPE, PROTOCOL, TIMEINTERVAL, CUSTOM)"
                + " VALUES (7501, 'cgUptime', 'CG Uptime', '.1.3.6.1.2.1.1.3', 'node', 'SNMP', 600, TRUE)");
        AdminWebApp.query("INSERT INTO PolledData (NAME, AGENT, OID, POLICYNAME, PERIOD) VALUES ('cgUptime', 'cg-2', '.1.3.6.1.2.1.1.3.0',"
                + " 'cgUptime', 600)");
        String wizard = "/admin/DeviceAssociation.do";
        // The GET names the wizard's bean class. The posts that follow build on each other's
        // selections, so their order matters.
        String page = admin.get(wizard + "?className=" + BulkGraphAssociationBean.class.getName()).body;
        // Monitors are offered under a key made of protocol and name, here SNMP-cgUptime.
        assertTrue(page.contains("<option value=\"SNMP-cgUptime\""));
        page = admin.post(wizard, "firstTime", "false", "selectedKey", "SNMP-cgUptime").body;
        assertTrue(page.contains("webclient.admin.customgraphs.association.assigned") && page.contains("<option value=\"cg-2\">CG-2</option>"));
        // Moves cg-1 and cg-3 into the selected list and cg-2 out, one post per move. Save then
        // applies all three changes together.
        admin.post(wizard, "firstTime", "false", "remainingListStr", "cg-1", "addButton", ">>");
        admin.post(wizard, "firstTime", "false", "remainingListStr", "cg-3", "addButton", ">>");
        admin.post(wizard, "firstTime", "false", "selectedListStr", "cg-2", "removeButton", "<<");
        page = admin.post(wizard, "firstTime", "false", "Save", "Save").body;
        // For CG Uptime the page reports one success, one removal and one failure.
        assertTrue(page.contains("CG Uptime webclient.admin.qcw.graph.success") && page.contains("CG Uptime is successfully removed")
                && page.contains("CG Uptime webclient.admin.qcw.graph.fail"));
        // Only cg-1 ends up polled, with the monitor's OID plus the .0 suffix and its 600
        // interval. cg-2's row is removed and cg-3 gets none.
        assertEquals("[[cg-1, .1.3.6.1.2.1.1.3.0, 600]]", AdminWebApp.query(
                "SELECT AGENT, OID, PERIOD FROM PolledData WHERE NAME = 'cgUptime'").toString());
    }

    @Test
    public void assigningByCategoryLeavesTheDevicesAlreadyPolledAlone() throws Exception {
        Templates.device(7511, "cgc-1", "Unknown", "CGCat", "public");
        Templates.device(7512, "cgc-2", "Unknown", "CGCat", "public");
        AdminWebApp.query("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, OID, GRAPHTYPE, PROTOCOL, TIMEINTERVAL, CUSTOM)"
                + " VALUES (7511, 'cgCat', 'CG Cat', '.1.3.6.1.2.1.1.7', 'node', 'SNMP', 600, TRUE)");
        AdminWebApp.query("INSERT INTO PolledData (NAME, AGENT, OID, POLICYNAME, PERIOD) VALUES ('cgCat', 'cgc-2', '.1.3.6.1.2.1.1.7.0',"
                + " 'cgCat', 600)");
        String wizard = "/admin/DeviceAssociation.do";
        admin.get(wizard + "?className=" + BulkGraphAssociationBean.class.getName());
        // Next with CATEGORY picks devices by category instead of by hand. The monitor key and the
        // category choice travel in the same post as Next.
        String page = admin.post(wizard, "firstTime", "false", "selectedKey", "SNMP-cgCat", "Next", "Next",
                "selectedOption", "CATEGORY", "selectedCategory", "CGCat").body;
        // Of the two CGCat devices, only cgc-1, which does not poll cgCat yet, is listed. cgc-2 is
        // left out and no status1.gif appears.
        assertTrue(page.contains("cgc-1") && !page.contains("cgc-2") && !page.contains("status1.gif"));
    }
}
