/*
 * Handles the firewall analyzer settings page in two modes chosen by the testFWA request
 * parameter. Without it, the stored settings are loaded through SetupFWAnalyzer and shown. With
 * it, the submitted fields plus this server's own protocol, host and port are saved through
 * SetupFWAnalyzer, the analyzer's login URL goes into the session, and a feed fetch through
 * FirewallRssConnector tests the connection, leaving a success or failure message on the request.
 * Both modes then copy the values into the form, fill the poll interval choices and may set the
 * showad request attribute before forwarding to showStatus.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.firewall;

import com.adventnet.me.opmanager.server.rss.firewall.FirewallRetreiveFeedHandler;
import com.adventnet.me.opmanager.server.rss.firewall.FirewallRssConnector;
import com.adventnet.me.opmanager.server.rss.firewall.SetupFWAnalyzer;
import com.adventnet.nms.util.NmsUtil;

import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class FWAnalyzerLoginAction extends Action {
        /**
         * The forward is showStatus in both modes; the mode only changes which values reach the
         * form and which request and session attributes are set.
         */
        public ActionForward execute (ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

                DynaValidatorForm dynaForm = (DynaValidatorForm) actionForm;
                SetupFWAnalyzer setupFirewall = SetupFWAnalyzer.getInstance();

                Properties prop=null;
                // Labels and values are the same strings, so each choice shows exactly the value
                // it submits: 30, 60 or 120.
                String[] pollIntervals={"30","60","120"};
                String[] pollIntervalValues={"30","60","120"};

                String server = null;
                String password = null;
                String port = null;
                String userName = null;
                String protocol = null;
                String pollInterval=null;

                if(httpServletRequest.getParameter("testFWA") == null) {

                        prop = setupFirewall.getFirewallParams();

                        // keep the stored password out of the log
                        Properties loggedProp = (Properties) prop.clone();
                        loggedProp.remove("password");
                        System.out.println("OPM Action class........testFWA == null...:Prop.....:" + loggedProp);

                        server=prop.getProperty("host");
                        port=prop.getProperty("port");
                        userName=prop.getProperty("userName");
                        password=prop.getProperty("password");
                        protocol=prop.getProperty("protocol");
                        pollInterval=prop.getProperty("pollInterval");

                } else {

                        prop = new Properties();

                        server = httpServletRequest.getParameter("fwaServer");
                        port = httpServletRequest.getParameter("fwaPort");
                        userName = httpServletRequest.getParameter("fwaUserName");
                        password = httpServletRequest.getParameter("fwaPassword");
                        protocol = httpServletRequest.getParameter("fwaProtocol");
                        pollInterval = httpServletRequest.getParameter("fwaPollInterval");

                        // Each field is copied only when present because Properties.setProperty
                        // throws on a null value; absent fields are simply left out of prop.
                        if (server != null) {
                                prop.setProperty("host", server);
                        }
                        if (port != null) {
                                prop.setProperty("port", port);
                        }
                        if (userName != null) {
                                prop.setProperty("userName", userName);
                        }
                        if (password != null) {
                                prop.setProperty("password", password);
                        }
                        if (protocol != null) {
                                prop.setProperty("protocol", protocol);
                        }
                        if (pollInterval != null) {
                                prop.setProperty("pollInterval", pollInterval);
                        }

			// A localhost host name is replaced by this machine's name because the value is sent
			// to the analyzer in the fetch query below, where localhost would not name this
			// server.
			String server5 = httpServletRequest.getServerName();
			if(server5.equals("localhost")) {
				server5 = InetAddress.getLocalHost().getHostName();
			}
			int port5 = httpServletRequest.getServerPort();
			String protocol5 = "http";
			// The scheme follows whether the request arrived over a secure channel, so an HTTPS
			// request yields https.
			if(httpServletRequest.isSecure())
				protocol5 = "https";
			System.err.println("The value of the protocol is : " + protocol5);

                        // These OPM keys describe this server, not the analyzer, and travel with
                        // the analyzer settings into addFeedLoginParameters.
                        prop.setProperty("OPMProtocol", protocol5);
                        prop.setProperty("OPMServer", server5);
                        prop.setProperty("OPMPort", port5 + "");


                        System.out.println("Request...Values..........Host:"+server);
                        System.out.println("Request...Values..........Port:"+port);
                        System.out.println("Request...Values..........User:"+userName);
                        System.out.println("Request...Values..........Pass:"+(password != null ? "******" : null));
                        System.out.println("Request...Values..........Prot:"+protocol);
                        System.out.println("Request...Values..........Poll:"+pollInterval);

                        System.out.println("Request...Values..........OPMServer:"+server5);
                        System.out.println("Request...Values..........OPMPort:"+port5);

                        // Saving happens before the test fetch, so the settings stay stored even
                        // when the fetch below fails.
                        setupFirewall.addFeedLoginParameters(prop);

                        String loginURL = protocol+"://"+server+":"+port+"/fw/login.do";
                        System.out.println("FWA Login URL == > "+loginURL);
                        HttpSession session = httpServletRequest.getSession();
                        session.setAttribute("fwloginurl", loginURL);
                        // Set whenever the test runs, whether or not the fetch below succeeds.
                        session.setAttribute("fwconfigured", "true");

                        FirewallRetreiveFeedHandler firewallHandler = new FirewallRetreiveFeedHandler();
                        FirewallRssConnector connector = FirewallRssConnector.getInstance();

                        try {
                                // With server5 opm1, port5 8060, protocol5 http and protocol
                                // https, the query string is
                                // ?host=opm1&port=8060&opmprotocol=http&protocol=https.
                                connector.fetchRss(firewallHandler, "?host=" + server5 + "&port=" + port5 + "&opmprotocol=" + protocol5 + "&protocol=" + protocol);
				httpServletRequest.setAttribute("success",NmsUtil.GetString("webclient.admin.firewall.success2"));
                        }
                        catch(Exception e) {
				// Any exception from the fetch becomes the failure message, so the page still
				// renders.
				httpServletRequest.setAttribute("failure",NmsUtil.GetString("webclient.admin.firewall.failure"));
                                e.printStackTrace();
                        }
                }

                // Runs in both modes; addToForm skips null and empty values, leaving those form
                // fields at what the form already holds.
                addToForm(server, dynaForm, "fwaServer");
                addToForm(port, dynaForm, "fwaPort");
                addToForm(userName, dynaForm, "fwaUserName");
                addToForm(password, dynaForm, "fwaPassword");
                addToForm(protocol, dynaForm, "fwaProtocol");
                addToForm(pollInterval, dynaForm, "fwaPollInterval");
		dynaForm.set("pollIntervals", pollIntervals);
		dynaForm.set("pollIntervalValues", pollIntervalValues);

                // The session attribute is checked first, so the query in check4Firewall runs only
                // when IsFirewallPresent is absent; showad is set only when no FirewallAnalyzer
                // row exists either.
                if (((httpServletRequest.getSession().getAttribute("IsFirewallPresent") == null)&&(!(check4Firewall()))) )  {
                     httpServletRequest.setAttribute("showad", "showad");
                }

                return actionMapping.findForward("showStatus");

        }

	/**
	 * Both null and empty strings are ignored, so blanks never overwrite a form field.
	 */
	private void addToForm(String value, DynaValidatorForm dynaForm, String formField) {
		if(value != null) {
			if(!value.equals(""))
				dynaForm.set(formField,value);
		}
	}

        /**
         * Returns true when at least one FEED_LOGIN_PARAMS row belongs to FirewallAnalyzer, and
         * false when none does or the query throws.
         */
        private boolean check4Firewall()
        {
            PreparedStatement ps1 = null;
            ResultSet rs1 = null;
            try{
                ps1= NmsUtil.relapi.getPreparedStatement("select * from FEED_LOGIN_PARAMS where PRODUCT_NAME='FirewallAnalyzer';");
                rs1 = NmsUtil.relapi.executeQuery(ps1);
                if(rs1.next()){
                    return true;
                }
                return false;
            }catch(Exception e){
            e.printStackTrace();
            return false;
                }finally{
                    // Close failures are only printed, so the boolean already chosen is still
                    // returned.
                    try{
                        if(ps1 != null) ps1.close();
                        if(rs1 != null) rs1.close();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
        }
}
