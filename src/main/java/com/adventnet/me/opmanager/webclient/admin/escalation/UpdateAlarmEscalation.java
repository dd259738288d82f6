/*
 * Saves the escalation form as a policy in the NMS policy store. Both branches build the same
 * Properties from the form fields and key the policy by "EscalationPolicy_" plus the rule name.
 * The interval is stored in seconds, and the severity is stored as the numeric value from
 * SeverityInfo. Add refuses a name that already exists; otherwise it creates an AlarmEscalation,
 * registers it and fires policy execution. Modify updates the existing policy. Result messages and
 * checkbox states go on the request before forwarding back to the form page.
 */
package com.adventnet.me.opmanager.webclient.admin.escalation;

import com.adventnet.management.policydb.NmsPolicyAPI;
import com.adventnet.management.policydb.PolicyEvent;
import com.adventnet.me.opmanager.server.policy.AlarmEscalation;
import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Class to Update Alarm Escalation added/modified
 */
public class UpdateAlarmEscalation extends Action 
{
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse   response) throws Exception
 	{    
		// The form must be a DynaValidatorForm. Unlike AddAlarmEscalation, there is no fallback
		// for a null form.
		DynaValidatorForm dynaform = (DynaValidatorForm) form;          
		Properties propertiesNew = null;
		NmsPolicyAPI nmsPolAPI        = null;
		if(nmsPolAPI==null){
			nmsPolAPI  = (NmsPolicyAPI)NmsUtil.getAPI("NmsPolicyAPI");
		}
		if(request.getParameter("operation").equals("add"))
		{    
			// On a name match, only the error message is set and no policy is written.
			if(nmsPolAPI.getPolicyNames().contains("EscalationPolicy_"+((String)dynaform.get("rulename"))))
			{
				request.setAttribute("message", NmsUtil.GetString("webclient.admin.alarmesc.escalreadyexists"));	
			}
			else
			{
				propertiesNew = new Properties();    
				String schedulename = "EscalationPolicy_"+((String) dynaform.get("rulename"));        
				propertiesNew.setProperty("alarmLife",(String)dynaform.get("alarmlife"));
				propertiesNew.setProperty("alarmLifeUnit",(String)dynaform.get("units"));
				// The interval is entered in minutes, then trimmed and multiplied by 60, so " 10 "
				// becomes "600". A non-numeric value throws NumberFormatException out of execute.
				propertiesNew.setProperty("period",""+Integer.parseInt(((String)dynaform.get("interval")).trim())*60);
				propertiesNew.setProperty("severity",""+SeverityInfo.getInstance().getValue((String)dynaform.get("severity")));
				propertiesNew.setProperty("category",(String)dynaform.get("category"));  
				propertiesNew.setProperty("selectedBV",(String)dynaform.get("selectedBV"));
				propertiesNew.setProperty("server",(String)dynaform.get("smtpserver"));
				propertiesNew.setProperty("portNumber",(String)dynaform.get("portNumber")); 
				propertiesNew.setProperty("username",(String)dynaform.get("smtpUserName"));
				// An empty password field falls back to the primary mail server's password; see
				// getSmtpPassword.
				propertiesNew.setProperty("password",getSmtpPassword(dynaform));
				propertiesNew.setProperty("fromAddress",(String)dynaform.get("fromemailid"));
				propertiesNew.setProperty("toAddress",(String)dynaform.get("toemailid"));
				propertiesNew.setProperty("subject",(String)dynaform.get("subject"));
				propertiesNew.setProperty("message",(String)dynaform.get("message"));
				propertiesNew.setProperty("securemode",(String)dynaform.get("securemode"));
				// Only the presence of the ack parameter matters, not its value. It stores "34"
				// when the parameter is sent and "33" otherwise, the flag AddAlarmEscalation reads
				// back as checked.
				if(request.getParameter("ack") != null){
					propertiesNew.setProperty("ackstatus", "34");
			        request.setAttribute("ackstatus", "checked");
				}else{propertiesNew.setProperty("ackstatus", "33");}
				// A newly added rule is always stored as enabled; only the modify branch reads the
				// enabled checkbox.
				propertiesNew.setProperty("status", "34");
		        request.setAttribute("status", "checked");
				
				/* Add the policy to NMS Policy DB */
				if(nmsPolAPI.getPolicy(schedulename) == null)     
				{
					AlarmEscalation nmsPolicy  =  new AlarmEscalation();
					nmsPolicy.setName(schedulename);
					nmsPolicy.setProperties(propertiesNew);
					// The period in seconds is set on the policy object as well as in its
					// properties.
					nmsPolicy.setPeriod(Integer.parseInt(((String)dynaform.get("interval")).trim())*60);
					// executePolicy is fired with a new PolicyEvent only when addPolicy returns
					// true.
					if(nmsPolAPI.addPolicy(nmsPolicy)) nmsPolAPI.executePolicy(new PolicyEvent("source"));     
		            request.setAttribute("message", NmsUtil.GetString("webclient.admin.alarmesc.addedsuccessfully"));
		            request.setAttribute("rulename",(String) dynaform.get("rulename"));
		            request.setAttribute("operation", "add");
				}
			}
		}
		else
		{
			// This builds the same keys as the add branch. AddAlarmEscalation reads them back by
			// name, for example period, severity, toAddress, status and ackstatus, so renaming one
			// here breaks loading the rule for editing.
			propertiesNew = new Properties();    
			String schedulename = "EscalationPolicy_"+((String) dynaform.get("rulename"));        
			propertiesNew.setProperty("alarmLife",(String)dynaform.get("alarmlife"));
			propertiesNew.setProperty("alarmLifeUnit",(String)dynaform.get("units"));
			propertiesNew.setProperty("period",""+Integer.parseInt(((String)dynaform.get("interval")).trim())*60);
			propertiesNew.setProperty("severity",""+SeverityInfo.getInstance().getValue((String)dynaform.get("severity")));
			propertiesNew.setProperty("category",(String)dynaform.get("category"));
			propertiesNew.setProperty("selectedBV",(String)dynaform.get("selectedBV"));
			propertiesNew.setProperty("server",(String)dynaform.get("smtpserver"));
			propertiesNew.setProperty("portNumber",(String)dynaform.get("portNumber")); 
			propertiesNew.setProperty("username",(String)dynaform.get("smtpUserName"));
			propertiesNew.setProperty("password",getSmtpPassword(dynaform));
			propertiesNew.setProperty("fromAddress",(String)dynaform.get("fromemailid"));
			propertiesNew.setProperty("toAddress",(String)dynaform.get("toemailid"));
			propertiesNew.setProperty("subject",(String)dynaform.get("subject"));
			propertiesNew.setProperty("message",(String)dynaform.get("message"));
			propertiesNew.setProperty("securemode",(String)dynaform.get("securemode"));
			if(request.getParameter("ack") != null){
				propertiesNew.setProperty("ackstatus", "34");
		        request.setAttribute("ackstatus", "checked");
			}else{propertiesNew.setProperty("ackstatus", "33");}
			// The enabled checkbox decides the status: "34" when sent, "33" when absent.
			if(request.getParameter("enabled") != null){
				propertiesNew.setProperty("status", "34");
		        request.setAttribute("status", "checked");
			}else{propertiesNew.setProperty("status", "33");}
			/* Update the policy in NMS Policy DB */
			if(nmsPolAPI.getPolicy(schedulename) != null)     nmsPolAPI.updatePolicy(schedulename, propertiesNew );
			
			request.setAttribute("message", NmsUtil.GetString("webclient.admin.alarmesc.modifiedsuccessfully"));
	        request.setAttribute("rulename",(String) dynaform.get("rulename"));
	        // The request attribute is "modified" here, whereas AddAlarmEscalation sets "add" or
	        // "modify".
	        request.setAttribute("operation", "modified");
		}
		return mapping.findForward("addmodifyescalationrules");
		
	}  

	/**
	 * Returns the form's smtpPassword when it is non-empty. Otherwise it returns the primary mail
	 * server's mailpassword, or "" when that key is missing. With no primary server, it returns
	 * the form value unchanged, which may be null or empty.
	 */
	private String getSmtpPassword(DynaValidatorForm dynaform) throws Exception
	{
		String password = (String) dynaform.get("smtpPassword");
		if (password == null || password.length() == 0)
		{
			Properties primaryServer = MailServerHandler.getInstance().getPrimaryMailServer();
			if (primaryServer != null)
			{
				password = primaryServer.getProperty("mailpassword", "");
			}
		}
		return password;
	}
}
