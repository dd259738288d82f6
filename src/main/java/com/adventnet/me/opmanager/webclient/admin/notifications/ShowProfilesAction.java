/*
 * Struts action for notification profiles. With operation=delete it either unlinks a profile from
 * a device or deletes the profile outright, then writes a small XML reply itself and returns no
 * forward. Otherwise it loads every profile, marks those associated with the given device as
 * checked, and forwards to "success", or to "failure" when there are no profiles. The deviceName,
 * category, fromPage and exchangeVersion parameters are passed on as request attributes. The
 * profile ID comes from the ID parameter or, failing that, from a name lookup in
 * NotificationHandler.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowProfilesAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

    	try{
    		// The encoding is set before any parameter is read; a failure here is only logged and
    		// processing continues.
    		request.setCharacterEncoding("UTF-8");
    		response.setContentType("text/html; charset=utf-8");
    	}
    	
    	catch(Exception e){
        	e.printStackTrace();
        }
    	
    	String status = "success";
        String operation = request.getParameter("operation");
        
         // For associating profiles with devices
        String deviceName = request.getParameter("deviceName");
        String category = request.getParameter("category");
        String fromPage = request.getParameter("fromPage");
        String exchangeVersion = request.getParameter("exchangeVersion");
        request.getParameterMap();
        if(deviceName!=null){     	
        	request.setAttribute("deviceName",deviceName);
        }
        
        if(category!=null){     	
        	request.setAttribute("category",category);
        }
        
        if(fromPage!=null){     	
        	request.setAttribute("fromPage",fromPage);
        }
        
        if(exchangeVersion!=null) {
        	request.setAttribute("exchangeVersion",exchangeVersion);
        }
        String id = request.getParameter("ID");
        if(id == null){
        	String name = request.getParameter("name");
        	// Concatenating with "" turns the looked-up ID into a String, so id is non-null from
        	// here on.
        	id = NotificationHandler.getInstance().getProfileID(name)+"";
        }
        request.getParameter("profiles");
        // Matches "delete" case-insensitively.
        if (operation != null && operation.equalsIgnoreCase("delete"))
        {
            String message = null;
            String deleteStatus = null;
            PrintWriter out = null;
            if (id != null) {    
                // For a device, only the association is removed, and the message and status stay
                // null, so the XML carries the text "null". A non-numeric ID makes
                // Integer.parseInt throw NumberFormatException, which is not caught here.
                if (deviceName != null) {
                	NotificationHandler.getInstance().deleteAssociatedProfile(Integer.parseInt(id),deviceName);
                }
                else if( NotificationHandler.getInstance().deleteProfile(Integer.parseInt(id))){
                	deleteStatus = "success";
                	message = NmsUtil.GetString("webclient.admin.notifications.delete.success");
                	request.setAttribute("success", NmsUtil.GetString("webclient.admin.notifications.delete.success"));
                }
                else {
                	deleteStatus = "failure";
                	message = NmsUtil.GetString("webclient.admin.notifications.delete.failure");
                	request.setAttribute("failure", NmsUtil.GetString("webclient.admin.notifications.delete.failure"));
                }
            }
    
            
            try{
            	
	    		  // Replaces the HTML content type set at the start, because this branch answers
	    		  // with XML.
	    		  response.setContentType("text/xml; charset=UTF-8");
       	      out = response.getWriter();
	      	      StringBuffer xmlstr = new StringBuffer();
			      xmlstr.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
			      xmlstr.append("<profile>\n");
			      xmlstr.append("<message>"+message+"</message>\n");   	      	
			      xmlstr.append("<status>"+deleteStatus+"</status>\n");
			      xmlstr.append("</profile>\n");
			      // The length is counted in UTF-8 bytes rather than characters, so multi-byte
			      // text in the message is not cut off.
			      response.setContentLength(xmlstr.toString().getBytes("UTF-8").length);
			      out.print(xmlstr);
			      out.flush();
       	}
            	
            	catch(Exception e){
             		e.printStackTrace();
             		out.flush();
             	}
            	// A null forward tells Struts the response has already been written.
            	return null;
        }
     // Show the profile list, marking profiles associated with the device
   
    Vector profileList = NotificationHandler.getInstance().getProfiles();
	
    // With an empty profile list, no "list" attribute is set and the "failure" forward is used.
    if(profileList.size() != 0){
        if( deviceName != null){			
			Vector ids = NotificationHandler.getInstance().getAssociatedProfileIds(deviceName);
			profileList = updateList(ids,profileList);
		}
	
		request.setAttribute("list", profileList);
		}
		else
		{
			status = "failure";		
		}
		
		
		// The right-panel key is set only when the request has no PAGEINFO parameter.
		if (request.getParameter("PAGEINFO") == null)
		{
			request.setAttribute("rightPanelKey","Notification");
		}
		return mapping.findForward(status);
   }
    
    
	/**
	 * Each element of profileList is a group whose "list" holds profile Properties. A profile
	 * whose "profileID" string is contained in ids gets checked=true. Each profile is removed and
	 * re-inserted at the same index j, so size and order are unchanged. The vectors are changed in
	 * place, and the same profileList object is returned.
	 */
	private Vector updateList(Vector ids, Vector profileList)
	{
	
		if(ids != null && ids.size() > 0 )
		{
			for (int i = 0; i < profileList.size(); i++)
			{
				Properties total = (Properties)profileList.elementAt(i);
				Vector indTemp = (Vector)total.get("list");
				for (int j = 0; j < indTemp.size(); j++) {
					Properties tempProp = (Properties)indTemp.remove(j);
				 	
					if(ids.contains(tempProp.getProperty("profileID")))
					{
						tempProp.setProperty("checked","true");
					}
	              	indTemp.add(j,tempProp);
				}
			}
		}
			return profileList;
	}
	
	
   }
