/*
 * Stand-in for the monitoring server's SMS-modem alarm events.
 */
package com.adventnet.me.opmanager.server.util;

public class ModemEvent {

    public static void generateEvent(String source, int severity, String entity, String category, String text,
            String name) {
        // PENDING: raise (or, with the clear severity, clear) the modem alarm for source/entity with
        // text (SMSServerSettingsAction:169,179).
    }
}
