package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogScheduler;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Association class to associate Windows devices with a particular event log rule. The device list
 * comes only from the WINDOWS device type.
 */
public class EventLogAssociation implements AssociationInterface {
	
	/**
	 * Both messages are read once, when the class loads, so later changes to the resource strings
	 * are not picked up.
	 */
	public static String successMessage=(String)NmsUtil.GetString("webclient.admin.winevent.association.success");
	public static String failureMessage=(String)NmsUtil.GetString("webclient.admin.winevent.association.failure");
	
	/**
	 * Fetched on the first getDisplayName call and then reused for every later call on this
	 * instance.
	 */
	private TopoAPI topoApi = null;
	
	public EventLogAssociation() {}
	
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
		// If the lookup throws, the caller gets an empty Properties instead of an exception.
		Properties devices = new Properties();
		try {
			devices = DeviceDetailsUtil.getDeviceListsByType("WINDOWS");
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		
		return devices;
	}
	
	/**
	 * Returns the list of options to be displayed;
	 * there are none for event log rules
	 * 
	 * @return options		- empty Vector
	 */
	public Vector getOptionList() {
		Vector options = new Vector();
		
		return options;
	}
	
	/**
	 * Returns the list of devices assigned
	 * to a particular event log rule
	 * 
	 * @param alarmObjID 	- identifier of the event log rule
	 * 
	 * @return devices	- Properties object having list of devices 
	 * 					  and display names of targeted devices
	 */
	
	public Properties getSelectedDevices(String alarmObjID) {
		Properties devices = new Properties();
		try {
			devices = EventLogDBUtil.getInstance().getDevicesForRules(alarmObjID);
		}
		catch(Exception e) {
			e.printStackTrace();
		} 
		
		return devices;
	}
	
	/**
	 * Assigns the event log rule to the added devices and removes
	 * it from the removed devices. A newly added device without
	 * details gets a polling period of 300 seconds and is scheduled.
	 * 
	 * @param 	alarmObjID 		- identifier of the event log rule
	 * @param 	selectedOptions	- not used
	 * @param 	addDevice		- Vector of devices to be added
	 * @param 	removeDevice	- Vector of ids of devices to be removed
	 * 
	 * @return 	resultMsg		- messages for each operation in each device,
	 * 							  or null on error
	 */
	
	public Properties saveData(String alarmObjID, Vector selectedOptions, Vector addDevice, Vector removeDevice){
		Properties resultMsg = new Properties();
		try {
			Properties temp = new Properties();
			// alarmObjID must parse as an int. A non-numeric id throws here before any device is
			// touched, and the method then returns null.
			String rulename = EventLogDBUtil.getInstance().getRuleObject(Integer.parseInt(alarmObjID )).getName();	
			if(!addDevice.isEmpty()){
				Enumeration elements = addDevice.elements();
				while(elements.hasMoreElements()) {
					String deviceID = (String)elements.nextElement();
					String displayName = getDisplayName(deviceID);
					
					temp = new Properties();
					
					boolean assigned = EventLogDBUtil.getInstance().assignRuleToDevice(deviceID, Integer.parseInt(alarmObjID));
					if (assigned){
						temp.setProperty("displayName",displayName);
						temp.setProperty("message", "'"+rulename+"' "+(String)NmsUtil.GetString("webclient.admin.qcw.elr.success"));
						temp.setProperty("imageIcon","/webclient/devices/images/status5.gif");					
						// Only a device with no stored details gets a details row and is queued
						// for polling. Devices that already have details keep them and are not
						// queued again.
						if(EventLogDBUtil.getInstance().getDeviceDetails(deviceID) == null){
							Properties devDetails = new Properties();
							devDetails.setProperty("deviceName",deviceID);
							// The period is in seconds. 300 s matches the 5*60*1000 = 300000 ms
							// delay below, so the first poll is due one period after now.
							devDetails.setProperty("period","300");
							devDetails.setProperty("active","true");
							devDetails.setProperty("lastPolledTime",System.currentTimeMillis()+"");
							EventLogDBUtil.getInstance().addDeviceDetails(devDetails);
							EventLogDBUtil.getInstance().addIntoRunnable(deviceID,System.currentTimeMillis()+(5*60*1000));
							EventLogScheduler.getInstance().setActive(true);
							
						}
					}
					else {
						temp.setProperty("displayName",displayName);
						temp.setProperty("imageIcon","/webclient/devices/images/status1.gif");
						temp.setProperty("message",NmsUtil.GetString("webclient.admin.qcw.elr.fail")+" '"+rulename+"'");
					}
					// Results are keyed by device id. If a device is in both lists, the remove
					// loop runs second and its entry replaces this one.
					resultMsg.put(deviceID,temp);
				}
			}
			// remove the rule from the devices
			if(!removeDevice.isEmpty()){
				Enumeration elements = removeDevice.elements();
				while(elements.hasMoreElements()) {
					String deviceID =(String)elements.nextElement();
					String displayName = getDisplayName(deviceID);
					temp = new Properties();
					
					boolean removed = EventLogDBUtil.getInstance().removeRuleFromDevice(deviceID, Integer.parseInt(alarmObjID));
					
					if (removed){
						temp.setProperty("displayName",displayName);
						temp.setProperty("message","'"+rulename+"' "+(String)NmsUtil.GetString("webclient.admin.qcw.elr.success2") );
						temp.setProperty("imageIcon","/webclient/devices/images/status5.gif");					

					}
					else {
						temp.setProperty("displayName",displayName);
						temp.setProperty("message",(String)NmsUtil.GetString("webclient.admin.qcw.elr.fail2")+" '"+rulename+"'");
						temp.setProperty("imageIcon","/webclient/devices/images/status1.gif");

					}
					resultMsg.put(deviceID,temp);
				}
			}
			return resultMsg;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns "" when the device is unknown or the lookup fails. Errors are swallowed so that one
	 * bad id does not stop the save loops.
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
		properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.winevent.association.unselected"));
		properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.winevent.association.selected"));
		properties.setProperty("Title", NmsUtil.GetString("webclient.admin.winevent.association.title"));
		properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.winevent.association.trailertitle"));
		properties.setProperty("showSelector", "true");
		return properties;
	}
	
	public boolean fetchDataAfterSave() {
		return false;
	}	
}
