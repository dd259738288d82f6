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

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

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
     * 3-line header, then the log files its stored events (table WindowsEvents) name. The WMI
     * performance data of the host is in table WmiPerfData: subclasses.vbs (argument: the base
     * class) gives a 2-line header, then "display name TAB class" per class; listattributes.vbs
     * (class, instance) a 2-line header, then "Attributes:" and per attribute
     * "class::attribute::description::display name[::data]", TAB separated, then, if the class has
     * instances, "Instances:" and them.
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
        } else if (scripts.containsKey("subclasses.vbs")) {
            Vector lines = header("subclasses.vbs", host);
            for (Object[] row : rows("SELECT DISTINCT COALESCE(CLASSDISPLAYNAME, CLASSNAME), CLASSNAME FROM WmiPerfData"
                    + " WHERE HOST = ? AND CLASSNAME LIKE ? ORDER BY 1", host, arguments.get(0) + "%")) {
                lines.add(row[0] + "\t" + row[1]);
            }
            scripts.put("subclasses.vbs", lines);
        } else if (scripts.containsKey("listattributes.vbs")) {
            Vector lines = header("listattributes.vbs", host);
            String wmiClass = (String) arguments.get(0);
            StringBuilder attributes = new StringBuilder();
            for (Object[] row : rows("SELECT CLASSNAME, ATTRIBUTE, COALESCE(DESCRIPTION, 'No Description'),"
                    + " COALESCE(ATTRDISPLAYNAME, ATTRIBUTE), DATA FROM WmiPerfData WHERE HOST = ? AND CLASSNAME = ? AND ATTRIBUTE IS NOT NULL"
                    + " ORDER BY ATTRIBUTE", host, wmiClass)) {
                attributes.append(attributes.length() == 0 ? "Attributes:" : "\t").append(row[0]).append("::").append(row[1])
                        .append("::").append(row[2]).append("::").append(row[3]).append(row[4] == null ? "" : "::" + row[4]);
            }
            StringBuilder instances = new StringBuilder();
            for (Object[] row : rows("SELECT INSTANCE FROM WmiPerfData WHERE HOST = ? AND CLASSNAME = ? AND INSTANCE IS NOT NULL"
                    + " ORDER BY INSTANCE", host, wmiClass)) {
                instances.append(instances.length() == 0 ? "Instances:" : "\t").append(row[0]);
            }
            if (attributes.length() > 0) {
                lines.add(attributes.toString());
                if (instances.length() > 0) {
                    lines.add(instances.toString());
                }
            }
            scripts.put("listattributes.vbs", lines);
        } else {
            scripts.put("ErrorMsg", "No such script");
        }
        return scripts;
    }

    private static Vector header(String script, String host) {
        Vector lines = new Vector();
        lines.add(script);
        lines.add("Host: " + host);
        return lines;
    }
}
