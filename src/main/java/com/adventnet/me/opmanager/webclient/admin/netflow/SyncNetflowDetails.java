/*
 * Struts action that calls getAllNetFlowRouters and then updateAllOpMValues on the command
 * generator singleton, in that order, and always forwards to admin.
 */
package com.adventnet.me.opmanager.webclient.admin.netflow;

import com.adventnet.me.opmanager.npm.OpManCommandGen;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SyncNetflowDetails extends Action {
    public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response){
        
        try {
           System.out.println("sync netflow details ACTION CLASS ???????????? ");
           OpManCommandGen.getInstance().getAllNetFlowRouters();
           OpManCommandGen.getInstance().updateAllOpMValues(request,response);
           // Only one of success or failure is set. An exception from either call skips this line
           // and sets failure instead.
           request.setAttribute("success","netflow sync is done");
        
        } catch (Exception e) {
            request.setAttribute("failure","netflow sync not done");
            e.printStackTrace();
        }
        return mapping.findForward("admin");
    }
 
}
