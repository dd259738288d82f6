/*
 * Stand-in for the monitoring server's NmsUtil: the resource bundle, the server APIs by name, the
 * relational API on the H2 database and the server's folders (under the system property
 * "opmanager.home", default: the working folder).
 */
package com.adventnet.nms.util;

import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NmsUtil {

    public static String AIM_ROOT = PureUtils.rootDir;

    public static String MIBDIR = AIM_ROOT + "mibs" + File.separator;

    public static RelationalAPI relapi = new RelationalAPI();

    /** Seconds an SNMP request waits for its answer. */
    public static int SNMP_TIMEOUT = 5;

    /** The mail server settings in use: 1 primary, 2 secondary (Integer to Properties). */
    public static Hashtable mailServerDetailsHash = new Hashtable();

    private static final String[][] API_CLASSES = {
        {"UserConfigAPI", "com.adventnet.nms.authentication.UserConfigAPI"},
        {"NmsAuthAdminAPI", "com.adventnet.security.authorization.AuthorizationAdmin"},
        {"TopoAPI", "com.adventnet.nms.topodb.TopoAPI"},
        {"NmsPolicyAPI", "com.adventnet.management.policydb.NmsPolicyAPI"},
        {"PollAPI", "com.adventnet.nms.poll.PollAPI"},
        {"MapAPI", "com.adventnet.nms.mapdb.MapAPI"},
        {"AlertFilterAPI", "com.adventnet.nms.alertdb.AlertFilterAPI"},
    };

    private static final Map<String, Object> APIS = new HashMap<String, Object>();

    /** The bundle's text for key, or the key itself where the bundle has none. */
    public static String GetString(String key) {
        try {
            return ResourceBundle.getBundle("ApplicationResources").getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The server API registered under name, or null for a name the server does not know. */
    public static synchronized Object getAPI(String name) {
        Object api = APIS.get(name);
        for (int i = 0; api == null && i < API_CLASSES.length; i++) {
            if (API_CLASSES[i][0].equals(name)) {
                try {
                    api = Class.forName(API_CLASSES[i][1]).newInstance();
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot create " + name, e);
                }
                APIS.put(name, api);
            }
        }
        return api;
    }
}
