/*
 * Stand-in for the monitoring server's runner of Windows (WMI) scripts on a device. The scripts
 * would reach a device, so the stand-in answers from stored state only.
 */
package com.adventnet.nms.extranet.utils.server;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Hashtable;
import java.util.Vector;

public class WindowsScriptExecuter {

    /** Whether host names this machine. */
    public boolean isResourceLocalHost(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress()
                    || NetworkInterface.getByInetAddress(address) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Runs each script named by the keys of scripts on host with arguments; puts each script's
     * output lines (a Vector) under its name, or "ErrorMsg" when it could not run.
     */
    public Hashtable executeCommands(String host, String user, String password, Hashtable scripts, Vector arguments) {
        // PENDING: answer the scripts event.vbs (AddCustomEventLogAction:160: the device's event
        // log file names after 3 header lines), subclasses.vbs (WMIMonitorGraphAction:147: the
        // WMI classes) and listattributes.vbs (WMIMonitorGraphAction:211: a header, then the
        // attribute and instance lines) from stored state; "ErrorMsg" where there is none.
        scripts.put("ErrorMsg", "The scripts cannot run on " + host);
        return scripts;
    }
}
