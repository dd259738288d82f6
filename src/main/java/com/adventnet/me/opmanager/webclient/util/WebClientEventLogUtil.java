package com.adventnet.me.opmanager.webclient.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Event log helpers of the web client.
 */
public class WebClientEventLogUtil {

    private static WebClientEventLogUtil instance = null;

    private WebClientEventLogUtil() {}

    public static synchronized WebClientEventLogUtil getInstance() {
        if (instance == null) {
            instance = new WebClientEventLogUtil();
        }
        return instance;
    }

    /**
     * Sorts the event log files (maps with titleStr and a "list" of rules) by title and the rules
     * of each file (maps with name and ruleID) by name, ignoring case.
     */
    public ArrayList sortTable(ArrayList logFiles) {
        if (logFiles == null) {
            return new ArrayList();
        }
        ArrayList sorted = new ArrayList(logFiles);
        Collections.sort(sorted, new ByKey("titleStr"));
        for (Iterator it = sorted.iterator(); it.hasNext();) {
            Object rules = ((Map) it.next()).get("list");
            if (rules instanceof List) {
                Collections.sort((List) rules, new ByKey("name"));
            }
        }
        return sorted;
    }

    private static class ByKey implements Comparator {
        private final String key;

        ByKey(String key) {
            this.key = key;
        }

        public int compare(Object a, Object b) {
            return String.valueOf(((Map) a).get(key)).compareToIgnoreCase(String.valueOf(((Map) b).get(key)));
        }
    }
}
