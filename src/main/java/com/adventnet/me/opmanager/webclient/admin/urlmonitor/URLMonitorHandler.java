/*
 * Manages URL monitors by passing monitor records to UrlDataUtils and linking each monitor to
 * email notification profiles through NotificationHandler, using an association name made of the
 * monitor's urlName plus "_URL". When addURL or modifyURL receives profile names, a primary mail
 * server must be configured. A comma-separated profile string is split: unknown names are created
 * as email profiles built from the primary mail server settings, and existing names are linked by
 * their profile id. getProfiles lists "URL DOWN" notification profiles and flags the selected
 * ones, while setProfile writes a joined profile list onto the monitor's topology object. Several
 * methods catch exceptions, print the stack trace and return null or false.
 */
package com.adventnet.me.opmanager.webclient.admin.urlmonitor;

import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.urlmonitor.UrlDataUtils;
import com.adventnet.me.opmanager.urlmonitor.UrlObject;
import com.adventnet.nms.poll.PollAPI;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public class URLMonitorHandler
{
		private TopoAPI topoAPI = null;
		private PollAPI pollAPI = null;
		/**
		 * Shared instance, created on the first getInstance call and returned on every later call.
		 */
		private static URLMonitorHandler urlMonitorHandler;

		public static URLMonitorHandler getInstance()
		{
			if(urlMonitorHandler == null)
			{
				urlMonitorHandler = new URLMonitorHandler();
			}
			return urlMonitorHandler;
		}
		
		/**
		 * Returns the stored details of the named monitor from UrlDataUtils, or null if the lookup
		 * throws.
		 */
		public Properties getURLDetails(String urlName) 
		{
            Properties urlDetails = new Properties();
            try
            {	
               urlDetails = UrlDataUtils.getInstance().getURLDetails(urlName);
            }
            catch(Exception e)
            {	e.printStackTrace();
            	return null;
            }
            return urlDetails;
		}
		/**
		 * Returns the monitor list that UrlDataUtils gives for the name; if that call throws, the
		 * empty Vector created here is returned instead.
		 */
		public Vector getURLList(String name)
		{
			Vector urlList = new Vector();
			Vector edittedProfileCommands = new Vector();
			try
			{
				edittedProfileCommands = UrlDataUtils.getInstance().getURLList(name);
			}
			catch(Exception e)
			{	e.printStackTrace();
			}
			return edittedProfileCommands;
		}
		/**
		 * Returns the message from UrlDataUtils.addURL, a fixed text when profiles are named but
		 * no primary mail server exists, or null on any exception; in the last two cases no
		 * monitor record is stored.
		 */
		public String addURL(Properties  monitorprops){
			String strMessage="";
			String strProfile = null;
			String profileName = null;
			String associationName=null;
			boolean addURL=true;
			try{
				strProfile = monitorprops.getProperty("profile");
				profileName = monitorprops.getProperty("urlName");
				// Key that ties profiles to this monitor, e.g. urlName "web1" gives "web1_URL";
				// modifyURL builds the same key, so the two must stay in step.
				associationName = profileName+"_URL";		
				if(strProfile != null && !strProfile.equals("")){
					MailServerHandler mailHandler = MailServerHandler.getInstance();	
					if(mailHandler.getPrimaryMailServer() ==null )
					{	
						return "Mail Server setting is not configured";
					}
					// A value such as "a,b" takes the per-token path, where each name is created
					// or linked on its own.
					if(strProfile.indexOf(',') != -1)
					{
						//multiple profile is selected
						StringTokenizer st = new StringTokenizer(strProfile, ",");
						while(st.hasMoreElements())
						{
							String profile = st.nextToken();
							if(profile.equals(""))
								continue;
							// A name with no existing profile becomes a new email profile; an
							// existing one is only linked by id.
							if(!NotificationHandler.getInstance().checkProfile(profile)){
								addProfile(profile,associationName);
								
							}else{				        
						        //associate the existing profile with this URL
						        long profileId = NotificationHandler.getInstance().getProfileID(profile);
						        NotificationHandler.getInstance().modifyURLProfile(profileId,associationName);
							}
				        }
					}
					else
					{
						//single profile
						if(!NotificationHandler.getInstance().checkProfile(strProfile)){
							//profile is not there
							//send mail configured profile
							addURL=addProfile(strProfile,associationName);
						}else{			
							//same profile name exists, associate it
					        long profileId = NotificationHandler.getInstance().getProfileID(strProfile);
					        NotificationHandler.getInstance().modifyURLProfile(profileId,associationName);
						}
					}
				}
				// addURL becomes false only in the single-profile path, when addProfile finds no
				// primary mail server; the record is then not stored and the empty message is
				// returned.
				if(addURL){
					strMessage = UrlDataUtils.getInstance().addURL(monitorprops);
				}
			}catch(Exception ex){
				ex.printStackTrace();
				return null;
			}			
			return strMessage;
		}
		
		/**
		 * Builds and registers an email profile in the same steps as addProfile and returns the
		 * same results: false with nothing created when there is no primary mail server, otherwise
		 * true.
		 */
		public boolean updateAssoAndAddProfile(String profileName,String associationName )
		{
			Properties mailServerProps = null;
			String messageStr="";
			MailServerHandler mailServerHandler = MailServerHandler.getInstance();
			mailServerProps=mailServerHandler.getPrimaryMailServer();
		
			if(mailServerProps==null)
			{
				return false;
			}
			Properties properties = new Properties();
			properties.setProperty("name",profileName);
			// Server host, user and password come from the primary mail server settings under
			// their "mail..." keys.
			properties.put("server",mailServerProps.getProperty("mailservername"));
			properties.put("username",mailServerProps.getProperty("mailusername"));
			properties.put("password",mailServerProps.getProperty("mailpassword"));
			String fromAddress = mailServerProps.getProperty("fromemailid");
			// A missing or blank sender falls back to a fixed default address.
			if(fromAddress == null || (fromAddress.trim()).equals(""))
				fromAddress = "notification@mailer.example";
			properties.put("fromAddress", fromAddress);
			// The port defaults to "25" when the mail server settings have no portNumber.
			properties.setProperty("portNumber",mailServerProps.getProperty("portNumber","25"));
			// The profile name doubles as the recipient, so profile names entered here are
			// expected to be mail addresses.
			properties.put("toAddress",profileName);
			
			// The body is one line per localized label, each followed by a $-prefixed token that
			// is stored as literal text.
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.msg")+": $message\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.source")+": $displayName\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.category")+": $category\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.strseverity")+": $stringseverity\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.generatedat")+": $strModTime\n";
			properties.put("message",messageStr);
			properties.put("subject"," $message $source $category $stringseverity");
			properties.put("profileType","Send URL Email");

			NotificationHandler.getInstance().addURLProfile(properties,associationName);
			return true;
		}
		
		/**
		 * Creates an email notification profile named profileName that sends to that same name,
		 * and links it to associationName; returns false without creating anything if no primary
		 * mail server is configured.
		 */
		public boolean addProfile(String profileName,String associationName )
		{
			Properties mailServerProps = null;
			String messageStr="";
			MailServerHandler mailServerHandler = MailServerHandler.getInstance();
			mailServerProps=mailServerHandler.getPrimaryMailServer();
		
			if(mailServerProps==null)
			{
				return false;
			}
			Properties properties = new Properties();
			properties.setProperty("name",profileName);
			properties.put("server",mailServerProps.getProperty("mailservername"));
			properties.put("username",mailServerProps.getProperty("mailusername"));
			properties.put("password",mailServerProps.getProperty("mailpassword"));
			String fromAddress = mailServerProps.getProperty("fromemailid");
			if(fromAddress == null || (fromAddress.trim()).equals(""))
				fromAddress = "notification@mailer.example";
			properties.put("fromAddress", fromAddress);
			properties.setProperty("portNumber",mailServerProps.getProperty("portNumber","25"));
			properties.put("toAddress",profileName);
			
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.msg")+": $message\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.source")+": $displayName\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.category")+": $category\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.strseverity")+": $stringseverity\n";
			messageStr = messageStr + NmsUtil.GetString("webclient.admin.notifications.generatedat")+": $strModTime\n";
			properties.put("message",messageStr);
			properties.put("subject"," $message $source $category $stringseverity");
			properties.put("profileType","Send URL Email");

			NotificationHandler.getInstance().addURLProfile(properties,associationName);
			return true;
		}				
		/**
		 * Updates the stored monitor, then brings its profile links in line with the "profile"
		 * value; returns the update result, or false if there is no mail server or an exception
		 * occurs.
		 */
		public boolean modifyURL(Properties  monitorProps){
			boolean updateURL=true;
			Vector profileAssociation =null;
			String newProfileName=null;
			String associationName=null;
			int i =1;
			try{
				String profileName=monitorProps.getProperty("profile");
				// The record is updated before the mail-server check, so a later false return does
				// not undo this update.
				updateURL=UrlDataUtils.getInstance().modifyURL(monitorProps);
				associationName = monitorProps.getProperty("urlName")+"_URL";
				if(profileName != null && !profileName.equals("")){
					MailServerHandler mailHandler = MailServerHandler.getInstance();	
					if(mailHandler.getPrimaryMailServer() ==null )
					{	
						return false;
					}
					// Several profiles replace all current links: every association is removed
					// first, then each name is created or linked again.
					if(profileName.indexOf(",") != -1){
						NotificationHandler.getInstance().deleteAssociatedProfile(associationName);
						StringTokenizer st = new StringTokenizer(profileName, ",");
						while(st.hasMoreElements())
						{
							newProfileName = st.nextToken();
							if(!NotificationHandler.getInstance().checkProfile(newProfileName)){
								addProfile(newProfileName,associationName);
							}else{				        
						        //associate the existing profile with this URL
						        long profileId = NotificationHandler.getInstance().getProfileID(newProfileName);
						        NotificationHandler.getInstance().modifyURLProfile(profileId,associationName);
							}
						}				
					}else{						
						// A single unknown name clears any existing links before the new profile
						// is created and linked.
						if(!NotificationHandler.getInstance().checkProfile(profileName)){
							//profile is not there..
							profileAssociation=NotificationHandler.getInstance().getAssociatedProfile(associationName);
							if(profileAssociation.size() >0)
							{
								NotificationHandler.getInstance().deleteAssociatedProfile(associationName);
							}
							//send mail configured profile
							updateAssoAndAddProfile(profileName,associationName);
						}else{
							//same profile name exists, check for association
							if(checkAssociation(profileName,NotificationHandler.getInstance().getAssociatedProfile(associationName))==false){	
			
								// A single existing profile that is not yet linked replaces all
								// current links, and it is linked only if the deletion reports
								// success.
								boolean deleteAssication=NotificationHandler.getInstance().deleteAssociatedProfile(associationName);
								if(deleteAssication){
									updateProfileAssociation(profileName,associationName);
								}
							}
						}
					}
				}else{	
					//delete associated profile since no profile is selected
					
					profileAssociation=NotificationHandler.getInstance().getAssociatedProfile(associationName);
					// An empty or missing profile value removes any profiles linked to this
					// monitor.
					if(profileAssociation.size() >0){
						NotificationHandler.getInstance().deleteAssociatedProfile(associationName);				
					}
				}
			}catch(Exception ex){
				ex.printStackTrace();
				return false;
			}
			return updateURL;
		}

		/**
		 * Links an existing profile, looked up by name, to the association by its id.
		 */
		public void updateProfileAssociation(String profileName,String associationName 	
		)
		{
			long profileId = NotificationHandler.getInstance().getProfileID(profileName);
			NotificationHandler.getInstance().modifyURLProfile(profileId,associationName);
		}
		
		/**
		 * Scans the association entries and compares each "profileName" value; e.g. "ops" against
		 * entries named "dev" and "ops" gives true, and an empty Vector gives false.
		 */
		public boolean checkAssociation(String profile,Vector profiles){
			boolean isAvail=false;
			for(int i=0;i<profiles.size();i++){				
				if(profile.equals(((Properties)profiles.elementAt(i)).getProperty("profileName"))){
					isAvail=true;
					break;
				}
			}	
			return isAvail;
		}
		
		/**
		 * Returns UrlDataUtils's delete result, or false if it throws.
		 */
		public boolean deleteURL(String urlName){
			boolean deleted=false;
			int i =1;
			try{		
					deleted = UrlDataUtils.getInstance().deleteURL(urlName);
			}catch(Exception ex){
				ex.printStackTrace();
				return false;
			}
			return deleted;
		}
		/**
		 * Passes straight to UrlDataUtils, so exceptions reach the caller.
		 */
		public Properties testUrl(String strUrl){
			Properties properties=UrlDataUtils.getInstance().testUrl(strUrl);
			return properties;
		}
		
		/**
		 * Returns one Properties per configured profile whose alarm code text contains "URL DOWN",
		 * with its type, name and a "chkval" flag telling whether the name is in the
		 * comma-separated selection.
		 */
		public Vector getProfiles(String profile)
		{		
			Vector profileVector = new Vector();
			if(profile != null)
			{					
				profileVector = stringToVector(profile);
			}			
			Vector profilesList = new Vector();
			Properties filterSettings = new Properties();
			// The result holds two Hashtables keyed by profile name: "alarmCode" for the alarm
			// code text and "actionType" for the profile type.
			Properties allNotifications = NotificationHandler.getInstance().getConfiguredNotifications(filterSettings);			
			Hashtable types = (Hashtable)allNotifications.get("actionType");
			Hashtable profiles = (Hashtable)allNotifications.get("alarmCode");
			Enumeration e = profiles.keys();
			// Output order follows the Hashtable enumeration, which is not sorted.
			while(e.hasMoreElements())
			{
				String nodeId = (String)e.nextElement();
				String pname = (String)profiles.get(nodeId);				
				if(pname.indexOf("URL DOWN")!=-1)
				{
					Properties profileProp = new Properties();			
					profileProp.setProperty("profiletype",(String)types.get(nodeId));
					profileProp.setProperty("profilename",nodeId);				
					// With no selection (null or no tokens), every profile gets "false"; e.g. a
					// selection "a,b" marks only profiles "a" and "b" as "checked".
					if(profileVector.size() > 0)
					{		
						if(profileVector.contains(nodeId))					
						   profileProp.setProperty("chkval","checked");
						else
						   profileProp.setProperty("chkval","false");
					}
					else
					{
						profileProp.setProperty("chkval","false");
					}						
					profilesList.addElement(profileProp);						
				}
			}	
			
			return profilesList;
		}
		/**
		 * Checks out the monitor's UrlObject from TopoAPI, stores the profile names joined by
		 * commas and updates the object; failures are printed and not rethrown.
		 */
		public void setProfile(String deviceName,String[] profiles,String userID)
		{
			try
			{				
				TopoAPI api = (TopoAPI)OpManagerServerUtil.getAPI("TopoAPI");
				UrlObject urlObj = (UrlObject)api.checkOut(deviceName);							
				StringBuffer profileBuffer = new StringBuffer();
				
				for(int i = 0;i < profiles.length;i++)
				{					
					// A comma goes after every name except the last, e.g. {"a","b","c"} gives
					// "a,b,c".
					if (i!=profiles.length-1) 
					{					
						profileBuffer.append(profiles[i]+",");
					}
					else
					{
						profileBuffer.append(profiles[i]);						
					}
				}
				urlObj.setProfile(profileBuffer.toString());	
				api.updateObject(urlObj,true,true);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		/**
		 * Splits on commas into a Vector of names; a null input gives null rather than an empty
		 * Vector.
		 */
		private Vector stringToVector(String pvalue)
		{		
			Vector vec = new Vector();
			if(pvalue != null)
			{				
			    StringTokenizer st = new StringTokenizer(pvalue,",");				
				while (st.hasMoreElements())
				{
					vec.add((String)st.nextElement());
				}
				return vec;
			}
			return null;			
		}

		/**
		 * Returns UrlDataUtils's check result, or null if it throws.
		 */
		public Properties checkUrl(Properties props) {
			Properties monitorProps = new Properties();
			try{
				monitorProps = UrlDataUtils.getInstance().checkUrl(props);
			}catch(Exception e){
				e.printStackTrace();
				return null;
			}
			return monitorProps;
		}		
}
