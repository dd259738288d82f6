/*
 * Stand-in for the monitoring server's notification filter (which alarms trigger which profile).
 */
package com.adventnet.me.opmanager.server;

public class NotificationFilter {

    private static final NotificationFilter INSTANCE = new NotificationFilter();

    public static NotificationFilter getInstance() {
        return INSTANCE;
    }

    public void updateFilterAction(String profileName, String profileId) {
        // PENDING: refresh the filter of notification profile profileId/profileName after the mail
        // server settings changed (MailServerSettingsAction:632).
    }
}
