/*
 * Stand-in for the RSS library's persistence of feed logins and URLs: tables
 * FEED_LOGIN_PARAMS(LOGIN_ID, PRODUCT_NAME, PROTOCOL, HOST, PORT, USERNAME, PASSWORD (coded with
 * Utils.convertToNewBase), CONTEXT_PATH, ACTION_CLASS, LABEL_USER, LABEL_PASS, PROXY_ID, LOGIN_URL)
 * and FEED_URL(FEED_NAME, LOGIN_ID, FEED_URL).
 */
package com.adventnet.rss.db;

import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.utils.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DBPersistence {

    private static final String LOGIN_COLUMNS = "PRODUCT_NAME, PROTOCOL, HOST, PORT, USERNAME, PASSWORD, CONTEXT_PATH,"
            + " ACTION_CLASS, LABEL_USER, LABEL_PASS, PROXY_ID, LOGIN_URL";

    private final Connection connection;

    public DBPersistence(DBAdaptor adaptor) {
        connection = adaptor.getConnection();
    }

    /**
     * The first row of table (FEED_LOGIN_PARAMS or FEED_URL) whose column equals value, as a
     * FeedLoginParams (with its feed URLs) or a FeedURL; null if there is none.
     */
    public Object getRowObject(String table, String column, String value) {
        if (!table.equalsIgnoreCase("FEED_LOGIN_PARAMS") && !table.equalsIgnoreCase("FEED_URL")
                || !column.matches("[A-Za-z_]+")) {
            throw new IllegalArgumentException("No feed table column " + table + "." + column);
        }
        try {
            PreparedStatement ps = connection.prepareStatement("SELECT * FROM " + table + " WHERE " + column + " = ?");
            ps.setString(1, value);
            ResultSet rs = ps.executeQuery();
            Object row = null;
            if (rs.next()) {
                row = table.equalsIgnoreCase("FEED_URL") ? feedUrl(rs) : loginParams(rs);
            }
            ps.close();
            if (row instanceof FeedLoginParams) {
                FeedLoginParams params = (FeedLoginParams) row;
                ps = connection.prepareStatement("SELECT * FROM FEED_URL WHERE LOGIN_ID = ?");
                ps.setLong(1, params.getFeedLoginId());
                rs = ps.executeQuery();
                while (rs.next()) {
                    params.getFeedURLObjects().add(feedUrl(rs));
                }
                ps.close();
            }
            return row;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds params under a new LOGIN_ID, which it sets on params. */
    public void addFeedLoginParams(FeedLoginParams params) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("SELECT COALESCE(MAX(LOGIN_ID), 0) + 1 FROM FEED_LOGIN_PARAMS");
        ResultSet rs = ps.executeQuery();
        rs.next();
        params.setFeedLoginID(rs.getLong(1));
        ps.close();
        ps = connection.prepareStatement("INSERT INTO FEED_LOGIN_PARAMS (" + LOGIN_COLUMNS + ", LOGIN_ID)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        setLoginColumns(ps, params);
        ps.executeUpdate();
        ps.close();
    }

    /** Stores params under its LOGIN_ID. */
    public void updateFeedLoginParams(FeedLoginParams params) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("UPDATE FEED_LOGIN_PARAMS SET PRODUCT_NAME = ?, PROTOCOL = ?,"
                + " HOST = ?, PORT = ?, USERNAME = ?, PASSWORD = ?, CONTEXT_PATH = ?, ACTION_CLASS = ?, LABEL_USER = ?,"
                + " LABEL_PASS = ?, PROXY_ID = ?, LOGIN_URL = ? WHERE LOGIN_ID = ?");
        setLoginColumns(ps, params);
        ps.executeUpdate();
        ps.close();
    }

    public void addFeedUrl(FeedURL url) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("INSERT INTO FEED_URL (LOGIN_ID, FEED_URL, FEED_NAME) VALUES (?, ?, ?)");
        setUrlColumns(ps, url);
        ps.executeUpdate();
        ps.close();
    }

    /** Stores url under its feed name. */
    public void updateFeedUrl(FeedURL url) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("UPDATE FEED_URL SET LOGIN_ID = ?, FEED_URL = ? WHERE FEED_NAME = ?");
        setUrlColumns(ps, url);
        ps.executeUpdate();
        ps.close();
    }

    private static void setLoginColumns(PreparedStatement ps, FeedLoginParams params) throws SQLException {
        ps.setString(1, params.getProductName());
        ps.setString(2, params.getProtocol());
        ps.setString(3, params.getRemoteHost());
        ps.setInt(4, params.getRemotePort());
        ps.setString(5, params.getUserName());
        ps.setString(6, params.getPassword() == null ? null : Utils.convertToNewBase(params.getPassword()));
        ps.setString(7, params.getContextPath());
        ps.setString(8, params.getActionClass());
        ps.setString(9, params.getLabelUser());
        ps.setString(10, params.getLabelPass());
        ps.setLong(11, params.getProxyID());
        ps.setString(12, params.getLoginUrl());
        ps.setLong(13, params.getFeedLoginId());
    }

    private static void setUrlColumns(PreparedStatement ps, FeedURL url) throws SQLException {
        ps.setLong(1, url.getFeedLoginID());
        ps.setString(2, url.getFeedUrl());
        ps.setString(3, url.getFeedName());
    }

    private static FeedLoginParams loginParams(ResultSet rs) throws SQLException {
        FeedLoginParams params = new FeedLoginParams();
        params.setFeedLoginID(rs.getLong("LOGIN_ID"));
        params.setProductName(rs.getString("PRODUCT_NAME"));
        params.setProtocol(rs.getString("PROTOCOL"));
        params.setRemoteHost(rs.getString("HOST"));
        params.setRemotePort(rs.getInt("PORT"));
        params.setUserName(rs.getString("USERNAME"));
        String password = rs.getString("PASSWORD");
        params.setPassword(password == null ? null : Utils.convertFromBase(password));
        params.setContextPath(rs.getString("CONTEXT_PATH"));
        params.setActionClass(rs.getString("ACTION_CLASS"));
        params.setLabelUser(rs.getString("LABEL_USER"));
        params.setLabelPass(rs.getString("LABEL_PASS"));
        params.setProxyID(rs.getLong("PROXY_ID"));
        params.setLoginUrl(rs.getString("LOGIN_URL"));
        return params;
    }

    private static FeedURL feedUrl(ResultSet rs) throws SQLException {
        FeedURL url = new FeedURL();
        url.setFeedLoginID(rs.getLong("LOGIN_ID"));
        url.setFeedName(rs.getString("FEED_NAME"));
        url.setFeedUrl(rs.getString("FEED_URL"));
        return url;
    }
}
