/*
 * Stand-in for the monitoring server's notification-profile helpers.
 */
package com.adventnet.me.opmanager.server.util;

public class NotificationUtil {

    public static boolean checkAlreadyPresent(String profileName) {
        // PENDING: whether a notification profile named profileName exists (AddModifyTicketsAction:479).
        return false;
    }

    public static String appendNotificationForDevice(String deviceName, String option, boolean flag) {
        // PENDING: associate the notification option "profileId:actionId" with deviceName (bulk add;
        // flag false there) and return the result message, never null as it goes into Properties
        // (AssociateNotificationBean:122).
        return "";
    }
}
