/*
 * Drives the device-package admin screens: creating, copying and editing a package's system OIDs,
 * icon, ping interval, vendor, category, monitors and thresholds, plus small XML lookups. execute
 * picks a path in a fixed order: isCopyAs, then Save, then the operation parameter; lookup
 * branches write XML or text to the response and return null, the rest fill the form and request
 * attributes and forward to a named mapping. saveData routes to saveAdd or saveUpdate, each
 * writing one DataObject, and updateDevices then prepares the result page's device lists.
 * Monitor-editing operations read vendormonitors and selectedMonitorList, which earlier MAIN,
 * applytemplate or getvendormonitors calls stored in the form.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.client.devicetype.DeviceTemplateUpdateUtil;
import com.adventnet.me.opmanager.server.devicetype.ApplyDeviceType;
import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.DevicePackageUtil;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.ThresholdSupport;
import com.adventnet.me.opmanager.server.util.XmlUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.topodb.DBServer;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.persistence.WritableDataObject;

import java.io.File;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;
import org.w3c.dom.Element;

public class AddNewDeviceTypeAction extends Action {

    /**
     * Falls through to mapping.findForward(operation) at the end whenever no branch returns
     * earlier, so an unmatched operation value, MAIN, or a failed Save all end at the forward
     * named by the current operation string.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Struts passes null when the mapping declares no form; a bare instance then stands in so
        // the get and set calls below have an object to work on.
        DynaValidatorForm fform = (DynaValidatorForm) form;
        if(fform == null) {
            fform = new DynaValidatorForm();
        }
        String operation = request.getParameter("operation");
        // Passed through as a String attribute for the forwarded page; later steps such as
        // loadDevPackData and saveAdd overwrite it with a Long.
        String typeid=request.getParameter("typeid");
        if(typeid!=null)
        {
            request.setAttribute("typeid",typeid);
        } 

        // Copy-as path: the OIDs arrive as one comma-separated form string, and saving always uses
        // add, so saveAdd takes the new name from the typeName parameter instead of the form.
        if ("true".equals(request.getParameter("isCopyAs"))) {
            //get the parameters
            String oidList = (String) (fform.get("oidArrayString"));
            String typeName = request.getParameter("typeName");

            // StringTokenizer skips empty fields, so "A,,B" yields A and B and an empty string
            // yields an empty list; saveAdd reads the result as oidList.
            StringTokenizer st = new StringTokenizer(oidList,",");

            ArrayList list = new ArrayList();
            while(st.hasMoreTokens()){
                list.add(st.nextToken());
            }

            fform.set("oidList", list);
            // Only the status message depends on the save; updateDevices runs either way, and on
            // failure the page shows the failure attribute saveAdd set.
            if(saveData(request, fform, "add")) {
                request.setAttribute("type", typeName);
                request.setAttribute("statusmessage",NmsUtil.GetString("webclient.admin.devicetype.modifiedsuccessfully"));
            }

            return(updateDevices(mapping, request, fform));
        }
        
        // Set for every request that gets past the copy-as path, including the lookup branches
        // that write their own response.
        request.setAttribute("showShare", "true");
        // Save path: the form's operationname, not the operation parameter, selects add or modify.
        // If saving fails, operation keeps that value, none of the branches below matches add or
        // modify, and the request ends at the forward of the same name.
        if(request.getParameter("Save")!=null)
        {

            String oidList = (String) (fform.get("oidArrayString"));

            StringTokenizer st = new StringTokenizer(oidList,",");

            ArrayList list = new ArrayList();
            while(st.hasMoreTokens()){
                list.add(st.nextToken());
            }

            fform.set("oidList", list);
            operation = (String) fform.get("operationname");         
            if (saveData(request, fform, operation)) {
                if(operation.equals("add"))
                {
                    // For an add started from a device snapshot, the device and display names go
                    // back to the page; updateDevices separately reads the dName and dpName
                    // request parameters to place that device on the selected side.
                    Object oper = fform.get("operation");
                    if(oper.equals("fromSNAPSHOT")) {
                        Object dName = fform.get("dName");
                        Object dpName = fform.get("dpName");
                        request.setAttribute("dName",dName);
                        request.setAttribute("dpName",dpName);
                        request.setAttribute("operation", oper);
                    }

                    request.setAttribute("customDT", Boolean.toString(true));
                    request.setAttribute("statusmessage",NmsUtil.GetString("webclient.admin.devicetype.addedsuccessfully"));

                }
                else if(operation.equals("modify"))
                {
                    request.setAttribute("typeid", ((Long)fform.get("typeid")).toString());
                    request.setAttribute("type", fform.get("typename"));
                    request.setAttribute("statusmessage",NmsUtil.GetString("webclient.admin.devicetype.modifiedsuccessfully"));
                    // After a modify, packages for which doesCustomDevPack is true get
                    // updateMyDeviceTemplateStatus(dtId, true); customDT carries that result to
                    // the page.
                    Long dtId = (Long)fform.get("typeid"); 
                    boolean isCR = DevicePackageHandler.getInstance().doesCustomDevPack(dtId);
                    request.setAttribute("customDT", Boolean.toString(isCR));
                    if(isCR)
                    {
                        DevicePackageHandler.getInstance().updateMyDeviceTemplateStatus(dtId, true);                    
                    }                    
                }
                return(updateDevices(mapping, request, fform));
            }
        }

        // A missing or empty operation defaults to MAIN, which loads the edit page.
        if(operation==null || operation.equals(""))
        {
            operation="MAIN";

        }
        else if(operation.equals("share"))
        {
            // Share: the package content is serialized to bytes and sent as an UPLOAD_TEMPLATE
            // patch request; the XML reply carries a single output element with the message.
            String typeIdStr = request.getParameter("typeid");
            Long devPackId = new Long(typeIdStr);
            Element doc = DevicePackageHandler.getInstance().getDevicePackageContent(devPackId);
            DeviceTemplateUpdateUtil util = DeviceTemplateUpdateUtil.getInstance();
            Hashtable patchRequest = new Hashtable();
            patchRequest.put("XMLDOCUMENT", XmlUtil.getBytes(doc));
            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            String msg = null;
            // Synchronizing on the shared util instance serializes concurrent share requests
            // around sendPatchRequest and the version bookkeeping. A null reply counts as failure;
            // a reply without ROW_ID still reports success but records no version.
            synchronized(util) {
                Hashtable h1 = util.sendPatchRequest("UPLOAD_TEMPLATE", patchRequest);
                if (h1 == null) {
                    msg = NmsUtil.GetString("Problem in Exporting Device Templates.");
                }
                else {
                    Long templateRowId = (Long) h1.get("ROW_ID");
                    if(templateRowId != null)
                    {
                        DevicePackageHandler.getInstance().addMyDeviceTemplateVersion(devPackId, templateRowId, false);
                    }
                    msg = NmsUtil.GetString("Device Template exported successfully.");
                }
            }
            out.println("<output>"+msg+"</output>");
            out.println("</response>");
            out.println("\n\n");
            out.flush();
            // Returning null tells Struts the response is already written, so no forward happens.
            return null;                
        }
        else if(operation.equals("apply"))
        {
            // Only requestid=first does the work; any other value leaves operation as apply and
            // the request ends at the apply forward below.
            String requestID = request.getParameter("requestid");
            String toReplace = request.getParameter("toReplaceExistingMonitors");
            if(requestID != null && requestID.equals("first"))
            {
                String devices = request.getParameter("devices");
                Long typeID  = Long.valueOf(request.getParameter("typeid"));
                // The caller's applyid is echoed back on success and replaced by 0 when applying
                // throws; replacing existing monitors is requested only by a case-insensitive true
                // in toReplaceExistingMonitors.
                String retVal = request.getParameter("applyid");
                try
                {
                    ApplyDeviceType applyDeviceType = new ApplyDeviceType();
                    applyDeviceType.applyDeviceType(devices, DevicePackageHandler.getInstance().getDevicePackageContent(typeID), (toReplace != null && toReplace.equalsIgnoreCase("true")));
                }
                catch(Exception e) { e.printStackTrace(); retVal = "0"; }
                response.setContentType("text/html");
                PrintWriter out = response.getWriter();
                // Escaped because applyid comes straight from the request and is written into the
                // response body.
                out.println(escapeHtml(retVal));
                out.flush();
                return null;
            }
        }
        else if(operation.equals("getvendormonitors"))
        {

            // vendormonitors maps each category key to an inner map whose values are Properties
            // holding at least GRAPHID and DISPLAYNAME; updateMonitor, selectmonitors and delete
            // read the same shape.
            String vendorName = request.getParameter("vendorName");
            String categoryID = request.getParameter("categoryID");
            Long vendorID = GraphInfoDBUtil.getInstance().getVendorID(vendorName);
            fform.set("vendorName",vendorName);
            Map vendormonitors = DevicePackageHandler.getInstance().getVendorGraphs(vendorID);
            // With a category, the standard graphs are merged in; putAll replaces a whole vendor
            // entry when both maps share an outer key rather than merging their inner maps.
            if(categoryID != null){
                Long categoryIDLong = new Long(categoryID);
                Map standardGraphs = DevicePackageHandler.getInstance().getStandardGraphs(categoryIDLong,vendorName);
                vendormonitors.putAll(standardGraphs);
            }
            // Stored in the form so a later updateMonitor call can find the Properties for a
            // chosen graph id.
            fform.set("vendormonitors",vendormonitors);
            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            Iterator categoryItr = vendormonitors.entrySet().iterator();
            while (categoryItr.hasNext()) {
		Map.Entry category = (Map.Entry) categoryItr.next();
                Map categoryMap = (Map) category.getValue();
                Iterator itrMap = categoryMap.entrySet().iterator();
                while (itrMap.hasNext()) {
                    Map.Entry pairs = (Map.Entry) itrMap.next();
                    Properties props = (Properties) pairs.getValue();
                    Long graphid = (Long)props.get("GRAPHID");
                    String displayname = (String)props.get("DISPLAYNAME");
                    out.println("<graph>");
                    out.println("<graphid>"+graphid.toString()+"</graphid>");
                    // Display names are escaped for the XML; graph ids are Long values and are
                    // written as they are.
                    out.println("<displayname>"+escapeHtml(displayname)+"</displayname>");
                    out.println("</graph>");
                }
            }
            out.println("</response>");
            out.println("\n\n");
            out.flush();
	    return null;
	}
        else if(operation.equals("showalldevices"))
        {

            // seleceddevices is the comma-separated list of devices already chosen on the page;
            // only devices outside it are returned.
            String devices = request.getParameter("seleceddevices");
            StringTokenizer st = new StringTokenizer(devices,",");
            ArrayList list = new ArrayList();
            while(st.hasMoreTokens())
            {
                list.add(st.nextToken());
            }

            Vector vDeviceList=null;
            Vector vDisplayName=null;
            String state = request.getParameter("state");
            Properties props = new Properties();
            Properties unknownList = new Properties();

            // state=true lists every device, otherwise only those of type Unknown; each result
            // holds parallel vectors list and displayList, where index x in one matches index x in
            // the other.
            if(state.equals("true"))
            {

                props = DeviceDetailsUtil.getDeviceLists();                         
                vDeviceList = (Vector)props.get("list");
                vDisplayName = (Vector)props.get("displayList");

            }
            else
            {
                unknownList = DeviceDetailsUtil.getDeviceListsByType("Unknown");
                vDeviceList = (Vector)unknownList.get("list");
                vDisplayName = (Vector)unknownList.get("displayList");
            }

            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
	    int dsize = vDeviceList.size();
	    for(int x=0; x<dsize; x++) {
                String dvce = (String)vDeviceList.elementAt(x);
                // Example: seleceddevices="a,b" with list [a, b, c] writes only c, using the
                // display name at the same index.
                if(!list.contains(dvce)){
                    String displayName = (String)vDisplayName.elementAt(x);
                    out.println("<device>");
                    out.println("<name>"+escapeHtml(dvce)+"</name>");
                    out.println("<displayname>"+escapeHtml(displayName)+"</displayname>");
                    out.println("</device>");
                }
	    }
            out.println("</response>");
            out.println("\n\n");
            out.flush();

	    return null;
        }
        else if(operation.equals("checkdevicetemplate"))
        {
            // The name is trimmed before the lookup, so " X " and "X" give the same answer; the
            // output element carries true or false.
            String dTName = request.getParameter("devicetype");
            boolean isDevPackExists = DevicePackageHandler.getInstance().doesDevPackExist(dTName.trim());
            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println("<output>"+isDevPackExists+"</output>");
            out.println("</response>");
            out.println("\n\n");
            out.flush();
            return null;
        }
        else if(operation.equals("updateMonitor"))
        {
            // Edits the form's selectedMonitorList for one graph id: status=add copies the
            // matching Properties out of vendormonitors, status=remove drops one entry, and any
            // other status changes nothing. The reply is always true.
            String graphId = request.getParameter("graphid");
            String executionStatus = request.getParameter("status");
            Long graphid = new Long(graphId);

            if(executionStatus.equals("add"))
            {
                // selectedMonitorList must already be a list in the form; every Properties whose
                // GRAPHID matches, across all categories, is appended.
                ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");
                Map vendorMonitorList = (Map)fform.get("vendormonitors");
                Iterator categoryItr = vendorMonitorList.entrySet().iterator();
                while (categoryItr.hasNext()) {
                    Map.Entry category = (Map.Entry) categoryItr.next();
                    Map categoryMap = (Map) category.getValue();
                    Iterator itrMap = categoryMap.entrySet().iterator();
                    while (itrMap.hasNext()) {
                        Map.Entry pairs = (Map.Entry) itrMap.next();
                        Properties props = (Properties) pairs.getValue();
                        Long graphid1 = (Long)props.get("GRAPHID");
                        if(graphid1.equals(graphid)) {
                            selectedMonitorList.add(props);
                        }
                    }
	        }

                fform.set("selectedMonitorList", selectedMonitorList);

            }
            else if(executionStatus.equals("remove"))
            {

                ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");

                int len1 = selectedMonitorList.size();
                // Only the first entry with this id is removed; the break is required because
                // remove shifts later entries down while len1 still holds the old size.
                for(int j = 0; j < len1 ; j++)
                {
                    Properties props = (Properties)selectedMonitorList.get(j);
                    Long gid = (Long)props.get("GRAPHID");
                    if(gid.equals(graphid))
                    {
                        selectedMonitorList.remove(j);
                        break;
                    }
                }

                fform.set("selectedMonitorList", selectedMonitorList);
            }

            boolean status = true;
            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println("<output>"+status+"</output>");
            out.println("</response>");
            out.println("\n\n");
            out.flush();
            return null;

        }
        else if(operation.equals("isoidpresent"))
        {

            // typeid is null while adding a new package, so checkOID then gets a null id alongside
            // the operationname mode. Its result is written into the response unchanged.
            Long typeId = (Long)fform.get("typeid");
            String oidstring = request.getParameter("oid").trim();
            String typeIdStr=null;
            if(typeId!=null){
                typeIdStr=typeId.toString();
            }
            String isPresent = DevicePackageHandler.getInstance().checkOID((String)fform.get("operationname"), typeIdStr, oidstring);
            response.setContentType("text/xml; charset=utf-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println(isPresent);
            out.println("</response>");
            out.println("\n\n");
            out.flush();
            return null;

        }
        else if(operation.equals("applytemplate"))
        {
            // Loads the existing package into the form, then goes straight to the
            // device-assignment page that updateDevices prepares.
            if(! loadDevPackData(request, fform)) {
                return(mapping.findForward("devicetypelist"));
            }
            return(updateDevices(mapping, request, fform));
        }
        if(operation.equals("MAIN"))
        {

            // operationmode chooses what MAIN loads: modify fills the form from the stored
            // package, add starts a new one, and any other value only gets the lists set after
            // this block.
            String operationname = request.getParameter("operationmode");
            fform.reset(mapping, request);
            ArrayList vendorList = getVendorList();
            if(operationname!=null && operationname.equals("modify")) {
                // On failure loadDevPackData has already set the failure attribute, and the user
                // is sent back to the package list.
                if(! loadDevPackData(request, fform)) {
                    return(mapping.findForward("devicetypelist"));
                }
            }
            else if (operationname!=null && operationname.equals("add"))
            {

                // operationfrom must be present when adding; fromSNAPSHOT starts the new package
                // from an existing device named by deviceName.
                String oper = request.getParameter("operationfrom");
                if(oper.equals("fromSNAPSHOT"))
                {
                    String dName = request.getParameter("deviceName");
                    String dpName =request.getParameter("dispName");
                    request.setAttribute("dName", dName);
                    request.setAttribute("dpName",dpName);

                    // For an SNMP device whose sysOID no package has yet, that OID is passed to
                    // the page as the sysoid attribute.
                    ApplyDeviceType applyDeviceType = new ApplyDeviceType();
                    boolean isSNMPDevice = applyDeviceType.checkSNMP(dName);
                    if(isSNMPDevice)
                    {
                        String sysOID = applyDeviceType.getSysOID(dName);
                        if(sysOID!=null)
                        {
                            ArrayList sysObjIdList = new ArrayList();
                            sysObjIdList.add(sysOID);
                            Map map = DevicePackageHandler.getInstance().getDevicePacksForOIDs(sysObjIdList);
                            if(map.isEmpty())
                            {
                                request.setAttribute("sysoid",sysOID);
                            }
                        }
                    }
                    fform.set("dName", dName);
                    fform.set("dpName", dpName);
                }

                fform.initialize(mapping);

                // The first vendor in the list is the default for a new package, so the list must
                // not be empty.
                String vendorName = (String)vendorList.get(0);
                Long vendorID = GraphInfoDBUtil.getInstance().getVendorID(vendorName);
                fform.set("vendorName",vendorName);
                request.setAttribute("vendorName", vendorName);
                Map vendormonitors = DevicePackageHandler.getInstance().getVendorGraphs(vendorID);
                // No category is chosen yet for a new package, so null is passed as the category.
                Map standardGraphs = DevicePackageHandler.getInstance().getStandardGraphs(null,vendorName);
                vendormonitors.putAll(standardGraphs);
                request.setAttribute("vendormonitors", vendormonitors);
                fform.set("vendormonitors",vendormonitors);

                // imagename is read after initialize, so the page gets the form's configured
                // initial icon name.
                request.setAttribute("imagename", (String)fform.get("imagename"));
                request.setAttribute("operation", oper.toString());
                fform.set("operation",oper);


            }
            // These run for every MAIN request: vendor list, categories and the icon files the
            // page offers.
            fform.set("vendorList", vendorList);
            fform.set("operationname", operationname);
            loadCategories(fform);            
            request.setAttribute("Filenames", getImageMap());
            request.setAttribute("vendorList", vendorList);
            request.setAttribute("operationname", operationname);            


        }

        // showmonitors is tested by a new if rather than else-if; a MAIN request matches none of
        // the branches below and ends at the MAIN forward.
        if(operation.equals("showmonitors"))
        {

            request.setAttribute("selectedMonitorList", fform.get("selectedMonitorList"));
            return mapping.findForward("showmonitors");

        }

        else if(operation.equals("removemonitor"))
        {
            // Same first-match removal as the remove status of updateMonitor, but the shortened
            // list is rendered by the showmonitors page instead of an XML reply.
            String graphid = request.getParameter("graphid");
            Long graphId = new Long(graphid);
            ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");

            int len1 = selectedMonitorList.size();
            for(int j = 0; j < len1 ; j++)
            {
                Properties props = (Properties)selectedMonitorList.get(j);
                Long gid = (Long)props.get("GRAPHID");
                if(gid.equals(graphId))
                {
                    selectedMonitorList.remove(j);
                    break;
                }
            }

            fform.set("selectedMonitorList", selectedMonitorList);
            request.setAttribute("selectedMonitorList", fform.get("selectedMonitorList"));
            return mapping.findForward("showmonitors");


        }
        else if(operation.equals("selectmonitors"))
        {
            // maxgraphid comes from the form when set there, else from the request, and is passed
            // on only when one of them has it.
            String maxGraphID=(String)fform.get("maxgraphid");
            if(maxGraphID==null){
                maxGraphID = request.getParameter("maxgraphid");
            }
            if(maxGraphID!=null){
                request.setAttribute("maxgraphid",maxGraphID);
            }
            Map vendormonitors = (Map)fform.get("vendormonitors");
            request.setAttribute("monitorsList", vendormonitors);
            // The page preselects monitors by id, so the selected Properties are reduced to their
            // GRAPHID values as a Long array; System.arraycopy checks each element's type and
            // throws ArrayStoreException on a non-Long.
            ArrayList selGraphidList = new ArrayList();
            ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");
            int len1 = selectedMonitorList.size();
            for(int j = 0; j < len1 ; j++)
            {
                Properties props = (Properties)selectedMonitorList.get(j);
                selGraphidList.add((Long)props.get("GRAPHID") );
            }
            Object[] selarray = selGraphidList.toArray();
            Long[] selvendgraphid = new Long[selarray.length];
            System.arraycopy(selarray,0,selvendgraphid,0,selarray.length);

            // When Windows event log management is supported, a package name containing win in any
            // case, such as "Windows Servers", makes the page show the WMI monitor option.
            if(EventLogUtil.doesOpMSupportWinEvtLogMgmt()) // No I18N
            {
                String typeName = (String)fform.get("typename"); // No I18N
                if(typeName != null && typeName.toLowerCase().indexOf("win") != -1) // No I18N
                {
                    request.setAttribute("showwmimonitor",true); // No I18N
                }
            }
            fform.set("selectedVendorMonitors",selvendgraphid);
            request.setAttribute("selectedVendorMonitors",selvendgraphid);
            return (mapping.findForward("selectmonitors"));


        }
        else if(operation.equals("delete"))
        {
            ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");
            String graphId = request.getParameter("graphid");
            Long graphid = new Long(graphId.trim());
            // The graph is deleted through deleteCustomGraph first; the form lists are adjusted
            // only when that reports success, otherwise the page is forwarded to with no list
            // attributes set.
            boolean deleted = DevicePackageHandler.getInstance().deleteCustomGraph(graphid);
            if(deleted)
            {
                String graphid1 = request.getParameter("graphid");
                Long graphId1 = new Long(graphid1);
                selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");
                int len1 = selectedMonitorList.size();
                for(int j = 0; j < len1 ; j++)
                {
                    Properties props = (Properties)selectedMonitorList.get(j);
                    Long gid = (Long)props.get("GRAPHID");
                    if(gid.equals(graphId1))
                    {
                        selectedMonitorList.remove(j);
                        break;
                    }
                }

                fform.set("selectedMonitorList", selectedMonitorList);
                request.setAttribute("selectedMonitorList", fform.get("selectedMonitorList"));
		Map vendormonitors = (Map)fform.get("vendormonitors");
		boolean graphRemoved = false;
		Iterator categoryItr = vendormonitors.entrySet().iterator();
		while (categoryItr.hasNext()) {
		    Map.Entry category = (Map.Entry) categoryItr.next();
                    Map categoryMap = (Map) category.getValue();
                    Iterator itrMap = categoryMap.entrySet().iterator();
                    while (itrMap.hasNext()) {
                        Map.Entry pairs = (Map.Entry) itrMap.next();
			String key = (String)pairs.getKey();
                        Properties props = (Properties) pairs.getValue();
                        Long graphid2 = (Long)props.get("GRAPHID");
                        if(graphid2.equals(graphId1)) {
			    // Removes the graph from its inner category map; the break right after leaves the
			    // inner loop, so that iterator is never advanced after its map changed.
			    categoryMap.remove(key);
			    graphRemoved=true;
			    break;
                        }
			if(graphRemoved){
			    break;
			}
                    }
                }
		request.setAttribute("monitorsList", vendormonitors);
                // Rebuilds the preselection id array the same way selectmonitors does, so the
                // redrawn page matches the shortened list.
                ArrayList selGraphidList = new ArrayList();
                int len = selectedMonitorList.size();
                for(int i = 0; i < len ; i++)
                {
                    Properties props = (Properties)selectedMonitorList.get(i);
                    selGraphidList.add((Long)props.get("GRAPHID") );
                }
                Object[] selarray = selGraphidList.toArray();
                Long[] selvendgraphid = new Long[selarray.length];
                System.arraycopy(selarray,0,selvendgraphid,0,selarray.length);
                fform.set("selectedVendorMonitors",selvendgraphid);
                request.setAttribute("selectedVendorMonitors",selvendgraphid);
                return (mapping.findForward("selectmonitors"));
            }
            else
            {
                return (mapping.findForward("selectmonitors"));
            }

        }

        else if(operation.equals("updatemonitors"))  
        {
            // Reconciles the ids ticked on the page with the Properties already selected: kept ids
            // reuse their existing Properties with whatever settings they hold, and only new ids
            // are fetched with getMonitorProps.
            Long[] selectedMonitors = (Long[])fform.get("selectedVendorMonitors");
            HashMap intersectionList = new HashMap();
            ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");
            int len1 = selectedMonitorList.size();
            for(int j = 0; j < len1 ; j++)
            {
                Properties props = (Properties)selectedMonitorList.get(j);
                Long graphId = (Long)props.get("GRAPHID");
                intersectionList.put(graphId,props);
            }
            ArrayList commonGraphIds = new ArrayList();
            ArrayList graphToGet = new ArrayList();
            Properties graphAttribs=null;

            // Example: existing ids [10, 20] and ticked [30, 20] give commonGraphIds [props 20]
            // and graphToGet [30]; 10 is dropped, and the result is [props 20, props 30], kept
            // entries first in ticked order, fetched ones after.
            for(int x=0; x<selectedMonitors.length; x++) {
                Long graphid = selectedMonitors[x];
                if((graphAttribs=(Properties)intersectionList.remove(graphid))!=null) {
                    commonGraphIds.add(graphAttribs);
                }
                else {
                    graphToGet.add(graphid);
                }
            }

            if(!graphToGet.isEmpty()){
                List list = DevicePackageHandler.getInstance().getMonitorProps(graphToGet.toArray());
                commonGraphIds.addAll(list);
            }
            request.setAttribute("success", "Monitor list updated");
            fform.set("selectedMonitorList", commonGraphIds);
            request.setAttribute("selectedMonitorList", commonGraphIds);
            return (mapping.findForward("selectmonitors"));        
        }
        // MONITOR has no work of its own and ends at the MONITOR forward.
        if(operation.equals("MONITOR")){

        }

        // Forwards to the mapping named by operation, which covers MAIN, a failed Save and any
        // value without its own branch.
        return (mapping.findForward(operation));
    }


    /**
     * Fills two parallel vectors in the category map's iteration order, ids in categoryList and
     * display names in categoryDisplayList at the same index.
     */
    private void loadCategories(DynaValidatorForm fform) {
        Vector vCategory = new Vector();
        Vector vCategoryDisplay = new Vector();        
        Map categoryMap = DevicePackageHandler.getInstance().getCategories();
        Iterator itr = categoryMap.keySet().iterator();
        while(itr.hasNext()) {
            Object category = itr.next();
            vCategory.add(category);
            Object categoryDisplay = categoryMap.get(category);
            vCategoryDisplay.add(categoryDisplay);
        }
     
        fform.set("categoryList", vCategory);
        fform.set("categoryDisplayList", vCategoryDisplay);  
    }

    /**
     * Maps each plain file in the DeviceImage folder under AIM_ROOT to its web path, skipping
     * subfolders; router.png maps to /webclient/common/images/DeviceImage/router.png. File.list
     * returns null when the folder is missing or unreadable, and the loop then throws
     * NullPointerException.
     */
    private HashMap getImageMap() throws Exception {
        String iconDir = NmsUtil.AIM_ROOT+ File.separator + "webclient" + File.separator +
                         "common" + File.separator + "images" + File.separator + "DeviceImage";
        File dir = new File(iconDir);
        String[] arr = dir.list();
        HashMap map = new HashMap();
        for(int i=0; i<arr.length; i++) {
            String name = arr[i];
            File f1 = new File(iconDir + File.separator + name);
            boolean exists = f1.isDirectory();
            if(! exists) {
                String nameval = "/webclient/common/images/DeviceImage/"+name;
                map.put(name,nameval);
            }
        }
        return(map);
    }

    /**
     * MAIN uses the first entry of this list as the default vendor for a new package.
     */
    private ArrayList getVendorList() throws Exception {
        GraphInfoDBUtil graphDBUtil = GraphInfoDBUtil.getInstance();
        return graphDBUtil.getAllVendorDetails();
    }


    /**
     * Any operation other than add or modify returns false without setting a failure message.
     */
    private boolean saveData(HttpServletRequest request, DynaValidatorForm fform, String operation) throws Exception {
        if (operation.equals("add")) {
            return saveAdd(request, fform);
        } else if (operation.equals("modify")) {
            return saveUpdate(request, fform);
        }
        return(false);
    }


    /**
     * Loads the stored package as one DataObject, edits its rows to match the form (OIDs, ping
     * interval, icon, vendor, category, monitors) and writes everything back with a single
     * DataAccess.update, then updates thresholds. A DataAccessException sets the failure attribute
     * and returns false; other exceptions propagate out of execute.
     */
    private boolean saveUpdate(HttpServletRequest request, DynaValidatorForm fform) throws Exception {
        Long typeId = (Long)fform.get("typeid");
        if(typeId == null) {
            request.setAttribute("failure", NmsUtil.GetString("Device package details not found to update"));
            return(false);
        }
        DataObject existingDO = null;
        String typeName = null;
        try {
            DevicePackageHandler handler = DevicePackageHandler.getInstance();
            existingDO = handler.getDevicePackData(typeId);
            Row packRow = existingDO.getRow("DevicePackage");
            if(packRow == null) {
                request.setAttribute("failure", "Device package details not found");
                return(false);
            }

            typeName = (String)packRow.get("DEVICETYPE");

            //System OID
            ArrayList sysOIDs = (ArrayList)(((ArrayList)fform.get("oidList")).clone());
            Row typeToOidRow = null;
            Iterator oidItr = existingDO.getRows("DeviceTypeToSysOID", packRow);
            while(oidItr.hasNext()) {
                typeToOidRow = (Row)oidItr.next();
                String oid = (String) typeToOidRow.get("SYSOID");
                if(sysOIDs.contains(oid)) {
                    sysOIDs.remove(oid);
                }
                else {
                    oidItr.remove();
                    existingDO.deleteRow(typeToOidRow);
                }
            }

            // Only OIDs new to this package are checked against other packages; any conflict
            // returns false before the database write below is reached. One conflict names the OID
            // and its package, several list just the OIDs.
            if(!sysOIDs.isEmpty()){
                Map otherDevicePacks = DevicePackageHandler.getInstance().getDevicePacksForOIDs(sysOIDs);
                if(!otherDevicePacks.isEmpty()){
                    if(otherDevicePacks.size() == 1){
                        String oid = (String)otherDevicePacks.keySet().iterator().next();
                        String dPack = (String)otherDevicePacks.get(oid);
                        request.setAttribute("failure", MessageFormat.format(NmsUtil.GetString("System OID {0} is already associated to the device package {1}"), oid, dPack));
                    }
                    else{
                        request.setAttribute("failure", MessageFormat.format(NmsUtil.GetString("The System OIDs {0} are already associated to some other device packages"), otherDevicePacks.keySet().toString()));
                    }
                    return false;
                }
            }

            Iterator itr = sysOIDs.iterator();
            while(itr.hasNext()) {
                Row typeOIDRow = new Row("DeviceTypeToSysOID");
                typeOIDRow.set("DEVICETYPEID", typeId);
                typeOIDRow.set("SYSOID", itr.next());
                existingDO.addRow(typeOIDRow);
            }

            //icon
            String imageName = (String) fform.get("imagename");

            // The ping interval must be a whole number after trimming; a non-numeric value throws
            // NumberFormatException, which the catch below does not handle.
            String pingIntervalinUI = (String)fform.get("pinginterval");
            pingIntervalinUI = pingIntervalinUI.trim();
            long interval = Long.parseLong(pingIntervalinUI);
            packRow.set("PINGINTERVAL",new Long(interval));

            // Icon handling runs only when the name changed; handleIcons and the type-to-icon map
            // are updated at this point, ahead of the database write.
            if(!((String)packRow.get("ICONNAME")).equals(imageName)) {
                packRow.set("ICONNAME", imageName);
                OpManagerWebClientUtil.getInstance().handleIcons(typeName, imageName,"modify");
                OpManagerServerUtil.setTypeVsIconMap(typeName, imageName);
            }
            existingDO.updateRow(packRow);

            // The vendor link is replaced only when the request carries updateVendor=true. A vendor
            // name not yet known is created first.
            String updateVend = request.getParameter("updateVendor"); // No I18N
            if(updateVend != null && updateVend.equals("true")) {
                String vendorName = (String)fform.get("vendorName");
                Row vendorRow = null;
                if(vendorName != null) {
                    Long vendId = GraphInfoDBUtil.getInstance().getVendorID(vendorName);
                    if(vendId == null) {
                        vendId = GraphInfoDBUtil.getInstance().addNewVendor(vendorName);
                    }
                    vendorRow = existingDO.getRow("DevicePackageToVendor", packRow);
                    if(vendorRow != null) {
                        existingDO.deleteRow(vendorRow);
                    }
                    vendorRow = new Row("DevicePackageToVendor");
                    vendorRow.set("DEVICETYPEID", packRow.get("DEVICETYPEID"));
                    vendorRow.set("VENDORID", vendId);
                    existingDO.addRow(vendorRow);
                }
            }


            // Category of DP
            Long category = (Long)fform.get("category");
            // Long.MAX_VALUE in the form means no category, the value loadDevPackData sets when
            // the package has none: an existing link is deleted, a missing one is not added, and a
            // different id updates the link.
            Row catRow = existingDO.getRow("DevicePackageToCategory", packRow);
            if(catRow != null) {
                if(category.longValue() == Long.MAX_VALUE) {
                    existingDO.deleteRow(catRow);
                }
                else if(! category.equals((Long)catRow.get("CATEGORYID"))) {
                    catRow.set("CATEGORYID", category);
                    existingDO.updateRow(catRow);
                }
            }
            else if(category.longValue() != Long.MAX_VALUE) {
                catRow = new Row("DevicePackageToCategory");
                catRow.set("DEVICETYPEID", packRow.get("DEVICETYPEID"));
                catRow.set("CATEGORYID", category);
                existingDO.addRow(catRow);
            }


            // The vendor id is read from existingDO after the vendor step above and passed to
            // addGraph for each monitor; it stays null when no vendor row is found.
            Row vendorRow = existingDO.getRow("DevicePackageToVendor", packRow);
            Long vNameId = null;
            if(vendorRow != null){
                vNameId = (Long)vendorRow.get("VENDORID");
            }


            //Graphs
            ArrayList monitorList = (ArrayList)fform.get("selectedMonitorList");
            int monlen = monitorList.size();
            Properties monProps = new Properties();
            Properties newGraphIds = new Properties();
            boolean add = true;
            String graphname = null;

            // Collects, for each monitor kept, its polling interval and failure threshold into
            // newGraphIds keyed by graph id, calling addGraph for it on the way.
            for(int i = 0; i < monlen ; i++)             {
                add = true;
                Properties props = (Properties)monitorList.get(i);
                graphname = props.getProperty("name");
                // a custom monitor already listed earlier under the same name is skipped
                if((props.getProperty("Description").equals("Custom Monitor"))) // No I18N
                {
                    // Example: names [X custom, Y, X custom] keep the first two and skip the
                    // third; the backward scan compares against every earlier entry, custom or
                    // not.
                    for(int z = i - 1; z >= 0; z--)
                    {
                        Properties p = (Properties)monitorList.get(z);
                        String t = p.getProperty("name");
                        if(t.equals(graphname))
                        {
                            add = false;
                            break;
                        }
                    }
                }
                if(add)
                {
                    Long graphid = (Long)props.get("GRAPHID");
                    DevicePackageHandler.getInstance().addGraph(props, graphid, vNameId);

                    // TIMEINTERVAL defaults to 5 and FAILURETHRESHOLD to 1 when absent; the
                    // threshold stays a String here and is parsed when the row is written.
                    long timeInterval = 5;
                    String timeIntString = props.getProperty(GraphConstants.TIMEINTERVAL, "5");
                    timeInterval = Long.parseLong(timeIntString);

                    Properties intervalProps = new Properties();
                    intervalProps.put("interval", new Long(timeInterval));

                    String failureThreshold = props.getProperty(GraphConstants.FAILURETHRESHOLD, "1");
                    intervalProps.put(GraphConstants.FAILURETHRESHOLD, failureThreshold);

                    newGraphIds.put(graphid, intervalProps);
                }
            }



            //update monitors
            Row monitorRow = null;
            Long drpGraphId = null;
            // Brings the stored monitor rows in line with newGraphIds. Example: stored {1, 2} and
            // new {2, 3}: 1 is deleted, 2 is updated and removed from newGraphIds, and the loop
            // after this one adds 3 as a new row.
            Iterator monitorItr = existingDO.getRows("DevicePackageToGraph", packRow);
            while(monitorItr.hasNext()) {
                monitorRow = (Row)monitorItr.next();
                drpGraphId = (Long)monitorRow.get("GRAPHID");
                if(newGraphIds.containsKey(drpGraphId)) {

                    // Removing the entry here keeps the next loop from adding a second row for a
                    // graph that already has one.
                    monProps = (Properties)newGraphIds.remove(drpGraphId);
                    monitorRow.set("DTINTERVAL", (Long)monProps.get("interval"));
                    monitorRow.set("DTCONSECUTIVETIME", new Long((String)monProps.get(GraphConstants.FAILURETHRESHOLD)));
                    existingDO.updateRow(monitorRow);
                }
                else {
                    monitorItr.remove();
                    existingDO.deleteRow(monitorRow);
                }
            }


            //new graphs
            Row newMonitor = null;
            Long newDrpGraphId = null;
            Iterator keyItr = newGraphIds.keySet().iterator();
            while(keyItr.hasNext()) {
                newDrpGraphId = (Long)keyItr.next();
                newMonitor = new Row("DevicePackageToGraph");
                newMonitor.set("DEVICETYPEID", typeId);
                newMonitor.set("GRAPHID", newDrpGraphId);
                monProps = (Properties)newGraphIds.get(newDrpGraphId);
                newMonitor.set("DTINTERVAL", (Long)monProps.get("interval"));
                newMonitor.set("DTCONSECUTIVETIME", new Long((String)monProps.get(GraphConstants.FAILURETHRESHOLD)));
                existingDO.addRow(newMonitor);
            }

            // All row changes above reach the database in this one call; thresholds are handled
            // after it using the full monitorList, including entries skipped as repeated custom
            // monitors.
            DataAccess.update(existingDO);
            updateThresholds(monitorList, typeId);
        }
        catch(DataAccessException dae) {
            dae.printStackTrace();
            request.setAttribute("failure", "Unable to update : " + dae.getMessage());
            return(false);
        }
        // DBServer's OID data is refreshed only after a successful write, so the package's new OID
        // list is reflected there.
        DBServer.filterList.refreshOIDData();
        request.setAttribute("success", MessageFormat.format( NmsUtil.GetString("Device Package {0} successfully updated") , new Object[]{typeName}));
        return(true);
    }


    /**
     * For each monitor, a THRESHOLDENABLED other than Enabled, missing included, removes any
     * threshold stored for this package and graph. When enabled and the stored name equals the new
     * one, the threshold object is deleted and added again so its new properties apply; otherwise
     * the new name is recorded first and the object is added only if that succeeds.
     */
    private void updateThresholds(ArrayList graphList, Long devicePackId) {
        int len = graphList.size();
        for(int i = 0; i < len ; i++) {
            Properties graphProp = (Properties)graphList.get(i);
            Long graphid = (Long)graphProp.get("GRAPHID");
            String thresholdEnabled = graphProp.getProperty("THRESHOLDENABLED");
            if((thresholdEnabled == null) || (thresholdEnabled != null && !(thresholdEnabled.equals("Enabled")))) {
                String devicePackGraphThresholdName =
                        DevicePackageHandler.getInstance().getDevicePackGraphThresholdName(devicePackId, graphid);
                if(devicePackGraphThresholdName != null) {
                    ThresholdSupport.getInstance().deleteThresholdObject(devicePackGraphThresholdName);
                    DevicePackageHandler.getInstance().deleteDevicePackGraphThresholdName(devicePackGraphThresholdName);
                }
                continue;
            }
            // Enabled entries must carry THRESHOLDPROPS with a name property.
            Properties thresholdProp = (Properties)graphProp.get("THRESHOLDPROPS");
            String thresholdName = thresholdProp.getProperty("name");
            String devicePackGraphThresholdName =
                    DevicePackageHandler.getInstance().getDevicePackGraphThresholdName(devicePackId, graphid);
            if(devicePackGraphThresholdName != null && devicePackGraphThresholdName.equals(thresholdName)) {
                ThresholdSupport.getInstance().deleteThresholdObject(devicePackGraphThresholdName);
                ThresholdSupport.getInstance().addThresholdObject(devicePackGraphThresholdName, thresholdProp);
            }
            else {

                boolean success = DevicePackageHandler.getInstance().addDevicePackGraphThresholdName(devicePackId, graphid, thresholdName);
                if(success)
                {
                    ThresholdSupport.getInstance().addThresholdObject(thresholdName, thresholdProp);
                }
            }
        }
    }



    /**
     * Validates the name, then builds one DataObject holding the package row and its
     * custom-package, category, vendor, OID, monitor and threshold rows and stores it with a
     * single DataAccess.add. A DataAccessException sets failure and returns false; any other
     * exception propagates.
     */
    private boolean saveAdd(HttpServletRequest request, DynaValidatorForm fform) throws Exception {
        String typeName = null;
        if("true".equals(request.getParameter("isCopyAs"))) {
            typeName = request.getParameter("typeName");
        }
        else {
            typeName = (String) fform.get("typename");
        }
        // The name must be present: after trimming, an empty result is rejected and a null one
        // throws.
        typeName = typeName.trim();
        if(typeName.equals("")) {
            request.setAttribute("failure", NmsUtil.GetString("Device package name could not be empty"));
            return(false);
        }
        //if a device package with this name already exists, don't add.
        boolean isDPExist = DevicePackageHandler.getInstance().doesDevPackExist(typeName);
        if(isDPExist) {
            request.setAttribute("failure", NmsUtil.GetString("A device package with this name already exists."));    // No I18N
            return(false);
        }

        ArrayList sysOIDs = (ArrayList)fform.get("oidList");
        String iconName = (String)fform.get("imagename");
        Long categoryId = (Long)fform.get("category");
        // The ping interval is trimmed here and parsed when the row is built; a non-numeric value
        // throws NumberFormatException, which the catch below does not handle.
        String pingIntervalinUI = (String)fform.get("pinginterval");
        pingIntervalinUI = pingIntervalinUI.trim();
        String vendorName = (String)fform.get("vendorName");
        try
        {

            DataObject dO = new WritableDataObject();
            Row row = new Row("DevicePackage");
            row.set("DEVICETYPE", typeName);
            row.set("ICONNAME", iconName);
            row.set("PINGINTERVAL", new Long(pingIntervalinUI));
            dO.addRow(row);


            Row customRow = new Row("CustomDevicePackage");
            // Each child row takes DEVICETYPEID from the new package row before anything is
            // written, linking it to that row within the DataObject.
            customRow.set("DEVICETYPEID", row.get("DEVICETYPEID"));
            dO.addRow(customRow);

            // Long.MAX_VALUE stands for no category, so no category row is added.
            if(categoryId.longValue() != Long.MAX_VALUE) {
                Row catRow = new Row("DevicePackageToCategory");
                catRow.set("DEVICETYPEID", row.get("DEVICETYPEID"));
                catRow.set("CATEGORYID", categoryId);
                dO.addRow(catRow);
            }


            Row vendorRow = null;
            Long vIds = null;
            // A vendor name not yet known is created as a new vendor; its id goes into the vendor
            // link and into addGraph for each monitor.
            if (vendorName != null) {
                vIds = GraphInfoDBUtil.getInstance().getVendorID(vendorName);
                if (vIds == null) {
                    vIds = GraphInfoDBUtil.getInstance().addNewVendor(vendorName);
                }
                vendorRow = new Row("DevicePackageToVendor");
                vendorRow.set("DEVICETYPEID", row.get("DEVICETYPEID"));
                vendorRow.set("VENDORID", vIds);
                dO.addRow(vendorRow);
            }


            Iterator itr = sysOIDs.iterator();
            while(itr.hasNext()) {
                Row oidRow = new Row("DeviceTypeToSysOID");
                oidRow.set("DEVICETYPEID", row.get("DEVICETYPEID"));
                oidRow.set("SYSOID", itr.next());
                dO.addRow(oidRow);
            }



            ArrayList selectedMonitorList = (ArrayList)fform.get("selectedMonitorList");



            // Each selected monitor gets a DevicePackageToGraph row with its interval (default 5)
            // and failure threshold (default 1), and addGraph is called for it before the
            // DataObject is stored.
            int selMonIdLen = selectedMonitorList.size();
            for(int i=0; i<selMonIdLen; i++) {
                Properties props = (Properties)selectedMonitorList.get(i);
                Long vendid = null;
                if(vIds!=null) {
                    vendid = vIds;
                }
                else {
                    vendid = null;
                }
                Long graphid = (Long)props.get("GRAPHID");
                DevicePackageHandler.getInstance().addGraph(props, graphid, vendid);

                Row monitorRow = new Row("DevicePackageToGraph");
                monitorRow.set("DEVICETYPEID", row.get("DEVICETYPEID"));
                monitorRow.set("GRAPHID", props.get("GRAPHID"));

                long timeInterval = 5;
                String timeIntString = props.getProperty(GraphConstants.TIMEINTERVAL, "5");
                timeInterval = Long.parseLong(timeIntString);
                monitorRow.set("DTINTERVAL", new Long(timeInterval));

                long failureThreshold = 1;
                String failuretime = props.getProperty(GraphConstants.FAILURETHRESHOLD, "1");
                failureThreshold = Long.parseLong(failuretime);
                monitorRow.set("DTCONSECUTIVETIME", new Long(failureThreshold));
                dO.addRow(monitorRow);

                // An enabled threshold adds a DeviceToGraphToThreshold row linked through the
                // monitor row's DEVICEGRAPHID and registers the threshold object right away, ahead
                // of DataAccess.add.
                String thresholdEnabled = props.getProperty("THRESHOLDENABLED");
                if(thresholdEnabled != null && thresholdEnabled.equals("Enabled")) {
                    Properties thresholdProp = (Properties)props.get("THRESHOLDPROPS");
                    String thresholdName = thresholdProp.getProperty("name");
                    Row thresholdRow = new Row("DeviceToGraphToThreshold");
                    thresholdRow.set("DEVICEGRAPHID", monitorRow.get("DEVICEGRAPHID"));
                    thresholdRow.set("THRESHOLDNAME", thresholdName);
                    dO.addRow(thresholdRow);
                    ThresholdSupport.getInstance().addThresholdObject(thresholdName, thresholdProp);
                }
            }

            DataAccess.add(dO);
            // The new id is looked up by name after the write and exposed as typeid, overwriting
            // any typeid attribute set earlier in the request.
            Long typeId = DevicePackageUtil.getInstance().getDevicePackageID(typeName);
            request.setAttribute("typeid", typeId);
            request.setAttribute("type", typeName);
            OpManagerWebClientUtil.getInstance().handleIcons(typeName, iconName,"add");
        }
        catch(DataAccessException dae) {
            dae.printStackTrace();
            request.setAttribute("failure", "Unable to add : " + dae.getMessage());
            return(false);
        }
        DBServer.filterList.refreshOIDData();
        request.setAttribute("success", MessageFormat.format( NmsUtil.GetString("Device Package {0} successfully added") , new Object[]{typeName}));
        return(true);
    }


    /**
     * Fills the form and request from the stored package named by the typeid parameter: vendor,
     * current monitors, name, icon, ping interval, OIDs, category and the merged vendor and
     * standard graph map. Returns false with a failure attribute when typeid is missing or the
     * package data cannot be read; vendor and monitor fields are set before that check, so they
     * remain in the form on failure.
     */
    private boolean loadDevPackData(HttpServletRequest request, DynaValidatorForm fform) throws Exception {
        String typeIdStr = request.getParameter("typeid");
        if(typeIdStr == null) {
            request.setAttribute("failure", "Device package not found");
            return(false);
        }

        Long typeId = new Long(typeIdStr);
        Long typeVendorId = DevicePackageHandler.getInstance().getDeviceTypeVendorID(typeId);
        String vendName = DevicePackageHandler.getInstance().getVendorName(typeVendorId);
        fform.set("vendorName",vendName);
        request.setAttribute("vendorName", vendName);

        ArrayList existingGrphProps = DevicePackageUtil.getInstance().getDeviceTypeGraphs(typeId);
        int grpListSize = existingGrphProps.size();
        // selectedMonitors and selectedMonitorNames are parallel to selectedMonitorList: entry i
        // of each comes from the same Properties.
        Long[] selectedMonitors = new Long[grpListSize];
        ArrayList selectedMonitorNames = new ArrayList();
        for(int i=0; i<grpListSize; i++) {
            selectedMonitors[i] = (Long)((Properties)existingGrphProps.get(i)).get("GRAPHID");
            selectedMonitorNames.add(((Properties)existingGrphProps.get(i)).get(GraphConstants.GRAPHNAME));
        }

        fform.set("selectedMonitorList", existingGrphProps);
        fform.set("selectedMonitors",selectedMonitors);
        fform.set("selectedMonitorNames",selectedMonitorNames);
        request.setAttribute("selectedMonitorList", existingGrphProps);
        request.setAttribute("selectedMonitors",selectedMonitors);
        request.setAttribute("selectedMonitorNames",selectedMonitorNames);

        DataObject devPackDO = DevicePackageHandler.getInstance().getDevicePackageData(typeId);
        if(devPackDO == null) {
	    	request.setAttribute("failure", "Device package details not found");
            return(false);
	    }
        try {
            Row packRow = devPackDO.getRow("DevicePackage");
            if(packRow == null) {
                request.setAttribute("failure", "Device package details not found");
                return(false);
            }

            fform.set("typename", packRow.get("DEVICETYPE"));
            fform.set("typeid", typeId);
            request.setAttribute("typeid", typeId);
            fform.set("imagename", packRow.get("ICONNAME"));
            // The stored interval is shown as text, matching the String the save methods trim and
            // parse.
            Long interval = (Long)packRow.get("PINGINTERVAL");
            String pingIntervalinUI = interval.toString();
            fform.set("pinginterval",pingIntervalinUI);

            ArrayList oidList = new ArrayList();
            Iterator oidItr = devPackDO.getRows("DeviceTypeToSysOID", packRow);
            Row oidRow = null;
            while(oidItr.hasNext()) {
                oidRow = (Row)oidItr.next();
                oidList.add(oidRow.get("SYSOID"));
            }

            // Without a category row the form gets Long.MAX_VALUE, the value both save methods
            // treat as no category, while categoryId stays null for the standard-graph lookup.
            Long categoryId = null;
            Row catRow = devPackDO.getRow("DevicePackageToCategory", packRow);
            if(catRow != null) {
                categoryId = (Long)catRow.get("CATEGORYID");
                fform.set("category", categoryId);
            }
            else {
                fform.set("category", new Long(Long.MAX_VALUE));
            }


            fform.set("oidList", oidList);
            //vendor monitors preparation..

            Map vendormonitors = DevicePackageHandler.getInstance().getVendorGraphs(typeVendorId);
            Map standardGraphs = DevicePackageHandler.getInstance().getStandardGraphs(categoryId,vendName);
            vendormonitors.putAll(standardGraphs);
            request.setAttribute("vendormonitors", vendormonitors);
            fform.set("vendormonitors",vendormonitors);
            request.setAttribute("oidList", oidList);
            request.setAttribute("typename", fform.get("typename"));
            request.setAttribute("imagename", fform.get("imagename"));
            request.setAttribute("authorize", "true");
            return(true);
        }
        catch(Exception ex) {
            // Any exception while reading the rows is printed and reported as package not found.
            ex.printStackTrace();
        }
        request.setAttribute("failure", "Device package details not found");
        return(false);
    }

    /**
     * Prepares the device-assignment page: devices of the package's type become selected, Unknown
     * devices not already selected become available, each side kept as parallel name and
     * display-name vectors. It always forwards to SUCCESS.
     */
    private ActionForward updateDevices(ActionMapping mapping, HttpServletRequest request, DynaValidatorForm fform) {
        String devType = (String) fform.get("typename");
        Properties typeDevices =  DeviceDetailsUtil.getDeviceListsByType(devType);
        Properties unknownDevices = DeviceDetailsUtil.getDeviceListsByType("Unknown");
        String devdisname = request.getParameter("dpName");
        String devname = request.getParameter("dName");
        Vector vDisplayName = (Vector)typeDevices.get("displayList");
        Vector availableDisplayNames=null;
        Vector allNames = null;
        Vector availableNames = null;
        allNames = (Vector)typeDevices.get("list");
        // A non-blank dName parameter is added to the selected side with dpName as its display
        // name; the vectors returned by DeviceDetailsUtil are changed directly rather than copied.
        if(devname !=null) {
            devname = devname.trim();
            if(!devname.equals("")) {
                allNames.addElement(devname);
                vDisplayName.addElement(devdisname);
            }
        }
        fform.set("selectedDisplayDevices",vDisplayName);
        fform.set("selectedDevices",allNames);
        availableNames = (Vector)unknownDevices.get("list");
        availableDisplayNames = (Vector)unknownDevices.get("displayList");

        // Display names and names are filtered in separate passes, and Vector.remove drops only
        // the first equal element. Example: Unknown names [a, b, c] with selected [b] leave [a, c]
        // available.
        int len1 = vDisplayName.size();
        for(int i = 0; i < len1 ; i++)
        {
            if(availableDisplayNames.contains(vDisplayName.elementAt(i)))  {
                availableDisplayNames.remove(vDisplayName.elementAt(i));
            }
        }

        int len = allNames.size();
        for(int i=0; i<len; i++) {
            if(availableNames.contains(allNames.elementAt(i))) {
                availableNames.remove(allNames.elementAt(i));
            }
        }
        fform.set("availableDisplayDevices",availableDisplayNames);
        fform.set("availableDevices",availableNames);
        request.setAttribute("typename", fform.get("typename"));
        return(mapping.findForward("SUCCESS"));
    }

    /**
     * Returns null for null. Example: a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
     */
    private static String escapeHtml(String value) {
        if(value == null) {
            return null;
        }
        // The ampersand must be replaced first. Done later, it would turn the entities made by the
        // other replacements into text such as "&amp;lt;".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
