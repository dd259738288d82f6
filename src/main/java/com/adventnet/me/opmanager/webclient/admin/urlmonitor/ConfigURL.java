/*
 * Struts action for URL monitors that branches on the requestid parameter. SHOW lists a device's
 * monitors, EDIT loads one URL's details into the form, ADD prepares an empty form, and DELETE
 * removes a comma-separated list of URLs. Any other value is treated as a form submission: "check"
 * tests the URL and goes back to the edit page, "add" creates a monitor, and anything else
 * modifies one. Passwords are decoded with Coding before they go into the form and encoded before
 * they reach URLMonitorHandler. showDetails fills the list attributes that the "show" forward
 * displays.
 */
package com.adventnet.me.opmanager.webclient.admin.urlmonitor;

import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.urlmonitor.UrlDataHandler;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.Coding;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConfigURL extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		// A null requestid is turned into "" below, so it takes the submission branch.
		String requestid                          =     request.getParameter("requestid");
		UrlFormBean bean = null;
		try {
			bean = (UrlFormBean) form;
			
			// A missing form gets a fresh bean, so the later bean.set calls have an object to
			// write to.
			if (bean == null) {
				bean = new UrlFormBean();
			}
			
			String action ="";
			if (requestid == null){
				requestid = "";
			}
			if (requestid.equals("SHOW")) {
				
				showDetails(request);
				return mapping.findForward("show");
				
			} else if (requestid.equals("EDIT")) {
				
				
				String ipAddress = request.getParameter("deviceName");
				if (ipAddress!=null) {
					request.setAttribute("deviceDisplayName", OpManagerDBUtil.getInstance().getDisplayName(ipAddress));
				}
				
				String urlName = request.getParameter("url");
				Properties props = URLMonitorHandler.getInstance().getURLDetails(urlName);
				String password = props.getProperty("password");
				if (password!=null)
				props.setProperty("password",Coding.convertFromBase(password));
				bean.setProperties(props);
				
				bean.set("page","EDIT");
				action = "Save";
				
				request.setAttribute("action", action);
				request.setAttribute("deviceName", ipAddress);
				// Both "name" and "deviceName" carry the device address, as they do in
				// showDetails.
				request.setAttribute("name", ipAddress);
				return mapping.findForward("edit");
					
			} else if (requestid.equals("ADD")) {
				
	                       String url_IP = request.getParameter("deviceName");
	                       
	                       if ( url_IP!=null ) {
	                    	   request.setAttribute( "deviceDisplayName",OpManagerDBUtil.getInstance().getDisplayName( url_IP ) );
	                       }
	                               
		               action = "ADD";
	                       Properties model_prop = UrlDataHandler.getInstance().getProxyProps();
	                       // The proxy fields are shown only when getProxyProps returns null.
	                       if(model_prop==null) {
		                      request.setAttribute("showProxy", "true");
	                       } else {
	                    	   request.setAttribute("showProxy", "false");
	                       }
	                       if( url_IP!=null ){
	                          bean.set("deviceName",url_IP);
	                       }
	                       bean.set("page","ADD");
	                       request.setAttribute("action",action);
	                       request.setAttribute("deviceName", url_IP);
	                       return mapping.findForward("success");
				       
				
					
			} else if (requestid.equals("DELETE")) {
				
				String urlAddresses = request.getParameter("url");
				// A missing url parameter makes StringTokenizer throw NullPointerException, which
				// the catch below prints and rethrows.
				StringTokenizer st = new StringTokenizer(urlAddresses,",");
				String errorMsg="";
				while (st.hasMoreTokens()) {
					String url = st.nextToken();
					boolean deletionStatus = URLMonitorHandler.getInstance().deleteURL(url);
					if (!deletionStatus){
						// Failed URLs are gathered here, so "a,b" with b failing gives "b,". Only
						// whether the list is empty decides the message.
						errorMsg = errorMsg + url +",";
					}
				}
				if (errorMsg.equals("")) {
					request.setAttribute("success",NmsUtil.GetString("webclient.snp.url.deletesuccess"));
					request.setAttribute("successmsg", NmsUtil.GetString("webclient.snp.url.deletesuccess"));
				} else {
					request.setAttribute("failure",NmsUtil.GetString("webclient.snp.url.deletefailure"));
					request.setAttribute("failuremsg",NmsUtil.GetString("webclient.snp.url.deletefailure"));
				}
	                	 showDetails(request);
	                	 return mapping.findForward("show");
				
			} else {
	                	String key = "show";
	                	String deviceName = (String) bean.get("deviceName");
		                
				        // The submitted form values, with the password encoded before the check,
				        // add or modify call receives them.
				        Properties props = bean.getProperties();
				        
				        if (props.getProperty("password")!=null){
				        	String pass = props.getProperty("password");
				        	props.setProperty("password",Coding.convertToNewBase(pass) );
				        }
				        
	                	request.setAttribute("name", deviceName);
	                	request.setAttribute("deviceName", deviceName);
	                	action = (String) bean.get("action");
	                	
	                	
	
				        // The check keeps the user on the edit page and restores its EDIT or ADD
				        // mode and the matching button label.
				        if (request.getParameter("check") != null) {
		                	   
		                       String page = (String) bean.get("page");
		                       Properties checkResult = URLMonitorHandler.getInstance().checkUrl(props);
		                       if (deviceName!=null){
		                    	   request.setAttribute("deviceDisplayName", OpManagerDBUtil.getInstance().getDisplayName(deviceName));
		                       }
		                       request.setAttribute("response", checkResult);
		                      
		                       
		                       bean.setProperties(props);
		                       // props holds the coded password; the form shows it plain, as EDIT does.
		                       bean.set("password", Coding.convertFromBase(props.getProperty("password")));
		                       if (page.equals("EDIT")) {
		                    	   bean.set("page","EDIT");
			                 	   action = "Save";
		                       } else {
		                    	   bean.set("page","ADD");
		                    	   action = "ADD";
		                       }
		                       request.setAttribute("action", action);
		                       return mapping.findForward("edit");
		                } else if (request.getParameter("add") != null) {
		                	
		                	// The status text is matched against each message in turn, and the
		                	// first match wins. A status that matches none of them is still
		                	// reported as added.
		                	String status = URLMonitorHandler.getInstance().addURL(props);
		        
					        if (status.indexOf("Mail Server setting is not configured") !=-1) {
		                             request.setAttribute("failure",NmsUtil.GetString("webclient.admin.addurl.error.mail"));
		                             request.setAttribute("failuremsg",NmsUtil.GetString("webclient.admin.addurl.error.mail"));
		                             // The "Mail" forward skips the list refresh at the end.
		                             key ="Mail";
		                      } else if ( status.indexOf(NmsUtil.GetString("Already Exists in the database")) != -1) {
		                              request.setAttribute("failure",NmsUtil.GetString("webclient.admin.addurl.error.exist"));
		                              request.setAttribute("failuremsg",NmsUtil.GetString("webclient.admin.addurl.error.exist"));
		                      } else if (status.indexOf("not reachable") != -1) {
		                              request.setAttribute("failure",NmsUtil.GetString("webclient.admin.addnode.error.notreachable"));
		                              request.setAttribute("failuremsg",NmsUtil.GetString("webclient.admin.addnode.error.notreachable"));
		                      } else if ( status.equals("IP Address does not exist")) {
		                              request.setAttribute("failure",NmsUtil.GetString("webclient.admin.addnode.error.notexist"));
		                              request.setAttribute("failuremsg",NmsUtil.GetString("webclient.admin.addnode.error.notexist"));
		                      } else if (status.equals("Successfully Added to Database")){
		                              request.setAttribute("success",NmsUtil.GetString("webclient.admin.addurl.success.added"));
		                              request.setAttribute("successmsg",NmsUtil.GetString("webclient.admin.addurl.success.added"));
		                      } else {
		                              // Unrecognised statuses get the same success message as an
		                              // exact success.
		                              request.setAttribute("success",NmsUtil.GetString("webclient.admin.addurl.success.added"));
		                              request.setAttribute("successmsg",NmsUtil.GetString("webclient.admin.addurl.success.added"));
		                      }
		                	
		                	
			        }  else {
			        		// Neither "check" nor "add" is present, so the submission is treated
			        		// as an edit of an existing URL.
			        		boolean modifyStatus = URLMonitorHandler.getInstance().modifyURL(props);
			        		if (modifyStatus){
			       				request.setAttribute("success", NmsUtil.GetString("Successfully Modified"));
			       				request.setAttribute("successmsg", NmsUtil.GetString("Successfully Modified"));
			       			} else {
			       				request.setAttribute("failure", NmsUtil.GetString("Failed to configure"));
			       				request.setAttribute("failuremsg", NmsUtil.GetString("Failed to configure"));
			       			}	
			        }
			        // Only the "show" forward needs the refreshed list in the request.
			        if (key.equals("show")) {
			        		showDetails(request);
			        }
				
				 return mapping.findForward(key);
	        }
			
		} catch (java.lang.NullPointerException npe) {
			npe.printStackTrace();
			throw npe;
		}
	}



	private void showDetails(HttpServletRequest request) {
		// Reads deviceName from the request rather than the bean, so a null value passes straight
		// to getURLList.
		String deviceName = request.getParameter("deviceName");   
		Vector urlList = URLMonitorHandler.getInstance().getURLList(deviceName);
		request.setAttribute("details",urlList);
		request.setAttribute("deviceName", deviceName);
		request.setAttribute("name", deviceName);
	}



	/**
	 * Joins the elements with a comma after each, so {"a","b"} gives "a,b,". An empty array gives
	 * "" and null gives null.
	 */
	private String stringArrayToString(String[] string) {
		String str = "";
		if (string!=null) {
			for (int i=0;i<string.length;i++){
				str = str + string[i] + ",";
			}
		} else {
			return null;
		}
		return str;
	}

}
