/* Stand-in for the monitoring server's TCP service monitors: the supported services and their devices. */
package com.adventnet.me.opmanager.server.services;

import java.util.Properties;
import java.util.Vector;

public class ServiceEditingAPI {

    private static ServiceEditingAPI instance;

    public static synchronized ServiceEditingAPI getInstance() {
        if (instance == null) {
            instance = new ServiceEditingAPI();
        }
        return instance;
    }

    /** The supported services, each Properties {ServiceName, ...}. */
    public Vector getSupportedServiceDetails() {
        // PENDING: the stored services (ServiceAssociation:96, ServiceConfigurationAction:139, 268).
        return new Vector();
    }

    /** The details of one service (ports, timeout, ...). */
    public Properties getServiceDetails(String serviceName) {
        // PENDING: the service's stored details (ServiceConfigurationAction:339).
        return new Properties();
    }

    public void supportNewService(String serviceName, Vector ports, int timeout, String protocol, Vector scripts, boolean enabled) {
        // PENDING: store the new service (ServiceConfigurationAction:388).
    }

    /** Changes a service; "Success" when done. */
    public String modifySupportedService(String serviceName, Vector ports, int timeout, String protocol, Vector scripts) {
        // PENDING: store the service's ports and timeout (ServiceConfigurationAction:289, 401).
        return null;
    }

    public void deleteSupportedService(String serviceName) {
        // PENDING: delete the service (ServiceConfigurationAction:429).
    }

    /** The devices monitored for the service: {list, displayList}. */
    public Properties getDevicesForServices(String serviceName) {
        // PENDING: the service's devices (ServiceAssociation:123).
        Properties props = new Properties();
        props.put("list", new Vector());
        props.put("displayList", new Vector());
        return props;
    }

    /** Adds the service monitor to addDevices and removes it from removeDevices; per device a result. */
    public static Properties addDeleteService(String serviceName, Vector addDevices, Vector removeDevices) {
        // PENDING: per device {displayName, message, imageIcon} as the association screens show (ServiceAssociation:147).
        return new Properties();
    }
}
