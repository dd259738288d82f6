/* Stand-in for the monitoring server's alert filter API ("AlertFilterAPI"). */
package com.adventnet.nms.alertdb;

import com.adventnet.nms.server.FilterObject;

public class AlertFilterAPI {

    /** All alert filters. */
    public FilterObject[] getCompleteList() {
        // Only MailServerSettingsAction.updateMailServersInProfiles calls this, and nothing calls
        // that method: the server keeps no alert filters here.
        return null;
    }

    /** Replaces the alert filters. */
    public void setFilters(FilterObject[] filters) {
        // Not reached: see getCompleteList.
    }
}
