/*
 * Renders a JSP tag's result as an HTML table built from one database query. Nested column tags
 * call addColumnTag while the body runs, and each one lands in either the checkbox list or the
 * data-column list. doEndTag then writes a header row and runs the query, which is either the
 * query attribute or a select built from the columns, tableName and criteria. It writes one row
 * per record and finishes with a spacer row plus Cancel and Delete buttons. doStartTag and release
 * reset both lists, and the statement and result set are closed in a finally block.
 */
package com.adventnet.me.opmanager.webclient.tags;

import com.adventnet.nms.util.NmsUtil;

import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

public class ShowTableTag extends BaseColumnTag
{
	/**
	 * Data-column attribute maps in registration order; index 0 gets unpadded styling and, when it
	 * has a linkURL, an edit link.
	 */
	private List columnTagList=new ArrayList(10);
	/**
	 * Check-column attribute maps; each one adds a checkbox cell to the header and to every row,
	 * ahead of the data cells.
	 */
	private List checkTagList=new ArrayList(10);
	/**
	 * Formats Timestamp column values as day name, month, day, year and 24-hour time.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("E, MMM d, yyyy HH:mm:ss");
	
	public void setCriteria(String criteria)
	{
		put("criteria",criteria);
	}
	public void setQuery(String query)
	{
		put("query",query);
	}
	public void setTableName(String tableName)
	{
		put("tableName",tableName);
	}

	/**
	 * Called by nested column tags; a TagType of "CheckColumn" in any letter case selects the
	 * checkbox list, while any other or missing type is treated as a data column.
	 */
	public void addColumnTag(BaseColumnTag col)
	{
		HashMap colTagDetails=col.getMap();
		String type = (String)colTagDetails.get("TagType");
		if(type!=null && "CheckColumn".equalsIgnoreCase(type))
		{
			this.checkTagList.add(colTagDetails);
		}
		else
		{
			this.columnTagList.add(colTagDetails);
		}
	}
	/**
	 * Clearing first keeps columns registered by an earlier use of this tag instance from being
	 * rendered again; EVAL_BODY_INCLUDE lets the nested tags run and register before doEndTag.
	 */
	public int doStartTag() throws JspException
	{
		clearData();
		return EVAL_BODY_INCLUDE;
	}
	public int doEndTag()throws JspException
	{
		JspWriter writer = null;
		Statement stmt=null;
		ResultSet rs=null;
		// Becomes true once the table open tag is written, so handleException only closes a table
		// that was actually opened.
		boolean gotResults = false;
		try
		{
			writer= pageContext.getOut();
			String checkname=null;
			writer.println("<table  border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" >"); 
			gotResults = true;
			writer.println("<tr>");
				// Header checkboxes carry the check column's bare name, while row checkboxes add
				// the row number to it.
				for(int j=0;j< checkTagList.size();j++)
				{     
					HashMap ctagtable = (HashMap)checkTagList.get(j);
					checkname =(String)ctagtable.get("name");
					writer.println("<td class=\"tableHeader\" width=\"5%\" align=\"center\" valign=\"middle\" style=\"padding-left:5px\">");
								 writer.println("<Input type=\"checkbox\" name=\""+checkname+"\" onclick=\"catchclick(this)\"></Input>");
								 writer.println("</td>");
				}
				
				for(int i=0;i< columnTagList.size();i++)
				{
					HashMap colTagDetails = (HashMap)columnTagList.get(i);
					String dispName =(String)colTagDetails.get("displayName");
					// Only the first column is unpadded; later header cells get a 20px left
					// padding, matching the data cells below.
					if(i == 0)
					{
						 writer.println("<td class=\"tableHeader\" align=\"left\"   valign=\"middle\"><b>");
						 writer.println(NmsUtil.GetString(dispName));
						 writer.println("</b></td>");
					}
					else
					{
							writer.println("<td class=\"tableHeader\" align=\"left\"  valign=\"middle\" style=\"padding-left:20px; \"><b>");
							writer.println(NmsUtil.GetString(dispName));
							writer.println("</b></td>");
					}
				}
			writer.println("</tr>");
		// An explicit query attribute wins; otherwise the select is assembled from the registered
		// columns.
		String query = get("query");
		if(query == null){  
				query=formSQLQuery();
			
		}
		stmt=NmsUtil.relapi.query(query, true);
		rs=stmt.getResultSet();
		Object value=null;
		// j is the 1-based row number appended to checkbox ids, so a check column named "chk"
		// yields chk1, chk2, ...; checkcount counts rows so an empty result can be detected.
		int j=1;
		int checkcount=0;
		String rowclass=null;
			while(rs.next())
			{
				checkcount++;
				rowclass="rowOdd";
				writer.println("<tr>");
				String checkid=null;
				for(int kk=0;kk< checkTagList.size();kk++)
				{
					HashMap check=(HashMap)checkTagList.get(kk);
					checkid=(String)check.get("name");
					String checkcountid=checkid+j;
					List linkList=(List)check.get("LinkTagList");
					StringBuffer checkURL=new StringBuffer(100);
					// With isLink false only the values are written, joined by "&", so a link
					// column whose row value is 7 gives the checkbox value "7".
					formLinkURL(linkList,checkURL,rs,false);
					String link=checkURL.toString();
					writer.println("<td height=\"41\" class=\"txtGlobal\" align=\"center\"  style=\"padding-left:5px; border-bottom:1px solid #ebebeb;\">");
					writer.println("<Input type=\"checkbox\" Id=\""+checkcountid+"\" name=\""+checkcountid+"\" value=\""+link+"\"onclick=\"catchclick(this)\"></Input>");
					writer.println("</td>");
				}
				for(int i=0;i< columnTagList.size();i++)
				{
					HashMap colTagDetails = (HashMap)columnTagList.get(i);
					String colName = (String)colTagDetails.get("columnName");
					// Looked up by label, so every columnName must be a column of the query's
					// result.
					value = rs.getObject(colName);
					String strVal = null;
					
					// A null value shows the column's defaultVal, or "Not Available" when none was
					// given.
					if(value == null){  
						String defVal = (String)colTagDetails.get("defaultVal");
						if(defVal == null){
							strVal = "Not Available";   
						}else{
							strVal = defVal;
						}
					}else{
						if(value instanceof Timestamp){
							if(value != null){
								strVal = sdf.format((Timestamp)value);
							}  
						}else
						{
							strVal = value.toString();        
						}            
					}
					// formLinkURL appends columnName=value pairs directly after this prefix, e.g.
					// "Edit.do?" plus TASKID=7 gives "Edit.do?TASKID=7".
					String linkURL = (String)colTagDetails.get("linkURL");
					StringBuffer linkURLFull = null;
					if(linkURL != null)
					{
						List linkList = (List)colTagDetails.get("LinkTagList");
						linkURLFull = new StringBuffer(100);
						linkURLFull.append(linkURL);
						formLinkURL(linkList,linkURLFull,rs,true);
					}
					if(i == 0)
					{
						writer.println("<td height=\"41\" class=\"txtGlobal\" align=\"left\" style=\"border-bottom:1px solid #ebebeb;\">"); 
						if(linkURL != null)
						{
							writer.println("<a href=");
							// Only the first column's link gets the Edit operation added.
							linkURLFull.append("&operation=Edit");
							writer.println(linkURLFull.toString());
							writer.println("><u>");
						}               
						writer.println(strVal);
						if(linkURL != null)
						{
							writer.println("</u></a>");
						}
						writer.println("</td>");
					}
					else
					{ 
					   writer.println("<td height=\"41\" class=\"txtGlobal\" align=\"left\" valign=\"middle\" style=\"padding-left:20px; border-left:1px solid #ebebeb; border-bottom:1px solid #ebebeb;\">");
					
						// Later columns translate fixed values into labels: Daily, Weekly,
						// OnceOnly and anything starting with Monthly become schedule frequencies.
						// Values that contain neither "1970" nor "1969" then go through the status
						// checks and truncation, and values that contain either are shown as
						// Finished.
						if(strVal.equals("Daily"))
						{
							writer.println(NmsUtil.GetString("Every Day"));
						}
						else if(strVal.equals("Weekly"))
						{
							writer.println(NmsUtil.GetString("Every Week"));
						}
						else if(strVal.equals("OnceOnly"))
						{
							writer.println(NmsUtil.GetString("Once"));
						}
						else if(strVal.startsWith("Monthly"))
						{
							writer.println(NmsUtil.GetString("webclient.admin.scheduledt.monthly"));
						}
						else if(strVal.indexOf("1970") == -1 && strVal.indexOf("1969") == -1)
						{
							if(strVal.equals("EnabledRunning"))
							{
								writer.println("<img src='/webclient/devices/images/rngIconDwntimeSettingFrm.gif' title='Schedule is running' align='absmiddle'/>&nbsp;"+NmsUtil.GetString("webclient.admin.scheduledt.progress"));
							}
							else if(strVal.equals("Enabled"))
							{
								writer.println("<img src='/webclient/devices/images/enabled.png' title='Schedule enabled' align='absmiddle'/>&nbsp;"+NmsUtil.GetString("webclient.admin.scheduledt.enabled"));
							}
							else if(strVal.equals("Disabled"))
							{
								writer.println("<img src='/webclient/devices/images/disabled.png' title='Schedule disabled' align='absmiddle'/>&nbsp;"+NmsUtil.GetString("webclient.admin.scheduledt.disabled"));
							}
							else if(strVal.length()>30)
							{
								writer.println(strVal.substring(0,30)+"...");
							}	
							else{
								writer.println(strVal);
							}						
							
						}
						else
						{
							writer.println(NmsUtil.GetString("Finished"));
						}
						writer.println("</td>");
					}
				}
			writer.println("</tr>");
			j++;
			}
		// With no rows, one message cell spans every column; the spacer row and the closing tag
		// are still written below.
		if(checkcount == 0)
		{
				closeTableTag(writer,NmsUtil.GetString("webclient.admin.scheduledt.notask"));
		}
		// The spacer row always has five cells with fixed widths, whatever the number of
		// registered columns.
		writer.println("<tr>");
		writer.println("<td width=\"5%\" height=\"30\" align=\"left\" valign=\"middle\"><img src=\"/webclient/common/images/spacer.gif\" /></td>"); 
		writer.println("<td align=\"left\" width=\"34%\" valign=\"middle\"><img src=\"/webclient/common/images/spacer.gif\" /></td>"); 
		writer.println("<td align=\"left\" width=\"18%\" valign=\"middle\"><img src=\"/webclient/common/images/spacer.gif\" /></td>"); 
		writer.println("<td align=\"left\" width=\"18%\" valign=\"middle\"><img src=\"/webclient/common/images/spacer.gif\" /></td>"); 
		writer.println("<td align=\"left\" width=\"25%\" valign=\"middle\"><img src=\"/webclient/common/images/spacer.gif\" /></td>");
		writer.println("</tr>");

		writer.println("</table>");
		// The buttons appear only when at least one row was shown; they call the page's gotoURL
		// and deleteObject functions.
		if(checkcount != 0)
		{
		writer.println("<div><div style=\"float: right; margin-right: 8px;\" onclick=\"javascript:gotoURL('/admin/Settings.do?selectedTab=admin')\" class=\"btn\"><span class=\"btnLeft\">"+NmsUtil.GetString("webclient.devices.addad.cancel")+"</span><span class=\"btnRight\">&nbsp;<input width=\"4\" height=\"19\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" name=\"image\"></span></div><div style=\"float: right; margin-right: 8px;\" onClick=\"javascript:deleteObject();\" class=\"btn\"><span class=\"btnLeft\">"+NmsUtil.GetString("webclient.devices.delete")+"</span><span class=\"btnRight\">&nbsp;<input width=\"4\" height=\"19\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" name=\"image\"></span></div></div>");
		}
		}
		catch(Exception ex)
		{
			// The error path returns EVAL_PAGE from handleException, so the rest of the page still
			// renders and super.doEndTag is not called.
			ex.printStackTrace();
			return handleException(writer,gotResults);
		}
		finally{
			// Runs on both the normal and the error path; each close swallows its own failure, so
			// one failing close cannot block the other.
			close((Object)stmt,0);
			close((Object)rs,1);
		}
		return super.doEndTag();
	}

/**
 * Each map in linkList describes one link tag whose values are column names read from the current
 * row. Pairs within a map follow HashMap key order, and both pairs and maps are joined by "&".
 * When isLink is true, the column name rather than the key is written before "=".
 */
private void formLinkURL(List linkList,StringBuffer linkURLFull,ResultSet rs,boolean isLink)throws Exception
	{        
		for(int i=0;i<linkList.size();i++)
		{
			HashMap nestedColTabDetails = (HashMap)linkList.get(i);
			if(i > 0)
			{
				linkURLFull.append("&");
			}
			Iterator itr = nestedColTabDetails.keySet().iterator();
			while(itr.hasNext())
			{
				String linkKey = (String)itr.next();
				String linkColname = (String)nestedColTabDetails.get(linkKey);
				Object linkVal = rs.getObject(linkColname); 
				if(isLink)
				{
					linkURLFull.append(linkColname); 
					linkURLFull.append("="); 
				}
				linkURLFull.append(linkVal.toString());
				if(itr.hasNext())
				{
					linkURLFull.append("&");
				}
			}
		}	   
	}
	private void closeTableTag(JspWriter writer,String comment)throws Exception
	{
		// The span covers every rendered column, e.g. three data columns and one check column give
		// colspan 4.
		int colspan = columnTagList.size() + checkTagList.size();
		writer.println("<tr height=\"30\"><td align=\"center\" class=\"rowOdd\" colspan=\""+colspan+"\">");
		writer.println(comment);
		writer.println("</td></tr>");       
	}    
	/**
	 * With columns A and B, table T and criteria "where X = 1", this returns "select A,B from T
	 * where X = 1"; the criteria is appended as is, so it must carry its own keyword.
	 */
	private String formSQLQuery()	 
	{
		 StringBuffer queryBuf = new StringBuffer(500);
		 queryBuf.append("select ");
		 for(int i=0;i< columnTagList.size();i++)
		{
			HashMap colTagDetails = (HashMap)columnTagList.get(i); 
			String colName = (String)colTagDetails.get("columnName");
				queryBuf.append(colName);
				if((i+1) != columnTagList.size())
				{
					queryBuf.append(",");
				}
		}
		queryBuf.append(" from ");
		String tableName = get("tableName");
		queryBuf.append(tableName+" ");

		String criteria = get("criteria");
		if(criteria != null)
		{
			queryBuf.append(criteria);
		}
		return queryBuf.toString();
	}
	/**
	 * Failures while writing the error row are only printed; EVAL_PAGE is returned in every case.
	 */
	private  int handleException(JspWriter writer,boolean gotResults)
	{
		try
		{    
			if(gotResults)
			{      
				closeTableTag(writer,"Failed to load data from DB");
				writer.println("</table>");
			}
		}
		catch(Exception ex1)
		{
			ex1.printStackTrace();
		}
		return EVAL_PAGE;
	}
	/**
	 * obtype 0 closes a Statement and 1 closes a ResultSet; null is ignored and close errors are
	 * discarded.
	 */
	private static void close(Object obj,int obtype)
	{
		if(obj == null)
		{
			return;
		}
		try
		{
			if(obtype == 0)
			{
				((Statement)obj).close();
			}
			else if(obtype == 1)
			{
				((ResultSet)obj).close();
			}
		}
		catch(Exception ex)
		{    
		}
	}
	/**
	 * Resets the column lists along with the parent state, so a reused tag instance starts with
	 * none.
	 */
	public void release()
	{
		super.release();
		clearData();
	}
	private void clearData()
	{
		columnTagList = new ArrayList(10);	
		checkTagList = new ArrayList(10);
	}
}
