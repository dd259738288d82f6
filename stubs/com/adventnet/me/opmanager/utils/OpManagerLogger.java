/* Stand-in for the monitoring server's OpManagerLogger: writes to java.util.logging. */
package com.adventnet.me.opmanager.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class OpManagerLogger {

    private static final Logger LOGGER = Logger.getLogger("OpManager");

    /** Logs message at a verbosity level (1 is the most important). */
    public static void printLog(int level, String message) {
        LOGGER.log(level <= 1 ? Level.INFO : Level.FINE, message);
    }
}
