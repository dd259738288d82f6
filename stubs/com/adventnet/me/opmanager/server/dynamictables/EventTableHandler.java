/* Stand-in for the monitoring server's event-table handler: which event table a query runs on. */
package com.adventnet.me.opmanager.server.dynamictables;

public class EventTableHandler {

    /** The event tables shown on the snapshot page (the stand-in keeps all events in EVENTTABLE). */
    public static final int TABLE_COUNT_SNAPSHOT_PAGE = 1;
}
