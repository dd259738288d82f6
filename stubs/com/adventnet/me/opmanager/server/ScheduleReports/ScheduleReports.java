/* Stand-in for the monitoring server's scheduled reports: the report schedules and the reports they produced. */
package com.adventnet.me.opmanager.server.ScheduleReports;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

public class ScheduleReports {

    /** The schedules, one item per schedule for the schedule list. */
    public Vector getScheduleReportTable() {
        // PENDING: the stored schedules as the list view shows them (ScheduleConfigAction:92, 321, 772).
        return new Vector();
    }

    /**
     * The stored values of a schedule: reportType, dataType, frequency, hours, minutes, scheduleType,
     * deviceOption, availPeriod, categoryToSet, businessView, reportRange, ScheduleName, timePeriod,
     * childNames, displayNames, graphName, weekdays, months, dayString, deviceNames, ReportFormatType,
     * sendType, mails, publishmails.
     */
    public Properties getAllValuesForScheduleName(String scheduleName) {
        // PENDING: read what update stored under the read-back keys (ScheduleConfigAction:106-190, 450, 545).
        return new Properties();
    }

    public String[] getReportNames(String scheduleName) {
        // PENDING: the reports of the schedule (ScheduleConfigAction:184, 493, 588).
        return new String[0];
    }

    /** The output format of the schedule's reports ("PDF..." / "XLS..."). */
    public String getReportOutputType(String scheduleName) {
        // PENDING: the stored ReportFormatType (ScheduleConfigAction:266, 341).
        return "";
    }

    /** The tree of produced reports under path. */
    public Vector getvectofProperties(String path) {
        // PENDING: the produced report files (ScheduleConfigAction:271).
        return new Vector();
    }

    /** The produced reports of the schedule folder dir. */
    public Vector getFilelistPage(String dir) {
        // PENDING: the report files of the folder (ScheduleConfigAction:332).
        return new Vector();
    }

    public void enable(String[] scheduleNames) {
        // PENDING: enable the schedules (ScheduleConfigAction:311).
    }

    public void disable(String[] scheduleNames) {
        // PENDING: disable the schedules (ScheduleConfigAction:304).
    }

    public void delete(String[] scheduleNames) {
        // PENDING: delete the schedules (ScheduleConfigAction:318).
    }

    /** Whether a schedule has the name. */
    public boolean checkForName(String scheduleName) {
        // PENDING: look the name up (ScheduleConfigAction:352-353).
        return false;
    }

    /**
     * Stores a schedule (props: scheduleName, scheduleSelected, reportType, DeviceOption, availPeriod,
     * selectedCategory, reportFormat, sendtype, scheduleFrequency, isBusinessView, BusinessView,
     * emailIDs, publishIds, dayOfTheWeek, monthOfTheYear, dayOfTheMonth, hours, minutes, Range,
     * TimePeriod) with its devices or reports, replacing the one named when modify.
     */
    public void update(Properties props, ArrayList items, boolean modify) {
        // PENDING: store the schedule and run it at its times (ScheduleConfigAction:783-857).
    }
}
