/*
 * Stand-in for the monitoring server's URL monitor store: the URLs monitored, and checks of a URL
 * over HTTP (commons-httpclient, through the proxy of UrlDataHandler when one is set). A URL
 * monitor is a topology object (TopoAPI, class UrlObject) named by its URL unless the form names
 * it, with the device it belongs to ("deviceName") and its settings as properties.
 */
package com.adventnet.me.opmanager.urlmonitor;

import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.security.authorization.Coding;

import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;

public class UrlDataUtils {

    private static UrlDataUtils instance;

    private final TopoAPI topo = new TopoAPI();

    public static synchronized UrlDataUtils getInstance() {
        if (instance == null) {
            instance = new UrlDataUtils();
        }
        return instance;
    }

    /** The stored settings of a URL monitor (queryString, pollInterval and timeout never null). */
    public Properties getURLDetails(String urlName) throws Exception {
        ManagedObject mo = topo.getByName(urlName);
        if (!(mo instanceof UrlObject)) {
            throw new Exception("No URL monitor " + urlName);
        }
        return mo.getProperties();
    }

    /** The URL monitors of the device (all of them for none), each its settings, in name order. */
    public Vector getURLList(String deviceName) throws Exception {
        Vector list = new Vector();
        for (Object[] row : StandInSql.rows("SELECT c.NAME FROM TopoObjectProps c LEFT JOIN TopoObjectProps d"
                + " ON d.NAME = c.NAME AND d.PROPNAME = 'deviceName' WHERE c.PROPNAME = 'classname' AND c.PROPVALUE = ?"
                + " AND (? = '' OR d.PROPVALUE = ?) ORDER BY c.NAME", UrlObject.class.getName(),
                deviceName == null ? "" : deviceName, deviceName)) {
            list.add(getURLDetails((String) row[0]));
        }
        return list;
    }

    /**
     * Adds a URL monitor: "Successfully Added to Database", or a message containing "Already Exists
     * in the database", "not reachable" or "IP Address does not exist".
     */
    public String addURL(Properties monitorProps) throws Exception {
        String device = monitorProps.getProperty("deviceName", "");
        if (!device.equals("") && topo.getByName(device) == null) {
            return "IP Address does not exist";
        }
        String name = monitorProps.getProperty("name", "");
        if (name.equals("")) {
            name = monitorProps.getProperty("url");
        }
        if (topo.getByName(name) != null) {
            return name + " Already Exists in the database";
        }
        try {
            fetch(monitorProps);
        } catch (IOException e) {
            return monitorProps.getProperty("url") + " is not reachable: " + e.getMessage();
        }
        UrlObject url = new UrlObject();
        url.setProperties(monitorProps);
        url.setName(name);
        url.setType("URL");
        topo.addObject(url);
        return "Successfully Added to Database";
    }

    /** Stores the changed settings of the URL monitor named by "name"; false if there is none. */
    public boolean modifyURL(Properties monitorProps) throws Exception {
        ManagedObject mo = topo.getByName(monitorProps.getProperty("name"));
        if (!(mo instanceof UrlObject)) {
            return false;
        }
        mo.setProperties(monitorProps);
        return topo.updateObject(mo, true, true);
    }

    /** Deletes the URL monitor and its notification profile associations; false if there is none. */
    public boolean deleteURL(String urlName) throws Exception {
        ManagedObject mo = topo.getByName(urlName);
        if (!(mo instanceof UrlObject)) {
            return false;
        }
        NotificationHandler.getInstance().deleteAssociatedProfile(mo.getProperties().getProperty("urlName") + "_URL");
        StandInSql.update("DELETE FROM TopoObjectProps WHERE NAME = ?", urlName);
        return StandInSql.update("DELETE FROM ManagedObject WHERE NAME = ?", urlName) > 0;
    }

    /** Fetches the URL once (GET) and tells the result, as checkUrl does; never throws. */
    public Properties testUrl(String url) {
        Properties props = new Properties();
        props.setProperty("url", url);
        return checkUrl(props);
    }

    /**
     * Fetches the URL with the monitor's settings (method, queryString, userName and coded
     * password, timeout in seconds) and tells the result: status "Up" when the answer is below 400,
     * holds matchContent and not errorContent, else "Down"; responseCode, responseTime (ms) and
     * message.
     */
    public Properties checkUrl(Properties props) {
        Properties result = new Properties();
        long start = System.currentTimeMillis();
        String message;
        try {
            String[] answer = fetch(props);
            int code = Integer.parseInt(answer[0]);
            String match = props.getProperty("matchContent", "");
            String error = props.getProperty("errorContent", "");
            message = code >= 400 ? "HTTP " + code
                    : !answer[1].contains(match) ? "The page does not contain " + match
                    : !error.equals("") && answer[1].contains(error) ? "The page contains " + error : null;
            result.setProperty("responseCode", answer[0]);
        } catch (IOException e) {
            message = e.toString();
        }
        result.setProperty("responseTime", String.valueOf(System.currentTimeMillis() - start));
        result.setProperty("status", message == null ? "Up" : "Down");
        result.setProperty("message", message == null ? "OK" : message);
        return result;
    }

    /** Status code and body of one request as the settings describe it; a malformed setting fails as IOException. */
    private static String[] fetch(Properties props) throws IOException {
        try {
            return request(props);
        } catch (IllegalArgumentException e) {
            throw new IOException(e.getMessage(), e);
        } catch (IllegalStateException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private static String[] request(Properties props) throws IOException {
        String url = props.getProperty("url");
        String query = props.getProperty("queryString", "").replaceAll("&+$", "");
        HttpMethod method;
        if ("POST".equalsIgnoreCase(props.getProperty("method"))) {
            PostMethod post = new PostMethod(url);
            for (String pair : query.split("&")) {
                if (!pair.equals("")) {
                    String[] nv = pair.split("=", 2);
                    post.addParameter(new NameValuePair(nv[0], nv.length > 1 ? nv[1] : ""));
                }
            }
            method = post;
        } else {
            method = new GetMethod(url);
            if (!query.equals("")) {
                method.setQueryString(query);
            }
        }
        HttpClient client = new HttpClient();
        int timeout = 1000 * Integer.parseInt(props.getProperty("timeout", "25"));
        client.getHttpConnectionManager().getParams().setConnectionTimeout(timeout);
        client.getHttpConnectionManager().getParams().setSoTimeout(timeout);
        String user = props.getProperty("userName", "");
        if (!user.equals("")) {
            client.getState().setCredentials(AuthScope.ANY,
                    new UsernamePasswordCredentials(user, Coding.convertFromBase(props.getProperty("password", ""))));
            client.getParams().setAuthenticationPreemptive(true);
        }
        Properties proxy = UrlDataHandler.getInstance().getProxyProps();
        if (proxy != null && proxy.getProperty("host") != null && !Arrays.asList(
                proxy.getProperty("noproxyhostlist", "").split("\\s*,\\s*")).contains(method.getURI().getHost())) {
            client.getHostConfiguration().setProxy(proxy.getProperty("host"), Integer.parseInt(proxy.getProperty("port", "80")));
        }
        try {
            int code = client.executeMethod(method);
            return new String[] {String.valueOf(code), method.getResponseBodyAsString()};
        } finally {
            method.releaseConnection();
        }
    }
}
