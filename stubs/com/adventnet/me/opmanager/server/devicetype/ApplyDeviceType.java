/* Stand-in for the monitoring server's device-type applier: SNMP facts of a device used to pick a template. */
package com.adventnet.me.opmanager.server.devicetype;

import org.w3c.dom.Element;

public class ApplyDeviceType {

    /** Whether the device (by name) is managed over SNMP. */
    public boolean checkSNMP(String deviceName) {
        // PENDING: the device's isSNMP (AddNewDeviceTypeAction:458).
        return false;
    }

    /** The device's sysObjectID, or null. */
    public String getSysOID(String deviceName) {
        // PENDING: the stored/queried sysObjectID of the device (AddNewDeviceTypeAction:461).
        return null;
    }

    public void applyDeviceType(String devices, Element template, boolean replace) throws Exception {
        // PENDING: apply the template to the comma separated devices (AddNewDeviceTypeAction:213).
    }
}
