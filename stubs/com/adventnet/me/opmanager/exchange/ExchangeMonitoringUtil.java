/* Stand-in for the monitoring server's Exchange/AD monitoring helpers: module names with their display names. */
package com.adventnet.me.opmanager.exchange;

import java.util.Map;

public class ExchangeMonitoringUtil {

    /** AD module name -> display name. */
    public static Map getADModulesAndDispNamesAsProps() {
        return ConfigureExchangeMonitors.monitors("ADWMIPolledData", true, "");
    }

    /** Exchange module name -> display name, all versions. */
    public static Map getAllExchangeModulesAndDispNamesAsProps() {
        return ConfigureExchangeMonitors.monitors("ExchangeWMIPolledData", true, "");
    }

    /** Exchange module name -> display name for one Exchange version (monitors of version 0 serve all). */
    public static Map getAllExchangeModulesAndDispNamesAsProps(int version) {
        return ConfigureExchangeMonitors.monitors("ExchangeWMIPolledData", true, "AND VERSION IN (0, ?)", version);
    }
}
