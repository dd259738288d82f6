/*
 * Stand-in for the monitoring server's SMS-modem alarm events: the event raises (or, with the
 * clear severity, clears) the alarm of its entity in the alarm stand-in (StandInAlarms).
 */
package com.adventnet.me.opmanager.server.util;

public class ModemEvent {

    public static void generateEvent(String source, int severity, String entity, String category, String text,
            String name) {
        StandInAlarms.raise(entity, source, category, severity, text);
    }
}
