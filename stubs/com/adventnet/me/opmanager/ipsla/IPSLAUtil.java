/*
 * Stand-in for the monitoring server's IPSLA helpers: the monitor templates (EchoSettingsTemplate,
 * VOIPJitterSettingsTemplate, IpslaThresholdLimits), the notification profiles of new monitors
 * (IPSLAUserSelectedProfile) and small conversions.
 */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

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
        }
        // PENDING: the template's default values when no row is stored (after a reset, IPSLAConfigAction:153-165).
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
        }
        // PENDING: codecDesc (the codec's name, e.g. "G.729" for 3) and the default values when no
        // row is stored (IPSLAConfigAction:166-176, 286-300).
        return map;
    }

    /** The thresholds, each Properties {THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT}. */
    public static List getThresholdTemplate() {
        // PENDING: the default thresholds when none are stored (IPSLAConfigAction:177-187).
        return IPSLADBUtil.executeQuery("select THRESHOLD_ID, WARNING_LIMIT, ERROR_LIMIT from IpslaThresholdLimits order by THRESHOLD_ID");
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

    /** The notification profiles for new monitors, each Map {profileid, profilename, profileaction}. */
    public static List getSelectedProfile() {
        // PENDING: the profiles with their selection stored in IPSLAUserSelectedProfile (IPSLAConfigAction:200, 258, 627).
        return new ArrayList();
    }

    /** Stores the selection {profileId, profilestatus} of a profile. */
    public static void saveSelectedProfile(Properties profile) throws SQLException {
        execute("INSERT INTO IPSLAUserSelectedProfile (PROFILEID, PROFILESTATUS) VALUES (?, ?)", profile.get("profileId"), profile.get("profilestatus"));
    }

    public static void updateSelectedProfile(Properties profile) throws SQLException {
        execute("UPDATE IPSLAUserSelectedProfile SET PROFILESTATUS = ? WHERE PROFILEID = ?", profile.get("profilestatus"), profile.get("profileId"));
    }

    /** The registered bean name of a monitor type. */
    public static String getMonitorTypeConstant(String monitorType) {
        // PENDING: the bean name of "VoIPMonitor" / the echo monitor types (IPSLAConfigAction:433).
        return monitorType;
    }

    public static boolean isRegistered(String beanName) {
        // PENDING: whether the bean is registered with the mediation layer (IPSLAConfigAction:435).
        return false;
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
        // PENDING: the device's interface addresses (IPSLAConfigAction:661).
        return new String[0];
    }

    /** When the probe is polled next, or null. */
    public static String getNextPollTime(String probeId) {
        // PENDING: the probe's next poll time (IPSLAFormValidation:59).
        return null;
    }

    /** Whether a VoIP monitor of the source already uses the port. */
    public static boolean isSourcePortOccupied(int port, String source) {
        // PENDING: look the port up among the source's VoIP monitors (IPSLAFormValidation:277).
        return false;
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
        execute("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", params.toArray());
    }

    private static void update(String table, String keyColumn, Object key, Properties values) throws SQLException {
        StringBuilder sets = new StringBuilder();
        List<Object> params = new ArrayList<Object>();
        for (Map.Entry e : values.entrySet()) {
            sets.append(sets.length() == 0 ? "" : ", ").append(e.getKey()).append(" = ?");
            params.add(e.getValue());
        }
        params.add(key);
        execute("UPDATE " + table + " SET " + sets + " WHERE " + keyColumn + " = ?", params.toArray());
    }

    private static void execute(String sql, Object... params) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
