/*
 * Stand-in for the monitoring server's thread that reads Twitter direct messages.
 */
package com.adventnet.me.opmanager.server;

public class ReadDirectMessageThread {

    public static void initializeParams() {
        // PENDING: re-read the stored admin Twitter account (OpManagerTwitterUtil) after it changed
        // (ConfigureAdminTwitterAction:82).
    }
}
