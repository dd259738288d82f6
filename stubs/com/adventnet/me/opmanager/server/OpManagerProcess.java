/*
 * Stand-in for the monitoring server's process: here only the NetFlow feed poller it starts.
 */
package com.adventnet.me.opmanager.server;

public class OpManagerProcess {

    public static void initializeNetFlowPoller(int interval) {
        // PENDING: (re)start the NetFlow feed poller every interval minutes (SetNetFlowBean:124),
        // acting on the stored feed settings (FEED_LOGIN_PARAMS, FEED_URL) only.
    }
}
