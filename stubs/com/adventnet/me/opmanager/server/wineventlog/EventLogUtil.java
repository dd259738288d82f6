/* Stand-in for the monitoring server's event-log helpers: event types and severities, and platform support. */
package com.adventnet.me.opmanager.server.wineventlog;

public class EventLogUtil {

    private static EventLogUtil instance;

    public static synchronized EventLogUtil getInstance() {
        if (instance == null) {
            instance = new EventLogUtil();
        }
        return instance;
    }

    /** Windows event-log monitoring is a platform capability, not a licence: the stand-in server supports it. */
    public static boolean doesOpMSupportWinEvtLogMgmt() {
        return true;
    }

    public String[] getSecurityEventTypes() {
        return new String[] {"audit success", "audit failure"};
    }

    public String[] getOtherEventTypes() {
        return new String[] {"error", "warning", "information"};
    }

    /** The severities a rule may raise, and the choice to ignore the event. */
    public String[] getSeverityList() {
        return new String[] {"Critical", "Trouble", "Attention", "Service Down", "Or, ignore the event"};
    }
}
