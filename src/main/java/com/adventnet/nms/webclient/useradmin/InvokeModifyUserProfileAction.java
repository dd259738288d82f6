/*
 * Handles the modify-user-profile page as a Struts action with three modes. With
 * operation=updateTwitterId it stores the given id and answers with an XML message instead of
 * forwarding. When the Submit parameter is present, it saves the form: password, business-view and
 * group membership, and contact details, then forwards to "list". Otherwise it loads the selected
 * user's groups, views and contact details into the form and forwards to the edit page, or to a
 * message page when the user is not found.
 */
package com.adventnet.nms.webclient.useradmin;

import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMRequestUtil;
import com.adventnet.nms.authentication.UserConfigAPI;
import com.adventnet.nms.db.util.DBXmlUpdate;
import com.adventnet.nms.db.util.DBXmlUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.security.authorization.AuthorizationAdmin;

import java.io.File;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;

public class InvokeModifyUserProfileAction extends Action{
	
	public ActionForward execute(
              ActionMapping mapping,
              ActionForm form,
              HttpServletRequest request,
              HttpServletResponse response)
              throws Exception{

							String operation = request.getParameter("operation") ;
							// The XML reply is written straight to the response, and returning
							// null tells Struts not to forward anywhere.
							if ((operation!=null)&&(operation.equals("updateTwitterId"))){
								String twitterId = request.getParameter("twitterId");
								String loginName = request.getParameter("user");
								String message = null;
								// A missing or empty twitterId gets the notValid message and no
								// update is attempted.
								if((twitterId!=null)&&(!twitterId.equals(""))){
									 boolean updatesucess = UserContactInfoUtil.getInstance().updateTwitterId(loginName,twitterId);
										 if(!updatesucess) {
										 	message = NmsUtil.GetString("webclient.admin.notification.update.twitterid.add.failure");
										 }	else {
										 	message = NmsUtil.GetString("webclient.admin.notification.update.twitterid.add.success");
										 }
								}else {
									 message = NmsUtil.GetString("webclient.admin.notification.update.twitterid.notValid");
								}

								response.setContentType("text/xml;charset=UTF-8");
								PrintWriter pw = response.getWriter();
								pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
								pw.println("<response>");
								pw.println("<message>"+message+"</message>");
								pw.println("</response>");
								pw.flush();
								return null;
							}

		DynaValidatorForm dynaForm = (DynaValidatorForm)form;
		UserConfigAPI api =(UserConfigAPI)NmsUtil.getAPI("UserConfigAPI");
		if  (request.getParameter("Submit")!= null){
				ActionMessages messages = new ActionMessages();
				AuthorizationAdmin authAdminApi = (AuthorizationAdmin)NmsUtil.getAPI("NmsAuthAdminAPI");
				String password =(String)dynaForm.get("repassword") ;
				String userName = (String)dynaForm.get("userName");
				String emailId = (String)dynaForm.get("emailId") ;
				String phoneNo = (String)dynaForm.get("phoneNo");
				String mobileNo = (String)dynaForm.get("mobileNo");
				String smsId =(String)dynaForm.get("smsId");
				String twitterId =(String)dynaForm.get("twitterId");
				String existingGroup = (String)dynaForm.get("existingGroup");
				String allDevices =(String)dynaForm.get("allDevices");
				
				// When NCM is installed, the user name, email and the ticket for this session are
				// pushed to it before the local changes.
				if(NCMRequestUtil.isNCMInstalled()){
				String ticket = NCMAuthUtil.getInstance().getTicket(request.getSession().getId());
                Properties userCredentials = new Properties();
                userCredentials.setProperty("userName",userName);
                userCredentials.setProperty("emailId",emailId);
                userCredentials.setProperty("ticket",ticket);
                NCMRequestUtil.updateUserCredentials(userCredentials );
				}
				
				// A blank or whitespace-only password leaves the current password unchanged.
				if (!password.trim().equals("")){	
					authAdminApi.changePassword(userName ,password);
				}
				// After normalize, oldBussinessViews holds the views to leave and addBusinessView
				// the views to join.
				String[] selectedBusinessView = (String[])dynaForm.get("existingViews");
				Vector oldBussinessViews = OpManagerWebClientUtil.getInstance().getBusinessViews(userName);
				int oldBusinessViewSize = oldBussinessViews.size();
				Vector allGroups = api.getAllGroupNames(userName);
				Vector addBusinessView = new Vector();
				// Views are only synchronised when the form chose selected devices or the user is
				// already in Customers.
				if(allDevices.equals("selected") || allGroups.contains("Customers")){
				normalize(oldBussinessViews,selectedBusinessView,addBusinessView);
					if(addBusinessView.size() > 0 ){
						// A user who had no views before is turned into a customer: Customers is
						// joined along with the new views, the customer default files are copied
						// and the tree is reloaded.
						if(oldBusinessViewSize == 0 ){
							addBusinessView.add("Customers");
							copyUserFiles(userName,"defaultsToNewCustomers");
							xmlToDB(userName);
						}
					authAdminApi.assignUserToGroup(userName,addBusinessView);
          
					}
				// With old views A,B and selection B,C, C is assigned and A removed. With an empty
				// selection nothing is added and nothing is taken off the old list, so Customers
				// is removed too and the default user files are restored.
				if(oldBussinessViews.size() > 0 ){
						if(addBusinessView.size() == 0 && oldBussinessViews.size() == oldBusinessViewSize){
							oldBussinessViews.add("Customers");
							copyUserFiles(userName,"defaultsToNewUsers");
							xmlToDB(userName);
							
						}
					authAdminApi.removeUserFromGroup(userName,oldBussinessViews);
					
					}
				}
				// allGroups was read before any change, so promotion happens only for a user not
				// yet in Administrators and demotion only for one who is; other combinations leave
				// the group alone.
				Vector admin = new Vector();
				admin.add("Administrators");
				if(existingGroup.equals("Administrators") && (!allGroups.contains("Administrators"))){  
					authAdminApi.assignUserToGroup(userName,admin);
				}else if(existingGroup.equals("Operators") && allGroups.contains("Administrators")){
					authAdminApi.removeUserFromGroup(userName,admin);
				}
				Properties infoProps = new Properties();
				infoProps.setProperty("emailId", emailId);
        infoProps.setProperty("phoneNo", phoneNo);
        infoProps.setProperty("mobileNo", mobileNo);
        infoProps.setProperty("smsId", smsId);
        infoProps.setProperty("twitterId", twitterId);
 				UserContactInfoUtil.getInstance().modifyLoginDetails(userName,infoProps);
				messages.add("modifymessage",new ActionMessage("webclient.admin.modifyuserprofile.succes"));
				request.setAttribute("actionURL", "/admin/InvokeUserToModify.do");
				request.setAttribute("msgForUrl", NmsUtil.GetString("webclient.admin.messagepage.goback"));
				// Stored under the Struts message key so the forwarded page's message tags can
				// show the success text.
				request.setAttribute("org.apache.struts.action.ACTION_MESSAGE",messages);
				request.setAttribute("message",NmsUtil.GetString("webclient.admin.modifyuserprofile.succesMessage")+" "+userName);
				return mapping.findForward("list");
		}
		else{	
			ActionMessages messages = new ActionMessages();
			// The null check guards only the load mode; the save branch calls api without it.
			if(api == null){
				messages.add("message",new ActionMessage("webclient.admin.adduser.error"));
				request.setAttribute("org.apache.struts.action.ACTION_MESSAGE",messages);
				return mapping.findForward("messagePage");
			}
			boolean present = false;
			String selectedUserName = request.getParameter("selectedUserName");
			request.setAttribute("currentUser",(String)request.getSession().getAttribute("userName"));
	 		Vector  grpNames= api.getAllGroups();
			Vector userGroups = api.getAllGroupNames(selectedUserName);
			// A user outside Administrators is shown as an operator.
			String existingGroup = "Operators";
			if(userGroups.contains("Administrators")){
				existingGroup = "Administrators";
			}
			dynaForm.set("existingGroup",existingGroup);
			// A user counts as present if any group contains them; the scan stops at the first
			// match.
			for(Enumeration enumNames = grpNames.elements();enumNames.hasMoreElements();){
				String groupName = (String)enumNames.nextElement();
				boolean isUserInGroup = api.isUserNamePresent(groupName,selectedUserName);
				if(isUserInGroup){
		    		present = true;
						break;
				}
			}
			if(present){
			//Call for Business View List:
				dynaForm.set("userName",selectedUserName );
				Properties businessViewList = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
				if(businessViewList != null){
					request.setAttribute("AllBusinessViews",businessViewList);
				}
				// Existing views are preselected only for customer logins, and only when both the
				// full view list and the user's views were returned.
				if(OpManagerWebClientUtil.getInstance().isCustomerLogin(selectedUserName)){
					Vector oldBussinessViews = OpManagerWebClientUtil.getInstance().getBusinessViews(selectedUserName);
					if(businessViewList != null && oldBussinessViews != null) {
						dynaForm.set("existingViews",convertToStringArr(oldBussinessViews ));
					}
				}
			// "selected" marks a user in Customers; the save branch reads this field back to
			// decide whether to sync views.
			String  allDevices = "all";
			if(userGroups.contains("Customers")){
				allDevices = "selected";
			}
				Properties infoProps = UserContactInfoUtil.getInstance().getLoginContactDetails(selectedUserName);
				request.setAttribute("contactDetailsProps",infoProps);
				request.setAttribute("selectedUserName",selectedUserName);
				dynaForm.set("allDevices",allDevices );
				return mapping.findForward("modifyUserProfile");
			}
		 	else{
				messages.add("message",new ActionMessage("webclient.admin.modifyuserprofile.usernotpresent"));
				request.setAttribute("org.apache.struts.action.ACTION_MESSAGE",messages);
				return mapping.findForward("messagePage");
			}
		}
	}
	/**
	 * Each element must be a String, or the cast fails.
	 */
	private String[] convertToStringArr(Vector vec)
	{
		int len = vec.size();
		String[] strArr = new String[len];
		for(int i=0; i<len; i++)
		{
			strArr[i] = (String)vec.elementAt(i);
		}
		return strArr;
	}

/**
 * Mutates both vectors: selected views already held are taken off the old list, and the others are
 * appended to addBusinessView.
 */
private void normalize(Vector oldBussinessViews, String[] selectedBusinessView,Vector addBusinessView){
	String eachBussinessView = null;
	for(int i =0;i<selectedBusinessView.length ;i++){
		eachBussinessView = selectedBusinessView[i];
		if(oldBussinessViews.contains(eachBussinessView)){
			oldBussinessViews.removeElement(eachBussinessView);
		}
		else {
			addBusinessView.addElement(eachBussinessView);
		}
	}
}
/**
 * The user's tree entry is rebuilt only when a root node exists for it: the old entry is removed
 * and Tree.xml is loaded again. Any failure is printed and otherwise ignored.
 */
private void xmlToDB(String userName){
									Connection con = null;
									try {
											con = NmsUtil.relapi.getConnection(); 
											DBXmlUtility dbUtil = DBXmlUtility.getInstance(con);
											if(dbUtil.isRootNodeExist(userName, "null")){
       									DBXmlUpdate xmlupd = new DBXmlUpdate(con);
       									dbUtil.removeUserEntry(userName);
 												xmlupd.updateDB(userName, "Tree.xml");
																}
									}catch(Exception e){
										e.printStackTrace();
									}
						}
/**
 * Copies the named folder under the html directory of the root dir into users/<userName>.
 */
private void copyUserFiles(String userName,String defaultsToNewCustomers){
	String source = PureUtils.rootDir + File.separator + "html"  + File.separator + defaultsToNewCustomers;
	String destination = PureUtils.rootDir + File.separator + "users"  + File.separator + userName;
	OpManagerUtil.getInstance().copyDirectory(source,destination,true);

}
}
