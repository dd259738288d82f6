/*
 * Stand-in for the monitoring server's licence checks (add-on licences, IPSLA monitor counts,
 * evaluation days). There is no licence here: every check refuses.
 */
package com.adventnet.me.opmanager.server.util;

public class LicenseUtil {

    private static final LicenseUtil INSTANCE = new LicenseUtil();

    public static LicenseUtil getInstance() {
        return INSTANCE;
    }

    /** No add-on is licensed. */
    public boolean isAddonEnabled(String addon) {
        return false;
    }

    /** No IPSLA/VoIP monitor may be added. */
    public boolean canAddIPSLAMonitor(String monitorType) {
        return false;
    }

    /** The number of monitors the licence allows: none. */
    public String getAllowedIPSLAMonitorsCount(String monitorType) {
        return "0";
    }

    /** No evaluation days are left for any add-on. */
    public int getRemainingEvalutionDaysForAddon(String addon) {
        return 0;
    }
}
