/*
 * Stand-in for the monitoring server's event-log parser: keeps the rules by log file and matches
 * the events a poll reads (EventLogScheduler) against the rules assigned to the device, raising an
 * alarm per matching rule.
 */
package com.adventnet.me.opmanager.server.wineventlog;

import com.adventnet.me.opmanager.server.util.StandInAlarms;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class EventLogParser {

    private static EventLogParser instance;

    /** Log file name to (rule id text to rule); null until first loaded from the store. */
    private Map<String, Map<String, EventLogRule>> cache;

    public static synchronized EventLogParser getInstance() {
        if (instance == null) {
            instance = new EventLogParser();
        }
        return instance;
    }

    public synchronized void addToCache(EventLogRule rule, String logFile) {
        Map<String, EventLogRule> rules = cache().get(logFile);
        if (rules == null) {
            rules = new HashMap<String, EventLogRule>();
            cache.put(logFile, rules);
        }
        rules.put(String.valueOf(rule.getRuleID()), rule);
    }

    public synchronized void deleteFromCache(String ruleId, String logFile) {
        Map<String, EventLogRule> rules = cache().get(logFile);
        if (rules != null) {
            rules.remove(ruleId);
        }
    }

    private Map<String, Map<String, EventLogRule>> cache() {
        if (cache == null) {
            cache = new HashMap<String, Map<String, EventLogRule>>();
            EventLogDBUtil db = EventLogDBUtil.getInstance();
            for (EventLogRule rule : db.rules("")) {
                String logFile = db.logFileName(rule.getLogFile());
                if (logFile != null) {
                    addToCache(rule, logFile);
                }
            }
        }
        return cache;
    }

    /**
     * Matches an event of the device (Properties LOGFILE, EVENTID, SOURCE, CATEGORY, USERNAME,
     * MESSAGE, EVENTTYPE) against the device's rules of its log file. A matching rule that ignores
     * the event (status -2) drops it; otherwise each matching rule raises its alarm.
     */
    public void parse(String deviceName, Properties event) {
        List<Integer> assigned = EventLogDBUtil.getInstance().getRuleIdsOfDevice(deviceName);
        Map<String, EventLogRule> matching = new HashMap<String, EventLogRule>();
        synchronized (this) {
            Map<String, EventLogRule> rules = cache().get(event.getProperty("LOGFILE", "").toLowerCase());
            if (rules == null) {
                return;
            }
            for (EventLogRule rule : rules.values()) {
                if (assigned.contains(Integer.valueOf(rule.getRuleID())) && matches(rule, event)) {
                    if (rule.getStatus() == -2) {
                        return;
                    }
                    matching.put(rule.getName(), rule);
                }
            }
        }
        for (EventLogRule rule : matching.values()) {
            StandInAlarms.raise(rule.getName() + "_" + deviceName + "_eventlog", deviceName, "EventLog", rule.getStatus(),
                    rule.getName() + ": " + event.getProperty("MESSAGE", ""));
        }
    }

    private static boolean matches(EventLogRule rule, Properties event) {
        return same(rule.getEventID(), event.getProperty("EVENTID")) && same(rule.getSource(), event.getProperty("SOURCE"))
                && same(rule.getCategory(), event.getProperty("CATEGORY")) && same(rule.getUser(), event.getProperty("USERNAME"))
                && (empty(rule.getMessage()) || event.getProperty("MESSAGE", "").toLowerCase().contains(rule.getMessage().toLowerCase()))
                && typeMatches(rule.getEventType(), event.getProperty("EVENTTYPE", ""));
    }

    private static boolean same(String ruleValue, String eventValue) {
        return empty(ruleValue) || ruleValue.equalsIgnoreCase(eventValue);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().length() == 0;
    }

    /** Event types and their weights in a rule's type sum: 0 matches every type. */
    private static final String[] TYPES = {"audit success", "audit failure", "error", "warning", "information"};
    private static final int[] WEIGHTS = {1, 2, 7, 11, 5};

    private static boolean typeMatches(int sum, String type) {
        if (sum == 0) {
            return true;
        }
        int first = type.startsWith("audit") ? 0 : 2;
        int last = type.startsWith("audit") ? 2 : 5;
        for (int subset = 1; subset < 1 << (last - first); subset++) {
            int total = 0;
            boolean hasType = false;
            for (int i = first; i < last; i++) {
                if ((subset & 1 << (i - first)) != 0) {
                    total += WEIGHTS[i];
                    hasType |= TYPES[i].equalsIgnoreCase(type);
                }
            }
            if (total == sum) {
                return hasType;
            }
        }
        return false;
    }
}
