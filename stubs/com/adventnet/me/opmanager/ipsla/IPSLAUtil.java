/*
 * Stand-in for the monitoring server's IPSLA helpers: the monitor templates (EchoSettingsTemplate,
 * VOIPJitterSettingsTemplate, IpslaThresholdLimits), the notification profiles of new monitors
 * (IPSLAUserSelectedProfile) and small conversions.
 */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class IPSLAUtil {

    /** The number in text, or -1 if it is not one. */
    public static int getNumber(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String printDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Echo template: EchoPayload, EchoTos, Timeout, Pollinterval, configurePathEcho. */
    public static Map getEchoSettingsTemplate() {
        Map map = new LinkedHashMap();
        List rows = IPSLADBUtil.executeQuery("select * from EchoSettingsTemplate where ID=1");
        if (!rows.isEmpty()) {
            Properties row = (Properties) rows.get(0);
            map.put("EchoPayload", row.get("ECHOPAYLOAD"));
            map.put("EchoTos", row.get("TYPE_OF_SERVICE"));
            map.put("Timeout", row.get("TIMEOUT"));
            map.put("Pollinterval", row.get("POLL_INTERVAL"));
            map.put("configurePathEcho", row.get("ENABLE_PATH_ECHO"));
        } else {
            // the defaults (no row stored, or reset): 28 bytes, type of service 0, 5 s timeout, every 60 s
            map.put("EchoPayload", Integer.valueOf(28));
            map.put("EchoTos", Integer.valueOf(0));
            map.put("Timeout", Integer.valueOf(5));
            map.put("Pollinterval", Integer.valueOf(60));
            map.put("configurePathEcho", "false");
        }
        return map;
    }

    /** VoIP template: surcePort, pollInterval, timeout, VoipTos, CodecId, VoipMos, codecDesc. */
    public static Map getVoipSettingsTemplate() {
        Map map = new LinkedHashMap();
        List rows = IPSLADBUtil.executeQuery("select * from VOIPJitterSettingsTemplate where ID=1");
        if (!rows.isEmpty()) {
            Properties row = (Properties) rows.get(0);
            map.put("surcePort", row.get("SOURCE_PORT"));
            map.put("pollInterval", row.get("POLL_INTERVAL"));
            map.put("timeout", row.get("TIMEOUT"));
            map.put("VoipTos", row.get("TYPE_OF_SERVICE"));
            map.put("CodecId", row.get("SIMULATED_VOIPCODECID"));
            map.put("VoipMos", row.get("MOS_ADV_FACTOR"));
        } else {
            // the defaults: port 16384, every 60 s, 5 s timeout, type of service 0, G.711 mu-law, advantage factor 0
            map.put("surcePort", Integer.valueOf(16384));
            map.put("pollInterval", Integer.valueOf(60));
            map.put("timeout", Integer.valueOf(5));
            map.put("VoipTos", Integer.valueOf(0));
            map.put("CodecId", Integer.valueOf(1));
            map.put("VoipMos", Integer.valueOf(0));
        }
        int codec = getNumber(String.valueOf(map.get("CodecId")));
        map.put("codecDesc", codec >= 1 && codec <= CODECS.length ? CODECS[codec - 1] : "");
        return map;
    }

    /** What the simulated codecs send (1 G.711 mu-law, 2 G.711 A-law, 3 G.729A). */
    private static final String[] CODECS = {
        "G.711 mu-law (64 kbps): 1000 packets of 160 bytes every 20 ms",
        "G.711 A-law (64 kbps): 1000 packets of 160 bytes every 20 ms",
        "G.729A (8 kbps): 1000 packets of 20 bytes every 20 ms"};

    /** Default thresholds {THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT}: RTT, MOS, jitter, packet loss, latency. */
    private static final String[][] THRESHOLDS = {{"1", "300", "500"}, {"2", "3.6", "3.1"}, {"7", "20", "40"},
        {"8", "1", "3"}, {"9", "150", "300"}};

    /** The thresholds, each Properties {THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT}: stored ones, else the defaults. */
    public static List getThresholdTemplate() {
        List thresholds = new ArrayList();
        for (String[] t : THRESHOLDS) {
            List rows = IPSLADBUtil.executeQuery("select THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT from IpslaThresholdLimits where THRESHOLD_ID=" + t[0]);
            Properties threshold = rows.isEmpty() ? new Properties() : (Properties) rows.get(0);
            if (rows.isEmpty()) {
                threshold.put("THRESHOLD_ID", Integer.valueOf(t[0]));
                threshold.put("WARNING_LIMIT", t[1]);
                threshold.put("ERROR_LIMIT", t[2]);
            }
            thresholds.add(threshold);
        }
        return thresholds;
    }

    public static void saveEchoSettingsTemplate(Properties props) throws SQLException {
        insert("EchoSettingsTemplate", "ID", Integer.valueOf(1), props);
    }

    public static void UpdateEchoSettingsTemplate(Properties props) throws SQLException {
        update("EchoSettingsTemplate", "ID", Integer.valueOf(1), props);
    }

    public static void saveVoipSettingsTemplate(Properties props) throws SQLException {
        insert("VOIPJitterSettingsTemplate", "ID", Integer.valueOf(1), props);
    }

    public static void UpdateVoipSettingsTemplate(Properties props) throws SQLException {
        update("VOIPJitterSettingsTemplate", "ID", Integer.valueOf(1), props);
    }

    /** Stores a threshold: THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT. */
    public static void saveThresholdTemplate(Properties props) throws SQLException {
        Properties values = (Properties) props.clone();
        insert("IpslaThresholdLimits", "THRESHOLD_ID", values.remove("THRESHOLD_ID"), values);
    }

    public static void UpdateThresholdTemplate(Properties props) throws SQLException {
        Properties values = (Properties) props.clone();
        update("IpslaThresholdLimits", "THRESHOLD_ID", values.remove("THRESHOLD_ID"), values);
    }

    /**
     * The notification profiles selected for new monitors (PROFILESTATUS "true"), each LinkedHashMap
     * {profileid, profilename, profileaction (its type)}.
     */
    public static List getSelectedProfile() {
        List selected = new ArrayList();
        List rows = IPSLADBUtil.executeQuery("select PROFILEID from IPSLAUserSelectedProfile where PROFILESTATUS='true' order by PROFILEID");
        Vector groups = NotificationHandler.getInstance().getProfiles();
        for (int i = 0; i < rows.size(); i++) {
            String id = String.valueOf(((Properties) rows.get(i)).get("PROFILEID"));
            for (Enumeration g = groups.elements(); g.hasMoreElements();) {
                Properties group = (Properties) g.nextElement();
                for (Object item : (List) group.get("list")) {
                    if (id.equals(((Properties) item).getProperty("profileID"))) {
                        Map profile = new LinkedHashMap();
                        profile.put("profileid", id);
                        profile.put("profilename", ((Properties) item).getProperty("profileName"));
                        profile.put("profileaction", group.getProperty("profileType"));
                        selected.add(profile);
                    }
                }
            }
        }
        return selected;
    }

    /** Stores the selection {profileId, profilestatus} of a profile. */
    public static void saveSelectedProfile(Properties profile) throws SQLException {
        StandInSql.update("INSERT INTO IPSLAUserSelectedProfile (PROFILEID, PROFILESTATUS) VALUES (?, ?)", profile.get("profileId"), profile.get("profilestatus"));
    }

    public static void updateSelectedProfile(Properties profile) throws SQLException {
        StandInSql.update("UPDATE IPSLAUserSelectedProfile SET PROFILESTATUS = ? WHERE PROFILEID = ?", profile.get("profilestatus"), profile.get("profileId"));
    }

    /** The registered bean name of a monitor type. */
    public static String getMonitorTypeConstant(String monitorType) {
        return "VoIPMonitor".equals(monitorType) ? "IpslaVOIPJitterBean" : "IpslaUDPEchoBean";
    }

    /** Whether the mediation layer has the operation bean. */
    public static boolean isRegistered(String beanName) {
        try {
            Class.forName("com.adventnet.wifi.mediation.beans." + beanName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Whether monitors of the type may be added (licence: never). */
    public static boolean isAllowedToAddMonitors(String monitorType) {
        return false;
    }

    /** Whether count more monitors of the type may be added (licence: never). */
    public static boolean isAllowedToAddMonitors(String monitorType, int count) {
        return false;
    }

    /** The source's interfaces (addresses) an operation may be bound to. */
    public static String[] getSrcInterfaceList(String source) {
        List rows = rows("select TopoObject.IPADDRESS from TopoObject, IpAddress where TopoObject.NAME = IpAddress.NAME"
                + " and IpAddress.PARENTNODE = ? and TopoObject.IPADDRESS <> '' order by TopoObject.IPADDRESS", source);
        String[] addresses = new String[rows.size()];
        for (int i = 0; i < addresses.length; i++) {
            addresses[i] = (String) ((Object[]) rows.get(i))[0];
        }
        return addresses;
    }

    /** When the probe is polled next (its poll's TIMEVAL), or null. */
    public static String getNextPollTime(String probeId) {
        List rows = rows("select max(PolledData.TIMEVAL) from ProbeVsPollId join PolledData on PolledData.ID = ProbeVsPollId.POLLID"
                + " where ProbeVsPollId.PROBE_ID = ?", Long.valueOf(getNumber(probeId)));
        Object time = rows.isEmpty() ? null : ((Object[]) rows.get(0))[0];
        return time == null ? null : printDate(((Number) time).longValue());
    }

    /** Whether a VoIP monitor of the source already uses the port. */
    public static boolean isSourcePortOccupied(int port, String source) {
        return !rows("select 1 from Source join Collector on Collector.SOURCE_ID = Source.SOURCE_ID join ProbeGroup"
                + " on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID join IpEcho on IpEcho.PROBE_ID = ProbeGroup.PROBE_ID"
                + " where Source.SOURCENAME = ? and IpEcho.SOURCE_PORT = ?", source, Integer.valueOf(port)).isEmpty();
    }

    private static void insert(String table, String keyColumn, Object key, Properties values) throws SQLException {
        StringBuilder cols = new StringBuilder(keyColumn);
        StringBuilder marks = new StringBuilder("?");
        List<Object> params = new ArrayList<Object>();
        params.add(key);
        for (Map.Entry e : values.entrySet()) {
            cols.append(", ").append(e.getKey());
            marks.append(", ?");
            params.add(e.getValue());
        }
        StandInSql.update("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", params.toArray());
    }

    private static void update(String table, String keyColumn, Object key, Properties values) throws SQLException {
        StringBuilder sets = new StringBuilder();
        List<Object> params = new ArrayList<Object>();
        for (Map.Entry e : values.entrySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append(e.getKey()).append(" = ?");
            params.add(e.getValue());
        }
        params.add(key);
        StandInSql.update("UPDATE " + table + " SET " + sets + " WHERE " + keyColumn + " = ?", params.toArray());
    }
}
