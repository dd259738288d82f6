/*
 * Stand-in for the monitoring server's store of notification criteria (which alarms of a device
 * trigger a profile: ProfileCriteria, and ProfileCriteriaProps for the flags it has no column for
 * and the selections) and the device's monitors they refer to (PolledData rows of the device,
 * interfaces: managed objects whose parentNode is the device).
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.me.opmanager.topodb.OpManagerObject;

import java.util.Arrays;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class CriteriaDBUtil {

    private static final CriteriaDBUtil INSTANCE = new CriteriaDBUtil();

    /** The flags with a ProfileCriteria column. */
    private static final String[] COLUMNS = {"STATUSPOLL", "SERVICE", "THRESHOLD", "TRAP", "CLEAR", "URL", "EVENTLOG",
        "SYSLOG", "WINSERVICE", "INTF", "PROCESSMONITOR", "FILEMONITOR", "FOLDERMONITOR", "VIRTUALDEVICEMONITOR"};

    /** The flags kept in ProfileCriteriaProps. */
    private static final String[] OTHER_FLAGS = {"ADMONITOR", "ADSERVICE", "EXCHANGEMONITOR", "EXCHANGESERVICE",
        "MSSQLMONITOR", "MSSQLSERVICE", "PRINTERMONITOR", "UPSMONITOR", "IPSLAMONITOR"};

    public static CriteriaDBUtil getInstance() {
        return INSTANCE;
    }

    /** Stores the criteria (CriteriaBean.getProperties) and returns its new id, -1 on failure. */
    public int addCriteria(Properties criteria) {
        try {
            update("INSERT INTO ProfileCriteria (CRITERIANAME) VALUES (?)", criteria.getProperty("criteriaName"));
            int id = ((Number) value("SELECT MAX(CRITERIAID) FROM ProfileCriteria")).intValue();
            return updateCriteria(id, criteria) ? id : -1;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** Replaces stored criteria criteriaId; true when stored. */
    public boolean updateCriteria(int criteriaId, Properties criteria) {
        StringBuilder sql = new StringBuilder("UPDATE ProfileCriteria SET CRITERIANAME = ?");
        Object[] params = new Object[COLUMNS.length + 2];
        params[0] = criteria.getProperty("criteriaName");
        for (int i = 0; i < COLUMNS.length; i++) {
            sql.append(", ").append(COLUMNS[i]).append(" = ?");
            params[i + 1] = criteria.getProperty(COLUMNS[i], "no");
        }
        params[params.length - 1] = criteriaId;
        if (update(sql + " WHERE CRITERIAID = ?", params) == 0) {
            return false;
        }
        update("DELETE FROM ProfileCriteriaProps WHERE CRITERIAID = ?", criteriaId);
        for (Map.Entry e : criteria.entrySet()) {
            String name = (String) e.getKey();
            if (name.equals("criteriaName") || Arrays.asList(COLUMNS).contains(name)) {
                continue;
            }
            Object value = e.getValue();
            String kind = value instanceof Vector ? "V" : value instanceof String[] ? "A" : "S";
            String text = kind.equals("V") ? join(((Vector) value).toArray())
                    : kind.equals("A") ? join((Object[]) value) : String.valueOf(value);
            update("INSERT INTO ProfileCriteriaProps (CRITERIAID, PROPNAME, KIND, PROPVALUE) VALUES (?, ?, ?, ?)",
                    criteriaId, name, kind, text);
        }
        return true;
    }

    private static String join(Object[] values) {
        StringBuilder text = new StringBuilder();
        for (Object value : values) {
            text.append(text.length() == 0 ? "" : "\n").append(value);
        }
        return text.toString();
    }

    /**
     * The stored criteria as CriteriaUtil.getCriteria gives it: CRITERIANAME, every flag ("no"
     * when not stored) and the selections; the IP SLA selection (stored as selectIpslaMons) under
     * selectIPSLAMonitors. Empty when there is no such criteria.
     */
    Properties read(int criteriaId) {
        Properties props = new Properties();
        java.util.List<Object[]> rows = rows("SELECT CRITERIANAME, " + String.join(", ", COLUMNS)
                + " FROM ProfileCriteria WHERE CRITERIAID = ?", criteriaId);
        if (rows.isEmpty()) {
            return props;
        }
        Object[] row = rows.get(0);
        props.setProperty("CRITERIANAME", row[0] == null ? "" : (String) row[0]);
        for (int i = 0; i < COLUMNS.length; i++) {
            props.setProperty(COLUMNS[i], row[i + 1] == null ? "no" : (String) row[i + 1]);
        }
        for (String flag : OTHER_FLAGS) {
            props.setProperty(flag, "no");
        }
        for (Object[] prop : rows("SELECT PROPNAME, KIND, PROPVALUE FROM ProfileCriteriaProps WHERE CRITERIAID = ?",
                criteriaId)) {
            String name = ((String) prop[0]).equals("selectIpslaMons") ? "selectIPSLAMonitors" : (String) prop[0];
            String text = prop[2] == null ? "" : (String) prop[2];
            String[] values = text.length() == 0 ? new String[0] : text.split("\n");
            props.put(name, prop[1].equals("V") ? new Vector(Arrays.asList(values)) : prop[1].equals("A") ? values : text);
        }
        return props;
    }

    /** The alarm severities (codes, "0" any) criteriaId notifies for. */
    public String[] getNotificationSeverity(int criteriaId) {
        Object severities = read(criteriaId).get("notifySeverity");
        return severities instanceof String[] ? (String[]) severities : new String[]{"0"};
    }

    /** Monitor id -> name of the device's monitors (its PolledData rows). */
    public Properties getAssociatedMonitor(String deviceName) {
        Properties monitors = new Properties();
        for (Object[] row : rows("SELECT ID, NAME FROM PolledData WHERE AGENT = ? AND NAME IS NOT NULL",
                deviceName)) {
            monitors.setProperty(String.valueOf(row[0]), (String) row[1]);
        }
        return monitors;
    }

    /** Interface name -> Properties{displayName} of the device's interfaces. */
    public Properties getIntfListFromDevice(OpManagerObject device) {
        Properties interfaces = new Properties();
        if (device == null) {
            return interfaces;
        }
        for (Object[] row : rows("SELECT mo.NAME, COALESCE(mo.DISPLAYNAME, mo.NAME) FROM ManagedObject mo"
                + " JOIN TopoObjectProps p ON p.NAME = mo.NAME AND p.PROPNAME = 'parentNode' WHERE p.PROPVALUE = ?",
                device.getName())) {
            Properties intf = new Properties();
            intf.setProperty("displayName", (String) row[1]);
            interfaces.put(row[0], intf);
        }
        return interfaces;
    }

    /** The keys of props (e.g. every rule id of a rules list). */
    public String[] getStringArrFromProps(Properties props) {
        return props.keySet().toArray(new String[props.size()]);
    }

    /** The elements of the vector as texts. */
    public String[] getStringArrFromVector(Vector vector) {
        String[] texts = new String[vector.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(vector.get(i));
        }
        return texts;
    }
}
