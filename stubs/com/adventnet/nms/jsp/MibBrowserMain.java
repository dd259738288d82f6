/* Stand-in for the monitoring server's MIB browser: the MIB operations it shares with the web client's MIB browser. */
package com.adventnet.nms.jsp;

import com.adventnet.me.opmanager.webclient.admin.mibbrowser.MibBrowserHandler;
import com.adventnet.snmp.mibs.MibOperations;

public class MibBrowserMain {

    /** The MIB operations the MIB browser (MibBrowserHandler) loads its MIBs into. */
    public static MibOperations getMibOperations() {
        return MibBrowserHandler.getMibOperations();
    }
}
