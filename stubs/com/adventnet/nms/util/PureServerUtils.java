/* Stand-in for the monitoring server's PureServerUtils: the database here is H2 in MySQL mode, named as callers compare it ("MYSQL"). */
package com.adventnet.nms.util;

public class PureServerUtils {

    public static String getDatabaseName() {
        return "MYSQL";
    }
}
