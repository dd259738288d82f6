/* Stand-in for the RSS library's feed object: one login with its feed URLs, as a poller fetches it. */
package com.adventnet.rss.reader;

public class FeedObject {

    private FeedLoginParams feedLoginParams;

    public FeedLoginParams getFeedLoginParams() {
        return feedLoginParams;
    }

    public void setFeedLoginParams(FeedLoginParams feedLoginParams) {
        this.feedLoginParams = feedLoginParams;
    }
}
