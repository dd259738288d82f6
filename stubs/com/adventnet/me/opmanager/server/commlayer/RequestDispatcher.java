/*
 * Stand-in for the monitoring server's request dispatcher: the web client sends numbered requests
 * with their data in a Properties and gets the answer back in one.
 */
package com.adventnet.me.opmanager.server.commlayer;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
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
        case 222: // the server's settings: OPMSETTINGS, the clean-up schedule as 223 stored it
            Properties settings = new Properties();
            try {
                PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                        "SELECT NAME, PROPNAME, PROPVALUE FROM CleanupSchedule");
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    if (!settings.containsKey(rs.getString(1))) {
                        settings.put(rs.getString(1), new Properties());
                    }
                    ((Properties) settings.get(rs.getString(1))).setProperty(rs.getString(2), rs.getString(3));
                }
                ps.close();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
            result.put("OPMSETTINGS", settings);
            return result;
        case 223: // the clean-up schedule: each value (PolicyProps, cleanupDaily) a Properties to keep
            for (Iterator it = data.keySet().iterator(); it.hasNext();) {
                String key = (String) it.next();
                update("DELETE FROM CleanupSchedule WHERE NAME = ?", key);
                Properties props = (Properties) data.get(key);
                for (Iterator p = props.stringPropertyNames().iterator(); p.hasNext();) {
                    String prop = (String) p.next();
                    update("INSERT INTO CleanupSchedule (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)", key, prop,
                            props.getProperty(prop));
                }
            }
            return result;
        default:
            // PENDING: 208 (the configured notifications: "actions" Hashtable by option key and
            // "actionType" Properties name->type, NotificationClientUtil:120-124), 209 (apply
            // DELETE_NOTIFICATIONS / ADD_NOTIFICATIONS profile->Vector of types,
            // NotificationClientUtil:128-145).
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
