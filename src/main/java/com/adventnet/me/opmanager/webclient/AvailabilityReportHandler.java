package com.adventnet.me.opmanager.webclient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Period handling of the availability reports' calendars.
 */
public class AvailabilityReportHandler {

    public AvailabilityReportHandler() {}

    /** The period the client's report screen asks for (parameter period), else the last 24 hours. */
    public String getClientScreen(HttpServletRequest request) {
        String period = request.getParameter("period");
        return period == null ? "Last24Hours" : period;
    }

    /**
     * The report period of a screen: Properties {period, startDate, endDate} ("yyyy-MM-dd HH:mm"),
     * for Today, Yesterday, Last7Days, Last30Days, else the last 24 hours.
     */
    public Object getDefaultTimeObject(String clientScreen) {
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        if (clientScreen.equals("Today") || clientScreen.equals("Yesterday")) {
            start.set(Calendar.HOUR_OF_DAY, 0);
            start.set(Calendar.MINUTE, 0);
            if (clientScreen.equals("Yesterday")) {
                end = (Calendar) start.clone();
                start.add(Calendar.DATE, -1);
            }
        } else if (clientScreen.equals("Last7Days") || clientScreen.equals("Last30Days")) {
            start.add(Calendar.DATE, clientScreen.equals("Last7Days") ? -7 : -30);
        } else {
            clientScreen = "Last24Hours";
            start.add(Calendar.HOUR_OF_DAY, -24);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Properties period = new Properties();
        period.setProperty("period", clientScreen);
        period.setProperty("startDate", format.format(start.getTime()));
        period.setProperty("endDate", format.format(end.getTime()));
        return period;
    }
}
