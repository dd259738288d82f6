/*
 * Stand-in for the monitoring server's Exchange and Active Directory monitoring set-up: their
 * monitors (ADWMIPolledData, ExchangeWMIPolledData: one row per monitor of a module) and the
 * service definitions (ADServicesDefinition, ExchangeServicesDefinition).
 */
package com.adventnet.me.opmanager.exchange;

import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ConfigureExchangeMonitors {

    /** Active Directory monitors: module -> LinkedHashMap of monitor (predicate) name -> Properties{DISPLAYNAME}. */
    public static Map getAllADGraphInfo() {
        return monitors("ADWMIPolledData", false, "");
    }

    /** The number of AD monitors outside category "AL". */
    public static int getAllADGraphInfoSize() {
        return size(getAllADGraphInfo());
    }

    /** The Exchange monitors of every version. */
    public static Map getAllExchangeGraphInfo() {
        return monitors("ExchangeWMIPolledData", false, "");
    }

    public static int getAllExchangeGraphInfoSize() {
        return size(getAllExchangeGraphInfo());
    }

    public static DataObject getAllADServiceDefinitions() {
        return all("ADServicesDefinition");
    }

    public static DataObject getAllExchangeServiceDefinitions() {
        return all("ExchangeServicesDefinition");
    }

    /** The AD monitors' polled data. */
    public static DataObject getAllADWMIPolledData() {
        return all("ADWMIPolledData");
    }

    public static DataObject getAllExchangeWMIPolledData() {
        return all("ExchangeWMIPolledData");
    }

    private static int size(Map graphInfo) {
        int count = 0;
        for (Object category : graphInfo.keySet()) {
            if (!"AL".equals(category)) {
                count += ((Map) graphInfo.get(category)).size();
            }
        }
        return count;
    }

    private static DataObject all(String table) {
        try {
            return DataAccess.get(table, null);
        } catch (DataAccessException e) {
            throw new IllegalStateException("Cannot read " + table, e);
        }
    }

    /**
     * Helper of the monitor stand-ins (Exchange, AD, MSSQL): from a monitor table (GRAPHNAME, MODULE,
     * MODULEDISPLAYNAME, DISPLAYNAME), module -> LinkedHashMap(monitor -> Properties{DISPLAYNAME}), or
     * with modules set module -> module display name; where narrows the rows ("AND VERSION IN (0, ?)").
     */
    public static Map monitors(String table, boolean modules, String where, Object... params) {
        Map result = new LinkedHashMap();
        String sql = "SELECT MODULE, MODULEDISPLAYNAME, GRAPHNAME, DISPLAYNAME FROM " + table + " WHERE 1 = 1 " + where
                + " ORDER BY MODULE, GRAPHNAME";
        List<Object[]> rows;
        try {
            rows = StandInSql.rows(sql, params);
        } catch (SQLException e) {
            throw new IllegalStateException(sql, e);
        }
        for (Object[] row : rows) {
            String module = (String) row[0];
            if (modules) {
                result.put(module, row[1] == null ? module : row[1]);
                continue;
            }
            Map graphs = (Map) result.get(module);
            if (graphs == null) {
                graphs = new LinkedHashMap();
                result.put(module, graphs);
            }
            Properties graph = new Properties();
            graph.setProperty("DISPLAYNAME", (String) (row[3] == null ? row[2] : row[3]));
            graphs.put(row[2], graph);
        }
        return result;
    }
}
