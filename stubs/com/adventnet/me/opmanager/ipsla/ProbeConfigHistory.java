/* Stand-in for the monitoring server's IPSLA configuration history (ProbeConfigHistory rows). */
package com.adventnet.me.opmanager.ipsla;

import java.util.ArrayList;
import java.util.List;

public class ProbeConfigHistory {

    /** The configuration events, newest first. */
    public static List getAllConfigEvents() {
        // PENDING: the ProbeConfigHistory rows (COLLECTORNAME, ERRORTYPE, SOURCENAME, TARGETNAME,
        // TIME, STATUS, OPERATION_TYPE) as the history view shows them (IPSLAMonitorsAction:63).
        return new ArrayList();
    }
}
