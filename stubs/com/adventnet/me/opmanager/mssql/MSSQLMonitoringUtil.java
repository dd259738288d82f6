/* Stand-in for the monitoring server's MSSQL monitoring: its monitors (MSSQLWMIPolledData) and service definitions (MSSQLServicesDefinition). */
package com.adventnet.me.opmanager.mssql;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class MSSQLMonitoringUtil {

    /** MSSQL monitors: category -> LinkedHashMap of monitor (predicate) name -> display name. */
    public static Map getAllMSSQLGraphInfo() {
        // PENDING: the MSSQL monitors by category (CriteriaBean:285, ExchangeMonitoringCriteriaAction:58-59).
        return new LinkedHashMap();
    }

    /** MSSQL module name -> display name. */
    public static Map getMSSQLModulesAndDispNamesAsProps() {
        // PENDING: the MSSQL modules with display names (ExchangeMonitoringCriteriaAction:60).
        return new LinkedHashMap();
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
