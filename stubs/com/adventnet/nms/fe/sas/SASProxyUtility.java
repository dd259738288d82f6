/* Stand-in for the monitoring server's front-end proxy helper: hands out SNMP targets. */
package com.adventnet.nms.fe.sas;

import com.adventnet.snmp.beans.SnmpTarget;

public class SASProxyUtility {

    /** A new SNMP target. */
    public static SnmpTarget getSnmpTarget() {
        return new SnmpTarget();
    }
}
