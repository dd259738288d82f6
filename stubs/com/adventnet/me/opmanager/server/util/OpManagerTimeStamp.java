/*
 * Stand-in for the monitoring server's database time stamp: a point in time that prints as the
 * database's timestamp literal, "yyyy-MM-dd HH:mm:ss" (the IPSLA reports put it in SQL quotes).
 */
package com.adventnet.me.opmanager.server.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class OpManagerTimeStamp {

    private final long time;

    public OpManagerTimeStamp(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String toString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
