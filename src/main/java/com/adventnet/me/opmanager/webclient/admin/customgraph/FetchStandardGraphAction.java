/*
 * Struts action for the page that moves a graph out of the "Unknown" standard and under a vendor.
 * With method=Update it maps graphId to the vendor named in vendorName, deletes the graph's
 * standard entry, sets its description to "Custom Monitor" and writes an XML reply with the id, a
 * status message and the number of graphs left under "Unknown". Returning null tells Struts the
 * response is already written. Any other request puts the vendor details on the form and request,
 * adds the Unknown standard's graphs, and forwards to "success".
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;

import java.io.PrintWriter;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class FetchStandardGraphAction extends Action{
    public FetchStandardGraphAction(){
    }
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws Exception
    {
        response.setContentType("text/xml;charset=UTF-8");
        DynaValidatorForm objForm = (DynaValidatorForm)form;
        String operation = request.getParameter("method");
        if(operation != null && operation.equals("Update"))
        {
            // A missing or non-numeric graphId throws NumberFormatException out of execute.
            Long venId = GraphInfoDBUtil.getInstance().getVendorID(request.getParameter("vendorName"));
            GraphInfoDBUtil.getInstance().addVendorGraphMap(venId,new Long(request.getParameter("graphId")));
            GraphInfoDBUtil.getInstance().deleteStandardGraph(new Long(request.getParameter("graphId")));
           System.err.println("In new class...........");
            GraphInfoDBUtil.getInstance().updateVendorGraphDesc(new Long(request.getParameter("graphId")), "Custom Monitor");
			PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");
            out.println("<graphid>"+request.getParameter("graphId")+"</graphid>");
            out.println("<statusmessage>The vendor name is updated for the monitor successfully.</statusmessage>");
			// Counted after the deletion above, so the figure shows the graphs still left under
			// "Unknown".
			Long stndId = GraphInfoDBUtil.getInstance().getStandardID("Unknown");
			int stdSize = GraphInfoDBUtil.getInstance().getStandardGraphs(stndId).size();
            out.println("<stdGraphCount>"+stdSize+"</stdGraphCount>");
            out.println("</response>");
			out.flush();
			return null;
	}
        Long stdId = GraphInfoDBUtil.getInstance().getStandardID("Unknown");
        ArrayList stdList = new ArrayList();
        // The graph list is wrapped in a one-element list before it goes on the request as
        // "standardGraphs".
        stdList.add(GraphInfoDBUtil.getInstance().getStandardGraphs(stdId));

        objForm.set("vendors",GraphInfoDBUtil.getInstance().getAllVendorDetails());
        request.setAttribute("vendorList",GraphInfoDBUtil.getInstance().getAllVendorDetails());
        request.setAttribute("standardGraphs",stdList);
        return mapping.findForward("success");
    }
}
