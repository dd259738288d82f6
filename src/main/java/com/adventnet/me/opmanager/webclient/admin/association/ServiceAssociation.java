package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.services.ServiceEditingAPI;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Association class to associate host devices with a particular service
 * 
 */
public class ServiceAssociation implements AssociationInterface{
	
	/**
	 * Uses the same resource keys as NTServiceAssociation, so both show the same texts.
	 */
	public static String successMessage=(String)NmsUtil.GetString("webclient.admin.service.association.success");
	public static String failureMessage=(String)NmsUtil.GetString("webclient.admin.service.association.failure");
	
	public ServiceAssociation() {}
	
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
	 * Returns the list of Server and DomainController devices.
	 * deviceType is ignored.
	 * 
	 * @param	deviceType	- not used
	 * 
	 * @return	devices		- Properties object with list of 
	 * 						  devices and DisplayNames of 
	 * 						  those devices
	 */
	public Properties getAllDevices(String deviceType) {
		Properties devices = new Properties();
		Vector deviceDetails = new Vector();
		Vector displayDetails = new Vector();
		try {
			// Server devices come first and DomainController devices are appended. list and
			// displayList get the same appends, so index i matches in both when each source's
			// lists match.
			Properties prop = DeviceDetailsUtil.getDeviceLists("Server");
			deviceDetails = (Vector) prop.get("list");
			displayDetails = (Vector) prop.get("displayList");
			Properties tempProp = DeviceDetailsUtil.getDeviceLists("DomainController");
			Vector dcDeviceDetails = (Vector) tempProp.get("list");
			Vector dcdisplayDetails = (Vector) tempProp.get("displayList");
			Enumeration enumer = dcDeviceDetails.elements();
			while(enumer.hasMoreElements()){
				// Each appended element is converted with toString, so the combined lists hold
				// Strings.
				deviceDetails.add(enumer.nextElement().toString());
			}
			Enumeration enumerator = dcdisplayDetails.elements();
			while(enumerator.hasMoreElements()){
				displayDetails.add(enumerator.nextElement().toString());
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		devices.put("list",deviceDetails);
		devices.put("displayList",displayDetails);
		return devices;
	}
	
	/**
	 * Returns the names of the supported services
	 * to be displayed as options
	 * 
	 * @return options		- Vector object with display
	 * 						  names of options
	 */
	public Vector getOptionList() {
		Vector options = new Vector();
		try {
			ServiceEditingAPI seAPI =ServiceEditingAPI.getInstance();
			Vector tempVector = seAPI.getSupportedServiceDetails();
			// Options keep the order of getSupportedServiceDetails, one ServiceName per entry.
			for(int i=0;i<tempVector.size();i++) {
				Properties prop = (Properties) tempVector.get(i);
				String serviceName = prop.getProperty("ServiceName");
				options.add(serviceName);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return options;
	}
	
	/**
	 * Returns the list of devices assigned
	 * to a particular service
	 * 
	 * @param serviceName 	- name of the service
	 * 
	 * @return devices	- Properties object having list of devices 
	 * 					  and display names of targeted devices
	 */
	public Properties getSelectedDevices(String serviceName) {
		Properties devices = new Properties();
		try {
			ServiceEditingAPI se = ServiceEditingAPI.getInstance();
			devices = se.getDevicesForServices(serviceName);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return devices;
	}
	
	/**
	 * Adds the service to the added devices and removes it
	 * from the removed devices.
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
		try {
			ServiceEditingAPI.getInstance();
			
			resultMsg = ServiceEditingAPI.addDeleteService(serviceName, addDevice, removeDevice);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return resultMsg;
	}
	
	public Properties getMessages(String fromPage){
		Properties properties = new Properties();
		properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.service.association.unselected"));
		properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.service.association.selected"));
		properties.setProperty("Title", NmsUtil.GetString("webclient.admin.service.association.title"));
		properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.service.association.trailertitle"));
		properties.setProperty("OptionTitle", NmsUtil.GetString("webclient.admin.association.option"));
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
		return false;
	}	
}
