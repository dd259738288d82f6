/*
 * Stand-in for the monitoring server's custom graph handler: which devices a monitor is assigned to.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;
import java.util.Vector;

public class CustomGraphHandler {

    private static final CustomGraphHandler INSTANCE = new CustomGraphHandler();

    public static CustomGraphHandler getInstance() {
        return INSTANCE;
    }

    public Properties getAssignedDevices(String graphKey) {
        // PENDING: {"list", "displayList"} of the devices monitor graphKey is assigned to
        // (BulkGraphAssociationBean:87).
        Properties props = new Properties();
        props.put("list", new Vector());
        props.put("displayList", new Vector());
        return props;
    }
}
