/* Stand-in for the RSS library's channel: the items of one fetched feed. */
package com.adventnet.rss.core;

import java.util.Collection;

public interface ChannelIF {

    /** The ItemIF items. */
    Collection getItems();
}
