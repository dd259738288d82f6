/*
 * Stand-in for the monitoring server's scheduled reports: the report schedules (table
 * ScheduledReportProps, what update is given under its own keys; ScheduledReportItem, the devices
 * or reports in the order given) and the reports they produced, read from the folder
 * <home>/reports/<schedule>/, one subfolder per run named "<schedule>-<date>-<time>".
 */
package com.adventnet.me.opmanager.server.ScheduleReports;

import com.adventnet.me.opmanager.server.util.ScheduleReportUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class ScheduleReports {

    /** Read-back key, then the key update stores it under. */
    private static final String[][] READ_KEYS = {{"reportType", "reportType"}, {"scheduleType", "reportType"},
        {"frequency", "scheduleFrequency"}, {"hours", "hours"}, {"minutes", "minutes"}, {"deviceOption", "DeviceOption"},
        {"availPeriod", "availPeriod"}, {"categoryToSet", "selectedCategory"}, {"reportRange", "Range"},
        {"timePeriod", "TimePeriod"}, {"weekdays", "dayOfTheWeek"}, {"months", "monthOfTheYear"},
        {"dayString", "dayOfTheMonth"}, {"ReportFormatType", "reportFormat"}, {"mails", "emailIDs"},
        {"publishmails", "publishIds"}, {"dataType", "dataType"}, {"childNames", "childNames"},
        {"displayNames", "displayNames"}, {"graphName", "graphName"}};

    /** The schedules by name: {scheduleName, reportType (its display name), frequency, hours, minutes, status}. */
    public Vector getScheduleReportTable() {
        Vector table = new Vector();
        for (Object[] row : rows("SELECT DISTINCT SCHEDULENAME FROM ScheduledReportProps ORDER BY SCHEDULENAME")) {
            String name = (String) row[0];
            Properties stored = stored(name);
            Properties item = new Properties();
            item.setProperty("scheduleName", name);
            Object type = ScheduleReportUtil.getInstance().getScheduleNameVsID().get(stored.getProperty("reportType"));
            item.setProperty("reportType", type != null ? type.toString() : stored.getProperty("reportType", ""));
            item.setProperty("frequency", stored.getProperty("scheduleFrequency", ""));
            item.setProperty("hours", stored.getProperty("hours", ""));
            item.setProperty("minutes", stored.getProperty("minutes", ""));
            item.setProperty("status", "false".equals(stored.getProperty("enabled")) ? "Disabled" : "Enabled");
            table.add(item);
        }
        return table;
    }

    /** What update stored for the schedule, under the keys the wizard reads (empty for no such schedule). */
    public Properties getAllValuesForScheduleName(String scheduleName) {
        Properties stored = stored(scheduleName);
        Properties values = new Properties();
        if (stored.isEmpty()) {
            return values;
        }
        for (String[] key : READ_KEYS) {
            if (stored.getProperty(key[1]) != null) {
                values.setProperty(key[0], stored.getProperty(key[1]));
            }
        }
        values.setProperty("ScheduleName", scheduleName);
        if ("true".equals(stored.getProperty("isBusinessView")) && stored.getProperty("BusinessView") != null) {
            values.setProperty("businessView", stored.getProperty("BusinessView"));
        }
        String sendType = stored.getProperty("sendtype", "");
        values.setProperty("sendType", sendType.equals("PUBLISH") ? "Publish" : sendType.equals("EMAIL") ? "Email" : sendType);
        String[] items = getReportNames(scheduleName);
        if (items.length > 0) {
            // ScheduleConfigAction:685 reads the devices back last first.
            List<String> reversed = new ArrayList<String>(Arrays.asList(items));
            Collections.reverse(reversed);
            values.setProperty("deviceNames", join(reversed));
            if (values.getProperty("displayNames") == null) {
                values.setProperty("displayNames", join(Arrays.asList(items)));
            }
        }
        return values;
    }

    /** The devices or reports of the schedule, in the order given. */
    public String[] getReportNames(String scheduleName) {
        List<Object[]> rows = rows("SELECT ITEM FROM ScheduledReportItem WHERE SCHEDULENAME = ? ORDER BY POSITION", scheduleName);
        String[] names = new String[rows.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = (String) rows.get(i)[0];
        }
        return names;
    }

    /** The output format of the schedule's reports ("PDF ..." / "XLS ..."), "" for no such schedule. */
    public String getReportOutputType(String scheduleName) {
        return stored(scheduleName).getProperty("reportFormat", "");
    }

    /** The runs of the schedule that the run folder path belongs to (path less its last two "-" parts). */
    public Vector getvectofProperties(String path) {
        int cut = path.lastIndexOf('-', path.lastIndexOf('-') - 1);
        return getFilelistPage(cut > 0 ? path.substring(0, cut) : path);
    }

    /** The runs of the schedule dir, newest first: {name: its folder, files: Vector of its report files}. */
    public Vector getFilelistPage(String dir) {
        Vector runs = new Vector();
        File[] folders = new File(PureUtils.rootDir + "reports", dir).listFiles();
        if (folders == null) {
            return runs;
        }
        Arrays.sort(folders, Collections.reverseOrder());
        for (File folder : folders) {
            String[] files = folder.list();
            if (files == null) {
                continue;
            }
            Arrays.sort(files);
            Properties run = new Properties();
            run.setProperty("name", folder.getName());
            run.put("files", new Vector(Arrays.asList(files)));
            runs.add(run);
        }
        return runs;
    }

    public void enable(String[] scheduleNames) {
        setEnabled(scheduleNames, "true");
    }

    public void disable(String[] scheduleNames) {
        setEnabled(scheduleNames, "false");
    }

    public void delete(String[] scheduleNames) {
        for (String name : scheduleNames) {
            StandInSql.Unchecked.update("DELETE FROM ScheduledReportItem WHERE SCHEDULENAME = ?", name);
            StandInSql.Unchecked.update("DELETE FROM ScheduledReportProps WHERE SCHEDULENAME = ?", name);
        }
    }

    /** Whether a schedule has the name. */
    public boolean checkForName(String scheduleName) {
        return !stored(scheduleName).isEmpty();
    }

    /**
     * Stores a schedule (props: scheduleName, reportType, DeviceOption, availPeriod, selectedCategory,
     * reportFormat, sendtype, scheduleFrequency, isBusinessView, BusinessView, emailIDs, publishIds,
     * dayOfTheWeek, monthOfTheYear, dayOfTheMonth, hours, minutes, Range, TimePeriod, ...) with its
     * devices or reports. A new schedule is enabled; modify keeps the stored values not given, and
     * the stored items of a schedule of another type than 1 and 2 when none are given.
     */
    public void update(Properties props, ArrayList items, boolean modify) {
        String name = props.getProperty("scheduleName");
        if (!modify) {
            delete(new String[] {name});
            setEnabled(new String[] {name}, "true");
        }
        for (Enumeration keys = props.propertyNames(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            StandInSql.Unchecked.update("MERGE INTO ScheduledReportProps KEY (SCHEDULENAME, PROPNAME) VALUES (?, ?, ?)",
                    name, key, props.getProperty(key));
        }
        String type = props.getProperty("reportType");
        if (!items.isEmpty() || "1".equals(type) || "2".equals(type)) {
            StandInSql.Unchecked.update("DELETE FROM ScheduledReportItem WHERE SCHEDULENAME = ?", name);
            for (int i = 0; i < items.size(); i++) {
                StandInSql.Unchecked.update("INSERT INTO ScheduledReportItem (SCHEDULENAME, POSITION, ITEM) VALUES (?, ?, ?)",
                        name, Integer.valueOf(i), items.get(i));
            }
        }
    }

    private void setEnabled(String[] scheduleNames, String enabled) {
        for (String name : scheduleNames) {
            StandInSql.Unchecked.update("MERGE INTO ScheduledReportProps KEY (SCHEDULENAME, PROPNAME) VALUES (?, 'enabled', ?)",
                    name, enabled);
        }
    }

    private Properties stored(String scheduleName) {
        Properties stored = new Properties();
        for (Object[] row : rows("SELECT PROPNAME, PROPVALUE FROM ScheduledReportProps WHERE SCHEDULENAME = ?", scheduleName)) {
            if (row[1] != null) {
                stored.setProperty((String) row[0], (String) row[1]);
            }
        }
        return stored;
    }

    private static String join(List<String> items) {
        StringBuilder joined = new StringBuilder();
        for (String item : items) {
            joined.append(joined.length() == 0 ? "" : ",").append(item);
        }
        return joined.toString();
    }
}
