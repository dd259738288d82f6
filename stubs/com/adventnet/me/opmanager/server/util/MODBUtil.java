/*
 * Stand-in for the monitoring server's managed-object lookups: MOID <-> name in ManagedObject.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;

public class MODBUtil {

    private static final MODBUtil INSTANCE = new MODBUtil();

    public static MODBUtil getInstance() {
        return INSTANCE;
    }

    /** The MOID of the managed object name, or -1 when there is none. */
    public long getMoID(String name) {
        try {
            Number moid = (Number) StandInSql.value("SELECT MOID FROM ManagedObject WHERE NAME = ?", name);
            return moid == null ? -1 : moid.longValue();
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** The name of the managed object moid, or null when there is none. */
    public String getMONameForId(Long moid) {
        try {
            return (String) StandInSql.value("SELECT NAME FROM ManagedObject WHERE MOID = ?", moid);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
