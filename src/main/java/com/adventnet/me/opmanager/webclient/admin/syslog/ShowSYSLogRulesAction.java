/*
 * Struts DispatchAction for the syslog rule pages and the live syslog packet viewer. The rule
 * methods list, add, modify, delete and check rule names through SysLogDBUtil, and getKeyForValue
 * turns facility names from the form back into facility IDs. The viewer methods work with a
 * per-viewer request id: showViewer issues it, getInitialPackets and getPackets register a port
 * and source filter for it in SysLogObserverImpl and read that id's buffered packets, and
 * removeRequestId resets it. flowRate, portConfig, checkRuleName and portCheck write straight to
 * the response and return null, so Struts forwards nowhere. Struts shares one action instance
 * across requests, so the fields are shared too.
 */
package com.adventnet.me.opmanager.webclient.admin.syslog;

import com.adventnet.me.opmanager.server.syslog.SysLogDBUtil;
import com.adventnet.me.opmanager.server.syslog.SysLogFilterObj;
import com.adventnet.me.opmanager.server.syslog.SysLogListener;
import com.adventnet.me.opmanager.server.syslog.SysLogObject;
import com.adventnet.me.opmanager.server.syslog.SysLogObserverImpl;
import com.adventnet.me.opmanager.server.syslog.SysLogProcessUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataObject;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.validator.DynaValidatorForm;

public class ShowSYSLogRulesAction extends DispatchAction {
    
    /**
     * Column headers for the rules table, localized once when the action is created and put on the
     * request by the list-showing methods.
     */
    String headersList[] = {    NmsUtil.GetString("webclient.admin.eventlogrules.rulename"), NmsUtil.GetString("webclient.admin.eventlogrules.edit"),
    		                    NmsUtil.GetString("webclient.admin.eventlogrules.delete")};
    
    
    /**
     * Counter for viewer ids. It is only incremented inside the synchronized block in showViewer.
     */
    int requestid = 0;
    boolean hashInitFlag = true;
    public ActionForward showPage(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) {
        request.setAttribute("headersList",headersList);
        getTheAddedRules(request);
        // The stored port list is turned into one string, split on commas, and checked with the
        // flag false. portCheck passes true instead, after saving new ports.
        String port = SysLogProcessUtil.getInstance().convertToString(SysLogDBUtil.getInstance().getSysLogPort());        
        request.setAttribute("portStr",((SysLogListener.getInstance()).checkForPortStatus(port.split(","),false)));
        return mapping.findForward("success");
    }
    
    public ActionForward flowRate(ActionMapping mapping, ActionForm form ,HttpServletRequest request,	HttpServletResponse response){
    	try
        {
            response.setContentType("text/html;charset=utf-8");
            // Writes a bare table cell with the current flow rate and a localized unit label for
            // the page to insert. Any failure is only printed and the response stays empty.
            response.getWriter().write("<td nowrap class=txtGlobal>" + SysLogListener.getInstance().getSysLogFlowRate() + " " + NmsUtil.GetString("webclient.admin.syslogrules.packetspersec") + "</td>");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public ActionForward showViewer(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response){
        int id;
        // Incrementing under the lock gives concurrent viewers different ids. The first viewer
        // gets 1.
        synchronized(this){
            id = ++this.requestid;
        }
        request.setAttribute("requestid",Integer.toString(id));
        return mapping.findForward("showSysLogView");
    }
    
    public ActionForward removeRequestId(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) {
        String requestId = request.getParameter("requestid");
        // Calls initializeHash for this id, as getPackets does when a filter is applied, and then
        // clears the listener's viewer flag.
        SysLogObserverImpl.getInstance().initializeHash(requestId);
        SysLogListener.getInstance().setViewerFlag(false);
        return null;
    }
    
    public ActionForward getInitialPackets(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) {
        try {
            String requestId = request.getParameter("requestid");
            SysLogFilterObj filterObj = new SysLogFilterObj();
            filterObj.setPort(request.getParameter("port"));
            filterObj.setSourceIP(request.getParameter("source"));
            response.setContentType("text/xml");
            
            // The filter for this id is set before the observer is registered and before its
            // buffer is read.
            SysLogObserverImpl.getInstance().setFilterObject(filterObj,requestId);
			
            SysLogListener.getInstance().addObserver(SysLogObserverImpl.getInstance());
			ArrayList vectorList = new ArrayList();
			LinkedList vector = (LinkedList) SysLogObserverImpl.getInstance().getPacketHash().get(requestId);
			// If nothing is buffered yet for this id, an empty list is used so the view gets an
			// empty list rather than null.
			if(vector == null) {
				vector = new LinkedList();    
			}
            // Copying into an ArrayList gives the page a snapshot separate from the observer's
            // live LinkedList.
            vectorList = new ArrayList(vector);
            request.setAttribute("packetVect",vectorList);
			request.setAttribute("requestid",requestId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return mapping.findForward("packetView");
    }
    
    public ActionForward getPackets(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) {
        
        try {
            String requestId = request.getParameter("requestid");
            response.setContentType("text/xml");
            SysLogFilterObj filterObj = new SysLogFilterObj();
            
            // The id's buffer is reset only when applyFilter equals "ApplyFilter" (any case);
            // ordinary polls keep what has already been collected.
            if(request.getParameter("applyFilter") != null && request.getParameter("applyFilter").equalsIgnoreCase("ApplyFilter")){
                SysLogObserverImpl.getInstance().initializeHash(requestId);
            }
            filterObj.setPort(request.getParameter("port"));
            filterObj.setSourceIP(request.getParameter("source"));
            SysLogObserverImpl.getInstance().setFilterObject(filterObj,requestId);
            // Turned on by every poll. removeRequestId turns it off when the viewer is closed.
            SysLogListener.getInstance().setViewerFlag(true);
            LinkedList vector = (LinkedList) SysLogObserverImpl.getInstance().getPacketHash().get(requestId);
            // With no buffer yet for this id, a localized "receiving" message is shown instead of
            // packets.
            if(vector != null) {
				ArrayList vectorList = new ArrayList(vector);
				request.setAttribute("packetVect",vectorList);
			}
			else {
				request.setAttribute("message",NmsUtil.GetString("webclient.admin.syslogrules.receivingmessage"));
			}
			request.setAttribute("requestid",requestId);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return mapping.findForward("packetView");
    }
    
    public ActionForward portConfig(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) {
        try{
            
            PrintWriter pout = response.getWriter();
            response.setContentType("text/xml");
			// Writes the same port string that showPage splits on commas.
			String port = SysLogProcessUtil.getInstance().convertToString(SysLogDBUtil.getInstance().getSysLogPort());
			pout.write(port);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public ActionForward checkRuleName(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response){
        String ruleName = request.getParameter("rulename");
        String ruleId = request.getParameter("ruleid");
        PrintWriter pout = null;
        try{
            response.setContentType("text/xml");
            pout = response.getWriter();
            pout.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            pout.println("<response>");
            DataObject ruleDO = null;
            // Replies with XML. A name held by a rule whose RULEID differs from the submitted
            // ruleid is reported as existing. When the name is free, or belongs to the rule being
            // edited, the reply is NotExist. For example, renaming rule 5 to rule 7's name gives
            // "Rule Name already exists".
            ruleDO = SysLogDBUtil.getInstance().CheckForRuleNames(ruleName);
            if(!ruleDO.isEmpty()){
                if(!(ruleDO.getFirstValue("SYSLOGRULESLIST", "RULEID").toString().equals(ruleId))){
                    pout.println("<Name>" + "Rule Name already exists" +"</Name>");
                }
                else{
                    pout.println("<Name>" + "NotExist" + "</Name>");
                }
            }
            else{
                pout.println("<Name>" + "NotExist" + "</Name>");
            }
            pout.println("</response>");
            pout.flush();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return null;
        
    }
    
    public ActionForward portCheck(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)throws Exception{
        
        try{
            
            response.setContentType("text/html;charset=utf-8");
            PrintWriter pout = response.getWriter();
            String sysLogPort = request.getParameter("SysLogPort");
            // The comma-separated list, e.g. "514,1514", is saved as separate ports first. Its
            // status is then checked with the flag true and the result is written back.
            SysLogDBUtil.getInstance().addSysLogPortInDB(sysLogPort.split(","));
            pout.write((SysLogListener.getInstance()).checkForPortStatus(sysLogPort.split(","),true));
            pout.flush();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    
    public ActionForward saveData(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)throws Exception{
        // flag turns true only when a rule was added, or an update reported success, and only then
        // is the rule added to the in-memory list.
        boolean flag = false;
        DynaValidatorForm dynaform = (DynaValidatorForm)form;
        String operation = request.getParameter("operation");
        request.setAttribute("headersList",headersList);
        SysLogObject syslogRule = null;
        syslogRule = new SysLogObject();
        String ruleId = request.getParameter("ruleid");
        
        syslogRule.setRuleName(request.getParameter("rulename"));
        syslogRule.setDescription(request.getParameter("description"));
        
        String facilityName = request.getParameter("facilityName");
        
        Map facilitiesMap = null;
		facilitiesMap = SysLogDBUtil.getInstance().getFacilities();
		// A facility name that is not in the map yields a null ID.
		String facilityID = getKeyForValue(facilitiesMap,facilityName);
        
        syslogRule.setFacilityID(facilityID);
        
        ArrayList ruleSeverityList = SysLogProcessUtil.convertSeverityStringIntoList((String[])dynaform.get("severitylist"));
        
        syslogRule.setSeverityList(ruleSeverityList);
        syslogRule.setMatchString((String)dynaform.get("matchstring"));
        syslogRule.setAlertSeverity(SysLogProcessUtil.getAlertSeverityinInt((String)dynaform.get("alertseverity")));
        syslogRule.setAlarmMessage((String)dynaform.get("alarmMessage"));
        syslogRule.setConsecutiveTime((Integer)dynaform.get("consecutivetime"));
        syslogRule.setTimeInterval((Integer)dynaform.get("timeinterval"));
        
        // Rearm settings are filled in only when a real rearm facility is chosen, meaning not the
        // "SelectRearmFacility" placeholder, and at least one rearm severity is selected.
        if(!(dynaform.get("rearmFacilityName").toString().equalsIgnoreCase("SelectRearmFacility") )&& ( ((String[])dynaform.get("rearmseveritylist")).length != 0 )){
	        syslogRule.setRearmFacilityID(getKeyForValue(facilitiesMap, ((String)dynaform.get("rearmFacilityName"))).toString());
	        syslogRule.setRearmSeverityList(SysLogProcessUtil.convertSeverityStringIntoList((String[])dynaform.get("rearmseveritylist")));
	        syslogRule.setRearmMatchString((String)dynaform.get("rearmmatchstring"));
        }
        // An add takes its rule ID from the insert. A modify reuses the submitted ruleid. Any
        // other operation saves nothing, but the list is still refreshed.
        if (operation != null && operation.equalsIgnoreCase("add")){
            syslogRule.setRuleID(SysLogDBUtil.getInstance().addSysLogRuleIntoTable(syslogRule));
            flag = true;
        }
        else if(operation != null && operation.equalsIgnoreCase("modify")){
        	syslogRule.setRuleID(new Long(ruleId));
            flag = SysLogDBUtil.getInstance().updateSysLogRuleIntoTable(new Long(ruleId),syslogRule);
        }
        if(flag){
            SysLogDBUtil.getInstance().addSysLogObjectIntoList(syslogRule);
        }
        
        getTheAddedRules(request);
        return mapping.findForward("success");
    }
    
    public ActionForward cancel(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) throws Exception{
        request.setAttribute("headersList",headersList);
        getTheAddedRules(request);
        return mapping.findForward("success");
    }
    
    public ActionForward addRule(ActionMapping mapping,
    							 ActionForm form,
							     HttpServletRequest request,
								 HttpServletResponse response) throws Exception {
        
        DynaValidatorForm dynaform = (DynaValidatorForm)form;
        String operation = request.getParameter("operation");
        // The operation is copied to both the form and the request so the configure page can tell
        // an add from an edit.
        dynaform.set("operation",operation);
        request.setAttribute("operation",operation);
        dynaform.set("allSeverity",SysLogProcessUtil.getSeverityTypes());
        request.setAttribute("allSeverity",SysLogProcessUtil.getSeverityTypes());
        dynaform.set("alertseveritylist",SysLogProcessUtil.getAlertSeverityList());
        request.setAttribute("alertseveritylist",SysLogProcessUtil.getAlertSeverityList());
        // A new rule starts with Critical as its alert severity.
        dynaform.set("alertseverity","Critical");
        request.setAttribute("alertseverity","Critical");
        Map facilitiesMap = null;
		facilitiesMap = SysLogDBUtil.getInstance().getFacilities();
		// Facility names follow the map's iteration order. The rearm list below depends on that
		// order.
		String[] facilityArray = (String[])(facilitiesMap.values().toArray(new String[facilitiesMap.size()]));
		dynaform.set("FacilityArray", facilityArray);
		// Rearm facilities are all facilities except the first one
		String rearmFacilityArray[] = new String[facilitiesMap.size()-1];
		// Copies from index 1 onward. For facilities [A, B, C] the rearm list is [B, C].
		for(int i=1;i<facilityArray.length;i++){
			rearmFacilityArray[i-1] = facilityArray[i];
		}
		dynaform.set("rearmFacilityArray", rearmFacilityArray);
		request.setAttribute("alarmMessage","$Message");
		
        return mapping.findForward("configure");
        
    }
  
	public ActionForward modifyRule(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) throws Exception {
        
        DynaValidatorForm dynaform = (DynaValidatorForm)form;
        String operation = request.getParameter("operation");
        dynaform.set("operation",operation);
        request.setAttribute("operation",operation);
		// The rule id is parsed as an int. A missing or non-numeric value throws before any lookup
		// runs.
		int ruleID = Integer.parseInt(request.getParameter("ruleid"));
        request.setAttribute("ruleid",Integer.toString(ruleID));
        
       
        Map facilitiesMap = null;
		facilitiesMap = SysLogDBUtil.getInstance().getFacilities();
        DataObject getRulesDO = SysLogDBUtil.getInstance().getSysLogRuleObjectToModify(ruleID);
        try{
            DataObject facilityDO = SysLogDBUtil.getInstance().getSysLogFacilitiesDO();
            String facilityList[] = (String[]) (facilitiesMap.values()).toArray( new String[ facilitiesMap.size() ] );
            dynaform.set("FacilityArray",facilityList);
            // The rule's FACILITYID is turned into a string and used as the map key to find the
            // facility name shown in the form.
            if(getRulesDO.getFirstValue("SYSLOGRULESLIST", "FACILITYID") != null){
                dynaform.set("facilityName",((String)facilitiesMap.get(getRulesDO.getFirstValue("SYSLOGRULESLIST", "FACILITYID").toString())).toString());
            }
            dynaform.set("allSeverity",SysLogProcessUtil.getSeverityTypes());
            request.setAttribute("allSeverity",SysLogProcessUtil.getSeverityTypes());
            // The stored integer ALERTSEVERITY is turned back into its name for the form.
            dynaform.set("alertseverity",SysLogProcessUtil.getAlertSeverity(Integer.parseInt(getRulesDO.getFirstValue("SYSLOGRULESLIST", "ALERTSEVERITY").toString())));
            dynaform.set("alertseveritylist",SysLogProcessUtil.getAlertSeverityList());
			String rearmFacilityArray[] = new String[facilitiesMap.size()-1];
			for(int i=1;i<facilityList.length;i++){
				rearmFacilityArray[i-1] = facilityList[i];
			}
			
			dynaform.set("rearmFacilityArray", rearmFacilityArray);
			
			// If the rearm facility cannot be read, the error is logged, the field is cleared, and
			// the rest of the form is still filled.
			try{
				dynaform.set("rearmFacilityName",(String)facilitiesMap.get(getRulesDO.getFirstValue("SYSLOGREARMRULES", "REARMFACILITYID").toString()));
			}
			catch(Exception e){
				System.err.println("Exception :::::::::"+e.getMessage());
				dynaform.set("rearmFacilityName", null);
			}
			
            request.setAttribute("ruleDO",getRulesDO);
            request.setAttribute("facilityDO",facilityDO);
        }
        catch(Exception e){
            e.printStackTrace();
        }
        String fromPage = request.getParameter("fromPage");
		// When opened from the alarms page, a separate forward is used and a flag is set on the
		// request.
		if(fromPage != null && fromPage.equals("Alarms")){
			request.setAttribute("fromAlarmsPage","true");
			return mapping.findForward("fromalarmpage"); 
		}
        return mapping.findForward("configure");
    }
    
    public ActionForward deleteRule(ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response) throws Exception{
        String operation = request.getParameter("operation");
        Long ruleID = new Long(request.getParameter("ruleid"));
        // After the delete, the rule list and headers are reloaded for the list page.
        SysLogDBUtil.getInstance().deleteSysLogObject(ruleID);
        request.setAttribute("rules",SysLogDBUtil.getInstance().getSYSLogRules());
        request.setAttribute("headersList",headersList);
        return mapping.findForward("success");
    }
	
	/**
	 * Linear scan that returns the first key, as a string, whose value equals the given one, or
	 * null when none matches. For {"1": "A", "2": "B"} and "B" it returns "2".
	 */
	public String getKeyForValue(Map map,String value){
		Iterator iterator = map.keySet().iterator();
		while(iterator.hasNext()){
			String key = iterator.next().toString();
			if(map.get(key).equals(value)){
				return key;
			}
		}
		return null;
	}
	public void getTheAddedRules(HttpServletRequest request){
		// Shared by the list-showing methods so every such page gets a freshly loaded rule list.
		request.setAttribute("rules",SysLogDBUtil.getInstance().getSYSLogRules());
        }
}
