/* Stand-in for the monitoring server's IPSLA database helpers: queries over the IPSLA tables and the devices. */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class IPSLADBUtil {

    /** The rows of sql, each a Properties keyed by column label (NULL values left out). */
    public static List executeQuery(String sql) {
        List<Properties> rows = new ArrayList<Properties>();
        try {
            Statement st = ConnectionPool.getInstance().getConnection().createStatement();
            try {
                ResultSet rs = st.executeQuery(sql);
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    Properties row = new Properties();
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        if (rs.getObject(i) != null) {
                            row.put(md.getColumnLabel(i), rs.getObject(i));
                        }
                    }
                    rows.add(row);
                }
            } finally {
                st.close();
            }
        } catch (SQLException e) {
            throw new IllegalStateException(sql, e);
        }
        return rows;
    }

    /** The names of the Cisco routers (IPSLA sources). */
    public static List<String> getAllCiscoRouters() {
        // PENDING: the Cisco routers among the devices (IPSLAConfigAction:66).
        return new ArrayList<String>();
    }

    /** The display name of a device. */
    public static String getDisplayName(String deviceName) {
        // PENDING: the device's DISPLAYNAME (IPSLAConfigAction:456).
        return deviceName;
    }

    /** Stores the SNMP read/write community of a device (under the credential name). */
    public static void updateCommunity(String deviceName, String readCommunity, String writeCommunity, String credentialName) {
        // PENDING: store the device's communities (IPSLAConfigAction:448).
    }
}
