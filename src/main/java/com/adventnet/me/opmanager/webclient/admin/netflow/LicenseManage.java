/*
 * Struts action that picks which settings page to show from the request's selectedNode parameter.
 * Before choosing, it sets the callFromOpman cookie to true and copies PROTOCOL and PORT from the
 * shared details singleton, plus this request's server name as HOST, into request attributes for
 * the target view. A node value that matches none of the known names falls back to the license
 * page, nflicense.
 */
package com.adventnet.me.opmanager.webclient.admin.netflow;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.npm.NPMAuthUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LicenseManage extends Action {
    public ActionForward execute(final ActionMapping mapping, final ActionForm actionform, final HttpServletRequest httpservletrequest, final HttpServletResponse httpservletresponse) throws Exception {
        NPMAuthUtil.getInstance().setCookie(httpservletrequest,httpservletresponse,"callFromOpman","true");
        // The parameter must be present, since trim is called on it directly. Surrounding spaces
        // are dropped, so " PortSettings " still matches.
        final String selectedNode = httpservletrequest.getParameter("selectedNode").trim();
        String forward = "nflicense";
		
		final NetFlowDetails netFlowDetails = com.adventnet.me.opmanager.npm.NetFlowDetails.getInstance();
		final Properties netFlowDetailsTable = netFlowDetails.getNetFlowDetails();
		httpservletrequest.setAttribute("PROTOCOL",netFlowDetailsTable.getProperty("PROTOCOL"));;
		httpservletrequest.setAttribute("HOST", httpservletrequest.getServerName());
		httpservletrequest.setAttribute("PORT",netFlowDetailsTable.getProperty ("PORT"));
        if (selectedNode.equals("PortSettings")) {
            forward = "nfpsp";
        }
        else if (selectedNode.equals("ApplicationQOSMapping")) {
            forward = "nfaps";
        }
        else if(selectedNode.equals("IPGroupMapping")) {
            forward = "nfipgrp";
		}
		if(selectedNode.equals("LicenseManagement")) {
            forward = "nflicense";
		}
        return mapping.findForward(forward);
    }
}
