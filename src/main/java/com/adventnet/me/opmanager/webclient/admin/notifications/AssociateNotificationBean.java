/*
 * Supplies the data an association page needs to link a notification profile to devices, through
 * the AssociationInterface methods. getMessages builds the page labels, the help steps and the
 * list of action choices from NotificationClientUtil's notifications table. saveData parses a
 * "profileId:actionId" key, hands the add list to NotificationHandler, then appends the
 * notification device by device for the bulk list. getSelectedDevices starts the page with no
 * devices selected, and the success and failure texts are resolved once, when the class loads.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.NotificationUtil;
import com.adventnet.me.opmanager.webclient.admin.association.AssociationInterface;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class AssociateNotificationBean implements AssociationInterface {

    /**
     * Resolved once at class load and shared by every instance; getSucessMessage and
     * getFailureMessage return these values unchanged.
     */
    public static String successMessage = NmsUtil.GetString ("webclient.admin.notification.association.success");
    public static String failureMessage = NmsUtil.GetString ("webclient.admin.notification.association.failure");
   
    /**
     * Ignores key and returns the device lists from DeviceDetailsUtil as the candidates for
     * association.
     */
    public  Properties getAllDevices(String key) {
        return DeviceDetailsUtil.getDeviceLists();
    }

    /**
     * The key is read as "profileId:actionId", and only the part before the first colon is used:
     * "12:3" gives profile 12, whose name goes into the trailer title. A key with no colon makes
     * indexOf return -1, and substring throws.
     */
    public  Properties getMessages(String key) {
        int tempID = Integer.parseInt(key.substring(0,key.indexOf(':')));
        String notifProf = NotificationHandler.getInstance().getProfileName(tempID);
        Properties resultsProps = new Properties();
        resultsProps.put("Selected" , NmsUtil.GetString("webclient.admin.notification.association.selected"));
        resultsProps.put("UnSelected" , NmsUtil.GetString("webclient.admin.notification.association.unselected"));
        resultsProps.setProperty("Title",NmsUtil.GetString("webclient.admin.notification.association.title"));
        String fTit= NmsUtil.GetString("webclient.admin.notification.association.trailertitle")+" : "+notifProf ;
        resultsProps.setProperty("TrailerTitle",fTit);
        resultsProps.setProperty("OptionTitle",NmsUtil.GetString("webclient.admin.association.option"));
        resultsProps.setProperty("showSelector","true");
        resultsProps.setProperty("helpTitle",NmsUtil.GetString("webclient.admin.notification.association.helptitle"));
        ArrayList instr = new ArrayList();
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step1"));
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step2"));
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step3"));
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step4"));
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step5"));
        instr.add(NmsUtil.GetString("webclient.admin.notification.association.step6"));
        resultsProps.put("help" , instr );
        // display holds one "name (type label)" entry per configured action, built by
        // getModOptionList.
        resultsProps.put("display" , getModOptionList() );
        return resultsProps;
    }
    /**
     * Walks the keys of the actions table, looks up each action's type in actionType, and maps
     * that type to a localized label through getNotifKey. A type that is not one of the four keys
     * there yields the text "null" in the entry. The order follows Hashtable enumeration, not
     * insertion.
     */
    private Vector getModOptionList(){
        new NotificationClientUtil();
        Hashtable actions = (Hashtable)NotificationClientUtil.getNotifications().get("actions");
        Hashtable modList = (Hashtable)NotificationClientUtil.getNotifications().get("actionType");
        Enumeration en = actions.keys();
        Vector optList = new Vector();
        while(en.hasMoreElements()){
                String modName = (String)en.nextElement(); 
                String modKey = (String)modList.get(modName);
                optList.add(modName+" ("+getNotifKey().get(modKey)+")");
        }
        return optList;
    }

/**
 * Returns only the raw action names, without the type suffix that getModOptionList adds.
 */
public  Vector getOptionList(){
        new NotificationClientUtil();
        Hashtable actions = (Hashtable)(NotificationClientUtil.getNotifications()).get("actions");
        Enumeration en = actions.keys();
        Vector optList = new Vector();
        while(en.hasMoreElements()){
                optList.add(en.nextElement());
        }
        return optList;
}

    /**
     * Returns empty list and displayList vectors whatever the key, so no device is preselected.
     */
    public  Properties getSelectedDevices(String key) {
        Properties resProp = new Properties();
        Vector list = new Vector();
        Vector newList = new Vector();
        resProp.put("list" , list);
        resProp.put("displayList" , newList); 
        return  resProp;
    }

    /**
     * selOption carries "profileId:actionId"; both parts must parse as ints, or
     * NumberFormatException is thrown before anything is associated.
     */
    public  Properties saveData(String selOption, Vector addList, Vector removeList, Vector bulkAdd){
                int sepInd = selOption.indexOf(':');
                int profileId = Integer.parseInt(selOption.substring(0,sepInd));
                System.out.println(   );
                int actionId = Integer.parseInt(selOption.substring(sepInd+1));
                String imageIcon="";
                Properties messageProp = new Properties();
                // When addList is present, messageProp is replaced by the handler's result, so the
                // bulk entries below are added on top of that result.
                if( addList != null) {
                        messageProp = NotificationHandler.getInstance().associateProfileToDevices(profileId,actionId,addList );
                }
                if( bulkAdd != null) {
                        // Each bulk device gets its own result entry keyed by its name, holding a
                        // fixed status icon and the message from NotificationUtil; a device name
                        // repeated in bulkAdd overwrites its earlier entry.
                        for(int i = 0 ; i <bulkAdd.size(); i++){
                                String deviceName = (String)bulkAdd.get(i);
                                String message = NotificationUtil.appendNotificationForDevice(deviceName,selOption,false);
                                Properties deviceProperties = new Properties();
                                imageIcon = "/webclient/devices/images/status5.gif";
                                deviceProperties.setProperty("imageIcon",imageIcon);
                                deviceProperties.setProperty ("message" , message);
                                messageProp.put(deviceName,deviceProperties);
                        }
                }
                return messageProp;
    }
    public boolean fetchDataAfterSave(){
                return true;
    }

    public String getSucessMessage(){
        return successMessage;
    }

    public String getFailureMessage(){
        return failureMessage;
    }

	/**
	 * Builds a fresh table on each call, mapping the four action type names to localized labels;
	 * getModOptionList calls it once per action.
	 */
	public Hashtable getNotifKey(){
		 Hashtable notifKey = new Hashtable();
		 notifKey.put("Send Email",NmsUtil.GetString ("webclient.admin.notification.association.Email"));
		 notifKey.put("Send SMS",NmsUtil.GetString ("webclient.admin.notification.association.SMS"));
		 notifKey.put("Run Program",NmsUtil.GetString ("webclient.admin.notification.association.RunProgram"));
		 notifKey.put("Run System Command",NmsUtil.GetString ("webclient.admin.notification.association.RunCommand"));
		return notifKey;
		}


}
