/*
 * Stand-in for the monitoring server's custom fields (user-defined device / interface fields).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Hashtable;
import java.util.Properties;

public class CustomFieldsDBUtil {

    private static final CustomFieldsDBUtil INSTANCE = new CustomFieldsDBUtil();

    public static CustomFieldsDBUtil getInstance() {
        return INSTANCE;
    }

    /** Field id -> Properties{FIELDNAME} of the custom fields of devices (type 1) or interfaces (type 2). */
    public Hashtable getAssignedDeviceCFAsProps(Integer type) {
        Hashtable fields = new Hashtable();
        try {
            for (Object[] row : StandInSql.rows("SELECT FIELDID, FIELDNAME FROM CustomFields WHERE FIELDTYPE = ?", type)) {
                Properties field = new Properties();
                field.setProperty("FIELDNAME", (String) row[1]);
                fields.put(String.valueOf(row[0]), field);
            }
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException("Cannot read CustomFields", e);
        }
        return fields;
    }
}
