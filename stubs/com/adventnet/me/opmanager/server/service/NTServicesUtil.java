/* Stand-in for the monitoring server's Windows-service helpers. */
package com.adventnet.me.opmanager.server.service;

public class NTServicesUtil {

    /** Windows management is a platform capability, not a licence: the stand-in server supports it. */
    public static boolean doesOpMSupportWinMgmt() {
        return true;
    }
}
