/*
 * Stand-in for the monitoring server's scheduled-report lookups: report types, availability data
 * types and time periods by id, with their display names.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.HashMap;
import java.util.Map;

public class ScheduleReportUtil {

    private static final ScheduleReportUtil INSTANCE = new ScheduleReportUtil();

    public static ScheduleReportUtil getInstance() {
        return INSTANCE;
    }

    public Map getScheduleNameVsID() {
        // PENDING: schedule report type id ("1".."10") -> display name (ScheduleConfigAction:231,421,
        // 529,610,703,866 show it as ReportTypeDisplay).
        return new HashMap();
    }

    public Map getAvailabilityDataTypeVsID() {
        // PENDING: availability data type id -> display name (ScheduleConfigAction:952).
        return new HashMap();
    }

    public Map getTimeListVsDisplayNameMap() {
        // PENDING: time period id (incl. "custom") -> display name, a fresh copy as the caller removes
        // "custom" (ScheduleConfigAction:1424).
        return new HashMap();
    }
}
