/*
 * Stand-in for the monitoring server's device lists: reads the device tables (ManagedObject joined
 * with OpManagerObject; the type is ManagedObject.TYPE, the category OpManagerObject.CATEGORY).
 * Lists come as Properties of parallel Vectors, fresh on every call, as the callers change them.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.me.opmanager.urlmonitor.UrlObject;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class DeviceDetailsUtil {

    /** Names and display names of the devices, in display-name order, filtered by "AND ..." . */
    private static final String DEVICES = "SELECT mo.NAME, COALESCE(mo.DISPLAYNAME, mo.NAME) FROM ManagedObject mo"
            + " JOIN OpManagerObject oo ON oo.NAME = mo.NAME WHERE 1 = 1 ";

    static List<Object[]> devices(String filter, Object... params) {
        try {
            return StandInSql.rows(DEVICES + filter + " ORDER BY 2, 1", params);
        } catch (SQLException e) {
            e.printStackTrace();
            return new Vector<Object[]>();
        }
    }

    /** {"list": names, "displayList": display names} of the devices the filter selects. */
    static Properties lists(String filter, Object... params) {
        return listsOf(devices(filter, params));
    }

    /**
     * The devices a stand-in's assignment table (SERVICENAME, DEVICENAME: NTServiceDevices,
     * TcpServiceDevices) gives the service: {list, displayList}, in display-name order.
     */
    public static Properties serviceDevices(String table, String serviceName) {
        try {
            return listsOf(StandInSql.rows("SELECT mo.NAME, COALESCE(mo.DISPLAYNAME, mo.NAME) FROM " + table + " sd"
                    + " JOIN ManagedObject mo ON mo.NAME = sd.DEVICENAME WHERE sd.SERVICENAME = ? ORDER BY 2, 1", serviceName));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** {"list": the first column, "displayList": the second} of device rows (name, display name). */
    public static Properties listsOf(List<Object[]> rows) {
        Vector list = new Vector();
        Vector displayList = new Vector();
        for (Object[] row : rows) {
            list.add(row[0]);
            displayList.add(row[1]);
        }
        Properties props = new Properties();
        props.put("list", list);
        props.put("displayList", displayList);
        return props;
    }

    /** Every device. */
    public static Properties getDeviceLists() {
        return lists("");
    }

    /** The devices of one category. */
    public static Properties getDeviceLists(String category) {
        return lists("AND oo.CATEGORY = ?", category);
    }

    /** The devices of one type; "WINDOWS" stands for every Windows type. */
    public static Properties getDeviceListsByType(String type) {
        if ("WINDOWS".equalsIgnoreCase(type)) {
            return lists("AND UPPER(mo.TYPE) LIKE '%WINDOWS%'");
        }
        return lists("AND mo.TYPE = ?", type);
    }

    /** The devices whose type is not a Windows one. */
    public static Properties getNonWindowsDevicesList() {
        return lists("AND (mo.TYPE IS NULL OR UPPER(mo.TYPE) NOT LIKE '%WINDOWS%')");
    }

    /** The type of a device, or null when there is no such device. */
    public static String getDeviceType(String name) {
        try {
            return (String) StandInSql.value("SELECT TYPE FROM ManagedObject WHERE NAME = ?", name);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The names of the devices of one category. */
    public static Vector getDevicesByCategory(String category) {
        return (Vector) getDeviceLists(category).get("list");
    }

    /**
     * The devices of a business view: the devices with a symbol (MapSymbol) on its map
     * "<view>_bview.netmap" (MapDB).
     */
    public static Vector getDevicesInBusinessView(String businessView) {
        return (Vector) lists("AND mo.NAME IN (SELECT NAME FROM MapSymbol WHERE MAPNAME = ?)",
                businessView + "_bview.netmap").get("list");
    }

    /** The devices of a business view (group), for maintenance tasks. */
    public static Vector getDevicesByGroups(String businessView) {
        return getDevicesInBusinessView(businessView);
    }

    /** The monitored URLs: the managed objects of class UrlObject (as the topology stand-in stores them). */
    public static Vector getURLs() {
        Vector names = new Vector();
        try {
            for (Object[] row : StandInSql.rows("SELECT NAME FROM TopoObjectProps WHERE PROPNAME = 'classname'"
                    + " AND PROPVALUE = ? ORDER BY NAME", UrlObject.class.getName())) {
                names.add(row[0]);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * {"devNamePlusDispName": "name,displayName" per device, "deviceDisplayName": display names};
     * empty when there are no devices (MaintenanceBean:137 then leaves its lists alone).
     */
    public static Properties getAllDevicesWithDisplayName() {
        Vector namePlusDisplay = new Vector();
        Vector displayNames = new Vector();
        for (Object[] row : devices("")) {
            namePlusDisplay.add(row[0] + "," + row[1]);
            displayNames.add(row[1]);
        }
        Properties props = new Properties();
        if (!namePlusDisplay.isEmpty()) {
            props.put("devNamePlusDispName", namePlusDisplay);
            props.put("deviceDisplayName", displayNames);
        }
        return props;
    }

    /**
     * {"deviceMOList": names, "displayList": display names} of the devices reached with SNMP
     * "snmpV3" (their SNMP credential has v3 details) or "snmpV1V2" (all others).
     */
    public Properties getSnmpDeviceLists(String version) {
        String v3 = "EXISTS (SELECT 1 FROM ManagedObject m3 JOIN SNMPCredentialMap map ON map.MOID = m3.MOID"
                + " JOIN SNMPV3CREDENTIALDETAILS v3 ON v3.CREDENTIALID = map.CREDENTIALID WHERE m3.NAME = mo.NAME)";
        Properties lists = lists("snmpV3".equals(version) ? "AND " + v3 : "AND NOT " + v3);
        Properties props = new Properties();
        props.put("deviceMOList", lists.get("list"));
        props.put("displayList", lists.get("displayList"));
        return props;
    }
}
