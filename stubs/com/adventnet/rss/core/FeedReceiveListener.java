/* Stand-in for the RSS library's listener that receives the feeds a poller fetched. */
package com.adventnet.rss.core;

import java.util.Hashtable;

public interface FeedReceiveListener {

    void processFeed(RssEvent event);

    void errorOccured(RssEvent event);

    Hashtable getHash();
}
