/*
 * Stand-in for the monitoring server's event-log store: log files (EventLogFiles), rules
 * (EventLogRules), rule-to-device assignments (EventLogRuleDevices) and polled devices
 * (EventLogDevices).
 */
package com.adventnet.me.opmanager.server.wineventlog;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class EventLogDBUtil {

    private static final String RULE_COLUMNS = "RULEID, RULENAME, LOGFILEID, EVENTID, SOURCE, CATEGORY, USERNAME,"
            + " MESSAGE, STATUS, EVENTTYPE";

    private static EventLogDBUtil instance;

    public static synchronized EventLogDBUtil getInstance() {
        if (instance == null) {
            instance = new EventLogDBUtil();
        }
        return instance;
    }

    /** The rule with the id, or null. */
    public EventLogRule getRuleObject(int ruleId) {
        List<EventLogRule> rules = rules("WHERE RULEID = ?", Integer.valueOf(ruleId));
        return rules.isEmpty() ? null : rules.get(0);
    }

    /** The rules the condition ("WHERE ...") selects. */
    List<EventLogRule> rules(String condition, Object... params) {
        List<EventLogRule> rules = new ArrayList<EventLogRule>();
        for (Object[] row : rows("SELECT " + RULE_COLUMNS + " FROM EventLogRules " + condition, params)) {
            EventLogRule rule = new EventLogRule();
            rule.setRuleID(((Number) row[0]).intValue());
            rule.setName((String) row[1]);
            rule.setLogFile(((Number) row[2]).intValue());
            rule.setEventID((String) row[3]);
            rule.setSource((String) row[4]);
            rule.setCategory((String) row[5]);
            rule.setUser((String) row[6]);
            rule.setMessage((String) row[7]);
            rule.setStatus(row[8] == null ? 0 : ((Number) row[8]).intValue());
            rule.setEventType(row[9] == null ? 0 : ((Number) row[9]).intValue());
            rules.add(rule);
        }
        return rules;
    }

    public boolean isEventRulePresent(String name) {
        return !rows("SELECT 1 FROM EventLogRules WHERE RULENAME = ?", name).isEmpty();
    }

    /** Stores a new rule; its id, or -1 on failure. */
    public int addRule(EventLogRule rule) {
        try {
            return (int) StandInSql.insert("INSERT INTO EventLogRules (RULENAME, LOGFILEID, EVENTID, SOURCE, CATEGORY,"
                    + " USERNAME, MESSAGE, STATUS, EVENTTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", values(rule));
        } catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void updateRule(EventLogRule rule) {
        Object[] values = values(rule);
        Object[] params = new Object[values.length + 1];
        System.arraycopy(values, 0, params, 0, values.length);
        params[values.length] = Integer.valueOf(rule.getRuleID());
        update("UPDATE EventLogRules SET RULENAME = ?, LOGFILEID = ?, EVENTID = ?, SOURCE = ?, CATEGORY = ?,"
                + " USERNAME = ?, MESSAGE = ?, STATUS = ?, EVENTTYPE = ? WHERE RULEID = ?", params);
    }

    private static Object[] values(EventLogRule rule) {
        return new Object[] {rule.getName(), Integer.valueOf(rule.getLogFile()), rule.getEventID(), rule.getSource(),
                rule.getCategory(), rule.getUser(), rule.getMessage(), Integer.valueOf(rule.getStatus()),
                Integer.valueOf(rule.getEventType())};
    }

    /** Deletes the rule and its device assignments. */
    public void deleteRule(int ruleId) {
        update("DELETE FROM EventLogRuleDevices WHERE RULEID = ?", Integer.valueOf(ruleId));
        update("DELETE FROM EventLogRules WHERE RULEID = ?", Integer.valueOf(ruleId));
    }

    /** Stores a custom log file (lower-case name); its id (the stored one if it is there already). */
    public int addLogFile(String logFileName) {
        int id = logFileId(logFileName);
        if (id == -1) {
            try {
                id = (int) StandInSql.insert("INSERT INTO EventLogFiles (LOGFILENAME, TITLE, CUSTOM) VALUES (?, ?, TRUE)",
                        logFileName, logFileName);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    /** The id of the log file, or -1. */
    private int logFileId(String logFileName) {
        Object id = value("SELECT LOGFILEID FROM EventLogFiles WHERE LOGFILENAME = ?", logFileName);
        return id == null ? -1 : ((Number) id).intValue();
    }

    /** The name of the log file with the id, or null. */
    String logFileName(int logFileId) {
        return (String) value("SELECT LOGFILENAME FROM EventLogFiles WHERE LOGFILEID = ?", Integer.valueOf(logFileId));
    }

    /** Windows log names ignore case. */
    public boolean isLogFileExists(String logFileName) {
        return value("SELECT LOGFILEID FROM EventLogFiles WHERE LOWER(LOGFILENAME) = LOWER(?)", logFileName) != null;
    }

    /** Deletes a custom log file with its rules; false when there is no such custom log file. */
    public boolean deleteCustomEventLogsAndRules(int logFileId) {
        String logFile = (String) value("SELECT LOGFILENAME FROM EventLogFiles WHERE LOGFILEID = ? AND CUSTOM",
                Integer.valueOf(logFileId));
        if (logFile == null) {
            return false;
        }
        for (EventLogRule rule : rules("WHERE LOGFILEID = ?", Integer.valueOf(logFileId))) {
            deleteRule(rule.getRuleID());
            EventLogParser.getInstance().deleteFromCache(String.valueOf(rule.getRuleID()), logFile);
        }
        update("DELETE FROM EventLogFiles WHERE LOGFILEID = ?", Integer.valueOf(logFileId));
        return true;
    }

    /**
     * Per log file: Properties {logFileName, logFileID, titleStr, isCustomLogFile "true"|"false",
     * list: ArrayList of Properties {name, ruleID}}, in id order.
     */
    public ArrayList getAllEventLogRuleNames() {
        ArrayList logFiles = new ArrayList();
        for (Object[] file : rows("SELECT LOGFILEID, LOGFILENAME, TITLE, CUSTOM FROM EventLogFiles ORDER BY LOGFILEID")) {
            ArrayList list = new ArrayList();
            for (Object[] rule : rows("SELECT RULENAME, RULEID FROM EventLogRules WHERE LOGFILEID = ? ORDER BY RULEID", file[0])) {
                Properties item = new Properties();
                item.setProperty("name", (String) rule[0]);
                item.setProperty("ruleID", rule[1].toString());
                list.add(item);
            }
            Properties logFile = new Properties();
            logFile.setProperty("logFileID", file[0].toString());
            logFile.setProperty("logFileName", (String) file[1]);
            logFile.setProperty("titleStr", (String) file[2]);
            logFile.setProperty("isCustomLogFile", file[3].toString());
            logFile.put("list", list);
            logFiles.add(logFile);
        }
        return logFiles;
    }

    /** The names of all rules. */
    public Vector getAllEventLogRuleNameList() {
        Vector names = new Vector();
        for (Object[] row : rows("SELECT RULENAME FROM EventLogRules ORDER BY RULEID")) {
            names.add(row[0]);
        }
        return names;
    }

    /** The devices the rule (id text) is assigned to: {list: names, displayList: display names}. */
    public Properties getDevicesForRules(String ruleId) {
        return DeviceDetailsUtil.listsOf(rows("SELECT d.DEVICENAME, COALESCE(mo.DISPLAYNAME, d.DEVICENAME) FROM EventLogRuleDevices d"
                + " LEFT JOIN ManagedObject mo ON mo.NAME = d.DEVICENAME WHERE d.RULEID = ? ORDER BY 2",
                Integer.valueOf(ruleId)));
    }

    public boolean assignRuleToDevice(String deviceName, int ruleId) {
        if (getRuleObject(ruleId) == null) {
            return false;
        }
        update("MERGE INTO EventLogRuleDevices (RULEID, DEVICENAME) KEY (RULEID, DEVICENAME) VALUES (?, ?)",
                Integer.valueOf(ruleId), deviceName);
        return true;
    }

    public boolean removeRuleFromDevice(String deviceName, int ruleId) {
        return update("DELETE FROM EventLogRuleDevices WHERE RULEID = ? AND DEVICENAME = ?", Integer.valueOf(ruleId),
                deviceName) > 0;
    }

    /** The ids of the rules assigned to the device. */
    List<Integer> getRuleIdsOfDevice(String deviceName) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Object[] row : rows("SELECT RULEID FROM EventLogRuleDevices WHERE DEVICENAME = ?", deviceName)) {
            ids.add(Integer.valueOf(((Number) row[0]).intValue()));
        }
        return ids;
    }

    /** The poll details {deviceName, period (s), active, lastPolledTime (ms)} of a device, or null. */
    public Properties getDeviceDetails(String deviceName) {
        List<Object[]> rows = rows("SELECT DEVICENAME, PERIOD, ACTIVE, LASTPOLLEDTIME FROM EventLogDevices WHERE DEVICENAME = ?",
                deviceName);
        if (rows.isEmpty()) {
            return null;
        }
        Object[] row = rows.get(0);
        Properties details = new Properties();
        details.setProperty("deviceName", (String) row[0]);
        details.setProperty("period", String.valueOf(row[1]));
        details.setProperty("active", String.valueOf(row[2]));
        details.setProperty("lastPolledTime", String.valueOf(row[3]));
        return details;
    }

    public void addDeviceDetails(Properties details) {
        update("MERGE INTO EventLogDevices (DEVICENAME, PERIOD, ACTIVE, LASTPOLLEDTIME) KEY (DEVICENAME) VALUES (?, ?, ?, ?)",
                details.getProperty("deviceName"), Integer.valueOf(details.getProperty("period")),
                Boolean.valueOf(details.getProperty("active")), Long.valueOf(details.getProperty("lastPolledTime")));
    }

    /** Queues the device for an event-log poll at time (ms); EventLogScheduler polls it then. */
    public void addIntoRunnable(String deviceName, long time) {
        update("UPDATE EventLogDevices SET NEXTPOLLTIME = ? WHERE DEVICENAME = ?", Long.valueOf(time), deviceName);
    }
}
