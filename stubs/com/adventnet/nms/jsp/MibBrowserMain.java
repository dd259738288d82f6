/* Stand-in for the monitoring server's MIB browser: the MIB operations it shares. */
package com.adventnet.nms.jsp;

import com.adventnet.snmp.mibs.MibOperations;

public class MibBrowserMain {

    private static final MibOperations MIB_OPERATIONS = new MibOperations();

    public static MibOperations getMibOperations() {
        return MIB_OPERATIONS;
    }
}
