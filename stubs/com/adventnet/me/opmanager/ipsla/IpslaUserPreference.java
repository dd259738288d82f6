/* Stand-in for the monitoring server's IPSLA user preferences (e.g. the tab last shown), kept in the stand-in's table IpslaUserPreference. */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public class IpslaUserPreference {

    public static void setIpslaUserPreference(String key, String value) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "MERGE INTO IpslaUserPreference (PREFKEY, PREFVALUE) KEY (PREFKEY) VALUES (?, ?)");
        try {
            ps.setString(1, key);
            ps.setString(2, value);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
