/* Stand-in for the monitoring server's wrapper utilities: the severity table. */
package com.adventnet.nms.extranet.utils.server;

import com.adventnet.nms.severity.SeverityInfo;

public class NmsWrapperUtil {

    public static SeverityInfo getSeverityInfo() {
        return SeverityInfo.getInstance();
    }
}
