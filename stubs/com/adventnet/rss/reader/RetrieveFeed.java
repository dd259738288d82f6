/* Stand-in for the RSS library's one-off fetch of a feed of a login, without the database. */
package com.adventnet.rss.reader;

public class RetrieveFeed {

    private final FeedObject feedObject;

    public RetrieveFeed(FeedObject feedObject) {
        this.feedObject = feedObject;
    }

    /** Signs in to the login's product. */
    public void initializeConnections() throws Exception {
        // PENDING: sign in to feedObject's login over HTTP (commons-httpclient) when it has a
        // user name; throw when the product cannot be reached (SetNetFlowBean:269).
    }

    /** Fetches and parses url; throws when it cannot be fetched or is no RSS. */
    public void getDataAndParse(FeedURL url) throws Exception {
        // PENDING: GET url in the signed-in session and parse the RSS; throw on failure
        // (SetNetFlowBean:279: a connection check of the NetFlow server).
        throw new Exception("Cannot fetch " + url.getFeedUrl());
    }

    public void releaseConnection() {
        // PENDING: release what initializeConnections opened (SetNetFlowBean:290).
    }
}
