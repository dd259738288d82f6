/*
 * Stand-in for the monitoring server's OID data: vendors of devices (ManagedObjectToVendor),
 * multiple-node monitors (polls, see DataCollectionForDevice) and instance OIDs.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class OIDDataUtil {

    private static final OIDDataUtil INSTANCE = new OIDDataUtil();

    public static OIDDataUtil getInstance() {
        return INSTANCE;
    }

    /** The id of vendor vendorName, null when unknown. */
    public Long getVendorID(String vendorName) {
        return GraphInfoDBUtil.getInstance().getVendorID(vendorName);
    }

    /** Records vendorId as the vendor of device moid. */
    public void updateManagedObjectToVendor(Long moid, Long vendorId) {
        update("MERGE INTO ManagedObjectToVendor KEY (MOID) VALUES (?, ?)", moid, vendorId);
    }

    /** Starts polling multiple-node monitor graph (interval in seconds) on deviceName. */
    public void addMultipleNodeGraph(Properties graph, String deviceName) {
        DataCollectionForDevice.addPoll(deviceName, graph, Integer.parseInt(graph.getProperty(GraphConstants.TIMEINTERVAL).trim()));
    }

    /** The OID of one instance of the object oid (".0" appended for instance "0"). */
    public String getInstanceAppendedOID(String oid, String instance) {
        return oid + "." + instance;
    }
}
