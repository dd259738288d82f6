/*
 * Handles the event-log rule admin screen for add, modify, delete, save and custom log-file
 * requests, and then renders the rule list. execute reads the operation from the EventLogRuleBean
 * form and the Save parameter. It either returns early to the rule form via
 * updateRequestForAddOrModify or falls through to build the sorted rule list. saveData and
 * updateEventType turn form values into an EventLogRule, storing the selected event types as one
 * summed integer code. getSelectedList reverses that sum when a rule is loaded for editing. Every
 * outcome message is stored in the request attribute "success", whether it reports success or an
 * error.
 */
package com.adventnet.me.opmanager.webclient.admin.wineventlog;

import com.adventnet.me.opmanager.server.util.CriteriaUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogParser;
import com.adventnet.me.opmanager.server.wineventlog.EventLogRule;
import com.adventnet.me.opmanager.server.wineventlog.EventLogUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientEventLogUtil;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ShowEventLogRulesAction extends org.apache.struts.action.Action {
	
	/**
	 * Column headings for the rule table, resolved once per action instance through NmsUtil and
	 * put on every list response.
	 */
	String headersList[] = {
            NmsUtil.GetString("webclient.admin.eventlogrules.rulename"),
            NmsUtil.GetString("webclient.admin.eventlogrules.edit"),
            NmsUtil.GetString("webclient.admin.eventlogrules.delete")

    };
	
	
	public org.apache.struts.action.ActionForward execute(
      org.apache.struts.action.ActionMapping mapping,
      org.apache.struts.action.ActionForm      form,
      javax.servlet.http.HttpServletRequest     request,
      javax.servlet.http.HttpServletResponse     response) {
		EventLogRuleBean elrForm = (EventLogRuleBean) form;
        String operation = elrForm.getOperation();
       
        String fromPage = request.getParameter("fromPage");
       
        
        
        
        // With Save present, only add or modify is handled. A true return from saveData, including
        // its validation failures that return true, drops through to the list page showing the
        // message saveData set.
        if(request.getParameter("Save")!=null){
            if (operation != null) {
                if (  (operation.equals("add")) || (operation.equals("modify"))) {
                    // A false return, such as an empty name or a duplicate rule name, redisplays
                    // the form with the option lists refilled so the user can correct it.
                    if(!saveData(operation, elrForm, request)) {
                        updateRequestForAddOrModify(elrForm, request);
                        if(fromPage!=null && fromPage.equals("Alarms")){
                        	request.setAttribute("fromAlarmsPage", "true");
                        	return mapping.findForward("fromalarmpage");
                        }
                        return mapping.findForward("configure");
                    }
                }
                
            }
    	}
        
        else{    

        if (operation != null) {
            if (operation.equals("add")) {
                updateRequestForAddOrModify(elrForm, request);
                // A new rule starts with Critical preselected in the severity selector.
                request.setAttribute("selSeverity", "Critical");
                return mapping.findForward("configure");
            }
            else if (operation.equals("modify")) {
                String ruleID = (String)elrForm.get("ruleID");
                if (ruleID != null) {
                    // A non-numeric ruleID makes parseInt throw; a missing ruleID or an unknown
                    // rule falls through to the list page.
                    int rId = Integer.parseInt(ruleID);
                    EventLogRule elr = EventLogDBUtil.getInstance().getRuleObject(rId);
                    if (elr != null) {
                        updateRequestForAddOrModify(elrForm, request);
                        int st = elr.getStatus();

                        // -2 marks a rule that ignores the event
                        String severity = st == -2 ? "Or, ignore the event" : SeverityInfo.getInstance().getName(st);
                        // Falls back to Warning when SeverityInfo has no name for the stored
                        // status.
                        if (severity == null)
                            severity = "Warning";

                        request.setAttribute("selSeverity", severity);
                        
                        elrForm.set("name", elr.getName());
                        elrForm.set("eventID", elr.getEventID());
                        elrForm.set("source", elr.getSource());
                        elrForm.set("category", elr.getCategory());
                        elrForm.set("user", elr.getUser());
                        elrForm.set("message", elr.getMessage());
                        
                        // Turns the stored summed event-type code back into the option labels to
                        // preselect, using the form's logFile to pick security or other decoding.
                        elrForm.set("selEventType", getSelectedEventType(elr.getEventType(), (String)elrForm.get("logFile")));
                        if(fromPage!=null && fromPage.equals("Alarms")){
                        	request.setAttribute("fromAlarmsPage", "true");
                        	return mapping.findForward("fromalarmpage");
                        }						
                        
                        return mapping.findForward("configure");
                    }
                }
            }
            else if (operation.equals("delete")) {
                String ruleID = (String)elrForm.get("ruleID");
                if (ruleID != null) {
                    int rId = Integer.parseInt(ruleID);
                    // The rule is removed from the database first and then from the parser cache
                    // for its log file, so it no longer matches new events.
                    EventLogDBUtil.getInstance().deleteRule(rId);
                    EventLogParser.getInstance().deleteFromCache(ruleID, (String)elrForm.get("logFile"));
                  request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlogrule.delete.success"));
                }
            }
            else if (operation.equals("deleteLogFile")) {
            		System.out.println("logId : "+request.getParameter("logFileId"));
            	}
        }
        
        
        }
   // The deleteAction and AddCustomLogFileAction checks run after the operation handling and
   // before the list is built, so the list already reflects the deleted or added log file.
   if(request.getParameter("deleteAction")!=null && request.getParameter("deleteAction").equals("true")){
        	
        	// The success message is set only when deleteCustomEventLogsAndRules returns true; a
        	// non-numeric logFileId throws.
        	if(EventLogDBUtil.getInstance().deleteCustomEventLogsAndRules(Integer.parseInt(request.getParameter("logFileId")))){
        		request.setAttribute("success", "Log file Deleted Successfully");
        		}
        		
   }
     else if(request.getParameter("AddCustomLogFileAction")!=null && request.getParameter("AddCustomLogFileAction").equals("true")){
     		
     		String logFileId = request.getParameter("logFileId");
     		String logFileName = request.getParameter("logFileName");
     		// Argument 0 is a link that opens the add form for the new log file, and argument 1 is
     		// its name; both values are HTML-escaped before being formatted into the message.
     		Object[] texts = { 
				"<a href=\"/admin/EventLogRules.do?operation=add&logFile="+escapeHtml(logFileName)+"&logFileID="+escapeHtml(logFileId)+"\">"+NmsUtil.GetString("here")+"</a>" 
			,escapeHtml(logFileName)};
            request.setAttribute("success", MessageFormat.format(NmsUtil.GetString("Log file Added Successfully"),texts));
            request.setAttribute("newlyAddedRule", logFileId);
            }
            
            
            
            
        // The list is sorted by WebClientEventLogUtil before being exposed as "rules".
        java.util.ArrayList list = EventLogDBUtil.getInstance().getAllEventLogRuleNames();
        list = WebClientEventLogUtil.getInstance().sortTable(list);
        request.setAttribute("rules", list);
        // noOfRules is half the list size, so a list of 10 entries gives 5; totalnoOfRules carries
        // the full size as a string.
        Integer noOfRules = new Integer(list.size()/2);
        request.setAttribute("noOfRules",noOfRules); 
        request.setAttribute("totalnoOfRules",list.size()+"");
        System.out.println("test : "+noOfRules);
        request.setAttribute("headersList", headersList);
        // Either ajax flag takes priority and selects successAjax; otherwise the Alarms origin
        // selects fromalarmpage, and any other request gets success.
        if((request.getParameter("deleteAction")!=null && request.getParameter("deleteAction").equals("true")) || (request.getParameter("AddCustomLogFileAction")!=null && request.getParameter("AddCustomLogFileAction").equals("true")))
        	return mapping.findForward("successAjax");
        else if(fromPage!=null && fromPage.equals("Alarms")){
        	request.setAttribute("fromAlarmsPage", "true");
        	return mapping.findForward("fromalarmpage");
        }
        else			
        	return mapping.findForward("success");
        }
    /**
     * Replaces the five HTML-special characters with entities and copies all other characters
     * unchanged; String.valueOf turns a null argument into the text "null".
     */
    private static String escapeHtml(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * Copies the labels from getSelectedList into an array for the form's multi-select; an empty
     * list gives a zero-length array.
     */
    private String[] getSelectedEventType (int eventCode, String logfile) { 
        ArrayList som = getSelectedList(eventCode, logfile) ;
        int size = som.size();
        String lists[] = new String[size];
        for (int i=0; i<size; i++) {
            lists[i] = (String)som.get(i);
        }
        return lists;
    }
    private ArrayList  getSelectedList(int eventCode, String logfile) {
        ArrayList ret = new ArrayList();
        // A code of 0 means no event types were chosen, so nothing is preselected.
        if ( (logfile == null) || (eventCode == 0) ) return ret;

        if ( logfile.equals("security") ) {
            // Security codes use 1 for audit success and 2 for audit failure, so 3 means both.
            if (eventCode==3) {
                ret.add("audit success");   ret.add("audit failure");
            }
            else if ( eventCode==1) {
                ret.add("audit success");
            }
            else if (eventCode==2) {
                ret.add("audit failure");
            }
        }
        else { 
            // event code is the sum of error=7, warning=11, information=5
            switch(eventCode) {
                // Each listed case is one distinct sum, for example 12 is 5 + 7, information plus
                // error. Any other sum gives an empty list, including one produced by a repeated
                // label in updateEventType, such as 14.
                case 5: ret.add("information"); break;
                case 7: ret.add("error"); break;
                case 11: ret.add("warning"); break;
                case 12: ret.add("information"); ret.add("error"); break;
                case 16: ret.add("information"); ret.add("warning"); break;
                case 18: ret.add("warning"); ret.add("error"); break;
                case 23: ret.add("error"); ret.add("warning"); ret.add("information"); break;
            }
       }
       return ret;
    }

    /**
     * Loads the event-type options to match the log file, security or any other, plus the severity
     * list, so the form can render its selectors on both first display and redisplay.
     */
    private void updateRequestForAddOrModify(EventLogRuleBean elrForm, HttpServletRequest request) {
        String logFile = (String)elrForm.get("logFile");

        if((logFile != null) && (logFile.equals("security"))) {
            elrForm.setEventTypeAll(EventLogUtil.getInstance().getSecurityEventTypes());
        }
        else {
            elrForm.setEventTypeAll(EventLogUtil.getInstance().getOtherEventTypes());
        }

        elrForm.setSeverityList(EventLogUtil.getInstance().getSeverityList());
        request.setAttribute("rightPanelKey", "EventLogRules");
    }
    

    /**
     * Returns false only when the form should be shown again (empty name, duplicate name on add,
     * or addRule returning -1). Every other path returns true and leads to the list page.
     */
    private boolean saveData(String operation, EventLogRuleBean elrForm, HttpServletRequest request) {
        String name = elrForm.getName();
        if ( (name == null) || (name.trim().equals("") ) ) {
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.add.empty"));
            return false;
        }

        String sfileid = (String)elrForm.get("logFileID");
        if ( (sfileid == null) || (sfileid.trim().equals("")) ) {
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.add.unknownlog"));
            // A missing log-file id still returns true, so the list page shows the error message.
            return true;
        }

        EventLogRule elr = null;
        if (operation.equals("add")) {
            // Name uniqueness is checked only on add; a modify may keep or change the name without
            // this check.
            if ( EventLogDBUtil.getInstance().isEventRulePresent(name)) {
                request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.add.exists"));
                return false;
            }
            elr = new EventLogRule();
        }
        else if (operation.equals("modify")) {
            String sruleid = (String)elrForm.get("ruleID");
            if ( (sruleid == null) || (sruleid.trim().equals("")) ) {
                request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.modify.norule"));
                return true;
            }
            // Modify edits the rule object fetched from the database, and the changes are written
            // only by updateRule further down.
            int rid = Integer.parseInt(sruleid);
            elr = EventLogDBUtil.getInstance().getRuleObject(rid);
            if (elr == null ) {
                request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.modify.notexists"));
                return true;
            }
        }

        elr.setName(name);
        // logFileID must be numeric here or parseInt throws.
        elr.setLogFile(Integer.parseInt(sfileid));

        String sval = null;
        // Text fields are trimmed and set only when present, so a null field leaves the rule's
        // existing value in place on modify.
        if ( (sval = (String)elrForm.get("eventID")) != null) elr.setEventID(sval.trim());
        if ( (sval = (String)elrForm.get("source")) != null) elr.setSource(sval.trim());
        if ( (sval = (String)elrForm.get("category")) != null) elr.setCategory(sval.trim());

        if ( (sval = (String)elrForm.get("user")) != null) elr.setUser(sval.trim());
        if ( (sval = (String)elrForm.get("message")) != null) elr.setMessage(sval.trim());
        if ( (sval = (String)elrForm.get("selSeverity")) != null) {
            String severity = sval.trim();
            // The special ignore label is stored as status -2; any other label is mapped to a
            // numeric severity by SeverityInfo.
            elr.setStatus( (severity.equals("Or, ignore the event")  ) ?  -2 : SeverityInfo.getInstance().getValue(severity) );
        }

        String logFile = (String)elrForm.get("logFile");
        // This check runs after the fields above have been set on elr, but a true return here
        // means nothing is persisted.
        if (logFile == null) {
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.modify.nolog"));
            return true;
        }
        logFile = logFile.trim();

        // The event-type code is computed before add or update, so the stored rule already carries
        // it.
        updateEventType(elr, elrForm, logFile);
        if (operation.equals("add")) {
            int rid = EventLogDBUtil.getInstance().addRule(elr);
            // addRule returns -1 on failure, which sends the user back to the form without a
            // message from this point.
            if (rid == -1) return false;
            elr.setRuleID(rid);
            String ridS = rid+"";
            // The new rule id is passed in a one-element Vector to NotificationHandler, then
            // CriteriaUtil refreshes its rules.
            Vector removedAttachments = new Vector();
            removedAttachments.addElement(ridS);
            NotificationHandler.getInstance().insertEventLogRules(removedAttachments);
            CriteriaUtil.getInstance().updateRules();

            request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.add.success"));
        }
        else if (operation.equals("modify")) {            
            EventLogDBUtil.getInstance().updateRule(elr);
            request.setAttribute("success", NmsUtil.GetString("webclient.admin.eventlog.modify.success"));
        }
        // The cache is refreshed after both add and modify so the parser uses the saved rule for
        // this log file.
        EventLogParser.getInstance().addToCache(elr, logFile);
        
        
        
        
        return true;
    }
    /**
     * Encodes the selected event-type labels as one integer. Security labels add 1 and 2. Other
     * labels add error 7, warning 11 and information 5, so choosing warning plus error gives 18.
     */
    private void updateEventType(EventLogRule eventLogRule, EventLogRuleBean elrForm, String logFile) {
        String etlist[] = (String[])elrForm.get("selEventType");
        int size = 0;
        // No selection, null or empty, stores 0, which getSelectedList decodes as nothing
        // selected.
        if ((etlist == null) || (size = etlist.length) == 0) {
            eventLogRule.setEventType(0);
            return;
        }
        int type = 0;
        if (logFile.equals("security")) {
            for (int i=0; i<size; i++) {
                if ( etlist[i].equals("audit success") ) type += 1;
                else if (etlist[i].equals("audit failure")) type += 2;
            }
        }
        else {
            for (int i=0; i<size; i++) {
                // Unrecognised labels add nothing to the sum.
                if (etlist[i].equals("error")) type += 7;
                else if (etlist[i].equals("warning")) type += 11;
                else if (etlist[i].equals("information")) type += 5;
            }
        }
        eventLogRule.setEventType(type);
    }
}
