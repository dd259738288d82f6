package com.adventnet.me.opmanager.webclient;

import javax.servlet.http.HttpServletRequest;

/**
 * Period handling of the availability reports' calendars.
 */
public class AvailabilityReportHandler {

    public AvailabilityReportHandler() {}

    /** The client's screen, which sizes the calendar. */
    public String getClientScreen(HttpServletRequest request) {
        // PENDING: the client's screen as the report pages send it (IPSLAConfigAction:145 hands
        // it to getDefaultTimeObject; the VoIP page that posts it is absent).
        return null;
    }

    /** The default report period, shown as availPeriod on the VoIP settings page. */
    public Object getDefaultTimeObject(String clientScreen) {
        // PENDING: the default availability period (its start and end) for the calendar of the
        // VoIP page (request attribute availPeriod, IPSLAConfigAction:145; the page is absent).
        return null;
    }
}
