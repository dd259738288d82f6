/*
 * Holds the form state for deleting notification profile associations. init flattens the groups
 * from NotificationHandler.getProfiles into parallel id and name lists and defaults the selection
 * to the first id. checkKeys then reloads the associated devices only when the selected profile
 * differs from the one last seen, which previousKey tracks. populateList stores the device list as
 * both the selected and the display list, and keeps a clone as originalList.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.NotificationHandler;

import java.util.Properties;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

/**
 *
 * DeleteProfileBean.java
 *
 * Form bean holding the profiles and their associated devices for deleting a notification profile
 *
 */
public class DeleteProfileBean extends DynaValidatorForm
{
    
    /**
     * Each element from getProfiles is a Properties whose "list" entry is a Vector of Properties
     * carrying profileID and profileName. idList and disNameList stay index-aligned, so index 0
     * holds the id and the name of the first profile found.
     */
    public void init(){
        Vector nameList = getOptionList();
        Vector idList = new Vector();
        Vector disNameList = new Vector();
        for(int i = 0;i<nameList.size();i++){
            Properties prop = (Properties)nameList.elementAt(i);
            Vector list2 = (Vector)prop.get("list");
            System.err.println("list2 ::::: "+list2);
            for(int j = 0;j<list2.size();j++){
                Properties npProp = (Properties)list2.elementAt(j);
                System.err.println("npProp ::::: "+npProp);

                idList.add(npProp.getProperty("profileID"));
                disNameList.add(npProp.getProperty("profileName"));
            }
        }
                set("optionList",(idList));
                set("optionListDN",(disNameList));
        System.err.println("getOptionList ::::: "+idList);

        // Only an empty selection is filled, so a profile chosen before init is kept.
        if(get("selectedProfile") == null || get("selectedProfile").equals("")){
            if(idList != null && idList.size() > 0)
            set("selectedProfile",idList.get(0));
        }
	}
        
        
        /*
	 *To populate the list of configured Profiles
	 *
	 */
	 private Vector getOptionList(){
		  Vector modList = NotificationHandler.getInstance().getProfiles();
          System.err.println("getOptionList ::::: "+modList);
		  return modList;
	 }


	/**
	 * The comparison with previousKey calls populateList only when the selection changes; a null
	 * previousKey, as after initialize, forces the first load.
	 */
	public void checkKeys(){ //To populate the new list of devices associated depending on the delete profile selected
		String prevKey = (String)get("previousKey");
		String selKey = (String)get("selectedProfile");
		if(prevKey == null || !prevKey.equals(selKey)){
            System.err.println("checkKeys ::::: "+selKey);
            populateList(selKey);
		}
		set("previousKey",selKey);
	}


	/**
	 * Compares the selected devices with the originally associated ones; nothing is persisted.
	 * @return empty Properties
	 */
	  public Properties saveData() {
		  	// Matched devices are removed from the stored originalList itself, so a second call
		  	// sees a shorter original list.
		  	Vector selectedList = (Vector)get("selectedList");
		  	Vector iniSelList = (Vector)get("originalList");
		  	Vector removeList = new Vector();
		  	for(int i=0;i<selectedList.size();i++){
				String deviceName = (String)selectedList.get(i); 
				if(iniSelList.contains(deviceName)){
					iniSelList.remove(deviceName);
				}else{
					removeList.add(deviceName);
				}
			}
			Properties deviceList = new Properties();
			return deviceList;
	}

	/**
	 * selectedList and selectedDisplayList share one Vector, while originalList is a separate
	 * clone, so removals from it leave the selection intact. profile must parse as an int.
	 */
	private void populateList(String profile){
		Vector displayList = null;
		Vector deviceList = NotificationHandler.getInstance().getAllDevices(Integer.parseInt(profile));
		System.err.println("populateList ::::: "+deviceList);
		displayList = deviceList;
		set("selectedList",(deviceList));
		set("selectedDisplayList",(displayList));
		set("originalList",(deviceList.clone()));
	}

}
