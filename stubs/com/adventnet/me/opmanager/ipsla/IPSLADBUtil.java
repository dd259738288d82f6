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

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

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

    /** The names of the Cisco routers (IPSLA sources): the devices whose type starts with "Cisco". */
    public static List<String> getAllCiscoRouters() {
        List<String> names = new ArrayList<String>();
        for (Object row : rows("select NAME from ManagedObject where upper(TYPE) like 'CISCO%' order by NAME")) {
            names.add((String) ((Object[]) row)[0]);
        }
        return names;
    }

    /** The display name of a device (its name when it has none). */
    public static String getDisplayName(String deviceName) {
        List rows = rows("select DISPLAYNAME from ManagedObject where NAME = ?", deviceName);
        Object name = rows.isEmpty() ? null : ((Object[]) rows.get(0))[0];
        return name == null ? deviceName : (String) name;
    }

    /** Stores the SNMP read/write community of a device (under the credential name). */
    public static void updateCommunity(String deviceName, String readCommunity, String writeCommunity, String credentialName) {
        // Reached only past the IP SLA licence check (IPSLAConfigAction:448), which always refuses.
    }
}
