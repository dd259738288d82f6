/* Stand-in for the monitoring server's Windows-service store: the services monitored and their devices. */
package com.adventnet.me.opmanager.server.service;

import java.util.Properties;
import java.util.Vector;

public class NTServicesDBUtil {

    private static NTServicesDBUtil instance;

    public static synchronized NTServicesDBUtil getInstance() {
        if (instance == null) {
            instance = new NTServicesDBUtil();
        }
        return instance;
    }

    /** The names of the Windows services known. */
    public Vector getAllServices() {
        // PENDING: the stored services (ServiceConfigurationAction:125, 263; NTServiceAssociation:72).
        return new Vector();
    }

    public boolean isServicePresent(String serviceName) {
        // PENDING: whether the service is stored (ServiceConfigurationAction:558).
        return false;
    }

    public boolean addService(String serviceName, String actualName, int defaultAction) {
        // PENDING: store the service with its default action (ServiceConfigurationAction:564).
        return false;
    }

    public boolean updateAction(String serviceName, int defaultAction) {
        // PENDING: store the service's default action (ServiceConfigurationAction:575).
        return false;
    }

    public boolean deleteService(String serviceName) {
        // PENDING: delete the service and its device assignments (ServiceConfigurationAction:448).
        return false;
    }

    /** The service's {serviceName (the Windows name), defaultAction}, or null if it is not stored. */
    public Properties getProperties(String serviceName) {
        // PENDING: the stored service (ServiceConfigurationAction:591).
        return null;
    }

    /** The default action of the service (-1 if none). */
    public int getDefaultAction(String serviceName) {
        // PENDING: the stored default action (NTServiceAssociation:109).
        return -1;
    }

    /** The Windows devices: {list, displayList}. */
    public Properties getWindowsDevices() {
        // PENDING: the Windows devices (NTServiceAssociation:60).
        return lists();
    }

    /** The devices the service is assigned to: {list, displayList}. */
    public Properties getDevicesForService(String serviceName) {
        // PENDING: the service's devices (NTServiceAssociation:87).
        return lists();
    }

    public boolean assignServiceToDevice(String serviceName, String deviceName, int action, int pollCount) {
        // PENDING: assign the service to the device (NTServiceAssociation:115).
        return false;
    }

    public boolean removeServiceFromDevice(String serviceName, String deviceName) {
        // PENDING: remove the service from the device (NTServiceAssociation:155).
        return false;
    }

    private static Properties lists() {
        Properties props = new Properties();
        props.put("list", new Vector());
        props.put("displayList", new Vector());
        return props;
    }
}
