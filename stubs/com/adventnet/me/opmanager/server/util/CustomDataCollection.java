/*
 * Stand-in for the monitoring server's custom data collections: the custom monitors (GRAPHDETAILS
 * rows, CUSTOM) under a vendor or a standard, with their threshold objects, in the form of the web
 * client's GraphsBean (THRESHOLDENABLED "true"/"false", the threshold as "thresholdProp").
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class CustomDataCollection {

    private static final CustomDataCollection INSTANCE = new CustomDataCollection();

    public static CustomDataCollection getInstance() {
        return INSTANCE;
    }

    /** The monitor graphName under the GraphsBean keys (interval in seconds); empty when there is none. */
    public Properties getDataToPolls(String graphName) {
        Properties graph = GraphInfoDBUtil.getInstance().getSingleGraphInfo(graphName);
        if (graph == null) {
            return new Properties();
        }
        Properties threshold = (Properties) graph.remove("THRESHOLDPROPS");
        graph.remove(GraphConstants.GRAPHID);
        graph.setProperty("THRESHOLDENABLED", String.valueOf(threshold != null));
        if (threshold != null) {
            graph.put("thresholdProp", threshold);
        }
        return graph;
    }

    /** Stores the new monitors (interval in minutes) under standard or vendor targetId ("standard" | "vendor"). */
    public void addDataToPolls(Vector graphs, Long targetId, String targetKind) {
        for (Iterator it = graphs.iterator(); it.hasNext();) {
            Properties graph = (Properties) it.next();
            if (graph.getProperty(GraphConstants.GRAPHNAME, "").trim().equals("")) {
                throw new IllegalArgumentException("A monitor needs a name");
            }
            Long graphId = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID");
            Long interval = minutes(graph);
            update("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, CUSTOM, " + ("standard".equals(targetKind) ? "STANDARDID" : "VENDORID")
                    + ") VALUES (?, ?, TRUE, ?)", graphId, graph.getProperty(GraphConstants.GRAPHNAME).trim(), targetId);
            store(graphId, graph, interval);
        }
    }

    /** Replaces the stored monitors of these names (interval in minutes). */
    public void editDataToPolls(Vector graphs) {
        for (Iterator it = graphs.iterator(); it.hasNext();) {
            Properties graph = (Properties) it.next();
            Long graphId = GraphInfoDBUtil.id(value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = ?",
                    graph.getProperty(GraphConstants.GRAPHNAME).trim()));
            if (graphId == null) {
                throw new IllegalArgumentException("No monitor " + graph.getProperty(GraphConstants.GRAPHNAME));
            }
            store(graphId, graph, minutes(graph));
        }
    }

    /** The interval (minutes) of the monitor in seconds. */
    private static Long minutes(Properties graph) {
        return new Long(Long.parseLong(graph.getProperty(GraphConstants.TIMEINTERVAL).trim()) * 60);
    }

    /** Writes the settings of monitor graphId; its threshold object is named THRESHOLDNAME, else after the monitor. */
    private static void store(Long graphId, Properties graph, Long interval) {
        String name = graph.getProperty(GraphConstants.GRAPHNAME).trim();
        String thresholdName = graph.getProperty("THRESHOLDNAME", "").trim();
        if (thresholdName.equals("")) {
            thresholdName = name;
        }
        Properties threshold = (Properties) graph.get("thresholdProp");
        update("UPDATE GRAPHDETAILS SET DISPLAYNAME = ?, DESCRIPTION = ?, OID = ?, YAXISTEXT = ?, GRAPHTYPE = ?,"
                + " PROTOCOL = 'SNMP', TIMEINTERVAL = ?, FAILURETHRESHOLD = ?, TIMEAVG = ?, ISNUMERIC = ?, THRESHOLDNAME = ? WHERE GRAPHID = ?",
                graph.getProperty(GraphConstants.DISPLAYNAME), graph.getProperty(GraphConstants.DESCRIPTION),
                graph.getProperty(GraphConstants.OID).trim(), graph.getProperty(GraphConstants.YAXISTEXT),
                graph.getProperty(GraphConstants.GRAPHTYPENAME),
                interval,
                Long.valueOf(graph.getProperty(GraphConstants.FAILURETHRESHOLD, "1").trim()),
                graph.getProperty(GraphConstants.TIMEAVG), graph.getProperty(GraphConstants.ISNUMERIC),
                threshold == null ? null : thresholdName, graphId);
        if (threshold != null) {
            ThresholdSupport.getInstance().addThresholdObject(thresholdName, threshold);
        } else {
            ThresholdSupport.getInstance().deleteThresholdObject(thresholdName);
        }
    }
}
