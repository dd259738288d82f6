package com.adventnet.me.opmanager.webclient.admin.rss.deviceexpert;

import com.adventnet.rss.core.ChannelIF;
import com.adventnet.rss.core.FeedReceiveListener;
import com.adventnet.rss.core.ItemIF;
import com.adventnet.rss.core.RssEvent;

import java.net.URL;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Class that implements the required functionality for retrieving feed
 */
public class DeviceExpertRetreiveFeedHandler implements FeedReceiveListener {
	public URL link= null;

	/**
	 * This method will be called when the rss feed is retieved form the respective URL
	 */
	public void processFeed(RssEvent rsse) {
		
			try { 
				ChannelIF channel;
				channel = rsse.getChannel();
				if (channel == null) {
					return;
				}
				Collection itemCollection = channel.getItems();
				if (itemCollection != null) {
					Iterator itr = itemCollection.iterator();
					if (itr != null) {
						while (itr.hasNext()) {
							ItemIF itemif = (ItemIF) itr.next();
							//getting the guid of the channel
							if (itemif.getGuid().equalsIgnoreCase("Link:GUID")) {
								link = itemif.getLink();
							}
						}
					}
				}
			} catch (Exception e) {
					e.printStackTrace();
			}
	}

	/**
	 * This method will be called if any error occurs whike retrieving the feed
	 */
	public void errorOccured(RssEvent rsse) {
		
	}

	public Hashtable getHash() {
		return new Hashtable();
	}
}
