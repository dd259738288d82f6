/* Stand-in for the monitoring server's scheduler: runs a task's schedule (maintenance windows) at its calendar times. */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.me.opmanager.server.scheduler.persistence.DataObject;
import com.adventnet.me.opmanager.server.scheduler.persistence.PersistenceUtil;
import com.adventnet.me.opmanager.server.scheduler.persistence.Row;

public class Scheduler {

    /** Stores the task input of a schedule and plans its runs. */
    public static void scheduleWorkFlow(DataObject schedule, Row taskInput) throws Exception {
        DataObject input = new DataObject();
        input.addRow(taskInput);
        PersistenceUtil.addSchedule(input);
        // PENDING: plan the schedule's next run from its CalendarSchedule row (CS_REPEAT_FREQUENCY
        // "OnceOnly|Daily|Weekly|MonthlyDate*|MonthlyDay*/<Device|Category|BV|URL>[/name]", CS_TIME_OF_DAY,
        // CS_DAY_OF_WEEK, ...: MaintenanceAction:350-760) as a TimerTask kept in TimeMap.put; an
        // "unmanage-<taskid>" schedule puts the task's MaintenanceDevices under maintenance
        // (ElementsOnMaintenance rows, ELEMENTID = MOID), a "manage-<taskid>" one ends it via
        // DoMaintenance.endMaintenance (MaintenanceAction:328-329, MaintenanceTaskListAction:82).
    }
}
