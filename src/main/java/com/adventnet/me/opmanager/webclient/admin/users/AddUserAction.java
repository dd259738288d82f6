/*
 * Handles the admin add-user form in two modes, chosen by the "operation" request parameter. With
 * "add" it only prepares the form: it counts the distinct existing users across all groups and
 * compares that with the licensed client count cached in the session. It then exposes a license
 * flag, the two selectable categories and the business views, and forwards to "addUser". With no
 * operation it performs the add: the same count gates creation, the account is created with a
 * primary group, contact details are stored, extra groups are assigned, customer files are
 * optionally copied, and NetFlow and NCM are notified when installed. Any other operation value
 * returns null.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.UserContactInfoUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMRequestUtil;
import com.adventnet.nms.authentication.UserConfigAPI;
import com.adventnet.nms.authentication.UserConfigException;
import com.adventnet.nms.extranet.utils.server.FileUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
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
import org.apache.struts.validator.DynaValidatorForm;

public class AddUserAction extends Action {

	/**
	 * License ceiling for the current add. It is recomputed from the session value on every add
	 * before it is compared. For "unlimited" it is set one above the current user count, so the
	 * limit check always passes.
	 */
	int usersAllowed = 0;

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		try {
			HttpSession session = request.getSession();
			String operationType = request.getParameter("operation");

			if (operationType != null) {

				if (operationType.equalsIgnoreCase("add")) {

					// The licensed client count is fetched through the request dispatcher only
					// when the session has no cached value, then stored under "numclientsallowed".
					// Later requests in the same session reuse it without asking again.
					if (session.getAttribute("numclientsallowed") == null) {
						Properties props = new Properties();
						RequestDispatcher requester = RequestDispatcher
								.getInstance();
						props = requester.getResultForRequest(props, 230, 1);
						props.setProperty("module", "Users");

						String permissionMessage = (String) props
								.get("userType");
						session
								.setAttribute("numclientsallowed",
										(String) props.get("NumberOfClients")); // details
																				// passed
																				// from
																				// getResultForRequest
					}
					String numberOfClientsAllowed = (String) session
							.getAttribute("numclientsallowed");
					UserConfigAPI userConfig = (UserConfigAPI) NmsUtil
							.getAPI("UserConfigAPI");
					Vector existingGroups = userConfig.getAllGroups();
					@SuppressWarnings("unused") int existingUsersInDB = 0;
					// Users are keyed by name in this map, so a user that belongs to several
					// groups is counted once. Example: "a" in Administrators and Operators plus
					// "b" in Operators gives a map size of 2.
					HashMap sharedUserMap = new HashMap();

					Enumeration egrp = existingGroups.elements();
					while (egrp.hasMoreElements()) {
						String groupName = (String) egrp.nextElement();
						Vector nusers = userConfig.getUsers(groupName);
						Enumeration userNames = nusers.elements();

						while (userNames.hasMoreElements()) {
							String userName = userNames.nextElement()
									.toString();
							sharedUserMap.put(userName, userName);
							existingUsersInDB++;
						}

					}

					int userCount = sharedUserMap.size();

					// Example: with "5" allowed and 4 distinct users the flag is "true"; with 5
					// users it becomes "false". A value that is neither "unlimited" nor numeric
					// makes parseInt throw NumberFormatException, which the UserConfigException
					// handler below does not catch.
					if (numberOfClientsAllowed.equalsIgnoreCase("unlimited")) {
						request.setAttribute("LICENSEPERMIT", "true");
					} else if (userCount < (Integer
							.parseInt(numberOfClientsAllowed))) {
						request.setAttribute("LICENSEPERMIT", "true");
					} else {
						request.setAttribute("LICENSEPERMIT", "false");
					}
					// The form offers only these two fixed categories, not the group names read
					// above.
					Vector existingUserCategories = new Vector();
					existingUserCategories.addElement("Administrators");
					existingUserCategories.addElement("Operators");
					request
							.setAttribute("ExistingGroups",
									existingUserCategories);
					Properties bizViewList = OpManagerWebClientUtil
							.getInstance().getAllBusinessViewList();
					if (bizViewList != null) {
						request.setAttribute("AllBusinessViews", bizViewList);
					}
					return mapping.findForward("addUser");
				} else {
					// Any operation value other than "add" ends the request without a forward.
					return null;
				}
			}

			ActionMessages actionMessages = new ActionMessages();
			ActionMessage actionMessage = null;
			String messageString = null;
			String targetJSP = "";

			if (session.getAttribute("numclientsallowed") == null) {
				Properties props = new Properties();
				RequestDispatcher requester = RequestDispatcher.getInstance();
				props = requester.getResultForRequest(props, 230, 1);
				props.setProperty("module", "Users");

				String permissionMessage = (String) props.get("userType");
				session.setAttribute("numclientsallowed", (String) props
						.get("NumberOfClients")); // details passed from
													// getResultForRequest
			}
			String numberOfClientsAllowed = (String) session
					.getAttribute("numclientsallowed");
			UserConfigAPI userConfig = (UserConfigAPI) NmsUtil
					.getAPI("UserConfigAPI");
			Vector existingGroups = userConfig.getAllGroups();
			Hashtable existingUserGroups = new Hashtable();

			HashMap sharedUserMap = new HashMap();
			int existingUsersInDB = 0;
			Enumeration egrp = existingGroups.elements();
			while (egrp.hasMoreElements()) {
				String groupName = (String) egrp.nextElement();
				Vector nusers = userConfig.getUsers(groupName);
				Enumeration userNames = nusers.elements();

				while (userNames.hasMoreElements()) {
					String userName = userNames.nextElement().toString();
					existingUserGroups.put(userName, groupName);
					sharedUserMap.put(userName, userName);
					existingUsersInDB++;
				}
			}

			int userCount = sharedUserMap.size();
			// The distinct user count is exposed as a string for the result page.
			request.setAttribute("USERCOUNT", (userCount + ""));

			if (!numberOfClientsAllowed.equalsIgnoreCase("unlimited")) {
				usersAllowed = Integer.parseInt((String) session
						.getAttribute("numclientsallowed"));
			} else {
				usersAllowed = (userCount + 1);
			}

			// Creation is refused once the count has reached the limit. Example: with 10 allowed
			// and 10 users, 10 <= 10 selects the failure page, and the form is never read.
			if (usersAllowed <= userCount) {
				messageString = NmsUtil
						.GetString("webclient.admin.adduser.LicenseDoesNotAllow");
				targetJSP = "failure";
			} else {

				UserConfigAPI addUser = (UserConfigAPI) NmsUtil
						.getAPI("UserConfigAPI");
				DynaValidatorForm newForm = (DynaValidatorForm) form;

				Vector groups = new Vector();

				boolean addUserStatus;
				String userName = (String) newForm.get("username");
				String password = (String) newForm.get("repassword");
				String emailId = (String) newForm.get("emailId");
				String phoneNumber = (String) newForm.get("phonenumber");
				String mobileNo = (String) newForm.get("mobileNo");
				String smsId = (String) newForm.get("smsId");
				String twitterId = (String) newForm.get("twitterId");
				String primaryGroup = null;
				// The first selected category becomes the primary group passed to
				// createNewAccount, and every later selection goes into the extra-groups vector.
				// Example: {"Administrators","Operators"} gives primary "Administrators" and
				// groups ["Operators"].
				String existingGroupNames[] = (String[]) newForm
						.get("existingGroups");
				if (existingGroupNames.length != 0) {
					for (int i = 0; i < existingGroupNames.length; i++) {
						String groupName = existingGroupNames[i];

						if (i != 0) {
							groups.add(existingGroupNames[i]);
						} else {
							primaryGroup = existingGroupNames[i];
						}
					}
				}

				String newGroup = (String) newForm.get("newGroup");
				// A typed new group becomes primary only when no existing category was selected;
				// otherwise it is added as an extra group. If neither is given, primaryGroup stays
				// null.
				if (!newGroup.equals("")) {
					if (primaryGroup == null) {
						primaryGroup = newGroup;
					} else {
						groups.add(newGroup);
					}
				}
				int passwordExpiryTime = 0;
				int accountExpiryTime = 0;
				// An empty expiry field means 0. A non-empty value must parse as an integer, or
				// parseInt throws out of execute.
				String pwdExpTime = (String) newForm.get("passwordExpiryTime");
				if (!pwdExpTime.equals("")) {
					passwordExpiryTime = Integer.parseInt(pwdExpTime);
				}
				String userExpTime = (String) newForm.get("accountExpiryTime");
				if (!userExpTime.equals("")) {
					accountExpiryTime = Integer.parseInt(userExpTime);
				}
				// Only the primary group is set at creation. The extra groups are attached
				// afterwards by assignUserToGroup, once the account exists.
				addUserStatus = addUser.createNewAccount(userName, password,
						primaryGroup, passwordExpiryTime, accountExpiryTime);

				if (addUserStatus) {
					// Contact details are stored only after the account was created, and they are
					// keyed by the user name.
					Properties propss = new Properties();
					propss.setProperty("emailId", emailId);
					propss.setProperty("landLine", phoneNumber);
					propss.setProperty("mobileNo", mobileNo);
					propss.setProperty("smsId", smsId);
					propss.setProperty("twitterId", twitterId);
					propss.setProperty("userName", userName);

					UserContactInfoUtil addContactDetails = UserContactInfoUtil
							.getInstance();
					addContactDetails.insertIntoContactDetails(propss);

					// for addding group category "Operators" for
					// "Administrator" category
					if ((primaryGroup != null && primaryGroup
							.equalsIgnoreCase("Administrators"))
							|| groups.contains("Administrators")) {
						groups.addElement("Operators");
					}

					String allow = (String) newForm.get("allDevices");
					String selectedBusinessView[] = (String[]) newForm
							.get("selectedViews");
					// Restricting the user to selected devices adds the Customers category plus
					// one group per chosen business view name. It also seeds the user's directory
					// from the default customer files.
					if (allow != null && allow.equals("selected")) {
						groups.addElement("Customers");
						if (selectedBusinessView != null) {
							for (int z = 0; z < selectedBusinessView.length; z++) {
								groups.addElement(selectedBusinessView[z]);
							}
						}

						copyCustomerFiles(userName);
					}

					// If netflow module is installed add the user name and ip
					// gorups in netflow server. - Start
					if (NetFlowDetails.getInstance().isNetFlowInstalled()
							&& NetFlowDetails.getInstance().isNetFlowActive()) {
						// NetFlow receives only the user name and the primary category, not the
						// extra groups.
						Hashtable reqPropertiesForNetFlow = new Hashtable();
						reqPropertiesForNetFlow.put("userName", userName);
						reqPropertiesForNetFlow.put("userCategory",
								primaryGroup);
						OpManCommandGen.getInstance().addUserAndIpGroups(
								reqPropertiesForNetFlow);
					}
					// netflow - end

					/**
					 * If you specify the group for the user, first select one
					 *'s as primaryGroup and insert it into the database in
					 * createNewAccount(). The rest of the groups need to be
					 * updated separately
					 */
					if (addUserStatus && groups.size() > 0) { // if we want to
																// set more than
																// one category
																// to the user
																// then
						userConfig.assignUserToGroup(userName, groups);
					}

					// --------------------------------Adding Favorite Report IDs
					// to new user------------------------
					ReportUtil.addFavReportsToNewUser(userName);
				}
				
				// NCM is told about the new user, with the primary group as its role and a ticket
				// obtained for the current admin session id.
				if (addUserStatus && NCMRequestUtil.isNCMInstalled()) {
					String ticket = NCMAuthUtil.getInstance().getTicket(
							request.getSession().getId());
					Properties props = new Properties();
					props.setProperty("roles", primaryGroup);
					props.setProperty("userName", userName);
					props.setProperty("mailId", emailId);
					props.setProperty("ticket",ticket);

					NCMRequestUtil.addUser(props);
				}

				// On success the message page gets a link back to the add-user form. A false
				// result from createNewAccount skips every step above and lands here on the
				// failure page.
				if (addUserStatus) {
					messageString = NmsUtil
							.GetString("webclient.admin.adduser.success");
					request.setAttribute("actionURL",
							"/admin/InvokeAddUserForm.do?operation=new");
					request
							.setAttribute("msgForUrl", NmsUtil
									.GetString("webclient.admin.messagepage.goback"));
					targetJSP = "success";
				} else {
					System.out.println("ERROR WHILE ADDING USERR");
					messageString = NmsUtil
							.GetString("webclient.admin.adduser.failure");
					targetJSP = "failure";
				}
			}

			// The text is published both as the "message" request attribute and as an action
			// message stored under the attribute name Struts uses for messages, so a page reading
			// either one can show it.
			request.setAttribute("message", messageString);
			actionMessage = new ActionMessage(messageString);
			actionMessages.add("addusermessage", actionMessage);
			request.setAttribute("org.apache.struts.action.ACTION_MESSAGE", actionMessages);

			return mapping.findForward(targetJSP);

		} catch (UserConfigException uce) {
			// A UserConfigException from any user API call sends the failure page with the
			// exception text as the message. Other exceptions propagate out of execute.
			System.out.println("Exception occured " + uce.getMessage());
			uce.printStackTrace();
			request.setAttribute("message", uce.getMessage());
			return mapping.findForward("failure");
		}

	}

	/**
	 * This method is used to copy the customer files to the user created if the
	 * customer 'checkbox' is selected
	 * 
	 * @param username
	 */
	private void copyCustomerFiles(String username) {
		// Default customer files come from html/defaultsToNewCustomers under the product root and
		// go into users/<username> under the same root.
		String srcDir = PureUtils.rootDir + File.separator + "html"
				+ File.separator + "defaultsToNewCustomers";
		String destDir = PureUtils.rootDir + File.separator + "users"
				+ File.separator + username;

		copyDirectory(srcDir, destDir);
	}

	/**
	 * 
	 * @param sourceDirectoryname
	 *            Absolute Path of the source directory
	 * @param destDirectory
	 *            Absolute path of the destination directory
	 */
	private void copyDirectory(String sourceDirectoryname,
			String destDirectory) {

		File destDir = new File(destDirectory);
		File srcDir = new File(sourceDirectoryname);
		// mkdir creates only the last level, so the parent users directory must already exist. The
		// recursion creates each subdirectory before its contents are copied into it.
		if (!destDir.exists()) {
			destDir.mkdir();
		}

		try {
			String sourceDirectory = sourceDirectoryname + File.separator;
			String destinationDirectory = destDirectory + File.separator;
			// If the source directory is missing, list() returns null and reading its length
			// throws. The catch only prints the stack trace, so the user stays created without the
			// files.
			String fileList[] = srcDir.list();

			for (int count = 0; count < fileList.length; count++) {

				File f = new File(sourceDirectory + fileList[count]);
				if (f.isDirectory()) {
					copyDirectory(sourceDirectory + fileList[count],
							destinationDirectory + fileList[count]);
				}
				if (f.isFile()) {
					FileUtil.copyFile(sourceDirectory + fileList[count],
							destinationDirectory + fileList[count]);
				}
			}
		} catch (Exception eX) {
			eX.printStackTrace();
		}

	}

}
