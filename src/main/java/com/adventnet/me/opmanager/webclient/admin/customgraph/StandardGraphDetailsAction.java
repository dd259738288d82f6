/*
 * Struts action for the standards list page. "ShowGraphs" loads the graphs of one standard id and
 * forwards to "stdmonitorpage". "AddStandard" adds a standard unless the name already exists and
 * sets a status message. Every other path puts any status message and all standard details on the
 * request and forwards to "success".
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class StandardGraphDetailsAction extends Action{ 
    public StandardGraphDetailsAction(){
    }
    
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        String operation = request.getParameter("operation");
        String statusMessage = request.getParameter("statusmessage");
        if(operation!=null){
            if(operation.equals("ShowGraphs")){
                String stdId = request.getParameter("stdid"); 
                String stdName = request.getParameter("stdname"); 
                // stdid must parse as a long; a missing or non-numeric value throws
                // NumberFormatException out of execute.
                ArrayList graphList = GraphInfoDBUtil.getInstance().getStandardGraphs(new Long(stdId));
                request.setAttribute("stdid",stdId);
                request.setAttribute("stdName",stdName);
                request.setAttribute("graphList",graphList);
                return (mapping.findForward("stdmonitorpage"));    
            }
            else if(operation.equals("AddStandard")){
                String standardName = request.getParameter("standardname");
                String description = request.getParameter("description");
                // With no description parameter, the standard's name is used as its description.
                if(description==null){
                    description=standardName;
                }
                String statusMsg = null;
                // A non-null id for the name means the standard exists, so nothing is added.
                if(GraphInfoDBUtil.getInstance().getStandardID(standardName)!=null){
                    statusMsg = "Standard - "+standardName+" already exists.";
                }
                else{
                    try{
                        GraphInfoDBUtil.getInstance().addNewStandard(standardName, description);
                        statusMsg = "Standard - "+standardName+" added successfully.";
                    }
                    catch(Exception e){
                        e.printStackTrace();
                        statusMsg = "Problem in adding standard."+standardName;
                    }
                }
                // The add result replaces any status message passed in with the request.
                statusMessage = statusMsg;
            }
        }
        if(statusMessage!=null){
             request.setAttribute("statusmessage", statusMessage);
        }
        // Loaded after any add, so a new standard appears in the list shown.
        request.setAttribute("standardList",GraphInfoDBUtil.getInstance().getAllStandardDetails());
        return mapping.findForward("success");
    }
 
}
