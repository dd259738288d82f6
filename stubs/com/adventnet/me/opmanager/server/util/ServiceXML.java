/*
 * Stand-in for the monitoring server's list of services (TCP services) that discovery looks for.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Hashtable;
import java.util.Vector;

public class ServiceXML {

    private static final ServiceXML INSTANCE = new ServiceXML();

    public static ServiceXML getInstance() {
        return INSTANCE;
    }

    public Hashtable getCurrentServiceList() {
        // PENDING: the services now scanned for, name -> settings; its keys are ticked on the page
        // (ServiceConfigurationAction:186).
        return new Hashtable();
    }

    public void addThisServicesOnly(Vector names) {
        // PENDING: make the named services (only these) the ones scanned for, so that
        // getCurrentServiceList lists them (ServiceConfigurationAction:321,324).
    }
}
