/*
 * Removes each user named in the request's userName parameters through UserConfigAPI, then deletes
 * that user's contact details and, when NetFlow is installed and running, the NetFlow user as
 * well. A success or failure message for each user is collected into ActionMessages, and the
 * forward comes from the last user handled. The session attribute NUMBEROFUSERS holds the user
 * count as a string. It is built from all groups if absent and lowered after each removal. The
 * loop returns to messagePage as soon as it reaches the signed-in user, so no later names are
 * attempted.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.nms.authentication.UserConfigAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;
import java.util.Hashtable;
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

public class RemoveUserAction extends Action
{

    /**
     * Returns "succes" or "failure" according to the last name processed, so removing a then
     * failing b ends at "failure" even though a is gone. With no names at all the result is
     * "failure" and no messages are added.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        String forward = "";
        String noofusers = (String) session.getAttribute("NUMBEROFUSERS");
        UserContactInfoUtil ucu = UserContactInfoUtil.getInstance();
        // When the session has no count yet, it is built by summing the members of every group, so
        // a user listed under two groups is counted twice.
        if (noofusers == null)
        {
            UserConfigAPI userConfAPI = (UserConfigAPI) NmsUtil.getAPI("UserConfigAPI");
            Vector groupnames = userConfAPI.getAllGroups();
            Hashtable usernames = new Hashtable();
            int usercount = 0;
            for (Enumeration enu = groupnames.elements(); enu.hasMoreElements();)
            {
                String grpname = (String) enu.nextElement();
                for (Enumeration enum1 = (userConfAPI.getUsers(grpname)).elements(); enum1.hasMoreElements();)
                {
                    String name = enum1.nextElement().toString();
                    usernames.put(name, grpname);
                    usercount++;
                }//End of for

            }//End of for
            session.setAttribute("NUMBEROFUSERS", usercount + "");
        }//End of if

        // The count is read back from the session, so it is either the value just computed or one
        // stored earlier by this action or by ViewUserProfiles.
        int usercount = Integer.parseInt((String) session.getAttribute("NUMBEROFUSERS"));
        ActionMessages messages = new ActionMessages();
        UserConfigAPI userConfAPI = (UserConfigAPI) NmsUtil.getAPI("UserConfigAPI");
        String usernameArray[] = request.getParameterValues("userName");
        // The empty array skips the loop, so the request ends at the failure forward with an empty
        // message set.
        if (usernameArray == null)
        {
            usernameArray = new String[0];
            forward = "failure";
        }//End of if
        String currentuser = (String) request.getSession().getAttribute("userName");

        int i = 0;
        String currentName = null;
        while (i < usernameArray.length)
        {
            currentName = usernameArray[i];
            // Removing the signed-in user is refused. The message is stored and control returns at
            // once, so removals earlier in this request stand and later names are never tried.
            if (currentName.equals(currentuser))
            {
                ActionMessage addusermessage = new ActionMessage("webclient.admin.removeuser.currentuser");
                String status = NmsUtil.GetString("webclient.admin.removeuser.currentuser");
                messages.add("removalmessage", addusermessage);
                request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
                return mapping.findForward("messagePage");
            }
            boolean flag = userConfAPI.removeUser(currentName);
            ActionMessage addusermessage = null;
            String status = null;
            // Contact-detail cleanup, NetFlow deletion and the count change run only when
            // UserConfigAPI reports that the removal succeeded.
            if (flag && currentName != null && currentName.trim().length() != 0)
            {
                if (ucu.removeFromContactDetails(currentName))
                {
                    System.out.println("The usercontact details of user " + currentName + " is removed successfully...............");
                }//End of if
                else
                {
                    System.out.println("Few errors occured while removing the usercontact details from the DB");
                }//End of else
                if (NetFlowDetails.getInstance().isNetFlowInstalled() && NetFlowDetails.getInstance().isNetFlowRunning())
                {
                    OpManCommandGen.getInstance().deleteUserFromNetFlow(currentName);
                }//End of if
                // The count is lowered and rewritten after each user, so the session value stays
                // in step even if a later name triggers the early return.
                usercount--;
                session.setAttribute("NUMBEROFUSERS", usercount + "");
                // The second argument, false, makes Struts show the text as a literal message
                // rather than look it up as a resource key.
                addusermessage = new ActionMessage(currentName + " : " + NmsUtil.GetString("webclient.admin.removeuser.succes"), false);
                status = currentName + " : " + NmsUtil.GetString("webclient.admin.removeuser.succes");
                request.setAttribute("actionURL", "/admin/InvokeRemoveUserForm.do");
                request.setAttribute("msgForUrl", NmsUtil.GetString("webclient.admin.messagepage.goback"));
                forward = "succes";
            }//End of if
            else
            {
                addusermessage = new ActionMessage(currentName + " : " + NmsUtil.GetString("webclient.admin.removeuser.failure"), false);
                status = currentName + " : " + NmsUtil.GetString("webclient.admin.removeuser.failure");
                forward = "failure";
            }//End of else
            messages.add("removalmessage", addusermessage);
            // Each pass overwrites this attribute, so only the status of the last processed user
            // remains.
            request.setAttribute("message", status);
            i++;
        }

        request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", messages);
        return mapping.findForward(forward);
    }//End of execute method
}
