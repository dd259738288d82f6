/*
 * Collects settings from a received feed into public fields that a caller reads after the fetch.
 * processFeed walks the channel's items and dispatches on each item's GUID. Definition items are
 * copied as text, and the link item supplies a URL. Two tree items are parsed into JSON objects by
 * parseCSITree and parseGroupTechTree. Both parsers read newline-separated rows of comma-separated
 * columns and turn "&comma;" back into a comma only after splitting, so an escaped comma stays
 * inside one column.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class RetreiveFeedHandler implements com.adventnet.rss.core.FeedReceiveListener
{
	public String category = "";
	public String priority = "";
	public String technician = "";
	public JSONObject csiObj = null;
	public JSONObject grpTechObj = null;
	/**
	 * Distinct group names in first-seen order; replaced with a new list on each
	 * parseGroupTechTree call.
	 */
	public ArrayList grpList = null;

	public java.net.URL link = null;
	
	public void processFeed(com.adventnet.rss.core.RssEvent event)
	{	

		try
		{

			com.adventnet.rss.core.ChannelIF channel = event.getChannel();
		
			if (channel == null)
			{
				return;
			}
			Collection itemList =  channel.getItems();
			if (itemList != null)
			{
				Iterator itr = itemList.iterator();
				if (itr != null)
				{
					while (itr.hasNext())
					{					
						com.adventnet.rss.core.ItemIF item =(com.adventnet.rss.core.ItemIF) itr.next();
						String itemGuid = item.getGuid();
						// Items with an unrecognised GUID are skipped, and a later item with the
						// same GUID overwrites the earlier value. An exception here, such as from
						// a null GUID, ends the loop through the outer catch and leaves the fields
						// already set in place.
						if(itemGuid.equalsIgnoreCase("CategoryDefinitions:GUID"))
						{
							category = item.getDescription().toString();
							System.out.println("DEBUG:::The Category obtained is ::::" + category);
						}
						else if(itemGuid.equalsIgnoreCase("PriorityDefinitions:GUID"))
						{
							priority = item.getDescription().toString();
						}
						else if(itemGuid.equalsIgnoreCase("TechnicianDefinitions:GUID"))
						{
							technician = item.getDescription().toString();
						}
						else if(itemGuid.equalsIgnoreCase("Link:GUID"))
						{
							link = item.getLink();
						}
						else if(itemGuid.equalsIgnoreCase("CSITree:GUID"))
						{
							csiObj = parseCSITree(item.getDescription().toString());
						}
						else if(itemGuid.equalsIgnoreCase("GroupTechTree:GUID"))
						{
							grpTechObj = parseGroupTechTree(item.getDescription().toString());						
						}
					}
				}			
			}			
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}			
	}
	
	private JSONObject parseCSITree(String csiTreeStr)
	{
		JSONObject csiObj = new JSONObject();
		
		try
		{
			System.out.println("csi tree desc:"+csiTreeStr);
			
			String str[] = csiTreeStr.split("\n");
			JSONObject csiSubCatObj = new JSONObject();
			
			for(int r=0;r<str.length;r++)
			{
				String[]  csiStr = str[r].split(",");
				int len = csiStr.length;
				String catStr = replaceCommaChar(csiStr[0]);
				String subCatStr = "";
				String itemStr = "";
				if(len == 2)
				{
					subCatStr = replaceCommaChar(csiStr[1]);
				}
				else if(len == 3)
				{
					subCatStr = replaceCommaChar(csiStr[1]);
					itemStr = replaceCommaChar(csiStr[2]);					
				}
				
				if(subCatStr.equals(""))	//when itemStr is also empty
				{
					csiSubCatObj = new JSONObject();
				}
				else
				{
					// Rows merge into the current sub-object only when the category exists and
					// csiSubCatObj, which holds the sub-object from the latest row, already has
					// the subcategory, so rows to merge must be adjacent. Example: "A,B,x" then
					// "A,B,y" gives {"A":{"B":["x","y"]}}; a following "A,C,z" adds a second
					// sub-object, making "A" an array [{"B":[...]},{"C":"z"}].
					if (csiObj.has(catStr))
					{															
						if (csiSubCatObj.has(subCatStr))
						{
							// already attached to the category; only the item is added
							csiSubCatObj.accumulate(subCatStr, itemStr);
							continue;
						}
						else
						{
							csiSubCatObj = new JSONObject();
							csiSubCatObj.accumulate(subCatStr, itemStr);
						}						
					}
					else
					{
						csiSubCatObj = new JSONObject();						
						csiSubCatObj.accumulate(subCatStr, itemStr);						
					}
				}				
				// accumulate stores the first value for a key directly and turns a repeated key
				// into a JSON array; a row with an empty subcategory adds an empty object.
				csiObj.accumulate(catStr, csiSubCatObj);
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception while parsing csi tree:" +e);
			e.printStackTrace();
		}
		return csiObj;
	
	}
	
	private  JSONObject parseGroupTechTree(String groupTreeStr)
	{
		JSONObject groupObj = new JSONObject();
		try
		{

			String groupStr[] = groupTreeStr.split("\n");
			grpList = new ArrayList();
			
			for(int r=0;r<groupStr.length;r++)
			{
				String  grpStr[]  = groupStr[r].split(",");
				String grp = replaceCommaChar(grpStr[0]);
				if (!grpList.contains(grp))
				{
					grpList.add(grp);
				}
				String groupTechnician = "";
				if (grpStr.length == 2)	//group has technician
				{
					groupTechnician  = replaceCommaChar(grpStr[1]);
				}							
			
				// A group without a technician maps to "", and a repeated group collects its
				// technicians into an array. For example, "G1,T1", "G1,T2", "G2" gives
				// {"G1":["T1","T2"],"G2":""}.
				groupObj.accumulate(grp, groupTechnician);
			}
		}
		catch(Exception e)
		{
			System.out.println("Exception while parsing group tech tree:" +e);
			e.printStackTrace();
		}
		return groupObj;
	}
	
	private String replaceCommaChar(String str)
	{
		str = str.replaceAll("&comma;", ",");
		return str;
	}
	
	public void errorOccured(com.adventnet.rss.core.RssEvent event)
	{
	
	}
	
	public Hashtable getHash()
	{
		// Returns a new empty table on each call; no feed data is copied into it.
		Hashtable finalHash = new Hashtable();
		return finalHash;
	}
}
