/* Stand-in for the monitoring server's maintenance runner: takes devices out of (and puts them under) maintenance. */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DoMaintenance {

    /** Ends the maintenance of a device (by name) under a task: the device is managed again. */
    public void endMaintenance(String deviceName, Long taskId) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "DELETE FROM ElementsOnMaintenance WHERE TASKID = ? AND ELEMENTID IN (SELECT MOID FROM ManagedObject WHERE NAME = ?)");
        try {
            ps.setLong(1, taskId.longValue());
            ps.setString(2, deviceName);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
