/*
 * Stand-in for the monitoring server's SMS-modem alarm events: each event is kept in the event
 * table (EVENTTABLE) as its text.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;

public class ModemEvent {

    /** Records the modem event of source/entity with text and severity (the clear severity clears the alarm). */
    public static void generateEvent(String source, int severity, String entity, String category, String text,
            String name) throws SQLException {
        StandInSql.update("INSERT INTO EVENTTABLE (TEXT) VALUES (?)",
                source + " [" + category + "/" + entity + ", severity " + severity + "]: " + text);
    }
}
