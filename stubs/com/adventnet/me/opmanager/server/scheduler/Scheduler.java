/*
 * Stand-in for the monitoring server's scheduler: runs a maintenance task's schedules at their
 * calendar times. An "unmanage-<taskid>" schedule puts the task's devices (MaintenanceDevices)
 * under maintenance (ElementsOnMaintenance rows), a "manage-<taskid>" one ends it. Runs are
 * planned when a schedule is handed over (the plan lives in memory, in TimeMap).
 */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.me.opmanager.server.scheduler.persistence.DataObject;
import com.adventnet.me.opmanager.server.scheduler.persistence.PersistenceUtil;
import com.adventnet.me.opmanager.server.scheduler.persistence.Row;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Scheduler {

    private static final Timer TIMER = new Timer("Scheduler", true);

    /** Stores the task input of a schedule and, unless it is disabled (status 4), plans its next run. */
    public static void scheduleWorkFlow(DataObject schedule, Row taskInput) throws Exception {
        DataObject input = new DataObject();
        input.addRow(taskInput);
        PersistenceUtil.addSchedule(input);
        List calendars = schedule.getRows("CalendarSchedule");
        if (taskInput.getInteger("TI_ADMIN_STATUS").intValue() != 4 && !calendars.isEmpty()) {
            Row scheduleRow = (Row) schedule.getRows("Schedule").get(0);
            plan(scheduleRow.getLong("S_SCHEDULEID"), (String) scheduleRow.get("S_SCHEDULENAME"),
                    (Row) calendars.get(0));
        }
    }

    private static void plan(final long scheduleId, final String name, final Row calendar) {
        Date next = nextRun(calendar, new Date());
        if (next == null) {
            return;
        }
        TimerTask task = new TimerTask() {
            public void run() {
                try {
                    execute(name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                plan(scheduleId, name, calendar);
            }
        };
        TimeMap.put(scheduleId, task);
        TIMER.schedule(task, next);
    }

    /** The task's devices go under maintenance ("unmanage-<taskid>") or out of it ("manage-<taskid>"). */
    private static void execute(String name) throws Exception {
        Long taskId = Long.valueOf(name.substring(name.indexOf('-') + 1));
        if (name.startsWith("unmanage-")) {
            StandInSql.update("INSERT INTO ElementsOnMaintenance (ELEMENTID, TASKID) SELECT mo.MOID, ? FROM MaintenanceDevices md"
                    + " JOIN ManagedObject mo ON mo.NAME = md.MD_NAME WHERE md.MD_INSTANCEID = ? AND NOT EXISTS"
                    + " (SELECT 1 FROM ElementsOnMaintenance e WHERE e.ELEMENTID = mo.MOID AND e.TASKID = ?)", taskId, taskId, taskId);
        } else {
            DoMaintenance maintenance = new DoMaintenance();
            for (Object row : PersistenceUtil.getMDs(taskId.longValue()).getRows("MaintenanceDevices")) {
                maintenance.endMaintenance((String) ((Row) row).get("MD_NAME"), taskId);
            }
        }
    }

    /**
     * The first time after now that the calendar row names, or null (a once-only time past).
     * CS_REPEAT_FREQUENCY starts with OnceOnly or Daily (from the date in CS_YEAR_OF_DECADE,
     * CS_MONTH_OF_YEAR (0-based), CS_DATE_OF_MONTH), Weekly (CS_DAY_OF_WEEK, 1 = Sunday),
     * MonthlyDate* (CS_DATE_OF_MONTH, 32 = the last day), MonthlyDay (CS_WEEK_OF_MONTH 1-4, 5 = the
     * last, and CS_DAY_OF_WEEK) or MonthlyDayNextDay (the day after that); at CS_TIME_OF_DAY minutes.
     */
    static Date nextRun(Row calendar, Date now) {
        String frequency = ((String) calendar.get("CS_REPEAT_FREQUENCY")).split("/")[0];
        long minutes = ((Number) calendar.get("CS_TIME_OF_DAY")).longValue();
        Calendar day = Calendar.getInstance();
        day.setTime(now);
        if (frequency.equals("OnceOnly") || frequency.equals("Daily")) {
            Calendar from = Calendar.getInstance();
            from.clear();
            from.set(calendar.getInteger("CS_YEAR_OF_DECADE").intValue(),
                    calendar.getInteger("CS_MONTH_OF_YEAR").intValue(), calendar.getInteger("CS_DATE_OF_MONTH").intValue());
            if (frequency.equals("OnceOnly") || from.after(day)) {
                day = from;
            }
        }
        for (int i = 0; i < 400; i++, day.add(Calendar.DATE, 1)) {
            day.set(Calendar.HOUR_OF_DAY, (int) (minutes / 60));
            day.set(Calendar.MINUTE, (int) (minutes % 60));
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            if (day.getTime().after(now) && matches(frequency, calendar, day)) {
                return day.getTime();
            }
            if (frequency.equals("OnceOnly")) {
                return null;
            }
        }
        return null;
    }

    private static boolean matches(String frequency, Row calendar, Calendar day) {
        if (frequency.startsWith("Weekly")) {
            return day.get(Calendar.DAY_OF_WEEK) == calendar.getInteger("CS_DAY_OF_WEEK").intValue();
        }
        if (frequency.startsWith("MonthlyDate")) {
            int last = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            return day.get(Calendar.DAY_OF_MONTH) == Math.min(calendar.getInteger("CS_DATE_OF_MONTH").intValue(), last);
        }
        if (frequency.startsWith("MonthlyDay")) {
            Calendar windowDay = (Calendar) day.clone();
            if (frequency.equals("MonthlyDayNextDay")) {
                windowDay.add(Calendar.DATE, -1);
            }
            int date = windowDay.get(Calendar.DAY_OF_MONTH);
            int week = calendar.getInteger("CS_WEEK_OF_MONTH").intValue();
            boolean inWeek = week == 5 ? date + 7 > windowDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : (date - 1) / 7 + 1 == week;
            return inWeek && windowDay.get(Calendar.DAY_OF_WEEK) == calendar.getInteger("CS_DAY_OF_WEEK").intValue();
        }
        return true;
    }
}
