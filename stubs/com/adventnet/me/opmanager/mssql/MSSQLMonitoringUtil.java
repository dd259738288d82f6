/* Stand-in for the monitoring server's MSSQL monitoring: its monitors (MSSQLWMIPolledData) and service definitions (MSSQLServicesDefinition). */
package com.adventnet.me.opmanager.mssql;

import com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.Map;

public class MSSQLMonitoringUtil {

    /** MSSQL monitors: module -> LinkedHashMap of monitor (predicate) name -> Properties{DISPLAYNAME}. */
    public static Map getAllMSSQLGraphInfo() {
        return ConfigureExchangeMonitors.monitors("MSSQLWMIPolledData", false, "");
    }

    /** MSSQL module name -> display name. */
    public static Map getMSSQLModulesAndDispNamesAsProps() {
        return ConfigureExchangeMonitors.monitors("MSSQLWMIPolledData", true, "");
    }

    public static DataObject getAllMSSQLWMIPolledData() {
        return all("MSSQLWMIPolledData");
    }

    public static DataObject getAllMSSQLServiceDefinitions() {
        return all("MSSQLServicesDefinition");
    }

    private static DataObject all(String table) {
        try {
            return DataAccess.get(table, null);
        } catch (DataAccessException e) {
            throw new IllegalStateException("Cannot read " + table, e);
        }
    }
}
