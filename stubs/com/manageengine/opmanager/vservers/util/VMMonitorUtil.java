/* Stand-in for the virtual-server module's helpers: the virtual-device monitors offered in notification criteria. */
package com.manageengine.opmanager.vservers.util;

import java.util.Properties;

public class VMMonitorUtil {

    /** The virtual-device monitors for notification criteria. */
    public static Properties getVIMonitorsForNotification() {
        // Reached only past the virtual-server add-on licence check (AddCriteriaAction:766),
        // which always refuses: no virtual-device monitors are offered.
        return new Properties();
    }
}
