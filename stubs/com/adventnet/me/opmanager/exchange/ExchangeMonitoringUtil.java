/* Stand-in for the monitoring server's Exchange/AD monitoring helpers: module names with their display names. */
package com.adventnet.me.opmanager.exchange;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExchangeMonitoringUtil {

    /** AD module name -> display name. */
    public static Map getADModulesAndDispNamesAsProps() {
        // PENDING: the AD modules (the categories of ConfigureExchangeMonitors.getAllADGraphInfo) with display names (ExchangeMonitoringCriteriaAction:50).
        return new LinkedHashMap();
    }

    /** Exchange module name -> display name, all versions. */
    public static Map getAllExchangeModulesAndDispNamesAsProps() {
        // PENDING: the Exchange modules with display names (ExchangeMonitoringCriteriaAction:79).
        return new LinkedHashMap();
    }

    /** Exchange module name -> display name for one Exchange version. */
    public static Map getAllExchangeModulesAndDispNamesAsProps(int version) {
        // PENDING: the modules of the Exchange version (ExchangeMonitoringCriteriaAction:75).
        return new LinkedHashMap();
    }
}
