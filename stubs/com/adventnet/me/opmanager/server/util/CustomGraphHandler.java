/*
 * Stand-in for the monitoring server's custom graph handler: which devices a monitor is assigned
 * to (the agents of its polls in PolledData).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class CustomGraphHandler {

    private static final CustomGraphHandler INSTANCE = new CustomGraphHandler();

    public static CustomGraphHandler getInstance() {
        return INSTANCE;
    }

    /**
     * {"list", "displayList"} of the devices polling monitor graphKey ("SNMP-" + name, as
     * CustomGraphInfoParser keys them, or the name).
     */
    public Properties getAssignedDevices(String graphKey) {
        String name = graphKey.indexOf("-") != -1 ? graphKey.substring(graphKey.indexOf("-") + 1) : graphKey;
        return DeviceDetailsUtil.lists("AND EXISTS (SELECT 1 FROM PolledData pd WHERE pd.AGENT = mo.NAME AND pd.NAME = ?)", name);
    }
}
