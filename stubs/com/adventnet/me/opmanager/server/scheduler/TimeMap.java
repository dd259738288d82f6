/* Stand-in for the monitoring server's scheduler time map: the pending runs of each schedule, by schedule id. */
package com.adventnet.me.opmanager.server.scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

public class TimeMap {

    private static final Map<Long, TimerTask> PLANNED = new HashMap<Long, TimerTask>();

    static synchronized void put(long scheduleId, TimerTask task) {
        removeFromTimeMap(scheduleId);
        PLANNED.put(Long.valueOf(scheduleId), task);
    }

    /** Cancels the pending run of the schedule, if any. */
    public static synchronized void removeFromTimeMap(long scheduleId) {
        TimerTask task = PLANNED.remove(Long.valueOf(scheduleId));
        if (task != null) {
            task.cancel();
        }
    }
}
