/*
 * Reads and stores the settings the product uses to reach a ServiceDesk Plus server.
 * getSDeskParams returns a Properties in which all seven keys are present, filled from the first
 * FEED_LOGIN_PARAMS row for PRODUCT_NAME and the first SERVICEDESK_CONFIG row.
 * addFeedLoginParameters writes the same keys back: it updates the login and feed rows when a
 * login row for the product exists and adds them otherwise, then replaces the mail row. Both
 * methods look rows up by PRODUCT_NAME, so changing it leaves rows stored under the old value
 * unread.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

/**
 * The ServiceDesk Plus server the tickets go to: its login in FEED_LOGIN_PARAMS with the feed of
 * its servlet/RssFeedCreator, and the ticket mail addresses in SERVICEDESK_CONFIG.
 */
public class SetupSDesk {

    private static SetupSDesk instance = null;
    /**
     * Every login row, feed name and lookup in this class is keyed on this value.
     */
    public static String PRODUCT_NAME = "ServiceDeskPlus";

    private SetupSDesk() {}

    public static synchronized SetupSDesk getInstance() {
        if (instance == null) {
            instance = new SetupSDesk();
        }
        return instance;
    }

    /** host, port, userName, password, protocol, toemailid and fromemailid; "" where not set. */
    public Properties getSDeskParams() {
        Properties prop = new Properties();
        // The first four keys follow the column order of the select below, so the loop can pair
        // column i+1 with keys[i]; reordering either one breaks that pairing.
        String[] keys = {"protocol", "host", "port", "userName", "password", "toemailid", "fromemailid"};
        for (int i = 0; i < keys.length; i++) {
            prop.setProperty(keys[i], "");
        }
        PreparedStatement ps = null;
        ResultSet res = null;
        try {
            Connection conn = ConnectionPool.getInstance().getConnection();
            ps = conn.prepareStatement(
                    "select PROTOCOL, HOST, PORT, USERNAME, PASSWORD from FEED_LOGIN_PARAMS where PRODUCT_NAME = ?");
            ps.setString(1, PRODUCT_NAME);
            res = ps.executeQuery();
            // Only the first matching row is read; with no row the keys stay "".
            if (res.next()) {
                for (int i = 0; i < 4; i++) {
                    if (res.getString(i + 1) != null) {
                        // A NULL column keeps the "" default rather than removing the key.
                        prop.setProperty(keys[i], res.getString(i + 1));
                    }
                }
                if (res.getString(5) != null) {
                    // The stored password passes through Utils.convertFromBase before it is
                    // returned.
                    prop.setProperty("password", Utils.convertFromBase(res.getString(5)));
                }
            }
            res.close();
            ps.close();
            ps = conn.prepareStatement("select TO_EMAIL, FROM_EMAIL from SERVICEDESK_CONFIG");
            res = ps.executeQuery();
            if (res.next()) {
                if (res.getString(1) != null) {
                    prop.setProperty("toemailid", res.getString(1));
                }
                if (res.getString(2) != null) {
                    prop.setProperty("fromemailid", res.getString(2));
                }
            }
            res.close();
            ps.close();
        } catch (Exception e) {
            System.out.println("Exception while retrieving the ServiceDesk Plus params");
            e.printStackTrace();
        } finally {
            // These closes serve the error path; after a normal run both objects were already
            // closed.
            try { if (res != null) res.close(); } catch (Exception e) {}
            try { if (ps != null) ps.close(); } catch (Exception e) {}
        }
        return prop;
    }

    /**
     * Stores the server's login and feed (host, port, userName, password, protocol) and the mail
     * addresses; a port that is no number or a failed write is thrown on to the caller.
     */
    public void addFeedLoginParameters(Properties prop) throws Exception {
        try {
            String host = prop.getProperty("host");
            // A missing or non-numeric port throws NumberFormatException here, before anything is
            // written.
            int port = Integer.parseInt(prop.getProperty("port"));
            String protocol = prop.getProperty("protocol");
            String serverUrl = protocol + "://" + host + ":" + port;

            FeedLoginParams flp = new FeedLoginParams();
            flp.setProductName(PRODUCT_NAME);
            flp.setRemoteHost(host);
            flp.setRemotePort(port);
            flp.setProtocol(protocol);
            // The caller doubles a backslash of the user name for a MySQL string literal; stored
            // through parameters, it is single again.
            String userName = prop.getProperty("userName");
            flp.setUserName(userName == null ? null : userName.replace("\\\\", "\\"));
            flp.setPassword(prop.getProperty("password"));
            flp.setContextPath("/");
            // The action and field labels are the Java EE form-login names j_security_check,
            // j_username and j_password.
            flp.setActionClass("/j_security_check");
            flp.setLabelUser("j_username");
            flp.setLabelPass("j_password");
            flp.setProxyID(0);
            flp.setLoginUrl(serverUrl + "/");

            FeedURL furl = new FeedURL();
            furl.setFeedUrl(serverUrl + "/servlet/RssFeedCreator");
            furl.setFeedName(PRODUCT_NAME);

            DBPersistence dbPersistence = new DBPersistence(new DBAdaptor(NmsUtil.relapi.getConnection()));
            FeedLoginParams rowLogin = (FeedLoginParams) dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME",
                    PRODUCT_NAME);
            // An existing row's id is reused for both the login update and the feed update, so the
            // feed stays tied to that login.
            if (rowLogin != null) {
                flp.setFeedLoginID(rowLogin.getFeedLoginId());
                dbPersistence.updateFeedLoginParams(flp);
                furl.setFeedLoginID(rowLogin.getFeedLoginId());
                dbPersistence.updateFeedUrl(furl);
            } else {
                dbPersistence.addFeedLoginParams(flp);
                // The new feed is linked through the id flp holds after addFeedLoginParams.
                furl.setFeedLoginID(flp.getFeedLoginId());
                dbPersistence.addFeedUrl(furl);
            }

            Connection conn = ConnectionPool.getInstance().getConnection();
            // Deleting every row before the insert keeps SERVICEDESK_CONFIG at one row, which is
            // the row getSDeskParams reads.
            PreparedStatement ps = conn.prepareStatement("delete from SERVICEDESK_CONFIG");
            ps.executeUpdate();
            ps.close();
            ps = conn.prepareStatement("insert into SERVICEDESK_CONFIG (TO_EMAIL, FROM_EMAIL) values (?, ?)");
            ps.setString(1, prop.getProperty("toemailid"));
            ps.setString(2, prop.getProperty("fromemailid"));
            ps.executeUpdate();
            ps.close();
        } catch (Exception e) {
            System.out.println("Exception while adding the ServiceDesk Plus params");
            e.printStackTrace();
            // Rethrown after logging so the caller can report the failure.
            throw e;
        }
    }
}
