/*
 * Stores and reads the login and feed settings for a DeviceExpert server, kept in the
 * FEED_LOGIN_PARAMS table under the product name in PRODUCT_NAME. getDeviceExpertParams loads the
 * stored row into a Properties object with the keys protocol, host, port, userName and password.
 * addFeedLoginParameters takes a Properties object with those same keys and inserts or updates
 * both the login row and a matching feed URL row through DBPersistence. All database access goes
 * through NmsUtil.relapi, and errors are printed rather than thrown.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.deviceexpert;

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

public class SetupDeviceExpert {

    /**
     * Created lazily by getInstance; the private constructor leaves that method as the only way to
     * obtain an object.
     */
    private static SetupDeviceExpert instance = null;
    public static String PRODUCT_NAME = "DeviceExpert";

    private SetupDeviceExpert() {}

    /**
     * The first call creates the object and every later call returns that same one.
     */
    public static SetupDeviceExpert getInstance() {
        if (instance != null) {
            return instance;
        }
        instance = new SetupDeviceExpert();
        return instance;
    }

    /**
     * Returns an empty Properties object when no row matches PRODUCT_NAME; only the first matching
     * row is read.
     */
    public Properties getDeviceExpertParams() {
        java.sql.ResultSet res = null;
        long feedLoginId = 0;
        String sql = new StringBuffer().append("select PROTOCOL, HOST, PORT, USERNAME, PASSWORD from FEED_LOGIN_PARAMS where PRODUCT_NAME = '").append(PRODUCT_NAME).append("'").toString();
        Properties prop = new Properties();
        try {
            res = NmsUtil.relapi.executeQuery(NmsUtil.relapi.getPreparedStatement(sql));
            if (res.next()) {
                prop.setProperty("protocol",res.getString(1));
                prop.setProperty("host",res.getString(2));
                prop.setProperty("port",res.getString(3));
                String userName = res.getString(4);
                // Properties.setProperty rejects null values, so a missing user name or password
                // leaves the key out instead of throwing.
                if (userName != null) prop.setProperty("userName",userName);
                String password = res.getString(5);
                // The stored password goes through Utils.convertFromBase first, so callers get the
                // converted form rather than the raw column value.
                if (password != null) prop.setProperty("password", Utils.convertFromBase(password));
	        }
        }catch(Exception e) 
	{
            System.out.println("Exceptions while retrieving device expert params");
            e.printStackTrace();
	}finally
	{
	    try{
		   if(res!=null) res.close();
	    }catch(Exception e)
            {
            }
	}
	// After an exception the object holds whatever keys were set before the failure.
	return prop;
   }
    
    public void addFeedLoginParameters(Properties prop) {
        FeedLoginParams flp = null;
        try {
            flp = new FeedLoginParams();
            long feedLoginId = flp.getFeedLoginId();
            String host = prop.getProperty("host");
            // A missing or non-numeric port throws NumberFormatException here, which the catch
            // below logs, so nothing is written.
            int port = new Integer(prop.getProperty("port")).intValue();
            String userName = prop.getProperty("userName");
            String password = prop.getProperty("password");
            long proxyId = 0;
            String protocol = prop.getProperty("protocol");
            String loginUrl = new StringBuffer().append(protocol).append("://").append(host).append(":").append(port).append("/login/login.jsp").toString();
            
            flp.setProductName(PRODUCT_NAME);
            flp.setRemoteHost(host);
            flp.setRemotePort(port);
            flp.setProtocol(protocol);
            flp.setUserName(userName);
            flp.setPassword(password);
            flp.setContextPath("/");
            flp.setActionClass("/j_security_check");
            flp.setLabelUser("j_username");
            flp.setLabelPass("j_password");
	    flp.setProxyID(proxyId);
	    flp.setLoginUrl(loginUrl);

            Connection conn = NmsUtil.relapi.getConnection();
            DBAdaptor dbAdaptor = new DBAdaptor(conn);
            DBPersistence dbPersistence = new DBPersistence(dbAdaptor);

	    String feedurl = new StringBuffer().append(protocol).append("://").append(host).append(":").append(port).append("/RssFeedCreator").toString();
	    FeedURL furl = new FeedURL();
	    furl.setFeedLoginID(feedLoginId);
	    furl.setFeedUrl(feedurl);
	    furl.setFeedName("DeviceExpert");

            // Looking up an existing row for this product decides between update and insert, so
            // repeated saves keep one login row per product name.
            FeedLoginParams rowLogin = (FeedLoginParams)dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", PRODUCT_NAME);
                if (rowLogin != null) {
                        // The existing login ID is copied onto both objects so the update targets
                        // that row and the feed URL stays linked to it.
                        flp.setFeedLoginID(rowLogin.getFeedLoginId());
                        dbPersistence.updateFeedLoginParams(flp);
	                furl.setFeedLoginID(rowLogin.getFeedLoginId());
			dbPersistence.updateFeedUrl(furl);
                }
                else {
			dbPersistence.addFeedLoginParams(flp);
	                // The feed URL takes its login ID from flp only after the insert, so it links
	                // to whatever ID flp holds at that point.
	                furl.setFeedLoginID(flp.getFeedLoginId());
			dbPersistence.addFeedUrl(furl);
		}
        }
        catch(Exception _ex) {
            System.out.println("Exceptions thrown while adding feed login params");
            _ex.printStackTrace();
        }
    }

	/**
	 * Yields 0 when no row matches the product or the query fails.
	 */
	private long getFeedLoginIDForProduct(String product) {
		java.sql.ResultSet res = null;
		String sql = "select LOGIN_ID from FEED_LOGIN_PARAMS where PRODUCT_NAME = ?";
		long feedLoginID = 0;
		try {
			PreparedStatement ps = NmsUtil.relapi.getPreparedStatement(sql);
			ps.setString(1, product);
			res = NmsUtil.relapi.executeQuery(ps);
			if(res.next()) {
				feedLoginID = res.getLong(1);
			}
		}catch(Exception ex) {
		        System.out.println("Exception while retrieving the login details from feed login params table");
			ex.printStackTrace();
		}finally {
		    try {
		        if(res != null)
			res.close();
		    }catch(Exception exception){}
		}
		return feedLoginID;
	}
	/**
	 * Runs the statement as an update; any exception is discarded, so the caller gets no sign of
	 * failure.
	 */
	private void executeQuery(String sql) {
		PreparedStatement ps = null;
		try {
			ps = NmsUtil.relapi.getPreparedStatement(sql);
			NmsUtil.relapi.executeUpdate(ps);
		}catch(Exception ex) {
		}
	}
}
