/* Stand-in for the monitoring server's IPSLA configuration history (ProbeConfigHistory rows). */
package com.adventnet.me.opmanager.ipsla;

import java.util.Date;
import java.util.List;
import java.util.Properties;

public class ProbeConfigHistory {

    /**
     * The configuration events, newest first: Properties {COLLECTORNAME, ERRORTYPE, SOURCENAME,
     * TARGETNAME, TIME (Date), STATUS, OPERATION_TYPE}.
     */
    public static List getAllConfigEvents() {
        List events = IPSLADBUtil.executeQuery("select COLLECTORNAME, ERRORTYPE, SOURCENAME, TARGETNAME, TIME, STATUS, OPERATION_TYPE"
                + " from ProbeConfigHistory order by TIME desc");
        for (Object event : events) {
            Properties e = (Properties) event;
            e.put("TIME", new Date(((Number) e.get("TIME")).longValue()));
        }
        return events;
    }
}
