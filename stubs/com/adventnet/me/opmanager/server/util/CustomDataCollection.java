/*
 * Stand-in for the monitoring server's custom data collections (the polls behind custom monitors).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;
import java.util.Vector;

public class CustomDataCollection {

    private static final CustomDataCollection INSTANCE = new CustomDataCollection();

    public static CustomDataCollection getInstance() {
        return INSTANCE;
    }

    public Properties getDataToPolls(String graphName) {
        // PENDING: the custom monitor graphName under the GraphsBean keys (interval in seconds,
        // "thresholdProp"), never null (AddEditCustomGraphAction:106).
        return new Properties();
    }

    public void addDataToPolls(Vector graphs, Long targetId, String targetKind) {
        // PENDING: store the monitors (GraphsBean Properties, interval in minutes) under standard or
        // vendor targetId as targetKind says ("standard"|"vendor") (AddEditCustomGraphAction:150,155).
    }

    public void editDataToPolls(Vector graphs) {
        // PENDING: replace the stored monitors of these names (interval in minutes)
        // (AddEditCustomGraphAction:162).
    }
}
