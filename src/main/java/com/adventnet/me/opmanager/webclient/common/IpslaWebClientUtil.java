package com.adventnet.me.opmanager.webclient.common;

import javax.servlet.http.HttpServletRequest;

/**
 * IP SLA helpers of the web client.
 */
public class IpslaWebClientUtil {

    /** Puts the IP SLA probe lists the IP SLA pages show into the request. */
    public static void getProbeDetails(HttpServletRequest request) {
        // PENDING: set the request attributes of the showIpsla / voipHome / wanHome pages with the
        // configured VoIP and WAN (echo) probes and their counts (callers IPSLAMonitorsAction:86,
        // IPSLAConfigAction:638,696,706; IPSLAMonitorsAction's public statics
        // getVoipProbeEntityDetails, getEchoProbeEntityDetails, getNoOfIpslaProbes and
        // getAllProbeDetails read them).
    }
}
