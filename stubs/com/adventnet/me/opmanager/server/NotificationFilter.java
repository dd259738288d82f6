/*
 * Stand-in for the monitoring server's notification filter (which alarms trigger which profile).
 * A mail profile's action sends through the mail server stored with the profile (its "server" and
 * "portNumber" in the notification stand-in's NotificationProfileProps).
 */
package com.adventnet.me.opmanager.server;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.MailServerHandler;

import java.sql.PreparedStatement;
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
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "UPDATE NotificationProfileProps SET PROPVALUE = ? WHERE PROFILEID = ? AND PROPNAME = ?");
            try {
                for (String[] value : values) {
                    ps.setString(1, value[1]);
                    ps.setInt(2, Integer.parseInt(profileId));
                    ps.setString(3, value[0]);
                    ps.executeUpdate();
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
