package com.adventnet.me.opmanager.webclient.admin.netflow;

import com.adventnet.me.opmanager.server.OpManagerProcess;
import com.adventnet.me.opmanager.server.util.XmlUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.reader.RetrieveFeed;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SetNetFlowBean {

    /**
     * Returns null when no NetFlowAnalyzer login row exists. NFAEdition is derived rather than
     * stored: a non-blank user name means Professional, otherwise Enterprise.
     */
    public Properties getNetFlowIntegrationParams(){
        final Connection java_sql_Connection = NmsUtil.relapi.getConnection();
        final DBAdaptor dbAdaptor = new DBAdaptor(java_sql_Connection);
        final DBPersistence dbPersistence = new DBPersistence(dbAdaptor);
        final FeedLoginParams vector = (FeedLoginParams)dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "NetFlowAnalyzer");
        if (vector == null) {
            return null;
        }
        final Properties properties = new Properties();
        properties.setProperty("host",vector.getRemoteHost());
        properties.setProperty("port",Integer.toString(vector.getRemotePort()));
        if (vector.getUserName() != null) {
            properties.setProperty("userName", vector.getUserName());
        }
        if (vector.getPassword() != null) {
            properties.setProperty("password", vector.getPassword());
        }
        properties.setProperty("nfaprotocol", vector.getProtocol());
        if(vector.getUserName()!=null && !vector.getUserName().trim().equals("")){
            properties.setProperty("NFAEdition", "Professional");
        }
        else{
            properties.setProperty("NFAEdition", "Enterprise");
        }
        // Read from the XML file, not the table, and 3 when no entry matches.
        properties.setProperty("pollingInterval",Integer.toString(this.getPollingInterval("NetFlowAnalyzer")));
        return properties;
    }
    /**
     * Creates or updates the NetFlowAnalyzer login row and its feed URL, then saves the poll
     * interval. Any exception is printed and swallowed, so callers get no failure signal.
     */
    public void addFeedLoginParameters(final Properties properties) {
        Connection java_sql_Connection = null;
        try {
            java_sql_Connection = NmsUtil.relapi.getConnection();
            final DBAdaptor dbAdaptor = new DBAdaptor(java_sql_Connection);
            final DBPersistence dbPersistence = new DBPersistence(dbAdaptor);
            FeedLoginParams feedLoginParams = null;
            FeedURL feedUrl = null;
            boolean isLoginParamsAdd = false;
            boolean isFeedURLAdd = false;
            feedLoginParams = (FeedLoginParams)dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "NetFlowAnalyzer");
            if (feedLoginParams == null) {
                feedLoginParams = new FeedLoginParams();
                isLoginParamsAdd = true;
            }
            final String s = properties.getProperty("netflowServer");
            // Both numbers are parsed before any write, so a missing or non-numeric netflowPort or
            // pollInterval leaves the database and XML untouched.
            final int int1 = new Integer(properties.getProperty("netflowPort"));
            final String s2 = properties.getProperty("userName");
            final String s3 = properties.getProperty("password");
            final int int2 = new Integer(properties.getProperty("pollInterval"));
            final long n = 0L;
            String property = properties.getProperty("nfaprotocol");
            final String s4 = "NetFlowAnalyzer";
            final String s5 = property + "://" + s + ":" + int1 + "/netflow/jspui/NetworkSnapShot.jsp?callP=false";
            feedLoginParams.setProductName(s4);
            feedLoginParams.setRemoteHost(s);
            feedLoginParams.setRemotePort(int1);
            feedLoginParams.setProtocol(property);
            feedLoginParams.setUserName(s2);
            feedLoginParams.setPassword(s3);
            feedLoginParams.setContextPath("/netflow");
            feedLoginParams.setActionClass("/netflow/j_security_check");
            feedLoginParams.setLabelUser("j_username");
            feedLoginParams.setLabelPass("j_password");
            feedLoginParams.setProxyID(n);
            feedLoginParams.setLoginUrl(s5);
            final String property2 = properties.getProperty("serverhost");
            final String property3 = properties.getProperty("serverport");
            // Stored without the query string that checkConnections appends.
            final String s6 =  property + "://" + s + ":" + int1 +"/netflow/servlet/RssFeedServlet";
            feedUrl = (FeedURL)dbPersistence.getRowObject("FEED_URL", "FEED_NAME", "NetFlowInterfaceFeed");
            if (feedUrl == null) {
                feedUrl = new FeedURL();
                isFeedURLAdd = true;
            }
            feedUrl.setFeedName("NetFlowInterfaceFeed");
            feedUrl.setFeedUrl(s6);
            feedUrl.setFeedLoginID(feedLoginParams.getFeedLoginId());
            if (isLoginParamsAdd) {
                dbPersistence.addFeedLoginParams(feedLoginParams);
            }
            else {
                dbPersistence.updateFeedLoginParams(feedLoginParams);
            }
            if (isFeedURLAdd) {
                dbPersistence.addFeedUrl(feedUrl);
            }
            else {
                dbPersistence.updateFeedUrl(feedUrl);
            }
            this.setPollingInterval(int2, "NetFlowAnalyzer");
            // -1 is still written to the XML, but no poller is started for it.
            if (int2 != -1) {
                OpManagerProcess.initializeNetFlowPoller(int2);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
  
    /**
     * Returns 0 when no row matches or the query fails; only the first row is read.
     */
    private long getFeedLoginIDForProduct(final String s) {
        ResultSet execute = null;
        long n = 0L;
        try  {
            String query="select LOGIN_ID from FEED_LOGIN_PARAMS where PRODUCT_NAME = ?";
            PreparedStatement statement = NmsUtil.relapi.getPreparedStatement(query);
            statement.setString(1, s);
            execute = NmsUtil.relapi.executeQuery(statement);
            if (execute.next()) {
                n = execute.getLong(1);
            }
        }
        catch (Exception ex) {}
        finally {
            try {
                if (execute != null) {
                    execute.close();
                }
            }
            catch (Exception ex3) {}
        }
        return n;
    }

    /**
     * The match is case-insensitive and the first matching element wins; with no match the result
     * is 3. If the file cannot be read, the error is printed and the next use of the document
     * throws.
     */
    public int getPollingInterval(final String s) {
        int int1 = 3;
        final String s2 = PureUtils.rootDir + File.separator + "conf";
        final String s3 = "NetFlowIntegrationParams.xml";
        Element xmlDocument = null;
        try {
            xmlDocument = XmlUtil.getElement(s2 + File.separator + s3, false);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        final NodeList elementsByTagName = xmlDocument.getElementsByTagName("PollingParams");
        for (int length = elementsByTagName.getLength(), i = 0; i < length; ++i) {
            final Node item = elementsByTagName.item(i);
            // Type 1 is the DOM element node type; text and comment nodes are skipped.
            if (item.getNodeType() == 1) {
                final Element element = (Element)item;
                final String attribute = element.getAttribute("ProductName");
                if (attribute != null && attribute.equalsIgnoreCase(s)) {
                    // A non-numeric attribute throws NumberFormatException to the caller.
                    int1 = Integer.parseInt(element.getAttribute("PollingInterval"));
                    break;
                }
            }
        }
        return int1;
    }
    
    /**
     * 0 is stored as 3; any other value, including -1, is stored as given. The file is rewritten
     * even when no element matches.
     */
    public void setPollingInterval(int i_pollingInterval, final String i_moduleName) {
        int v_pollingInterval = 3;
        if (i_pollingInterval != 0) {
            v_pollingInterval = i_pollingInterval;
        }
        final String s2 = PureUtils.rootDir + File.separator + "conf";
        final String s3 = "NetFlowIntegrationParams.xml";
        Document xmlDocument = null;
        try {
            xmlDocument = XmlUtil.createDocument(s2 + File.separator + s3);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        final NodeList elementsByTagName = xmlDocument.getElementsByTagName("PollingParams");
        for (int length = elementsByTagName.getLength(), j = 0; j < length; ++j) {
            final Node item = elementsByTagName.item(j);
            if (item.getNodeType() == 1) {
                final Element element = (Element)item;
                final String attribute = element.getAttribute("ProductName");
                if (attribute != null && attribute.equalsIgnoreCase(i_moduleName)) {
                    element.setAttribute("PollingInterval", String.valueOf(v_pollingInterval));
                    break;
                }
            }
        }
        XmlUtil.saveDocument(xmlDocument, s2 + File.separator + s3);
    }
    /**
     * Tries a login and one feed fetch with the given values without storing them. Returns true
     * only if both complete. Any exception yields false, including one from a non-numeric
     * pollInterval, which is parsed but not otherwise used.
     */
    public boolean checkConnections(final Properties properties) {
        RetrieveFeed retrievefeed = null;
        
        try{
        FeedLoginParams feedloginparams = new FeedLoginParams();
         String s = properties.getProperty("netflowServer");
        int i = new Integer(properties.getProperty("netflowPort")).intValue();
        String s1 = properties.getProperty("userName");
        String s2 = properties.getProperty("password");
        String s3 = properties.getProperty("OpmProtocol");
        int j = new Integer(properties.getProperty("pollInterval"))
                .intValue();
        long l = 0L;
        String s6 = properties.getProperty("nfaprotocol");
        String s7 = "NetFlowAnalyzer";
        String s8 = s6 + "://" + s + ":" + i
                + "/netflow/jspui/NetworkSnapShot.jsp?callP=false";
        feedloginparams.setProductName(s7);
        feedloginparams.setRemoteHost(s);
        feedloginparams.setRemotePort(i);
        feedloginparams.setProtocol(s6);

        // A literal "null" or an empty user name means no login user. A missing userName property
        // throws here and yields false.
        if(s1.equalsIgnoreCase("null") ||s1.equalsIgnoreCase("")){
            s1=null;
        }

        feedloginparams.setUserName(s1);
        feedloginparams.setPassword(s2);
        feedloginparams.setContextPath("/netflow");
        feedloginparams.setActionClass("/netflow/j_security_check");
        feedloginparams.setLabelUser("j_username");
        feedloginparams.setLabelPass("j_password");
        feedloginparams.setProxyID(l);
        feedloginparams.setLoginUrl(s8);
        
        FeedObject feedobject = new FeedObject();
        feedobject.setFeedLoginParams(feedloginparams);
        retrievefeed = new RetrieveFeed(feedobject);
        retrievefeed.initializeConnections();
        String s9 = properties.getProperty("serverhost");
        String s5 = properties.getProperty("serverport");
		
		// Unlike the stored feed URL, this one carries the OpManager host, port and protocol, e.g.
		// ...RssFeedServlet?host=h&port=80&uriComp=overview.do&protocol=http.
		String s10 = s6 + "://" + s + ":" + i + "/netflow/servlet/RssFeedServlet?host="+ s9 + "&port=" + s5 + "&uriComp=" + "overview.do"+"&protocol=" +s3;
        FeedURL feedurl = new FeedURL();
        feedurl.setFeedName("NetFlowInterfaceFeed");
        feedurl.setFeedUrl(s10);
        retrievefeed.getDataAndParse(feedurl);
        return true;
        }
        catch(Exception exception1){
            exception1.printStackTrace();
            return false;
        }
        finally{
            // Runs on success and failure alike, so connections opened by initializeConnections
            // are always released.
            if (retrievefeed != null) {
                retrievefeed.releaseConnection();
            }
        }
        
    }
}
