/*
 * Reads and writes the settings that link this server to a remote flow analysis server. Login
 * details and the feed URL are kept in the FEED_LOGIN_PARAMS and FEED_URL tables, reached through
 * a new database adaptor on each call. The polling interval is kept in a PollingParams element of
 * conf/NetFlowIntegrationParams.xml under the install root. Saving writes both tables, then the
 * XML file, then starts the poller; reading joins the table row with the XML value. A separate
 * check builds the same login details in memory only and fetches the feed once to test the remote
 * server.
 */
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
     * Returns null when no login row exists for the product, so callers must read null as not
     * configured. Otherwise it builds host, port, nfaprotocol, pollingInterval and an edition
     * flag. userName and password are added only when non-null, because Properties rejects null
     * values.
     */
    public Properties getNetFlowIntegrationParams(){
        final Connection connection = NmsUtil.relapi.getConnection();
        final DBAdaptor dbAdaptor = new DBAdaptor(connection);
        final DBPersistence dbPersistence = new DBPersistence(dbAdaptor);
        final FeedLoginParams loginParams = (FeedLoginParams)dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "NetFlowAnalyzer");
        if (loginParams == null) {
            return null;
        }
        final Properties properties = new Properties();
        properties.setProperty("host",loginParams.getRemoteHost());
        properties.setProperty("port",Integer.toString(loginParams.getRemotePort()));
        if (loginParams.getUserName() != null) {
            properties.setProperty("userName", loginParams.getUserName());
        }
        if (loginParams.getPassword() != null) {
            properties.setProperty("password", loginParams.getPassword());
        }
        properties.setProperty("nfaprotocol", loginParams.getProtocol());
        // A username with any non-blank text gives Professional; a null, empty or all-space
        // username gives Enterprise.
        if(loginParams.getUserName()!=null && !loginParams.getUserName().trim().equals("")){
            properties.setProperty("NFAEdition", "Professional");
        }
        else{
            properties.setProperty("NFAEdition", "Enterprise");
        }
        // The interval comes from the XML file, not the table, and is 3 when the file has no
        // matching PollingParams element.
        properties.setProperty("pollingInterval",Integer.toString(this.getPollingInterval("NetFlowAnalyzer")));
        return properties;
    }
    /**
     * Creates or updates the NetFlowAnalyzer login row and its feed URL, then saves the poll
     * interval. Any exception is printed and thrown on to the caller.
     */
    public void addFeedLoginParameters(final Properties properties) throws Exception {
        Connection connection = null;
        try {
            connection = NmsUtil.relapi.getConnection();
            final DBAdaptor dbAdaptor = new DBAdaptor(connection);
            final DBPersistence dbPersistence = new DBPersistence(dbAdaptor);
            FeedLoginParams feedLoginParams = null;
            FeedURL feedUrl = null;
            boolean isLoginParamsAdd = false;
            boolean isFeedURLAdd = false;
            // A null result means this is the first save, so a new object is built and later
            // inserted rather than updated.
            feedLoginParams = (FeedLoginParams)dbPersistence.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "NetFlowAnalyzer");
            if (feedLoginParams == null) {
                feedLoginParams = new FeedLoginParams();
                isLoginParamsAdd = true;
            }
            final String netflowServer = properties.getProperty("netflowServer");
            // Port and poll interval must be numeric strings. A missing or non-numeric value
            // throws NumberFormatException here, which is printed and rethrown before any row is
            // written.
            final int netflowPort = new Integer(properties.getProperty("netflowPort"));
            final String userName = properties.getProperty("userName");
            final String password = properties.getProperty("password");
            final int pollInterval = new Integer(properties.getProperty("pollInterval"));
            final long proxyId = 0L;
            String nfaProtocol = properties.getProperty("nfaprotocol");
            final String productName = "NetFlowAnalyzer";
            final String loginUrl = nfaProtocol + "://" + netflowServer + ":" + netflowPort + "/netflow/jspui/NetworkSnapShot.jsp?callP=false";
            feedLoginParams.setProductName(productName);
            feedLoginParams.setRemoteHost(netflowServer);
            feedLoginParams.setRemotePort(netflowPort);
            feedLoginParams.setProtocol(nfaProtocol);
            feedLoginParams.setUserName(userName);
            feedLoginParams.setPassword(password);
            // These values describe a standard servlet form login: j_security_check with the
            // j_username and j_password fields.
            feedLoginParams.setContextPath("/netflow");
            feedLoginParams.setActionClass("/netflow/j_security_check");
            feedLoginParams.setLabelUser("j_username");
            feedLoginParams.setLabelPass("j_password");
            feedLoginParams.setProxyID(proxyId);
            feedLoginParams.setLoginUrl(loginUrl);
            final String rssFeedUrl =  nfaProtocol + "://" + netflowServer + ":" + netflowPort +"/netflow/servlet/RssFeedServlet";
            // The feed row is looked up by its fixed feed name, so repeated saves update that row
            // instead of adding another.
            feedUrl = (FeedURL)dbPersistence.getRowObject("FEED_URL", "FEED_NAME", "NetFlowInterfaceFeed");
            if (feedUrl == null) {
                feedUrl = new FeedURL();
                isFeedURLAdd = true;
            }
            feedUrl.setFeedName("NetFlowInterfaceFeed");
            feedUrl.setFeedUrl(rssFeedUrl);
            // The login ID is read from the object at this point, before the login row is inserted
            // or updated.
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
            // The interval is written to the XML file even when it is -1, but -1 does not
            // initialize the poller. Any other value starts it with that interval.
            this.setPollingInterval(pollInterval, "NetFlowAnalyzer");
            if (pollInterval != -1) {
                OpManagerProcess.initializeNetFlowPoller(pollInterval);
            }
        }
        catch (final Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
  
    private long getFeedLoginIDForProduct(final String productName) {
        ResultSet resultSet = null;
        long loginId = 0L;
        try  {
            String query="select LOGIN_ID from FEED_LOGIN_PARAMS where PRODUCT_NAME = ?";
            PreparedStatement statement = NmsUtil.relapi.getPreparedStatement(query);
            statement.setString(1, productName);
            resultSet = NmsUtil.relapi.executeQuery(statement);
            if (resultSet.next()) {
                loginId = resultSet.getLong(1);
            }
        }
        catch (Exception ex) {}
        finally {
            try {
                if (resultSet != null) {
                    resultSet.close();
                }
            }
            catch (Exception ex3) {}
        }
        return loginId;
    }

    /**
     * Scans the PollingParams elements and takes the PollingInterval attribute of the first one
     * whose ProductName matches, ignoring case. With no match it returns the default of 3. The
     * attribute must parse as an int, or NumberFormatException reaches the caller.
     */
    public int getPollingInterval(final String productName) {
        int pollingInterval = 3;
        final String confDir = PureUtils.rootDir + File.separator + "conf";
        final String fileName = "NetFlowIntegrationParams.xml";
        Element xmlDocument = null;
        try {
            xmlDocument = XmlUtil.getElement(confDir + File.separator + fileName, false);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        final NodeList elementsByTagName = xmlDocument.getElementsByTagName("PollingParams");
        for (int length = elementsByTagName.getLength(), i = 0; i < length; ++i) {
            final Node item = elementsByTagName.item(i);
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                final Element element = (Element)item;
                final String attribute = element.getAttribute("ProductName");
                if (attribute != null && attribute.equalsIgnoreCase(productName)) {
                    pollingInterval = Integer.parseInt(element.getAttribute("PollingInterval"));
                    break;
                }
            }
        }
        return pollingInterval;
    }
    
    /**
     * Rewrites PollingInterval on the first PollingParams element whose ProductName matches the
     * module name, ignoring case, then saves the whole document back to the same file. Zero is
     * stored as 3, while other values, including -1, are stored as given. With no matching
     * element, the file is saved unchanged.
     */
    public void setPollingInterval(int i_pollingInterval, final String i_moduleName) {
        int v_pollingInterval = 3;
        if (i_pollingInterval != 0) {
            v_pollingInterval = i_pollingInterval;
        }
        final String confDir = PureUtils.rootDir + File.separator + "conf";
        final String fileName = "NetFlowIntegrationParams.xml";
        Document xmlDocument = null;
        try {
            xmlDocument = XmlUtil.createDocument(confDir + File.separator + fileName);
        }
        catch (final Exception ex) {
            ex.printStackTrace();
        }
        final NodeList elementsByTagName = xmlDocument.getElementsByTagName("PollingParams");
        for (int length = elementsByTagName.getLength(), j = 0; j < length; ++j) {
            final Node item = elementsByTagName.item(j);
            if (item.getNodeType() == Node.ELEMENT_NODE) {
                final Element element = (Element)item;
                final String attribute = element.getAttribute("ProductName");
                if (attribute != null && attribute.equalsIgnoreCase(i_moduleName)) {
                    element.setAttribute("PollingInterval", String.valueOf(v_pollingInterval));
                    break;
                }
            }
        }
        XmlUtil.saveDocument(xmlDocument, confDir + File.separator + fileName);
    }
    /**
     * Tests the remote server with the submitted form values without saving anything. It builds
     * login details the way addFeedLoginParameters does, opens connections and fetches the feed
     * once. It returns true only if every step finishes, and false on any exception, including a
     * bad netflowPort or pollInterval. Once the reader exists, its connection is released in both
     * cases.
     */
    public boolean checkConnections(final Properties properties) {
        RetrieveFeed retrievefeed = null;
        
        try{
        FeedLoginParams feedloginparams = new FeedLoginParams();
         String netflowServer = properties.getProperty("netflowServer");
        int netflowPort = new Integer(properties.getProperty("netflowPort")).intValue();
        String userName = properties.getProperty("userName");
        String password = properties.getProperty("password");
        String opmProtocol = properties.getProperty("OpmProtocol");
        int pollInterval = new Integer(properties.getProperty("pollInterval"))
                .intValue();
        long proxyId = 0L;
        String nfaProtocol = properties.getProperty("nfaprotocol");
        String productName = "NetFlowAnalyzer";
        String loginUrl = nfaProtocol + "://" + netflowServer + ":" + netflowPort
                + "/netflow/jspui/NetworkSnapShot.jsp?callP=false";
        feedloginparams.setProductName(productName);
        feedloginparams.setRemoteHost(netflowServer);
        feedloginparams.setRemotePort(netflowPort);
        feedloginparams.setProtocol(nfaProtocol);

        // A userName of "null" in any case, or an empty one, is sent as no username. A missing
        // userName throws here, so the check returns false.
        if(userName.equalsIgnoreCase("null") ||userName.equalsIgnoreCase("")){
            userName=null;
        }

        feedloginparams.setUserName(userName);
        feedloginparams.setPassword(password);
        feedloginparams.setContextPath("/netflow");
        feedloginparams.setActionClass("/netflow/j_security_check");
        feedloginparams.setLabelUser("j_username");
        feedloginparams.setLabelPass("j_password");
        feedloginparams.setProxyID(proxyId);
        feedloginparams.setLoginUrl(loginUrl);
        
        FeedObject feedobject = new FeedObject();
        feedobject.setFeedLoginParams(feedloginparams);
        retrievefeed = new RetrieveFeed(feedobject);
        retrievefeed.initializeConnections();
        String serverHost = properties.getProperty("serverhost");
        String serverPort = properties.getProperty("serverport");
		
		// Unlike the stored feed URL, this one carries this server's host, port and protocol as
		// query parameters, for example
		// ...RssFeedServlet?host=srv1&port=80&uriComp=overview.do&protocol=http.
		String rssFeedUrl = nfaProtocol + "://" + netflowServer + ":" + netflowPort + "/netflow/servlet/RssFeedServlet?host="+ serverHost + "&port=" + serverPort + "&uriComp=" + "overview.do"+"&protocol=" +opmProtocol;
        FeedURL feedurl = new FeedURL();
        feedurl.setFeedName("NetFlowInterfaceFeed");
        feedurl.setFeedUrl(rssFeedUrl);
        retrievefeed.getDataAndParse(feedurl);
        return true;
        }
        catch(Exception exception1){
            exception1.printStackTrace();
            return false;
        }
        finally{
            if (retrievefeed != null) {
                retrievefeed.releaseConnection();
            }
        }
        
    }
}
