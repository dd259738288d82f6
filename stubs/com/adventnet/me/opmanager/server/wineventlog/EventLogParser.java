/* Stand-in for the monitoring server's event-log parser: the rules it matches events against, by log file. */
package com.adventnet.me.opmanager.server.wineventlog;

import java.util.HashMap;
import java.util.Map;

public class EventLogParser {

    private static EventLogParser instance;

    /** Log file name to (rule id text to rule). */
    private final Map<String, Map<String, EventLogRule>> cache = new HashMap<String, Map<String, EventLogRule>>();

    public static synchronized EventLogParser getInstance() {
        if (instance == null) {
            instance = new EventLogParser();
        }
        return instance;
    }

    public synchronized void addToCache(EventLogRule rule, String logFile) {
        Map<String, EventLogRule> rules = cache.get(logFile);
        if (rules == null) {
            rules = new HashMap<String, EventLogRule>();
            cache.put(logFile, rules);
        }
        rules.put(String.valueOf(rule.getRuleID()), rule);
    }

    public synchronized void deleteFromCache(String ruleId, String logFile) {
        Map<String, EventLogRule> rules = cache.get(logFile);
        if (rules != null) {
            rules.remove(ruleId);
        }
    }
    // PENDING: match the events the event-log poll fetches against the cached rules of their log
    // file to raise alarms (fed by EventLogScheduler).
}
