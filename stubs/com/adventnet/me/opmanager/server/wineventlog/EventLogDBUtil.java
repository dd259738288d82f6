/* Stand-in for the monitoring server's event-log store: log files, rules, rule-to-device assignments and polled devices. */
package com.adventnet.me.opmanager.server.wineventlog;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

public class EventLogDBUtil {

    private static EventLogDBUtil instance;

    public static synchronized EventLogDBUtil getInstance() {
        if (instance == null) {
            instance = new EventLogDBUtil();
        }
        return instance;
    }

    /** The rule with the id, or null. */
    public EventLogRule getRuleObject(int ruleId) {
        // PENDING: read the stored rule (ShowEventLogRulesAction:85, 299; EventLogAssociation:128).
        return null;
    }

    public boolean isEventRulePresent(String name) {
        // PENDING: whether a rule has the name (ShowEventLogRulesAction:286).
        return false;
    }

    /** Stores a new rule; its id, or -1 on failure. */
    public int addRule(EventLogRule rule) {
        // PENDING: store the rule (ShowEventLogRulesAction:331, AddCustomEventLogAction:73).
        return -1;
    }

    public void updateRule(EventLogRule rule) {
        // PENDING: store the changed rule (ShowEventLogRulesAction:347).
    }

    public void deleteRule(int ruleId) {
        // PENDING: delete the rule and its device assignments (ShowEventLogRulesAction:124).
    }

    /** Stores a custom log file (lower-case name); its id. */
    public int addLogFile(String logFileName) {
        // PENDING: store the log file (AddCustomEventLogAction:61).
        return -1;
    }

    public boolean isLogFileExists(String logFileName) {
        // PENDING: whether the log file is stored (AddCustomEventLogAction:51, 187).
        return false;
    }

    /** Deletes a custom log file with its rules. */
    public boolean deleteCustomEventLogsAndRules(int logFileId) {
        // PENDING: delete the custom log file and its rules (ShowEventLogRulesAction:140).
        return false;
    }

    /**
     * Per log file: Properties {logFileName, logFileID, titleStr, isCustomLogFile "true"|"false",
     * list: ArrayList of Properties {name, ruleID}}.
     */
    public ArrayList getAllEventLogRuleNames() {
        // PENDING: the log files with their rules (EventRulesIndex_jsp:790-1287, ShowEventLogRulesAction:161).
        return new ArrayList();
    }

    /** The names of all rules. */
    public Vector getAllEventLogRuleNameList() {
        // PENDING: all rule names (CriteriaBean:562).
        return new Vector();
    }

    /** The devices the rule (id text) is assigned to: {list, displayList}. */
    public Properties getDevicesForRules(String ruleId) {
        // PENDING: the rule's devices (EventLogAssociation:99).
        Properties props = new Properties();
        props.put("list", new Vector());
        props.put("displayList", new Vector());
        return props;
    }

    public boolean assignRuleToDevice(String deviceName, int ruleId) {
        // PENDING: assign the rule to the device (EventLogAssociation:137).
        return false;
    }

    public boolean removeRuleFromDevice(String deviceName, int ruleId) {
        // PENDING: remove the rule from the device (EventLogAssociation:177).
        return false;
    }

    /** The poll details {deviceName, period, active, lastPolledTime} of a device, or null. */
    public Properties getDeviceDetails(String deviceName) {
        // PENDING: the device's event-log poll details (EventLogAssociation:145).
        return null;
    }

    public void addDeviceDetails(Properties details) {
        // PENDING: store the device's event-log poll details (EventLogAssociation:153).
    }

    /** Queues the device for an event-log poll at time (ms). */
    public void addIntoRunnable(String deviceName, long time) {
        // PENDING: queue the device for EventLogScheduler (EventLogAssociation:154).
    }
}
