/* Stand-in for the monitoring server's scheduler utilities: fresh schedule ids and the stored schedules. */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleUtil {

    private static long lastId = -1;

    /** An id used by no schedule, task or task input yet (ids of all three come from here). */
    public static synchronized Long getScheduleID() {
        if (lastId < 0) {
            lastId = 0;
            String[] queries = {"SELECT MAX(S_SCHEDULEID) FROM Schedule", "SELECT MAX(MS_INSTANCEID) FROM MaintenanceTask",
                    "SELECT MAX(TI_INSTANCEID) FROM TaskInput"};
            try {
                for (String sql : queries) {
                    Number max = (Number) StandInSql.value(sql);
                    if (max != null) {
                        lastId = Math.max(lastId, max.longValue());
                    }
                }
            } catch (SQLException e) {
                throw new IllegalStateException("Cannot read the schedule ids", e);
            }
        }
        return Long.valueOf(++lastId);
    }

    /** The names of all stored schedules. */
    public static List getAllSchedules() {
        List<String> names = new ArrayList<String>();
        try {
            for (Object[] row : StandInSql.rows("SELECT S_SCHEDULENAME FROM Schedule ORDER BY S_SCHEDULEID")) {
                names.add((String) row[0]);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the schedules", e);
        }
        return names;
    }
}
