/*
 * Struts action behind the device template admin page, dispatching on the "operation" parameter.
 * It can share a template's XML with a remote update service, export one as XML, run a template
 * update, delete templates, set a search, or list the devices of a template. Import and
 * ShowDevices return at once, and so does export when it succeeds. Every other case, including a
 * failed export, falls through to build the paged and filtered template listing and the update
 * status, then forwards to "viewdevicetypes". Outcomes reach the page as "statusmessage",
 * "success" and "failure" request attributes.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.client.devicetype.DeviceTemplateUpdateUtil;
import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.server.util.XmlUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Element;

public class DeviceTypeAction extends Action{

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
        String task = null;
        String startsWith = null;
        String category = request.getParameter("category");
        startsWith = request.getParameter("startsWith");
        String statusmessage = request.getParameter("statusmessage");
        String query = null;
        String searchType = "Name";

        task = request.getParameter("operation");
        if(task != null)
        {
            // exportdata is a separate if from the chain below, so after sharing, the request
            // continues on to the listing carrying the status message set here.
            if(task.equals("exportdata")){
                 String typeid = request.getParameter("typeid");
                 Long devicepackageID = new Long(typeid);
                 final Element docElement = DevicePackageHandler.getInstance().getDevicePackageContent(devicepackageID);
                   DeviceTemplateUpdateUtil updtUtil =  DeviceTemplateUpdateUtil.getInstance();
                 Hashtable requestProps = new Hashtable();
                  // The template's XML bytes are sent as an UPLOAD_TEMPLATE request. A null reply
                  // counts as failure, and a reply without ROW_ID still reports success but
                  // records no version.
                  requestProps.put("XMLDOCUMENT", XmlUtil.getBytes(docElement));
                 Hashtable remoteProps = updtUtil.sendPatchRequest("UPLOAD_TEMPLATE", requestProps);
                 if(remoteProps == null)
                   {
                       request.setAttribute("statusmessage", NmsUtil.GetString("Problem in Exporting Device Templates."));
                   }
                 else{
                   Long rowID = (Long) remoteProps.get("ROW_ID");
                   if(rowID != null){
                       DevicePackageHandler.getInstance().addMyDeviceTemplateVersion(devicepackageID,rowID,false);
                   }
                   request.setAttribute("statusmessage", NmsUtil.GetString("Device Template shared successfully."));
                 }
            }

            if(task.equals("export")) {
                // A failed export falls through to the listing, carrying the failure attribute set
                // by getExportData.
                if(getExportData(request)){
                    return mapping.findForward("exportdevicedata");
                }

            } else if(task.equals("import")) {

                String downloadAnswer = null;
                try{
                     // Any exception from the update is caught and turned into a failure message
                     // rather than propagated.
                     DeviceTemplateUpdateUtil.getInstance().handleDTUpdateASynchronously();
                     downloadAnswer = NmsUtil.GetString("Device Templates updated successfully.");
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                     downloadAnswer = NmsUtil.GetString( "Problem in Updating Device Templates.");
                 }

                // The result is written directly to the response body, and null is returned so
                // that no forward follows the written body.
                response.setContentType("text/xml; charset=utf-8");
                PrintWriter p1 = response.getWriter();
                p1.println(downloadAnswer);
                p1.flush();
                return null;
            } else if(task.equals("delete")){
                deleteDevicePackage(request);
            }
            else if(task.equals("Go")){
                query = request.getParameter("searchTerm");
                String stype=request.getParameter("searchType");
                String typeid= NmsUtil.GetString("webclient.admin.devicetype.search.name");
                // The search type arrives as a localised label, so it is compared with the
                // localised name label; any other label searches by OID.
                if(stype.equals(typeid))
                {
                  searchType="Name";
                  request.setAttribute("searchType", searchType);
                }
                else
                {
                  searchType="OID";
                  request.setAttribute("searchType", searchType);
                }
            }
            else if(task.equals("ShowDevices"))
            {
               return showDevices(request,mapping);
            }
        }

        // A statusmessage parameter overrides any status message set by the operation above.
        if(statusmessage != null){
            request.setAttribute("statusmessage", statusmessage);
        }

        if(startsWith == null){
            startsWith = "All";
        }
        // A missing or empty category, or the literal "null", means all categories.
        if(category == null || category.equals("null") || category.equals("")){
            category="All";
        }

        String viewID=request.getParameter("viewId");
        if(viewID!=null)
        {
          // A viewId other than "ConfigureDeviceType" replaces the category, and that value is
          // also what is published as viewId.
          if(!viewID.equals("ConfigureDeviceType"))
          {
            category=viewID;
          }
        }
        request.setAttribute("category", category);

        Map categories = DevicePackageHandler.getInstance().getCategories();
        // Adds "All" under the key one past the map's size, so a map of four categories gets key
        // "5".
        categories.put(String.valueOf(categories.size()+1),"All");
        Map deviceTemplates = DevicePackageHandler.getInstance().getAllDevicePackages();

        long records = 0;

        request.setAttribute("viewId", category);
        ArrayList pageLengths = new ArrayList();
        pageLengths.add("10");
        pageLengths.add("25");
        pageLengths.add("50");
        pageLengths.add("100");
        pageLengths.add("200");
        pageLengths.add("500");
        request.setAttribute("PAGE_LENGTHS",pageLengths);
        ArrayList searchList=new ArrayList();
        searchList.add(NmsUtil.GetString("webclient.admin.devicetype.search.name"));
        searchList.add(NmsUtil.GetString("webclient.admin.devicetype.search.oid"));
        request.setAttribute("searchList",searchList);

        String viewLength = request.getParameter("viewLength");
        String fromIndex = request.getParameter("FROM_INDEX");
        String isAscending=request.getParameter("isAscending");
        if(fromIndex == null){
            fromIndex = "0";
        }
        if (viewLength == null){
            viewLength = "100";
        }
        // A letter filter other than "All" replaces any search term from a Go request as the
        // query, still using the chosen search type.
        if(startsWith != null && !startsWith.trim().equals("")){
            if(!startsWith.equals("All")){
                query = startsWith;
            }
            request.setAttribute("startsWith", startsWith);
        }
        // Fetches one page of templates, starting at fromIndex and holding viewLength rows.
        ArrayList filteredDeviceTemplate = DevicePackageHandler.getInstance().getDevicePackages(category,fromIndex, viewLength,query,searchType);

        request.setAttribute("customDeviceTypes", deviceTemplates.get("customDeviceTypes"));
        request.setAttribute("deviceTemplates", filteredDeviceTemplate);
        request.setAttribute("categories", categories);
        request.setAttribute("deviceTypes", deviceTemplates.get("deviceTypes"));
        request.setAttribute("popup", "popup");
        if(isAscending==null){
            isAscending="false";
        }
         // The total count is found by calling again with "0" for both index and length and taking
         // the size of the returned list.
         ArrayList recordArrayList = DevicePackageHandler.getInstance().getDevicePackages(category,"0", "0",query,searchType);
         records = recordArrayList.size();
        request.setAttribute("RECORDS", new Long(records));
        request.setAttribute("isAscending", isAscending);
        // viewLength is parsed here, so a non-numeric value throws NumberFormatException.
        request.setAttribute("viewLength", new Integer(viewLength));
        request.setAttribute("startIndex", fromIndex);
        request.setAttribute("alphalist", DevicePackageHandler.getInstance().getAlphaList());
        request.setAttribute("action","InvokeDeviceType.do");
        setDeviceTemplateDetails(request,response);
        return mapping.findForward("viewdevicetypes");

    }

    /**
     * Applies an optional dtoperation before reading the template update status, so the published
     * status reflects the change. disableupdates stores status 3, and enableupdates asks the
     * update utility to check for updates.
     */
    private void setDeviceTemplateDetails(HttpServletRequest request,HttpServletResponse response)throws Exception
       {
            String operation = request.getParameter("dtoperation");
            if(operation != null)
            {
                if(operation.equals("disableupdates"))
                {
                    DevicePackageHandler.getInstance().updateDeviceTemplateStatus(new Long("3"));
                }
                else if(operation.equals("enableupdates"))
                {
                    DeviceTemplateUpdateUtil.getInstance().checkForUpdates();
                }
            }

           final Long status = DevicePackageHandler.getInstance().getDeviceTemplateStatus();
           request.setAttribute("status", status);

       }

    /**
     * Returns the property values ordered by their keys in natural string order, so key "10" sorts
     * before "2"; null or empty input gives an empty Vector.
     */
    private Vector arraneList(Properties categories){
           Vector vect = new Vector();
           if(categories != null && categories.size() != 0){
               TreeSet set = new TreeSet(categories.keySet());
               Iterator categoryIterator = set.iterator();
               while(categoryIterator.hasNext()){
                   final String key = (String)categoryIterator.next();
                   final Object cat = categories.get(key);
                   vect.add(cat);
               }
               return vect;
           }
           else{
               return vect;
           }
    }

    /**
     * typeid is a comma-separated list of ids deleted in order. It stops at the first failed
     * delete, and earlier deletions stay. The status message reflects the last outcome. A database
     * read error also stops and sets a failure message.
     */
    private void deleteDevicePackage(HttpServletRequest request){
        final String deviceTypeID = request.getParameter("typeid");
        if(deviceTypeID == null){
            request.setAttribute("failure", "Device Template not found to delete");
            request.setAttribute("statusmessage", "Device Template not found to delete");
            return ;
        }

        // StringTokenizer skips empty tokens, so "4,,7" deletes 4 and then 7; all tokens are
        // copied into the array before any deletion starts.
        StringTokenizer tokens = new StringTokenizer(deviceTypeID,",");
        final int tknSize = tokens.countTokens();
        final String[] tok = new String[tknSize];
        for(int pointer=0;pointer<tok.length;pointer++){
            tok[pointer] = tokens.nextToken();
        }
        for(int pointer=0;pointer<tok.length;pointer++){
            String typeID = tok[pointer];
            try {
                // The package row is read only to find its DEVICETYPE, whose icon is removed
                // before the package itself. A missing row skips the icon step, but the delete is
                // still attempted.
                Row row = DataAccess.get("DevicePackage",new Criteria(new Column("DevicePackage", "DEVICETYPEID"), typeID, 0)).getRow("DevicePackage");
                if (row != null) {
                    final String icon = (String) row.get("DEVICETYPE");
                    OpManagerWebClientUtil.getInstance().handleIcons(icon, "", "delete");
                }
            } catch (DataAccessException e) {
                e.printStackTrace();
                request.setAttribute("failure", "Unable to delete the device template");
                request.setAttribute("statusmessage", "Unable to delete the device template");
                return;
            }
            final boolean bool = DevicePackageHandler.getInstance().deleteDevicePackage(new Long(typeID));
            if(!bool){
                request.setAttribute("failure", "Unable to delete the device template");
                request.setAttribute("statusmessage", "Unable to delete the device template");
                return ;
            }
            else{
                // After a successful delete, the same id is also removed from the table of
                // templates to export.
                DevicePackageHandler.getInstance().deleteMyDeviceTemplateToExport(new Long(typeID));  //  Deleting from MyDevice template to export table too
                request.setAttribute("success", "Device Template deleted successfully");
                request.setAttribute("statusmessage", "Device Template deleted successfully");
            }
        }
    }

    /**
     * Returns true and sets exportData, typeid and type only when typeid is given and its package
     * content renders to a non-null string; otherwise it sets a failure message and returns false.
     */
    private boolean getExportData(HttpServletRequest request)throws Exception{
        final String deviceTypeID = request.getParameter("typeid");
        if(deviceTypeID == null){
            request.setAttribute("failure", "Device Template not found to export");
            return false;
        }
        final String docString = DevicePackageHandler.getInstance().getDevicePackageContentString(DevicePackageHandler.getInstance().getDevicePackageContent(new Long(deviceTypeID)));
        if(docString == null){
            request.setAttribute("failure", "No details found for this device package to export");
            return false;
        }
        request.setAttribute("exportData", docString);
        request.setAttribute("typeid", request.getParameter("typeid"));
        request.setAttribute("type", request.getParameter("type"));
        return true;
    }

    /**
     * Lists the devices of the template named by the devicetype parameter, which is echoed as term
     * even when null. An empty result sets a localised no-result message, and any exception is
     * printed and ignored. Every path forwards to showdevicespage.
     */
    private ActionForward showDevices(HttpServletRequest request, ActionMapping mapping) {
        final String devicepackage = request.getParameter("devicetype");
        request.setAttribute("term", devicepackage);
        if(devicepackage == null){
            request.setAttribute("failure", "Device package not found to display");
            return mapping.findForward("showdevicespage");
        }
        try {
            Vector list = DevicePackageHandler.getInstance().getDevices(devicepackage);
            if (!list.isEmpty()) {
                request.setAttribute("deviceList", list);
                // Matches holds the device count as a string.
                request.setAttribute("Matches", list.size() + "");
            }else
            {
                request.setAttribute("noresult", NmsUtil.GetString("webclient.device.devicetype.sorry"));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return mapping.findForward("showdevicespage");
    }
}
