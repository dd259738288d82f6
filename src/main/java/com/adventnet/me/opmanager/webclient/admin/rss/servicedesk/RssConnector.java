/*
 * Runs feed fetches through one poller shared by the whole process and hands received items to a
 * handler the caller supplies. The singleton's constructor registers a database connection source
 * and a criteria string on the poller. Each fetch then sets the listener, reinitialises the poller
 * and fetches. The two-argument fetch first rewrites each login's first feed URL to a different
 * servlet and appends a query string. Both fetch methods are synchronized because the listener
 * sits on the shared static poller, and another caller could replace it mid-fetch.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

import com.adventnet.nms.util.DBParamsParser;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Collection;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.httpclient.HttpException;

public class RssConnector {

	private static RssConnector rssConnector;
	private static com.adventnet.rss.poller.FeedPoller feedPoll = new com.adventnet.rss.poller.FeedPoller();
	/**
	 * Connection last opened by DBConnection in test mode; the inner class writes this outer
	 * field.
	 */
	private Connection conn = null;
	
public static synchronized RssConnector getInstance()
	{
		if(rssConnector==null)
		{
			rssConnector = new RssConnector();
		}
		return rssConnector;
	}

private RssConnector()
	{
		try
		{
			feedPoll.setDBConnectionListener(new DBConnection());
			feedPoll.setCriteria("ServiceDeskPlus");
		}
		catch(Exception e)
		{
			throw new RuntimeException("Error occurred while trying to connect to RSS feed",e);
		}
	}
	
public synchronized void fetchRss(RetreiveFeedHandler rfh)
{
	try
	{

		feedPoll.setFeedReceiveListener(rfh);
		feedPoll.initialize();
		feedPoll.fetchRss();

		}
		catch(Exception e)
		{
			throw new RuntimeException("Error occurred while trying to connect to RSS feed",e);
		}
	}
	
public synchronized void fetchRss(RetreiveFeedHandler rfh , String value )throws IOException,HttpException,java.sql.SQLException,Exception
	{
		System.out.println("Fetch RSS == > "+value);
		try
		{
		
			feedPoll.setFeedReceiveListener(rfh);
			feedPoll.initialize();
			
			// The feed objects, their login params and their URLs are changed in place in this
			// vector, then passed back to the poller.
			Vector feedObjectVector = feedPoll.getRetrieveFeedVector();
		
			
			for(int i = 0; i < feedObjectVector.size(); i++)
			{
				FeedObject feedObject = (FeedObject)feedObjectVector.get(i);
				FeedLoginParams feedLoginParams = feedObject.getFeedLoginParams();
				Collection feedURLColl = new Vector();  
				
				// only the first feed URL of each login is used
				for(Iterator itr = feedLoginParams.getFeedURLObjects().iterator() ; itr.hasNext();)  
				{  
					FeedURL feedURL = (FeedURL)itr.next();  
					
					String url = feedURL.getFeedUrl();
					System.out.println("url ==>"+url);
					String nURL = updateUrl(url);
					
					// value is appended as given, so it must begin with "?" to form a query
					// string.
					feedURL.setFeedUrl(nURL+value); 
					
					feedURLColl.add(feedURL);  
					
					// The collection holds only the URL just rewritten, so any further URLs of
					// this login are dropped.
					feedLoginParams.setFeedURLObjects(feedURLColl);  
					feedObject.setFeedLoginParams(feedLoginParams);
					feedObjectVector.set(i, feedObject);  
					break;  
				}    
			}		

			
			feedPoll.fetchRss(feedObjectVector);
		}
		catch(Exception e)
		{
			// Any failure, checked or not, is rethrown as a plain Exception carrying the original
			// message and cause.
			throw new Exception(e.getMessage(),e);
		}
	}

 // Replaces everything after the last "servlet/" with the workstation feed servlet
 private String updateUrl(String nUrl)
 {
 	String urlStr = nUrl;
 	
 	int servletLoc = nUrl.lastIndexOf("servlet/");
 	
 	String part1 = urlStr.substring(0, servletLoc+8 );
 	urlStr = part1+"WorkstationRssFeedServlet";	
 	
 	return urlStr;
 }
	
class DBConnection implements com.adventnet.rss.core.DBConnectionListener
{
	public Connection getConnection() throws java.sql.SQLException
		{
			String rssProp = System.getProperty("rss.testconnection.mode");
			System.out.println("Rss Connector .. getConnection.. rssProp = > "+rssProp);
			// In test mode a fresh connection is opened from the database params file on each
			// call; otherwise the application's shared relational API supplies it.
			if(rssProp != null && rssProp.equals("true"))
			{
				System.out.println("RSS Prop ---- TRUE");
			
				try
				{
					DBParamsParser dbParser = DBParamsParser.getInstance(new File(PureUtils.rootDir + File.separator+"conf"+File.separator+"database_params.conf"));
					if(dbParser==null)
					{
						return null;
					}

					String url=dbParser.getURL();
					String driver=dbParser.getDriverName();
					String userName=dbParser.getUserName();
					String password=dbParser.getPassword();
					System.out.println("URL == "+url+" Driver == "+driver+" UserName == > "+userName);
						
				 
					Properties properties = new Properties();
					properties.setProperty("user", userName);
											
					// Properties rejects null values, so a missing password is sent as an empty
					// string.
					if(password==null)
					{
						password="";
					}
					properties.setProperty("password", password);
	
					// The driver class named in the file is loaded and instantiated by reflection
					// rather than looked up through DriverManager.
					conn = ((Driver) Class.forName(driver).newInstance()).connect(url, properties);
					System.out.println("Connection ==  "+conn); 
					
				}
				catch (Exception e)
				{
					System.out.println("Problem in DB Connection ............................ "+e);
					e.printStackTrace();
					// Failures while reading the file or connecting surface as a SQLException with
					// the cause attached; a null parser instead returns null with no exception.
					throw new java.sql.SQLException("Problem in DB Connection", e);
				}
				
				return conn;
			}
			else
			{
				return NmsUtil.relapi.getConnection();
			}			
		}
	}
}
