/*
 * Stand-in for the monitoring server's TCP service monitors: the supported services (table
 * TcpService) and the devices monitored for them (TcpServiceDevices).
 */
package com.adventnet.me.opmanager.server.services;

import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.util.NmsUtil;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class ServiceEditingAPI {

    private static ServiceEditingAPI instance;

    public static synchronized ServiceEditingAPI getInstance() {
        if (instance == null) {
            instance = new ServiceEditingAPI();
        }
        return instance;
    }

    /** The supported services in name order, each Properties {ServiceName}. */
    public Vector getSupportedServiceDetails() {
        Vector services = new Vector();
        for (Object[] row : rows("SELECT SERVICENAME FROM TcpService ORDER BY SERVICENAME")) {
            Properties service = new Properties();
            service.setProperty("ServiceName", (String) row[0]);
            services.add(service);
        }
        return services;
    }

    /** The details of one service: ServiceName, PortNo (a Vector of its ports) and Timeout; empty if there is none. */
    public Properties getServiceDetails(String serviceName) {
        Properties details = new Properties();
        for (Object[] row : rows("SELECT SERVICENAME, PORTS, TIMEOUT FROM TcpService WHERE SERVICENAME = ?", serviceName)) {
            details.setProperty("ServiceName", (String) row[0]);
            details.put("PortNo", new Vector(Arrays.asList(((String) row[1]).split(","))));
            details.put("Timeout", row[2]);
        }
        return details;
    }

    /** Stores a new service: its ports, timeout (seconds) and protocol; enabled: discovery scans for it. */
    public void supportNewService(String serviceName, Vector ports, int timeout, String protocol, Vector scripts, boolean enabled) {
        update("INSERT INTO TcpService (SERVICENAME, PORTS, TIMEOUT, PROTOCOL, ENABLED) VALUES (?, ?, ?, ?, ?)",
                serviceName, ports(ports), timeout, protocol, enabled);
    }

    /** Changes a service; "Success" when done. */
    public String modifySupportedService(String serviceName, Vector ports, int timeout, String protocol, Vector scripts) {
        boolean done = update("UPDATE TcpService SET PORTS = ?, TIMEOUT = ?, PROTOCOL = ? WHERE SERVICENAME = ?",
                ports(ports), timeout, protocol, serviceName);
        return done ? "Success" : "No service " + serviceName;
    }

    /** Deletes the service, stops monitoring it on its devices, and drops it from the rules criteria pick. */
    public void deleteSupportedService(String serviceName) {
        update("DELETE FROM NotificationRules WHERE KIND = 'SERVICES' AND RULEID = ?", serviceName);
        update("DELETE FROM TcpServiceDevices WHERE SERVICENAME = ?", serviceName);
        update("DELETE FROM TcpService WHERE SERVICENAME = ?", serviceName);
    }

    /** The ports as stored: comma separated. */
    private static String ports(Vector ports) {
        String list = "";
        for (int i = 0; i < ports.size(); i++) {
            list += (i == 0 ? "" : ",") + ports.get(i);
        }
        return list;
    }

    /** The devices monitored for the service: {list, displayList}, in display-name order. */
    public Properties getDevicesForServices(String serviceName) {
        return DeviceDetailsUtil.serviceDevices("TcpServiceDevices", serviceName);
    }

    /**
     * Adds the service monitor to addDevices and removes it from removeDevices; per device
     * {displayName, message, imageIcon}. A device or service that does not exist fails.
     */
    public static Properties addDeleteService(String serviceName, Vector addDevices, Vector removeDevices) {
        Properties result = new Properties();
        for (int i = 0; i < addDevices.size(); i++) {
            String device = (String) addDevices.get(i);
            boolean done = exists("SELECT 1 FROM TcpService WHERE SERVICENAME = ?", serviceName)
                    && exists("SELECT 1 FROM ManagedObject WHERE NAME = ?", device)
                    && update("MERGE INTO TcpServiceDevices (SERVICENAME, DEVICENAME) KEY (SERVICENAME, DEVICENAME) VALUES (?, ?)",
                            serviceName, device);
            result.put(device, status(device, done, serviceName + " " + NmsUtil.GetString("is monitored"),
                    NmsUtil.GetString("Unable to monitor") + " " + serviceName));
        }
        for (int i = 0; i < removeDevices.size(); i++) {
            String device = (String) removeDevices.get(i);
            boolean done = update("DELETE FROM TcpServiceDevices WHERE SERVICENAME = ? AND DEVICENAME = ?", serviceName, device);
            result.put(device, status(device, done, serviceName + " " + NmsUtil.GetString("is no longer monitored"),
                    NmsUtil.GetString("Unable to stop monitoring") + " " + serviceName));
        }
        return result;
    }

    private static Properties status(String device, boolean done, String success, String failure) {
        Properties status = new Properties();
        status.setProperty("displayName", BulkOperationsUtil.getInstance().getDisplayName(device));
        status.setProperty("message", done ? success : failure);
        status.setProperty("imageIcon", done ? "/webclient/devices/images/status5.gif" : "/webclient/devices/images/status1.gif");
        return status;
    }

    private static boolean exists(String sql, Object... params) {
        return !rows(sql, params).isEmpty();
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
