/* Stand-in for the monitoring server's log manager. */
package com.adventnet.management.log;

public class LogMgr {

    public static LogUser MISCUSER = new LogUser("MISCUSER");

    public static LogUser MISCERR = new LogUser("MISCERR");

    public static LogUser getLogUser(String name) {
        return new LogUser(name);
    }
}
