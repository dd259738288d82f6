/* Stand-in for the monitoring server's URL monitor store: the URLs monitored, and checks of a URL over HTTP. */
package com.adventnet.me.opmanager.urlmonitor;

import java.util.Properties;
import java.util.Vector;

public class UrlDataUtils {

    private static UrlDataUtils instance;

    public static synchronized UrlDataUtils getInstance() {
        if (instance == null) {
            instance = new UrlDataUtils();
        }
        return instance;
    }

    /** The stored settings of a URL monitor (queryString, pollInterval and timeout never null). */
    public Properties getURLDetails(String urlName) throws Exception {
        // PENDING: the URL monitor's settings (URLMonitorHandler:47-59).
        return new Properties();
    }

    /** The URL monitors of the profile. */
    public Vector getURLList(String name) throws Exception {
        // PENDING: the URLs associated with the notification profile (URLMonitorHandler:71).
        return new Vector();
    }

    /**
     * Adds a URL monitor: "Successfully Added to Database", or a message containing "Already Exists
     * in the database", "not reachable" or "IP Address does not exist".
     */
    public String addURL(Properties monitorProps) throws Exception {
        // PENDING: store the URL monitor after checking it (URLMonitorHandler:139).
        return "";
    }

    public boolean modifyURL(Properties monitorProps) throws Exception {
        // PENDING: store the changed URL monitor (URLMonitorHandler:244).
        return false;
    }

    public boolean deleteURL(String urlName) throws Exception {
        // PENDING: delete the URL monitor (URLMonitorHandler:338).
        return false;
    }

    /** Fetches the URL once (commons-httpclient) and tells the result; never throws. */
    public Properties testUrl(String url) {
        // PENDING: a live fetch of the URL and its response (URLMonitorHandler:350).
        return new Properties();
    }

    /** Checks a URL monitor's settings with a live fetch. */
    public Properties checkUrl(Properties props) throws Exception {
        // PENDING: a live fetch with the monitor's settings (URLMonitorHandler:455).
        return new Properties();
    }
}
