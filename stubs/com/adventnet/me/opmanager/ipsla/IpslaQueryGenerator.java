/* Stand-in for the monitoring server's IPSLA query builder: SQL over the IPSLA tables and their statistics. */
package com.adventnet.me.opmanager.ipsla;

public class IpslaQueryGenerator {

    private static IpslaQueryGenerator instance;

    public static synchronized IpslaQueryGenerator getInstance() {
        if (instance == null) {
            instance = new IpslaQueryGenerator();
        }
        return instance;
    }

    /** SQL for the monitor (collector) with the operation id. */
    public String getMonitorWithOperId(String operationId) {
        // PENDING: select over Collector/ProbeGroup/IpEcho by operation id (IPSLAConfigAction:864).
        return "select 1 from Collector where 1=0";
    }

    /**
     * SQL for the VoIP probes: STATUS, NOOFALERTS, PROBE_ID, COLLECTIONTIME, AVG_MOS, PACKETLOSSSD,
     * JITTERSD, LATENCYSD, AVG_RTT, PACKETLOSSDS, JITTERDS, LATENCYDS, availability, RISING_/FALLING_
     * of MOS, JITTER, LATENCY, RTT, PACKETLOSS.
     */
    public String getAllVoipProbeDetailsQry() {
        // PENDING: the VoIP probe query (IPSLAMonitorsAction:379).
        return "select 1 from Collector where 1=0";
    }

    /** SQL for the echo probes: STATUS, NOOFALERTS, PROBE_ID, COLLECTIONTIME, AVERAGE, availability, RISING_RTT, FALLING_RTT. */
    public String getAllEchoProbeDetailsQry() {
        // PENDING: the echo probe query (IPSLAMonitorsAction:450).
        return "select 1 from Collector where 1=0";
    }

    /** SQL for the probes matching queryString. */
    public String getAllIpslaProbesQry(String queryString) {
        // PENDING: the probe list query (IPSLAMonitorsAction:507).
        return "select 1 from Collector where 1=0";
    }
}
