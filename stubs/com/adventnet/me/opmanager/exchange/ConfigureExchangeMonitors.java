/*
 * Stand-in for the monitoring server's Exchange and Active Directory monitoring set-up: their
 * monitors (graph info by category) and the service definitions (ADServicesDefinition,
 * ExchangeServicesDefinition).
 */
package com.adventnet.me.opmanager.exchange;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigureExchangeMonitors {

    /** Active Directory monitors: category -> LinkedHashMap of monitor (predicate) name -> display name. */
    public static Map getAllADGraphInfo() {
        // PENDING: the AD monitors by category ("AL" is skipped by the callers) (CriteriaBean:248, ExchangeMonitoringCriteriaAction:49).
        return new LinkedHashMap();
    }

    /** The number of AD monitors outside category "AL". */
    public static int getAllADGraphInfoSize() {
        return size(getAllADGraphInfo());
    }

    public static Map getAllExchangeGraphInfo() {
        // PENDING: the Exchange monitors by category (CriteriaBean:266).
        return new LinkedHashMap();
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
        // PENDING: the AD WMI polled data (AddCriteriaAction:738).
        return DataAccess.constructDataObject();
    }

    public static DataObject getAllExchangeWMIPolledData() {
        // PENDING: the Exchange WMI polled data (AddCriteriaAction:729).
        return DataAccess.constructDataObject();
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
}
