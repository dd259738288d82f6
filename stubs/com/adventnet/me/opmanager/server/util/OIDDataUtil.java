/*
 * Stand-in for the monitoring server's OID data: vendors of devices, multiple-node monitors and
 * instance OIDs.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class OIDDataUtil {

    private static final OIDDataUtil INSTANCE = new OIDDataUtil();

    public static OIDDataUtil getInstance() {
        return INSTANCE;
    }

    public Long getVendorID(String vendorName) {
        // PENDING: the id of vendor vendorName (ApplyDeviceType:174), as GraphInfoDBUtil.getVendorID.
        return null;
    }

    public void updateManagedObjectToVendor(Long moid, Long vendorId) {
        // PENDING: record vendorId as the vendor of device moid (ApplyDeviceType:175).
    }

    public void addMultipleNodeGraph(Properties graph, String deviceName) {
        // PENDING: start polling multiple-node monitor graph (interval in seconds) on deviceName
        // (ApplyDeviceType:347).
    }

    /** The OID of one instance of the object oid (".0" appended for instance "0"). */
    public String getInstanceAppendedOID(String oid, String instance) {
        return oid + "." + instance;
    }
}
