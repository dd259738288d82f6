/*
 * Stand-in for the RSS library's feed poller: for the login of one product (the criteria) it
 * signs in to the product over HTTP, fetches each feed URL, parses the RSS and hands the channel
 * to the feed receive listener (RetrieveFeed does the HTTP and the parsing).
 */
package com.adventnet.rss.poller;

import com.adventnet.rss.core.DBConnectionListener;
import com.adventnet.rss.core.FeedReceiveListener;
import com.adventnet.rss.core.RssEvent;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.reader.RetrieveFeed;

import java.util.Iterator;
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

    /** Loads the product's login (FEED_LOGIN_PARAMS, one row per product) with its feed URLs. */
    public void initialize() throws Exception {
        retrieveFeedVector = new Vector();
        FeedLoginParams login = (FeedLoginParams) new DBPersistence(new DBAdaptor(dbConnectionListener.getConnection()))
                .getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", criteria);
        if (login != null) {
            FeedObject feed = new FeedObject();
            feed.setFeedLoginParams(login);
            retrieveFeedVector.add(feed);
        }
    }

    /** The FeedObjects loaded by initialize. */
    public Vector getRetrieveFeedVector() {
        return retrieveFeedVector;
    }

    /** Fetches the loaded feeds. */
    public void fetchRss() throws Exception {
        fetchRss(retrieveFeedVector);
    }

    /** Fetches the feeds of the FeedObjects in feeds; throws when one fails or there is none to fetch. */
    public void fetchRss(Vector feeds) throws Exception {
        int fetched = 0;
        for (int i = 0; i < feeds.size(); i++) {
            FeedObject feed = (FeedObject) feeds.get(i);
            RetrieveFeed retrieve = new RetrieveFeed(feed);
            try {
                retrieve.initializeConnections();
                for (Iterator it = feed.getFeedLoginParams().getFeedURLObjects().iterator(); it.hasNext(); fetched++) {
                    retrieve.getDataAndParse((FeedURL) it.next());
                    feedReceiveListener.processFeed(new RssEvent(this, retrieve.getChannel()));
                }
            } catch (Exception e) {
                feedReceiveListener.errorOccured(new RssEvent(this, null));
                throw e;
            } finally {
                retrieve.releaseConnection();
            }
        }
        if (fetched == 0) {
            throw new Exception("No feed of " + criteria + " is configured");
        }
    }
}
