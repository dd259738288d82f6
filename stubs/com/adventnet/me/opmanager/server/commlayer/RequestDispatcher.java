/*
 * Stand-in for the monitoring server's request dispatcher: the web client sends numbered requests
 * with their data in a Properties and gets the answer back in one.
 */
package com.adventnet.me.opmanager.server.commlayer;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Properties;

public class RequestDispatcher {

    private static RequestDispatcher instance;

    public static synchronized RequestDispatcher getInstance() {
        if (instance == null) {
            instance = new RequestDispatcher();
        }
        return instance;
    }

    /** Carries out request requestId on data and answers it. */
    public Properties getResultForRequest(Properties data, int requestId, int version) {
        Properties result = new Properties();
        switch (requestId) {
        case 204: // set properties of a managed object: OBJECT_NAME, MO_PROPERTIES {type}
            Properties moProps = (Properties) data.get("MO_PROPERTIES");
            if (moProps != null && moProps.getProperty("type") != null) {
                update("UPDATE ManagedObject SET TYPE = ? WHERE NAME = ?", moProps.getProperty("type"), data.getProperty("OBJECT_NAME"));
            }
            return result;
        case 401: // change the category of the object "name": data.get(name) is the category
            String name = data.getProperty("name");
            update("UPDATE OpManagerObject SET CATEGORY = ? WHERE NAME = ?", data.get(name), name);
            return result;
        case 230: // licence: the number of users allowed. No licence key: no user may be added.
            result.setProperty("NumberOfClients", "0");
            return result;
        default:
            // PENDING: 208 (the configured notifications: "actions" Hashtable by option key and
            // "actionType" Properties name->type, NotificationClientUtil:120-124), 209 (apply
            // DELETE_NOTIFICATIONS / ADD_NOTIFICATIONS profile->Vector of types,
            // NotificationClientUtil:128-145), 222 (OPMSETTINGS, DBManagementAction:30-36) and 223
            // (the clean-up schedule in PolicyProps / cleanupDaily, DBManagementAction:80-93).
            return result;
        }
    }

    private static void update(String sql, Object... params) {
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
            ps.close();
        } catch (SQLException e) {
            throw new IllegalStateException(sql, e);
        }
    }
}
