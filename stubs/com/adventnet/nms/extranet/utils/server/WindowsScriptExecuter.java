/*
 * Stand-in for the monitoring server's runner of Windows (WMI) scripts on a device. The scripts
 * would reach a device, so the stand-in answers from stored state only.
 */
package com.adventnet.nms.extranet.utils.server;

import com.adventnet.me.opmanager.server.util.CredentialTest;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;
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
     * output lines (a Vector) under its name, or "ErrorMsg" when it could not run. The login must
     * work on host (CredentialTest.checkWMI). event.vbs lists the event log files of the host: a
     * 3-line header, then the log files its stored events (table WindowsEvents) name.
     */
    public Hashtable executeCommands(String host, String user, String password, Hashtable scripts, Vector arguments) {
        Properties login = new Properties();
        login.setProperty("global", "false");
        login.setProperty("devicename", host);
        login.setProperty("username", user == null ? "" : user);
        login.setProperty("password", password == null ? "" : password);
        if (!new CredentialTest().checkWMI(login)) {
            scripts.put("ErrorMsg", "Access is denied on " + host);
            return scripts;
        }
        if (scripts.containsKey("event.vbs")) {
            Vector lines = new Vector();
            lines.add("event.vbs");
            lines.add("Host: " + host);
            lines.add("Event log files:");
            try {
                for (Object[] row : StandInSql.rows("SELECT DISTINCT LOGFILE FROM WindowsEvents WHERE DEVICENAME = ? ORDER BY 1",
                        host)) {
                    lines.add(row[0]);
                }
            } catch (SQLException e) {
                scripts.put("ErrorMsg", e.getMessage());
                return scripts;
            }
            scripts.put("event.vbs", lines);
        } else {
            // PENDING: answer subclasses.vbs (WMIMonitorGraphAction:147: the WMI classes) and
            // listattributes.vbs (WMIMonitorGraphAction:211: a header, then the attribute and
            // instance lines) from stored state; "ErrorMsg" where there is none.
            scripts.put("ErrorMsg", "The scripts cannot run on " + host);
        }
        return scripts;
    }
}
