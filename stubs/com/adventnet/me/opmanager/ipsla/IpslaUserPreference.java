/* Stand-in for the monitoring server's IPSLA user preferences (e.g. the tab last shown), kept in the stand-in's table IpslaUserPreference. */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;

public class IpslaUserPreference {

    public static void setIpslaUserPreference(String key, String value) throws SQLException {
        StandInSql.update("MERGE INTO IpslaUserPreference (PREFKEY, PREFVALUE) KEY (PREFKEY) VALUES (?, ?)", key, value);
    }
}
