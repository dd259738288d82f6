/* Stand-in for the monitoring server's event-log poll scheduler: polls the event logs of the devices due. */
package com.adventnet.me.opmanager.server.wineventlog;

public class EventLogScheduler {

    private static EventLogScheduler instance;

    private boolean active;

    public static synchronized EventLogScheduler getInstance() {
        if (instance == null) {
            instance = new EventLogScheduler();
        }
        return instance;
    }

    public synchronized void setActive(boolean active) {
        this.active = active;
        // PENDING: while active, poll each device queued by EventLogDBUtil.addIntoRunnable when its
        // time comes (the stand-in acts on stored state only) and hand the events to EventLogParser
        // (EventLogAssociation:145-155).
    }
}
