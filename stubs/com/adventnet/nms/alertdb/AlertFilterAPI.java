/* Stand-in for the monitoring server's alert filter API ("AlertFilterAPI"). */
package com.adventnet.nms.alertdb;

import com.adventnet.nms.server.FilterObject;

public class AlertFilterAPI {

    /** All alert filters. */
    public FilterObject[] getCompleteList() {
        // PENDING: the alert filters the server keeps (MailServerSettingsAction:561, in
        // updateMailServersInProfiles, which nothing calls).
        return null;
    }

    /** Replaces the alert filters. */
    public void setFilters(FilterObject[] filters) {
        // PENDING: store filters (MailServerSettingsAction:588; see getCompleteList).
    }
}
