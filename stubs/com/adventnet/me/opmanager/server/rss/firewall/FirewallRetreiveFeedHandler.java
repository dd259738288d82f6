/* Stand-in for the monitoring server's firewall-analyzer feed handler: takes the link out of the analyzer's feed. */
package com.adventnet.me.opmanager.server.rss.firewall;

import com.adventnet.rss.core.ChannelIF;
import com.adventnet.rss.core.FeedReceiveListener;
import com.adventnet.rss.core.ItemIF;
import com.adventnet.rss.core.RssEvent;

import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

public class FirewallRetreiveFeedHandler implements FeedReceiveListener {

    public URL link;

    public void processFeed(RssEvent event) {
        ChannelIF channel = event.getChannel();
        if (channel == null || channel.getItems() == null) {
            return;
        }
        for (Iterator it = channel.getItems().iterator(); it.hasNext();) {
            ItemIF item = (ItemIF) it.next();
            if ("Link:GUID".equalsIgnoreCase(item.getGuid())) {
                link = item.getLink();
            }
        }
    }

    public void errorOccured(RssEvent event) {
    }

    public Hashtable getHash() {
        return new Hashtable();
    }
}
