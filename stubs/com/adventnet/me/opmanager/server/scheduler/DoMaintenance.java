/* Stand-in for the monitoring server's maintenance runner: takes devices out of (and puts them under) maintenance. */
package com.adventnet.me.opmanager.server.scheduler;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;

public class DoMaintenance {

    /** Ends the maintenance of a device (by name) under a task: the device is managed again. */
    public void endMaintenance(String deviceName, Long taskId) throws SQLException {
        StandInSql.update("DELETE FROM ElementsOnMaintenance WHERE TASKID = ? AND ELEMENTID IN (SELECT MOID FROM ManagedObject"
                + " WHERE NAME = ?)", taskId, deviceName);
    }
}
