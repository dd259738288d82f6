/*
 * Bulk editing of a device type's SNMP graphs and their thresholds, working on the
 * "selectedMonitorList" held in the session's "AddNewDeviceTypeForm". A request without "Save"
 * prepares a page. "bulkeditthreshold" copies each listed graph's interval and threshold into the
 * BulkForm under "field-graphId" keys, and "addbulkgraphs" settles the next graph ID. A request
 * with "Save" reads those keys back from the BulkForm map. It either rewrites the thresholds of
 * listed graphs through addThreshold or appends up to ten new graphs through addBulkGraph.
 * Intervals are held in seconds on the monitor properties and shown in whole minutes on the form.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.webclient.admin.customgraph.BulkForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class BulkEditDeviceGraphAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        ActionForward forward = null;
        BulkForm bulkform = (BulkForm)form;
        bulkform.init();
        // The device type form is shared through the session rather than passed in, and every
        // branch below reads or rewrites its selectedMonitorList or maxgraphid, so it must already
        // be stored in the session under this name.
        DynaValidatorForm dynaForm = (DynaValidatorForm) request.getSession().getAttribute("AddNewDeviceTypeForm");
        // The presence of Save, not its value, selects the save path; BulkGraph then decides
        // whether the map holds rows of new graphs or per-graph threshold edits of the existing
        // list.
        if(request.getParameter("Save")!=null )
        {
            HashMap map = bulkform.getMap();
            if(request.getParameter("BulkGraph") != null) {
                addBulkGraph(dynaForm,request,map);
                request.setAttribute("success","Graph updated");
                return mapping.findForward("addbulkgraphs");
            }
            else
            {
                addThreshold(dynaForm,map);
                request.setAttribute("success","Threshold updated");
                return mapping.findForward("bulkconfigure");

            }

        }
        // Reached only when Save is absent; an operation other than the two handled here leaves
        // forward null, so execute returns null.
        final String operation = request.getParameter("operation");
       if(operation.equals("bulkeditthreshold"))
       {
           ArrayList<Properties> mysel = (ArrayList<Properties>) dynaForm.get("selectedMonitorList");
           dynaForm.set("selectedMonitorList",mysel);  
           final int selSize = mysel.size();
           for (int index=0;index<selSize;index++)
           {
               Properties mons = mysel.get(index);


              Long graphId = (Long) mons.get("GRAPHID");
              // TIMEINTERVAL is stored as a seconds string while the form shows whole minutes, so
              // "300" becomes 5 and "90" is truncated to 1.
              long interVal = new Long((String)mons.get(GraphConstants.TIMEINTERVAL))/60;
              bulkform.setValue("interval-" +graphId.toString(),String.valueOf(interVal));
              // Maps the row position to its graph ID, for example key "0" to the first graph's
              // ID, so rows can be enumerated in list order.
              bulkform.setValue(String.valueOf(index),graphId.toString());
               Properties g = (Properties) mons.get("THRESHOLDPROPS");
               // addThreshold later trims thresholdType, thresholdValue and rearmValue for every
               // listed graph, so the else branch fills blanks to make sure each key holds a
               // string rather than being absent.
               if(g != null)
               {
                   bulkform.setValue("thresholdType-" +graphId.toString(), g.getProperty("thresholdType"));
                   bulkform.setValue("thresholdValue-" +graphId.toString(), g.getProperty("thresholdValue"));
                   bulkform.setValue("rearmValue-" +graphId.toString(), g.getProperty("rearmValue"));
                   bulkform.setValue("thresholdTextualType-" +graphId.toString(), g.getProperty("thresholdTextualType"));
                   bulkform.setValue("thresholdTextValue-" +graphId.toString(), g.getProperty("thresholdTextValue"));
                   bulkform.setValue("rearmTextualType-" +graphId.toString(), g.getProperty("rearmTextualType"));
                   bulkform.setValue("rearmTextValue-" +graphId.toString(), g.getProperty("rearmTextValue"));
                   bulkform.setValue("checkNumeric-" +graphId.toString(), g.getProperty("checkNumeric"));
               }
               else
               {
                    bulkform.setValue("thresholdType-" +graphId.toString(), "");
                   bulkform.setValue("thresholdValue-" +graphId.toString(), "");
                   bulkform.setValue("rearmValue-" +graphId.toString(),  "");
                   bulkform.setValue("thresholdTextualType-" +graphId.toString(),  "");
                   bulkform.setValue("thresholdTextValue-" +graphId.toString(), "");
                   bulkform.setValue("rearmTextualType-" +graphId.toString(), "");
                   bulkform.setValue("rearmTextValue-" +graphId.toString(), "");
                   bulkform.setValue("checkNumeric-" +graphId.toString(), "");
               }

           }
           // The list is exposed as a request attribute as well as staying on the session form.
           request.setAttribute("selectedMonitorList",mysel);
           return mapping.findForward("bulkconfigure");
       }
       
        if(operation.equals("addbulkgraphs")) {
            // Clears values left in the form's map so the add page starts with empty rows.
            bulkform.clearMap();
            // The next graph ID is taken from the session form first, then from the request
            // parameter. A new maximum is fetched from GRAPHDETAILS.GRAPHID only when both are
            // null, and it is stored back on the session form so later requests reuse it.
            String maxGraphID =(String) dynaForm.get("maxgraphid");
            if(maxGraphID==null)
            {
                maxGraphID=request.getParameter("maxgraphid");
            }
            if(maxGraphID != null)
            {
                request.setAttribute("maxgraphid", maxGraphID);
            }
            else
            {
                Long num=null;
                num = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID");
                dynaForm.set("maxgraphid",num.toString());
                request.setAttribute("maxgraphid", num.toString());
            }
            forward = mapping.findForward("addbulkgraphs");
        }

        return forward;
    }


    /**
     * Writes edited values from the BulkForm map back onto each monitor in selectedMonitorList,
     * keyed by its GRAPHID, changing the monitors in place. The interval is always replaced. If
     * there was no threshold before and a value is given, a new one is created. If there was one
     * and a value is given, it is replaced but keeps its name. If there was one and both values
     * are blank, it is removed. With no threshold before and no value given, only the interval
     * changes.
     */
    private void addThreshold(DynaValidatorForm dynaValidatorForm, HashMap map){
        ArrayList monitorList = (ArrayList<Properties>) dynaValidatorForm.get("selectedMonitorList");
        final int size = monitorList.size();
        for (int index = 0; index < size; ++index) {
            final Properties monitorDetails = (Properties) monitorList.get(index);

            String graphId = ((Long) monitorDetails.get("GRAPHID")).toString();

            // interval, thresholdType, thresholdValue and rearmValue are trimmed, so the map must
            // hold each of these keys for every listed graph, as the bulkeditthreshold branch sets
            // up.
            final String interval = ((String) map.get("interval-"+graphId)).trim();
            String thresholdType = ((String)map.get("thresholdType-"+graphId)).trim();
            final String thresholdValue = ((String)map.get("thresholdValue-"+graphId)).trim();
            final String rearmValue = ((String)map.get("rearmValue-"+graphId)).trim();
            final String thresholdTextualType = (String)map.get("thresholdTextualType-"+graphId);
            final String thresholdTextValue = (String)map.get("thresholdTextValue-"+graphId);
            final String rearmTextualType = (String)map.get("rearmTextualType-"+graphId);
            final String rearmTextValue = (String)map.get("rearmTextValue-"+graphId);
            final String checkNumeric = (String)map.get("checkNumeric-"+graphId);

            // Converts minutes back to seconds, so "5" becomes "300". A non-numeric interval
            // throws NumberFormatException, leaving monitors earlier in the list already updated.
            final String timeInterval = String.valueOf(Integer.parseInt(interval) * 60);
            monitorDetails.put(GraphConstants.TIMEINTERVAL, timeInterval);

            final Properties thresholdProps = new Properties();
            final Properties existingProps = (Properties)monitorDetails.get("THRESHOLDPROPS");
            // Default alarm and clear messages are looked up from the monitor after its interval
            // is updated; index 0 is the alarm text and index 1 the clear text.
            final String [] defaults = GraphInfoDBUtil.getInstance().getDefaultAlarmMessages(monitorDetails);
            
            if(existingProps == null || existingProps.isEmpty())
            {   //thr props is not already there
                // A threshold counts as given when either the numeric or the textual value is
                // non-empty.
                if((thresholdValue!=null && !thresholdValue.equals("")) || (thresholdTextValue != null && !thresholdTextValue.equals("")))//new threshold added
                {
                    // The name is the current time in milliseconds plus the list index, so
                    // monitors handled within the same millisecond still get distinct names in one
                    // call.
                    final String name = String.valueOf(System.currentTimeMillis() + index);
                    thresholdProps.put("name", name);
                    thresholdProps.setProperty("thresholdValue", thresholdValue);
                    thresholdProps.setProperty("rearmValue", rearmValue);
                    thresholdProps.setProperty("thresholdType", thresholdType);
                    // These fixed values are applied to every threshold created or edited here:
                    // failure threshold 1, send clear true and severity 3.
                    thresholdProps.setProperty("failureThreshold", "1");
                    thresholdProps.setProperty("sendClear", "true");
                    thresholdProps.setProperty("message", defaults[0]);
                    thresholdProps.setProperty("clrMessage", defaults[1]);
                    thresholdProps.setProperty("severity", "3");
                    thresholdProps.setProperty("thresholdTextualType", thresholdTextualType);
                    thresholdProps.setProperty("rearmTextualType", rearmTextualType);
                    thresholdProps.setProperty("rearmTextValue", rearmTextValue);
                    thresholdProps.setProperty("thresholdTextValue", thresholdTextValue);
                    thresholdProps.setProperty("checkNumeric", checkNumeric);

                    monitorDetails.put("THRESHOLDPROPS", thresholdProps);
                    // THRESHOLDENABLED and THRESHOLDNAME are set only for a new threshold; the
                    // modify branch leaves the monitor's existing flag and name as they were.
                    monitorDetails.setProperty("THRESHOLDENABLED", "Enabled");
                    monitorDetails.setProperty("THRESHOLDNAME", name);
                }
            } 
            else //Thr props is already there
            {
                if((thresholdValue!=null && !thresholdValue.equals("")) || (thresholdTextValue != null && !thresholdTextValue.equals("")))
                {   //threshold modified
                    // Reusing the existing threshold's name makes the edited threshold replace the
                    // old one under the same name.
                    thresholdProps.put("name", (String)existingProps.get("name"));
                    thresholdProps.setProperty("thresholdValue", thresholdValue);
                    thresholdProps.setProperty("rearmValue", rearmValue);
                    thresholdProps.setProperty("thresholdType", thresholdType);
                    thresholdProps.setProperty("failureThreshold", "1");
                    thresholdProps.setProperty("sendClear", "true");
                    thresholdProps.setProperty("message", defaults[0]);
                    thresholdProps.setProperty("clrMessage", defaults[1]);
                    thresholdProps.setProperty("severity","3");
                    thresholdProps.setProperty("thresholdTextualType", thresholdTextualType);
                    thresholdProps.setProperty("rearmTextualType", rearmTextualType);
                    thresholdProps.setProperty("rearmTextValue", rearmTextValue);
                    thresholdProps.setProperty("thresholdTextValue", thresholdTextValue);
                    thresholdProps.setProperty("checkNumeric", checkNumeric);

                    monitorDetails.put("THRESHOLDPROPS", thresholdProps);

                }  
                else  // Remove Threshold
                {
                    // Both values blank removes the threshold properties and marks the monitor
                    // "Not Enabled"; THRESHOLDNAME is left on the monitor.
                    monitorDetails.remove("THRESHOLDPROPS");
                    monitorDetails.setProperty("THRESHOLDENABLED", "Not Enabled");
                }
            }
        }
          // The list is set back on the form even though its monitors were already changed in
          // place.
          dynaValidatorForm.set("selectedMonitorList", monitorList);

    }

    /**
     * Builds new SNMP graph entries from map rows suffixed 0 to 9 and appends them to
     * selectedMonitorList. Rows are read in order, and the loop stops at the first row whose
     * graphName is null or empty, so later rows are ignored even if they are filled.
     */
    private void addBulkGraph(DynaValidatorForm dynaValidatorForm, HttpServletRequest request, HashMap map) throws Exception {
        Long max;
        String par = request.getParameter("maxgraphid");
        // A missing or empty parameter, or the literal "null", falls back to a new maximum from
        // GRAPHDETAILS.GRAPHID; otherwise the start is one past the given value, so "100" gives
        // 101.
        if(par == null || par.equals("") || par.equals("null"))
        {
            max = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID");
        }
        else
        {
            max = new Long(Long.valueOf(par).longValue() + 1L);
        }
        ArrayList monitorList = (ArrayList<Properties>) dynaValidatorForm.get("selectedMonitorList");

        boolean flag = true;
        for (int index = 0; index < 10 && flag; ++index) {
            final Properties monitorDetails = new Properties();
            final String suf = String.valueOf(index);
            final String graphName = (String) map.get("graphName-"+suf);
            if (graphName == null || graphName.equals("")) {
                flag = false;
            }
            else
            {
               // max is updated in place by adding the row index, and the result becomes this
               // row's GRAPHID. It is written to the form and request on each row, so both end up
               // holding the ID of the last row added.
               max =  max + index;
               dynaValidatorForm.set("maxgraphid",max.toString());
               request.setAttribute("maxgraphid", max.toString());

                monitorDetails.put("GRAPHID", max);
                monitorDetails.put(GraphConstants.GRAPHNAME, graphName);
                monitorDetails.put(GraphConstants.DISPLAYNAME, graphName);
                // oid and interval are trimmed and must be present for every named row, while
                // yaxisText, type and rearmValue fall back to defaults when absent.
                final String oid = ((String) map.get("oid-"+suf)).trim();
                monitorDetails.put(GraphConstants.OID, oid);
                String yaxisText = (String) map.get("yaxisText-"+suf);
                if (yaxisText != null) {
                    monitorDetails.put(GraphConstants.YAXISTEXT, yaxisText);
                }
                else {
                    monitorDetails.put(GraphConstants.YAXISTEXT, "No Units");
                }
                final String grphType = (String) map.get("type-"+suf);
                // A checkbox value of "on" gives the graph type "multiple"; any other value,
                // including an absent one, gives "node".
                if (grphType != null && grphType.equals("on")) {
                    monitorDetails.put(GraphConstants.GRAPHTYPENAME, "multiple");
                }
                else {
                    monitorDetails.put(GraphConstants.GRAPHTYPENAME, "node");
                }
                final String interval = ((String) map.get("interval-"+suf)).trim();
                String thresholdType = (String) map.get("thresholdType-"+suf);
                final String thresholdValue = ((String) map .get("thresholdValue-"+suf)).trim();
                final String thresholdTextualType = (String) map.get("thresholdTextualType-"+suf);
                final String thresholdTextValue = (String) map.get("thresholdTextValue-"+suf);
                final String rearmTextualType = (String) map.get("rearmTextualType-"+suf);
                String rearmValue = (String) map.get("rearmValue-"+suf);
                // When no rearm value is supplied, the threshold value is used as the rearm value.
                if (rearmValue == null) {
                    rearmValue = thresholdValue;
                }
                final String rearmTextValue = (String) map.get("rearmTextValue-"+suf);
                final String oidType = (String) map.get("oidType-"+suf);
                String checkNum = null;
                // oidType "0" sets ISNUMERIC and the threshold's checkNumeric to "false", and any
                // other value sets them to "true". oidType has no default, so it must be present.
                if (oidType.equals("0")) {
                    checkNum = "false";
                }
                else {
                    checkNum = "true";
                }
                // Converts minutes to seconds as in addThreshold, so "10" becomes "600".
                final String timeInterval = String.valueOf(Integer.parseInt(interval) * 60);
                monitorDetails.put(GraphConstants.TIMEINTERVAL, timeInterval);
                monitorDetails.put(GraphConstants.PROTOCOLNAME, "SNMP");
                monitorDetails.put(GraphConstants.DESCRIPTION, "Custom Monitor");
                monitorDetails.put(GraphConstants.ISNUMERIC, checkNum);
                if ((thresholdValue != null && !thresholdValue.equals("")) || (thresholdTextValue != null && !thresholdTextValue.equals(""))) {

                    // The lookup is passed the monitor as filled so far, so the name, OID, graph
                    // type, interval, protocol and numeric flag are set before it.
                    final String[] defaultAlarmmessages = GraphInfoDBUtil.getInstance().getDefaultAlarmMessages(monitorDetails);
                    final Properties thresholdProps = new Properties();
                    // Uses the same time-plus-index naming as addThreshold.
                    final String name= String.valueOf(System.currentTimeMillis() + index);
                    thresholdProps.put("name", name);

                    thresholdProps.setProperty("thresholdValue", thresholdValue);
                    thresholdProps.setProperty("rearmValue", rearmValue);
                    thresholdProps.setProperty("thresholdType", thresholdType);
                    thresholdProps.setProperty("thresholdTextualType", thresholdTextualType);
                    thresholdProps.setProperty("rearmTextualType", rearmTextualType);
                    thresholdProps.setProperty("rearmTextValue", rearmTextValue);
                    thresholdProps.setProperty("thresholdTextValue", thresholdTextValue);
                    thresholdProps.setProperty("failureThreshold", "1");
                    thresholdProps.setProperty("sendClear", "true");


                    thresholdProps.setProperty("message", defaultAlarmmessages[0]);
                    thresholdProps.setProperty("clrMessage", defaultAlarmmessages[1]);

                    thresholdProps.setProperty("severity", "3");
                    thresholdProps.setProperty("checkNumeric", checkNum);
                    monitorDetails.put("THRESHOLDPROPS", thresholdProps);
                    monitorDetails.setProperty("THRESHOLDENABLED", "Enabled");
                    monitorDetails.setProperty("THRESHOLDNAME", name);
                }
                else {
                    // Rows without any threshold value are still added, marked "Not Enabled".
                    monitorDetails.setProperty("THRESHOLDENABLED", "Not Enabled");
                }
                // Appends to the list object taken from the session form, so the new graphs are
                // already in it before the set calls below.
                monitorList.add(monitorDetails);
            }
        }
        // The list is published both on the form and as a request attribute.
        dynaValidatorForm.set("selectedMonitorList", monitorList);
        request.setAttribute("selectedMonitorList", monitorList);
    }
}
