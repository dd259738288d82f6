/*
 * Builds the menu of bulk configuration tasks for the MAIN view. Each entry is a one-property
 * Properties mapping a task key to its localized label, in a fixed order. The EVENT entry is
 * included only when EventLogUtil.doesOpMSupportWinEvtLogMgmt returns true.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.wineventlog.EventLogUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BulkConfigAction extends Action {
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute("list", getQCVector(new String[]{"PERFORMANCEMONITORS","NOTIFICATION","DELETE_PROFILE", "GRAPH", "EVENT", "DEPENDENCY", "CREDENTIALS", "DELETE", "MANAGE_UNMANAGE","ALARM_SUPPRESSION"},
                                                      new String[]{NmsUtil.GetString("webclient.admin.qcw.perf"),NmsUtil.GetString("webclient.admin.qcw.notif"),NmsUtil.GetString("webclient.admin.qcw.notif2"), NmsUtil.GetString("webclient.admin.qcw.monitor"), NmsUtil.GetString("webclient.admin.qcw.event"),
                                                                    NmsUtil.GetString("webclient.admin.qcw.dependent"),NmsUtil.GetString("webclient.admin.qcw.associatecred"),NmsUtil.GetString("webclient.admin.qcw.del"), NmsUtil.GetString("webclient.admin.qcw.manage"),NmsUtil.GetString("webclient.admin.qcw.alarmsuppression")}));
        return mapping.findForward("MAIN");
    }

    /**
     * Keys and labels are paired by position, so keyValues must be at least as long as keys. index
     * counts only entries actually added, so skipping EVENT leaves no gap. For example, with the
     * ten keys above and EVENT skipped, nine entries result and DEPENDENCY sits at position 4.
     */
    private Vector getQCVector(String [] keys, String [] keyValues) {
        Vector vector = new Vector();
        int index=0;
        for(int i=0,length=keys.length;i<length;i++){
            Properties properties = new Properties();
            if(keys[i].equals("EVENT")){
                if(EventLogUtil.doesOpMSupportWinEvtLogMgmt())
                {
                    properties.setProperty(keys[i],keyValues[i]);
                    vector.add(index,properties);
                    index++;
                }
            }else{
                properties.setProperty(keys[i],keyValues[i]);
                vector.add(index,properties);
                index++; 
            }
        }

        return vector;
    }
}
