/*
 * Prepares the shared add/modify escalation form before it is shown. For "add" it resets the form
 * and prefills the mail fields from the primary mail server. For any other operation it loads the
 * stored policy named "EscalationPolicy_" plus the rule name and copies its properties into the
 * form, turning the period from seconds into minutes and the severity codes into labels. Both
 * paths then fill the category and business view choice lists and forward to
 * "addmodifyescalationrules", the page that UpdateAlarmEscalation also returns to.
 */
package com.adventnet.me.opmanager.webclient.admin.escalation;

import com.adventnet.management.policydb.NmsPolicyAPI;
import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Class to prepare the form for adding or modifying an Alarm Escalation
 */
public class AddAlarmEscalation extends Action 
{
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse   response) throws Exception
 	{    
	    NmsPolicyAPI nmsPolAPI        = null;
	    
		// A null form gets a fresh DynaValidatorForm so the later set calls have a target; only
		// the add path initializes it from the mapping.
		DynaValidatorForm dynaform = null;
		if (form == null) 
		{     
			dynaform = new DynaValidatorForm();
		} 
		else 
		{ 
			dynaform = (DynaValidatorForm) form;          
		}
		
	    Properties primaryServer = null;
	    Properties properties = null;
	    String operation = request.getParameter("operation");
		// The operation parameter must be present. Any value other than "add", such as "modify",
		// takes the modify path.
		if(operation.equals("add"))
		{
			request.setAttribute("operation", "add");
			// initialize resets every form property to its configured initial value, so an add
			// starts blank rather than showing a rule edited earlier.
			dynaform.initialize(mapping);
			primaryServer = MailServerHandler.getInstance().getPrimaryMailServer();
			if (primaryServer != null)
			{
				dynaform.set("smtpserver",primaryServer.getProperty("mailservername"));
				// The port falls back to "25" when the server entry has no port.
				dynaform.set("portNumber",primaryServer.getProperty("mailserverport","25"));
				dynaform.set("toemailid",primaryServer.getProperty("emailid"));
				dynaform.set("smtpUserName",primaryServer.getProperty("mailusername"));
				dynaform.set("securemode",primaryServer.getProperty("securemode"));
			}
			
			properties = new Properties();
			properties.setProperty("server", "");
			properties.setProperty("portNumber", "");
			properties.setProperty("smtpUserName", "");
			properties.setProperty("smtpPassword", "");
			properties.setProperty("toAddress", "");
			if (primaryServer != null)
			{
				properties.setProperty("server", primaryServer.getProperty("mailservername","")); 
				properties.setProperty("portNumber", primaryServer.getProperty("mailserverport","25")); 
				properties.setProperty("smtpUserName", primaryServer.getProperty("mailusername","")); 
				properties.setProperty("smtpPassword", primaryServer.getProperty("mailpassword",""));     
				properties.setProperty("toAddress", primaryServer.getProperty("emailid","")); 
			}
			else 
			{ 
				// Without a primary mail server, a localized warning is put on the request for the
				// page to show.
				request.setAttribute("mailMessage", NmsUtil.GetString("webclient.admin.notification.mailcheck"));
			}
		}
		else
		{
			request.setAttribute("operation", "modify");
			
			String rulename = request.getParameter("rulename");
			request.setAttribute("rulename",rulename);
			if(nmsPolAPI==null){
				nmsPolAPI  = (NmsPolicyAPI)NmsUtil.getAPI("NmsPolicyAPI");
			}
			// The policy key is the rule name prefixed with "EscalationPolicy_", the same key
			// UpdateAlarmEscalation writes.
			if(nmsPolAPI.getPolicy("EscalationPolicy_"+rulename) != null)
			{
				properties = nmsPolAPI.getPolicy("EscalationPolicy_"+rulename).getProperties();
			}
			if(properties != null)
			{
				dynaform.set("status",properties.getProperty("status"));
				dynaform.set("ackstatus",properties.getProperty("ackstatus"));
				// A stored flag of "34" marks the checkbox as checked, and any other value leaves
				// the attribute unset. status is read without a null check, so every stored policy
				// is expected to have it, while ackstatus is checked for null first.
				if (properties.getProperty("status").equalsIgnoreCase("34")) {
				       request.setAttribute("status", "checked");
				}
				if(properties.getProperty("ackstatus") != null){
					if (properties.getProperty("ackstatus").equalsIgnoreCase("34")) {
					       request.setAttribute("ackstatus", "checked");
					}
				}
				
				primaryServer = MailServerHandler.getInstance().getPrimaryMailServer();
				if (primaryServer != null)
				{				
					dynaform.set("smtpserver",primaryServer.getProperty("mailservername")); 
					dynaform.set("portNumber",primaryServer.getProperty("mailserverport","25")); 
					
					// Unlike the add path, the recipient comes from the stored policy rather than
					// from the mail server.
					dynaform.set("toemailid",properties.getProperty("toAddress")); 
					dynaform.set("smtpUserName",primaryServer.getProperty("mailusername")); 
					dynaform.set("securemode",primaryServer.getProperty("securemode"));  
				}
				else 
				{ 
					request.setAttribute("mailMessage", NmsUtil.GetString("webclient.admin.notification.mailcheck"));
				}
				
			    dynaform.set("category",properties.getProperty("category"));
			    dynaform.set("selectedBV",properties.getProperty("selectedBV"));
			    dynaform.set("units",properties.getProperty("alarmLifeUnit"));
			    dynaform.set("fromemailid",properties.getProperty("fromAddress"));
			    // The stored period is in seconds, and integer division by 60 shows it in minutes.
			    // For example, "600" shows as "10", and "90" shows as "1".
			    dynaform.set("interval", ""+(Integer.parseInt(properties.getProperty("period")))/60);
			    dynaform.set("subject",properties.getProperty("subject"));
			    dynaform.set("message",properties.getProperty("message"));
			    dynaform.set("alarmlife",properties.getProperty("alarmLife"));
			    // Codes 1 to 4 map to labels, and any other code leaves the severity field
			    // unchanged.
			    if(properties.getProperty("severity").equals("1"))
						dynaform.set("severity","Critical");
					else if(properties.getProperty("severity").equals("2"))
						dynaform.set("severity","Trouble");
					else if(properties.getProperty("severity").equals("3"))
						dynaform.set("severity","Attention");
					else if(properties.getProperty("severity").equals("4"))
						dynaform.set("severity","Service down");
			}  

		}	
		// "Any" is inserted at the front and "None" is appended, which changes the list returned
		// by getAllCategories in place.
		List categoryList = CategoryHandler.getInstance().getAllCategories();
		categoryList.add(0,"Any");    
		categoryList.add("None");    
		dynaform.set("categoryList", categoryList);
		Properties businessviews = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
		// The business view name and display name arrays are set only when at least one view
		// exists.
		if(businessviews != null && businessviews.size() > 0){
			Properties displayBusinessViews = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(businessviews);
	        dynaform.set("bvnames", (String[]) displayBusinessViews.get("NamesList"));
			dynaform.set("bvdispnames", (String[]) displayBusinessViews.get("DisplayNamesList"));
	    }
		
		return mapping.findForward("addmodifyescalationrules");
	}  
}
