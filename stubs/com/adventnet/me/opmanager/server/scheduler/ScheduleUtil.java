/* Stand-in for the monitoring server's scheduler utilities: fresh schedule ids and the stored schedules. */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
                Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                for (String sql : queries) {
                    ResultSet rs = st.executeQuery(sql);
                    if (rs.next()) {
                        lastId = Math.max(lastId, rs.getLong(1));
                    }
                }
                st.close();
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
            Statement st = ConnectionPool.getInstance().getConnection().createStatement();
            ResultSet rs = st.executeQuery("SELECT S_SCHEDULENAME FROM Schedule ORDER BY S_SCHEDULEID");
            while (rs.next()) {
                names.add(rs.getString(1));
            }
            st.close();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the schedules", e);
        }
        return names;
    }
}
