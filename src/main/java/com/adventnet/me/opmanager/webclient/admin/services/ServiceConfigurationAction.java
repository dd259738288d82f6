/*
 * Struts action behind the admin pages for TCP-based monitored services and for Windows (NT)
 * services. execute reads the ServiceBean form and request parameters, then picks the operation.
 * It calls helpers that add, modify or delete services through ServiceEditingAPI, ServiceXML and
 * NTServicesDBUtil. It sets request attributes such as list, ntSvcList, success, Level,
 * rightPanelKey and checked, then forwards by name. The modifyService parameter and the modify
 * operation write their answer straight to the response instead of forwarding.
 */
package com.adventnet.me.opmanager.webclient.admin.services;

import com.adventnet.me.opmanager.server.service.NTServicesDBUtil;
import com.adventnet.me.opmanager.server.service.NTServicesUtil;
import com.adventnet.me.opmanager.server.services.ServiceEditingAPI;
import com.adventnet.me.opmanager.server.util.CriteriaUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.ServiceXML;
import com.adventnet.nms.util.NmsUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ServiceConfigurationAction extends Action{
	
	 /**
	  * Steps run in a fixed order: Save handling, NT add/modify/delete, choosing the NT list or
	  * the generic list, the modify XML reply, Update, mapping the forward name to Level and
	  * rightPanelKey, and finally building the checked map.
	  */
	 public ActionForward execute(ActionMapping actionMapping,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response) throws Exception {
	        response.setContentType("text/html;charset=UTF-8");
	        String forwardStr = "configure";
            String level = "2";
	        ServiceBean serviceBean = (ServiceBean)actionForm;
	        HttpSession session = request.getSession();
	        String viewId = request.getParameter("viewId");
	        // A missing viewId is null, which is not equal to "", so it is still stored; by the
	        // servlet API, setting a null value removes viewId1 from the session.
	        if(!"".equals(viewId))
	        {
		        session.setAttribute("viewId1",viewId);
	        }
	        // Without a form bean, only the list is loaded, and the presence of SERVICE picks the
	        // NT list page.
	        if(serviceBean == null){
	            showList(request);

	            if(request.getParameter("SERVICE") != null)
	            {
	            	return actionMapping.findForward("showNTList");
	            }
	            return actionMapping.findForward("showList");
	        }
	        String operation = request.getParameter("operation");
            // The request parameter is checked before the bean, so modifyService is handled
            // through saveService even when the bean carries another operation.
            if(operation != null && operation.equals("modifyService"))
            {
                 return saveService(actionMapping,request,response);
             }
			request.setAttribute("dispName", request.getParameter("displayName"));
            // The bean's operation wins; the request parameter is used only when the bean has
            // none.
            operation = serviceBean.getOperation();

            if(operation == null) { 
				operation = request.getParameter("operation");
			}

			// Any SERVICE value, even an empty one, switches the page to the NT service list.
			String SELECTED_SERVICE = request.getParameter("SERVICE");
			boolean showNTSList = false;

			if(SELECTED_SERVICE != null) {
				showNTSList = true;
			}

            // On Save, NT operations go to handleNTServiceUpdate and all others to
            // saveData(ActionForm, request). Clearing operation afterwards lets the generic-list
            // block below reload the list for non-NT saves.
            if(request.getParameter("Save") != null){

				if(operation.equals("addNTService") || operation.equals("modifyNTService")) {
					handleNTServiceUpdate(operation, serviceBean,request); // handle NT Service update
					forwardStr = "showNTList";
					showNTSList = true;
				}
				else {
					saveData(actionForm,request);
					forwardStr = "showList";
				}
	            operation = "";
            }
			else if(operation.equals("addNTService")) {
				String str = request.getParameter("show");
				System.out.println("MANUAL :: "+str);
				if(str != null) {

					if(NTServicesUtil.doesOpMSupportWinMgmt()) {
						serviceBean.set("restartValue","thisService");
						forwardStr = "configureNTService";
					}
				}
				else {
					 forwardStr = "showAddPage";
				}
			}
			else if(operation.equals("modifyNTService")) {
				fetchServiceDetails(serviceBean,request);
				forwardStr = "configureNTService";
			}
			// This is a separate if and not part of the chain above. After a Save, operation is
			// "", so it cannot match.
			if(operation.equals("deleteNTService")) {
				deleteNTServices(serviceBean,request);
				showNTSList = true;
			}

			// This overrides any earlier forward, so with SERVICE present even modifyNTService
			// ends on showNTList instead of configureNTService.
			if(showNTSList) {
				
				if(NTServicesUtil.doesOpMSupportWinMgmt()) {
				request.setAttribute("ntSvcAllowd","true");
				Vector svcList = NTServicesDBUtil.getInstance().getAllServices();
				request.setAttribute("ntSvcList",new TreeSet(svcList));
				}
				forwardStr = "showNTList";
			}


	        else if(operation.equalsIgnoreCase("")||operation.equalsIgnoreCase("delete") || operation.equalsIgnoreCase("Update")){ 
	            // This block is chained to the showNTSList test, so it runs only when the NT list
	            // is not shown. It covers an empty operation, delete and Update.
	            if(operation.equalsIgnoreCase("delete")){

					deleteServices(request);
	            }			

	          // When no services are supported, the bean is switched to "add" so the list page
	          // opens in add mode. Level is "1" in both cases.
	          Vector supportedServiceVector = ServiceEditingAPI.getInstance().getSupportedServiceDetails();
	            if(supportedServiceVector.size() != 0){
	                request.setAttribute("list",getSortedList(supportedServiceVector));
		        forwardStr = "showList";
                        level = "1";
	            }else{
                        level = "1";
	                serviceBean.setOperation("add");
	                forwardStr = "showList";
	            }
	        }
	        
	        // Loads the selected service's details into the bean and writes them as XML. Returning
	        // null tells Struts that the response is already complete.
	        if(operation != null && operation.equalsIgnoreCase("modify")) {
	            serviceBean = setData(serviceBean, request.getParameter("services"));
	            try{
	                formXmlAndSend(serviceBean, response);
	            }catch(Exception e){
	                e.printStackTrace();
	            }
	            return null;
	        }
	       
           // Update runs after the list above was loaded, and it replaces the ServiceXML selection
           // with the submitted checkboxes.
           if(operation != null && operation.equalsIgnoreCase("Update")){
               saveData(request);
               forwardStr = "showList";
               
           }
           String rightPanelKey = "ServiceDetails";
		   // Maps the forward to the page level. Example: showNTList gives "ntAdd";
		   // configureNTService or showAddPage gives "ntList". Any other forward keeps "2", or "1"
		   // if set above. Both NT cases use NTServiceDetails.
		   if(forwardStr.equals("showNTList")) {
		   		level = "ntAdd";
				rightPanelKey = "NTServiceDetails";
		   	}
			else if(forwardStr.equals("configureNTService") || forwardStr.equals("showAddPage")) {
				level = "ntList";
				rightPanelKey = "NTServiceDetails";
		   	}
		   request.setAttribute("rightPanelKey",rightPanelKey);
           request.setAttribute("Level",level);

		   // Built last, so it reflects any selection just saved. Each name in the current
		   // ServiceXML list maps to "checked", copied in sorted key order. The keys must be
		   // Strings for the cast to hold.
		   ServiceXML serXml = ServiceXML.getInstance();
			Enumeration it = serXml.getCurrentServiceList().keys();
			Properties prop = new Properties();
			while(it.hasMoreElements()) {
				prop.put((String)it.nextElement(),"checked");
			}
			Iterator it1 = new TreeSet(prop.keySet()).iterator();
			Properties prop1 = new Properties();
			while(it1.hasNext()) {
				Object k = it1.next();
				prop1.put(k,prop.get(k));
			}
			request.setAttribute("checked",prop1);
            return actionMapping.findForward(forwardStr);
	    }
	    
        /**
         * Writes a message element with portno, timeout and servicename. Write errors are logged
         * to stderr and not rethrown.
         */
        public void formXmlAndSend(ServiceBean serviceBean,HttpServletResponse response) 
            throws Exception{

            response.setContentType("text/xml");
            Vector selectedPortNoVector = serviceBean.getPortNos();
            int timeOut = serviceBean.getTimeOut();
            String serviceName = serviceBean.getServiceName();
            serviceBean.getOperation();
            
            // Vector.toString gives, for example, "[80, 8080]"; cutting the first and last
            // character yields "80, 8080", and an empty vector yields "".
            String selectedPortNo = String.valueOf(selectedPortNoVector);
            try{
                
                PrintWriter printWriter = response.getWriter();

                printWriter.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                printWriter.write("<message>");
                // strip the enclosing brackets of the vector's string form
                printWriter.write("<portno>"+escapeXml(selectedPortNo.substring(1 , selectedPortNo.length()-1))+"</portno>");
                printWriter.write("<timeout>"+timeOut+"</timeout>");
                printWriter.write("<servicename>"+escapeXml(serviceName)+"</servicename>");
                printWriter.write("</message>");
                printWriter.flush();

            }catch(Exception e){
                System.err.println("Error occured while writing the data to the xml and transferring.....");
            }
        }

        /**
         * Replaces the five XML special characters, e.g. a<b becomes a&lt;b; null stays null and
         * is concatenated as "null".
         */
        private static String escapeXml(String value) {
            if (value == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                switch (c) {
                    case '&': sb.append("&amp;"); break;
                    case '<': sb.append("&lt;"); break;
                    case '>': sb.append("&gt;"); break;
                    case '"': sb.append("&quot;"); break;
                    case '\'': sb.append("&apos;"); break;
                    default: sb.append(c);
                }
            }
            return sb.toString();
        }
		/**
		 * Loads the NT services sorted through a TreeSet when SERVICE is present and WMI is
		 * supported; otherwise it loads the unsorted generic list. Exceptions are only printed, so
		 * the attribute is simply left unset.
		 */
		private void showList(HttpServletRequest req)
		{
			try {
				if(req.getParameter("SERVICE") != null) {
					if(NTServicesUtil.doesOpMSupportWinMgmt()) {
						req.setAttribute("ntSvcAllowd","true");
						Vector svcList = NTServicesDBUtil.getInstance().getAllServices();
						req.setAttribute("ntSvcList",new TreeSet(svcList));
					}
				}
				else {
					req.setAttribute("list",ServiceEditingAPI.getInstance().getSupportedServiceDetails());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
        /**
         * Modifies one service using a single port wrapped in a Vector, protocol "tcp" and an
         * empty Vector. A missing or non-numeric timeout makes parseInt throw out of execute. The
         * outcome text is written directly to the response.
         */
        private ActionForward saveService(ActionMapping actionMapping,HttpServletRequest request,HttpServletResponse response) throws Exception
        {
            response.setContentType("text/xml");
            String serviceName=request.getParameter("service");
            String portNo=request.getParameter("portno");
            Vector portNos=new Vector();
            portNos.add(portNo);
            String timeout=request.getParameter("timeout");
            System.err.println("The value of the timeout is : "+timeout);
            int timeOut=Integer.parseInt(timeout);
            String result=ServiceEditingAPI.getInstance().modifySupportedService(serviceName,portNos,timeOut,"tcp", new Vector());
            System.err.println("The value of the result of servicemodification : "+result);            
     		try{
                    if(result.equals("Success"))
     			response.getWriter().write("The ServiceDetails are modified successfully");
     		else
     			response.getWriter().write("Error in modifying the ServiceDetails");
     		}
     		catch(Exception e)
     		{
              	 e.printStackTrace();
     		}

                 return actionMapping.findForward("");
        }

	    /**
	     * Replaces the current service selection with exactly the checked assignedprofiles values;
	     * with none checked, an empty Vector clears the selection. The success message is set even
	     * when the update threw.
	     */
	    private void saveData(HttpServletRequest request){
	        String[] assignedProfilesArray = request.getParameterValues("assignedprofiles");
	        int i=0,j = 0;
	        Vector selectedServices = new Vector();
	        try{
	            
	            ServiceXML serviceXML = ServiceXML.getInstance();
	            if(assignedProfilesArray != null) {
					for(i=0;i<assignedProfilesArray.length;i++) {
						selectedServices.addElement(assignedProfilesArray[i]);
					}
				
					serviceXML.addThisServicesOnly(selectedServices);
				}
				else {
					serviceXML.addThisServicesOnly(new Vector());
				}
	        }catch(Exception e){
	                e.printStackTrace();
	        }
	        request.setAttribute("success",NmsUtil.GetString("webclient.topo.serviceconf.success"));
	    }
	    
	    /**
	     * Copies the service's properties into the bean, minus the Scripts key. A null type falls
	     * back to the bean's own name for the name field. The name is re-decoded from its UTF-8
	     * bytes with the platform charset. Any exception returns null.
	     */
	    private ServiceBean setData(ServiceBean serviceBean,String serviceType)throws IOException {

	        try{
			Properties serviceProp = ServiceEditingAPI.getInstance().getServiceDetails(serviceType);
			if(serviceProp.get("Scripts") != null)
				serviceProp.remove("Scripts");
	        serviceBean.setProperties(serviceProp);
	        
	        if(serviceType == null){ 
	            serviceType = serviceBean.getServiceName();
	        }
               serviceType = new String(serviceType.getBytes("UTF-8"));  
	        serviceBean.setServiceName(serviceType);
			return serviceBean;
	        }catch(Exception e){
	                e.printStackTrace();
	        }
	        return null;
	        
	    }
	    
	    /**
	     * Returns false only when an exception is caught. An unknown operation saves nothing, sets
	     * no message and returns true.
	     */
	    private boolean saveData(ActionForm actionForm,HttpServletRequest request){

	        try{
	            
	            ServiceBean serviceBean = (ServiceBean)actionForm;
	            String operation = serviceBean.getOperation();
	            String serviceName = serviceBean.getServiceName();
	            Vector selectedPortNosVector = serviceBean.getPortNos();
	            int timeOut = serviceBean.getTimeOut();
	            String message = null;
                
	            // The duplicate check ignores case. Example: adding "http" when "HTTP" exists sets
	            // the exists message and returns true without adding.
	            if(operation.equals("add")){
	                int i=0;	               
	                Vector serviceVector=ServiceEditingAPI.getInstance().getSupportedServiceDetails();
	                for(i =0;i < serviceVector.size();i++){
	                    Properties serviceProps = (Properties)serviceVector.get(i);
	                    String name = (String)serviceProps.get("ServiceName");

	                    if(name.equalsIgnoreCase(serviceName)){
	                        request.setAttribute("success",NmsUtil.GetString("webclient.admin.services.modify.exists"));
	                        return true;
	                    }
	                }

					ServiceEditingAPI.getInstance().supportNewService(serviceName,selectedPortNosVector,timeOut,"tcp", new Vector(), true);
					Properties prop = new Properties();
					// Each notification entry is keyed by name, with the name and the port
					// vector's string form as value, for example HTTP mapped to "HTTP_[80]".
					prop.setProperty(serviceName,serviceName+"_"+selectedPortNosVector);
					NotificationHandler.getInstance().insertServicesList(prop);

					CriteriaUtil.getInstance().updateRules();
                    
	                message = NmsUtil.GetString("webclient.admin.services.add.success");
	            }
	            else if(operation.equals("modify")){
					ServiceEditingAPI.getInstance().modifySupportedService(serviceName,selectedPortNosVector,timeOut,"tcp",new Vector());
	              
	                message = NmsUtil.GetString("webclient.admin.services.modify.success");
	            
                }

	            if(message != null){
	                request.setAttribute("success",message);
	            }

                return true;
	        }catch(Exception e){
	                e.printStackTrace();
	                return false;
	        }
	    }

	    /**
	     * Deletes each name in the services parameter; the message comes from the last pass.
	     * Without the parameter, the null array makes the loop throw, which is caught and returns
	     * false with no message.
	     */
	    private boolean deleteServices(HttpServletRequest request){
	        try{
	            String message = null;
	            String[] serviceList = request.getParameterValues("services");
	            for(int i=0;i<serviceList.length;i++){
	                String serviceName = serviceList[i];

					ServiceEditingAPI.getInstance().deleteSupportedService(serviceName);
	                
                    message = NmsUtil.GetString("webclient.admin.services.delete.success");
	            }
	            request.setAttribute("success",message);

                return true;
	        }catch(Exception e){
	                e.printStackTrace();
                    return false;
	        }
	    }

		/**
		 * A success message is set only when the database delete reports true; failure leaves no
		 * message.
		 */
		private void deleteNTServices(ServiceBean serviceBean, HttpServletRequest request) {
				String svcName = serviceBean.getServiceName();
				
				boolean result = NTServicesDBUtil.getInstance().deleteService(svcName);
				if(result) {
					request.setAttribute("success",NmsUtil.GetString("webclient.admin.services.delete.success"));
				}
		}


	    /**
	     * Dumps the form's fields to standard output; a null form prints nothing.
	     */
	    private void print(String str,ActionForm actionForm) {
			if( actionForm == null){
			return;	
			}
			ServiceBean serviceBean = (ServiceBean)actionForm;
			
			System.out.println(" PROP "+serviceBean.getMap());
			System.out.println("Service Name : "+serviceBean.get("serviceName"));
			System.out.println("Operation : "+serviceBean.get("operation"));
			System.out.println("Time Out : "+serviceBean.get("Timeout"));
			System.out.println("Port Nos : "+serviceBean.get("PortNo"));
		}
		

      /**
       * Names are sorted through a TreeSet, which uses case-sensitive natural order and merges
       * duplicates. Then each sorted name is matched case-insensitively against the original list.
       * Example: "smtp", "FTP", "HTTP" come out as FTP, HTTP, smtp, because uppercase sorts first.
       */
      private Vector getSortedList(Vector list) throws IOException
      {
          Vector listVec = new Vector();
          Vector vec = new Vector();
          for (int i = 0; i < list.size(); i++)
              listVec.add(((Properties)list.get(i)).get("ServiceName"));

          TreeSet set = new TreeSet(listVec);
          Iterator iterator = set.iterator();

          while (iterator.hasNext()) {
			String tempService = (String)iterator.next();
			Iterator it = list.iterator();
	              Properties property = null;
	              // only the first entry matching the name is taken
	              while (it.hasNext())
	              {
	                   property = (Properties)it.next();
				   // Every entry visited during a scan gets a URL-encoded EncodedServiceName, not
				   // only the one that matches.
				   property.setProperty("EncodedServiceName",URLEncoder.encode(new String(property.getProperty("ServiceName").getBytes("UTF-8"))));
	                   if ((property.getProperty("ServiceName")).equalsIgnoreCase(tempService))
	                   {
	                       vec.add(property);
	                       break;
		               }
	              }		
          }
          return vec;
      }

	  /**
	   * Returns the elements in natural order with duplicates dropped; all elements must be
	   * mutually Comparable.
	   */
	  private Vector sortList(Vector data) {
		  Vector retVec = new Vector();
		  TreeSet set = new TreeSet(data);
          Iterator iterator = set.iterator();

          while (iterator.hasNext()) {
			  retVec.addElement(iterator.next());
		  }
		  return retVec;
	  }


	  /**
	   * The restart code is 0 unless needAction is "on". In that case thisService gives 1 and
	   * thisServer gives 2. Example: "on" with "thisServer" stores 2.
	   */
	  private void handleNTServiceUpdate(String operation, ServiceBean serviceBean, HttpServletRequest req) {
			String svcName = serviceBean.getServiceName();
			String needAction=(String)serviceBean.get("needAction");
			String restartValue = (String)serviceBean.get("restartValue");
			String message = null;

			int defaultAction = 0;

			if(needAction != null && needAction.equalsIgnoreCase("on")) {

				if(restartValue != null) {
					if(restartValue.equals("thisService"))
						defaultAction=1;
					else if(restartValue.equals("thisServer"))
						defaultAction=2;
				}
			}

			// For an add, a blank display name falls back to the trimmed actual name. The
			// duplicate check uses the display name. Only a successful insert registers the name
			// with NotificationHandler.
			if(operation.equals("addNTService")) {
				String actualName = (String) serviceBean.get("actualServiceName");

				svcName = svcName.trim();
				actualName = actualName.trim();

				if(svcName.trim().equals("")) {
					svcName = actualName;
				}
				boolean exists = NTServicesDBUtil.getInstance().isServicePresent(svcName);
				if(exists) {
					req.setAttribute("success",NmsUtil.GetString("webclient.admin.services.modify.exists"));
					return;
				}
				boolean result = NTServicesDBUtil.getInstance().addService(svcName,actualName,defaultAction);
				if(result) {
					Vector svcNames = new Vector();
					svcNames.addElement(svcName);
					NotificationHandler.getInstance().insertNTServicesList(svcNames);
					message = NmsUtil.GetString("webclient.admin.services.add.success");
				}

			}
			else {
				// Any operation other than addNTService only updates the stored restart code.
				boolean updateResult = NTServicesDBUtil.getInstance().updateAction(svcName,defaultAction);
				if(updateResult) {
					message = NmsUtil.GetString("webclient.admin.services.modify.success");
				}
			}

			if(message != null) {
				req.setAttribute("success",message);
			}
	  }

	  /**
	   * Reverses the restart-code mapping into the form. A missing record sets the notavailable
	   * message and leaves the bean unchanged.
	   */
	  private void fetchServiceDetails(ServiceBean serviceBean , HttpServletRequest req) {
			Properties prop = NTServicesDBUtil.getInstance().getProperties(serviceBean.getServiceName());

			if(prop == null) {
				req.setAttribute("success",NmsUtil.GetString("webclient.admin.ntservices.modify.notavailable"));
				return;
			}
			String actualServiceName = prop.getProperty("serviceName");

			serviceBean.set("actualServiceName",actualServiceName);
			req.setAttribute("actualServiceName",actualServiceName);

			int defaultAction = -1;
			String str = prop.getProperty("defaultAction");
	
			try {
				// A missing or non-numeric defaultAction throws here, because parseInt of null
				// also throws NumberFormatException. That case is treated like 0: needAction
				// "false" and restartValue "thisService".
				defaultAction = Integer.parseInt(str);
			}
			catch(NumberFormatException ne) {
				ne.printStackTrace();
				serviceBean.set("needAction","false");
				serviceBean.set("restartValue","thisService");
				return;
			}

			if(defaultAction == 0) { //no action
				serviceBean.set("needAction","false");
				serviceBean.set("restartValue","thisService");
				return;
			}
			else {
				serviceBean.set("needAction","true");
			}

			// Codes other than 0, 1 and 2 set needAction "true" but leave restartValue as it was.
			if(defaultAction == 2) {
				serviceBean.set("restartValue","thisServer");
			}
			else if(defaultAction == 1) {
				serviceBean.set("restartValue","thisService");
			}
	  }
}
