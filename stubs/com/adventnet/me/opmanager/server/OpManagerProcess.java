/*
 * Stand-in for the monitoring server's process: here only the NetFlow feed poller it starts.
 */
package com.adventnet.me.opmanager.server;

public class OpManagerProcess {

    public static void initializeNetFlowPoller(int interval) {
        // Only SetNetFlowBean calls this, and nothing reaches SetNetFlowBean (see README): the
        // NetFlow server, whose feed the poller would read, is not here.
    }
}
