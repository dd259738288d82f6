package com.adventnet.me.opmanager.webclient.util;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

/**
 * Report helpers of the web client.
 */
public class WebClientReportUtil {

    private static WebClientReportUtil instance = null;

    private WebClientReportUtil() {}

    public static synchronized WebClientReportUtil getInstance() {
        if (instance == null) {
            instance = new WebClientReportUtil();
        }
        return instance;
    }

    /** The report index: one Properties per report group. */
    public Vector getIndexLists(HttpServletRequest request) {
        // PENDING: return the report index for the user of the request, one Properties per group
        // {displayName, list: Vector of Properties {list: Vector of Properties {displayName}}};
        // ScheduleBean:170-197 offers each report's displayName for scheduling (of the group
        // "Virtual Devices" only those starting with "Top").
        return new Vector();
    }
}
