/*
 * Stand-in for the monitoring server's notification-profile helpers (on the NotificationHandler
 * stand-in's tables).
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.util.NmsUtil;

public class NotificationUtil {

    /** Whether a notification profile named profileName exists. */
    public static boolean checkAlreadyPresent(String profileName) {
        return NotificationHandler.getInstance().checkProfile(profileName);
    }

    /**
     * Associates the notification option "profileId:criteriaId" with deviceName (moving it to that
     * criteria when already associated) and returns the result message.
     */
    public static String appendNotificationForDevice(String deviceName, String option, boolean flag) {
        int sep = option.indexOf(':');
        boolean done = NotificationHandler.getInstance().updateProfileCriteriaToDevice(
                Integer.parseInt(option.substring(0, sep)), Integer.parseInt(option.substring(sep + 1)), deviceName);
        return NmsUtil.GetString(done ? "webclient.admin.notification.association.success"
                : "webclient.admin.notification.association.failure");
    }
}
