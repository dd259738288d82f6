/* Stand-in for the monitoring server's availability-report constants: week days and report periods. */
package com.adventnet.me.opmanager.server.availability;

public class AvailabilityReportConstants {

    /** Week-day values, Sunday first (the order of the day columns of a time window). */
    public static final String[] DAYS_VALUES = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    public static final String[] DAYS_DISPLAYLIST = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    /** Report period values. */
    public static final String[] PERIOD_LIST = {"today", "yesterday", "thisweek", "last7days", "lastweek", "thismonth",
            "last30days", "lastmonth"};

    /** Display names of PERIOD_LIST, in the same order. */
    public static final String[] PERIOD_VALUES = {"Today", "Yesterday", "This Week", "Last 7 Days", "Last Week",
            "This Month", "Last 30 Days", "Last Month"};
}
