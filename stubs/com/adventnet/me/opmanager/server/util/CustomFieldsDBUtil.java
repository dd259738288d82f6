/*
 * Stand-in for the monitoring server's custom fields (user-defined device / interface fields).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Hashtable;

public class CustomFieldsDBUtil {

    private static final CustomFieldsDBUtil INSTANCE = new CustomFieldsDBUtil();

    public static CustomFieldsDBUtil getInstance() {
        return INSTANCE;
    }

    public Hashtable getAssignedDeviceCFAsProps(Integer type) {
        // PENDING: field id -> Properties{FIELDNAME} of the custom fields of devices (type 1) or
        // interfaces (type 2) (NotificationBean:607).
        return new Hashtable();
    }
}
