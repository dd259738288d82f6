/* Stand-in for the monitoring server's syslog helpers: syslog severities, alarm severities, port lists. */
package com.adventnet.me.opmanager.server.syslog;

import java.util.ArrayList;
import java.util.Arrays;

public class SysLogProcessUtil {

    /** Syslog severities in code order (RFC 5424: 0 Emergency ... 7 Debug). */
    private static final String[] SEVERITY_TYPES = {"Emergency", "Alert", "Critical", "Error", "Warning", "Notice",
            "Information", "Debug"};

    /** Alarm severities in value order (1 Critical ... 4 Service Down). */
    private static final String[] ALERT_SEVERITIES = {"Critical", "Trouble", "Attention", "Service Down"};

    private static SysLogProcessUtil instance;

    public static synchronized SysLogProcessUtil getInstance() {
        if (instance == null) {
            instance = new SysLogProcessUtil();
        }
        return instance;
    }

    public static String[] getSeverityTypes() {
        return SEVERITY_TYPES.clone();
    }

    public static String[] getAlertSeverityList() {
        return ALERT_SEVERITIES.clone();
    }

    /** The syslog severity codes (Integer) of the severity names given. */
    public static ArrayList convertSeverityStringIntoList(String[] names) {
        ArrayList codes = new ArrayList();
        if (names != null) {
            for (String name : names) {
                int code = Arrays.asList(SEVERITY_TYPES).indexOf(name);
                if (code >= 0) {
                    codes.add(Integer.valueOf(code));
                }
            }
        }
        return codes;
    }

    /** The alarm severity value of a name (0 if unknown). */
    public static int getAlertSeverityinInt(String name) {
        for (int i = 0; i < ALERT_SEVERITIES.length; i++) {
            if (ALERT_SEVERITIES[i].equalsIgnoreCase(name)) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The alarm severity name of a value (null if unknown). */
    public static String getAlertSeverity(int value) {
        return value >= 1 && value <= ALERT_SEVERITIES.length ? ALERT_SEVERITIES[value - 1] : null;
    }

    /** The ports as "p1,p2". */
    public String convertToString(String[] ports) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; ports != null && i < ports.length; i++) {
            text.append(i == 0 ? "" : ",").append(ports[i].trim());
        }
        return text.toString();
    }
}
