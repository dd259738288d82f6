package com.adventnet.me.opmanager.webclient.admin.rss.deviceexpert;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.core.DBConnectionListener;
import com.adventnet.rss.poller.FeedPoller;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.commons.httpclient.HttpException;

/**
 * Connector class that polls the DeviceExpert RSS feeds configured in the database
 */
public class DeviceExpertRssConnector {
	private static DeviceExpertRssConnector rssConnector;
	private static FeedPoller feedPoll = new FeedPoller();

	public static synchronized DeviceExpertRssConnector getInstance() {
		if (rssConnector == null) {
			rssConnector = new DeviceExpertRssConnector();
		}
		return rssConnector;
	}

	/**
	 * DeviceExpertRssConnector initializes the feedPoll
	 */
	private DeviceExpertRssConnector() {
		try {
			feedPoll.setDBConnectionListener(new DBConnection());
      feedPoll.setCriteria("DeviceExpert");
		} catch (Exception ee) {
			throw new RuntimeException ("Error occurred while trying to connect to RSS feed",ee) ;
		}
	}
	
	
	
	/**
	 * This method is used for getting the RSS feed from the url configured.
	 * @param handler
	 */
	public synchronized void fetchRss (DeviceExpertRetreiveFeedHandler handler) {
		try  {
			feedPoll.setFeedReceiveListener( handler );
			feedPoll.initialize();
			feedPoll.fetchRss();
		} catch (Exception ee) {
			throw new RuntimeException ("Error occurred while trying to connect to RSS feed",ee) ;
		}
	}
	
	
	/**
	 * This method is used for fetching the RSS feed.
	 * It gets the vector of feed objects from the feed poller, clears the user name of each
	 * feed's login params and appends the given query to the first feed url of each feed object.
	 * Finally it calls the fetchRss of the feedPoller with the modified feed objects.
	 * @param handler DeviceExpertRetreiveFeedHandler
	 * @param vectorWithServerNameAndPort query string appended to the feed url
	 * @throws Exception
	 */
	
	public synchronized void fetchRss (
		DeviceExpertRetreiveFeedHandler handler,String vectorWithServerNameAndPort)  throws IOException, HttpException, SQLException, Exception
	{
		FeedObject retFeedObjArray = null;
		FeedLoginParams feedLoginObjArray = null;
		
		try  {
			feedPoll.setFeedReceiveListener(handler);
			feedPoll.initialize();
			Vector fetchRssVec =feedPoll.getRetrieveFeedVector();

			for(int a=0;a<fetchRssVec.size();a++){
	  			retFeedObjArray = (FeedObject)fetchRssVec.get(a);
	  			feedLoginObjArray = retFeedObjArray.getFeedLoginParams();
	  			feedLoginObjArray.setUserName(null);
				Collection feedURLObjCollection = new Vector();
				Iterator itr = feedLoginObjArray.getFeedURLObjects().iterator();
				FeedURL feedobjtemp = null;
				if(itr.hasNext()){
					feedobjtemp=(FeedURL) itr.next();
					String orgUrl=feedobjtemp.getFeedUrl();
					String query=vectorWithServerNameAndPort;
					String feedUrlModified = new StringBuffer().append(orgUrl).append(query).toString();				
					feedobjtemp.setFeedUrl(feedUrlModified);
					// adding modified url to vector
					feedURLObjCollection.add(feedobjtemp);
					feedLoginObjArray.setFeedURLObjects(feedURLObjCollection);
					// add feedloginparams to feedobject
					retFeedObjArray.setFeedLoginParams(feedLoginObjArray);
					fetchRssVec.set(a, retFeedObjArray);
				}
			}
			feedPoll.fetchRss(fetchRssVec);
			
		} catch (Exception ee) {
			throw new Exception (ee.getMessage(),ee) ;
		}
	}

	class DBConnection implements DBConnectionListener {
		public Connection getConnection() throws SQLException {
			return NmsUtil.relapi.getConnection();
		}
	}
}
