package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.service.NTServicesDBUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Association class to associate Windows devices with a particular Windows service
 * 
 */
public class NTServiceAssociation implements AssociationInterface{	
	
	/**
	 * Uses the same resource keys as ServiceAssociation, so both classes show the same texts.
	 */
	public static String successMessage=(String)NmsUtil.GetString("webclient.admin.service.association.success");
	public static String failureMessage=(String)NmsUtil.GetString("webclient.admin.service.association.failure");
	
	private TopoAPI topoApi = null;
	
	public NTServiceAssociation() {}
	
	/**
	 * Returns the success message
	 * 
	 */
	public String getSucessMessage() {
		return successMessage;
	}
	
	/**
	 * Returns the failure message
	 * 
	 */
	public String getFailureMessage() {
		return failureMessage;
	}
	
	/**
	 * Returns the list of Windows devices.
	 * deviceType is ignored.
	 * 
	 * @param	deviceType	- not used
	 * 
	 * @return	devices		- Properties object with list of 
	 * 						  devices and DisplayNames of 
	 * 						  Windows devices
	 */
	public Properties getAllDevices(String deviceType) {
		// There is no try/catch here, unlike EventLogAssociation, so any exception reaches the
		// caller.
		NTServicesDBUtil nutil = NTServicesDBUtil.getInstance();
		return nutil.getWindowsDevices();
	}
	
	/**
	 * Returns the list of services to be displayed
	 * as options
	 * 
	 * @return options		- Vector object with display
	 * 						  names of options
	 */
	public Vector getOptionList() {
		NTServicesDBUtil nutil = NTServicesDBUtil.getInstance();
		return nutil.getAllServices();
	}
	
	/**
	 * Returns the list of devices assigned
	 * to a particular service
	 * 
	 * @param hostName 	- name of the service
	 * 
	 * @return devices	- Properties object having list of devices 
	 * 					  and display names of targeted devices
	 */
	
	public Properties getSelectedDevices(String hostName) {
		NTServicesDBUtil nutil = NTServicesDBUtil.getInstance();
		return nutil.getDevicesForService(hostName);
	}
	
	/**
	 * Assigns the service to the added devices with the service's
	 * default action, and removes it from the removed devices.
	 * Nothing is added if the service has no default action.
	 * 
	 * @param 	serviceName 	- name of the service
	 * @param 	selectedOptions	- not used
	 * @param 	addDevice		- Vector of devices to be added
	 * @param 	removeDevice	- Vector of ids of devices to be removed
	 * 
	 * @return 	resultMsg		- messages for each operation in each device
	 */
	
	public Properties saveData(String serviceName, Vector selectedOptions, Vector addDevice, Vector removeDevice){
		Properties resultMsg = new Properties();
		if(!addDevice.isEmpty()){
			NTServicesDBUtil dbUtil = NTServicesDBUtil.getInstance(); 
			// -1 means the service has no default action. In that case the whole add list is
			// skipped, and added devices get no entry in the result.
			int actionType = dbUtil.getDefaultAction(serviceName);
			if(actionType != -1){
				Enumeration elements = addDevice.elements();
				while(elements.hasMoreElements()) {
					String device = (String)elements.nextElement();
					Properties temp = new Properties();
					if (dbUtil.assignServiceToDevice(serviceName, device, actionType, 5)){
						
						String displayName = getDisplayName(device);
						
						temp.setProperty("displayName",displayName);
						Object[] arguments = {serviceName};
						// The literal is used as the resource key. Any {0} in the text is replaced
						// by the service name, for example "{0} added" with "Alerter" gives
						// "Alerter added". Single quotes in the text are treated as MessageFormat
						// quoting.
						String tempMsg = MessageFormat.format(NmsUtil.GetString("successfully added"),arguments);
						temp.setProperty("message",tempMsg);
						temp.setProperty("imageIcon","/webclient/devices/images/status5.gif");

					}
					else {
						String displayName = getDisplayName(device);
				
						temp.setProperty("displayName",displayName);
						temp.setProperty("imageIcon","/webclient/devices/images/status1.gif");
						// Failure and removal messages are fixed English text, not resource
						// strings.
						temp.setProperty("message","Unable to add "+serviceName);
						
					}
					// Keyed by device. If a device is also in the remove list, its remove result
					// replaces this entry.
					resultMsg.put(device,temp);
				}
			}
		}
		if(!removeDevice.isEmpty()){
			// saveData has no exception handling. If a call throws, earlier devices stay changed
			// and the exception propagates with no result.
			NTServicesDBUtil dbUtil = NTServicesDBUtil.getInstance(); 
			
			Enumeration elements = removeDevice.elements();
			while(elements.hasMoreElements()) {
				String device = (String)elements.nextElement();
					Properties temp = new Properties();
				if(dbUtil.removeServiceFromDevice(serviceName,device)){
					String displayName = getDisplayName(device);
					
					temp.setProperty("displayName",displayName);
					temp.setProperty("message",serviceName+" successfully removed");
					temp.setProperty("imageIcon","/webclient/devices/images/status5.gif");
				}
				else{
					String displayName = getDisplayName(device);	
					
					temp.setProperty("displayName",displayName);
					temp.setProperty("message","Unable to remove "+serviceName);
					temp.setProperty("imageIcon","/webclient/devices/images/status1.gif");	
				}
				resultMsg.put(device,temp);
			}
		}
		return resultMsg;
	}
	
	/**
	 * Returns "" for an unknown device or any lookup failure, so the loops always have a display
	 * name.
	 */
	private String getDisplayName(String deviceID){
		String displayName = "";
		try{
			if(topoApi == null) {
				topoApi = (TopoAPI)NmsUtil.getAPI("TopoAPI");
			}
			ManagedObject moObj = topoApi.getByName(deviceID);
			if(moObj != null) {
				displayName = moObj.getDisplayName();
			}
		}catch(Exception e){}
		
		return displayName;
	}
	
	public Properties getMessages(String fromPage){
		Properties properties = new Properties();
		properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.service.association.unselected"));
		properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.service.association.selected"));
		properties.setProperty("Title", NmsUtil.GetString("webclient.admin.service.association.title"));
		properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.service.association.trailertitle"));
		properties.setProperty("showSelector", "true");
		properties.setProperty("helpTitle", NmsUtil.GetString("webclient.admin.service.association.helptitle"));
		ArrayList help = new ArrayList();
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext1"));
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext2"));
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext3"));
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext4"));
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext5"));
		help.add(NmsUtil.GetString("webclient.admin.service.association.helptext6"));
		properties.put("help",help);
		return properties;
	}
	
	public boolean fetchDataAfterSave() {
		return true;
	}	
}
