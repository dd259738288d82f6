/*
 * Stand-in for the monitoring server's per-device data collection (the monitors polled on a
 * device).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

public class DataCollectionForDevice {

    private static final DataCollectionForDevice INSTANCE = new DataCollectionForDevice();

    public static DataCollectionForDevice getInstance() {
        return INSTANCE;
    }

    public HashMap getDataCollNamesAssociatedWithAgent(String deviceName, String agent) {
        // PENDING: poll key -> policy name of the monitors of deviceName (agent null: all)
        // (ApplyDeviceType:101).
        return new HashMap();
    }

    public Properties getAllDataCollPropsAssociatedWithAgent(String deviceName, String graphKey) {
        // PENDING: key -> Properties of the polls of monitor graphKey on deviceName
        // (BulkGraphAssociationBean:168).
        return new Properties();
    }

    public boolean addGraphForDevice(String deviceName, Properties graph) {
        // PENDING: start polling monitor graph (GraphConstants keys, interval in minutes, port,
        // community, snmpVersion, policyName, PARENT) on deviceName; true when added
        // (ApplyDeviceType:355, BulkGraphAssociationBean:224).
        return false;
    }

    public boolean removeGraphForDevice(String deviceName, Properties poll) {
        // PENDING: stop the poll on deviceName; true when removed (BulkGraphAssociationBean:181).
        return false;
    }

    public void editAssociationsForDevice(String deviceName, Vector polls) {
        // PENDING: store the changed polls (PolledData) of deviceName (ApplyDeviceType:414).
    }

    /** The user name with each backslash doubled, as a page script writes it in a string. */
    public String appendSlash(String userName) {
        return userName == null ? null : userName.replace("\\", "\\\\");
    }
}
