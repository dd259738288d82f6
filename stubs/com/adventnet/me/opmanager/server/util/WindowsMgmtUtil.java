/*
 * Stand-in for the monitoring server's check of its Windows management capability (a platform
 * capability, not a licence): the stand-in server supports it.
 */
package com.adventnet.me.opmanager.server.util;

public class WindowsMgmtUtil {

    public static boolean doesOpMSupportWinMgmt() {
        return true;
    }
}
