/*
 * Stand-in for the monitoring server's utility of server-side lookups: its APIs by name and the
 * device-type icon map.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.util.NmsUtil;

public class OpManagerServerUtil {

    /** The server API registered under name (TopoAPI, PollAPI, ...), as NmsUtil hands them out. */
    public static Object getAPI(String name) {
        return NmsUtil.getAPI(name);
    }

    /**
     * Makes icon the icon of device type type for the server's maps and lists. The stand-in caches
     * none: the icon is read from DevicePackage.ICONNAME when used.
     */
    public static void setTypeVsIconMap(String type, String icon) {
    }
}
