/*
 * Supplies the data for a device selector that attaches an alarm suppression interval to devices.
 * getAllDevices lists devices of the requested type, getOptionList gives categories as options,
 * and getSelectedDevices starts with nothing selected. saveData hands the interval and the added
 * devices to one bulk call. Each data method catches any exception, prints its stack trace and
 * returns an empty default instead.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientGraphUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

public class SuppressAlarmAssociation implements AssociationInterface {
	
	/**
	 * Both messages use the service association resource keys and are looked up once, when the
	 * class loads.
	 */
	public static String successMessage=(String)NmsUtil.GetString("webclient.admin.service.association.success");
	public static String failureMessage=(String)NmsUtil.GetString("webclient.admin.service.association.failure");

	/*No devices are preselected; returns empty lists*/
	public Properties getSelectedDevices(String ruleName){
		Properties properties = new Properties();
		try{
			Vector device = new Vector();
			Vector displayName = new Vector();
			// The empty vectors keep the same "list" and "displayList" keys that the device lists
			// use, so callers get an empty selection rather than missing entries.
			properties.put("list",device);
			properties.put("displayList",displayName);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return properties;	
	}
	
	public Properties getAllDevices(String deviceType){
		Properties properties = new Properties();
		try{
			// The requested type is passed straight through; if the lookup throws, the empty
			// Properties made above is returned.
			properties = DeviceDetailsUtil.getDeviceLists(deviceType);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return properties;	
	}
	
	public Vector getOptionList(){
		Vector categories = new Vector();
		try{
			categories = WebClientGraphUtil.getInstance().getCategoryVector();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return categories;
	}

	public Properties saveData(String suppressInterval,Vector selectedOptions,Vector addDevice,Vector removeDevice){
		Properties properties = new Properties();
		try{
			// Only addDevice is passed on; removeDevice and selectedOptions are not read, so the
			// result reflects additions alone.
			properties = BulkOperationsUtil.getInstance().associateAlarmSuppressionRule(suppressInterval,addDevice);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return properties;	
	}
	
	/*
	Browser message properties 
	 * 	UnSelected = UnSelected
	 *	Selected = Selected
	 *	Title = title "Available"
	 *	TrailerTitle = title "Selected"
	 *	ShowSelectorTitle = label "View"
	 * 	properties name should be "showSelector" 
	 * 	and property value should be "true"/"false" 
	 */	
	public Properties getMessages(String fromPage){
		Properties properties = new Properties();
		properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.delete.association.unselected"));
		properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.alarmsuppression.association.selected"));
		properties.setProperty("Title", NmsUtil.GetString("webclient.admin.alarmsuppression.association.title"));
		properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.alarmsuppression.association.trailertitle"));
		properties.setProperty("ShowSelectorTitle", NmsUtil.GetString("webclient.admin.alarmsuppression.association.selectortitle"));
		properties.setProperty("showSelector", "true");
		// Unlike the other association classes shown, this one also sets showOptionList to "true".
		properties.setProperty("showOptionList", "true");
		return properties;
	}
	
	public boolean fetchDataAfterSave() {
		return false;
	}
	
	public String getSucessMessage() {
		return successMessage;
	}
	
	public String getFailureMessage() {
		return failureMessage;
	}
}
