/* Stand-in for the monitoring server's NmsLogMgr. */
package com.adventnet.nms.util;

import com.adventnet.management.log.LogUser;

public class NmsLogMgr {

    public static LogUser MISCERR = new LogUser("MISCERR");

    public static LogUser SCHEDULE = new LogUser("SCHEDULE");
}
