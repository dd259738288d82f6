/* Stand-in for the monitoring server's custom WMI monitor store: WMI classes, their monitors and graphs. */
package com.adventnet.me.opmanager.wmi;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class CustomWMIDbUtil {

    private static CustomWMIDbUtil instance;

    public static synchronized CustomWMIDbUtil getInstance() {
        if (instance == null) {
            instance = new CustomWMIDbUtil();
        }
        return instance;
    }

    /** The Windows devices (of the device template typeId): MOID text -> display name. */
    public Map getWindowsDevicesList(String typeId) {
        // PENDING: only the Windows devices (of the template's type when typeId is given) (WMIMonitorGraphAction:63).
        return new LinkedHashMap();
    }

    /** The id of the WMI class, stored first if new. */
    public Long updateWMIClass(String wmiClass) {
        // PENDING: the class's id in the WMI class store, adding it if new (WMIMonitorGraphAction:366).
        return null;
    }

    /** The TYPE of the device with the MOID. */
    public String getMOTypeForMoid(long moId) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement("SELECT TYPE FROM ManagedObject WHERE MOID = ?");
        try {
            ps.setLong(1, moId);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            ps.close();
        }
    }

    /** Adds monitors for the attributes (and instances) of the WMI class to the device; the last graph id. */
    public Long addWMIMonitors(String deviceName, String classDisplayName, String[] attributes, String[] instances,
            String vendorName, String classId, String interval, String moType) {
        // PENDING: a graph per attribute (per instance), associated with the device (WMIMonitorGraphAction:384).
        return null;
    }

    /** The monitor object of an attribute (URL-encoded) and instance (or null) of a WMI class. */
    public WMIObject getWMIObject(String attribute, String instance, String classDisplayName) {
        // PENDING: graph name, description, display name of the attribute (WMIMonitorGraphAction:396-400).
        return null;
    }

    /** The graph properties (GraphConstants keys) of a new WMI monitor. */
    public Properties getNewGraphProps(WMIObject wmi, String instance, String classId, String interval) {
        // PENDING: GRAPHID (new), name, DISPLAYNAME, Description, oid (class/attribute/instance),
        // type, protocol WMI, interval (WMIMonitorGraphAction:416, 445).
        return new Properties();
    }
}
