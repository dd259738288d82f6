/*
 * Stand-in for the monitoring server's notification filter (which alarms trigger which profile).
 * A mail profile's action sends through the mail server stored with the profile (its "server" and
 * "portNumber" in the notification stand-in's NotificationProfileProps).
 */
package com.adventnet.me.opmanager.server;

import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.Properties;

public class NotificationFilter {

    private static final NotificationFilter INSTANCE = new NotificationFilter();

    public static NotificationFilter getInstance() {
        return INSTANCE;
    }

    /** Points the action of profile profileId (if it sends mail) at the primary mail server now stored. */
    public void updateFilterAction(String profileName, String profileId) {
        Properties server = MailServerHandler.getPrimaryMailServer();
        if (server == null) {
            return;
        }
        String[][] values = {{"server", server.getProperty("mailservername")},
                {"portNumber", server.getProperty("mailserverport")}};
        try {
            for (String[] value : values) {
                StandInSql.update("UPDATE NotificationProfileProps SET PROPVALUE = ? WHERE PROFILEID = ? AND PROPNAME = ?", value[1],
                        Integer.valueOf(profileId), value[0]);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
