/*
 * Stand-in for the monitoring server's firewall-analyzer feed connector: polls the analyzer's RSS
 * feed (FEED_LOGIN_PARAMS product "FirewallAnalyzer") with a query appended, as the web client's
 * DeviceExpertRssConnector does for DeviceExpert.
 */
package com.adventnet.me.opmanager.server.rss.firewall;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.core.DBConnectionListener;
import com.adventnet.rss.poller.FeedPoller;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

public class FirewallRssConnector {

    private static FirewallRssConnector instance;

    private final FeedPoller feedPoll = new FeedPoller();

    public static synchronized FirewallRssConnector getInstance() {
        if (instance == null) {
            instance = new FirewallRssConnector();
        }
        return instance;
    }

    private FirewallRssConnector() {
        feedPoll.setDBConnectionListener(new DBConnectionListener() {
            public Connection getConnection() throws SQLException {
                return NmsUtil.relapi.getConnection();
            }
        });
        feedPoll.setCriteria(SetupFWAnalyzer.PRODUCT_NAME);
    }

    /** Fetches the feed, its first URL with query appended; throws when the fetch fails. */
    public synchronized void fetchRss(FirewallRetreiveFeedHandler handler, String query) throws Exception {
        feedPoll.setFeedReceiveListener(handler);
        feedPoll.initialize();
        Vector feeds = feedPoll.getRetrieveFeedVector();
        for (int i = 0; i < feeds.size(); i++) {
            FeedObject feed = (FeedObject) feeds.get(i);
            FeedLoginParams login = feed.getFeedLoginParams();
            Iterator it = login.getFeedURLObjects().iterator();
            if (it.hasNext()) {
                FeedURL url = (FeedURL) it.next();
                url.setFeedUrl(url.getFeedUrl() + query);
                Vector urls = new Vector();
                urls.add(url);
                login.setFeedURLObjects(urls);
            }
        }
        feedPoll.fetchRss(feeds);
    }
}
