/*
 * Stand-in for the monitoring server's scheduled-report lookups: report types, availability data
 * types and time periods by id, with their display names. Types 1 and 2 are the two the schedule
 * wizard makes (its own labels); the others are named after what ScheduleConfigAction shows for them.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.util.NmsUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ScheduleReportUtil {

    private static final ScheduleReportUtil INSTANCE = new ScheduleReportUtil();

    private static final String[] TYPES = {"webclient.admin.schedulereports.devavailrep",
        "webclient.admin.schedulereports.topnrep", "Availability", "Device performance", "Device health",
        "Interface traffic", "Device graphs", "URL availability", "Interface graphs", "Custom graphs"};

    /** Time period ids, then the key of their display name. */
    private static final String[][] PERIODS = {{"last12hrs", "webclient.reports.timeframe.last12hrs"},
        {"last24hrs", "webclient.reports.timeframe.last24hrs"}, {"today", "webclient.reports.topN.today"},
        {"yesterday", "webclient.reports.topN.yesterday"}, {"thisweek", "webclient.reports.topN.thisweek"},
        {"thismonth", "webclient.reports.topN.thismonth"}, {"last7days", "webclient.reports.topN.last7days"},
        {"last30days", "webclient.reports.topN.last30days"}, {"last60days", "webclient.reports.topN.last60days"},
        {"last90days", "webclient.reports.topN.last90days"}, {"lastmonth", "webclient.reports.topN.lastmonth"},
        {"custom", "webclient.reports.topN.custom"}};

    public static ScheduleReportUtil getInstance() {
        return INSTANCE;
    }

    /** Report type id ("1".."10") to its display name. */
    public Map getScheduleNameVsID() {
        Map names = new HashMap();
        for (int i = 0; i < TYPES.length; i++) {
            names.put(String.valueOf(i + 1), NmsUtil.GetString(TYPES[i]));
        }
        return names;
    }

    /** Availability data type id to its display name. */
    public Map getAvailabilityDataTypeVsID() {
        Map names = new HashMap();
        names.put("1", "Availability");
        names.put("2", "Downtime");
        names.put("3", "Response time");
        return names;
    }

    /** Time period id (with "custom") to its display name, in list order; a new map each call. */
    public Map getTimeListVsDisplayNameMap() {
        Map names = new LinkedHashMap();
        for (String[] period : PERIODS) {
            names.put(period[0], NmsUtil.GetString(period[1]));
        }
        return names;
    }
}
