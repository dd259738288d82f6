/*
 * Serves the IP SLA web pages. The viewId request parameter selects one of three pages: the probe
 * configuration history, a dashboard of RTT and availability rows for the current time range, or
 * the default collector listing. Static helpers query the collector, probe and statistics tables
 * and turn each result row into Properties or string maps that the pages read. The RTT,
 * total-stats and error table names come from DynamicTableHandler at call time. Most helpers take
 * a connection from ConnectionPool, print any exception and return whatever they built so far, so
 * a failing query yields a partial or empty result rather than an error. Two scaling helpers map
 * RTT and availability values onto fixed widths.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.db.api.RelationalAPI;
import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DataSet;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.ipsla.IPSLADBUtil;
import com.adventnet.me.opmanager.ipsla.IPSLAUtil;
import com.adventnet.me.opmanager.ipsla.IpslaQueryGenerator;
import com.adventnet.me.opmanager.ipsla.ProbeConfigHistory;
import com.adventnet.me.opmanager.server.util.DynamicTableHandler;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;
import com.adventnet.me.opmanager.webclient.common.IpslaWebClientUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.persistence.WritableDataObject;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no instance fields. Every method works only from its arguments and the database, so
 * concurrent requests share no state here.
 */
public class IPSLAMonitorsAction extends Action {
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
    throws Exception {
      
      
       // Any exception thrown by the view branches, including those from the two report queries
       // (which do not catch their own errors), ends in the errorPage forward.
       try {
           
           String viewId = request.getParameter( "viewId" );           
           
           // viewId may be absent, so each branch checks for null before comparing. The checks run
           // in order, so only a viewId that is neither showHistory nor showDashboard reaches the
           // collector listing.
           if ( viewId != null && viewId.equals ( "showHistory" ) ) {
            request.setAttribute ( "historyInfo", ProbeConfigHistory.getAllConfigEvents() );
            return mapping.findForward("showHistory");
           }
           if ( viewId != null && viewId.equals ( "showDashboard" ) ) {
            // Both reports use the same StartDateDB/EndDateDB bounds from this map, so their rows
            // cover the same interval.
            HashMap map = com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil.getTimeRange();
            OpManagerTimeStamp fromDateDB = (OpManagerTimeStamp)map.get("StartDateDB");
            OpManagerTimeStamp toDateDB = (OpManagerTimeStamp)map.get("EndDateDB");
            request.setAttribute("rttReport", fetchRTTReport(fromDateDB,  toDateDB));
            request.setAttribute("availabilityReport", fetchAvailabilityReport(fromDateDB,  toDateDB));
            return mapping.findForward("showDashboard");
           }
           
           // A null or "showAll" viewId lists every collector. Any other value is bound as a
           // MapSymbol.MAPNAME LIKE pattern inside getAllCollectorProps.
           LinkedHashMap collectorDetails = getAllCollectorProps(viewId);
         
           // The attributes are set only when at least one collector was found, so the page must
           // handle CollectorDetails being absent. Length is stored as a string.
           if(collectorDetails != null && !collectorDetails.isEmpty()){
               request.setAttribute("CollectorDetails", collectorDetails);
               request.setAttribute("Length",collectorDetails.size()+"");
            }
           
           // Runs whether or not collectors were found, adding the probe details to the same
           // request before the listing page renders.
           IpslaWebClientUtil.getProbeDetails(request);
            return mapping.findForward("showIpsla");
        }catch (Exception exception) {
            exception.printStackTrace();
            return mapping.findForward("errorPage");
        }		
    }

    /**
     * Builds one availability row per joined result. A row is kept only when both its total-stats
     * row and its error row have a COLLECTIONTIME inside the inclusive range [fromDateDB,
     * toDateDB]. The bounds are pasted into the SQL as the text of the timestamps.
     */
    public List fetchAvailabilityReport(OpManagerTimeStamp fromDateDB, OpManagerTimeStamp toDateDB)
    {
        
        String totalStatsTable = DynamicTableHandler.getInstance().getTotalStatsTable();
        String errortable = DynamicTableHandler.getInstance().getErrorsTable();
        List availalbilityList = new ArrayList(10);
        // Each probe is joined with every in-range total-stats row and every in-range error row,
        // so a probe with m total rows and n error rows yields m times n result rows.
        List dbRows = IPSLADBUtil.executeQuery("select "+errortable+".PROBE_ID,"+errortable+".TOTALDROPS, "+errortable+".TOTALSEQERRORS,"+errortable+".COLLECTIONTIME,COLLECTORNAME,SOURCENAME,TARGETNAME,DESCRIPTION,COLLECTORTYPE_ID,TOTALATTEMPTS,TOTALERRORS from Source JOIN Collector ON (Collector.SOURCE_ID = Source.SOURCE_ID) JOIN ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID JOIN IpEcho on IpEcho.PROBE_ID = ProbeGroup.PROBE_ID JOIN Target on IpEcho.TARGET_ID = Target.TARGET_ID JOIN "+totalStatsTable+" ON "+totalStatsTable+".PROBE_ID = IpEcho.PROBE_ID  JOIN "+errortable+" ON "+errortable+".PROBE_ID = IpEcho.PROBE_ID WHERE "+totalStatsTable+".COLLECTIONTIME >= '"+fromDateDB+"' AND "+totalStatsTable+".COLLECTIONTIME <= '"+toDateDB+"' AND "+errortable+".COLLECTIONTIME >= '"+fromDateDB+"' AND "+errortable+".COLLECTIONTIME <= '"+toDateDB+"'");
        int rowsSize = dbRows.size();
        for(int i=0;i<rowsSize;i++)
        {
            Properties row = (Properties)dbRows.get(i);
            // The unboxing casts expect the query layer to return Long values. A NULL column would
            // throw NullPointerException and abort the whole report.
            long totalDrops = (Long) row.get("TOTALDROPS");
            long totalSequenceErrors = (Long) row.get("TOTALSEQERRORS");
            long totalAttempts = (Long) row.get("TOTALATTEMPTS");
            BigDecimal availabilityInterval = null;
            // Availability is computed only when drops or sequence errors are positive. Otherwise
            // availabilityInterval stays null and the row shows "100%".
            if(totalDrops > 0 || totalSequenceErrors > 0)
            {
                // A negative count is clamped to zero so that it cannot cancel errors counted in
                // the other column.
                if(totalDrops < 0)
                {
                    totalDrops = 0;
                }
                if(totalSequenceErrors < 0)
                {
                    totalSequenceErrors = 0;
                }
                
                long totalErrors = totalDrops+totalSequenceErrors;
                // With zero attempts no percentage is computed, so the row still reads "100%".
                // Example: 3 drops and 2 sequence errors in 200 attempts give 500/200 = 2.50, so
                // availability is 97.50. Example: 7 errors in 300 attempts give 700/300 = 2.33
                // (rounded down), so availability is 97.67.
                if(totalAttempts> 0)
                {
                 // totalErrors * 100 is multiplied as a long before conversion. The division keeps
                 // two decimals and truncates toward zero.
                 BigDecimal errorPercentage =  BigDecimal.valueOf(totalErrors * 100).divide(BigDecimal.valueOf(totalAttempts),2,BigDecimal.ROUND_DOWN);
                 availabilityInterval = BigDecimal.valueOf(100).subtract(errorPercentage);
                }
            }
            long collectionTime = ((java.sql.Timestamp)row.get("COLLECTIONTIME")).getTime();
            String collectorName = row.getProperty("COLLECTORNAME");
            String srcName = row.getProperty("SOURCENAME");
            String dstName = row.getProperty("TARGETNAME");
            String description = row.getProperty("DESCRIPTION");
            String availability = null;
            if(availabilityInterval == null)
            {
                availability = "100"+"%";
            }else
            {
                // BigDecimal.toString keeps the scale of 2, so the value reads like "97.50%". The
                // fallback value has no decimals.
                availability = availabilityInterval+"%";
            }
            Properties availabilityProp = new Properties();
            availabilityProp.put("collectionTime",IPSLAUtil.printDate(collectionTime));
            availabilityProp.put("collectorName",collectorName);
            availabilityProp.put("source",srcName);
            availabilityProp.put("target",dstName);
            availabilityProp.put("availability",availability);
            availabilityProp.put("totalAttempts",totalAttempts+"");
            availalbilityList.add(availabilityProp);
        }
        return availalbilityList;
    }

    /**
     * Builds one RTT row per joined result. It uses the same join shape as the availability
     * report, with the RTT table in place of the error table. Both the RTT row and the total-stats
     * row must fall inside the inclusive time range.
     */
    public List fetchRTTReport(OpManagerTimeStamp fromDateDB, OpManagerTimeStamp toDateDB)
    {
        
        String echoTable = DynamicTableHandler.getInstance().getRttTable();
        String totalStatsTable = DynamicTableHandler.getInstance().getTotalStatsTable();
        List rttList = new ArrayList(10);
        List dbRows = IPSLADBUtil.executeQuery("select "+echoTable+".AVERAGE,"+echoTable+".MINLATENCY, "+echoTable+".MAXLATENCY,"+echoTable+".COLLECTIONTIME,TOTALATTEMPTS,COLLECTORNAME,SOURCENAME,TARGETNAME,DESCRIPTION from Source JOIN Collector ON (Collector.SOURCE_ID = Source.SOURCE_ID) JOIN ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID JOIN IpEcho on IpEcho.PROBE_ID = ProbeGroup.PROBE_ID JOIN Target on IpEcho.TARGET_ID = Target.TARGET_ID JOIN "+echoTable+" ON "+echoTable+".PROBE_ID = IpEcho.PROBE_ID JOIN "+totalStatsTable+" ON "+totalStatsTable+".PROBE_ID = IpEcho.PROBE_ID WHERE "+echoTable+".COLLECTIONTIME >= '"+fromDateDB+"' AND "+echoTable+".COLLECTIONTIME <= '"+toDateDB+"' AND "+totalStatsTable+".COLLECTIONTIME >= '"+fromDateDB+"' AND "+totalStatsTable+".COLLECTIONTIME <= '"+toDateDB+"'");
        int rowsSize = dbRows.size();
        for(int i=0;i<rowsSize;i++)
        {
            Properties row = (Properties)dbRows.get(i);
            // AVERAGE is unboxed as Double, and the latency columns and TOTALATTEMPTS as Long. A
            // different type or a NULL column throws and aborts the report.
            double rtt = (Double) row.get("AVERAGE");
            long minRtt = (Long) row.get("MINLATENCY");
            long maxRtt = (Long) row.get("MAXLATENCY");
            long totalAttempts = (Long) row.get("TOTALATTEMPTS");
           
            long collectionTime = ((java.sql.Timestamp)row.get("COLLECTIONTIME")).getTime();
            String collectorName = row.getProperty("COLLECTORNAME");
            String srcName = row.getProperty("SOURCENAME");
            String dstName = row.getProperty("TARGETNAME");
            String description = row.getProperty("DESCRIPTION");
            Properties rttProp = new Properties();
            rttProp.put("collectionTime",IPSLAUtil.printDate(collectionTime));
            rttProp.put("collectorName",collectorName);
            rttProp.put("source",srcName);
            rttProp.put("target",dstName);
            // Double.toString is used here, so a whole average still shows one decimal, for
            // example "12.0".
            rttProp.put("average",rtt+"");
            rttProp.put("minlatency",minRtt+"");
            rttProp.put("maxlatency",maxRtt+"");
            rttProp.put("totalAttempts",totalAttempts+"");
            rttList.add(rttProp);
        }
        return rttList;
    }
    
    /**
     * Returns the business view name stored for the user in UserVsIpSlaBView. It returns null when
     * there is no row or the query fails. The DataSet and the connection are closed in finally
     * whether or not the query succeeds.
     */
    private String  getIPSLABusinessView(String username) throws Exception{
        String bviewName = null;
        Connection connection = null;
        DataSet ds = null;
        try {
            RelationalAPI relAPI = RelationalAPI.getInstance();
            SelectQueryImpl sqImpl = new SelectQueryImpl(new Table("UserVsIpSlaBView"));
            ((SelectQuery)sqImpl).addSelectColumn(new Column("UserVsIpSlaBView","*"));
            Criteria c1 = new Criteria(new Column("UserVsIpSlaBView","USERNAME"), username, 0);
            ((SelectQuery)sqImpl).setCriteria(c1);
            connection = relAPI.getConnection();
            ds = relAPI.executeQuery(sqImpl,connection);
            // Each row overwrites the previous one, so if a user has several rows the last one
            // returned wins.
            while(ds.next()){
               bviewName = (String)ds.getValue("BUSINESSVIEWNAME");
            }
        } catch (Exception e) {
            System.out.println("Exception while getting bv for IPSLA:" + e);
            e.printStackTrace();
        }finally{
            if(ds != null){
                ds.close();
            }
            if(connection != null){
                connection.close();
            }
        }
        return bviewName;
    }
    
    /**
     * Looks up the map label stored under the name bview + "_bview.netmap". It returns null when
     * no row matches or the query fails. With several matches the last row wins.
     */
    private String getBVDisplayName(String bview){
        String displayName = null;
        String displayQry = null;
          displayQry = "select LABEL from MapDB where name=?";
            try {
                Connection connection = null;
                ConnectionPool connPool   = ConnectionPool.getInstance();
                connection=connPool.getConnection();
                PreparedStatement stmt = connection.prepareStatement(displayQry);
                stmt.setString(1, bview+"_bview.netmap");
                ResultSet rs = stmt.executeQuery();
                while(rs.next())
                {
                    displayName = rs.getString("LABEL");
                }
                rs.close();
                stmt.close();
            } catch (Exception e) {
                System.out.println("Exception while getting ipsla bv display name:" + e);
                e.printStackTrace();
            }
        return displayName;
    }
    
    /**
     * bviewName is used as objectName. With the "_bview.netmap" suffix it is also used as
     * selectedNode and viewId. For bviewName "core", selectedNode and viewId become
     * core_bview.netmap. The values are appended as given.
     */
    private String getBusinessViewLink(String bviewName,String displayName){
        String bvLink = "/map/IPSLAMapView.do?objectName="+bviewName+"&jgraphMap=true&selectedTab=IP SLA";
        bvLink+="&selectedNode="+bviewName+"_bview.netmap";
        bvLink+= "&viewId="+bviewName+"_bview.netmap";
        bvLink+= "&displayName="+displayName+"&ipslabview=yes";
        return bvLink;
    }
    
    /**
     * Creates the user's UserVsIpSlaBView row when getIPSLABViewDO finds none. Otherwise it builds
     * a fresh row with the same USERNAME, applies it through updateRow on the fetched DataObject,
     * and persists it with DataAccess.update.
     */
    private void insertIPSLABViewForUser(String bviewName,String userName) throws Exception{
        DataObject dObj = getIPSLABViewDO(userName);
        if(dObj.isEmpty()){
            DataObject dataObject = new WritableDataObject();
            Row row = new Row("UserVsIpSlaBView");
            Map map = new HashMap();
            map.put("USERNAME", userName);
            map.put("BUSINESSVIEWNAME", bviewName);
            row.setAll(map);
            dataObject.addRow(row);
            DataAccess.add(dataObject);
        }else{
            Row row =  new Row("UserVsIpSlaBView");
            Map map = new HashMap();
            map.put("USERNAME", userName);
            map.put("BUSINESSVIEWNAME", bviewName);
            row.setAll(map);
            dObj.updateRow(row);
            DataAccess.update(dObj);
        }
    }
    
    /**
     * Fetches every UserVsIpSlaBView row whose USERNAME equals userName. An empty DataObject means
     * the user has no stored view yet.
     */
    private DataObject getIPSLABViewDO(String userName) throws Exception{
        SelectQuery selectQuery = new SelectQueryImpl(new Table("UserVsIpSlaBView"));
        selectQuery.addSelectColumn(new Column("UserVsIpSlaBView","*"));
        Criteria c1 = new Criteria(new Column("UserVsIpSlaBView","USERNAME"), userName, 0);
        selectQuery.setCriteria(c1);
        return DataAccess.get(selectQuery);
    }
    
    /**
     * Returns collector rows keyed by probe id as a string, in result order. With a map filter,
     * only sources placed on matching maps are included and PathEcho collectors are excluded.
     * Without a filter, every collector is listed with no type exclusion. The LEFT JOINs keep
     * probes that have no statistics rows, and their null RTT, completion and error values show as
     * "-". A probe returned several times keeps its first position but holds the values of its
     * last row.
     */
    public static LinkedHashMap getAllCollectorProps(String viewId)
    {
        String echoTable = DynamicTableHandler.getInstance().getRttTable();
        String totalStatsTable = DynamicTableHandler.getInstance().getTotalStatsTable();
        LinkedHashMap collectorDetails = new LinkedHashMap();
        String collectorQuery = null;
        PreparedStatement stmt = null;
        
        // The two queries take Target from different joins. The filtered query follows
        // ProbeGroup.TARGET_ID, while the unfiltered one follows IpEcho.TARGET_ID.
        if(!(viewId == null) && !viewId.equals("showAll")){
            collectorQuery = "select Collector.COLLECTORNAME , IpEcho.PROBE_ID, Collector.DESCRIPTION, Collector.POLLINTERVAL, Source.SOURCENAME, Target.TARGETNAME, "+echoTable+".AVERAGE, "+totalStatsTable+".TOTALCOMPLETIONS, "+totalStatsTable+".TOTALERRORS from MapSymbol JOIN Source on Source.SOURCENAME = MapSymbol.Name JOIN Collector on Source.SOURCE_ID = Collector.SOURCE_ID JOIN CollectorType on CollectorType.COLLECTORTYPE_ID = Collector.COLLECTORTYPE_ID JOIN ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID JOIN IpEcho ON IpEcho.PROBE_ID = ProbeGroup.PROBE_ID JOIN Target ON Target.TARGET_ID = ProbeGroup.TARGET_ID LEFT JOIN "+echoTable+" ON "+echoTable+".PROBE_ID = IpEcho.PROBE_ID LEFT JOIN "+totalStatsTable+" ON "+totalStatsTable+".PROBE_ID = IpEcho.PROBE_ID WHERE MapSymbol.MAPNAME like ?" + " and CollectorType.COLLECTORTYPE != 'PathEcho'";
        }else{
            collectorQuery = "select Collector.COLLECTORNAME , IpEcho.PROBE_ID, Collector.DESCRIPTION, Collector.POLLINTERVAL, Source.SOURCENAME, Target.TARGETNAME, "+echoTable+".AVERAGE, "+totalStatsTable+".TOTALCOMPLETIONS, "+totalStatsTable+".TOTALERRORS from Collector JOIN Source ON Source.SOURCE_ID = Collector.SOURCE_ID JOIN ProbeGroup ON ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID JOIN IpEcho ON IpEcho.PROBE_ID = ProbeGroup.PROBE_ID JOIN Target ON Target.TARGET_ID = IpEcho.TARGET_ID LEFT JOIN "+echoTable+" ON "+echoTable+".PROBE_ID = IpEcho.PROBE_ID LEFT JOIN "+totalStatsTable+" ON "+totalStatsTable+".PROBE_ID = IpEcho.PROBE_ID";
        }
        
        try {
            Connection connection = null;
            ConnectionPool connPool   = ConnectionPool.getInstance();
            connection=connPool.getConnection();
            stmt = connection.prepareStatement(collectorQuery);
            // The only placeholder exists only in the filtered query, so the parameter is bound
            // under the same condition that chose it. Because the value is a LIKE pattern, % and _
            // in viewId act as wildcards.
            if(!(viewId == null) && !viewId.equals("showAll")){
                stmt.setString(1, viewId);
            }
            ResultSet rs = stmt.executeQuery();
            // Counts every result row, including duplicates for the same probe, so it can exceed
            // the final map size. It is only printed.
            int no =0;
            while(rs.next())
            {
                    no++;
                    HashMap eachRow = new HashMap();
                    
                    long probeId = rs.getLong("PROBE_ID");
                    
                    eachRow.put("CollectorName",rs.getString("COLLECTORNAME"));
                    eachRow.put("SourceName",rs.getString("SOURCENAME"));
                    eachRow.put("DisplayName", rs.getString("SOURCENAME"));
                    eachRow.put("Description",rs.getString("DESCRIPTION"));
                    eachRow.put("Target",rs.getString("TARGETNAME"));
                    // getLong maps a NULL POLLINTERVAL to 0.
                    eachRow.put("PollInterval",new Long(rs.getLong("POLLINTERVAL")));
                    String rttAverage=rs.getString("AVERAGE");
                    if( rttAverage==null)
                    {
                        rttAverage="-";
                    }
                    String completions=rs.getString("TOTALCOMPLETIONS");
                    if(completions ==null)
                    {
                        completions="-";
                    }
                    String errors=rs.getString("TOTALERRORS");
                    if(errors ==null){
                        errors="-";
                    }
                    eachRow.put("RTT",rttAverage);
                    eachRow.put("Completions",completions);
                    eachRow.put("Errors",errors);
                    collectorDetails.put(probeId+"", eachRow);
            }
            System.out.println(" print size >"+no);
            rs.close();
            stmt.close();
        } catch (Exception e) {
            System.out.println("Exception while getting Collector properties:" + e);
            e.printStackTrace();
        }
        return collectorDetails;
    }
    
    /**
     * Runs the generated VoIP probe query and keeps one Properties per probe id: the row with the
     * latest COLLECTIONTIME. The map is keyed by Long, unlike the string keys of
     * getAllCollectorProps. Integer columns are read with getInt, so a NULL value becomes 0. On an
     * exception the map built so far is returned.
     */
    public static LinkedHashMap getVoipProbeEntityDetails()
    {
    	 LinkedHashMap voipProbeData = new LinkedHashMap();
    	String allProbesDetailsQuery = IpslaQueryGenerator.getInstance().getAllVoipProbeDetailsQry();
    	try {
    		Connection connection = null;
    		ConnectionPool connPool   = ConnectionPool.getInstance();
    		connection=connPool.getConnection();
    		Statement stmt = connection.createStatement();
    		ResultSet rs = stmt.executeQuery(allProbesDetailsQuery);
    		while(rs.next())
    		{
    			Properties probeProperties = new Properties();
    			probeProperties.put("probeStatus",rs.getString("STATUS"));
    			probeProperties.put("noOfAlerts",new Integer(rs.getInt("NOOFALERTS")));
    			
    			long probeId = rs.getLong("PROBE_ID");
    			Long cProbeId = new Long(probeId);
    			probeProperties.put("probeId",cProbeId);
    			
    			Timestamp colTime = rs.getTimestamp("COLLECTIONTIME");
    			probeProperties.put("collectionTime",colTime);
    			
    			probeProperties.put("avgMOS",new Integer(rs.getInt("AVG_MOS")));
    			probeProperties.put("packetLossSD",new Integer(rs.getInt("PACKETLOSSSD")));
    			probeProperties.put("jitterSD",new Integer(rs.getInt("JITTERSD")));
    			probeProperties.put("latencySD",new Integer(rs.getInt("LATENCYSD")));
    			probeProperties.put("avgRTT",new Integer(rs.getInt("AVG_RTT")));
    			probeProperties.put("packetLossDS",new Integer(rs.getInt("PACKETLOSSDS")));
    			probeProperties.put("jitterDS",new Integer(rs.getInt("JITTERDS")));
    			probeProperties.put("latencyDS",new Integer(rs.getInt("LATENCYDS")));
    			probeProperties.put("availability",new Integer(rs.getInt("availability")));
    			
    			probeProperties.put("risingMOS",new Integer(rs.getInt("RISING_MOS")));
    			probeProperties.put("fallingMOS",new Integer(rs.getInt("FALLING_MOS")));
    			probeProperties.put("risingJitter",new Integer(rs.getInt("RISING_JITTER")));
    			probeProperties.put("fallingJitter",new Integer(rs.getInt("FALLING_JITTER")));
    			probeProperties.put("risingLatency",new Integer(rs.getInt("RISING_LATENCY")));
    			probeProperties.put("fallingLatency",new Integer(rs.getInt("FALLING_LATENCY")));
    			probeProperties.put("risingRTT",new Integer(rs.getInt("RISING_RTT")));
    			probeProperties.put("fallingRTT",new Integer(rs.getInt("FALLING_RTT")));
    			probeProperties.put("risingPacketLoss",new Integer(rs.getInt("RISING_PACKETLOSS")));
    			probeProperties.put("fallingPacketLoss",new Integer(rs.getInt("FALLING_PACKETLOSS")));
    			
      		 
    			// A later row replaces the stored one only when its COLLECTIONTIME is strictly
    			// later, so a tie keeps the first row. A null COLLECTIONTIME on a repeated probe
    			// throws inside getTime, and the outer catch ends the loop.
    			if(!voipProbeData.isEmpty() && voipProbeData.containsKey(cProbeId) ){
    				if(voipProbeData.containsKey(cProbeId)){
    					Properties existingProp = (Properties)voipProbeData.get(cProbeId);	
    					long existDate = ((Timestamp)existingProp.get("collectionTime")).getTime();	
    					long currentDate = colTime.getTime();
    					if(existDate < currentDate){
    						voipProbeData.put(cProbeId, probeProperties);
    					}
    				}
    			}else {
    				voipProbeData.put(cProbeId, probeProperties);
    			}
    		}
    		rs.close();
    		stmt.close();
    		connection.close();
    	 } catch (Exception e) {
             System.out.println("Exception while getting VoipProbe Entity Details:" + e);
             e.printStackTrace();
         }
        
		return voipProbeData;
    	
    }

    /**
     * Works like the VoIP version for echo probes. It also derives a scaled availability for
     * display. noOfAlerts and availability are kept as strings rather than numbers.
     */
    public static LinkedHashMap getEchoProbeEntityDetails()
    {
    	 LinkedHashMap echoProbeData = new LinkedHashMap();
                  String allProbesDetailsQuery = IpslaQueryGenerator.getInstance().getAllEchoProbeDetailsQry();
    	try {
    		Connection connection = null;
    		ConnectionPool connPool   = ConnectionPool.getInstance();
    		connection=connPool.getConnection();
    		Statement stmt = connection.createStatement();
    		ResultSet rs = stmt.executeQuery(allProbesDetailsQuery);
    		while(rs.next())
    		{
    			Properties probeProperties = new Properties();
    			probeProperties.put("probeStatus",rs.getString("STATUS"));
    			probeProperties.put("noOfAlerts",rs.getString("NOOFALERTS"));
    			
    			long probeId = rs.getLong("PROBE_ID");
    			Long cProbeId = new Long(probeId);
    			java.sql.Timestamp colTime = rs.getTimestamp("COLLECTIONTIME");
    			probeProperties.put("collectionTime",colTime);
    			
    			probeProperties.put("probeId",cProbeId);
    			probeProperties.put("avgRTT",new Integer(rs.getInt("AVERAGE")));
    			String availability = rs.getString("availability");
    			// A NULL availability is replaced only for the scale computation, so the scaled
    			// value becomes "0.00". Example: availability "87.5" truncates to 87, and 87 * 135
    			// / 100 gives 117.45.
    			if (availability == null) {
    				availability = "0";
    			}
    			String availabilityValue = getAvailabilityScaleValue(availability);
    			probeProperties.put("availabilityScaleValue",availabilityValue+"");
    			probeProperties.put("availability",rs.getString("availability"));
    			probeProperties.put("risingRTT",new Integer(rs.getInt("RISING_RTT")));
    			probeProperties.put("fallingRTT",new Integer(rs.getInt("FALLING_RTT")));
    			// if there is more than one entry for the probe id,then it stores the latest one.
    					
    			if(!echoProbeData.isEmpty() && echoProbeData.containsKey(cProbeId) ){
    				if(echoProbeData.containsKey(cProbeId)){
    					Properties existingProp = (Properties)echoProbeData.get(cProbeId);	
    					long existDate = ((Timestamp)existingProp.get("collectionTime")).getTime();	
    					long currentDate = colTime.getTime();
    					if(existDate < currentDate){
    						echoProbeData.put(cProbeId, probeProperties);
    					}
    				}
    			}else {
    				echoProbeData.put(cProbeId, probeProperties);
    			}
    		}
    		rs.close();
    		stmt.close();
    		connection.close();
    	 } catch (Exception e) {
             System.out.println("Exception while getting EchoProbe Entity Details:" + e);
             e.printStackTrace();
         }
        
		return echoProbeData;
    	
    }

	/**
	 * Returns how many rows the generated probe query yields for queryString. The rows themselves
	 * are discarded.
	 */
	public static int getNoOfIpslaProbes(String queryString){
		List arr = IPSLADBUtil.executeQuery(IpslaQueryGenerator.getInstance().getAllIpslaProbesQry(queryString));
		return arr.size();
	}

	/**
	 * Returns one parent map per probe group. Each parent carries a childList with one map per
	 * link row, offsets into the flattened rows, and a link count label. Grouping depends on ORDER
	 * BY Collector.PROBEGROUP_ID. Rows of one group must arrive consecutively, or that group would
	 * be split into several parents. The list is empty when nothing matches or the query fails.
	 */
	public static List getAllProbeDetails(String collectorType)
	{
	    String echoTable = DynamicTableHandler.getInstance().getRttTable();
	    String totalStatsTable = DynamicTableHandler.getInstance().getTotalStatsTable();
	    LinkedHashMap collectorDetails = new LinkedHashMap();
	    
	    // AVERAGE is the mean RTT per group, rounded to one decimal. availability is 100 *
	    // completions / attempts, rounded to two decimals. Both are NULL when a probe has no
	    // statistics rows, and availability is NULL when there were no attempts.
	    String collectorQuery = "select PolledData.TIMEVAL as NEXTPOLLTIME,ProbeGroup.PROBE_ID,Collector.PROBEGROUP_ID,MIN(Collector.COLLECTORNAME) as COLLECTORNAME,MIN(Collector.DESCRIPTION) as DESCRIPTION,min(Collector.POLLINTERVAL) as POLLINTERVAL,ManagedObject.DISPLAYNAME as SOURCENAME,TARGETNAME, ROUND(((1.0*SUM(AVERAGE))/count(ProbeGroup.PROBE_ID)),1) as AVERAGE, (ROUND(1.0*(100*SUM(TOTALCOMPLETIONS)/NULLIF(SUM(TOTALATTEMPTS),0)),2)) as availability, sum("+totalStatsTable+".TOTALERRORS) as TOTALERRORS from Source JOIN ManagedObject ON ManagedObject.NAME = Source.SOURCENAME JOIN Collector on Collector.SOURCE_ID = Source.SOURCE_ID JOIN CollectorType on CollectorType.COLLECTORTYPE_ID = Collector.COLLECTORTYPE_ID JOIN ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID   JOIN ProbeVsPollId on ProbeGroup.PROBE_ID = ProbeVsPollId.PROBE_ID LEFT JOIN PolledData on PolledData.ID = ProbeVsPollId.POLLID JOIN Target on (ProbeGroup.TARGET_ID = Target.TARGET_ID ) LEFT JOIN "+echoTable+" on (ProbeGroup.PROBE_ID = "+echoTable+".PROBE_ID )  LEFT JOIN "+totalStatsTable+" ON "+totalStatsTable+".PROBE_ID = ProbeGroup.PROBE_ID where CollectorType.COLLECTORTYPE = ? GROUP BY "+echoTable+".PROBE_ID,ManagedObject.DISPLAYNAME,TARGETNAME,Collector.PROBEGROUP_ID,ProbeGroup.PROBE_ID ORDER BY Collector.PROBEGROUP_ID,AVERAGE";
	    
	    List collectorList = new ArrayList(2);
	    try {
	        Connection connection = null;
	        ConnectionPool connPool   = ConnectionPool.getInstance();
	        connection=connPool.getConnection();
	        PreparedStatement stmt = connection.prepareStatement(collectorQuery);
	        stmt.setString(1, collectorType);
	        ResultSet rs = stmt.executeQuery();
	        List childDetailsList = new ArrayList(2);
            Map parentDetails = new HashMap();
            // Holds the previous row's PROBEGROUP_ID. The -1 start means the first row always
            // opens a new parent.
            long tempProbeId = -1;
            // childOffset is the number of children in all earlier parents, and parentOffset is
            // the parent's index. Example: groups of 3 and 2 rows give the first parent offsets
            // 0/0 and the second parent childOffset 3 and parentOffset 1.
            int childOffset = 0;
            int parentOffset = 0;
	        while(rs.next())
	        {
                   long probeGroupId = rs.getLong("PROBEGROUP_ID");	    
                   long currentProbeId = rs.getLong("PROBE_ID");
	            String collectorName = rs.getString("COLLECTORNAME");
	            String desc = rs.getString("DESCRIPTION");
	            String centralAddress = rs.getString("SOURCENAME");
	               Map eachRow = new HashMap();
	                eachRow.put("CollectorName",collectorName);
	                eachRow.put("SourceName",rs.getString("SOURCENAME"));
	                eachRow.put("DisplayName", rs.getString("SOURCENAME"));
	                eachRow.put("Description",desc);
	                // NEXTPOLLTIME comes through a LEFT JOIN. A NULL value reads as 0 and is
	                // formatted as the epoch instant in the server's time zone. The pattern prints
	                // the time, three spaces, then the month, day and two-digit year.
	                long nextPollTime = rs.getLong("NEXTPOLLTIME");
	                Date d = new Date( nextPollTime);
		        SimpleDateFormat sdf=new SimpleDateFormat("HH:mm:ss"+"   "+"MMM dd,yy");
		         String p_time=sdf.format(d).toString();
			eachRow.put("Nextpolltime",sdf.format(d));
			eachRow.put("Target",rs.getString("TARGETNAME"));
	                eachRow.put("PollInterval",new Long(rs.getLong("POLLINTERVAL")));
	                eachRow.put("Id",currentProbeId+"");
	                String rttAverage=rs.getString("AVERAGE");
	                if( rttAverage==null)
	                {
	                    rttAverage="-";
	                }
	                // A missing availability becomes "0", which scales to "0.00". A missing RTT
	                // becomes "-", which getLong cannot parse and treats as 0, so it also scales
	                // to "0.00".
	                String avail = rs.getString("availability");
	                if( avail==null)
	                {
	                    avail="0";
	                }
	                String errors=rs.getString("TOTALERRORS");
	                if(errors ==null){
	                    errors="-";
	                }
	                eachRow.put("RTT",rttAverage);
	                String scaleValue = getRttScaleValue(rttAverage);
	                String availValue = getAvailabilityScaleValue(avail);
	                eachRow.put("rttScaleValue",scaleValue+"");
	                eachRow.put("availabilityScaleValue",availValue+"");
	                eachRow.put("availability",avail);
	                eachRow.put("Errors",errors);
	                // This row belongs to the same probe group as the previous row. The last
	                // element of collectorList is that group's parent, so its counts are
	                // refreshed. For example, a second link makes "2 Links" and childCount "2".
	                // The parent's name, source and poll time stay those of the group's first row.
	                if(tempProbeId != -1 && probeGroupId == tempProbeId)
	                {
	                   if(probeGroupId == tempProbeId){ // same probe group: add as another link of the current parent
	                           childDetailsList.add(eachRow);
	                       Map parentProps = (Map)collectorList.get(collectorList.size()-1);
	                       parentProps.put("countDesc", childDetailsList.size()+" Links");
	                        parentProps.put("childCount", childDetailsList.size()+"");

	                   }
	                }else{
                        // Before starting a new list, the finished group's size is added, so
                        // childOffset points at this group's first child in the flattened
                        // sequence.
                        childOffset = childOffset + childDetailsList.size();
	                        parentDetails = new HashMap();
	                       parentDetails.put("name", collectorName);
	                       parentDetails.put("srcname", centralAddress);
	                       parentDetails.put("pollTime", p_time);
	                       parentDetails.put("description", desc);
	                        childDetailsList = new ArrayList();
	                        childDetailsList.add(eachRow);
	                        collectorList.add(parentDetails);
	                        // The list is stored by reference, so rows appended later in the same
	                        // group appear in this parent without storing it again.
	                        parentDetails.put("childList", childDetailsList);
	                        parentDetails.put("countDesc", "1"+" Link");
	                        parentDetails.put("childOffset", childOffset+"");
	                        parentDetails.put("parentOffset", parentOffset+"");
	                        parentDetails.put("childCount", childDetailsList.size()+"");
	                        parentOffset++;
	                }
                    tempProbeId = probeGroupId;
	            
	        }
	        rs.close();
	        stmt.close();
	    } catch (Exception e) {
	        System.out.println("Exception while getting Collector properties:" + e);
	        e.printStackTrace();
	    }
	    return collectorList;
	}
	
	/**
	 * Caps RTT at 500 and maps it onto a width of 77. Example: "250.4" truncates to 250, and 250 *
	 * 77 / 500 gives "38.50". Anything at or above 500 gives "77.00".
	 */
	private static String getRttScaleValue(String avg)
	{
	    int width = 77;
	    int scaleValue = 500;
	    return getScaledValue(width, scaleValue, avg);
	}
	
	/**
	 * Caps availability at 100 and maps it onto a width of 135, so 100 gives "135.00" and 50 gives
	 * "67.50".
	 */
	private static String getAvailabilityScaleValue(String avail)
	{
	    int width = 135;
	    int scaleValue = 100;
	    return getScaledValue(width, scaleValue, avail);
	}
	
	/**
	 * Truncates the value to a whole number and caps it at scaleValue. It then returns value *
	 * width / scaleValue as text with two decimals, rounded toward zero. No lower bound is
	 * applied: -10 on the availability scale gives "-13.50".
	 */
	private static String getScaledValue(int width,int scaleValue,String value)
	{
	    long longValue = getLong(value);
	    if(longValue > scaleValue)
	    {
	        longValue = scaleValue;
	    }
	    BigDecimal response =  BigDecimal.valueOf(longValue * width).divide(BigDecimal.valueOf(scaleValue),2,BigDecimal.ROUND_DOWN);
	    return response +"";
	    
	}
	
	/**
	 * Parsing goes through Double, so "97.5" becomes 97 (truncated toward zero). Null, "-" or any
	 * unparsable text yields 0 because the exception is discarded.
	 */
	private static long getLong(String value){
	    long longValue = 0L;
	    try{
	        longValue = new Double(value).longValue();
	    }catch(Exception exc){
	    }
	    return longValue;
	}

}
