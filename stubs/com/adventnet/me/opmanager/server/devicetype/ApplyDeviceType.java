/*
 * Stand-in for the monitoring server's device-type applier: SNMP facts of a device used to pick a
 * template, and the apply of a template to devices, which the web client's own
 * admin.devicetype.ApplyDeviceType does for one device.
 */
package com.adventnet.me.opmanager.server.devicetype;

import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.DeviceSnapshot;
import com.adventnet.snmp.beans.SnmpTarget;

import java.util.StringTokenizer;

import org.w3c.dom.Element;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class ApplyDeviceType {

    /** Whether the device (by name) is managed over SNMP. */
    public boolean checkSNMP(String deviceName) {
        OpManagerObject mo = DeviceSnapshot.getInstance().getMO(deviceName);
        return mo != null && mo.getIsSNMP();
    }

    /** The device's sysObjectID (".1.3.6.1.4.1...", from its SNMP agent with its settings), or null. */
    public String getSysOID(String deviceName) {
        OpManagerObject mo = DeviceSnapshot.getInstance().getMO(deviceName);
        if (mo == null) {
            return null;
        }
        SnmpTarget target = new SnmpTarget();
        target.setTargetHost(mo.getIpAddress() != null ? mo.getIpAddress() : deviceName);
        target.setTargetPort(mo.getSnmpport());
        target.setCommunity(mo.getCommunity());
        target.setSnmpVersion("v1".equalsIgnoreCase(mo.getVersion()) ? 0 : 1);
        target.setObjectID(".1.3.6.1.2.1.1.2.0");
        String value = target.snmpGet();
        if (value == null) {
            return null;
        }
        // the value may come by number or by label: its first six parts are the enterprises prefix
        StringBuilder oid = new StringBuilder(".1.3.6.1.4.1");
        StringTokenizer parts = new StringTokenizer(value, ".");
        for (int i = 0; parts.hasMoreTokens(); i++) {
            String part = parts.nextToken();
            if (i >= 6) {
                oid.append('.').append(part);
            }
        }
        return oid.toString();
    }

    /**
     * Applies the template to each of the comma separated devices; with replace, the device's
     * monitors (all polls but its status poll "stat") are removed first, so that it keeps only the
     * template's.
     */
    public void applyDeviceType(String devices, Element template, boolean replace) throws Exception {
        StringTokenizer names = new StringTokenizer(devices, ",");
        while (names.hasMoreTokens()) {
            String device = names.nextToken().trim();
            if (replace) {
                update("DELETE FROM PolledData WHERE AGENT = ? AND NAME <> 'stat'", device);
            }
            new com.adventnet.me.opmanager.webclient.admin.devicetype.ApplyDeviceType().applyDeviceType(device, template);
        }
    }
}
