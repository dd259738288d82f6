/*
 * Lists user accounts for the admin users page. When operation is "remove", it first deletes the
 * selected users in three stages: NCM user deletion if NCM is installed, RemoveUserAction for the
 * accounts themselves, then purging rows in three user-keyed tables for names that no longer
 * exist. It then caches the allowed client count in the session, rebuilds the user-to-group table
 * and NUMBEROFUSERS, and forwards to viewusers. Messages placed on the request by RemoveUserAction
 * are picked up again and kept.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMRequestUtil;
import com.adventnet.nms.authentication.UserConfigAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ViewUserProfiles extends Action{
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
	    HttpSession session = request.getSession();
	    if(request.getParameter("operation")!=null && request.getParameter("operation").equals("remove")){
                String userNames[] = request.getParameterValues("userName");
                if (userNames == null) {
                    userNames = new String[0];
                }
                if(NCMRequestUtil.isNCMInstalled()){
                    String ticket = NCMAuthUtil.getInstance().getTicket(request.getSession().getId());
                    // The loop stops at the first name equal to the signed-in user, so NCM deletes
                    // only the names before it, the same place where RemoveUserAction stops. One
                    // ticket, fetched for this session, is reused for every delete request.
                    for (int i = 0; i < userNames.length && !userNames[i].equals(session.getAttribute("userName")); i++) {
                        Properties hash = new Properties();
                        hash.setProperty("userName", userNames[i]);
                        hash.setProperty("ticket", ticket);
                        NCMRequestUtil.deleteUser(hash);
                    }
                }
                RemoveUserAction removeUserAction = new RemoveUserAction();
                // The forward returned here is discarded; only the request and session attributes
                // set by RemoveUserAction carry over.
                removeUserAction.execute(mapping,form,request,response);
                //Remove all entries for the removed users in the WebAlarms, WebAlarmProfileUserDetails and MyFavouriteReports tables
                //up to the signed-in user, whose removal RemoveUserAction refuses and where it stops; a user whose removal failed keeps them
                for (int i = 0; i < userNames.length && !userNames[i].equals(session.getAttribute("userName")); i++) {
                    // A nonzero result from checkUserExistence means the account is still present,
                    // so its rows are not deleted.
                    if (UserContactInfoUtil.getInstance().checkUserExistence(userNames[i]) != 0) {
                        continue;
                    }
                    DataAccess.delete(new Criteria(new Column("WebAlarms","USERNAME"), userNames[i], 0));
                    DataAccess.delete(new Criteria(new Column("WebAlarmProfileUserDetails", "USERNAME"), userNames[i], 0));
                    DataAccess.delete(new Criteria(new Column("MyFavouriteReports", "USERNAME"), userNames[i], 0));
                }
            }
	    
	    
            // The allowed client count is fetched once per session through request 230 with module
            // Users and stored as a string, so later page loads reuse the cached value.
            if (session.getAttribute("numclientsallowed")==null) {
                int customerNameRequestNo = 230;
                RequestDispatcher requestDispatcher = RequestDispatcher.getInstance();
                    Properties props = new Properties();
                    props.setProperty("module","Users");
                    Properties responseSet = requestDispatcher.getResultForRequest(props,customerNameRequestNo,1);
                        session.setAttribute("numclientsallowed", (String) responseSet.get("NumberOfClients"));
            }
            // getMessages returns the ActionMessages already stored on the request, so the
            // per-user removal messages from RemoveUserAction stay alongside the message added
            // below.
            ActionMessages messages = getMessages(request);
            Hashtable usernames = new Hashtable();
            int usercount = 0;

            request.setAttribute("CURRENTUSER", (String) request.getSession().getAttribute("userName"));
            UserConfigAPI userConfAPI = (UserConfigAPI) NmsUtil.getAPI("UserConfigAPI");

            // Only when the system property _show_bvusersonly is exactly "true" is the list
            // limited to the Customers group; otherwise every group is walked.
            if (System.getProperty("_show_bvusersonly", "false").equals("true")) {
                String grpname = "Customers";
                Enumeration users = userConfAPI.getUsers(grpname).elements();
                while (users.hasMoreElements()) {
                    String name = users.nextElement().toString();
                    usernames.put(name, grpname);
                    usercount++;
                } //End of while 
            } else {

                Vector groupnames = userConfAPI.getAllGroups();
                for (Enumeration enu = groupnames.elements(); enu.hasMoreElements();) {
                    String grpname = (String) enu.nextElement();
                    for (Enumeration enum1 = (userConfAPI.getUsers(grpname)).elements(); enum1.hasMoreElements();) {
                        String name = enum1.nextElement().toString();
                        // A user in several groups maps to the last group visited but is counted
                        // once per group, so usercount can be larger than the table.
                        usernames.put(name, grpname);
                        usercount++;
                    }//End of for 

                }//End of for 
            }
            // This recount replaces whatever value RemoveUserAction left in NUMBEROFUSERS.
            session.setAttribute("NUMBEROFUSERS", usercount + "");
            request.setAttribute("USER_GROUPS", usernames);
            ActionMessage addusermessage = new ActionMessage("webclient.admin.adduser.success");
            messages.add("addusermessage", addusermessage);
            request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
            request.setAttribute("rightPanelKey", "AddUsers");
	    return mapping.findForward("viewusers");
	}
}
