/*
 * Drives the device-association wizard over an AssociationBean form. A Save request saves the form
 * and shows the report view; with fromPage set, notification details and devices are first copied
 * in from the request and session. A first request, marked by a missing firstTime parameter,
 * resets the form for the given className and may show the category and business-view options
 * page. Other requests refresh the lists with checkKeys, save at once when Next is pressed for a
 * non-manual option, or move devices with shiftList. Exceptions are printed and end on the
 * associate view.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DeviceAssociationAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        try {
            AssociationBean dform = (AssociationBean)form;
            // With fromPage set, the selected devices come from the session list for bulk
            // notification rather than from the form's own lists.
            if(request.getParameter("Save")!=null) {
                String fromPage = request.getParameter("fromPage");
                if(fromPage!=null && !fromPage.equals("")){
                    dform.set("notifTimeWindowProps",(Properties)request.getAttribute("notifTimeWindowProps"));
                    dform.set("selectedKey", (String)request.getAttribute("selectedKey"));
                    dform.set("selectedList",(Vector)request.getSession().getAttribute("BULKLIST:NOTIFICATION:SELECTEDDEVICES"));
                    dform.set("critBeanProp", request.getAttribute("critBeanProp"));
                }
                Properties prop = dform.saveData();
    // The deleteRequest flag is taken out of the result properties so it is not shown as a device
    // result, and is passed as its own attribute instead.
    if(prop.containsKey("deleteRequest"))
    {   
                   prop.remove("deleteRequest");
                   request.setAttribute("deleteRequest", "true");
    }
    request.setAttribute("message", prop );
                request.setAttribute("profileName", dform.get("selectedKey")); //No I18N
                return mapping.findForward("report");
            }
            String className = request.getParameter("className");
            String rightPanelKey = request.getParameter("rightPanelKey");
            // The class name falls back to a request attribute when another action forwarded here.
            if(className == null) { className = (String)request.getAttribute("className"); }
            if(rightPanelKey != null) request.setAttribute("rightPanelKey", rightPanelKey);
            // A missing firstTime parameter marks the start of the wizard; later pages send it so
            // the form state carries over.
            if(request.getParameter("firstTime")==null) {
                dform.initialize(mapping); // resets the form properties to their initial values
                // className is set after the reset because init, getMessages and getCategories all
                // create the implementation from it.
                dform.set("className", className);
                dform.set("critBeanProp", request.getAttribute("critBeanProp"));
                dform.set("notifTimeWindowProps",(Properties)request.getAttribute("notifTimeWindowProps"));
                String selectedKey = request.getParameter("selectedKey");
                // may also be passed in as a request attribute
                if(selectedKey == null) { selectedKey = (String)request.getAttribute("selectedKey"); }
                if(selectedKey!=null) { dform.set("selectedKey", selectedKey); }
                request.setAttribute("selectedKey", selectedKey);
                String suppressInterval = (String)request.getAttribute("suppressinterval");
                // init runs after selectedKey is set, so it only picks a default key when none
                // came in.
                dform.init();
                //if suppresInterval comes then set that also in form(currently for suppress view)
                if(suppressInterval != null && !suppressInterval.equals("")) { dform.set("suppressInterval", suppressInterval); }
                // The options page is shown only while no option has been chosen and the bean
                // offers categories. The business-view choice is added only when at least one
                // business view exists.
                if(request.getParameter("selectedOption")==null){
                String[] category = dform.getCategories();
                  if(category!=null)
                  {
                    dform.set("categoryList",category);
                    Properties allBVProps = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
                        if(allBVProps.size()>0){
                         Properties bvNamesWithDisplayNames = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(allBVProps);
                         request.setAttribute("showBView","true");
                         dform.set("bviewList",(String[])bvNamesWithDisplayNames.get("NamesList"));
                         dform.set("bviewDisplayList",(String[])bvNamesWithDisplayNames.get("DisplayNamesList"));
                        }
                    request.setAttribute("messages", dform.getMessages());
                    return mapping.findForward("options");
                  }
                 }
            }

            // Every request that reaches this point reloads the lists if the selected key changed.
            dform.checkKeys();
            request.setAttribute("messages", dform.getMessages());
            request.setAttribute("display",dform.get("display"));
            Boolean success = null;
            // Next with CATEGORY or BVIEW saves straight away using the devices of that category
            // or view, and skips the manual list page.
            if(request.getParameter("Next")!=null && !request.getParameter("selectedOption").equals("MANUAL")){
               request.setAttribute("message",dform.saveData());
               request.setAttribute("profileName", dform.get("selectedKey")); //No I18N
               return mapping.findForward("report");
            }
	    
            request.setAttribute("message",dform.getResponseMessage(success));
            // Runs last, so devices moved by the add or remove buttons appear in the associate
            // view.
            dform.shiftList(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapping.findForward("associate");
    }

    /**
     * Joins the values with a trailing comma; for example ["a","b"] gives "a,b," and an empty
     * array gives "".
     */
    private String getSelectedParams(String [] values) {
        String sValue = "";
        for(int i = 0 ; i < values.length; i++) {
            String value = values[i]+",";
            sValue = sValue + value;
        }
        return sValue;
    }

    /**
     * Writes the form's property map and its main fields to standard output; a null form prints
     * nothing.
     */
    private void print(String str, ActionForm form) {
        if(form==null){ return; }
                AssociationBean dform = (AssociationBean)form;
                System.out.println(" PROP "+dform.getMap());

                System.out.println("Class Name : "+dform.get("className")); //No I18N
                System.out.println("Remaining : "+dform.get("remainingList")); //No I18N
                System.out.println("Selected : "+dform.get("selectedList")); //No I18N
                System.out.println("Original : "+dform.get("originalList")); //No I18N
                System.out.println("Selected Key : "+dform.get("selectedKey")); //No I18N
                System.out.println("Previous Key : "+dform.get("previousKey")); //No I18N
           }
}
