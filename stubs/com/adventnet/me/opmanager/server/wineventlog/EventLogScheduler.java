/*
 * Stand-in for the monitoring server's event-log poll scheduler: while active, polls each device
 * queued in EventLogDevices when its time comes. A poll reads the device's events stored since the
 * last poll (table WindowsEvents) and hands them to EventLogParser.
 */
package com.adventnet.me.opmanager.server.wineventlog;

import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class EventLogScheduler {

    /** How often due devices are looked for (ms). */
    private static final long TICK = 2000;

    private static final String[] EVENT_COLUMNS = {"LOGFILE", "EVENTID", "SOURCE", "CATEGORY", "USERNAME", "MESSAGE",
            "EVENTTYPE"};

    private static EventLogScheduler instance;

    private Timer timer;

    public static synchronized EventLogScheduler getInstance() {
        if (instance == null) {
            instance = new EventLogScheduler();
        }
        return instance;
    }

    public synchronized void setActive(boolean active) {
        if (active && timer == null) {
            timer = new Timer("EventLogScheduler", true);
            timer.schedule(new TimerTask() {
                public void run() {
                    try {
                        pollDueDevices();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }, TICK, TICK);
        } else if (!active && timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void pollDueDevices() {
        long now = System.currentTimeMillis();
        for (Object[] device : rows("SELECT DEVICENAME, PERIOD, LASTPOLLEDTIME FROM EventLogDevices"
                + " WHERE ACTIVE AND NEXTPOLLTIME <= ?", Long.valueOf(now))) {
            String deviceName = (String) device[0];
            long since = device[2] == null ? 0 : ((Number) device[2]).longValue();
            for (Object[] event : rows("SELECT " + String.join(", ", EVENT_COLUMNS) + " FROM WindowsEvents"
                    + " WHERE DEVICENAME = ? AND TIMEGENERATED > ? AND TIMEGENERATED <= ? ORDER BY TIMEGENERATED",
                    deviceName, Long.valueOf(since), Long.valueOf(now))) {
                Properties props = new Properties();
                for (int i = 0; i < EVENT_COLUMNS.length; i++) {
                    if (event[i] != null) {
                        props.setProperty(EVENT_COLUMNS[i], event[i].toString());
                    }
                }
                EventLogParser.getInstance().parse(deviceName, props);
            }
            long period = device[1] == null ? 300 : ((Number) device[1]).longValue();
            update("UPDATE EventLogDevices SET LASTPOLLEDTIME = ?, NEXTPOLLTIME = ? WHERE DEVICENAME = ?",
                    Long.valueOf(now), Long.valueOf(now + period * 1000), deviceName);
        }
    }
}
