/*
 * Struts action for the per-category status-polling settings. With no firstTime parameter it only
 * shows the settings. With that parameter it first saves the submitted values and then shows them
 * again. showDetails builds a map from category name to Properties holding MONITOR, INTERVAL and
 * iconName, and puts that same map on the request and on the form. saveData walks that map back
 * from the form and sends each entry to CategoryHandler.modifyPollProps.
 */
package com.adventnet.me.opmanager.webclient.admin.statuspoll;

import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.category.CategoryObject;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StatusPollAction extends Action {

	public StatusPollAction(){
		super();
	}
	
	public ActionForward execute(ActionMapping mapping ,
							ActionForm form,
							HttpServletRequest request,
							HttpServletResponse response) throws IOException {
		StatusPollForm statusPollForm = (StatusPollForm) form;
		// Only the presence of firstTime matters, not its value: any value means the form was
		// submitted.
		if(request.getParameter("firstTime") == null) {
			showDetails(statusPollForm,request);
		}
		else {
			saveData(statusPollForm,request);
			// The details are rebuilt after saving, so the page shows what CategoryHandler now
			// reports rather than what was posted.
			showDetails(statusPollForm,request);
		}			
		return mapping.findForward("success");
	}




	//Setter
    private void saveData(StatusPollForm statusPollForm , HttpServletRequest request){
	    // The outer try catches failures reading the map or the handler. The inner try lets one
	    // failing category be logged while the rest are still saved.
	    try{
	        Map map = statusPollForm.getMap();
			CategoryHandler categoryHandler = CategoryHandler.getInstance();
	        Iterator mapIterator = map.keySet().iterator();
	        while(mapIterator.hasNext()){
	            String name = (String)mapIterator.next();
	            try{
	            Properties categoryProperties = (Properties)map.get(name);
				// When an entry has no CHANGE_MONITOR key, MONITOR is forced to "false". Otherwise
				// the entry's MONITOR value is sent unchanged.
				if(categoryProperties.getProperty("CHANGE_MONITOR") == null){
		            categoryProperties.setProperty("MONITOR" , "false"); 
				}
				categoryHandler.modifyPollProps(name ,categoryProperties);
	            }
	            catch(Exception e){
	                e.printStackTrace();
	            }
            }
	    }
	    catch(Exception e){
	        e.printStackTrace();
	    }
	}	

	//Getter
    private void showDetails(StatusPollForm statusPollForm , HttpServletRequest request){
       // The map is rebuilt from CategoryHandler on every call, so earlier form contents are
       // replaced.
       List categoryList = null;
       // A LinkedHashMap keeps the categories in the order getAllCategoriesInfo returns them.
       Map map = new LinkedHashMap();
       Properties properties = null;
	   CategoryHandler categoryHandler = CategoryHandler.getInstance();
       categoryList = categoryHandler.getAllCategoriesInfo();
       Iterator listIterator = categoryList.iterator();
	   String category = null;
	   while(listIterator.hasNext()){
		   CategoryObject object = (CategoryObject)listIterator.next();
           String categoryName = (String)object.getName();
           String monitor_interval = String.valueOf(object.getIsPollEnabled());
           String monitor = monitor_interval;           
           // The poll interval is divided by 60 before it is stored as INTERVAL. For example, 300
           // gives 5.
           String interval = String.valueOf((object.getPollInterval())/60);
           properties = new Properties();
           // The Properties is added to the map before it is filled; since the map holds the same
           // object, the settings made below still appear in it.
           map.put(categoryName,properties);
           properties.setProperty("MONITOR",monitor);
           properties.setProperty("INTERVAL",interval);
          // Case-insensitive match; these three get a plural icon name, e.g. "Router" becomes
          // set_status_poll_routers.gif.
          if(categoryName.toLowerCase().equals("router") || categoryName.toLowerCase().equals("server") || categoryName.toLowerCase().equals("printer")) {
            category = "set_status_poll_"+categoryName.toLowerCase()+"s.gif";
            properties.setProperty("iconName",category);
          }
          else{ 
            // These names get a singular icon name, e.g. "Switch" becomes
            // set_status_poll_switch.gif.
            if(categoryName.toLowerCase().equals("ups") || categoryName.toLowerCase().equals("firewall") || categoryName.toLowerCase().equals("wireless") || categoryName.toLowerCase().equals("desktop") || categoryName.toLowerCase().equals("switch") || categoryName.toLowerCase().equals("domaincontroller") || categoryName.toLowerCase().equals("loadbalancer") || categoryName.toLowerCase().equals("wanaccelerator")) {     
            category = "set_status_poll_"+categoryName.toLowerCase()+".gif";
            properties.setProperty("iconName",category);
            }
            else if (categoryName != null){
            categoryName = "Desktop";
            category = "set_status_poll_desktop.gif";
            properties.setProperty("iconName",category);
            }
          }             

       }
       // The same map goes on the form, so the next submit hands it back to saveData with the
       // user's edits.
       request.setAttribute("STATUSPOLLPROPERTIES",map);
       statusPollForm.setMap(map);
    }

    /**
     * Sets iconName on each Properties in the table, matching keys case-sensitively. "ROUTER"
     * becomes set_status_poll_routers.gif and "UPS" becomes set_status_poll_ups.gif.
     */
    private Hashtable customizeHash(Hashtable hash){
          Enumeration keySet = hash.keys();
          String key;
          String keyI;
          while(keySet.hasMoreElements()) {
              key = (String)keySet.nextElement();
              Properties properties = (Properties)hash.get(key);
              if(key.equals("ROUTER") || key.equals("SERVER") || key.equals("PRINTER")){
                  keyI = "set_status_poll_"+key.toLowerCase()+"s.gif";
                  properties.setProperty("iconName",keyI);
              }
              else{
                  keyI = "set_status_poll_"+key.toLowerCase()+".gif";
                  properties.setProperty("iconName",keyI);              
              } 
              // The same object is put back under a key the table already has, so the set of keys
              // does not change during the enumeration.
              hash.put(key,properties); 
          }                  
          return hash;
    }
}
