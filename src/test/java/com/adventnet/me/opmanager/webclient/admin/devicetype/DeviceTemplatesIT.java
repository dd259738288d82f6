/*
 * Exercises the device template pages: the add and modify form, the quick-add form, the template
 * list with its filters, search, delete and update switch, and export, share and import. Tests
 * send requests through an admin client and check both the HTML answers and the DevicePackage
 * tables and icon files they change. Form posts rely on the add or modify form having been opened
 * by an earlier GET on the same client. That GET decides whether a save adds a template or updates
 * the one opened. Templates.add supplies the templates several tests need, and oids reads back a
 * template's system OIDs.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The device template list and the add, modify, copy, export, share and import of templates. */
public class DeviceTemplatesIT {

    /**
     * Holds the home folder returned by Templates.home(), set once in start; tests look for icon
     * files under it.
     */
    private static File home;

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        // AdminWebApp.start() runs before Templates.home() here.
        AdminWebApp.start();
        home = Templates.home();
        // dt-sw gets the type name DT Alpha before any template of that name exists. The list test
        // later creates DT Alpha and finds dt-sw among its devices.
        Templates.device(7001, "dt-sw", "DT Alpha", "Switch", null);
    }

    /**
     * Returns the template's system OIDs sorted, in the list-of-rows toString form, e.g.
     * "[[.1.3.6.1.4.1.99.1.1], [.1.3.6.1.4.1.99.1.2]]". Tests can then compare the whole set as
     * one string.
     */
    private String oids(String id) throws Exception {
        return AdminWebApp.query("SELECT SYSOID FROM DeviceTypeToSysOID WHERE DEVICETYPEID = ? ORDER BY 1", id).toString();
    }

    @Test
    public void newTemplateIsSavedModifiedAndCopied() throws Exception {
        String page = admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add").body;
        assertTrue(page.contains(">Router</option>") && page.contains("<option value=\"Unknown\""));
        // The spaces around the name are trimmed and the empty entry between the two commas is
        // skipped, so DT Router is saved with exactly two OIDs.
        page = admin.post("/admin/AddNewDeviceType.do", "typename", " DT Router ", "oidArrayString", ".1.3.6.1.4.1.99.1.1,,.1.3.6.1.4.1.99.1.2",
                "category", Templates.category("Router"), "imagename", "dt.png", "pinginterval", "10", "vendorName", "Unknown", "Save", "Save").body;
        assertTrue(page.contains("Device Package DT Router successfully added"));
        String id = Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'DT Router'");
        assertEquals("[[.1.3.6.1.4.1.99.1.1], [.1.3.6.1.4.1.99.1.2]]", oids(id));
        // One joined row shows the icon, the ping interval and the Router category, and its
        // CustomDevicePackage row marks the template as custom.
        assertEquals(Arrays.asList("dt.png", "10", "Router", id), AdminWebApp.query("SELECT p.ICONNAME, p.PINGINTERVAL, c.NAME,"
                + " cp.DEVICETYPEID FROM DevicePackage p JOIN DevicePackageToCategory pc ON pc.DEVICETYPEID = p.DEVICETYPEID JOIN"
                + " DeviceCategory c ON c.CATEGORYID = pc.CATEGORYID JOIN CustomDevicePackage cp ON cp.DEVICETYPEID = p.DEVICETYPEID"
                + " WHERE p.DEVICETYPEID = ?", id).get(0));
        // The chosen icon is copied into DeviceTypeIcons under the template's name.
        assertTrue(new File(home, "webclient/common/images/DeviceTypeIcons/DT Router.png").exists());
        assertTrue(admin.get("/admin/InvokeDeviceType.do").body.contains("DT Router</a> (custom)"));

        page = admin.get("/admin/AddNewDeviceType.do?operationmode=modify&typeid=" + id).body;
        // The modify form shows the OIDs joined by commas.
        assertTrue(page.contains("value=\".1.3.6.1.4.1.99.1.1,.1.3.6.1.4.1.99.1.2\""));
        // No typeid is posted, so the save updates the template opened by the modify GET. The new
        // OID list keeps .2, drops .1 and adds .3, and the spaces around 20 are trimmed.
        // Long.MAX_VALUE as category matches no category, so the template is left with none.
        page = admin.post("/admin/AddNewDeviceType.do", "oidArrayString", ".1.3.6.1.4.1.99.1.2,.1.3.6.1.4.1.99.1.3",
                "category", "9223372036854775807", "imagename", "dt.png", "pinginterval", " 20 ", "vendorName", "Unknown", "Save", "Save").body;
        assertTrue(page.contains("Device Package DT Router successfully updated"));
        assertEquals("[[.1.3.6.1.4.1.99.1.2], [.1.3.6.1.4.1.99.1.3]]", oids(id));
        assertEquals("20", Templates.value("SELECT PINGINTERVAL FROM DevicePackage WHERE DEVICETYPEID = ?", id));
        assertNull(Templates.value("SELECT CATEGORYID FROM DevicePackageToCategory WHERE DEVICETYPEID = ?", id));
        // Switching the vendor to DT Vendor and back to Unknown leaves exactly one vendor link
        // each time. Each of these saves posts only the vendor name with updateVendor true.
        for (String vendor : new String[] {"DT Vendor", "Unknown"}) {
            page = admin.post("/admin/AddNewDeviceType.do", "vendorName", vendor, "updateVendor", "true", "Save", "Save").body;
            assertTrue(page.contains("Device Package DT Router successfully updated"));
            assertEquals("[[" + vendor + "]]", AdminWebApp.query("SELECT v.VENDORNAME FROM DevicePackageToVendor pv JOIN GraphVendor v"
                    + " ON v.VENDORID = pv.VENDORID WHERE pv.DEVICETYPEID = ?", id).toString());
        }

        // Copy As saves a new template from the one open in the form, with an empty OID list. It
        // takes that template's icon and the ping interval 20 from the last update.
        page = admin.post("/admin/AddNewDeviceType.do", "isCopyAs", "true", "typeName", "DT Router copy", "oidArrayString", "").body;
        assertTrue(page.contains("Device Package DT Router copy successfully added"));
        assertEquals(Arrays.asList("dt.png", "20"), AdminWebApp.query(
                "SELECT ICONNAME, PINGINTERVAL FROM DevicePackage WHERE DEVICETYPE = 'DT Router copy'").get(0));

        // Saving with an icon name that does not exist keeps the template's existing icon file.
        admin.get("/admin/AddNewDeviceType.do?operationmode=modify&typeid=" + id);
        admin.post("/admin/AddNewDeviceType.do", "oidArrayString", ".1.3.6.1.4.1.99.1.2,.1.3.6.1.4.1.99.1.3", "imagename", "missing.png",
                "pinginterval", "20", "vendorName", "Unknown", "Save", "Save");
        assertTrue(new File(home, "webclient/common/images/DeviceTypeIcons/DT Router.png").exists());
    }

    @Test
    public void savingRefusesEmptyAndTakenNamesAndOidsOfOtherTemplates() throws Exception {
        // DT Owner owns OID .1.3.6.1.4.1.98.1, which a later save tries to take.
        String other = Templates.add(admin, "DT Owner", ".1.3.6.1.4.1.98.1", "Server", "Unknown");
        admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        // A name of only spaces counts as empty.
        String page = admin.post("/admin/AddNewDeviceType.do", "typename", "  ", "oidArrayString", "", "Save", "Save").body;
        assertTrue(page.contains("Device package name could not be empty"));
        // A taken name is refused and no second row is made.
        page = admin.post("/admin/AddNewDeviceType.do", "typename", "DT Owner", "Save", "Save").body;
        assertTrue(page.contains("A device package with this name already exists."));
        assertEquals("1", Templates.value("SELECT COUNT(*) FROM DevicePackage WHERE DEVICETYPE = 'DT Owner'"));

        String id = Templates.add(admin, "DT Taker", ".1.3.6.1.4.1.97.1", "Server", "Unknown");
        admin.get("/admin/AddNewDeviceType.do?operationmode=modify&typeid=" + id);
        // Adding DT Owner's OID refuses the whole save. Neither template's OIDs change, and the
        // ping interval stays 5 instead of the posted 30.
        page = admin.post("/admin/AddNewDeviceType.do", "oidArrayString", ".1.3.6.1.4.1.97.1,.1.3.6.1.4.1.98.1", "pinginterval", "30",
                "Save", "Save").body;
        assertTrue(page.contains("System OID .1.3.6.1.4.1.98.1 is already associated to the device package DT Owner"));
        assertEquals("[[.1.3.6.1.4.1.97.1]]", oids(id));
        assertEquals("[[.1.3.6.1.4.1.98.1]]", oids(other));
        assertEquals("5", Templates.value("SELECT PINGINTERVAL FROM DevicePackage WHERE DEVICETYPEID = ?", id));
    }

    @Test
    public void quickAddPageSavesNameOidAndIcon() throws Exception {
        // A separate client, so the quick form's requests do not mix with the admin client's.
        Client quick = new Client("admin", "admin");
        String page = quick.get("/admin/InvokeDeviceTypeForm.do?operationmode=add&operationfrom=add").body;
        // The quick form posts back to its own action, and the image list offers dt.png.
        assertTrue(page.contains("name=\"oidArrayString\"") && page.contains("action=\"/admin/InvokeDeviceTypeForm.do\""));
        assertTrue(quick.get("/admin/InvokeDeviceImages.do").body.contains(">dt.png</a>"));
        // Only name, OID and icon are posted here; no category or vendor is given.
        page = quick.post("/admin/InvokeDeviceTypeForm.do", "typename", "DT Quick", "oidArrayString", ".1.3.6.1.4.1.96.1",
                "imagename", "dt.png", "operation", "add", "Save", "Save").body;
        assertTrue(page.contains("Device Package DT Quick successfully added"));
        assertEquals("[[.1.3.6.1.4.1.96.1]]", oids(Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'DT Quick'")));
    }

    @Test
    public void templateIsAddedWithTheIconTheProjectShips() throws Exception {
        // the project's root, the default home, ships the icon folder with a blank icon
        Files.copy(new File(System.getProperty("user.dir"), "webclient/common/images/DeviceImage/blank.png").toPath(),
                new File(home, "webclient/common/images/DeviceImage/blank.png").toPath());
        admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        assertTrue(admin.post("/admin/AddNewDeviceType.do", "typename", "DT Blank", "oidArrayString", ".1.3.6.1.4.1.93.1", "category",
                Templates.category("Server"), "imagename", "blank.png", "pinginterval", "5", "vendorName", "Unknown", "Save", "Save")
                .body.contains("Device Package DT Blank successfully added"));
        // Like dt.png, the copied blank.png is stored under the template's name, as DT Blank.png
        // in DeviceTypeIcons.
        assertTrue(new File(home, "webclient/common/images/DeviceTypeIcons/DT Blank.png").exists());
    }

    @Test
    public void quickAddAndDeviceGroupPagesGetTheValidationFunctionsTheyCall() throws Exception {
        String quick = admin.get("/admin/InvokeDeviceTypeForm.do?operationmode=add&operationfrom=add").body;
        // Checks that the scripts AdminWebApp.scripts returns for the quick form define trimAll,
        // and that those for the device group page define clearSelectObj.
        assertTrue(AdminWebApp.scripts(admin, quick).contains("function trimAll("));
        String group = admin.get("/admin/IPSLADeviceGroup.do?operation=importDevices").body;
        assertTrue(AdminWebApp.scripts(admin, group).contains("function clearSelectObj("));
    }

    @Test
    public void importAndApplyAreSentInTheBackgroundAndTheirOutcomeShown() throws Exception {
        // The import link fetches its result with getHtml into the element "imported", and
        // returning false keeps the browser from following the link.
        assertTrue(admin.get("/admin/InvokeDeviceType.do").body.contains(
                "onclick=\"getHtml('/admin/InvokeDeviceType.do?operation=import', 'imported'); return false\""));
        String id = Templates.add(admin, "DT Applied", ".1.3.6.1.4.1.92.1", "Server", "Unknown");
        String page = admin.get("/admin/AddNewDeviceType.do?operation=applytemplate&typeid=" + id).body;
        // The apply form's submit goes through importxmlForForm into 'applied' and returns false,
        // so the browser does not post the form itself. The page also has an outcome element.
        assertTrue(page.contains("onsubmit=\"importxmlForForm(this, 'applied', true); return false\"") && page.contains("id=\"outcome\""));
    }

    @Test
    public void listFiltersSearchesShowsDevicesAndDeletes() throws Exception {
        String alpha = Templates.add(admin, "DT Alpha", ".1.3.6.1.4.1.95.1", "Switch", "Unknown");
        String beta = Templates.add(admin, "DT Beta", ".1.3.6.1.4.1.94.1", "Printer", "Unknown");
        // The unfiltered list carries exactly one typeid input, counted by splitting on the
        // marker.
        assertEquals(1, admin.get("/admin/InvokeDeviceType.do").body.split("name=\"typeid\"").length - 1);
        String page = admin.get("/admin/InvokeDeviceType.do?category=Switch").body;
        assertTrue(page.contains("DT Alpha") && !page.contains("DT Beta"));
        // OID search matches a prefix: .1.3.6.1.4.1.94 finds DT Beta's .1.3.6.1.4.1.94.1.
        page = admin.get("/admin/InvokeDeviceType.do?operation=Go&searchType=oid&searchTerm=.1.3.6.1.4.1.94").body;
        assertTrue(page.contains("DT Beta") && !page.contains("DT Alpha"));
        // The search type is passed as a message key, and "dt al" matches DT Alpha regardless of
        // case.
        page = admin.get("/admin/InvokeDeviceType.do?operation=Go&searchType=webclient.admin.devicetype.search.name&searchTerm=dt%20al").body;
        assertTrue(page.contains("DT Alpha") && !page.contains("DT Beta"));
        // dt-sw, created in start with this type name, is listed for DT Alpha. DT Beta has no
        // devices and gets the sorry message key.
        page = admin.get("/admin/InvokeDeviceType.do?operation=ShowDevices&devicetype=DT%20Alpha").body;
        assertTrue(page.contains("1 devices") && page.contains("<li>dt-sw</li>"));
        assertTrue(admin.get("/admin/InvokeDeviceType.do?operation=ShowDevices&devicetype=DT%20Beta").body
                .contains("webclient.device.devicetype.sorry"));

        // Several templates are deleted at once by comma-separated ids, and their OID rows are
        // removed with them.
        page = admin.get("/admin/InvokeDeviceType.do?operation=delete&typeid=" + alpha + "," + beta).body;
        assertTrue(page.contains("Device Template deleted successfully"));
        assertEquals("0", Templates.value("SELECT COUNT(*) FROM DeviceTypeToSysOID WHERE DEVICETYPEID IN (?, ?)", alpha, beta));
        // Deleting an id that no longer exists is reported as a failure.
        assertTrue(admin.get("/admin/InvokeDeviceType.do?operation=delete&typeid=" + alpha).body
                .contains("Unable to delete the device template"));

        // Disabling updates stores STATUS 3, and the page then offers to enable them; enabling
        // switches the offer back.
        assertTrue(admin.get("/admin/InvokeDeviceType.do?dtoperation=disableupdates").body.contains("Enable template updates"));
        assertEquals("3", Templates.value("SELECT PROPVALUE FROM DeviceTemplateProps WHERE PROPNAME = 'STATUS'"));
        assertTrue(admin.get("/admin/InvokeDeviceType.do?dtoperation=enableupdates").body.contains("Disable template updates"));
    }

    @Test
    public void templateIsExportedSharedAndImportedBack() throws Exception {
        String id = Templates.add(admin, "DT Shared", ".1.3.6.1.4.1.93.1", "Firewall", "Unknown");
        // Export shows the template's XML escaped into the page, with &lt; and &#034; for < and ".
        String page = admin.get("/admin/InvokeDeviceType.do?operation=export&type=DT%20Shared&typeid=" + id).body;
        assertTrue(page.contains("&lt;CustomDevicePackage deviceType=&#034;DT Shared&#034;")
                && page.contains("&lt;SysOID oid=&#034;.1.3.6.1.4.1.93.1&#034;/&gt;") && page.contains("&lt;Category name=&#034;Firewall&#034;/&gt;"));
        // Share stores the template in DeviceTemplateStore and records that row's ROW_ID as the
        // template's version.
        page = admin.get("/admin/AddNewDeviceType.do?operation=share&typeid=" + id).body;
        assertTrue(page.contains("<output>Device Template exported successfully.</output>"));
        String row = Templates.value("SELECT ROW_ID FROM DeviceTemplateStore WHERE DEVICETYPE = 'DT Shared'");
        assertEquals(row, Templates.value("SELECT ROW_ID FROM MyDeviceTemplateVersion WHERE DEVICETYPEID = ?", id));

        // After the template is deleted, import restores it from the shared store under a new id,
        // with its OID and category.
        admin.get("/admin/InvokeDeviceType.do?operation=delete&typeid=" + id);
        assertNull(Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'DT Shared'"));
        assertTrue(admin.get("/admin/InvokeDeviceType.do?operation=import").body.contains("Device Templates updated successfully."));
        String back = Templates.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = 'DT Shared'");
        assertEquals("[[.1.3.6.1.4.1.93.1]]", oids(back));
        assertEquals("Firewall", Templates.value("SELECT c.NAME FROM DevicePackageToCategory pc JOIN DeviceCategory c"
                + " ON c.CATEGORYID = pc.CATEGORYID WHERE pc.DEVICETYPEID = ?", back));
        // exportdata reports the restored template as shared.
        assertTrue(admin.get("/admin/InvokeDeviceType.do?operation=exportdata&typeid=" + back).body
                .contains("Device Template shared successfully."));
        // Export without a typeid produces no template XML.
        assertFalse(admin.get("/admin/InvokeDeviceType.do?operation=export").body.contains("DeviceTemplate&gt;"));
    }
}
