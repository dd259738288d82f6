/*
 * Stand-in for the monitoring server's parser of custom and default graph (monitor) definitions.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CustomGraphInfoParser {

    private static final CustomGraphInfoParser INSTANCE = new CustomGraphInfoParser();

    public static CustomGraphInfoParser getInstance() {
        return INSTANCE;
    }

    public String getGraphName(Long graphId) {
        // PENDING: the name of monitor graphId (AddEditCustomGraphAction:105).
        return null;
    }

    public boolean doesGraphExist(String graphName) {
        // PENDING: whether a custom monitor named graphName exists (AddEditCustomGraphAction:140).
        return false;
    }

    public Properties getAllCustomGraphInfo() {
        // PENDING: key -> Properties{DISPLAYNAME, interval (sec), type, oid, name} of every custom
        // monitor, a fresh copy (BulkGraphAssociationBean:21).
        return new Properties();
    }

    public Properties getAllDefaultGraphInfo() {
        // PENDING: as getAllCustomGraphInfo for the default monitors (BulkGraphAssociationBean:22).
        return new Properties();
    }

    /** Exchange module -> (monitor -> Properties{DISPLAYNAME}) of every version. */
    public Map getAllGraphForExchange() {
        return com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors.getAllExchangeGraphInfo();
    }
}
