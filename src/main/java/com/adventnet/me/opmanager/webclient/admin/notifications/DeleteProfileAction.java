/*
 * Drives the delete profile page. On a first visit (no "first" parameter), it resets the
 * DeleteProfileBean, keeps a requested selectedProfile and loads the profile ids. Every request
 * then refreshes the device list for the selected profile. A DeleteProfile submit removes the
 * chosen associations through NotificationHandler and forwards to report; everything else,
 * including any exception, goes to reload.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.NotificationHandler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * DeleteProfileAction.java
 *
 * To handle the notification profile delete request
 */

public class DeleteProfileAction extends Action{

	 public ActionForward execute(ActionMapping mapping,
																				ActionForm form,
																				HttpServletRequest request,
																				HttpServletResponse response)throws Exception
	{
		try{
		DeleteProfileBean deleteProfileBean = (DeleteProfileBean)form;
		String forward="reload";
		if(request.getParameter("first")== null)
		{
				// initialize resets the form to its configured defaults, so the selection is set
				// afterwards, and init picks the first id only when none was chosen.
				deleteProfileBean.initialize(mapping);
				if(request.getParameter("selectedProfile") != null){
					deleteProfileBean.set("selectedProfile",request.getParameter("selectedProfile"));
		 }
			deleteProfileBean.init();
		}
		deleteProfileBean.checkKeys();
		// selectedProfile must parse as an int; a failure here lands in the catch below, which
		// shows the generic message.
		if(request.getParameter("DeleteProfile") != null ){
			String selectedProfile = (String)deleteProfileBean.get("selectedProfile");
			String[] selectedList = (String[])deleteProfileBean.get("selectedListStr");
			String message =NotificationHandler.getInstance().deleteAssociatedProfiles(selectedList,Integer.parseInt(selectedProfile));
			request.setAttribute("message",message); //Set the message to display 
			forward="report";
			return mapping.findForward(forward);
		}
		}
		catch(Exception ex){
			ex.printStackTrace();
			request.setAttribute("message","Unable to delete the notification profile."); //Set the message to display
		}
		return mapping.findForward("reload");
	  }
	}
