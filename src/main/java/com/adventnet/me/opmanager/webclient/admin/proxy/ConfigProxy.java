/*
 * Struts action that shows and saves the proxy settings form held in a ProxyBean. An empty or
 * missing action value only loads the stored proxy properties into the bean. Any other value saves
 * and enables the proxy, or disables it, depending on the bean's status. Both save paths also set
 * the device-template DIRECT_CONNECTION_TO_INTERNET flag and, when NCMUtil reports NCM as
 * installed, send the change on with a session ticket. Every path ends at "showProxy"; a failed
 * save sets a failure message and does not reload the form.
 */
package com.adventnet.me.opmanager.webclient.admin.proxy;

import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.urlmonitor.UrlDataHandler;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMRequestUtil;
import com.adventnet.ncm.NCMUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ConfigProxy extends Action
{

	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception
	{
		// The session user is stored as the login name when saving and is the key passed to
		// disableProxy; it is null if the session has no "userName" attribute.
		HttpSession session=request.getSession();
		String userName=(String)session.getAttribute("userName");
		ProxyBean proxybean = (ProxyBean)form;
		String action =(String)proxybean.get("action");
		
				// A first visit carries no action, so the page is only filled from stored settings
				// and nothing is written.
				if(action==null || action.equals(""))
				{
					getProxyDetails(request,proxybean);
					return mapping.findForward("showProxy");
				}
				
				else{
				try{
					// Only the exact string "true" enables the proxy; "false" or any other value
					// disables it, and a null status throws and ends in the catch block below.
					if((proxybean.getStatus()).equals("true"))
					{
						// Properties rejects null values, so a null host, user name, password or
						// no-proxy list throws here and the request gets the failure message.
						Properties proxydetails = new Properties();
                                                
						proxydetails.setProperty("loginname",userName);
						proxydetails.setProperty("host",proxybean.getHost());
						// Concatenating with "" turns the port into a String whatever type getPort
						// returns.
						proxydetails.setProperty("port",proxybean.getPort()+"");
						proxydetails.setProperty("username", proxybean.getUserName());
						proxydetails.setProperty("password", proxybean.getPassword());
						proxydetails.setProperty("status", proxybean.getStatus());
                        proxydetails.setProperty("noproxyhostlist", (String) proxybean.get("noproxyhostlist"));//No I18N
						UrlDataHandler.getInstance().checkAndInsertIntoProxyProps(proxydetails);
						request.setAttribute("enableProxy", proxybean.getStatus());
						// The status is copied to the request and to the form so the page shows
						// the proxy as enabled after the save.
						proxybean.set("enableProxy", proxybean.getStatus());
						
						/**
						 * If Proxy settings were changed, We set "DIRECT_CONNECTION_TO_INTERNET" property as false
						 * so that DevicePackageHandler will load device templates with check of proxy and 
						 * other property settings.
						 */
						DevicePackageHandler.getInstance().updateDeviceTemplateProp("DIRECT_CONNECTION_TO_INTERNET", String.valueOf(false));
						
						if(NCMUtil.isNCMInstalled()){
							// The ticket comes from the current session id and is added to the
							// same properties object, so NCM receives the ticket together with all
							// the proxy fields.
							String ticket = NCMAuthUtil.getInstance().getTicket(request.getSession().getId());
							proxydetails.setProperty("ticket", ticket);
							NCMRequestUtil.updateProxyServerSettings(proxydetails);
						}
					}
					else {
						
						UrlDataHandler.getInstance().disableProxy(userName);
						/**
						 * This sets property as if user does not have any proxy settings,
						 * so that DevicePackageHandler will not look into proxy settings to reload 
						 * device templates. 
						 */
						DevicePackageHandler.getInstance().updateDeviceTemplateProp("DIRECT_CONNECTION_TO_INTERNET",
							                                String.valueOf(true));
						if(NCMUtil.isNCMInstalled()){
							String ticket = NCMAuthUtil.getInstance().getTicket(request.getSession().getId());
							Properties proxyProperties = new Properties();
							proxyProperties.setProperty("ticket", ticket);
							// The disable request to NCM carries only the ticket and a "false"
							// status, with no host or port.
							proxyProperties.setProperty("status", "false");	
							NCMRequestUtil.updateProxyServerSettings(proxyProperties);
						}
					}
					request.setAttribute("success", NmsUtil.GetString("webclient.admin.proxy.success"));
					// The form is refilled from storage after a successful save so the page shows
					// what was actually persisted.
					getProxyDetails(request,proxybean);
					return mapping.findForward("showProxy");
				}
				catch(Exception ex)
				{
					request.setAttribute("failure", NmsUtil.GetString("webclient.admin.proxy.failure"));
					return mapping.findForward("showProxy");
		
				}
				}
	}

	/**
	 * Fills the bean from UrlDataHandler's stored proxy properties; when none are stored, it
	 * resets the form to a disabled proxy on port "80" with empty host and credentials.
	 */
	private void getProxyDetails(HttpServletRequest request,ProxyBean proxybean)
	{

		Properties proxydetails = null;

		proxydetails=UrlDataHandler.getInstance().getProxyProps();
		if(proxydetails!=null)
		{
			proxybean.setProperties(proxydetails);

		}
		else
		{

			proxybean.setHost("");
			proxybean.setPort("80");
			proxybean.setUserName("");
			proxybean.setPassword("");
			proxybean.setStatus("false");
			proxybean.set("enableProxy", "false");

		}




	}
}
