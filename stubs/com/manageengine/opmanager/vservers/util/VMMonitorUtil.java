/* Stand-in for the virtual-server module's helpers: the virtual-device monitors offered in notification criteria. */
package com.manageengine.opmanager.vservers.util;

import java.util.Properties;

public class VMMonitorUtil {

    /** The virtual-device monitors for notification criteria. */
    public static Properties getVIMonitorsForNotification() {
        // PENDING: the VM monitors (id -> display name) as AddCriteriaAction:766-775 lists them.
        return new Properties();
    }
}
