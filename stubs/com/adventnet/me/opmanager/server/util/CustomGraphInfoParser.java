/*
 * Stand-in for the monitoring server's parser of custom and default graph (monitor) definitions:
 * reads them from GRAPHDETAILS (CUSTOM marks the user-made ones).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class CustomGraphInfoParser {

    private static final CustomGraphInfoParser INSTANCE = new CustomGraphInfoParser();

    public static CustomGraphInfoParser getInstance() {
        return INSTANCE;
    }

    /** The name of monitor graphId, or null. */
    public String getGraphName(Long graphId) {
        return (String) value("SELECT NAME FROM GRAPHDETAILS WHERE GRAPHID = ?", graphId);
    }

    /** Whether a monitor named graphName exists. */
    public boolean doesGraphExist(String graphName) {
        return GraphInfoDBUtil.getInstance().doesGraphExist(graphName);
    }

    /**
     * "SNMP-" + name -> Properties {DISPLAYNAME, interval (seconds), type, oid, name} of every
     * custom SNMP monitor, new copies on every call.
     */
    public Properties getAllCustomGraphInfo() {
        return graphInfo(true);
    }

    /** As getAllCustomGraphInfo for the default (not user-made) SNMP monitors. */
    public Properties getAllDefaultGraphInfo() {
        return graphInfo(false);
    }

    private static Properties graphInfo(boolean custom) {
        Properties all = new Properties();
        for (Object[] row : rows("SELECT NAME, DISPLAYNAME, TIMEINTERVAL, GRAPHTYPE, OID FROM GRAPHDETAILS"
                + " WHERE COALESCE(CUSTOM, FALSE) = ? AND COALESCE(PROTOCOL, 'SNMP') = 'SNMP' AND NAME IS NOT NULL", custom)) {
            Properties graph = new Properties();
            graph.setProperty(GraphConstants.GRAPHNAME, (String) row[0]);
            graph.setProperty(GraphConstants.DISPLAYNAME, row[1] == null ? (String) row[0] : (String) row[1]);
            graph.setProperty(GraphConstants.TIMEINTERVAL, row[2] == null ? "300" : row[2].toString());
            graph.setProperty(GraphConstants.GRAPHTYPENAME, row[3] == null ? "node" : (String) row[3]);
            graph.setProperty(GraphConstants.OID, row[4] == null ? "" : (String) row[4]);
            all.put("SNMP-" + row[0], graph);
        }
        return all;
    }

    /** Exchange module -> (monitor -> Properties{DISPLAYNAME}) of every version. */
    public Map getAllGraphForExchange() {
        return com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors.getAllExchangeGraphInfo();
    }
}
