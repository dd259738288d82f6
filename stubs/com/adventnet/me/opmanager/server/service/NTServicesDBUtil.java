/*
 * Stand-in for the monitoring server's Windows-service store: the services monitored (table
 * NTService) and their devices (NTServiceDevices).
 */
package com.adventnet.me.opmanager.server.service;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class NTServicesDBUtil {

    private static NTServicesDBUtil instance;

    public static synchronized NTServicesDBUtil getInstance() {
        if (instance == null) {
            instance = new NTServicesDBUtil();
        }
        return instance;
    }

    /** The names of the Windows services known, in name order. */
    public Vector getAllServices() {
        Vector names = new Vector();
        for (Object[] row : rows("SELECT SERVICENAME FROM NTService ORDER BY SERVICENAME")) {
            names.add(row[0]);
        }
        return names;
    }

    public boolean isServicePresent(String serviceName) {
        return !rows("SELECT 1 FROM NTService WHERE SERVICENAME = ?", serviceName).isEmpty();
    }

    /** Stores the service (actualName: the name Windows knows) with its default action; false if it exists. */
    public boolean addService(String serviceName, String actualName, int defaultAction) {
        return !isServicePresent(serviceName) && update("INSERT INTO NTService (SERVICENAME, ACTUALNAME, DEFAULTACTION)"
                + " VALUES (?, ?, ?)", serviceName, actualName, defaultAction);
    }

    public boolean updateAction(String serviceName, int defaultAction) {
        return update("UPDATE NTService SET DEFAULTACTION = ? WHERE SERVICENAME = ?", defaultAction, serviceName);
    }

    /** Deletes the service, its device assignments and its rule for criteria; false if there is no such service. */
    public boolean deleteService(String serviceName) {
        update("DELETE FROM NotificationRules WHERE KIND = 'NTSERVICES' AND RULEID = ?", serviceName);
        update("DELETE FROM NTServiceDevices WHERE SERVICENAME = ?", serviceName);
        return update("DELETE FROM NTService WHERE SERVICENAME = ?", serviceName);
    }

    /** The service's {serviceName (the Windows name), defaultAction}, or null if it is not stored. */
    public Properties getProperties(String serviceName) {
        List<Object[]> rows = rows("SELECT ACTUALNAME, DEFAULTACTION FROM NTService WHERE SERVICENAME = ?", serviceName);
        if (rows.isEmpty()) {
            return null;
        }
        Properties props = new Properties();
        props.setProperty("serviceName", String.valueOf(rows.get(0)[0]));
        props.setProperty("defaultAction", String.valueOf(rows.get(0)[1]));
        return props;
    }

    /** The default action of the service (-1 if none, or if there is no such service). */
    public int getDefaultAction(String serviceName) {
        List<Object[]> rows = rows("SELECT DEFAULTACTION FROM NTService WHERE SERVICENAME = ?", serviceName);
        return rows.isEmpty() || rows.get(0)[0] == null ? -1 : ((Number) rows.get(0)[0]).intValue();
    }

    /** The Windows devices: {list, displayList}. */
    public Properties getWindowsDevices() {
        return DeviceDetailsUtil.getDeviceListsByType("WINDOWS");
    }

    /** The devices the service is assigned to: {list, displayList}, in display-name order. */
    public Properties getDevicesForService(String serviceName) {
        return DeviceDetailsUtil.serviceDevices("NTServiceDevices", serviceName);
    }

    /** Monitors the service on the device with the action and poll count; false when either does not exist. */
    public boolean assignServiceToDevice(String serviceName, String deviceName, int action, int pollCount) {
        if (rows("SELECT 1 FROM NTService WHERE SERVICENAME = ?", serviceName).isEmpty()
                || rows("SELECT 1 FROM ManagedObject WHERE NAME = ?", deviceName).isEmpty()) {
            return false;
        }
        return update("MERGE INTO NTServiceDevices (SERVICENAME, DEVICENAME, ACTION, POLLCOUNT) KEY (SERVICENAME, DEVICENAME)"
                + " VALUES (?, ?, ?, ?)", serviceName, deviceName, action, pollCount);
    }

    /** Stops monitoring the service on the device; false when it was not monitored there. */
    public boolean removeServiceFromDevice(String serviceName, String deviceName) {
        return update("DELETE FROM NTServiceDevices WHERE SERVICENAME = ? AND DEVICENAME = ?", serviceName, deviceName);
    }

    /** Whether the statement changed a row. */
    private static boolean update(String sql, Object... params) {
        try {
            return StandInSql.update(sql, params) > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
