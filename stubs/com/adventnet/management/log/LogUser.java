/* Stand-in for the monitoring server's log user: writes to java.util.logging under its name. */
package com.adventnet.management.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUser {

    private final Logger logger;

    public LogUser(String name) {
        logger = Logger.getLogger(name);
    }

    /** Logs message at a verbosity level (1 is the most important). */
    public void log(String message, int level) {
        logger.log(level <= 1 ? Level.INFO : Level.FINE, message);
    }

    public void fail(String message, Throwable cause) {
        logger.log(Level.WARNING, message, cause);
    }
}
