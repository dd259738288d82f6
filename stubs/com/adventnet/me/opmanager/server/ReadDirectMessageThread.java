/*
 * Stand-in for the monitoring server's thread that reads Twitter direct messages. Twitter is not
 * here: the stand-in reads no messages, so it has no account settings to refresh.
 */
package com.adventnet.me.opmanager.server;

public class ReadDirectMessageThread {

    /** Re-reads the admin Twitter account after it changed: nothing to do without Twitter. */
    public static void initializeParams() {
    }
}
