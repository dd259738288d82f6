/* Stand-in for the monitoring server's PureUtils: its home folder (system property "opmanager.home"). */
package com.adventnet.nms.util;

import java.io.File;

public class PureUtils {

    public static String rootDir = new File(System.getProperty("opmanager.home", System.getProperty("user.dir")))
            .getAbsolutePath() + File.separator;
}
