/*
 * Struts dispatch action behind a wizard that turns Windows WMI performance data into custom
 * monitors. showConfigPage fills the form with the Windows devices for a type and the stored
 * Windows credentials. fetchWMIClass resolves a user name and password, runs subclasses.vbs on the
 * device to list classes under Win32_PerfRawData, and forwards to "showClass". fetchAttributes
 * runs listattributes.vbs for one class and answers with XML listing attributes and instances.
 * saveData turns the chosen attribute and instance pairs into monitors, either directly or by
 * adding them to the session form "AddNewDeviceTypeForm". fetchSnapshotCredential and
 * getWMICredentials answer XML about the credential a device uses; handlers that write XML return
 * null so no forward follows.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.server.discovery.FillCredentialDetails;
import com.adventnet.me.opmanager.server.hostresource.HRDetails;
import com.adventnet.me.opmanager.server.hostresource.HostResourceAPI;
import com.adventnet.me.opmanager.server.process.ProcessMonitorDBUtil;
import com.adventnet.me.opmanager.server.util.CredentialTest;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.MODBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.me.opmanager.webclient.util.WebClientGraphUtil;
import com.adventnet.me.opmanager.wmi.CustomWMIDbUtil;
import com.adventnet.me.opmanager.wmi.WMIObject;
import com.adventnet.nms.extranet.utils.server.WindowsScriptExecuter;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.Row;
import com.adventnet.security.authorization.Coding;

import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.util.LabelValueBean;
import org.apache.struts.validator.DynaValidatorForm;

public class WMIMonitorGraphAction extends DispatchAction {

    /**
     * Shared, immutable split patterns. colonPat cuts one attribute entry into its "::" fields,
     * attrPat and insPat strip the line prefixes of listattributes.vbs output, tabPat separates
     * items on a line, and hashPat splits the "##"-joined list of already selected attributes.
     */
    static Pattern colonPat = Pattern.compile("::");
    static Pattern attrPat = Pattern.compile("Attributes:");
    static Pattern insPat = Pattern.compile("Instances:");
    static Pattern tabPat = Pattern.compile("\\t");
    static Pattern hashPat = Pattern.compile("##");

    /**
     * Prepares the configuration page. The device map for the "typeid" parameter is split into
     * parallel arrays of MO ids (keys) and display names (values), taken from the same map so
     * index i of both refers to one device. On an exception the stack trace is printed and the
     * page still opens with whatever was set.
     */
    public ActionForward showConfigPage(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        DynaActionForm dynaForm = (DynaActionForm)form;
        String typeId = request.getParameter("typeid");
        FillCredentialDetails fillCredDet = new FillCredentialDetails();
        try {
            Map deviceDetailsMap = CustomWMIDbUtil.getInstance().getWindowsDevicesList(typeId);
            int size=deviceDetailsMap.size();
            String[] deviceMOIds = (String[])deviceDetailsMap.keySet().toArray(new String [size]);
            String[] deviceDisplayNames = (String[])deviceDetailsMap.values().toArray(new String [size]);
            // With an empty map nothing is preselected, but both arrays are still set, empty.
            if (size > 0) {
                dynaForm.set("deviceName", deviceMOIds[0]);
            }
            dynaForm.set("deviceMoidArr", deviceMOIds);
            dynaForm.set("deviceNameArr",deviceDisplayNames);
            
            // The literal string "null" is the value fetchWMIClass treats, in snapshot mode, as
            // "no stored credential chosen".
            dynaForm.set("selectedCredential","null");
            dynaForm.set("credentialList",fillCredDet.getCredentials("Windows"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mapping.findForward("configure");
    }

    /**
     * Resolves credentials for the chosen device, lists its WMI performance classes and forwards
     * to "showClass" with them as request attributes. Failures from the script are written as XML
     * and the method returns null instead of forwarding. The form is reset first so values from an
     * earlier run do not leak in.
     */
    public ActionForward fetchWMIClass(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        DynaActionForm dynaForm = (DynaActionForm)form;
        dynaForm.initialize(mapping);
        String userName = null;
        String passWord = null;
        String credential = null;
        String credentialName = request.getParameter("selectedCredential");
        FillCredentialDetails fillCredDet = new FillCredentialDetails();
        WindowsScriptExecuter executer = new WindowsScriptExecuter();
        String fromSnapshot = request.getParameter("fromSnapshot");
        try {
            String deviceId = null;
            // In snapshot mode "deviceName" already holds the device name. Otherwise it holds a
            // numeric MO id that is mapped to a name, and a non-number makes parseLong throw into
            // the catch below.
            if(fromSnapshot.equals("true")){
                deviceId = request.getParameter("deviceName");
                 // No stored credential: a remote device uses its host resource details looked up
                 // by name and "type". The local host leaves user name and password null, since
                 // the script runs there without credentials.
                 if (credentialName == null || credentialName.equals("null")) {
                    Boolean isLocalHost = executer.isResourceLocalHost(deviceId);
                    if (!isLocalHost) {
                        HRDetails credDetails = HostResourceAPI.getInstance().getObject(deviceId, request.getParameter("type"));
                        userName = credDetails.getUserName();
                        passWord = credDetails.getPassWord();
                    }
                 } else {
                    // A named credential is read from its "CommonCredential" row, and the stored
                    // password is passed through Coding.convertFromBase before it is used.
                    Row part = fillCredDet.getWinDO(credentialName).getRow("CommonCredential");
                    userName = (String) part.get("USERNAME");
                    passWord = Coding.convertFromBase((String) part.get("PASSWORD"));
                 }
            }else{
                Long deviceIdLong = new Long(Long.parseLong(request.getParameter("deviceName")));
                deviceId = MODBUtil.getInstance().getMONameForId(deviceIdLong);
                // Here the empty string, not "null", means the user typed credentials by hand.
                // When a "credName" is also given, those credentials are first saved as a new
                // Windows credential tied to this MO id.
                if (credentialName == null || credentialName.equals("")) {
                    userName = request.getParameter("userName");
                    passWord = request.getParameter("passWord");
                    credential = request.getParameter("credName");
                    if(credential!=null && !credential.trim().equals("")){
                        Properties credProp = new Properties();
                        credProp.setProperty("username", userName);
                        credProp.setProperty("password", passWord);
                        credProp.setProperty("credentialType", "Windows");
                        credProp.setProperty("credentialName", credential);
                        credProp.setProperty("description", NmsUtil.GetString("No description for ") + credential);
                        credProp.setProperty("MOID", request.getParameter("deviceName"));
                        // A name rejected by checkName stops the request with an "errorcredential"
                        // XML element, before anything is saved or any script runs.
                        if (!fillCredDet.checkName(credential)) {
                            response.setContentType("text/html;charset=UTF-8");
                            PrintWriter out = response.getWriter();
                            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                            out.println("<response>");
                            out.println("<errorcredential>" + NmsUtil.GetString("webclient.discovery.credentialname") + "</errorcredential>");
                            out.println("</response>");
                            out.flush();
                            return null;
                        }
                        fillCredDet.updateCredentials(credProp, "add");
                    }
                }else{
                    Row part = fillCredDet.getWinDO(credentialName).getRow("CommonCredential");
                    userName = (String) part.get("USERNAME");
                    passWord = Coding.convertFromBase((String) part.get("PASSWORD"));
                }
            }
            // The executer is given a table keyed by script name, each value a vector that
            // receives the output lines. The single argument names the parent WMI class whose
            // subclasses are listed.
            Hashtable outPut_h = new Hashtable();
            String classList_vbs = "subclasses.vbs";
            Vector fileData_v = new Vector();
            outPut_h.put(classList_vbs, fileData_v);
            Vector arguments_v = new Vector();
            arguments_v.add("Win32_PerfRawData");
            // the local machine is queried without credentials
            if (executer.isResourceLocalHost(deviceId)) {
                outPut_h = executer.executeCommands(deviceId, "", "", outPut_h, arguments_v);
            }else{
                outPut_h = executer.executeCommands(deviceId, userName, passWord, outPut_h, arguments_v);
            }
            Vector result = (Vector) outPut_h.get(classList_vbs);
            // The executer signals failure through an "ErrorMsg" entry. Its text goes to the
            // client in an "error" element and no forward follows.
            String errorExeCute = (String) outPut_h.get("ErrorMsg");
            if (errorExeCute != null) {
                response.setContentType("text/html;charset=UTF-8");
                PrintWriter out = response.getWriter();
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                out.println("<response>");
                out.println("<error>" + errorExeCute + "</error>");
                out.println("</response>");
                out.flush();
                return null;
            }
            // The first two output lines are skipped and the rest are class lines. They are sorted
            // as whole strings, in place within the result vector, since subList is a view.
            List classList = result.subList(2, result.size());
            Collections.sort(classList);
            List classListNames = separateClassNames(classList);
            // Index 0 is the placeholder bean added by separateClassNames, so the class drop-down
            // opens on "select a class".
            request.setAttribute("selectedWMIClass",classListNames.get(0));
            request.setAttribute("classList", classListNames);
            // The credentials are passed on as request attributes so the next page can send them
            // back to fetchAttributes, which needs them to run the attribute script.
            request.setAttribute("userName", DataCollectionForDevice.getInstance().appendSlash(userName));
            request.setAttribute("passWord", passWord);
            request.setAttribute("deviceName", deviceId);
            request.setAttribute("fromSnapshot",fromSnapshot);
            request.setAttribute("vendorName", request.getParameter("vendorName"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return mapping.findForward("showClass");
    }

    /**
     * Lists the attributes and instances of one WMI class as XML for an asynchronous request. It
     * always returns null because the response is written directly. Attributes already chosen
     * earlier are flagged with attrAdded so the page can show them as selected.
     */
    public ActionForward fetchAttributes(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        Hashtable outPut_h = new Hashtable();
        DynaActionForm frm = (DynaActionForm)form;
        frm.set("selectedWMIClass", request.getParameter("wmiClass"));
        frm.set("selectedWMIClassDisplayName", request.getParameter("wmiClassDisplayName"));
        boolean instanceExists = true;
        String selectedAttributes = request.getParameter("attributeList");
        String[] ifSelectedattr = null;
        // Only a non-blank "attributeList" is split into selected entries; otherwise
        // ifSelectedattr stays null and every attribute is reported as not added.
        if(selectedAttributes != null &&  selectedAttributes != ""&& !selectedAttributes.trim().equals("")){
            ifSelectedattr = hashPat.split(selectedAttributes);
        }
        String deviceName = request.getParameter("deviceName");
        String wmiClass = request.getParameter("wmiClass");
        String userId = request.getParameter("userName");
        String password = request.getParameter("passWord");
        String instance = request.getParameter("instance");
        WindowsScriptExecuter executer = new WindowsScriptExecuter();

        Hashtable hashTable = new Hashtable();
        String script = "listattributes.vbs";
        hashTable.put(script, new Vector());
        Vector params = new Vector();
        params.add(wmiClass);
        // The script receives the instance wrapped in single quotes, or the literal word null when
        // no instance was requested.
        if (instance != null) {
            params.add("'" + instance + "'");
        } else {
            params.add("null");
        }
        // The local host is queried with empty user name and password whatever the request sent.
        if (executer.isResourceLocalHost(deviceName)) {
            password = "";
            userId = "";
            outPut_h = executer.executeCommands(deviceName, userId, password, hashTable, params);
        }else{
            outPut_h = executer.executeCommands(deviceName, userId, password, hashTable, params);
        }
        Vector result = (Vector) outPut_h.get(script);
        String errorExeCute = null;
        // A missing result or fewer than two lines leaves the list empty, which leads to the
        // "failattributes" error reply below.
        List attributes = (result == null || result.size() < 2) ? new ArrayList() : result.subList(2, result.size());
        OpManagerLogger.printLog(1," Attributes "+attributes.isEmpty()+" wmiClass "+wmiClass);
        try {
            if (!attributes.isEmpty()) {
                String attrLine = (String) attributes.get(0);
                String instancesLine = null;
                if (attributes.size() > 1) {
                    instancesLine = (String) attributes.get(1);
                } else {
                    instanceExists = false;
                }
                String[] attrTemp = attrPat.split(attrLine);
                String[] attrList = tabPat.split(attrTemp[1]);
                String[] instances = null;
                if (instanceExists) {
                    String[] insTemp = insPat.split(instancesLine);
                    instances = removeDuplicatesAndSort(tabPat.split(insTemp[1]));
                } else {
                    // Without an instances line, a single localized "no instances" entry is sent
                    // and no selectedIns element is written.
                    instances = new String[1];
                    instances[0] = NmsUtil.GetString("webclient.admin.wmimonitor.noinstances");
                }
                // Entries are sorted as whole strings before separateAttributes splits them into
                // four arrays. Those arrays stay index-aligned: name, description, display name
                // and data for attribute i.
                Arrays.sort(attrList);
                List separatedAttributes = separateAttributes(attrList);
                String[] attrName = (String[])separatedAttributes.get(0);
                String[] description = (String[])separatedAttributes.get(1);
                String[] attrDispName = (String[])separatedAttributes.get(2);
                String[] attrData = (String[])separatedAttributes.get(3);
                response.setContentType("text/xml");
                PrintWriter out = response.getWriter();
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                out.println("<response>");
                // On this path errorExeCute is never assigned, so the element always carries the
                // text null.
                out.println("<error>" + errorExeCute + "</error>");
                for (int i = 0; i < attrName.length; i++) {
                    // Name, display name and description are URL-encoded for transport, while the
                    // data value is written as received.
                    out.println("<attributeName>" + URLEncoder.encode(attrName[i]) + "</attributeName>");
                    out.println("<attributeDisplayName>" + URLEncoder.encode(attrDispName[i]) + "</attributeDisplayName>");
                    out.println("<description>" + URLEncoder.encode(description[i]) + "</description>");
                    out.println("<data>"+attrData[i]+"</data>");
                    boolean isSelected = true;
                    // An attribute counts as added when any earlier selected entry contains its
                    // "description::displayName" pair. Exactly one attrAdded element follows each
                    // attribute.
                    if (ifSelectedattr != null) {//check whether it is already selected
                        for (int l = 0; l < ifSelectedattr.length; l++) {
                            if (ifSelectedattr[l].contains(description[i] + "::" + attrDispName[i])) {
                                isSelected = false;
                                out.println("<attrAdded>true</attrAdded>");
                                break;
                            }
                        }
                        if (isSelected) {
                            out.println("<attrAdded>false</attrAdded>");
                        }
                    } else {
                        out.println("<attrAdded>false</attrAdded>");
                    }
                }

                // Each instance element is followed by a selectedIns element. It holds the
                // requested instance, XML-escaped, unless that is absent or "null", in which case
                // it holds the first instance in sorted order.
                if (instanceExists) {
                    for (int i = 0; i < instances.length; i++) {
                        out.println("<instances>" + instances[i] + "</instances>");
                        if (instance != null && !instance.equals("null")) {
                            out.println("<selectedIns>" + OpManagerUtil.getInstance().parseXMLChar(instance) + "</selectedIns>");
                        } else {
                            out.println("<selectedIns>" + instances[0] + "</selectedIns>");
                        }
                    }

                } else {
                    out.println("<instances>" + instances[0] + "</instances>");
                }
                out.println("</response>");
                out.flush();
            }else{
                String errorMsg = null;
                errorMsg = NmsUtil.GetString("webclient.admin.wmimonitor.failattributes");
                response.setContentType("text/xml");
                PrintWriter out = response.getWriter();
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
                out.println("<response>");
                out.println("<error>" + errorMsg + "</error>");
                out.println("</response>");
                out.flush();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Collapses names that differ only in letter case, keeping the first one seen, and returns
     * them in case-insensitive order. For ["b", "A", "a"] it adds "b", then "A" before it, and
     * drops "a" as equal to "A", giving ["A", "b"].
     */
    private String[] removeDuplicatesAndSort(String[]instances){
        Set<String> treeSet = new TreeSet(String.CASE_INSENSITIVE_ORDER);
        for(int i=0;i<instances.length;i++){
            treeSet.add(instances[i]);
        }
        int k=0;
        String[] sortedInstances = new String[treeSet.size()];
        for (Iterator it = treeSet.iterator(); it.hasNext();) {
            sortedInstances[k++] = (String)it.next();
        }
        return sortedInstances;
    }

    /**
     * Turns sorted class lines into drop-down beans. Each line is split on tabs, with field 0 as
     * the label and field 1 as the value, after a leading placeholder whose label and value are
     * the same localized text. A line without a tab makes classDetails[1] throw, and the caller's
     * catch then leaves the class list unset.
     */
    private List separateClassNames( List classList){
        List separatedClassList = new ArrayList();
        separatedClassList.add(new LabelValueBean(NmsUtil.GetString("webclient.admin.wmimonitor.selectwmiclass"), NmsUtil.GetString("webclient.admin.wmimonitor.selectwmiclass")));
        String classInfo = null;
        Iterator itr = classList.iterator();
        while(itr.hasNext() ){
            classInfo = (String)itr.next();
            String[] classDetails = tabPat.split(classInfo);
            separatedClassList.add(new LabelValueBean(classDetails[0],classDetails[1]));
        }
        return separatedClassList;
    }

    /**
     * Splits each "::"-separated attribute entry and returns four parallel arrays in a fixed
     * order: full entries, descriptions, display names and data. fetchAttributes reads them back
     * by index 0 to 3. Every entry needs at least four fields, or the index 3 access throws.
     */
    private ArrayList separateAttributes(String[] list){
        ArrayList<String[]> separatedAttributes = new ArrayList();
        String[] attrExplanation = null;
        int j=0;
        String[] attributes = new String[list.length];
        String[] classInfoArray = new String[list.length];
        String[] classInfoArrayDispName = new String[list.length];
        String[] classInfoArrayData = new String[list.length];
        for(int i=0;i<list.length;i++){
            // j always equals i here, so each output slot matches its input entry. The full entry,
            // not just a field, is kept as the attribute name that later comes back to saveData.
            attrExplanation = colonPat.split(list[i]);
            attributes[j]= list[i];
            // Field 2 is the description, with the script's "No Description" swapped for localized
            // text. Field 3 is the display name, and the optional field 4 is a data value,
            // otherwise localized "no data". For "a::b::No Description::Disp" this gives "Not
            // Present", "Disp" and "no data".
            classInfoArray[j] = attrExplanation[2].equals("No Description") ? NmsUtil.GetString("Not Present") : attrExplanation[2];
            classInfoArrayDispName[j] = attrExplanation[3];
            if(attrExplanation.length>4){
                classInfoArrayData[j] = attrExplanation[4];
            }else{
                classInfoArrayData[j] = NmsUtil.GetString("webclient.reports.view.nodata");
            }
            j++;
        }
        separatedAttributes.add(attributes);
        separatedAttributes.add(classInfoArray);
        separatedAttributes.add(classInfoArrayDispName);
        separatedAttributes.add(classInfoArrayData);
        return separatedAttributes;
    }

    /**
     * Saves the selected attributes of one WMI class as monitors. The class is registered first
     * through updateWMIClass, and its id is used as a string from then on.
     */
    public ActionForward saveData(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        Long graphId = null;
        DynaValidatorForm addForm = (DynaValidatorForm) request.getSession().getAttribute("AddNewDeviceTypeForm");
        DynaActionForm dynaForm = (DynaActionForm)form;
        String deviceName = (String)dynaForm.get("deviceName");
        String selectedWMIClass = (String)dynaForm.get("selectedWMIClass");
        String selectedWMIClassDisplayName = (String)dynaForm.get("selectedWMIClassDisplayName");
        String[] attributes =  (String[])dynaForm.get("attribute");
        String[] instances = (String[])dynaForm.get("selectedInstance");
        String classId = CustomWMIDbUtil.getInstance().updateWMIClass(selectedWMIClass).toString();
        String fromSnapshot = request.getParameter("fromSnapshot");
        String vendorName = request.getParameter("vendorName");
        String interval=(String)dynaForm.get("interval");
        String moType = "";
        // The MO type is looked up by device name in snapshot mode and by numeric MO id otherwise.
        // A failed lookup leaves it as the empty string, which addWMIMonitor then appends to
        // renamed graphs.
        try{
        	if(fromSnapshot.equals("true")){
            	moType = DeviceDetailsUtil.getDeviceType(deviceName);
            }else{
                moType = CustomWMIDbUtil.getInstance().getMOTypeForMoid(Long.parseLong(deviceName));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // An absent interval defaults to "15". addWMIMonitor multiplies the value by 60 when it
        // reuses an existing graph, which shows the value is in minutes.
        if(interval==null){
            interval="15";
        }
      // Snapshot mode saves everything in one call. The returned graph id is stored as
      // "maxgraphid" on the session wizard form only when both exist; the action form is then
      // reset and the list page shown.
      if(fromSnapshot.equals("true")){
            Long graphIdFromWMI = CustomWMIDbUtil.getInstance().addWMIMonitors(deviceName,selectedWMIClassDisplayName,attributes,instances,vendorName,classId,interval,moType);
            if(graphIdFromWMI != null){
                if(addForm != null){
                    addForm.set("maxgraphid",graphIdFromWMI.toString());
                }
            }
            dynaForm.initialize(mapping);
            return mapping.findForward("showList");
        }else{
            // Outside snapshot mode the session wizard form must be present, because its
            // "selectedMonitorNames" list is read and extended by every addWMIMonitor call.
            ArrayList existingMonitorNames = (ArrayList)addForm.get("selectedMonitorNames");
            // One monitor is built per attribute when no instance is selected, otherwise one per
            // attribute and instance pair: two attributes and three instances give six calls.
            // graphId stays null throughout, so addCustomMonitor always receives null.
            for(int i=0;i<attributes.length;i++){
                if(instances.length==0){
                    WMIObject wmi = CustomWMIDbUtil.getInstance().getWMIObject(URLEncoder.encode(attributes[i]),null,selectedWMIClassDisplayName);
                     addWMIMonitor(wmi, classId,interval,existingMonitorNames,request,addForm,graphId,moType);
                }else{
                    for(int j=0;j<instances.length;j++){
                        WMIObject wmi = CustomWMIDbUtil.getInstance().getWMIObject(URLEncoder.encode(attributes[i]),instances[j],selectedWMIClassDisplayName);
                        addWMIMonitor(wmi, classId,interval,existingMonitorNames,request,addForm,graphId,moType);
                    }
                }
            }
            dynaForm.initialize(mapping);
            request.setAttribute("success", "successfully updated wmi monitors");
            return mapping.findForward("configure");
        }
    }

    /**
     * Adds one WMI monitor to the session wizard and chooses between three cases by graph name.
     * The shared existingMonitorNames list is updated and written back after every addition, so a
     * name seen earlier in the same saveData loop is not added twice. Exceptions are caught here,
     * so one failing monitor does not stop the loop in saveData.
     */
    private void addWMIMonitor(WMIObject wmi,String classId,String interval,ArrayList existingMonitorNames,HttpServletRequest request,DynaValidatorForm addForm,Long graphId,String moType){
        try{
            Properties existingGraphProps = GraphInfoDBUtil.getInstance().getSingleGraphInfo(wmi.getGraphName());
            OpManagerLogger.printLog(1,"GraphName :::"+wmi.getGraphName()+" props ::: "+existingGraphProps);
            // No graph with this name yet: new properties are built and passed to addCustomMonitor
            // with the interval exactly as given.
            if(existingGraphProps ==null){
                Properties props = CustomWMIDbUtil.getInstance().getNewGraphProps(wmi,wmi.getInstance(),classId,interval);
                OpManagerLogger.printLog(1,"GraphID :::"+props.get(GraphConstants.GRAPHID) + "existMonitorsList "+existingMonitorNames + "Boolean::"+existingMonitorNames.contains(wmi.getGraphName()));
                if(!existingMonitorNames.contains(wmi.getGraphName())){
                    props.setProperty(GraphConstants.TIMEINTERVAL,interval);
                    WebClientGraphUtil.getInstance().addCustomMonitor(request, addForm, props,true,"add",graphId);
                    existingMonitorNames.add(wmi.getGraphName());
                    addForm.set("selectedMonitorNames",existingMonitorNames);
                }
            }else{
                Properties tempProps = existingGraphProps;
                Long classIdFromGraphInfo = Long.parseLong(classId);
                // A graph exists and a data definition for this graph name and class id exists
                // too. The stored properties object itself is reused with its interval converted
                // to seconds, so "15" becomes "900", and it is appended to "selectedMonitorList".
                boolean ispdexist=GraphInfoDBUtil.getInstance().doesWMIPDExist(wmi.getGraphName(),classIdFromGraphInfo);
                OpManagerLogger.printLog(1,"GraphID :::"+tempProps.get(GraphConstants.GRAPHID) + "Classid " +classId);
                if(ispdexist){
                    String intervalInSeconds = String.valueOf(Integer.parseInt(interval.toString())*60);
                    tempProps.setProperty(GraphConstants.TIMEINTERVAL,intervalInSeconds);
                    ArrayList<Properties> selectedMonList = (ArrayList<Properties> )addForm.get("selectedMonitorList");
                    OpManagerLogger.printLog(1,"GraphID :::" + tempProps.get(GraphConstants.GRAPHID) + "existMonitorsList " + existingMonitorNames + "Boolean::" + existingMonitorNames.contains(wmi.getGraphName()));
                    if(!existingMonitorNames.contains(wmi.getGraphName())){
                        selectedMonList.add(tempProps);
                        existingMonitorNames.add(wmi.getGraphName());
                        addForm.set("selectedMonitorNames",existingMonitorNames);
                    }
                    // The list is written back to both the form and the request even when nothing
                    // was appended, so the page always shows the current selection.
                    addForm.set("selectedMonitorList",selectedMonList);
                    request.setAttribute("selectedMonitorList",selectedMonList);
                }else{
                    // The name exists but belongs to another class, so name, description and
                    // display name get the MO type appended to keep them apart. A graph named "X"
                    // on type "T" becomes "X.T", and the duplicate check below uses that new name.
                    wmi.setGraphName(wmi.getGraphName()+"."+moType);
                    wmi.setDescription(wmi.getDescription() +" for " +moType);
                    wmi.setDisplayName(wmi.getDisplayName()+" - " +moType);
                    Properties props = CustomWMIDbUtil.getInstance().getNewGraphProps(wmi,wmi.getInstance(),classId,interval);
                    if(!existingMonitorNames.contains(wmi.getGraphName())){
                        props.setProperty(GraphConstants.TIMEINTERVAL,interval);
                        WebClientGraphUtil.getInstance().addCustomMonitor(request, addForm, props,true,"add",graphId);
                        existingMonitorNames.add(wmi.getGraphName());
                        addForm.set("selectedMonitorNames",existingMonitorNames);
                    }
                }
            }
            }catch(Exception e){
                e.printStackTrace();
            }
    }

  /**
   * Checks whether WMI access works for a device during snapshot setup and reports the result as
   * XML. A credential mapped to the MO id in "WMICredentialMap" is tested by name. Otherwise the
   * host resource details for the device name and "type" are tested, and when there are none the
   * "configure credential" warning is sent without any test.
   */
  public ActionForward fetchSnapshotCredential(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response){
        String deviceName = request.getParameter("deviceName");
        String moid=request.getParameter("moid");
        ProcessMonitorDBUtil dBUtil=ProcessMonitorDBUtil.getInstance();
        String credName=dBUtil.getDevAssociatedCred("WMICredentialMap",new Long(moid));
        String error = null;
        try{
            HRDetails credDetails=null;
            if(credName==null){
                   credDetails = HostResourceAPI.getInstance().getObject(deviceName, request.getParameter("type"));
                  if(credDetails==null){
                    error=NmsUtil.GetString("webclient.admin.wmimonitor.configurecred");
                  }
            }
            if(error==null){
            Properties credProps=new Properties();
            // global=false sends the user name and password directly to checkWMI, while
            // global=true makes it use the named stored credential.
            if(credName==null){
                credProps.setProperty("global","false");
                credProps.setProperty("devicename", deviceName);
                credProps.setProperty("username", credDetails.getUserName());
                credProps.setProperty("password", credDetails.getPassWord());
            }
            else{
                credProps.setProperty("global","true");
                credProps.setProperty("nonSnmpCredentialName", credName);
                credProps.setProperty("devicename", deviceName);
            }
            CredentialTest checker=new CredentialTest();
            boolean isWmiValid=checker.checkWMI(credProps);
            if(!isWmiValid){
                error=NmsUtil.GetString("webclient.login.loginfailed.message");
            }
            }
            PrintWriter out=response.getWriter();
            response.setContentType("text/xml");
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            // When no error was found the warning element carries the text null, and
            // selectedCredential is null whenever no credential is mapped.
            out.println("<warning>"+error+"</warning>");
            String credentialName = (credName!=null) ? OpManagerUtil.getInstance().parseXMLChar(credName) : null;
            out.println("<selectedCredential>"+credentialName+"</selectedCredential>");
            out.println("</response>");
            out.flush();
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reports for a numeric device id whether it is the local host and which credential it uses,
     * as XML. A mapped credential name is sent XML-escaped. Otherwise the user name from the
     * device's host resource details is sent, without the password, or the "configure credential"
     * warning when there are none.
     */
    public ActionForward getWMICredentials(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        String message = null;
        WindowsScriptExecuter executer = new WindowsScriptExecuter();
        Long deviceId = new Long(request.getParameter("deviceId"));
        ProcessMonitorDBUtil dBUtil=ProcessMonitorDBUtil.getInstance();
        String credName=dBUtil.getDevAssociatedCred("WMICredentialMap",deviceId);
        try{
            String deviceName = MODBUtil.getInstance().getMONameForId(deviceId);
             boolean isLocal = executer.isResourceLocalHost(deviceName);
            response.setContentType("text/xml");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println("<localhost>"+isLocal+"</localhost>");
            if (credName == null) {
                HRDetails credDetails = HostResourceAPI.getInstance().getHRDetails(deviceName);
                if (credDetails != null) {
                    out.println("<username>" + credDetails.getUserName() + "</username>");
                    // Inside this branch credName is null, so the selectedCredential and warning
                    // elements both carry the text null.
                    String credentialName = (credName!=null) ? OpManagerUtil.getInstance().parseXMLChar(credName) : null;
                    out.println("<selectedCredential>"+credentialName+"</selectedCredential>");
                    out.println("<warning>"+message+"</warning>");
                }else{
                    message=NmsUtil.GetString("webclient.admin.wmimonitor.configurecred");
                    out.println("<warning>"+message+"</warning>");
                }
            }else{
                String credentialName = (credName!=null) ? OpManagerUtil.getInstance().parseXMLChar(credName) : null;
                out.println("<selectedCredential>"+credentialName+"</selectedCredential>");
                out.println("<warning>"+message+"</warning>");
            }
           
            out.println("</response>");
            out.flush();
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
