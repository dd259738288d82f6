/*
 * Dispatch handlers behind the custom Windows event log page: they build the add form, check and
 * register a log file name, query a device for its event logs, and return or test WMI credentials.
 * Most handlers write XML or text straight to the response and return mapping.findForward(""), so
 * the response body is the whole result. queryDevice runs a script on the target device, drops the
 * first three lines of its output, and marks each remaining log as already registered or new
 * through EventLogDBUtil. addRule registers the lower-cased file name with a catch-all rule and
 * then redirects to the rules page with the new id.
 */
package com.adventnet.me.opmanager.webclient.admin.wineventlog;

import com.adventnet.me.opmanager.server.hostresource.HRDetails;
import com.adventnet.me.opmanager.server.hostresource.HostResourceAPI;
import com.adventnet.me.opmanager.server.util.CredentialTest;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogRule;
import com.adventnet.nms.extranet.utils.server.WindowsScriptExecuter;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class AddCustomEventLogAction extends DispatchAction{

    /**
     * Fills the form's device lists from the Windows devices and builds the no-logs message; its
     * link calls showCustomEventLogField on the page.
     */
    public ActionForward showAddPage(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        EventLogRuleBean eventLogBean = (EventLogRuleBean)form;
        Properties winDevices = DeviceDetailsUtil.getDeviceListsByType("WINDOWS");
        Vector devicesList = (Vector) winDevices.get("list");
        Vector deviceDisplayList = (Vector) winDevices.get("displayList");
        eventLogBean.setDevicesList(devicesList);
        eventLogBean.setDeviceDisplayList(deviceDisplayList);
        // The anchor is passed as the single MessageFormat argument, so the resource pattern
        // decides where the link appears in the sentence.
        Object[] args = { "<a href=\"#\" onclick=\"javascript:showCustomEventLogField()\">"+NmsUtil.GetString("here")+"</a>" };
        req.setAttribute("NoLogMsg", MessageFormat.format(NmsUtil.GetString("webclient.admin.customeventlog.nologsavailable"), args));
        return mapping.findForward("showAddPage");
    }

    /**
     * Writes a resource message when the name is empty or already registered, and an empty body
     * when the name is free. The lookup lower-cases the name, matching how addRule stores it.
     */
    public ActionForward checkLogFileName(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        String logFileName = req.getParameter("logFileName");
        res.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = res.getWriter();
        String status = "";
        if(logFileName.equals("")){
            status = NmsUtil.GetString("webclient.admin.eventlog.customeventlog.emptymsg");
        }else{
            EventLogDBUtil eventLogDBUtilObj = EventLogDBUtil.getInstance();
            if(eventLogDBUtilObj.isLogFileExists(logFileName.toLowerCase())){
                status = NmsUtil.GetString("webclient.admin.eventlog.customeventlog.existingmsg");
            }
        }
        out.write(status);
        return mapping.findForward("");
    }

    public ActionForward addRule(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        // Lower-casing keeps stored names consistent with the lower-cased lookups in
        // checkLogFileName and formXmlAndSend, so "Application" and "application" refer to one
        // file.
        String logFileName = req.getParameter("logFileName").toLowerCase();
        int logFileId = EventLogDBUtil.getInstance().addLogFile(logFileName);
        EventLogRule logRule = new EventLogRule();
        Object[] args = {logFileName};
        // The rule name comes from a resource pattern that takes the file name as its argument,
        // with surrounding whitespace trimmed.
        logRule.setName(MessageFormat.format(NmsUtil.GetString("webclient.admin.customeventlog.anyfailure"), args).trim());
        logRule.setLogFile(logFileId);
        logRule.setEventID("");
        logRule.setSource("");
        logRule.setCategory("");
        logRule.setUser("");
        logRule.setMessage("");
        logRule.setEventType(18);
        logRule.setStatus(1);
        EventLogDBUtil.getInstance().addRule(logRule);
        // The file name is URL-encoded for the query string. The empty forward is returned because
        // the redirect has already committed the response.
        res.sendRedirect("/admin/EventLogRules.do?AddCustomLogFileAction=true&logFileId="+logFileId+"&logFileName="+URLEncoder.encode(logFileName, "UTF-8"));
        return mapping.findForward("");
    }

    public ActionForward queryDevice(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        EventLogRuleBean bean = (EventLogRuleBean)form;
        System.out.println("props : "+bean.get("deviceName"));
        // pollInterval arrives as a string of minutes. It is parsed here, and a non-numeric value
        // throws NumberFormatException before any device is contacted.
        HashSet eventLogsHashSet = queryDeviceAndGetEventLogs((String)bean.get("deviceName"), (String)bean.get("userName"), (String)bean.get("password"), Integer.parseInt((String)bean.get("pollInterval")));
        req.setAttribute("eventLogsVector", eventLogsHashSet);
        formXmlAndSend(eventLogsHashSet, res);
        return mapping.findForward("");
    }

    /**
     * Writes the stored host-resource credentials for the agentName parameter as XML; the local
     * userName and password strings are not passed on.
     */
    public ActionForward getCredentials(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        String deviceName = req.getParameter("agentName");
        HRDetails hrDetails = HostResourceAPI.getInstance().getHRDetails(deviceName);
        String userName = "";
        String password = "";
        formAuthenticationXML(hrDetails, res, deviceName);
        return mapping.findForward("");
    }

    /**
     * Tests a WMI login with the form's device, user and password, with global set to "false", and
     * answers with PASSED set to true or false.
     */
    public ActionForward checkAuthentication(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res)throws Exception{
        EventLogRuleBean eventLogBean = (EventLogRuleBean) form;
        CredentialTest credTester = new CredentialTest();
        Properties props = new Properties();
        props.setProperty("global", "false");
        String deviceName =  (String)eventLogBean.get("deviceName");
        String userName = (String)eventLogBean.get("userName");
        String password = (String)eventLogBean.get("password");
        props.setProperty("devicename", deviceName);
        props.setProperty("username", userName);
        props.setProperty("password", password);
        boolean authenticationPassed = credTester.checkWMI(props);
        res.setContentType("text/xml");
        PrintWriter out = res.getWriter();
        out.write("<AuthenticationCheck>");
        out.write("<PASSED>"+authenticationPassed+"</PASSED>");
        out.write("</AuthenticationCheck>");
        out.flush();
        return mapping.findForward("");
    }

    /**
     * For the local host it writes blank credentials with LOCALHOST true, matching
     * queryDeviceAndGetEventLogs, which also clears credentials for the local host. A device with
     * stored details gets its username and password, and one without gets a placeholder. Write
     * errors are logged, and the response may be left partial.
     */
    private void formAuthenticationXML(HRDetails hrDetails,HttpServletResponse res, String deviceName){
        res.setContentType("text/xml");
        PrintWriter out;
        try{
            int i=0;
            out = res.getWriter();
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.write("<AuthenticationDetails>");
            if (new WindowsScriptExecuter().isResourceLocalHost(deviceName)) {
                out.write("<USERNAME> </USERNAME>");
                out.write("<PWD> </PWD>");
                out.write("<LOCALHOST>true</LOCALHOST>");
            }else{
                    if(hrDetails != null){
                        out.write("<USERNAME>"+hrDetails.getUserName()+"</USERNAME>");
                        out.write("<PWD>"+hrDetails.getPassWord()+"</PWD>");
                        out.write("<LOCALHOST>false</LOCALHOST>");
                    }else{
                        out.write("<USERNAME>No Credentials Associated</USERNAME>");
                        out.write("<PWD> </PWD>");
                        out.write("<LOCALHOST>false</LOCALHOST>");
                    }
            }
            out.write("</AuthenticationDetails>");
            out.flush();
        }catch(Exception e){
            System.err.println("Error occured while writing the data to the xml and transferring.....");
            e.printStackTrace();
        }
    }

    /**
     * Runs event.vbs on the device with no script arguments and a data vector holding the poll
     * interval in seconds and "true"; for example, 5 minutes sends 300. The first three output
     * lines are dropped and the rest become log names, with duplicates removed by the HashSet. An
     * ErrorMsg entry, missing output, or three or fewer lines all give an empty set.
     */
    private HashSet queryDeviceAndGetEventLogs(String ipAddress, String userName, String password, int pollInterval){
        WindowsScriptExecuter winScript = new WindowsScriptExecuter();
        String flushCacheFile = "event.vbs";
        Hashtable commandArgs = new Hashtable();
        Vector dataVector = new Vector();
        if(winScript.isResourceLocalHost(ipAddress)){
            userName = "";
            password = "";
        }
        commandArgs.put(flushCacheFile,new Vector());
        dataVector.addElement(new Integer(pollInterval * 60));
        dataVector.addElement("true");
        Hashtable scriptResults = winScript.executeCommands(ipAddress, userName, password, commandArgs, dataVector);
        HashSet eventLogsVector = new HashSet();
        String errorMsg = (String) scriptResults.get("ErrorMsg");
        if(errorMsg != null){
            System.err.println("Error while trying to fetch CustomEventLogs : "+errorMsg);
        }else{
                Vector tempVector = (Vector) scriptResults.get(flushCacheFile);
                if(tempVector != null && tempVector.size() > 2){
                    for(int i=0;i<3;i++){
                        tempVector.removeElementAt(0);
                    }
                    eventLogsVector.addAll(tempVector);
                }
        }
        return eventLogsVector;
    }

    /**
     * Writes a LogFileName element and an Existing flag for each name, checking the lower-cased
     * name. HashSet iteration order is unspecified, so the list order can differ between calls.
     */
    private void formXmlAndSend(HashSet eventLogsList,HttpServletResponse res){
        res.setContentType("text/xml");
        PrintWriter out;
        try{
            out = res.getWriter();
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.write("<message>");
            for(Iterator itr = eventLogsList.iterator();itr.hasNext();){
                String logFileName = (String)itr.next();
                out.write("<LogFileName>"+logFileName+"</LogFileName>");
                if(EventLogDBUtil.getInstance().isLogFileExists(logFileName.toLowerCase())){
                    out.write("<Existing>true</Existing>");
                }else{
                    out.write("<Existing>false</Existing>");
                }
            }
            out.write("</message>");
            out.flush();
        }catch(Exception e){
            System.err.println("Error occured while writing the data to the xml and transferring.....");
        }
    }

}
