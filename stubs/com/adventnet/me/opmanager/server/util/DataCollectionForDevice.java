/*
 * Stand-in for the monitoring server's per-device data collection (the monitors polled on a
 * device): the device's PolledData rows (AGENT is the device; see PollAPI).
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.poll.PollAPI;
import com.adventnet.nms.poll.PolledData;
import com.adventnet.nms.util.NmsUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class DataCollectionForDevice {

    private static final DataCollectionForDevice INSTANCE = new DataCollectionForDevice();

    public static DataCollectionForDevice getInstance() {
        return INSTANCE;
    }

    private static Vector polls(String deviceName) {
        Properties criteria = new Properties();
        criteria.setProperty("agent", deviceName);
        return ((PollAPI) NmsUtil.getAPI("PollAPI")).getObjects("PolledData", criteria);
    }

    /** Poll key -> policy name of the polls of deviceName (those of agent when one is given). */
    public HashMap getDataCollNamesAssociatedWithAgent(String deviceName, String agent) {
        HashMap names = new HashMap();
        for (Iterator it = polls(agent == null ? deviceName : agent).iterator(); it.hasNext();) {
            PolledData data = (PolledData) it.next();
            names.put(data.getKey(), data.getPolicyName());
        }
        return names;
    }

    /** Poll key -> properties of the polls of monitor graphKey (name or policy name) on deviceName. */
    public Properties getAllDataCollPropsAssociatedWithAgent(String deviceName, String graphKey) {
        Properties all = new Properties();
        for (Iterator it = polls(deviceName).iterator(); it.hasNext();) {
            PolledData data = (PolledData) it.next();
            if (graphKey.equals(data.getName()) || graphKey.equals(data.getPolicyName())) {
                all.put(data.getKey(), data.getProperties());
            }
        }
        return all;
    }

    /**
     * Starts polling monitor graph (GraphConstants keys, interval in minutes, policyName,
     * THRESHOLDENABLED "true" with THRESHOLDNAME) on deviceName; false when the device polls a
     * monitor of that name already.
     */
    public boolean addGraphForDevice(String deviceName, Properties graph) {
        return addPoll(deviceName, graph, Integer.parseInt(graph.getProperty(GraphConstants.TIMEINTERVAL, "5").trim()) * 60);
    }

    /** As addGraphForDevice, the period given in seconds. */
    static boolean addPoll(String deviceName, Properties graph, int period) {
        String name = graph.getProperty(GraphConstants.GRAPHNAME);
        if (value("SELECT ID FROM PolledData WHERE AGENT = ? AND NAME = ?", deviceName, name) != null) {
            return false;
        }
        String policyName = graph.getProperty("policyName", name);
        update("INSERT INTO PolledData (NAME, AGENT, OID, PARENTOBJ, POLICYNAME, PERIOD, FAILURETHRESHOLD, THRESHOLDNAME)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", name, deviceName, graph.getProperty(GraphConstants.OID), deviceName,
                policyName, period, Integer.valueOf(graph.getProperty(GraphConstants.FAILURETHRESHOLD, "1").trim()),
                thresholdName(graph));
        return true;
    }

    private static String thresholdName(Properties graph) {
        return "true".equals(graph.getProperty("THRESHOLDENABLED")) ? graph.getProperty("THRESHOLDNAME") : null;
    }

    /** Stops the poll (name, oid) on deviceName; false when there is none. */
    public boolean removeGraphForDevice(String deviceName, Properties poll) {
        return poll != null && update("DELETE FROM PolledData WHERE AGENT = ? AND NAME = ? AND OID = ?", deviceName,
                poll.getProperty("name"), poll.getProperty("oid")) > 0;
    }

    /** Stores the changed polls of deviceName: interval (minutes), FAILURETHRESHOLD and threshold. */
    public void editAssociationsForDevice(String deviceName, Vector polls) {
        for (Iterator it = polls.iterator(); it.hasNext();) {
            Properties poll = (Properties) it.next();
            String failureThreshold = poll.getProperty(GraphConstants.FAILURETHRESHOLD, "");
            update("UPDATE PolledData SET PERIOD = ?, FAILURETHRESHOLD = COALESCE(?, FAILURETHRESHOLD), THRESHOLDNAME = ?"
                    + " WHERE AGENT = ? AND NAME = ? AND OID = ?", Integer.parseInt(poll.getProperty(GraphConstants.TIMEINTERVAL)) * 60,
                    failureThreshold.equals("") ? null : Integer.valueOf(failureThreshold), thresholdName(poll), deviceName,
                    poll.getProperty("name"), poll.getProperty("oid"));
        }
    }

    /** The user name with each backslash doubled, as a page script writes it in a string. */
    public String appendSlash(String userName) {
        return userName == null ? null : userName.replace("\\", "\\\\");
    }
}
