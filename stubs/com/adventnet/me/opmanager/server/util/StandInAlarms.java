/*
 * Stand-in for the monitoring server's alarm store, as far as the syslog and event-log rules raise
 * and clear alarms: one alarm per entity in the stand-in's table Alarms.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;

public final class StandInAlarms {

    /** The severity of a cleared alarm. */
    public static final int CLEAR = 5;

    private StandInAlarms() {
    }

    /** Raises (or updates) the alarm of entity. */
    public static void raise(String entity, String source, String category, int severity, String message) {
        try {
            StandInSql.update("MERGE INTO Alarms (ENTITY, SOURCE, CATEGORY, SEVERITY, MESSAGE, MODTIME) KEY (ENTITY)"
                    + " VALUES (?, ?, ?, ?, ?, ?)", entity, source, category, Integer.valueOf(severity), message,
                    Long.valueOf(System.currentTimeMillis()));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Clears the alarm of entity, if one is raised. */
    public static void clear(String entity, String message) {
        try {
            StandInSql.update("UPDATE Alarms SET SEVERITY = ?, MESSAGE = ?, MODTIME = ? WHERE ENTITY = ? AND SEVERITY <> ?",
                    Integer.valueOf(CLEAR), message, Long.valueOf(System.currentTimeMillis()), entity, Integer.valueOf(CLEAR));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
