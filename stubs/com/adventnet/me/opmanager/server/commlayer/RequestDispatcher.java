/*
 * Stand-in for the monitoring server's request dispatcher: the web client sends numbered requests
 * with their data in a Properties and gets the answer back in one.
 */
package com.adventnet.me.opmanager.server.commlayer;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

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
            for (Object[] row : rows("SELECT NAME, PROPNAME, PROPVALUE FROM CleanupSchedule")) {
                if (!settings.containsKey(row[0])) {
                    settings.put(row[0], new Properties());
                }
                ((Properties) settings.get(row[0])).setProperty((String) row[1], (String) row[2]);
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
        case 208: // the configured notifications: option "profileId:criteriaId" -> profile name and -> type
            Hashtable actions = new Hashtable();
            Properties actionType = new Properties();
            for (Object[] option : notificationOptions()) {
                String key = option[0] + ":" + option[1];
                actions.put(key, option[2]);
                actionType.put(key, option[3]);
            }
            result.put("actions", actions);
            result.put("actionType", actionType);
            return result;
        default:
            // Not asked here: 209 (apply
            // DELETE_NOTIFICATIONS / ADD_NOTIFICATIONS profile->Vector of types,
            // NotificationClientUtil:128-145).
            return result;
        }
    }

    /**
     * Each profile (but URL-monitor ones) with each criteria it is associated under, or with
     * criteria -1 (none chosen yet) when it has no association, and with each stored criteria
     * (ProfileCriteria names no profile): {profile id, criteria id, name, type}.
     */
    private static List<Object[]> notificationOptions() {
        return rows("SELECT DISTINCT p.PROFILEID, COALESCE(a.CRITERIAID, -1), p.PROFILENAME, p.PROFILETYPE FROM NotificationProfile p"
                + " LEFT JOIN NotificationAssociation a ON a.PROFILEID = p.PROFILEID WHERE p.PROFILETYPE <> 'Send URL Email'"
                + " UNION SELECT p.PROFILEID, c.CRITERIAID, p.PROFILENAME, p.PROFILETYPE FROM NotificationProfile p"
                + " CROSS JOIN ProfileCriteria c WHERE p.PROFILETYPE <> 'Send URL Email' ORDER BY 3, 2");
    }
}
