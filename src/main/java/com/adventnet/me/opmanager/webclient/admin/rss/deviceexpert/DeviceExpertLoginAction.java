/*
 * Struts action for the DeviceExpert feed login settings page. When the protocol parameter is
 * "https", it may replace conf/server.keystore with an uploaded file, runs the platform's
 * ssl_deviceexpert script, and points the JVM's javax.net.ssl.trustStore at
 * conf/OpManager.truststore if that file exists. Without an "update" parameter it shows the login
 * parameters stored by SetupDeviceExpert. With one, it stores the request's values, and a
 * "testCon" parameter also triggers a feed fetch whose result picks a success or failure message.
 * The values are then copied into the form. Every request forwards to "configure".
 */
package com.adventnet.me.opmanager.webclient.admin.rss.deviceexpert;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.DynaValidatorForm;

public class DeviceExpertLoginAction extends Action{


	/**
	 * Size of the buffer used to copy the uploaded keystore.
	 */
	private static final int BUF_LEN = 1024;
  /**
   * To execute the Action Class
   */
  public ActionForward execute(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest req,
                               HttpServletResponse response)
                               throws Exception {

    	DynaValidatorForm dform = (DynaValidatorForm) form;

        String protocolSelected = req.getParameter("protocol");

        // The HTTPS setup runs on every request with protocol=https, so the script and trust store
        // steps run even when no keystore was uploaded.
        if(protocolSelected != null && protocolSelected.equals("https"))
        {
        	//for deleting the previous uploaded keystore file
        	File previouskeystoreFile = new File(PureUtils.rootDir + "conf" + File.separator +
        									"server.keystore");
        	FormFile uploadedKeystore=(FormFile)dform.get("certBrowse");
        	// A size above zero tells a real upload apart from an empty file field.
        	boolean keystoreUploaded = uploadedKeystore != null && uploadedKeystore.getFileSize() > 0;
    		// The old keystore is deleted only when a replacement was uploaded, so submitting
    		// without a file keeps the existing one.
    		if(keystoreUploaded && previouskeystoreFile.exists()){
    			previouskeystoreFile.delete();
    		}


        	//getting keystore file from browser
        	InputStream keystoreInputStream=null;
        	FileOutputStream keystoreFileOutputStream=null;
        	BufferedInputStream bufferedInputStream=null;
    	  
        	// This if has no braces and guards the whole try statement, so the copy and its
        	// finally block run only when a keystore was uploaded.
        	if(keystoreUploaded)
        	try
        	{
        		FormFile formFile=(FormFile)dform.get("certBrowse");
    	   		String serverKeyStoreFileName=PureUtils.rootDir+""+ File.separator+ "conf"+File.separator+"server.keystore";
 	   			System.out.println("Key Store File Name == "+serverKeyStoreFileName);
 	   			keystoreInputStream=formFile.getInputStream();
 	   			keystoreFileOutputStream=new FileOutputStream(serverKeyStoreFileName);
 	    
 	   			bufferedInputStream = new BufferedInputStream(keystoreInputStream, BUF_LEN);
 	    				int readCount = 0;
 	    				int realLen = 0;
 	    				byte[] buf = new byte[BUF_LEN];

 	    				while ((readCount = bufferedInputStream.read(buf, 0, BUF_LEN)) != -1) 
 	    				{
 	    					keystoreFileOutputStream.write(buf, 0, readCount);
 	    					realLen += readCount;
 	    				}
 	    	
 						// The output is flushed before the finally block closes the streams.
 						keystoreFileOutputStream.flush();
        	}catch(Exception ee){ee.printStackTrace();}
        	finally{
        		// Each close has its own try, so a failure closing one stream does not stop the
        		// others from being closed.
        		try{
        			if( keystoreFileOutputStream != null )
        				keystoreFileOutputStream.close();
        		}catch(Exception e){e.printStackTrace();}
        		try{
        			if( bufferedInputStream != null )
        				bufferedInputStream.close();
        		}catch(Exception e){e.printStackTrace();}
        		try{
        			if( keystoreInputStream != null )
        				keystoreInputStream.close();
        		}catch(Exception e){e.printStackTrace();}
                    	
        	}
            
            

            String systemName=System.getProperty("os.name");
            // Both commands pass the root directory to the script as its only argument; the
            // Windows form wraps the script path and the argument in quotes.
            String oparameterStartPath="\""+PureUtils.rootDir+"bin"+File.separator+"ssl_deviceexpert.bat"+"\""+" "+"\""+PureUtils.rootDir+"\"";
            String oparameterStartPathforUnix=PureUtils.rootDir+"bin"+File.separator+"ssl_deviceexpert.sh"+" "+PureUtils.rootDir;
            
            try{
                Runtime rt = Runtime.getRuntime();
                Process childP=null;
                // An os.name starting with "Win" selects the .bat script; every other system gets
                // the .sh script.
                if(systemName.startsWith("Win"))
                {
                        childP=rt.exec(oparameterStartPath);
                }
                else
                {
                    childP=rt.exec(oparameterStartPathforUnix);
                }
               
                // Standard output is read until the script closes it, and only then is the error
                // stream read, so the request waits for the script to finish writing.
                BufferedReader br = new BufferedReader(new InputStreamReader(childP.getInputStream()));
                String line = null;
                while ((line = br.readLine()) != null)
                {
                        System.out.println("ssl_deviceexpert script output : " + line);
                }
                br.close();
                BufferedReader br1 = new BufferedReader(new InputStreamReader(childP.getErrorStream()));
                
                while ((line = br1.readLine()) != null)
                {
                        System.out.println("ssl_deviceexpert script error stream : " + line);
                }
                br1.close();
                childP.getOutputStream().close();
            }            
            catch(Exception e)
            {
                    System.out.println("Exceptions while executing device expert script file for the OS = "+systemName);
                    e.printStackTrace();
            }
            
            
            //for setting system property javax.net.ssl.trustStore    		
	            File truststoreFile = new File(PureUtils.rootDir + "conf" + File.separator +
	    									"OpManager.truststore");

	    		// The property is set only if the truststore file exists, after a one-second
	    		// pause. System properties are JVM-wide, so this affects later SSL connections
	    		// made anywhere in the process.
	    		if(truststoreFile.exists()){
	    			Thread.sleep(1000);      			
	    			System.setProperty("javax.net.ssl.trustStore", PureUtils.rootDir +"/conf/OpManager.truststore");
	    		}
            
        }
        

DynaValidatorForm adminRssproxybean = (DynaValidatorForm)form;    

 	    String noDeviceExpert = req.getParameter("noDeviceExpert");
 	    
 	    // The "protocols" attribute is always "https", whatever protocol was submitted.
 	    req.setAttribute("protocols", "https");
 	  
 	    // When the page is reached with noDeviceExpert=true, a localized notice is added for the
 	    // page to display.
 	    if(noDeviceExpert != null && noDeviceExpert.equalsIgnoreCase("true"))
 	    {
 	    	System.out.println("NO DEVICEEXPERT HENCE ERROR MESS");
 	    	req.setAttribute("deviceExpertMessage",NmsUtil.GetString("webclient.admin.notification.deviceexpertcheck"));
 	    }
        SetupDeviceExpert deviceExpert = SetupDeviceExpert.getInstance();
        String host="";
        String port="";
        String userName="";
        String password="";
        String protocol="";
        
        // Without "update", the page is filled from the stored parameters rather than from the
        // request.
        if(req.getParameter("update") == null)
        {
            Properties params = deviceExpert.getDeviceExpertParams();
            System.out.println("The properties is loaded for host "+params.getProperty("host"));
            host= params.getProperty("host");
            port = params.getProperty("port");
            userName = params.getProperty("userName");
            password = params.getProperty("password");
            protocol = params.getProperty("protocol");
        }
        else
        {
            Properties prop = new Properties();
            host = req.getParameter("host");
            port = req.getParameter("port");
            userName = req.getParameter("userName");
            password = req.getParameter("password");
            protocol = req.getParameter("protocol");
            // Only parameters present in the request are stored; a null value would be rejected by
            // Properties.
            if (host != null)
                prop.setProperty("host", host);
            if (port != null)
                prop.setProperty("port", port);
            if (userName != null)
                prop.setProperty("userName", userName);
            if (password != null)
                prop.setProperty("password", password);
            if (protocol != null)
                prop.setProperty("protocol", protocol);
            // The new values are saved before the connection test, so they are kept even if the
            // test below fails.
            deviceExpert.addFeedLoginParameters(prop);
            if(req.getParameter("testCon") != null)
            {
                DeviceExpertRetreiveFeedHandler deviceExpertRetreive = new DeviceExpertRetreiveFeedHandler();
                
                try{
                    //when the request came to localhost, use the local machine's host name instead
                	String serverName = req.getServerName();
                	if(serverName.equals("localhost"))
                		serverName = InetAddress.getLocalHost().getHostName();
                    // fetchRss clears each feed's login user name and appends this query to the
                    // first URL of each feed before polling; any exception from it leads to the
                    // "noserver" failure message.
                    DeviceExpertRssConnector.getInstance().fetchRss(deviceExpertRetreive,"?host="+serverName+"&product="+"OPMANAGER");
                    System.out.println("THE PARAMETER TESTCON IS:::::"+req.getParameter("testCon"));
                    req.setAttribute("success",NmsUtil.GetString("webclient.admin.rss.deviceexpert.msg"));
                }catch(Exception e){
                    System.out.println("Exceptions in RssConnector == "+e );
                    req.setAttribute("failure",NmsUtil.GetString("webclient.admin.rss.deviceexpert.noserver"));
                }
                
                
            }else{
                // Without "testCon", saving always reports success and no connection is attempted.
                req.setAttribute("success",NmsUtil.GetString("webclient.admin.rss.deviceexpert.msg"));
            }
        }
        // addToForm skips null or empty values, so a field missing from the stored or submitted
        // data keeps whatever the form already held.
        addToForm(host, adminRssproxybean, "host");
        addToForm(port, adminRssproxybean, "port");
        addToForm(userName, adminRssproxybean, "userName");
        addToForm(password, adminRssproxybean, "password");
        addToForm(protocol, adminRssproxybean, "protocol");

        
        // The database check runs only when the session lacks IsDeviceExpertPresent, and this
        // action never sets that attribute; "showad" is set when no login row exists.
        if(req.getSession().getAttribute("IsDeviceExpertPresent") == null){
    		if (!check4DeviceExpert())
    			req.setAttribute("showad","showad");
   	   	}     
        return mapping.findForward("configure");
        
    }

    /**
     * Copies a value into the named form property only when it is non-null and not empty.
     */
    private void addToForm(String value, DynaValidatorForm form, String attr)
    {
        if(value != null && !value.equals("")){
            form.set(attr, value);
        }
    }

        /**
         * Returns true when FEED_LOGIN_PARAMS has at least one row for
         * SetupDeviceExpert.PRODUCT_NAME. Any exception leaves status false, which the caller
         * treats as "no row" and answers by setting "showad".
         */
        private boolean check4DeviceExpert() {
        PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean status = false;
		try {
			String query ="select * from FEED_LOGIN_PARAMS where PRODUCT_NAME='"+SetupDeviceExpert.PRODUCT_NAME+"';";
			stmt = NmsUtil.relapi.getPreparedStatement(query);
			rs = NmsUtil.relapi.executeQuery(stmt);
			if (rs.next()) {
				status =true;
			}else
				status =false;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The statement is closed before the result set, and both closes share one try block.
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return status;
	}    
}
