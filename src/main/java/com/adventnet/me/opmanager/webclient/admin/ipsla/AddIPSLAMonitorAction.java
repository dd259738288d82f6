/*
 * Shows probe configuration history. When History=yes, it reads ProbeConfigHistory rows for the
 * requested monitor type, pages them and forwards to "history"; otherwise it forwards to
 * "success". execute works out the operation type, sort column, sort direction and page bounds
 * from the request and session, then calls getAllMonitorsList. That method runs the query and
 * turns each row into a map whose error text comes from getErrorMsg and whose time is formatted.
 * The rows, record count, page lengths and a reload link reach the view as request attributes.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AddIPSLAMonitorAction extends Action
{

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Only History=yes takes the history path; any other value, or none, forwards to success
		// without touching the database.
		String history = request.getParameter( "History" );
		if ( (history != null) && history.equals( "yes" ) )
		{
			String divName = "ipslaWANHome";
			int operationType = 1;
			String monitorType = request.getParameter( "monitorType" );
			// VoIPMonitor selects operation type 9 and the ipslaHome div; every other monitor
			// type, null included, reads type 1 rows and targets ipslaWANHome.
			if((monitorType != null) && monitorType.equals( "VoIPMonitor" ))
				{
				divName = "ipslaHome";
				operationType = 9;
				}
			
			Map viewLengthProps = (Map) request.getSession().getAttribute("viewLengthProps");
			String viewLength = request.getParameter( "viewLength" );
			// Page length comes from the request, then from the history entry of the session's
			// viewLengthProps map, and finally falls back to 25 below.
			if( viewLength == null && viewLengthProps != null && viewLengthProps.get("history") != null){
				viewLength = viewLengthProps.get("history") +"";
			}
			String fromIndex = request.getParameter( "FROM_INDEX" );
			String toIndex = request.getParameter( "TO_INDEX" );
			String isAsc = request.getParameter( "isAscending" );
			String columnName = request.getParameter( "orderByColumn" );

			// the column name goes straight into the ORDER BY clause, so only plain identifiers are accepted
			if (columnName == null || !columnName.matches( "[A-Za-z0-9_.]+" ))
			{
				columnName = "TIME";
			}

			// A null or "true" isAscending sorts ascending and "false" descending; any other value
			// leaves sortingOrder empty, so the ORDER BY carries no direction.
			String sortingOrder = "";
			if (isAsc == null)
			{
				sortingOrder = "ASC";
			}
			else if ( isAsc.equals( "true" ) )
			{
				sortingOrder = "ASC";
			}
			else if ( isAsc.equals( "false" ) )
			{
				sortingOrder = "DESC";
			}

			String aPL[] = { "25", "50", "75", "100" };
			int startIndex = 0;

			if (viewLength == null)
			{
				viewLength = aPL[ 0 ] + "";
			}

			if (fromIndex == null)
			{
				startIndex = Integer.parseInt( "0" );
			}
			// FROM_INDEX is 1-based while list indices are 0-based, so FROM_INDEX=26 becomes
			// startIndex 25.
			if(fromIndex != null)
				{
				startIndex = Integer.parseInt( fromIndex ) -1;
				}
			// Without TO_INDEX the page ends at viewLength; e.g. viewLength 25, FROM_INDEX 26 and
			// TO_INDEX 50 over 60 rows copy indices 25 to 49.
			int endIndex = Integer.parseInt( viewLength);

			if (toIndex != null)
			{
				endIndex = Integer.parseInt( toIndex );
			}

			List alterList = new ArrayList();
			List ipList = getAllMonitorsList(columnName, sortingOrder,operationType);
			long intRecords = ipList.size();

			// Rows are sliced only when there is more than one page; otherwise the whole list is
			// shown and the indices are ignored.
			if (intRecords > Integer.parseInt( viewLength ))
			{
				for ( int i = startIndex; i < endIndex; i++ )
				{
					alterList.add( ipList.get( i ) );
				}
				request.setAttribute( "Monitors", alterList );
			}
			else
				request.setAttribute( "Monitors", ipList );

	
			request.setAttribute( "viewId", "history" );
			request.setAttribute( "displayName", "" );
			request.setAttribute( "isAscending", isAsc );
			request.setAttribute( "orderByColumn", columnName );

			// The link reloads this history view into divName through invokeAjaxURL;
			// String.valueOf turns a null monitorType into the text "null" before encoding.
			String action = new StringBuffer().append("javascript:invokeAjaxURL('/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=").append( URLEncoder.encode( String.valueOf( monitorType ), "UTF-8" ) ).append("','").append(divName).append("','true');" ).toString();
			
			request.setAttribute( "action", action);

			
			request.setAttribute( "RECORDS", new Long( intRecords ) );
			request.setAttribute( "viewLength", new Integer( Integer.parseInt( viewLength ) ) );
			// This is the raw 1-based FROM_INDEX text, null on the first page.
			request.setAttribute( "startIndex", fromIndex );
			request.setAttribute("monitorType",monitorType);
			request.setAttribute("divName",divName);
			request.setAttribute( "PAGE_LENGTHS", aPL );
			return (mapping.findForward( "history" ));
		}
		return (mapping.findForward( "success" ));
	}
	
	/**
	 * Returns one map per ProbeConfigHistory row of the given operation type, ordered by
	 * columnName and sortingOrder as appended to the SQL text; any exception is printed and the
	 * rows read until then are returned, possibly none.
	 */
	public static List getAllMonitorsList( String columnName, String sortingOrder, int operationType )
	{
		List monitorList = new ArrayList();
		Statement stmt = null;
		ResultSet rs = null;
		String query = new StringBuffer()
		.append("select ProbeConfigHistory.COLLECTORNAME ,ProbeConfigHistory.ERRORTYPE,")
		.append("ProbeConfigHistory.SOURCENAME ,ProbeConfigHistory.TARGETNAME ,")
		.append("ProbeConfigHistory.TIME,ProbeConfigHistory.STATUS from ProbeConfigHistory ")
		.append("where OPERATION_TYPE='").append(operationType).append("' order by ")
		.append(columnName).append(" ").append(sortingOrder).toString();
		
		try
		{
			Connection connect = ConnectionPool.getInstance().getConnection();
			stmt = connect.createStatement();
			rs = stmt.executeQuery( query );
			while ( rs.next() )
			{
				HashMap propertList = new HashMap();
				propertList.put( "CollectorName", rs.getString( "COLLECTORNAME" ) );
				propertList.put( "Error", AddIPSLAMonitorAction.getErrorMsg( rs.getString( "ERRORTYPE" ) ) );
				propertList.put( "Target", rs.getString( "TARGETNAME" ) );
				propertList.put( "DisplayName", rs.getString( "SOURCENAME" ) );
				// TIME holds epoch milliseconds as text and is shown in the default locale's
				// date-time format; a non-numeric value ends the loop through the catch below.
				long time = Long.parseLong(rs.getString( "TIME" ));
				Date date = new Date( time );
				propertList.put( "Status", rs.getString("STATUS") );
				propertList.put( "Time", DateFormat.getDateTimeInstance().format( date ) );
				monitorList.add( propertList );
			}
		}
		catch ( Exception ex )
		{
			System.out.println( "Exception while getting Collector properties:" + ex );
			ex.printStackTrace();
		}
		finally
		{
			if ( rs != null )
			{
				try
				{
					rs.close();
				}
				catch ( Exception e )
				{
					System.out.println( " Error : error when closing result set from AddIPSLAMonitorAction ");
				}
			}
			if ( stmt != null )
			{
				try
				{
					stmt.close();
				}
				catch ( Exception e )
				{
					System.out.println( " Error : error when closing statement from AddIPSLAMonitorAction ");
				}
			}
		}
		return monitorList;
	}

	/**
	 * Maps a numeric error type to a localized message through NmsUtil keys, e.g. "513" gives the
	 * SNMP community message; unlisted codes get the unknown-error text, and a null or non-numeric
	 * ID throws NumberFormatException.
	 */
	public static String getErrorMsg( String errorID )
	{
		int errorCode = Integer.parseInt( errorID );
		String unknownErrorMsg = NmsUtil.GetString("ipsla.configHistory.error.unknownErr");
		if ( errorCode == 100 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.novoipalerts");
		}
		else if( errorCode == 101 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.norttalerts");
		}
		else if ( errorCode == 102 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.novoip");
		}
		else if ( errorCode == 103 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.nortt");
		}
		else if ( errorCode == 513 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.snmpCommunity");
		}
		else if ( errorCode == 0 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.invalidInput");
		}
		else if ( errorCode == 6 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.exception");
		}
		else if ( errorCode == 5 )
		{
			return NmsUtil.GetString("ipsla.configHistory.error.noerror");
		}
		else
		{
			return unknownErrorMsg;
		}
	}

}
