/*
 * Stand-in for the monitoring server's firewall-analyzer set-up: the login to the firewall log
 * analyzer's RSS feed, kept in FEED_LOGIN_PARAMS (product "FirewallAnalyzer", with the poll
 * interval in the stand-in's column POLL_INTERVAL) and its feed URL, as the web client's
 * SetupDeviceExpert keeps DeviceExpert's.
 */
package com.adventnet.me.opmanager.server.rss.firewall;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.utils.Utils;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

public class SetupFWAnalyzer {

    public static final String PRODUCT_NAME = "FirewallAnalyzer";

    private static SetupFWAnalyzer instance;

    public static synchronized SetupFWAnalyzer getInstance() {
        if (instance == null) {
            instance = new SetupFWAnalyzer();
        }
        return instance;
    }

    /** The stored login: host, port, userName, password, protocol, pollInterval (empty if none). */
    public Properties getFirewallParams() {
        Properties prop = new Properties();
        try {
            PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(
                    "select PROTOCOL, HOST, PORT, USERNAME, PASSWORD, POLL_INTERVAL from FEED_LOGIN_PARAMS where PRODUCT_NAME = ?");
            ps.setString(1, PRODUCT_NAME);
            ResultSet res = NmsUtil.relapi.executeQuery(ps);
            if (res.next()) {
                prop.setProperty("protocol", res.getString(1));
                prop.setProperty("host", res.getString(2));
                prop.setProperty("port", res.getString(3));
                prop.setProperty("userName", res.getString(4));
                prop.setProperty("password", Utils.convertFromBase(res.getString(5)));
                if (res.getString(6) != null) {
                    prop.setProperty("pollInterval", res.getString(6));
                }
            }
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prop;
    }

    /** Stores the login (host, port, userName, password, protocol, pollInterval) and the feed URL. */
    public void addFeedLoginParameters(Properties prop) {
        try {
            String host = prop.getProperty("host");
            int port = Integer.parseInt(prop.getProperty("port"));
            String protocol = prop.getProperty("protocol");
            FeedLoginParams flp = new FeedLoginParams();
            flp.setProductName(PRODUCT_NAME);
            flp.setRemoteHost(host);
            flp.setRemotePort(port);
            flp.setProtocol(protocol);
            flp.setUserName(prop.getProperty("userName"));
            flp.setPassword(prop.getProperty("password"));
            flp.setContextPath("/");
            flp.setActionClass("/j_security_check");
            flp.setLabelUser("j_username");
            flp.setLabelPass("j_password");
            flp.setProxyID(0);
            flp.setLoginUrl(protocol + "://" + host + ":" + port + "/fw/login.do");
            DBPersistence dbPersistence = new DBPersistence(new DBAdaptor(NmsUtil.relapi.getConnection()));
            FeedURL furl = new FeedURL();
            furl.setFeedUrl(protocol + "://" + host + ":" + port + "/RssFeedCreator");
            furl.setFeedName(PRODUCT_NAME);
            FeedLoginParams stored = (FeedLoginParams) dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", PRODUCT_NAME);
            if (stored != null) {
                flp.setFeedLoginID(stored.getFeedLoginId());
                dbPersistence.updateFeedLoginParams(flp);
                furl.setFeedLoginID(stored.getFeedLoginId());
                dbPersistence.updateFeedUrl(furl);
            } else {
                dbPersistence.addFeedLoginParams(flp);
                furl.setFeedLoginID(flp.getFeedLoginId());
                dbPersistence.addFeedUrl(furl);
            }
            PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(
                    "update FEED_LOGIN_PARAMS set POLL_INTERVAL = ? where PRODUCT_NAME = ?");
            ps.setString(1, prop.getProperty("pollInterval"));
            ps.setString(2, PRODUCT_NAME);
            NmsUtil.relapi.executeUpdate(ps);
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
