/*
 * Handles the settings page for a remote help-desk feed: it shows saved settings, saves edited
 * ones and can test the connection. For https requests it first stores an uploaded keystore and
 * runs a platform script. It then points the JVM-wide trust store at a file under conf when that
 * file exists. Without an "update" parameter it loads saved values from SetupSDesk. With one, it
 * saves the request values and, when "testCon" is given, checks the connection by an external
 * script for https or by an in-process fetch through RssConnector otherwise. Finally it copies the
 * values back into the form and forwards to "configure".
 */
package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.nms.util.PureUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
import org.apache.struts.upload.FormFile;
import org.apache.struts.validator.DynaValidatorForm;

public class SDeskLoginAction extends Action
{
    
    /**
     * Chunk size used when copying the uploaded keystore.
     */
    private static final int BUF_LEN = 1024;
    
    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
		DynaValidatorForm sdkForm = (DynaValidatorForm)actionForm;
		String protocol = request.getParameter("protocol");

		if(protocol != null && protocol.equals("https"))
		{				
			File keyStoreTempFile = new File(PureUtils.rootDir+"conf"+File.separator+"sdp.keystore");
			FormFile uploadedKeystore = (FormFile) sdkForm.get("certBrowse");
			// An upload counts only when present and non-empty; otherwise the existing keystore
			// file is kept.
			boolean keystoreUploaded = uploadedKeystore != null && uploadedKeystore.getFileSize() > 0;
			if(keystoreUploaded && keyStoreTempFile.exists())
				keyStoreTempFile.delete();
			
            FileOutputStream fOut = null;
            BufferedInputStream bis = null;
            InputStream in = null;
            
            // This if guards only the try statement below; the script and trust-store steps after
            // it run for every https request, whether or not a file was uploaded.
            if(keystoreUploaded)
            try{
            	FormFile SSLCertFile = (FormFile) sdkForm.get("certBrowse");
                
                String upStr = "";
                
             	String sslFilePath=PureUtils.rootDir+upStr+File.separator+"conf"+File.separator+"sdp.keystore";
             	
               	System.out.println("Key Store File Name == "+sslFilePath);
             	
                in = SSLCertFile.getInputStream();
                fOut = new FileOutputStream(sslFilePath);
                bis = new BufferedInputStream(in, BUF_LEN);

                byte[] buffer = new byte[BUF_LEN];
                int nRead = 0;
                int total = 0;

                // read returns -1 at end of stream. Each chunk is written with its actual length,
                // so a short last chunk adds no extra bytes.
                while( (nRead = bis.read(buffer, 0, BUF_LEN)) != -1)
                {
                fOut.write(buffer, 0, nRead);
                total += nRead;
                }
                fOut.flush();

            }        
            catch(Exception e){
                e.printStackTrace();
                throw e;
            }
            finally{
                // Each stream is closed in its own try, so one failing close does not skip the
                // others.
                try{
                    if(fOut!= null)
                        fOut.close();
                }catch(Exception e){
                     e.printStackTrace();
                }
                try{
                    if(bis!=null)
                        bis.close();
                }catch(Exception e){
                     e.printStackTrace();
                }
                try{
                    if(in != null)
                        in.close();
                }catch(Exception e){
                     e.printStackTrace();
                }
            }
            String name = System.getProperty("os.name");
            String command = "";
            String batCommand = "\""+PureUtils.rootDir+"bin"+File.separator+"ssl_servicedesk.bat"+"\""+" "+"\""+PureUtils.rootDir+"\"";
            String linuxCommand = PureUtils.rootDir+"bin"+File.separator+"ssl_servicedesk.sh"+" "+PureUtils.rootDir;                
                
            try
                {
                    Runtime rt = Runtime.getRuntime();
                    // Only OS names starting with "Win" or "Lin" run a script; on any other OS
                    // nothing is executed here.
                    if(name.startsWith("Win"))
                    {
                        command = batCommand;
                        System.out.println("Windows COmmand == "+command);
                        Process p  = rt.exec(command);
                        try
                        {
                            // Reading until the script closes its output keeps the request waiting
                            // on it and stops the script blocking on a full output pipe.
                            BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
                            String failureLine;
                            while((failureLine=input.readLine())!=null)
                            {
                                System.out.println("Bat file Command Output :: " + failureLine);
                            }
                            input.close();
                        }
                        catch(Exception e)
                        {
                            System.out.println("Problem in executing service desk bat command");
                            e.printStackTrace();
                        }
                    }
                    if(name.startsWith("Lin"))
                    {
                        command = linuxCommand;
                        System.out.println("Linux Command == "+command);
                        Process p  = rt.exec(command);
                        try
                        {
                            // The output is drained and discarded, for the same reason as in the
                            // Windows branch.
                            BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
                            String failureLine;
                            while((failureLine=input.readLine())!=null)
                            {
                            
                            }
                            input.close();
                        }
                        catch(IOException ie)
                        {
                            System.out.println("Problem in executing service desk shell command");
                            ie.printStackTrace();
                        }
                    }
                    
                }
                catch(Exception e)
                {
                    // Script failures are only logged; the request carries on.
                    System.out.println("Exceptions while executing servicedesk script file for the OS = "+name);
                    e.printStackTrace();
                }
            		System.out.println("Pure Utils.root Dir == > "+PureUtils.rootDir);
            		File f = new File(PureUtils.rootDir+"conf"+File.separator+"OpManager.truststore");
            		if(f.exists())
            		{
            			System.out.println("OpManager TrustStore Exists ...............................");
            			// javax.net.ssl.trustStore is a JVM-wide property, so this changes trust
            			// for every later SSL connection in the process; the request thread pauses
            			// two seconds before setting it.
            			Thread.sleep(2000);
            			System.setProperty("javax.net.ssl.trustStore",PureUtils.rootDir+"conf/OpManager.truststore");
            			 
            		}			
                }


		System.out.println("Trust Store Property == > "+System.getProperty("javax.net.ssl.trustStore"));
	
		
		DynaValidatorForm dForm = (DynaValidatorForm)actionForm;
        String noSdesk = request.getParameter("noSdesk");   
        // Protocol choices offered to the page.
        String[] protocols = {"http", "https" };
        request.setAttribute("protocols", protocols);
		
		if(noSdesk != null && noSdesk.equalsIgnoreCase("true"))
			request.setAttribute("serviceDeskMessage", NmsUtil.GetString("webclient.admin.notification.servicedeskcheck"));		

        SetupSDesk sSdesk = SetupSDesk.getInstance();
		String userName1="";
	   	
		String host ;
		String port ;
		String userName ;
		String password ;
		String toemailid ;
		String fromemailid ;
		String protocol1;
		// With no "update" parameter the page is only being shown, so saved settings are loaded;
		// otherwise the submitted values are saved.
		if(request.getParameter("update") == null)
		{
			System.out.println("Inside UPDATE##### ");
			Properties prop =sSdesk.getSDeskParams();		
			host=prop.getProperty("host");
			port = prop.getProperty("port");
			userName=prop.getProperty("userName");
			password=prop.getProperty("password");
			toemailid=prop.getProperty("toemailid");
			fromemailid=prop.getProperty("fromemailid");
			protocol1=prop.getProperty("protocol");
			System.out.println("Host aname == "+host);
			
		}
		else
		{
			System.out.println("Inside SDeskLoginAction .... Else Cond");
			Properties props=new Properties();
			host=request.getParameter("host");
			port = request.getParameter("port");
			userName=request.getParameter("userName");
			userName1=userName;
			String type=PureServerUtils.getDatabaseName();
			if(userName != null)
			{
				if(userName.indexOf("\\")!=-1)
				{
					if(type.equals("MYSQL"))
					{
						userName = new StringBuffer(userName).insert(userName.lastIndexOf("\\"),"\\").toString();
					}
				}
			}
				
			password=request.getParameter("password");
			toemailid=request.getParameter("toemailid");
			fromemailid=request.getParameter("fromemailid");
			protocol1=request.getParameter("protocol");
			System.out.println("Host aname == "+host+" protocol == "+protocol1+" port == "+port+" username == "+userName);
			
			// Properties rejects null values, so only submitted fields are stored.
			if (host!=null){
				props.setProperty("host",host );
				
			}	
			if(port != null){
				props.setProperty("port", port);
			}
			if (userName!=null){
				
				props.setProperty("userName", userName);
			}
			if (password!=null){
				
				props.setProperty("password", password);
			}
			if (toemailid!=null){
				
				props.setProperty("toemailid", toemailid);
			}
			if (fromemailid!=null){
				
				props.setProperty("fromemailid", fromemailid);
			}
			
			if (protocol1!=null){
				
				props.setProperty("protocol", protocol1);
			}
			

		    try {
		        // A save failure returns at once with a failure message and skips the form refill
		        // below.
		        sSdesk.addFeedLoginParameters(props);
		    } catch (Exception e) {
		        request.setAttribute("failure", NmsUtil.GetString("webclient.admin.rss.savefailure"));
		        return actionMapping.findForward("configure");
		    }
	    
		    String url = protocol1+"://"+host+":"+port+"/servlet/RssFeedCreator";
			System.out.println("Login URL == > "+url);
			
			HttpSession session = request.getSession();
			// Later in this same request this login URL is replaced with the HomePage.do address.
			session.setAttribute("sdLoginUrl",url);	 	
			session.setAttribute("sdConfigured","true");

			String str = request.getParameter("testCon");
			System.out.println("Test Connection == "+str);
			
			if(request.getParameter("testCon") != null)
			{
				try{
					String srvHost = request.getServerName();
					String srvProt = "";
					System.out.println("Server Host == > "+srvHost);
					// A request made through localhost has its host replaced by this machine's
					// host name before it is passed on.
					if(srvHost.equals("localhost"))
						srvHost = InetAddress.getLocalHost().getHostName();
					
					int srvPort = request.getServerPort(); 
					if(request.isSecure()) 
						srvProt="https";
					else
						srvProt = "http";
						
System.out.println("SdeskLoginSERVER PORT == > "+srvPort + "ServerHost == "+srvHost+" PROTOCOL == > "+protocol1);
					
					if(protocol1.equals("https"))
					{
						Runtime rt = Runtime.getRuntime();
						String batFn = PureUtils.rootDir+"bin"+File.separator+"RSSTestConnection.bat";
						// Passing an argument array keeps each value as one argument, with no
						// splitting on spaces.
						String[] batArg = {batFn, srvHost, String.valueOf(srvPort), srvProt};
						
						String shellFn = PureUtils.rootDir+"bin"+File.separator+"RSSTestConnection.sh";
						String[] shellArg = {shellFn, srvHost, String.valueOf(srvPort), srvProt};
						Process p=null;
						try
						{
							if(System.getProperty("os.name").startsWith("Win"))
								p = rt.exec(batArg);
							else
								p = rt.exec(shellArg);							
							System.out.println("Runtime execution ...................");
							try
							{
								BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
								String failureLine;
								while((failureLine=input.readLine())!=null)
								{									
									System.out.println("Script file Command Output :: "+failureLine);
									// The first marker line decides the outcome, and if the script
									// prints neither marker, no message is set. The failure marker
									// has "Not " between its words, so it never matches the
									// success text.
									if(failureLine.indexOf("RSS Fetch Successfull")!= -1)
									{
										request.setAttribute("success", NmsUtil.GetString("webclient.admin.rss.https.msg"));
										break;
									}
									else if(failureLine.indexOf("RSS Fetch Not Successfull")!= -1)	
									{
										request.setAttribute("failure", NmsUtil.GetString("webclient.admin.rss.noserver"));							
										break;
									}
								}
								input.close();
							}
							catch(IOException ie)
							{
								System.out.println("Problem in executing service desk bat command");
								ie.printStackTrace();
							}		
						}
						catch(Exception e)
						{
							request.setAttribute("failure", NmsUtil.GetString("webclient.admin.rss.noserver"));		
							System.out.println("Exceptions thrown in Runtime Exec .................................");
							e.printStackTrace();
						}
						finally{
							// The script process is destroyed in every case, even after an early
							// marker leaves the rest of its output unread.
							if(p != null)
								p.destroy();
						}
					}				
					else{
						RetreiveFeedHandler retreiveFeedHandler = new RetreiveFeedHandler();
						RssConnector rss = RssConnector.getInstance();
						try
						{
							// Query that RssConnector appends to the rewritten servlet URL,
							// carrying this server's host, port and protocol.
							String tailURLServlet = "?host=" + srvHost+ "&port=" + srvPort +"&protocol="+srvProt;
							rss.fetchRss(retreiveFeedHandler,tailURLServlet);
							// Success here means only that fetchRss threw nothing.
							request.setAttribute("success", NmsUtil.GetString("webclient.admin.rss.msg"));
						}
						catch(Exception e)
						{
							request.setAttribute("failure", NmsUtil.GetString("webclient.admin.rss.noserver"));
							e.printStackTrace();
						}
					}
				}		    
				catch(Exception ex)
				{
					System.err.println("Exceptions in RssConnector == "+ex);
					ex.printStackTrace();
					request.setAttribute("failure", NmsUtil.GetString("webclient.admin.rss.noserver"));
				}
			}
			else{
				// Without a test, setSDPIntegType is called and success is reported at once.
				OpManagerUtil om = OpManagerUtil.getInstance();
				om.setSDPIntegType(); 
				request.setAttribute("success", NmsUtil.GetString("webclient.admin.rss.msg"));
			}
			
		}
		
		
		// addToForm skips null and empty values, so those form fields keep whatever they already
		// held.
		addToForm(host,dForm,"host");
		addToForm(port,dForm,"port");
		
		// After a save the user name is shown as typed, not in its escaped stored form.
		if(request.getParameter("update") == null)
			addToForm(userName,dForm,"userName");
		else
			addToForm(userName1,dForm,"userName");
			
		addToForm(password,dForm,"password");
		addToForm(toemailid,dForm,"toemailid");
		addToForm(fromemailid,dForm,"fromemailid");
		addToForm(protocol1,dForm,"protocol");
		
		// The database check runs only while the session has no IsServiceDeskPresent attribute;
		// "showad" is set when no matching login row exists.
		if(request.getSession().getAttribute("IsServiceDeskPresent")==null)
		{
			if(!check4ServiceDesk())
			{
				request.setAttribute("showad", "showad");
			}	
		}

		// Replaces the session login URL set during a save, for both the load and the save paths.
		String url1 = protocol1+"://"+host+":"+port+"/HomePage.do";
		request.getSession().setAttribute("sdLoginUrl",url1);

		return actionMapping.findForward("configure");
    }
    
    private void addToForm(String value,DynaValidatorForm dForm,String property){
		if(value != null && !value.equals("")){
			dForm.set(property,value);
		}
    }
    /**
     * Returns true when at least one feed login row exists for the product; any database error
     * yields false.
     */
    private boolean check4ServiceDesk(){
    	PreparedStatement pmt=null;
    	ResultSet rs=null;
    	boolean flag=false;
    	try{
    		
    		String query1 ="select * from FEED_LOGIN_PARAMS where PRODUCT_NAME='ServiceDeskPlus';";
    		pmt=NmsUtil.relapi.getPreparedStatement(query1);
    		rs=NmsUtil.relapi.executeQuery(pmt);
    		if(rs.next()){
    			flag=true;
    		}
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}finally{
    		try{
    			if(pmt!=null){
    				pmt.close();
    			}
    			if(rs!=null){
    				rs.close();
    			}
    		}
    		catch(Exception ex){
    			ex.printStackTrace();
    		}
    	}
    	return flag;
    }
}
