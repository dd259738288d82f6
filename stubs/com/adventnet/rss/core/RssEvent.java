/* Stand-in for the RSS library's event: a feed was fetched (its channel) or failed. */
package com.adventnet.rss.core;

import java.util.EventObject;

public class RssEvent extends EventObject {

    private final ChannelIF channel;

    public RssEvent(Object source, ChannelIF channel) {
        super(source);
        this.channel = channel;
    }

    /** The fetched channel, or null when the fetch failed. */
    public ChannelIF getChannel() {
        return channel;
    }
}
