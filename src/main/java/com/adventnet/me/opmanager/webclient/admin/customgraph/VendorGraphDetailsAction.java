/*
 * Struts action for the paged vendor list. "ShowGraphs" loads one vendor's graphs and forwards to
 * "monitorpage"; "AddVendor" adds a vendor unless the name exists, and "delete" removes the
 * vendors given in typeid. Every other path builds the list page: it sets defaults for the letter
 * filter, category, page start and length, fetches one page of vendors plus a total count, and
 * forwards to "success". Search terms come from "Go" or, taking precedence, from a chosen starting
 * letter.
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VendorGraphDetailsAction extends Action{ 
    public VendorGraphDetailsAction(){
    }
    
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        String operation = request.getParameter("operation");
		String startsWith = request.getParameter("startsWith");
		String category = request.getParameter("category");
        String statusMessage = request.getParameter("statusmessage");
        String searchTerm = null;
        String searchType = "Name";
        if(operation!=null){
            // "Go" is not part of the chain below, so after reading the search fields the method
            // falls through to build the list page.
            if(operation.equals("Go")){
                searchTerm = request.getParameter("searchTerm");
                searchType = request.getParameter("searchType");
                request.setAttribute("searchType",searchType);
            }

            if(operation.equals("ShowGraphs")){
                String vendorId = request.getParameter("vendorid"); 
                String vendorName = request.getParameter("vendorname"); 
                // vendorid must parse as a long; a missing or non-numeric value throws
                // NumberFormatException.
                ArrayList graphList = GraphInfoDBUtil.getInstance().getVendorGraphs(new Long(vendorId));
                request.setAttribute("vendorid",vendorId);
                request.setAttribute("vendorName",vendorName);
                request.setAttribute("graphList",graphList);
                return (mapping.findForward("monitorpage"));    
            }
            else if(operation.equals("AddVendor")){
                String vendorName = request.getParameter("vendorname");
                String statusMsg = null;
                // A non-null id for the name means the vendor exists, so nothing is added.
                if(GraphInfoDBUtil.getInstance().getVendorID(vendorName)!=null){
                    statusMsg = "Vendor - "+vendorName+" already exists.";
                }
                else{
                    try{
                        GraphInfoDBUtil.getInstance().addNewVendor(vendorName);
                        statusMsg = "Vendor - "+vendorName+" added successfully.";
                    }
                    catch(Exception e){
                        e.printStackTrace();
                        statusMsg = "Problem in adding vendor."+vendorName;
                    }
                }
                statusMessage = statusMsg;
            }
			else if(operation.equals("delete")){
				deleteVendor(request);
			}
        }
        if(statusMessage!=null){
             request.setAttribute("statusmessage", statusMessage);
        }

		// No letter filter means "All"; a category that is null, the text "null" or empty also
		// becomes "All".
		if(startsWith==null) startsWith = "All";
		if (category == null || category.equals("null") || category.equals("")){
			category = "All";
		}
		String viewId = request.getParameter("viewId");
		// A viewId parameter overrides the category, and the result is sent back as viewId.
		if (viewId != null) category = viewId;
		request.setAttribute("viewId", category);
        long records = 0l;
        ArrayList pageLength = new ArrayList();
        pageLength.add("10");
        pageLength.add("20");
        pageLength.add("30");
        pageLength.add("40");
        pageLength.add("50");
        request.setAttribute("PAGE_LENGTHS", pageLength);
        ArrayList searchList = new ArrayList();
        searchList.add("Name");
        request.setAttribute("searchList", searchList);

		String viewLength   = request.getParameter( "viewLength" );
        String startIndex   = request.getParameter( "FROM_INDEX" );
        String isAscending    = request.getParameter( "isAscending" );
        if(startIndex == null)  startIndex = "0";
        if(viewLength == null)  viewLength = "10";

		// A chosen letter other than "All" replaces any search term from "Go", e.g. startsWith "D"
		// sets searchTerm to "D".
		if(startsWith != null && !startsWith.trim().equals("")){
			if(!startsWith.equals("All")){
				searchTerm = startsWith;
			}
			request.setAttribute("startsWith", startsWith);
		}

      
        // One page is fetched from FROM_INDEX for viewLength rows, defaulting to "0" and "10".
        request.setAttribute("vendorList",GraphInfoDBUtil.getInstance().getVendorDetails(startIndex, viewLength, searchTerm, searchType));
        request.setAttribute("popup","popup");
        if(isAscending == null) isAscending = "false";
        // The size of the result for start "0" and length "0" is stored as RECORDS beside the
        // page.
        records = GraphInfoDBUtil.getInstance().getVendorDetails("0", "0", searchTerm, searchType).size();
        request.setAttribute("RECORDS", new Long(records));
        request.setAttribute("isAscending", isAscending );
        
        // viewLength must parse as an int, so a non-numeric value throws NumberFormatException
        // here.
        request.setAttribute("viewLength", new Integer(viewLength));
        request.setAttribute("startIndex", startIndex );
		request.setAttribute("alphalist", GraphInfoDBUtil.getInstance().getAlphaList());
        return mapping.findForward("success");
    }
	/**
	 * Splits typeid on commas, e.g. "4,7" gives ids 4 and 7, and deletes them in order; the first
	 * failure stops the loop, and vendors deleted before it stay deleted.
	 */
	private void deleteVendor(HttpServletRequest request) throws Exception{
		String typeID = request.getParameter("typeid");
		if(typeID == null){
			request.setAttribute("failure", "Vendor not found to delete");
			request.setAttribute("statusmessage", "Vendor not found to delete");
			return;
		}
		StringTokenizer tokenizer = new StringTokenizer(typeID,",");
		// Empty tokens are skipped by StringTokenizer, so "4,,7" still gives two ids.
		int size = tokenizer.countTokens();
		int i = 0;
		String ids[] = new String[size];
		while(tokenizer.hasMoreTokens()){
			ids[i++] = tokenizer.nextToken();
		}
		for(int j=0; j<ids.length; j++){
			String ID = ids[j];
			if (!GraphInfoDBUtil.getInstance().deleteVendor(new Long(ID))) {
				request.setAttribute("failure", "Unable to delete the Vendor");
				request.setAttribute("statusmessage", "Unable to delete the Vendor");
				break;
			}
			// Set after each successful delete; on a later failure the failure attributes
			// overwrite statusmessage, but "success" stays set.
			request.setAttribute("success", "Vendor deleted successfully");
			request.setAttribute("statusmessage", "Vendor deleted successfully");
		}
	}
 
}
