package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;

/** Test devices of the bulk configuration tests: ManagedObject and OpManagerObject rows. */
final class Devices {

    private Devices() {
    }

    static void add(long moid, String name, String displayName, String type, String category) throws Exception {
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (?, ?, ?, ?)",
                moid, name, displayName, type);
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
    }

    /** The value of a device property kept by the topology stand-in, or null. */
    static String property(String name, String property) throws Exception {
        java.util.List<java.util.List<String>> rows = AdminWebApp.query(
                "SELECT PROPVALUE FROM TopoObjectProps WHERE NAME = ? AND PROPNAME = ?", name, property);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }
}
