/*
 * Stand-in for the monitoring server's IPSLA query builder: SQL over the IPSLA tables and their
 * statistics (the tables DynamicTableHandler names, and the VoIP jitter statistics IpSlaVoipStats).
 * A probe's status and alerts follow from its statistics and the threshold template.
 */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.util.DynamicTableHandler;

import java.util.List;
import java.util.Properties;

public class IpslaQueryGenerator {

    private static final String PROBES_OF_TYPE = " from Collector join CollectorType on CollectorType.COLLECTORTYPE_ID = Collector.COLLECTORTYPE_ID"
            + " join ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID";

    private static IpslaQueryGenerator instance;

    public static synchronized IpslaQueryGenerator getInstance() {
        if (instance == null) {
            instance = new IpslaQueryGenerator();
        }
        return instance;
    }

    /** SQL for the monitor (probe) with the operation id: a probe is known by its operation's id. */
    public String getMonitorWithOperId(String operationId) {
        return "select PROBE_ID from IpEcho where PROBE_ID = " + Long.parseLong(operationId.trim());
    }

    /**
     * SQL for the VoIP probes: STATUS, NOOFALERTS, PROBE_ID, COLLECTIONTIME, AVG_MOS, PACKETLOSSSD,
     * JITTERSD, LATENCYSD, AVG_RTT, PACKETLOSSDS, JITTERDS, LATENCYDS, availability, RISING_/FALLING_
     * of MOS, JITTER, LATENCY, RTT, PACKETLOSS.
     */
    public String getAllVoipProbeDetailsQry() {
        String[][] limits = limits();
        String[] names = {"RTT", "MOS", "JITTER", "PACKETLOSS", "LATENCY"};
        StringBuffer sql = new StringBuffer("select s.PROBE_ID, s.COLLECTIONTIME, s.AVG_MOS, s.PACKETLOSSSD, s.JITTERSD, s.LATENCYSD,"
                + " s.AVG_RTT, s.PACKETLOSSDS, s.JITTERDS, s.LATENCYDS, ").append(availability("s"));
        for (int i = 0; i < names.length; i++) {
            sql.append(", ").append(limits[i][1]).append(" as RISING_").append(names[i]).append(", ").append(limits[i][0]).append(" as FALLING_").append(names[i]);
        }
        sql.append(", case when ").append(voipBreach("s", limits, 1)).append(" then 'critical' when ").append(voipBreach("s", limits, 0))
                .append(" then 'warning' else 'clear' end as STATUS, (select count(*) from IpSlaVoipStats a where a.PROBE_ID = s.PROBE_ID and ")
                .append(voipBreach("a", limits, 0)).append(") as NOOFALERTS").append(PROBES_OF_TYPE)
                .append(" join IpSlaVoipStats s on s.PROBE_ID = ProbeGroup.PROBE_ID").append(" where CollectorType.COLLECTORTYPE = 'Voip'");
        return sql.toString();
    }

    /** SQL for the echo probes: STATUS, NOOFALERTS, PROBE_ID, COLLECTIONTIME, AVERAGE, availability, RISING_RTT, FALLING_RTT. */
    public String getAllEchoProbeDetailsQry() {
        String[] rtt = limits()[0];
        String rttTable = DynamicTableHandler.getInstance().getRttTable();
        return "select s.PROBE_ID, s.COLLECTIONTIME, s.AVERAGE, " + availability("s") + ", " + rtt[1] + " as RISING_RTT, " + rtt[0]
                + " as FALLING_RTT, case when s.AVERAGE >= " + rtt[1] + " then 'critical' when s.AVERAGE >= " + rtt[0]
                + " then 'warning' else 'clear' end as STATUS, (select count(*) from " + rttTable + " a where a.PROBE_ID = s.PROBE_ID and a.AVERAGE >= "
                + rtt[0] + ") as NOOFALERTS" + PROBES_OF_TYPE + " join " + rttTable + " s on s.PROBE_ID = ProbeGroup.PROBE_ID"
                + " where CollectorType.COLLECTORTYPE = 'Echo'";
    }

    /** SQL for the probes of a collector type (Echo, Voip, PathEcho): one row per probe. */
    public String getAllIpslaProbesQry(String queryString) {
        return "select ProbeGroup.PROBE_ID" + PROBES_OF_TYPE + " where CollectorType.COLLECTORTYPE = '" + String.valueOf(queryString).replace("'", "''") + "'";
    }

    /** Warning and error limit (as SQL numbers) of RTT, MOS, jitter, packet loss and latency. */
    private static String[][] limits() {
        List thresholds = IPSLAUtil.getThresholdTemplate();
        String[][] limits = new String[thresholds.size()][];
        for (int i = 0; i < limits.length; i++) {
            Properties t = (Properties) thresholds.get(i);
            limits[i] = new String[] {number(t.get("WARNING_LIMIT")), number(t.get("ERROR_LIMIT"))};
        }
        return limits;
    }

    private static String number(Object limit) {
        return String.valueOf(Double.parseDouble(String.valueOf(limit).trim()));
    }

    /** Whether a row of VoIP statistics reaches the warning (0) or error (1) limits: MOS at or below, the rest at or above. */
    private static String voipBreach(String a, String[][] limits, int level) {
        return "(" + a + ".AVG_MOS <= " + limits[1][level] + " or " + a + ".AVG_RTT >= " + limits[0][level] + " or greatest(" + a + ".JITTERSD, " + a
                + ".JITTERDS) >= " + limits[2][level] + " or greatest(" + a + ".PACKETLOSSSD, " + a + ".PACKETLOSSDS) >= " + limits[3][level]
                + " or greatest(" + a + ".LATENCYSD, " + a + ".LATENCYDS) >= " + limits[4][level] + ")";
    }

    /** The probe's availability over its collected totals (0 without any). */
    private static String availability(String a) {
        return "coalesce((select round(100.0 * sum(t.TOTALCOMPLETIONS) / sum(t.TOTALATTEMPTS), 2) from "
                + DynamicTableHandler.getInstance().getTotalStatsTable() + " t where t.PROBE_ID = " + a
                + ".PROBE_ID and t.TOTALATTEMPTS > 0), 0) as availability";
    }
}
