package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.webclient.admin.ipsla.IPSLAMonitorsAction;

import javax.servlet.http.HttpServletRequest;

/**
 * IP SLA helpers of the web client.
 */
public class IpslaWebClientUtil {

    /**
     * Puts the configured probes into the request: wanMonitors and voipMonitors (collectors with
     * their links, IPSLAMonitorsAction.getAllProbeDetails), noOfWanMonitors and noOfVoipMonitors,
     * and the newest statistics per probe, echoProbeDetails and voipProbeDetails (probe id -> Properties).
     */
    public static void getProbeDetails(HttpServletRequest request) {
        request.setAttribute("wanMonitors", IPSLAMonitorsAction.getAllProbeDetails("Echo"));
        request.setAttribute("voipMonitors", IPSLAMonitorsAction.getAllProbeDetails("Voip"));
        request.setAttribute("noOfWanMonitors", new Integer(IPSLAMonitorsAction.getNoOfIpslaProbes("Echo")));
        request.setAttribute("noOfVoipMonitors", new Integer(IPSLAMonitorsAction.getNoOfIpslaProbes("Voip")));
        request.setAttribute("echoProbeDetails", IPSLAMonitorsAction.getEchoProbeEntityDetails());
        request.setAttribute("voipProbeDetails", IPSLAMonitorsAction.getVoipProbeEntityDetails());
    }
}
