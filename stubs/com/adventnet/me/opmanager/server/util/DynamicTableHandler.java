/*
 * Stand-in for the monitoring server's handler of its collected-data tables: names the tables
 * that hold the IPSLA statistics (RTT, totals, errors per probe and collection time).
 */
package com.adventnet.me.opmanager.server.util;

public class DynamicTableHandler {

    private static final DynamicTableHandler INSTANCE = new DynamicTableHandler();

    public static DynamicTableHandler getInstance() {
        return INSTANCE;
    }

    /** PROBE_ID, AVERAGE, MINLATENCY, MAXLATENCY, COLLECTIONTIME. */
    public String getRttTable() {
        return "IpSlaRttStats";
    }

    /** PROBE_ID, TOTALATTEMPTS, TOTALCOMPLETIONS, TOTALERRORS, COLLECTIONTIME. */
    public String getTotalStatsTable() {
        return "IpSlaTotalStats";
    }

    /** PROBE_ID, TOTALDROPS, TOTALSEQERRORS, COLLECTIONTIME. */
    public String getErrorsTable() {
        return "IpSlaErrorStats";
    }
}
