/*
 * Stand-in for the monitoring server's custom WMI monitor store: WMI classes (WMIClass) and their
 * monitors (GRAPHDETAILS rows of PROTOCOL WMI; OID "class::attribute[::instance]").
 */
package com.adventnet.me.opmanager.wmi;

import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class CustomWMIDbUtil {

    private static CustomWMIDbUtil instance;

    public static synchronized CustomWMIDbUtil getInstance() {
        if (instance == null) {
            instance = new CustomWMIDbUtil();
        }
        return instance;
    }

    /**
     * MOID text -> display name of the devices of the device template typeId's type, or of every
     * Windows device (a type naming Windows) when there is no such template.
     */
    public Map getWindowsDevicesList(String typeId) {
        String type = null;
        if (typeId != null && !typeId.trim().equals("")) {
            type = (String) value("SELECT DEVICETYPE FROM DevicePackage WHERE DEVICETYPEID = ?", Long.valueOf(typeId.trim()));
        }
        Map devices = new LinkedHashMap();
        for (Object[] row : rows("SELECT MOID, COALESCE(DISPLAYNAME, NAME) FROM ManagedObject WHERE "
                + (type == null ? "UPPER(TYPE) LIKE '%WINDOWS%'" : "TYPE = ?") + " ORDER BY 2", type == null ? new Object[0] : new Object[] {type})) {
            devices.put(row[0].toString(), row[1]);
        }
        return devices;
    }

    /** The id of the WMI class, stored first if new. */
    public Long updateWMIClass(String wmiClass) {
        update("MERGE INTO WMIClass (CLASSNAME) KEY (CLASSNAME) VALUES (?)", wmiClass);
        return GraphInfoDBUtil.id(value("SELECT CLASSID FROM WMIClass WHERE CLASSNAME = ?", wmiClass));
    }

    /** The TYPE of the device with the MOID. */
    public String getMOTypeForMoid(long moId) throws SQLException {
        return (String) StandInSql.value("SELECT TYPE FROM ManagedObject WHERE MOID = ?", moId);
    }

    /**
     * Makes a monitor of each attribute (for each instance) of the WMI class, under the vendor
     * (custom monitors of the standard "Unknown" when there is none) unless it is stored already,
     * and polls it on the device every interval minutes; the id of the last one.
     */
    public Long addWMIMonitors(String deviceName, String classDisplayName, String[] attributes, String[] instances,
            String vendorName, String classId, String interval, String moType) {
        Long vendorId = vendorName == null ? null : GraphInfoDBUtil.getInstance().getVendorID(vendorName);
        String[] each = instances == null || instances.length == 0 ? new String[] {null} : instances;
        Long graphId = null;
        for (int i = 0; attributes != null && i < attributes.length; i++) {
            for (int j = 0; j < each.length; j++) {
                WMIObject wmi = getWMIObject(attributes[i], each[j], classDisplayName);
                Properties graph = GraphInfoDBUtil.getInstance().getSingleGraphInfo(wmi.getGraphName());
                if (graph == null) {
                    graph = getNewGraphProps(wmi, wmi.getInstance(), classId, interval);
                    graph.setProperty(GraphConstants.TIMEINTERVAL, String.valueOf(Integer.parseInt(interval.trim()) * 60));
                    DevicePackageHandler.getInstance().addGraph(graph, (Long) graph.get(GraphConstants.GRAPHID), vendorId);
                }
                graph.setProperty(GraphConstants.TIMEINTERVAL, interval.trim());
                DataCollectionForDevice.getInstance().addGraphForDevice(deviceName, graph);
                graphId = (Long) graph.get(GraphConstants.GRAPHID);
            }
        }
        return graphId;
    }

    /** The monitor of an attribute ("class::attribute::description::display name[::data]", URL-encoded) and instance (or null). */
    public WMIObject getWMIObject(String attribute, String instance, String classDisplayName) {
        String[] parts;
        try {
            parts = URLDecoder.decode(attribute, "UTF-8").split("::");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        String suffix = instance == null ? "" : "_" + instance;
        WMIObject wmi = new WMIObject(classDisplayName + "_" + parts[1] + suffix, parts.length > 2 ? parts[2] : parts[1],
                (parts.length > 3 ? parts[3] : parts[1]) + (instance == null ? "" : " - " + instance), instance);
        wmi.oid = parts[0] + "::" + parts[1] + (instance == null ? "" : "::" + instance);
        return wmi;
    }

    /** The graph properties of a new WMI monitor (interval in minutes, as given). */
    public Properties getNewGraphProps(WMIObject wmi, String instance, String classId, String interval) {
        Properties graph = new Properties();
        graph.put(GraphConstants.GRAPHID, GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID"));
        graph.setProperty(GraphConstants.GRAPHNAME, wmi.getGraphName());
        graph.setProperty(GraphConstants.DISPLAYNAME, wmi.getDisplayName());
        graph.setProperty(GraphConstants.DESCRIPTION, wmi.getDescription());
        graph.setProperty(GraphConstants.OID, wmi.oid);
        graph.setProperty(GraphConstants.GRAPHTYPENAME, "node");
        graph.setProperty(GraphConstants.PROTOCOLNAME, "WMI");
        graph.setProperty(GraphConstants.YAXISTEXT, "No Units");
        graph.setProperty(GraphConstants.ISNUMERIC, "true");
        graph.setProperty(GraphConstants.FAILURETHRESHOLD, "1");
        graph.setProperty(GraphConstants.TIMEINTERVAL, interval);
        graph.setProperty("WMICLASSID", classId);
        return graph;
    }
}
