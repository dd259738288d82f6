/*
 * Stand-in for the RSS library's feed poller: for the logins of one product (the criteria) it
 * signs in to the product over HTTP, fetches each feed URL, parses the RSS and hands the channel
 * to the feed receive listener.
 */
package com.adventnet.rss.poller;

import com.adventnet.rss.core.DBConnectionListener;
import com.adventnet.rss.core.FeedReceiveListener;

import java.util.Vector;

public class FeedPoller {

    private DBConnectionListener dbConnectionListener;
    private String criteria;
    private FeedReceiveListener feedReceiveListener;
    private Vector retrieveFeedVector = new Vector();

    public void setDBConnectionListener(DBConnectionListener listener) {
        dbConnectionListener = listener;
    }

    /** The product name (FEED_LOGIN_PARAMS.PRODUCT_NAME) whose feeds are polled. */
    public void setCriteria(String productName) {
        criteria = productName;
    }

    public void setFeedReceiveListener(FeedReceiveListener listener) {
        feedReceiveListener = listener;
    }

    /** Loads the product's logins with their feed URLs. */
    public void initialize() throws Exception {
        // PENDING: load the FEED_LOGIN_PARAMS rows of criteria with their FEED_URL rows (via
        // dbConnectionListener, DBPersistence) into FeedObjects in retrieveFeedVector
        // (RssConnector:55,72, DeviceExpertRssConnector:54,80).
        retrieveFeedVector = new Vector();
    }

    /** The FeedObjects loaded by initialize. */
    public Vector getRetrieveFeedVector() {
        return retrieveFeedVector;
    }

    /** Fetches the loaded feeds. */
    public void fetchRss() throws Exception {
        fetchRss(retrieveFeedVector);
    }

    /** Fetches the feeds of the FeedObjects in feeds; throws when one cannot be fetched. */
    public void fetchRss(Vector feeds) throws Exception {
        // PENDING: for each FeedObject sign in (form post of labelUser/labelPass to actionClass
        // when a user name is set), GET each feed URL with commons-httpclient, parse the RSS into
        // a ChannelIF of ItemIF (guid, description, link) and call feedReceiveListener.processFeed;
        // throw on failure (RssConnector:56,105, DeviceExpertRssConnector:55,104).
        throw new Exception("Cannot fetch the feeds of " + criteria);
    }
}
