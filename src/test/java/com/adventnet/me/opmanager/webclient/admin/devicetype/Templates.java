package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Test data of the device template tests: the server's icon folder, devices, templates. */
public final class Templates {

    private Templates() {
    }

    /** Starts the app (its database made by a first page), and gives the server's home a device icon and its temp folder. */
    public static File home() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/InvokeDeviceType.do");
        File home = new File(System.getProperty("opmanager.home"));
        File icons = new File(home, "webclient/common/images/DeviceImage");
        icons.mkdirs();
        Files.write(new File(icons, "dt.png").toPath(), new byte[] {1});
        new File(home, "temp").mkdirs();
        return home;
    }

    /** A device; with a community it is an SNMP device (TopoObjectProps community, version, isSNMP). */
    public static void device(long moid, String name, String type, String category, String community) throws Exception {
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (?, ?, ?, ?)", moid, name,
                name.toUpperCase(), type);
        AdminWebApp.query("INSERT INTO TopoObject (NAME, IPADDRESS) VALUES (?, '127.0.0.1')", name);
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
        if (community != null) {
            AdminWebApp.query("INSERT INTO TopoObjectProps VALUES (?, 'community', ?), (?, 'version', 'v2'), (?, 'isSNMP', 'true')",
                    name, community, name, name);
        }
    }

    public static String value(String sql, Object... params) throws Exception {
        List<List<String>> rows = AdminWebApp.query(sql, params);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    /** The CATEGORYID the template pages give a category. */
    public static String category(String name) throws Exception {
        return value("SELECT CATEGORYID FROM DeviceCategory WHERE NAME = ?", name);
    }

    /** Opens the add page and saves a template of the vendor; its DEVICETYPEID. */
    public static String add(Client client, String name, String oids, String category, String vendor) throws Exception {
        client.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        client.post("/admin/AddNewDeviceType.do", "typename", name, "oidArrayString", oids, "category", category(category),
                "imagename", "dt.png", "pinginterval", "5", "vendorName", vendor, "Save", "Save");
        return value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = ?", name);
    }
}
