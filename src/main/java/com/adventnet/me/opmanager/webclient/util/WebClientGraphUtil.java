package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Graph helpers of the web client: the category lists and the custom monitors a device type form
 * collects before it is saved.
 */
public class WebClientGraphUtil {

    private static WebClientGraphUtil instance = null;

    private WebClientGraphUtil() {}

    public static synchronized WebClientGraphUtil getInstance() {
        if (instance == null) {
            instance = new WebClientGraphUtil();
        }
        return instance;
    }

    public Vector getCategoryVector() {
        return new Vector(CategoryHandler.getInstance().getCategoryVector());
    }

    public String[] getCategory() {
        Vector categories = getCategoryVector();
        return (String[]) categories.toArray(new String[categories.size()]);
    }

    /**
     * Appends a new custom monitor, built from the graph properties, to the form's
     * selectedMonitorList. It takes graphId, else the id after the form's (or the request's)
     * maxgraphid, else a new id; maxgraphid then holds that id. The interval comes in minutes and
     * is kept in seconds. Without deleteThreshold the "thresholdProp" properties become the
     * monitor's threshold, named after the current time.
     */
    public void addCustomMonitor(HttpServletRequest request, DynaValidatorForm addForm, Properties graphProps,
            boolean deleteThreshold, String operation, Long graphId) throws Exception {
        if (graphId == null) {
            String max = (String) addForm.get("maxgraphid");
            if (max == null || max.equals("") || max.equals("null")) {
                max = request.getParameter("maxgraphid");
            }
            if (max == null || max.equals("") || max.equals("null")) {
                graphId = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID");
            } else {
                graphId = new Long(Long.parseLong(max) + 1);
            }
        }
        addForm.set("maxgraphid", graphId.toString());
        request.setAttribute("maxgraphid", graphId.toString());

        Properties monitor = new Properties();
        monitor.putAll(graphProps);
        monitor.remove("thresholdProp");
        monitor.put("GRAPHID", graphId);
        String description = monitor.getProperty(GraphConstants.DESCRIPTION);
        if (description == null || description.equals("")) {
            monitor.setProperty(GraphConstants.DESCRIPTION, "Custom Monitor");
        }
        if (monitor.getProperty(GraphConstants.PROTOCOLNAME) == null) {
            monitor.setProperty(GraphConstants.PROTOCOLNAME, "SNMP");
        }
        String interval = monitor.getProperty(GraphConstants.TIMEINTERVAL);
        if (interval != null) {
            monitor.setProperty(GraphConstants.TIMEINTERVAL, String.valueOf(Integer.parseInt(interval.trim()) * 60));
        }
        Properties threshold = (Properties) graphProps.get("thresholdProp");
        if (deleteThreshold || threshold == null) {
            monitor.setProperty("THRESHOLDENABLED", "Not Enabled");
            monitor.remove("THRESHOLDNAME");
            monitor.setProperty(GraphConstants.FAILURETHRESHOLD, "1");
        } else {
            String name = String.valueOf(System.currentTimeMillis());
            threshold.put("name", name);
            monitor.put("THRESHOLDPROPS", threshold);
            monitor.setProperty("THRESHOLDENABLED", "Enabled");
            monitor.setProperty("THRESHOLDNAME", name);
            String failureThreshold = graphProps.getProperty("FAILURETHRESHOLD", "1");
            monitor.setProperty(GraphConstants.FAILURETHRESHOLD, failureThreshold.trim());
        }
        ArrayList monitors = (ArrayList) addForm.get("selectedMonitorList");
        monitors.add(monitor);
        addForm.set("selectedMonitorList", monitors);
        request.setAttribute("selectedMonitorList", monitors);
    }
}
