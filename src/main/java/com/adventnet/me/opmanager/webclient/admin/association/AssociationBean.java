/*
 * Form bean behind the device-association wizard. It holds a selected key, the devices associated
 * with that key and the remaining devices, each with a parallel list of display names kept aligned
 * by index. Work per key goes to an AssociationInterface implementation whose class name is in the
 * form's className field; it is created anew on every call. A typical flow is init to pick a key,
 * checkKeys to reload the lists when the key changes, and shiftList to move devices between lists.
 * saveData then compares selectedList with originalList and hands additions and removals to the
 * implementation.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.process.ProcessMonitorDBUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientGraphUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

public class AssociationBean extends DynaValidatorForm{

    public void init() {
        // className must be set before this runs. When no key is chosen yet, the first option
        // becomes the key; an empty or null option list leaves it unset.
        Vector vec = getInterfaceClass().getOptionList();
        set("optionList", vec);
        if(get("selectedKey")==null || get("selectedKey").equals("")) {
            if(vec!=null && vec.size()>0) {
                set("selectedKey", vec.get(0));
            }
        }
    }

    public Properties getMessages() {
        AssociationInterface ai = getInterfaceClass();
        String selectedKey  = (String) get("selectedKey");
        // messages are looked up by the display name when one exists
        String resourceName = OpManagerDBUtil.getInstance().getDisplayName(selectedKey);
        if(resourceName!= null){
            selectedKey = resourceName;
        } 
        set("messages", ai.getMessages(selectedKey));
        // getMessages on the implementation is called up to three times here; "display" is copied
        // only when present, so a previous value otherwise stays in the form.
        if(ai.getMessages(selectedKey).get("display")!=null) { set("display", ai.getMessages(selectedKey).get("display")); }
        return ai.getMessages(selectedKey);
    }

    public String[] getCategoryList() { return (String[])get("categoryList"); }
    public void setCategoryList(String[] categoryList) { set("categoryList",categoryList); }

    public String[] getCategories() {
        String [] cats = WebClientGraphUtil.getInstance().getCategory();
        String className = (String) get("className");
        // For these association classes, and the credential wizard, category and business-view
        // selection is not offered. Returning null makes DeviceAssociationAction skip the options
        // page and go straight to manual selection.
        if(className.equals("com.adventnet.me.opmanager.webclient.admin.association.EventLogAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.NTServiceAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.ServiceAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.MODeleteAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.ManageUnManageAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.MapAssociationBean") || className.equals("com.adventnet.me.opmanager.webclient.admin.association.PasswordAssociation") || className.equals("com.adventnet.me.opmanager.webclient.admin.credential.CredentialQCWAction")){
           cats = null;
        }
        return cats;
    }

    public void checkKeys() {
        String oldKey = (String) get("previousKey");
        String newKey = (String) get("selectedKey");

        // Lists reload only when the key differs from the previous one or there is none yet, so
        // devices moved with shiftList survive further requests on the same key.
        if(oldKey==null || !oldKey.equals(newKey)) { populateList(newKey); }
        set("previousKey", newKey);
    }

    public Properties saveData() {
        String key = (String) get("selectedKey");
        Vector newList = (Vector) get("selectedList");
        Vector remaining = (Vector) get("remainingList");
        Vector originalList = (Vector) get("originalList");
        String selectedOption = (String) get("selectedOption");
       // CATEGORY and BVIEW append the devices of the chosen category or business view to
       // selectedList, skipping duplicates. MANUAL uses selectedList as it stands. An empty
       // category returns only a resultMsg and saves nothing; an empty business view still saves.
       if(!selectedOption.equals("MANUAL")){
           if(selectedOption.equals("CATEGORY")){
               String category = (String) get("selectedCategory");
               Vector catDevices = DeviceDetailsUtil.getDevicesByCategory(category);
               if(catDevices.size() < 1) {
                   Properties prop = new Properties();
                   prop.setProperty("resultMsg", NmsUtil.GetString("webclient.qcw.nodevices.msg")+" "+category+" category");
                   return prop;
               }
               for(Object dev : catDevices) { if(!newList.contains(dev)) { newList.add(dev); } }
           }else if(selectedOption.equals("BVIEW")){
               String selectedBView = (String) get("selectedBView");
               Vector bViewDevices =  DeviceDetailsUtil.getDevicesInBusinessView(selectedBView);
               for(Object dev : bViewDevices) { if(!newList.contains(dev)) { newList.add(dev); } }
           }
          }

        // Diff against the baseline, for example original [A,B,C] and new [B,D]: addedList becomes
        // [D] and originalList, edited in place, is left as [A,C], which is passed on as the
        // removed devices.
        Vector addedList = new Vector();
        for(int i = 0;  i < newList.size(); i++) {
            String name = (String) newList.get(i);
            if(originalList.contains(name)) {
                originalList.remove(name);
            } else {addedList.add(name);}
        }
        AssociationInterface ai = getInterfaceClass();
        String className = (String) get("className");
        Properties responseMap = new Properties();
        // The suppression association is keyed by the suppress interval rather than the selected
        // key.
        if(className.equals("com.adventnet.me.opmanager.webclient.admin.association.SuppressAlarmAssociation"))
        {
            responseMap = ai.saveData((String)get("suppressInterval"),newList, addedList, originalList);
        }
        else
        {
            responseMap = ai.saveData(key, newList, addedList, originalList);
        }

        // Notification associations also add the new devices to the rule list and set their time
        // windows, which adds per-device entries to responseMap.
        if(className.equals("com.adventnet.me.opmanager.webclient.admin.notifications.AssociateNotificationBean"))
        {
            ProcessMonitorDBUtil.getInstance().addAssoDevToRuleList(key,addedList,(Properties)get("critBeanProp"));
            saveTimeWindowProps(responseMap, key, addedList, originalList,(Properties)get("notifTimeWindowProps"));
        }

        // The implementation decides whether the lists are reloaded from its data after a save.
        if(ai.fetchDataAfterSave()) {  populateList(key); }
        return responseMap;
    }

    /**
     * remaining is all devices minus the selected ones, with display names taken at the same index
     * so both lists stay aligned. Without a selected list, every device remains. originalList is a
     * clone, so later shiftList edits do not change the baseline saveData compares against.
     */
    private void populateList(String key){
       AssociationInterface ai = getInterfaceClass();
       Properties allDevices = ai.getAllDevices(key);
       Vector list = (Vector)allDevices.get("list");
       Vector displayList = (Vector)allDevices.get("displayList");

       Properties selectedDevices = ai.getSelectedDevices(key);
       Vector selected = (Vector)selectedDevices.get("list");
       Vector selectedDisplayList = (Vector)selectedDevices.get("displayList");

       Vector remaining = new Vector();
       Vector remainingDisplayList = new Vector();
       if(selected!=null)
       {
           for(int i = 0; i < list.size(); i++)
           {
               if(!selected.contains(list.get(i)))
               {
                   remaining.add(list.get(i));
                   remainingDisplayList.add(displayList.get(i));
               }
           }
       }
       else
       {
           remaining = list;
           remainingDisplayList = displayList;
       }
       set("selectedList", selected); // No I18N
       set("selectedDisplayList", selectedDisplayList); // No I18N
       set("originalList", selected == null ? null : selected.clone());
       set("remainingList", remaining); // No I18N
       set("remainingDisplayList", remainingDisplayList); // No I18N
   }

    /**
     * Moves the values chosen in the page between the two lists, in place on the form. The index
     * is looked up before removal so the display name at that position moves with its value.
     * Neither button, or an empty choice, leaves the lists unchanged.
     */
    public void shiftList(HttpServletRequest request) {
        Vector selectedList = (Vector) get("selectedList");
   Vector displaySelectedList = (Vector) get("selectedDisplayList");
        Vector remaining = (Vector) get("remainingList");
   Vector remainingDisplayList = (Vector)get("remainingDisplayList");
        if(request.getParameter("addButton")!=null) {
             String [] list = (String []) get("remainingListStr"); // No I18N
             if(list==null || list.length==0) { return; }
             for(int i = 0; i < list.length; i++) {
                 String w = list[i];
                 int index = remaining.indexOf(w);
                 selectedList.add(w);
    displaySelectedList.add(remainingDisplayList.get(index));
                 remaining.remove(w);
                 remainingDisplayList.remove(index);
             }
        } else if(request.getParameter("removeButton")!=null) {
             String [] list = (String []) get("selectedListStr"); // No I18N
             if(list==null || list.length==0) { return; }
             for(int i = 0; i < list.length; i++) {
                 String w = list[i];
                 int index = selectedList.indexOf(w);
                 remaining.add(w);
    remainingDisplayList.add(displaySelectedList.get(index));
                 selectedList.remove(w);
                 displaySelectedList.remove(index);
             }
        }
    }

    /**
     * The class is loaded without being initialised and checked against AssociationInterface. Null
     * is returned when className is missing, the class is of another type, or loading or
     * instantiation throws.
     */
    private AssociationInterface getInterfaceClass() {
        String name = (String) get("className");
        if(name == null) {return null;} //No I18N
        AssociationInterface ai = null;
        try {
            Class<?> cls = Class.forName(name, false, AssociationBean.class.getClassLoader());
            if(!AssociationInterface.class.isAssignableFrom(cls)) {return null;}
            ai = (AssociationInterface)cls.newInstance();
        } catch (Exception e) {e.printStackTrace();}
        return ai;
    }

    /**
     * A null outcome yields a null message; otherwise the implementation supplies the success or
     * failure text.
     */
    public String getResponseMessage(Boolean success) {
        if(success!=null){
            if(success) { return getInterfaceClass().getSucessMessage();}
            else { return getInterfaceClass().getFailureMessage(); }
        }
        return null;
    }


    private void saveTimeWindowProps(Properties responseMap, String selectedKey, Vector addedList, Vector deletedList,Properties checkBoxProps)
    {
    int bulkNotificationID = -1;
    int ruleID= -1;
    // selectedKey holds "bulkNotificationID:ruleID", for example "12:3" gives notification 12 and
    // rule 3.
    int ruleLoc = selectedKey.indexOf(':');
    bulkNotificationID = Integer.parseInt(selectedKey.substring(0,ruleLoc));
    ruleID = Integer.parseInt(selectedKey.substring(ruleLoc+1));
    if(addedList!=null)
    {
            NotificationHandler.getInstance().associateTimeWindowToDevices(bulkNotificationID, ruleID, addedList, responseMap, checkBoxProps);
    }
        // Each removed device gets a response entry with the status image and an empty message,
        // next to the entries for added devices.
        if(deletedList!=null)
        {
            for(int i=0;i<deletedList.size();i++)
        {
                String resourceName = (String)deletedList.get(i);
        Properties prop = new Properties(); 
                String statusImage = "/webclient/devices/images/status5.gif";
                prop.setProperty("imageIcon", statusImage);      //No I18N
        prop.setProperty("message","");
                responseMap.put(resourceName,prop);
        }
        }
  }
}
