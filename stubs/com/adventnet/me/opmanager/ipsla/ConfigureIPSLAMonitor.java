/*
 * Stand-in for the monitoring server's IPSLA configurator: reads a Cisco router's IPSLA state over
 * SNMP and creates or deletes its operations (collectors), recording them in the IPSLA tables.
 */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.wifi.mediation.beans.IpslaUDPEchoBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

public class ConfigureIPSLAMonitor {

    /** The name of the target list used when none is defined. */
    public static final String DEFAULT_TARGETLIST_NAME = "Default";

    private static ConfigureIPSLAMonitor instance;

    public static synchronized ConfigureIPSLAMonitor getInstance() {
        if (instance == null) {
            instance = new ConfigureIPSLAMonitor();
        }
        return instance;
    }

    /** Target list name -> List of target addresses. */
    public static Properties getAllTargetList() {
        // PENDING: the stored target lists (IPSLAConfigAction:101-116).
        return new Properties();
    }

    /** The device's SNMP settings (name, address, port, communities), or null. */
    public static Properties getMOProps(String deviceName) {
        // PENDING: the device's stored SNMP settings (IPSLAFormValidation:69, 141, 192, 206).
        return null;
    }

    /** An SNMP target for the device settings of getMOProps. */
    public static SnmpTarget getSnmpTarget(Properties moProps) {
        // PENDING: host, port, read and write community from moProps (IPSLAFormValidation:73, 145, 196, 210).
        return new SnmpTarget();
    }

    /** SYSUPTIME (Long, 1/100 s) and IOSVERSION of the router; empty when SNMP fails. */
    public static Map getSourceDetails(SnmpTarget target) {
        // PENDING: sysUpTime and the IOS version from sysDescr over SNMP (IPSLAFormValidation:74, 146, 198).
        return new HashMap();
    }

    public static Map getSourceDetails(String deviceName) {
        return getSourceDetails(getSnmpTarget(getMOProps(deviceName)));
    }

    /** The router's address used as the operations' source. */
    public static String getSourceIp(String deviceName) {
        // PENDING: the device's address (IPSLAConfigAction:495).
        return null;
    }

    /** The full instance OIDs of a table column of the device (an SNMP walk). */
    public static String[] queryTableColumn(String columnOid, String deviceName) {
        // PENDING: walk the column on the device (IPSLAConfigAction:849).
        return new String[0];
    }

    /** Whether an SNMP set with the write community works: 0 when it does. */
    public static int checkSnmp(String host, String writeCommunity, int port) throws Exception {
        // PENDING: a test SNMP set on the device (IPSLAFormValidation:173, 211).
        return -1;
    }

    /** The IPSLA monitors of a device, each Properties with ProbeId (Long). */
    public static Vector getIPSLAMonitorProps(String deviceName) {
        Vector monitors = new Vector();
        String sql = "SELECT pg.PROBE_ID, c.COLLECTORNAME FROM Collector c JOIN Source s ON s.SOURCE_ID = c.SOURCE_ID"
                + " JOIN ProbeGroup pg ON pg.PROBEGROUP_ID = c.PROBEGROUP_ID WHERE s.SOURCENAME = ? ORDER BY c.COLLECTORNAME";
        try {
            java.sql.PreparedStatement ps = com.adventnet.management.transaction.ConnectionPool.getInstance()
                    .getConnection().prepareStatement(sql);
            ps.setString(1, deviceName);
            java.sql.ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Properties monitor = new Properties();
                monitor.put("ProbeId", Long.valueOf(rs.getLong(1)));
                monitor.setProperty("CollectorName", rs.getString(2));
                monitors.add(monitor);
            }
            ps.close();
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(sql, e);
        }
        return monitors;
    }

    /** Creates the operations on the router and records them (additionalProp: type, collectorName, ...). */
    public void configure(IpslaUDPEchoBean[] operations, Properties additionalProp) {
        // PENDING: SNMP-create the operations and add the Collector/ProbeGroup/IpEcho/Target rows (IPSLAConfigAction:580-633).
    }

    public void deleteIPSLAMonitor(String monitor) throws Exception {
        // PENDING: delete the operation on the router and its rows (IPSLAConfigAction:691).
    }

    public boolean doesCollectorExist(String collectorName) {
        // PENDING: whether a collector has the name (IPSLAFormValidation:123).
        return false;
    }
}
