/*
 * Stand-in for the monitoring server's store of mail-server settings, keyed by settingsId (1 the
 * primary server, 2 the secondary one), in the table MailServerSettings.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

public class RelationalMailServer {

    private static final RelationalMailServer INSTANCE = new RelationalMailServer();

    private static final String[] KEYS = {"mailservername", "mailserverport", "requiresauth", "securemode",
            "mailusername", "mailpassword", "fromemailid", "emailid"};

    public static RelationalMailServer getInstance() {
        return INSTANCE;
    }

    /**
     * Stores (replaces) the settings row of settings' "settingsId". Values are read as MySQL reads
     * a string literal: callers double a backslash for it. requiresauth and securemode are flags:
     * "on" or "true" set them.
     */
    public boolean updateMailServerSettings(Properties settings) {
        Object[] values = new Object[KEYS.length + 1];
        values[0] = Integer.valueOf(settings.getProperty("settingsId").trim());
        for (int i = 0; i < KEYS.length; i++) {
            String value = settings.getProperty(KEYS[i], "").replace("\\\\", "\\");
            values[i + 1] = KEYS[i].equals("requiresauth") || KEYS[i].equals("securemode")
                    ? Boolean.valueOf(value.equals("on") || value.equals("true")) : value;
        }
        try {
            StandInSql.update("MERGE INTO MailServerSettings (SETTINGSID, MAILSERVERNAME, MAILSERVERPORT, REQUIRESAUTH,"
                    + " SECUREMODE, MAILUSERNAME, MAILPASSWORD, FROMEMAILID, EMAILID) KEY (SETTINGSID)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", values);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Removes the settings row settingsId; true also when there was none. */
    public boolean deleteMailServerSettings(int settingsId) {
        try {
            StandInSql.update("DELETE FROM MailServerSettings WHERE SETTINGSID = ?", Integer.valueOf(settingsId));
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The stored settings of settingsId under the keys updateMailServerSettings takes (flags as
     * "true"/"false", every key present), or null when none is stored.
     */
    public Properties getMailServerSettings(int settingsId) {
        List<Object[]> rows;
        try {
            rows = StandInSql.rows("SELECT MAILSERVERNAME, MAILSERVERPORT, REQUIRESAUTH, SECUREMODE, MAILUSERNAME,"
                    + " MAILPASSWORD, FROMEMAILID, EMAILID FROM MailServerSettings WHERE SETTINGSID = ?",
                    Integer.valueOf(settingsId));
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the mail server settings", e);
        }
        if (rows.isEmpty()) {
            return null;
        }
        Properties props = new Properties();
        props.setProperty("settingsId", String.valueOf(settingsId));
        for (int i = 0; i < KEYS.length; i++) {
            Object value = rows.get(0)[i];
            props.setProperty(KEYS[i], value == null ? "" : value.toString());
        }
        return props;
    }
}
