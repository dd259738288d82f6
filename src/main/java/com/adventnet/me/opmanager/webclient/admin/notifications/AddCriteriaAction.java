/*
 * Struts action behind the notification-criteria wizard: it builds the severity choices, resolves
 * the target device, then takes one of three paths per request. A SaveTimeWindow submission stores
 * or updates the profile's time window and forwards to a snapshot or association page. A
 * SaveCriteria submission folds checkbox selections into the CriteriaBean through the update
 * methods, persists the criteria via saveData and moves on to the time-window page. Any other
 * request fills the bean's monitor, trap and rule lists (initialize, setData) and renders the
 * configure page. The form bean carries those lists between requests, so they must be loaded
 * before saveData marks selections in them.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors;
import com.adventnet.me.opmanager.ipsla.ConfigureIPSLAMonitor;
import com.adventnet.me.opmanager.mssql.MSSQLMonitoringUtil;
import com.adventnet.me.opmanager.server.OpManagerTrapParserInfo;
import com.adventnet.me.opmanager.server.availability.AvailabilityReportConstants;
import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.filefolder.FileMonitorDBUtil;
import com.adventnet.me.opmanager.server.process.ProcessMonitorDBUtil;
import com.adventnet.me.opmanager.server.syslog.SysLogDBUtil;
import com.adventnet.me.opmanager.server.util.CriteriaDBUtil;
import com.adventnet.me.opmanager.server.util.CriteriaUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.WindowsMgmtUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.DeviceSnapshot;
import com.adventnet.me.opmanager.webclient.admin.trapprocessor.MibToDB;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientEventLogUtil;
import com.adventnet.nms.eventdb.TrapParser;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.manageengine.opmanager.vservers.util.VMMonitorUtil;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Keeps no per-request data in fields; all state lives in the request attributes, the CriteriaBean
 * form and shared singletons.
 */
public class AddCriteriaAction extends Action
{
    /**
     * Works as a small state machine keyed on request parameters. SaveTimeWindow returns early.
     * Otherwise, when firstPage is absent, the bean is initialized, or checkbox values are copied
     * from the parameter map. SaveCriteria then returns early only when saveData succeeds. Every
     * other case falls through to the configure forward, which needs the bean lists copied into
     * request attributes.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	
	    	// Forward used when no save branch returns earlier, including after a failed saveData
	    	// call.
	    	String configureForward = "configure";
	    	
	    	// fromPage is kept as an attribute for the next page. In the time-window branch it
	    	// also switches the target from associateProfile to associateNow.
	    	String fromPage = request.getParameter("fromPage");
	    	
	    	if (fromPage != null && !fromPage.equals(""))
		    		{
		    			request.setAttribute("fromPage", fromPage);
		    		}
	    		
    	//generating criteria for notification severity			
			String[] webclientseverityList = {NmsUtil.GetString("webclient.fault.customview.age.any"),
											  NmsUtil.GetString("webclient.admin.alarmesc.critical"),
											  NmsUtil.GetString("webclient.admin.alarmesc.trouble"),
											  NmsUtil.GetString("webclient.admin.alarmesc.attention"),											  
											  NmsUtil.GetString("webclient.admin.alarmesc.servicedown"),											 
				  							  };		
			
			// Each entry's value is its index in webclientseverityList. The first label gets "0",
			// the critical label gets "1" and so on, so reordering the array changes the stored
			// severity codes. The default {"0"} set later for new criteria selects the first
			// entry.
			ArrayList severityList=new ArrayList();
			for(int k=0;k<webclientseverityList.length;k++)
			{
						
				Properties severity= new Properties();
				
				severity.setProperty("value",k+"");
				severity.setProperty("displayName",webclientseverityList[k]);
				
				severityList.add(severity);
			}
		
			request.setAttribute("notifSeverityMap", severityList);
    	
        // The action mapping must bind a CriteriaBean form, otherwise this cast throws
        // ClassCastException before anything is rendered.
        CriteriaBean criteriaBean = (CriteriaBean)form;
        String deviceName = criteriaBean.getDeviceName();
        
        // The device name is taken from the bean first, then the deviceName parameter, then a
        // deviceName request attribute. For example, bean "", parameter null and attribute "r1"
        // give "r1". Only a non-empty result is written back to the bean.
        if(deviceName == null || deviceName.equals("")){
        		deviceName = request.getParameter("deviceName");
        }
        if(deviceName == null || deviceName.equals("")){
        	
        		deviceName = (String)request.getAttribute("deviceName");
        }
        if(deviceName !=null && !deviceName.equals("")){
        		
        		criteriaBean.setDeviceName(deviceName);
        }
        
        // Copied to the request and the bean whenever the parameter is present, even when it is
        // empty.
        String exchangeVersion = request.getParameter("exchangeVersion");
        if (exchangeVersion != null){
        			request.setAttribute("exchangeVersion", exchangeVersion);
        			criteriaBean.setExchangeVersion(exchangeVersion);
        }
        
        
        
        request.getParameter("category");
        		
        // Set even when no source supplied a name, so the attribute may be null or empty.
        request.setAttribute("deviceName", deviceName);
        
        
        // getOperation must not return null here, because equalsIgnoreCase is called on it. An
        // empty value is treated as "add".
        String operation=criteriaBean.getOperation();
        if(operation.equalsIgnoreCase("")){
        	operation = "add";        	
        }
        
        request.setAttribute("operation", operation);
        
        // Time-window save. It builds the window properties from the request, then either forwards
        // straight to an association page when there is no device, or associates or updates the
        // window for the named device and shows its snapshot.
        if(request.getParameter("SaveTimeWindow") != null){
        		
	                String profileID = criteriaBean.getProfileID();
	                String criteriaId = (String)criteriaBean.get("criteriaID");	                
	                // Key in the form profileID:criteriaID, for example profile "5" and criteria
	                // "12" give "5:12". The association page uses it to preselect the pair.
	                String profileCriteria = profileID+":"+criteriaId;
	 
		//JSP page to send 
		                String jsp = "associateProfile";
		
		//Else for deciding this jsp page to traverse
		                if(fromPage != null && !fromPage.equals(""))
		                	{
		                		jsp = "associateNow";
		                	}
		                
		                request.setAttribute("className", "com.adventnet.me.opmanager.webclient.admin.notifications.AssociateNotificationBean");
		                
		        
		                Properties twProps = new Properties();
		                // Properties rejects null values, so startTime, endTime and twoption must
		                // all be present in the request, or setProperty throws
		                // NullPointerException.
		                twProps.setProperty("startTime",request.getParameter("startTime"));
						twProps.setProperty("endTime",request.getParameter("endTime"));
						twProps.setProperty("twoption",request.getParameter("twoption"));
						String [] daysSelected = request.getParameterValues("daysSelected");
						// One Boolean per entry of DAYS_VALUES, true when that value occurs among
						// the submitted daysSelected values (checkStrInArray returns -1 when
						// absent). For example, if only DAYS_VALUES[0] was ticked, the array is
						// [true, false, false, ...].
						Boolean [] days = new Boolean[AvailabilityReportConstants.DAYS_VALUES.length];
						for(int i=0; i<AvailabilityReportConstants.DAYS_VALUES.length; i++ ){
							days[i] = new Boolean(OpManagerWebClientUtil.getInstance().checkStrInArray(daysSelected,AvailabilityReportConstants.DAYS_VALUES[i])!=-1);
						}	
						
						// put is used instead of setProperty because the value is a Boolean array,
						// not a String.
						twProps.put("selectedDays",days);
				
						// The same twProps object is exposed to the JSP and later passed to the
						// NotificationHandler calls, so both see identical window data.
						request.setAttribute("notifTimeWindowProps", twProps);
								              
		        
		                // With no device, nothing is stored here. The window properties and bean
		                // properties are only handed to the association page together with the
		                // selectedKey.
		                if(criteriaBean.getDeviceName().equals(""))
		                {               
			                	request.getParameter("twoption");
			                	
			                	request.setAttribute("selectedKey", profileCriteria);
						        request.setAttribute("critBeanProp", criteriaBean.getProperties());
						        
						        return mapping.findForward(jsp);
		                }
		                else
		                {		                	
		                		request.setAttribute("name", criteriaBean.getDeviceName());
				                
				                // For modify, an existing window for this profile and device is
				                // updated; if none exists yet, a new one is associated instead.
				                // Both profileID and criteriaId must parse as numbers.
				                if(operation.equals("modify"))
				                {  		  		
				                	if ((NotificationHandler.getInstance().isUpdateForThisTimeWindow(Long.parseLong(criteriaBean.getProfileID()), criteriaBean.getDeviceName()))) {
										if((NotificationHandler.getInstance().updateTimeWindowForThisDevice(Long.parseLong(criteriaBean.getProfileID()), Integer.parseInt(criteriaId), deviceName,twProps)))     
										{
									        request.setAttribute("successmsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.success"));
									    }
									    else
									    {
									        request.setAttribute("failuremsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.failure"));
									    }
				                	}else{
				                		if ((NotificationHandler.getInstance().associateTimeWindow(Long.parseLong(criteriaBean.getProfileID()), Integer.parseInt(criteriaId), criteriaBean.getDeviceName(),twProps)))     
										{
									        request.setAttribute("successmsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.success"));
									    }
									    else
									    {
									        request.setAttribute("failuremsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.failure"));
									    } 
				                	}				        
				                }
				                else
				                {				          
				                	// For add, a window is associated only when none exists for
				                	// this profile and device. Otherwise the failure message is
				                	// set and nothing is written.
				                	if(!NotificationHandler.getInstance().isUpdateForThisTimeWindow(Long.parseLong(criteriaBean.getProfileID()), criteriaBean.getDeviceName())){
				                		if ((NotificationHandler.getInstance().associateTimeWindow(Long.parseLong(criteriaBean.getProfileID()), Integer.parseInt(criteriaId), criteriaBean.getDeviceName(),twProps)))     
										{
									        request.setAttribute("successmsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.success"));
									    }
									    else
									    {
									        request.setAttribute("failuremsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.failure"));
									    }
				                	}
				                	else
				                	{
				                		request.setAttribute("failuremsg",NmsUtil.GetString("Profile already exists"));	
				                	}		                	
				                }
		                }
		                
		        
		        
		                // Reached for every device case whatever the outcome. Success or failure
		                // is reported only through the successmsg or failuremsg attribute.
		                return mapping.findForward("showSnapshot");
		                }
        
        
        
        
        
       
        // A missing firstPage parameter marks the first display of the form, which loads stored
        // severities and rebuilds all lists. Later submissions carry firstPage and keep the lists
        // already in the bean.
        if(request.getParameter("firstPage") == null)
        {
        	//initialize the property and UI
        	
        	String criteriaId = (String)criteriaBean.get("criteriaID");
        	
        	// An empty criteriaID means a new criteria. Otherwise the ID must be numeric and its
        	// stored notification severities are loaded into the bean.
        	if(!criteriaId.equals(""))
        	{
        	
        	int criteriaNumber = Integer.parseInt(criteriaId);
        	
        	String [] severities = CriteriaDBUtil.getInstance().getNotificationSeverity(criteriaNumber);        
        	
        		criteriaBean.set("notifySeverity", severities);
        	}
        	else
        	{
        		
        		String [] severities = {"0"};
        		
        		criteriaBean.set("notifySeverity", severities);
        	}
        	
        	// selectedKey must be a numeric profile ID. It is parsed here for the profile name and
        	// also passed to initialize, which stores it as the bean's profile ID.
        	String selectedKey = request.getParameter("selectedKey");
        	
        	 String profileName = NotificationHandler.getInstance().getProfileName(Integer.parseInt(selectedKey));
             	
             	if(profileName != null && !profileName.equals(""))
             	{
             		request.setAttribute("profileName", profileName);
             	}
             	
             	// initialize calls the bean's own initialize and init before filling lists, so the
             	// device name resolved above is applied again afterwards.
             	this.initialize(mapping, request,criteriaBean, selectedKey);
             	criteriaBean.setDeviceName(deviceName);
      
            	 // The first page always starts as "add". The requestid check below is what
            	 // switches an existing criteria to "modify".
            	 operation = "add";
            	
        }
        else //set the checkbox values from request to property selected/unselected
        {
        	// On later pages the submitted checkbox state is copied into the bean before any save
        	// is attempted.
        	criteriaBean.setCheckBoxValues(request.getParameterMap());  
        	if(criteriaBean.getCriteriaName().equals("GLOBAL")){}
        }
        
        // The presence of requestid alone selects modify, on first and later pages alike.
        if(request.getParameter("requestid") != null)
        {
        	operation = "modify";
        }
        
        //finished with second page - flow to third page
        if(request.getParameter("SaveCriteria") != null)
        {
        	
        	// saveData returns true only when the criteria row was added or updated. On false it
        	// has already set the "failure" attribute, and control falls through to redisplay the
        	// configure page.
        	if(saveData(criteriaBean, request, operation))
        	{
        	
                String profileID = criteriaBean.getProfileID();
                // Read after saveData, because a successful add, or a modify that creates a new
                // row, stores the newly assigned ID in the bean.
                String criteriaId = (String)criteriaBean.get("criteriaID");
                
                //Key used in Showing Criteria Page
                String profileCriteria = profileID+":"+criteriaId;
                
                //JSP page to send 
                String jsp = "notifTimeWindow";
                
                //Get Name of this Profile
                
                String profileIDStr = criteriaBean.getProfileID();
                String profileName = NotificationHandler.getInstance().getProfileName(Integer.parseInt(profileIDStr));
                
                if(profileName != null && !profileName.equals(""))
                {
                	request.setAttribute("profileName", profileName);
                }
                        
                request.setAttribute("selectedKey", profileCriteria);                

                // Day labels and current day selections for the time-window page that follows.
                request.setAttribute("daysDisplayList", ((String[])criteriaBean.get("daysDisplayList")));
                request.setAttribute("daysValues",(Map) criteriaBean.get("daysValues"));
                
                // New criteria start from the bean's default window. Modify loads the stored
                // window, if any, through setTimeWindowProps.
                if (!operation.equals("modify") ){
                	criteriaBean.initTimeWindowProps();
                }else{
                	setTimeWindowProps(criteriaBean,request);
                }
                
                request.setAttribute("className", "com.adventnet.me.opmanager.webclient.admin.notifications.AssociateNotificationBean");
                
                // Without a device the criteria is only saved. The profile association happens on
                // the next page.
                if(criteriaBean.getDeviceName().equals(""))
                {                
                    return mapping.findForward(jsp);
                }
                else
                {                
                    request.setAttribute("name", criteriaBean.getDeviceName());
                
                    // Modify rewrites the existing profile-to-device association with the criteria
                    // ID, which may be new after saveData.
                    if(operation.equals("modify"))
                    {                
                        if(NotificationHandler.getInstance().updateProfileCriteriaToDevice(Integer.parseInt(criteriaBean.getProfileID()), Integer.parseInt(criteriaId), criteriaBean.getDeviceName()))     
                        {
                            request.setAttribute("successmsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.success"));
                        }
                        else
                        {
                            request.setAttribute("failuremsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.failure"));
                        }
                    }
                    else
                    {               
                        // Add associates the profile only when this device does not already have
                        // it; a duplicate is reported as a failure without writing.
                        if(!NotificationHandler.getInstance().checkProfile(Integer.parseInt(criteriaBean.getProfileID()), criteriaBean.getDeviceName()))
                        {
                        
                            if(NotificationHandler.getInstance().associateProfileToDevice(Integer.parseInt(criteriaBean.getProfileID()), Integer.parseInt(criteriaId), criteriaBean.getDeviceName()))     
                            {
                                request.setAttribute("successmsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.success"));
                            }
                            else
                            {
                                request.setAttribute("failuremsg", NmsUtil.GetString("webclient.admin.notifprofiles.add.failure"));
                            } 
                        }
                        else
                        {
                            request.setAttribute("failuremsg",NmsUtil.GetString("Profile already exists"));
                        }
                    }
                }
                    
                
                // Same forward whether or not the association succeeded; the outcome travels in
                // the message attributes.
                return mapping.findForward(jsp);                
                }
        	}
        
      //second page
      
        criteriaBean.setOperation(operation);       //form option retained
        request.setAttribute("operation",operation);
		// For modify, the criteria ID comes from selectedCriteriaList, falling back to the
		// criteriaID parameter. One of them must hold a number or parseInt throws. The stored
		// criteria and the device's lists are then reloaded into the bean.
		if(operation.equalsIgnoreCase("modify")){
			String criteriaId = (String)criteriaBean.get("selectedCriteriaList");
			if(criteriaId == null || criteriaId.equals("")){
				criteriaId =request.getParameter("criteriaID");
			}
			criteriaBean.set("criteriaID", criteriaId);
			// setData returns null if loading fails; the bean then keeps what was loaded before.
			setData(Integer.parseInt(criteriaId),deviceName,criteriaBean,null,request);
		}
        // show supported services etc
        
        request.setAttribute("supportedServices", criteriaBean.getSupportedServices());        //List of monitor and selected criteria value to it.
        // Each list is exposed as a pair. The first map holds key to "checked" or "" for the
        // checkboxes, the DN map holds key to display name, and both share the same keys.
        request.setAttribute("supportedServicesDN", criteriaBean.get("supportedServicesDN"));        // List of monitors
        
        request.setAttribute("supportedNTServices", criteriaBean.getSupportedNTServices());        
        request.setAttribute("supportedNTServicesDN", criteriaBean.get("supportedNTServicesDN"));        
        
        request.setAttribute("supportedProcesses",criteriaBean.get("supportedProcesses"));                
        request.setAttribute("supportedProcessesDN",criteriaBean.get("supportedProcessesDN"));        
        
        request.setAttribute("IPSLACriteria",criteriaBean.get("IPSLACriteria"));
        
        request.setAttribute("supportedPrinterMonitors",criteriaBean.get("supportedPrinterMonitors"));
        request.setAttribute("supportedPrinterMonitorsDN",criteriaBean.get("supportedPrinterMonitorsDN"));
        
        request.setAttribute("supportedUPSMonitors",criteriaBean.get("supportedUPSMonitors"));
        request.setAttribute("supportedUPSMonitorsDN",criteriaBean.get("supportedUPSMonitorsDN"));
        
        request.setAttribute("supportedFileMonitors",criteriaBean.get("supportedFileMonitors"));                
        request.setAttribute("supportedFileMonitorsDN",criteriaBean.get("supportedFileMonitorsDN"));
        
        request.setAttribute("supportedFolderMonitors",criteriaBean.get("supportedFolderMonitors"));        
        request.setAttribute("supportedFolderMonitorsDN",criteriaBean.get("supportedFolderMonitorsDN"));
        
        request.setAttribute("supportedVirtualDeviceMonitors",criteriaBean.get("supportedVirtualDeviceMonitors"));        
        request.setAttribute("supportedVirtualDeviceMonitorsDN",criteriaBean.get("supportedVirtualDeviceMonitorsDN"));
        
        // Writes only the label to standard output.
        this.print("After Filling the data : ",form);
        
            // Reached on the first display, on intermediate pages and after a failed SaveCriteria.
            return mapping.findForward(configureForward);
        
    	
    }
    /**
     * Resets the bean, sets its profile ID and derives the device's parent category. It then fills
     * each list by category. Server, DomainController and Desktop devices get their own process,
     * file and folder monitors. A null parent category (no deviceName parameter, or no parent
     * found) gets the templates instead. Printer and UPS get rule lists. Errors in the template
     * and add-on sections are printed and leave those lists unset.
     */
    private void initialize(ActionMapping mapping,HttpServletRequest request,CriteriaBean criteriaBean,String profileID)
    {

    	OpManagerObject opmanagerobject = null;
        String category = null;
        String parentCategory=null;
    	
        criteriaBean.initialize(mapping);
        criteriaBean.init();

        criteriaBean.setProfileID(profileID);

        // Uses the raw deviceName parameter rather than the name resolved in execute, so a name
        // that came only from the bean or an attribute leaves the category null here.
        String deviceName = request.getParameter("deviceName");//no i18n
        
        if(deviceName != null && !deviceName.equals(""))
        	{
        		// The device must be known to DeviceSnapshot: getCategory is called on the result
        		// without a null check.
        		opmanagerobject = DeviceSnapshot.getInstance().getMO(deviceName);                
                        
                
                category = opmanagerobject.getCategory();                
        	}
        
        // parentCategory can be non-null only when a device was found. The later branches that
        // call opmanagerobject.getMoID rely on this.
        if(category != null)
            {
        	
        		parentCategory = CategoryHandler.getInstance().getParentCategory(category);
        		
        		if(parentCategory !=null)
                	{
        				request.setAttribute("parentCategoryName", parentCategory);
                	}
        			
            }


        //********* Set Rules List to the Monitor Criteria Listing Page

        if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")))
                {
                        //Service Monitor rules
                        criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("SERVICES"),null,"supportedServices","supportedServicesDN");        // no i18n
                        request.setAttribute("isServicesSupported", "true");        // no i18n
                }
                else if(parentCategory == null)
                {                
                
                //Service Monitor rules
                criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("SERVICES"),null,"supportedServices","supportedServicesDN");        // no i18n
                request.setAttribute("isServicesSupported", "true");        // no i18n
                
                }

        // The trap list is built for every category, including when no device is given.
        this.setTrapList(request,criteriaBean);
        // The device's own process monitors are turned into an id-to-name map. For example, a
        // monitor with id "7" and name "java" becomes "7" → "java", and
        // setSupportedProcessMonitorList marks it unchecked.
        if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController") || parentCategory.equals("Desktop")))
                {                  
                        String noProcessMsg = NmsUtil.GetString("webclient.admin.configurecriteria.processmonitor.noprocess");                        
                        Properties processProps = new Properties();
                        
                        List list = ProcessMonitorDBUtil.getInstance().getProcesses(opmanagerobject.getMoID());
                        
                        if(!list.isEmpty())
                        {                                
                                for(Properties prop:(List<Properties>)list)
                                {
                                    processProps.setProperty(prop.getProperty("id"), prop.getProperty("name"));
                                }
                                setSupportedProcessMonitorList(processProps,criteriaBean);
                        }
                        else
                        {
                        	request.setAttribute("noProcessMessage", noProcessMsg);
                        } 
                }
        else if(parentCategory != null && parentCategory.equals("Printer"))
            {           	
            	// Printer and UPS devices get rule lists only, with no process, file or folder
            	// monitors.
            	criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("PRINTERMONITOR"),null,"supportedPrinterMonitors","supportedPrinterMonitorsDN");
            	
            }
        else if(parentCategory != null && parentCategory.equals("UPS"))
            {           	
            	criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("UPSMONITOR"),null,"supportedUPSMonitors","supportedUPSMonitorsDN");
            	
            }
        else if(parentCategory == null)
        {
            
            {                       
                try
                {
                    // Without a category, process templates are listed instead, mapping each TID
                    // to its DISPLAYNAME. A failure is printed and leaves the process list unset.
                    DataObject dao = ProcessMonitorDBUtil.getInstance().getProcessTemplatesDO();
                    
                        if (!dao.isEmpty())
                        {
                            Properties p = new Properties();
                            //Iterate over the Returned DO, and set the List
                            Iterator it = dao.getRows("ProcessTemplates");
                            while(it.hasNext())
                            {
                                Row r = (Row) it.next();
                                p.setProperty(r.get("TID").toString(),(String)r.get("DISPLAYNAME"));
                            }   
                            this.setSupportedProcessMonitorList(p,criteriaBean);                          
                            }
                        else
                        {
                        	
                        	request.setAttribute("noProcessMessage", "Process Template is not created");
                        }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }                
            }
        }

            
            // Same per-device or template split as for processes, applied to file monitors.
            if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController") || parentCategory.equals("Desktop")))
                    {   
            			System.out.println("ParentCategory!-null");
                        Properties prop = new Properties();
                        List list = FileMonitorDBUtil.getInstance().getFileDetails(opmanagerobject.getMoID());
                        if(!list.isEmpty())
                        {                            
                            for(Properties properties:(List<Properties>)list)
                            {
                                prop.setProperty(properties.getProperty("filemonitorid"), properties.getProperty("monitorname"));
                               
                            }
                            this.setSupportedFileMonitorList(prop,criteriaBean);
                        }
                        else
                        {     
                        	request.setAttribute("noFileMonitorMessage", NmsUtil.GetString("webclient.admin.configurecriteria.filemonitor.nomonitor"));
                        }
                    }
            else if(parentCategory == null)
                    {
                        try
                        {
                            // Template monitors of type FILE come back as a ResultSet. The first
                            // next() both tests for emptiness and positions the cursor on the
                            // first row.
                            ResultSet resultset = FileMonitorDBUtil.getInstance().getTemplateMonitorsDO("FILE");

                            if(resultset.next())
                            {
                                
                                Properties properties = new Properties();

                                // A do-while is needed because the first row was already consumed
                                // by the emptiness test; a while loop would skip it.
                                do {
                                properties.setProperty(resultset.getString("filefoldermonitorid"), resultset.getString("templatename"));
                               
                                    }while(resultset.next());
                                                     
                                  this.setSupportedFileMonitorList(properties,criteriaBean);
                                
                            }
                            else
                            {
                            	request.setAttribute("noFileMonitorMessage",NmsUtil.GetString("webclient.admin.configurecriteria.filemonitor.notemplate"));
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }            
        
        
        
        
                    // Folder monitors repeat the file pattern with the foldermonitorid key and the
                    // FOLDER template type.
                    if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController") || parentCategory.equals("Desktop")))
                    {
                    	
                        Properties prop = new Properties();
                        List list = FileMonitorDBUtil.getInstance().getFolderDetails(opmanagerobject.getMoID());
                        if(!list.isEmpty())
                        {                          
                            for(Properties properties:(List<Properties>)list)
                            {
                                prop.setProperty(properties.getProperty("foldermonitorid"), properties.getProperty("monitorname"));
                               
                            }
                            this.setSupportedFolderMonitorList(prop,criteriaBean);
                        }
                        else
                        {     
                        	request.setAttribute("noFolderMonitorMessage", NmsUtil.GetString("webclient.admin.configurecriteria.foldermonitor.nomonitor"));
                        }
                    }
            else if(parentCategory == null)
                    {
                        try
                        {
                            ResultSet resultset = FileMonitorDBUtil.getInstance().getTemplateMonitorsDO("FOLDER");

                            if(resultset.next())
                            {
                                
                                Properties properties = new Properties();

                                do {                                
                                properties.setProperty(resultset.getString("filefoldermonitorid"), resultset.getString("templatename"));
                               
                                    }while(resultset.next());                 
                                
                                
                                this.setSupportedFolderMonitorList(properties,criteriaBean);
                                
                            }
                            else
                            {
                            	request.setAttribute("noFolderMonitorMessage",NmsUtil.GetString("webclient.admin.configurecriteria.foldermonitor.notemplate"));
                            }
                        }
                        catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    }

        // NT services and event log rules are offered only when Windows management is supported.
        // Within that, NT services follow the same category rule as ordinary services.
        if(WindowsMgmtUtil.doesOpMSupportWinMgmt())
        {
            if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")))
            {                    
                    //show supported NT services list
                    criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("NTSERVICES"),null,"supportedNTServices","supportedNTServicesDN");        // no i18n
                    request.setAttribute("supportedNT", "true");        // no i18n
            }
            else if(parentCategory == null)
            {
                    //Device Category is not set. Show NT Services...
                    criteriaBean.setMonitorList(CriteriaUtil.getInstance().getRulesList("NTSERVICES"), null,"supportedNTServices","supportedNTServicesDN");      // no i18n
                    request.setAttribute("supportedNT", "true");        // no i18n
            }
            if(EventLogUtil.doesOpMSupportWinEvtLogMgmt())
            {       
            	// With a device, event log rules are offered only when its type contains "win" in
            	// any case; for example "Windows" and "WIN2K" match, "Linux" does not. With no
            	// device they are always offered.
            	if(opmanagerobject!=null){
            		String type = opmanagerobject.getType();
            		if(type != null && type.toLowerCase().indexOf("win") != -1){
            			criteriaBean.set("winMgmt", "true");
                        criteriaBean.set("allEventLogRules",WebClientEventLogUtil.getInstance().sortTable(EventLogDBUtil.getInstance().getAllEventLogRuleNames()));                    	
            		}
            		else{
            			criteriaBean.set("winMgmt", "false");
            		}
                }
                else{                	
                	criteriaBean.set("winMgmt", "true");
                    criteriaBean.set("allEventLogRules",WebClientEventLogUtil.getInstance().sortTable(EventLogDBUtil.getInstance().getAllEventLogRuleNames()));
                }
                
            }
        }
        // Syslog rules and all add-on flags share one try block, so an exception in any step
        // leaves the remaining flags and lists in this block unset.
        try
        {
            criteriaBean.set("allSysLogRules",SysLogDBUtil.getInstance().getSYSLogRules());        
            
            
            if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")))
            {    
	
	                // Each add-on flag and its service and monitor lists are set only for
	                // server-type devices whose add-on is licensed.
	                if(LicenseUtil.getInstance().isAddonEnabled("MSExchangeMonitoring"))
	                {
	                    criteriaBean.set("isExchangeMonitoringSupported", "true");          //no i18n
	                    criteriaBean.set("exchangeServices",ConfigureExchangeMonitors.getAllExchangeServiceDefinitions());
	                    criteriaBean.set("exchangeMonitors",ConfigureExchangeMonitors.getAllExchangeWMIPolledData());
	                }
	            }
            if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")))
            {
	            if(LicenseUtil.getInstance().isAddonEnabled("ActiveDirectoryMonitoring"))
	            {
	                criteriaBean.set("isADSupported", "true");        // no i18n
	                criteriaBean.set("adServices",ConfigureExchangeMonitors.getAllADServiceDefinitions());
	                criteriaBean.set("adMonitors",ConfigureExchangeMonitors.getAllADWMIPolledData());
	            }
            }
            if(parentCategory != null && (parentCategory.equals("Server") || parentCategory.equals("DomainController")))
            {        
	            if(LicenseUtil.getInstance().isAddonEnabled("MSSQLMonitoring"))
	            {
	                criteriaBean.set("isMSSQLMonitoringSupported", "true");        // no i18n
	                criteriaBean.set("mssqlServices", MSSQLMonitoringUtil.getAllMSSQLServiceDefinitions());
	                criteriaBean.set("mssqlMonitors",MSSQLMonitoringUtil.getAllMSSQLWMIPolledData());
	            }
            }
            if(parentCategory != null && (parentCategory.equals("Router")))
            {   
	            // Only the flag is set here. The IPSLA monitor list itself is loaded per device in
	            // setData.
	            if(LicenseUtil.getInstance().isAddonEnabled("IPSLA"))
	            {
	                criteriaBean.set("isIPSLASupported", "true");        // no i18n
	               
	            }
            }
            // Offered for any category when licensed. The selection map gets each monitor key with
            // "" (unchecked), and the display-name map is the returned Properties as they are.
            if(LicenseUtil.getInstance().isAddonEnabled("VMWAREMonitoring"))
            {
                criteriaBean.set("isVirtualDeviceSupported", "true");        // no i18n
                
                Properties viruatDeviceProps = VMMonitorUtil.getVIMonitorsForNotification();
                Properties supportedVirtualDeviceMonitors = new Properties();
                Enumeration keys = viruatDeviceProps.keys();
                while(keys.hasMoreElements()){
                	String key = (String)keys.nextElement();
                	supportedVirtualDeviceMonitors.setProperty(key , "");
                }
                criteriaBean.set("supportedVirtualDeviceMonitors",supportedVirtualDeviceMonitors);
                criteriaBean.set("supportedVirtualDeviceMonitorsDN",viruatDeviceProps);
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * Loads the stored criteria properties, then the device's associated monitors, interfaces and
     * IPSLA monitors. It applies the criteria properties to the bean after those lists, and
     * finally copies the lists into request attributes. Returns the bean, or null when any step
     * throws, in which case the stack trace is printed and the request attributes are not set.
     */
    private CriteriaBean setData(int criteriaId, String deviceName,CriteriaBean criteriaBean,Properties defaultRuleProps,HttpServletRequest request){
    	
    	try
    	{
    		Properties criteriaProps = CriteriaUtil.getInstance().getCriteria(criteriaId);
    		
            // Set Supported Monitors 
            Properties associatedMonitors = CriteriaDBUtil.getInstance().getAssociatedMonitor(deviceName);
            // Only a non-empty result replaces supportedMonitors; otherwise whatever the bean
            // already held is kept.
            if (associatedMonitors != null && associatedMonitors.size() > 0)
            {
                criteriaBean.set("supportedMonitors",associatedMonitors);
            	
            }
               
            
            OpManagerObject omo = DeviceSnapshot.getInstance().getMO(deviceName);
    	 
            // A criteria without a device (GLOBAL) has no managed object.
            if (omo != null) omo.getCategory();
                   
            // omo is passed on even when it is null, so getIntfListFromDevice decides how a
            // deviceless criteria is handled.
            Properties intfList = CriteriaDBUtil.getInstance().getIntfListFromDevice(omo);
            
            // As with monitors, the interface lists change only when at least one interface is
            // returned.
            if (intfList != null && intfList.size() > 0)
            {
                this.setSupportedIntfList(intfList,criteriaBean);
            }
            
            ConfigureIPSLAMonitor.getInstance();


		Vector props = ConfigureIPSLAMonitor.getIPSLAMonitorProps(deviceName);	
		
		// The IPSLA vector is replaced only when non-null. updateIPSLAMonitors later expects it to
		// hold Properties with a Long ProbeId.
		if(props != null){
			criteriaBean.set("IPSLACriteria",props);
		}

            // Applied after the device lists have been placed in the bean.
            criteriaBean.setProperties(criteriaProps);
            
            // Interface, URL and monitor lists are published here rather than in execute, so they
            // reach the request only on paths that call setData.
            request.setAttribute("supportedMonitors",criteriaBean.get("supportedMonitors"));
            request.setAttribute("supportedIntf",criteriaBean.get("supportedIntf"));
            request.setAttribute("supportedIntfDN",criteriaBean.get("supportedIntfDN"));
            request.setAttribute("supportedURL",criteriaBean.get("supportedURL"));
            request.setAttribute("supportedURLDN",criteriaBean.get("supportedURLDN"));
            request.setAttribute("IPSLACriteria",criteriaBean.get("IPSLACriteria"));    
            request.setAttribute("supportedProcesses",criteriaBean.get("supportedProcesses"));               
            request.setAttribute("supportedProcessesDN",criteriaBean.get("supportedProcessesDN"));
            request.setAttribute("supportedFileMonitors",criteriaBean.get("supportedFileMonitors"));                
            request.setAttribute("supportedFileMonitorsDN",criteriaBean.get("supportedFileMonitorsDN"));
            request.setAttribute("supportedFolderMonitors",criteriaBean.get("supportedFolderMonitors"));                
            request.setAttribute("supportedFolderMonitorsDN",criteriaBean.get("supportedFolderMonitorsDN"));
            
            request.setAttribute("supportedVirtualDeviceMonitors",criteriaBean.get("supportedVirtualDeviceMonitors"));                
            request.setAttribute("supportedVirtualDeviceMonitorsDN",criteriaBean.get("supportedVirtualDeviceMonitorsDN"));
            
    		return criteriaBean;
    	}
    	catch(Exception e)
    	{
    		e.printStackTrace();
    	}
    	
    	return null;
    }
        

    /**
     * Marks every interface as selected. For example, intfList {"12" → {displayName "eth0"}} gives
     * supportedIntf {"12" → "checked"} and supportedIntfDN {"12" → "eth0"}. Each value in intfList
     * must be a Properties holding displayName, otherwise the cast or setProperty fails.
     */
    public void setSupportedIntfList(Properties intfList,CriteriaBean criteriaBean)
    {
    Properties soc = new Properties();
    Properties soc_DN = new Properties();
    Enumeration enumeration = intfList.keys();
    while(enumeration.hasMoreElements())
    {
        String key = (String)enumeration.nextElement();
        Properties prop = (Properties) intfList.get(key);
        String name = prop.getProperty("displayName");
        String value = "checked";
        soc.setProperty(key,value);
        soc_DN.setProperty(key,name);
    }       
    criteriaBean.set("supportedIntf",soc);        
    criteriaBean.set("supportedIntfDN",soc_DN);        
    }    
    
    /**
     * Builds a selection map with every id unchecked ("") and a display-name map with the same
     * ids. For example, {"7" → "java"} gives supportedProcesses {"7" → ""} and
     * supportedProcessesDN {"7" → "java"}. Names must be non-null or setProperty throws.
     */
    public void setSupportedProcessMonitorList(Properties processList,CriteriaBean criteriaBean)
    {
        Properties soc = new Properties();
        Properties soc_DN = new Properties();
        Enumeration enumeration = processList.keys();
        while(enumeration.hasMoreElements())
        {
            String key = (String)enumeration.nextElement();

            String name = processList.getProperty(key);
            
            String value = "";
            soc.setProperty(key,value);
            soc_DN.setProperty(key,name);                                
        }
        criteriaBean.set("supportedProcesses",soc);
        criteriaBean.set("supportedProcessesDN",soc_DN);        
    }
    
    /**
     * Same shape as the process version, filling supportedFileMonitors and supportedFileMonitorsDN
     * with every entry unchecked.
     */
    public void setSupportedFileMonitorList(Properties processList,CriteriaBean criteriaBean)
    {
        Properties soc = new Properties();
        Properties soc_DN = new Properties();
        Enumeration enumeration = processList.keys();
        while(enumeration.hasMoreElements())
        {
            String key = (String)enumeration.nextElement();            
            String name = processList.getProperty(key);
            
            String value = "";
            soc.setProperty(key,value);
            soc_DN.setProperty(key,name);                                
        }
        criteriaBean.set("supportedFileMonitors",soc);
        criteriaBean.set("supportedFileMonitorsDN",soc_DN);        
    }
    
    /**
     * Same shape again, filling supportedFolderMonitors and supportedFolderMonitorsDN.
     */
    public void setSupportedFolderMonitorList(Properties processList,CriteriaBean criteriaBean)
    {
        Properties soc = new Properties();
        Properties soc_DN = new Properties();
        Enumeration enumeration = processList.keys();
        while(enumeration.hasMoreElements())
        {
            String key = (String)enumeration.nextElement();            
            String name = processList.getProperty(key);
            
            String value = "";
            soc.setProperty(key,value);
            soc_DN.setProperty(key,name);                                
        }
        criteriaBean.set("supportedFolderMonitors",soc);
        criteriaBean.set("supportedFolderMonitorsDN",soc_DN);        
    }

    /**
     * Marks each known service "checked" or "" according to the submitted services values;
     * submitted keys that are not already in the map are ignored. When no service box is submitted
     * the parameter is absent, and the stored marks stay as they were. The map is changed in place
     * and then published for the page.
     */
    private void updateServices(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String [] servicesSelected= request.getParameterValues("services");//no i18n
        
        if(servicesSelected == null)
        {
            return;
        }
        
        Properties services = criteriaBean.getSupportedServices();
        for(Enumeration e = services.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
            
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(servicesSelected,key)==-1)
            {
                services.put(key,"");
            }
            else
            {
                services.put(key,"checked");
            }
        }
        request.setAttribute("supportedServices", criteriaBean.getSupportedServices());
        request.setAttribute("supportedServicesDN", criteriaBean.get("supportedServicesDN"));        
    }

    /**
     * Generic form of the checkbox update for the printer and UPS lists. paramName names the
     * request values, prop the selection map and propDN its display map. For example, map {a → "",
     * b → "checked"} with submitted ["a"] becomes {a → "checked", b → ""}.
     */
    private void updateSupportedMonitors(HttpServletRequest request,CriteriaBean criteriaBean,String paramName,String prop,String propDN)
    {
        String key = null;
        String names[] = request.getParameterValues(paramName);
        
        if(names == null)
        {
            return;
        }
        
        Properties monitors = (Properties) criteriaBean.get(prop);
        for(Enumeration e = monitors.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
            
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(names,key)==-1)
            {
                monitors.put(key,"");
            }
            else
            {
                monitors.put(key,"checked");
            }
        }
        request.setAttribute(prop, criteriaBean.get(prop));
        request.setAttribute(propDN, criteriaBean.get(propDN));        
    }
    
    /**
     * Same marking rule as updateServices, applied to the NT service map and using the NTservices
     * parameter.
     */
    private void updateNTServices(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String [] NTservices= request.getParameterValues("NTservices");//no i18n        
        
        if(NTservices == null)
        {
            return;
        }
        
        Properties services = criteriaBean.getSupportedNTServices();
        for(Enumeration e = services.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(NTservices,key)==-1)
            {
                services.put(key,"");
            }
            else
            {
                services.put(key,"checked");
            }
        }
        request.setAttribute("supportedNTServices", criteriaBean.getSupportedNTServices());
        request.setAttribute("supportedNTServicesDN", criteriaBean.get("supportedNTServicesDN"));        
    }

    /**
     * Unlike the constructor-time list, where every interface is checked, this narrows
     * supportedIntf to the submitted intf values. It does not publish request attributes.
     */
    private void updateInterfaces(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String interfaces[] = request.getParameterValues("intf");//no i18n
        
        if(interfaces == null)
        {
            return;
        }
        
        Properties intfs = (Properties)criteriaBean.get("supportedIntf");//no i18n
        for(Enumeration e = intfs.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(interfaces,key)==-1)
            {
                intfs.put(key,"");
            }
            else
            {
                intfs.put(key,"checked");
            }
        }
        criteriaBean.set("supportedIntf",intfs);        
    }
    
    /**
     * Marks the process map from the processmonitor values. An absent parameter leaves the
     * previous marks untouched.
     */
    private void updateProcessMonitor(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String processes[] = request.getParameterValues("processmonitor");// no i18n
       
        if(processes==null)
        	return;
        Properties pros = (Properties)criteriaBean.get("supportedProcesses");// no i18n        
        for(Enumeration e = pros.keys(); e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                       
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(processes, key)== -1)
            {
                pros.put(key,"");
            }
            else
            {
                pros.put(key,"checked");
            }
        }
        criteriaBean.set("supportedProcesses",pros);
    }
    
    /**
     * Marks the file monitor map from the filemonitor values with the same rule.
     */
    private void updateFileMonitor(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String processes[] = request.getParameterValues("filemonitor");// no i18n
       
        if(processes==null)
        	return;
        Properties pros = (Properties)criteriaBean.get("supportedFileMonitors");// no i18n        
        for(Enumeration e = pros.keys(); e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                       
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(processes, key)== -1)
            {
                pros.put(key,"");
            }
            else
            {
                pros.put(key,"checked");
            }
        }
        criteriaBean.set("supportedFileMonitors",pros);        
    }
    
   /**
    * Marks the folder monitor map from the foldermonitor values with the same rule.
    */
   private void updateFolderMonitor(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String processes[] = request.getParameterValues("foldermonitor");// no i18n
       
        if(processes==null)
        	return;
        Properties pros = (Properties)criteriaBean.get("supportedFolderMonitors");// no i18n        
        for(Enumeration e = pros.keys(); e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                       
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(processes, key)== -1)
            {
                pros.put(key,"");
            }
            else
            {
                pros.put(key,"checked");
            }
        }
        criteriaBean.set("supportedFolderMonitors",pros);        
    }
    
    /**
     * Sets a "checked" entry inside each IPSLA monitor's own Properties instead of using a
     * key-to-mark map, because the list is a Vector of per-monitor Properties.
     */
    private void updateIPSLAMonitors(HttpServletRequest request,CriteriaBean criteriaBean)
    {
       
        String monitors[] = request.getParameterValues("ipsla");// no i18n
       
        if(monitors==null)
        	return;
        
        Properties props;
        String key;
        // The vector is rebuilt from the same Properties objects in the same order; ProbeId must
        // be a Long or the cast fails.
        Vector monProps = (Vector)criteriaBean.get("IPSLACriteria");// no i18n        
        Vector list = new Vector();
       
        for(Enumeration enm = monProps.elements(); enm.hasMoreElements();)
        {
        	props = (Properties)enm.nextElement();
        	key = ((Long)props.get("ProbeId"))+"";

        	// The Long id is compared as text, for example ProbeId 101L matches a submitted "101".
        	if(OpManagerWebClientUtil.getInstance().checkStrInArray(monitors, key)== -1)
        	{
        		props.put("checked","");
        		
        	}else
        	{
        		props.put("checked","checked");
        	}
        	list.addElement(props);
        }
        
        criteriaBean.set("IPSLACriteria",list);        
    }
	 
    /**
     * Marks the supportedURL map from the url values. The map must already have been loaded by
     * setData.
     */
    private void updateURLMonitors(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String urls[] = request.getParameterValues("url");// no i18n
        
        if(urls==null)
        	return;
        
        Properties monitors = (Properties)criteriaBean.get("supportedURL");// no i18n        
        
        for(Enumeration e = monitors.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                        
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(urls,key)==-1)
            {
                monitors.put(key,"");
            }
            else
            {
                monitors.put(key,"checked");
            }
        }
        criteriaBean.set("supportedURL", monitors);        

    }
    
    /**
     * Marks the virtual device map from the virtualdevice values. That map exists only when the
     * add-on was licensed during initialize.
     */
    private void updateVirtualDeviceMonitors(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String monitors[] = request.getParameterValues("virtualdevice");// no i18n
        
        if(monitors==null)
        	return;
        
        Properties pros = (Properties)criteriaBean.get("supportedVirtualDeviceMonitors");// no i18n        
        
        for(Enumeration e = pros.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                        
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(monitors,key)==-1)
            {
                pros.put(key,"");
            }
            else
            {
                pros.put(key,"checked");
            }
        }
        criteriaBean.set("supportedVirtualDeviceMonitors", pros);        

    }

    /**
     * Marks the supportedMonitors map from the monitors values. That map is set in setData only
     * when the device has associated monitors.
     */
    private void updateThreshold(HttpServletRequest request,CriteriaBean criteriaBean)
    {
        String key = null;
        String monitors[] = request.getParameterValues("monitors");// no i18n
        
        if(monitors==null)
        	return;
        
        Properties monitorProps = (Properties)criteriaBean.get("supportedMonitors");// no i18n        
        
        for(Enumeration e = monitorProps.keys();e.hasMoreElements();)
        {
            key = (String)e.nextElement();
                        
            if(OpManagerWebClientUtil.getInstance().checkStrInArray(monitors,key)==-1)
            {
                monitorProps.put(key,"");
            }
            else
            {
                monitorProps.put(key,"checked");
            }
        }
        
        criteriaBean.set("supportedMonitors", monitorProps);        
    }    
    
	/**
	 * Applies every checkbox group to the bean, fixes the criteria name, then adds or updates the
	 * criteria row. Returns true only on a successful write. A false result sets the "failure"
	 * attribute with a message, except when an exception occurs: then it prints the trace and
	 * returns false without a message. All the update methods must run before getProperties is
	 * read, so the stored row includes the new selections.
	 */
	private boolean saveData(CriteriaBean criteriaBean,HttpServletRequest request,String operation)
	{
		boolean status = false;
		String message = null;
		
		try
		{
    		//Update the property object
    		
    		this.updateServices(request,criteriaBean);    		
    		this.updateNTServices(request,criteriaBean);
            this.updateNTServices(request,criteriaBean);      
            this.updateThreshold(request,criteriaBean);
            this.updateURLMonitors(request,criteriaBean);
            this.updateVirtualDeviceMonitors(request,criteriaBean);
            this.updateInterfaces(request,criteriaBean);         
			this.updateProcessMonitor(request, criteriaBean);
			this.updateIPSLAMonitors(request, criteriaBean);
            
			this.updateSupportedMonitors(request,criteriaBean,"printerMonitors","supportedPrinterMonitors","supportedPrinterMonitorsDN");
			this.updateSupportedMonitors(request,criteriaBean,"upsMonitors","supportedUPSMonitors","supportedUPSMonitorsDN");
			
			this.updateFileMonitor(request,criteriaBean);
			this.updateFolderMonitor(request,criteriaBean);
			
            
            //Change the CriteriaName  to the new name
            String criteriaName = criteriaBean.getCriteriaName();
            
            // Naming rule. With a device and a name that is GLOBAL or empty, the name becomes
            // device_profile, for example "r1" and profile "5" give "r1_5". Otherwise, for add
            // only, the name becomes GLOBAL, even when a device is set and a custom name was
            // given.
            if(criteriaBean.getDeviceName() != null && !criteriaBean.getDeviceName().equals("") && (
                    criteriaName.equals("GLOBAL") || criteriaName.equals("")))
            {
                criteriaBean.setCriteriaName(criteriaBean.getDeviceName()+"_"+criteriaBean.getProfileID());
            }
            else if(operation.equals("add"))
            {
                criteriaBean.setCriteriaName("GLOBAL");
            }
            
            
            if(operation.equals("add"))
            {
                
                // addCriteria signals failure with -1. Any other value is stored as the new
                // criteriaID for the forwards and associations that follow.
                int criteriaID = CriteriaDBUtil.getInstance().addCriteria(criteriaBean.getProperties());                    
        
                if(criteriaID != -1)
                {
                    criteriaBean.set("criteriaID", criteriaID+"");
                    status = true;
                        message = NmsUtil.GetString("webclient.admin.notification.update.adSuccess");                    
                }
                else
                {
                    // Plain English text passed to GetString as a resource key, as other messages
                    // here are.
                    message = NmsUtil.GetString("Unable to add the Criteria");
                }                
            }
            else if(operation.equals("modify"))
            {                
                String num_str = (String)criteriaBean.get("criteriaID");                
                // Compares the name held before the rename with device_profile. If the stored
                // criteria already belonged to this device and profile, it is updated in place.
                // Otherwise a new row is added. For example, a GLOBAL criteria modified for "r1"
                // and profile "5" was renamed r1_5, so "GLOBAL" does not match and a separate r1_5
                // row is created, leaving the GLOBAL row as it was.
                if(criteriaName.equals(criteriaBean.getDeviceName()+"_"+criteriaBean.getProfileID()))
                {                    
                    status = CriteriaDBUtil.getInstance().updateCriteria(Integer.parseInt(num_str),criteriaBean.getProperties());

                    if(status)
                    {
                        status = true;
                        message = NmsUtil.GetString("webclient.admin.notification.update.modSuccess");                    
                    }
                    else
                    {
                        message = NmsUtil.GetString("Unable to modify the Criteria");
                    }
                }
                else
                {
                    int new_No = CriteriaDBUtil.getInstance().addCriteria(criteriaBean.getProperties());
                    if(new_No != -1)
                    {
                        criteriaBean.set("criteriaID", new_No+"");
                        status = true;
                        message = NmsUtil.GetString("webclient.admin.notification.update.modSuccess");                    
                    }
                    else
                    {
                        message = NmsUtil.GetString("Unable to modify the Criteria");
                    }
                }
            }
            
            if(!status)
            {
                // Set only on failure. The configure page rendered after the fall-through in
                // execute reads it.
                request.setAttribute("failure", message);
            }
            
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
    	
		return status;
	}
    /**
     * Writes the label to standard output without a trailing newline; a null form returns right
     * after printing.
     */
    private void print(String str,ActionForm form)
    {
        System.out.print(str);
        if(form == null)
        {
            return;
        }
        CriteriaBean criteriaBean = (CriteriaBean)form;
    }
    
    /**
     * Loads the stored time window for the bean's profile and device into both the bean and the
     * request, or marks the option "All" when none exists. profileID must be numeric. If anything
     * throws, the trace is printed and the values set so far remain.
     */
    private void setTimeWindowProps(CriteriaBean criteriaBean, HttpServletRequest request){
    	try{
	    		if ((NotificationHandler.getInstance().isUpdateForThisTimeWindow(Long.parseLong(criteriaBean.getProfileID()), criteriaBean.getDeviceName()))) {
					criteriaBean.set("twoption","Timewindow");
					request.setAttribute("twoption","Timewindow");
					DataObject timeWindowDO = NotificationHandler.getInstance().getTimeWindowDO(Long.parseLong(criteriaBean.getProfileID()), criteriaBean.getDeviceName());	
					Row timeWindowRow = timeWindowDO.getRow("NotificationTimeWindow");
					criteriaBean.set("startTime", (String)timeWindowRow.get("STARTTIME"));
					criteriaBean.set("endTime", (String)timeWindowRow.get("ENDTIME"));
					// LinkedHashMap keeps the days in DAYS_VALUES order, so the page lists them in
					// the same order as the labels. Each day maps to "checked" or "".
					Map daysValues=new LinkedHashMap();
					// day flags start at column index 4 of the time window row
					for(int i=0;i<AvailabilityReportConstants.DAYS_VALUES.length;i++){
						// Each day column must hold a non-null Boolean, because the unboxing
						// throws on null.
						if((Boolean) timeWindowRow.getOriginalValue(i+4)){
							daysValues.put(AvailabilityReportConstants.DAYS_VALUES[i],"checked");
 						}else{
							 daysValues.put(AvailabilityReportConstants.DAYS_VALUES[i],"");
 						 }
					}
					request.setAttribute("daysValues",daysValues);
					
				}else{
					criteriaBean.set("twoption","All");
					request.setAttribute("twoption","All");
				}
    		
    	}catch(Exception ex){
    		ex.printStackTrace();
    	}
    }
    
    /**
     * Groups enabled trap parsers under sorted titles for the trap selection list. Parsers whose
     * names appear in the MIB name list are grouped by their MIB prefix, and all others go under
     * the custom-traps label. The result is a list of Hashtables with titleStr and list entries,
     * where each list holds name and displayName Properties. If there are no parsers or no groups,
     * noTrapMessage is set instead.
     */
    public void setTrapList(HttpServletRequest request,CriteriaBean criteriaBean)
    {
    	
		String noTrapMsg = NmsUtil.GetString("webclient.admin.configurecriteria.trap.notrap");
		Hashtable trapList = OpManagerTrapParserInfo.getInstance().getTrapParsers();   // No I18N
		Vector trapNameStr=new Vector();
		Vector dispTrapName = new Vector();
		// getMibNames returns two parallel vectors: element 0 holds the full trap names and
		// element 1 their display names at the same positions. When it returns null, every trap
		// falls into the custom group.
		Vector trapNames = MibToDB.getInstance().getMibNames();
		Vector destination = new Vector();
		Vector titleParam=new Vector();
        ArrayList allTraps = new ArrayList();
		if (trapNames != null)
		{
			trapNameStr = (Vector) (trapNames.elementAt(0));
			dispTrapName = (Vector) (trapNames.elementAt(1));
		}
		if(trapList == null || trapList.isEmpty())
		{
			request.setAttribute("noTrapMessage", noTrapMsg);			
		}
		else
		{
			// Sorting the parser names through a TreeSet makes the destination order, and so the
			// order within each group, alphabetical.
			TreeSet treeSet = new TreeSet(trapList.keySet());
			Object[] entries = treeSet.toArray();
			// each enabled trap adds four entries: name, display name, MIB flag, group
			for (int i=(-1); (++i) < entries.length;)
			{
				// The loop index starts at -1 and is pre-incremented in the condition, so it
				// visits 0 through entries.length - 1.
				Object param = entries[i];
                String destHostName = param.toString();
                String destName;
                boolean choice;
				// A trap found in the MIB name list gets its display name from the parallel vector
				// at the same index and is flagged as a MIB trap.
				int loc = trapNameStr.indexOf(destHostName);
				if (loc == -1)
				{
					destName = destHostName;
					choice=false;
					
				}
				else
				{
					destName = dispTrapName.elementAt(loc).toString();
					choice=true;
				}
				// Disabled parsers are left out of the destination list and do not add a title.
				if(((TrapParser)trapList.get(destHostName)).getEnable())
				{
					destination.addElement(destHostName);
					destination.addElement(destName);
					destination.addElement(String.valueOf(choice));
					String mibName="";
					if(choice)
					{
						// The group is the part of the full name before the display name, less one
						// separator character. For example, "IF-MIB:linkDown" with display name
						// "linkDown" gives indexOf 7 and substring(0, 6), which is "IF-MIB".
						mibName=destHostName.substring(0,destHostName.indexOf(destName)-1);
						destination.addElement(mibName);
						// titleParam holds each MIB group once, plus the custom label once, so
						// every group gets a single heading.
						if(!titleParam.contains(mibName))
						{
							titleParam.add(mibName);
							
						}
					}
					else
					{
						destination.addElement(NmsUtil.GetString("webclient.admin.traps.customtraps"));
						if(!titleParam.contains(NmsUtil.GetString("webclient.admin.traps.customtraps")))
						{
							titleParam.add(NmsUtil.GetString("webclient.admin.traps.customtraps"));
						}
					}
				}
			}
			// Titles are sorted as strings, so the custom-traps heading sits among the MIB names
			// in alphabetical order.
			Collections.sort(titleParam);
			
			for (Enumeration e=titleParam.elements() ; e.hasMoreElements(); )
			{
                String title= e.nextElement().toString();      
                Hashtable miblist = new Hashtable();
                miblist.put("titleStr",title);
				ArrayList list = new ArrayList();
     
                String trapName="";
                String trapDispName="";
                String group="";
                
				for (Enumeration destEnum=destination.elements() ; destEnum.hasMoreElements(); )
                {
                	Properties trapProps = new Properties();
                	trapName=destEnum.nextElement().toString();
                    // A trap is placed under a title when its full name starts with that title.
                    // Under the custom title, a trap is taken when its recorded group equals that
                    // label.
                    if(!trapName.startsWith(title))
                    {
                       if(title.equals(NmsUtil.GetString("webclient.admin.traps.customtraps")))
                       {

                            // Reads the display name, skips the MIB flag and reads the group,
                            // consuming the rest of this trap's four entries.
                            trapDispName=destEnum.nextElement().toString();
                            destEnum.nextElement().toString();
                            group=destEnum.nextElement().toString();
                        	if(title.equals(group))
                            {
                                trapProps.setProperty("name",trapName);
                                trapProps.setProperty("displayName",trapDispName);
                                list.add(trapProps);
                            }
                        }
                    }
                    else
                    {
                        // Reads the display name and skips the flag and group entries, so the next
                        // iteration starts at the following trap's name.
                        trapDispName=destEnum.nextElement().toString();
                        destEnum.nextElement().toString();
                        destEnum.nextElement().toString();
                        trapProps.setProperty("name",trapName);
                        trapProps.setProperty("displayName",trapDispName);
                        list.add(trapProps);
                    }
        		}
        		miblist.put("list",list);
        		allTraps.add(miblist);
        	}
        	// A non-empty allTraps is stored in the bean even when some groups ended up with empty
        	// lists.
        	if (allTraps.size()!=0)
				criteriaBean.set("allTraps",allTraps);
			else
			{
				request.setAttribute("noTrapMessage", noTrapMsg);
			}
		}
	}	  
}
