/*
 * Serves the criteria pages of a notification profile for one device, choosing the data by the
 * requestid parameter: MONITOR, INTF, URL or IPSLA. Each branch fetches the device's items from
 * its handler, puts them on the request (and, for some, on the CriteriaBean form), adds an info
 * message when none are found, and selects the matching forward. Any other requestid keeps the
 * criteria forward. requestid must be present, since each test calls equals on it directly.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.ipsla.ConfigureIPSLAMonitor;
import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.CriteriaDBUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.DeviceSnapshot;
import com.adventnet.me.opmanager.webclient.devices.UrlDetailsHandler;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Handles the criteria page requests for monitors, interfaces, URLs and
 * IPSLA monitors of a device, chosen by the "requestid" parameter.
 *
 */

public class CriteriaAction extends Action{

    public ActionForward execute(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response)throws Exception
    {

        // Struts must bind a CriteriaBean to this action, or the cast fails.
        CriteriaBean criteriaBean = (CriteriaBean)form;
		String forward = "criteria";
		if((request.getParameter("requestid")).equals("MONITOR")){
			String deviceName = request.getParameter("deviceName");
			// The monitor set is stored both on the request for the view and on the form, so it
			// stays with the form after this request.
			Properties config = CriteriaDBUtil.getInstance().getAssociatedMonitor(deviceName);
			request.setAttribute("supportedMonitors",config);
			criteriaBean.set("supportedMonitors",config);
			// A null or empty config still forwards to threshold, with the info message shown in
			// place of monitors.
			if(config == null || config.size() == 0){
				request.setAttribute("message",NmsUtil.GetString("webclient.admin.configurecriteria.threshold.info"));
			}
            forward = "threshold";
		}
		else if((request.getParameter("requestid")).equals("INTF")){
			String deviceName = request.getParameter("deviceName");
			OpManagerObject deviceMO = DeviceSnapshot.getInstance().getMO(deviceName);
			Properties config = CriteriaDBUtil.getInstance().getIntfListFromDevice(deviceMO);
			
			if(config == null || config.size() == 0){
				request.setAttribute("message",NmsUtil.GetString("webclient.admin.configurecriteria.intf.info"));
			}
			// setSupportedIntfList fills supportedIntf and supportedIntfDN on the bean, and these
			// are then copied to the request for the view.
			criteriaBean.setSupportedIntfList(config,null);
			request.setAttribute("supportedIntf",criteriaBean.get("supportedIntf"));
			request.setAttribute("supportedIntfDN",criteriaBean.get("supportedIntfDN"));
			forward = "intf";
		}else if((request.getParameter("requestid")).equals("URL")){
			setURLData(request,criteriaBean);
           forward = "URL";
		}
		else if((request.getParameter("requestid")).equals("IPSLA")){
			String deviceName = request.getParameter("deviceName");
			ConfigureIPSLAMonitor.getInstance();
			Vector monitorName = ConfigureIPSLAMonitor.getIPSLAMonitorProps(deviceName);
			// Only a non-empty list is exposed as IPSLACriteria; otherwise the view gets just the
			// message.
			if(monitorName!= null && monitorName.size() >0){
				request.setAttribute("IPSLACriteria", monitorName);
			}
			else {
				request.setAttribute("message",NmsUtil.GetString("webclient.admin.configurecriteria.ipsla.info"));
			}
           forward = "IPSLA";
		}
		return mapping.findForward(forward);
	}
	
	  /**
	   * URL criteria apply only when the parent of the device's category is Server or
	   * DomainController; any other parent, or none, leaves only a fixed message on the request.
	   * getMO must find the device, since its result is dereferenced directly.
	   */
	  private void setURLData(HttpServletRequest request,CriteriaBean bean){
			String deviceName = request.getParameter("deviceName");
			String category =DeviceSnapshot.getInstance().getMO(deviceName).getCategory();
			String parentCategory = CategoryHandler.getInstance().getParentCategory(category);
			if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")) ){
				Vector urlList = UrlDetailsHandler.getInstance().getURLListOfDevice(deviceName);
				request.setAttribute("urlList",urlList);
				if(urlList == null || urlList.size() == 0){
					request.setAttribute("message",NmsUtil.GetString("webclient.admin.configurecriteria.url.info"));
				}
				System.err.println("URLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL ::::: "+urlList);
				// Passes the URL list to the bean, which sets supportedURL and supportedURLDN;
				// both are then copied to the request.
				bean.setSupportedURLList(urlList,null);

				request.setAttribute("supportedURL",bean.get("supportedURL"));
				request.setAttribute("supportedURLDN",bean.get("supportedURLDN"));
				
			}
			else{
			request.setAttribute("message","URL Monitor failure notfication can be configured only for Server and DomainController category");
                          }
	 }
}
