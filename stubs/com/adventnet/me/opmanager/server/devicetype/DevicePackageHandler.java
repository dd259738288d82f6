/*
 * Stand-in for the monitoring server's device package (device template) handler: the templates in
 * DevicePackage and its child tables (DevicePackageToCategory, DevicePackageToVendor,
 * DeviceTypeToSysOID, DevicePackageToGraph, DeviceToGraphToThreshold, CustomDevicePackage), the
 * monitors they offer (GRAPHDETAILS, see GraphInfoDBUtil), category ids (DeviceCategory), the
 * versions of templates shared to the vendor's store (MyDeviceTemplateVersion) and the template
 * update status (DeviceTemplateProps STATUS: 1 updates on, 3 off).
 */
package com.adventnet.me.opmanager.server.devicetype;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.DevicePackageUtil;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.ThresholdSupport;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class DevicePackageHandler {

    private static final String[] CHILD_TABLES = {"CustomDevicePackage", "DevicePackageToCategory", "DevicePackageToVendor",
        "DeviceTypeToSysOID", "DevicePackageToGraph"};

    private static DevicePackageHandler instance;

    public static synchronized DevicePackageHandler getInstance() {
        if (instance == null) {
            instance = new DevicePackageHandler();
        }
        return instance;
    }

    /** The template's DevicePackage row with its child rows as stored, or null if there is none. */
    public DataObject getDevicePackageData(Long typeId) throws DataAccessException {
        DataObject data = DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPEID"), typeId, 0));
        if (data.isEmpty()) {
            return null;
        }
        for (int i = 0; i < CHILD_TABLES.length; i++) {
            data.merge(DataAccess.get(CHILD_TABLES[i], new Criteria(new Column(CHILD_TABLES[i], "DEVICETYPEID"), typeId, 0)));
        }
        return data;
    }

    /** As getDevicePackageData, but an empty DataObject when there is no template. */
    public DataObject getDevicePackData(Long typeId) throws DataAccessException {
        DataObject data = getDevicePackageData(typeId);
        return data == null ? DataAccess.constructDataObject() : data;
    }

    public boolean doesDevPackExist(String typeName) throws DataAccessException {
        return !DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPE"), typeName, 0)).isEmpty();
    }

    public boolean doesCustomDevPack(Long typeId) throws DataAccessException {
        return !DataAccess.get("CustomDevicePackage", new Criteria(new Column("CustomDevicePackage", "DEVICETYPEID"), typeId, 0)).isEmpty();
    }

    /** The DEVICETYPEID of the template named typeName, or null. */
    public Long getDeviceTemplateID(String typeName) throws DataAccessException {
        return (Long) DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPE"), typeName, 0))
                .getFirstValue("DevicePackage", "DEVICETYPEID");
    }

    public Long getDeviceTypeVendorID(Long typeId) throws DataAccessException {
        return (Long) DataAccess.get("DevicePackageToVendor", new Criteria(new Column("DevicePackageToVendor", "DEVICETYPEID"), typeId, 0))
                .getFirstValue("DevicePackageToVendor", "VENDORID");
    }

    /**
     * The template as XML, null when there is none: DeviceTemplate/CustomDevicePackage
     * (deviceType, iconName, pingInterval) with SysOIDs/SysOID (oid), Category (name), Vendor
     * (name) and GRAPHDETAILS/Graph (graphName, graphID, oid, displayName, description, YAXISTEXT,
     * protocol, timeAvg, failureThreshold, period in seconds, graphType, isNumeric) with the
     * template's Threshold (its properties).
     */
    public Element getDevicePackageContent(Long typeId) throws Exception {
        List<Object[]> pack = rows("SELECT p.DEVICETYPE, p.ICONNAME, p.PINGINTERVAL, c.NAME, v.VENDORNAME FROM DevicePackage p"
                + " LEFT JOIN DevicePackageToCategory pc ON pc.DEVICETYPEID = p.DEVICETYPEID LEFT JOIN DeviceCategory c ON"
                + " c.CATEGORYID = pc.CATEGORYID LEFT JOIN DevicePackageToVendor pv ON pv.DEVICETYPEID = p.DEVICETYPEID LEFT JOIN"
                + " GraphVendor v ON v.VENDORID = pv.VENDORID WHERE p.DEVICETYPEID = ?", typeId);
        if (pack.isEmpty()) {
            return null;
        }
        Object[] row = pack.get(0);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("DeviceTemplate");
        doc.appendChild(root);
        Element custom = child(root, "CustomDevicePackage");
        custom.setAttribute("deviceType", (String) row[0]);
        custom.setAttribute("iconName", row[1] == null ? "" : (String) row[1]);
        custom.setAttribute("pingInterval", row[2] == null ? "" : row[2].toString());
        Element oids = child(custom, "SysOIDs");
        for (Object[] oid : rows("SELECT SYSOID FROM DeviceTypeToSysOID WHERE DEVICETYPEID = ? ORDER BY SYSOID", typeId)) {
            child(oids, "SysOID").setAttribute("oid", (String) oid[0]);
        }
        if (row[3] != null) {
            child(custom, "Category").setAttribute("name", (String) row[3]);
        }
        if (row[4] != null) {
            child(custom, "Vendor").setAttribute("name", (String) row[4]);
        }
        Element graphs = child(custom, "GRAPHDETAILS");
        String[][] attributes = {{"graphName", GraphConstants.GRAPHNAME}, {"oid", GraphConstants.OID},
            {"displayName", GraphConstants.DISPLAYNAME}, {"description", GraphConstants.DESCRIPTION},
            {"YAXISTEXT", GraphConstants.YAXISTEXT}, {"protocol", GraphConstants.PROTOCOLNAME}, {"timeAvg", GraphConstants.TIMEAVG},
            {"failureThreshold", GraphConstants.FAILURETHRESHOLD}, {"period", GraphConstants.TIMEINTERVAL},
            {"graphType", GraphConstants.GRAPHTYPENAME}, {"isNumeric", GraphConstants.ISNUMERIC}};
        for (Iterator it = DevicePackageUtil.getInstance().getDeviceTypeGraphs(typeId).iterator(); it.hasNext();) {
            Properties monitor = (Properties) it.next();
            Element graph = child(graphs, "Graph");
            graph.setAttribute("graphID", monitor.get(GraphConstants.GRAPHID).toString());
            for (int i = 0; i < attributes.length; i++) {
                graph.setAttribute(attributes[i][0], monitor.getProperty(attributes[i][1], ""));
            }
            Properties threshold = (Properties) monitor.get("THRESHOLDPROPS");
            if (threshold != null) {
                Element element = child(graph, "Threshold");
                for (Iterator keys = threshold.keySet().iterator(); keys.hasNext();) {
                    String key = (String) keys.next();
                    element.setAttribute(key, threshold.getProperty(key));
                }
            }
        }
        return root;
    }

    private static Element child(Element parent, String name) {
        Element child = parent.getOwnerDocument().createElement(name);
        parent.appendChild(child);
        return child;
    }

    /** The template XML as text, or null when there is none. */
    public String getDevicePackageContentString(Element template) throws Exception {
        if (template == null) {
            return null;
        }
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        StringWriter out = new StringWriter();
        transformer.transform(new DOMSource(template), new StreamResult(out));
        return out.toString();
    }

    /** The name of vendor vendorId, or null. */
    public String getVendorName(Long vendorId) {
        return (String) value("SELECT VENDORNAME FROM GraphVendor WHERE VENDORID = ?", vendorId);
    }

    /**
     * CATEGORYID (text) -> name of the categories (CategoryHandler's), a new map the caller may
     * change; a category gets its id the first time it is listed.
     */
    public Map getCategories() {
        Map categories = new LinkedHashMap();
        for (Iterator it = CategoryHandler.getInstance().getAllCategories().iterator(); it.hasNext();) {
            String name = (String) it.next();
            Object id = value("SELECT CATEGORYID FROM DeviceCategory WHERE NAME = ?", name);
            if (id == null) {
                update("INSERT INTO DeviceCategory (NAME) VALUES (?)", name);
                id = value("SELECT CATEGORYID FROM DeviceCategory WHERE NAME = ?", name);
            }
            categories.put(id.toString(), name);
        }
        return categories;
    }

    /** A new map vendor name -> (monitor name -> monitor Properties) of the vendor's monitors. */
    public Map getVendorGraphs(Long vendorId) {
        return graphMap("SELECT v.VENDORNAME, " + GraphInfoDBUtil.GRAPH_COLUMNS + " FROM GRAPHDETAILS g JOIN GraphVendor v ON"
                + " v.VENDORID = g.VENDORID WHERE g.VENDORID = ? ORDER BY v.VENDORNAME, g.DISPLAYNAME", vendorId);
    }

    /**
     * As getVendorGraphs, standard name -> its monitors, for the standards of the category or of
     * none (every standard when categoryId is null).
     */
    public Map getStandardGraphs(Long categoryId, String vendorName) {
        return graphMap("SELECT s.STANDARDNAME, " + GraphInfoDBUtil.GRAPH_COLUMNS + " FROM GRAPHDETAILS g JOIN GraphStandard s ON"
                + " s.STANDARDID = g.STANDARDID WHERE CAST(? AS BIGINT) IS NULL OR s.CATEGORYID IS NULL OR s.CATEGORYID = ?"
                + " ORDER BY s.STANDARDNAME, g.DISPLAYNAME", categoryId, categoryId);
    }

    private static Map graphMap(String sql, Object... params) {
        Map groups = new HashMap();
        for (Object[] row : rows(sql, params)) {
            Map group = (Map) groups.get(row[0]);
            if (group == null) {
                group = new LinkedHashMap();
                groups.put(row[0], group);
            }
            Object[] graphRow = new Object[row.length - 1];
            System.arraycopy(row, 1, graphRow, 0, graphRow.length);
            Properties graph = GraphInfoDBUtil.graph(graphRow);
            group.put(graph.getProperty(GraphConstants.GRAPHNAME), graph);
        }
        return groups;
    }

    /** The stored monitors of the ids, in their order. */
    public List getMonitorProps(Object[] graphIds) {
        List list = new ArrayList();
        for (int i = 0; i < graphIds.length; i++) {
            for (Object[] row : rows("SELECT " + GraphInfoDBUtil.GRAPH_COLUMNS + " FROM GRAPHDETAILS g WHERE g.GRAPHID = ?", graphIds[i])) {
                list.add(GraphInfoDBUtil.graph(row));
            }
        }
        return list;
    }

    /** sysOID -> template name of the templates having one of the sysOIDs. */
    public Map getDevicePacksForOIDs(List sysOIDs) {
        Map packs = new HashMap();
        for (Iterator it = sysOIDs.iterator(); it.hasNext();) {
            Object oid = it.next();
            Object name = value("SELECT p.DEVICETYPE FROM DeviceTypeToSysOID o JOIN DevicePackage p ON p.DEVICETYPEID = o.DEVICETYPEID"
                    + " WHERE o.SYSOID = ?", oid);
            if (name != null) {
                packs.put(oid, name);
            }
        }
        return packs;
    }

    /**
     * Whether sysOID belongs to a template other than typeId (any template when typeId is null), as
     * XML elements: sysoid, present (true/false) and, when present, devicetype (its template).
     */
    public String checkOID(String operation, String typeId, String sysOID) {
        Object name = value("SELECT p.DEVICETYPE FROM DeviceTypeToSysOID o JOIN DevicePackage p ON p.DEVICETYPEID = o.DEVICETYPEID"
                + " WHERE o.SYSOID = ? AND (CAST(? AS BIGINT) IS NULL OR o.DEVICETYPEID <> ?)", sysOID, typeId, typeId);
        return "<sysoid>" + escape(sysOID) + "</sysoid><present>" + (name != null) + "</present>"
                + (name == null ? "" : "<devicetype>" + escape((String) name) + "</devicetype>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Stores monitor graphId (a custom monitor a template brought in) unless it is stored already,
     * under the vendor, or the standard "Unknown" when there is none.
     */
    public void addGraph(Properties graphProps, Long graphId, Long vendorId) {
        if (value("SELECT GRAPHID FROM GRAPHDETAILS WHERE GRAPHID = ?", graphId) != null) {
            return;
        }
        Long standardId = vendorId == null ? GraphInfoDBUtil.getInstance().getStandardID("Unknown") : null;
        String interval = graphProps.getProperty(GraphConstants.TIMEINTERVAL);
        String failureThreshold = graphProps.getProperty(GraphConstants.FAILURETHRESHOLD);
        update("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, DESCRIPTION, OID, YAXISTEXT, GRAPHTYPE, PROTOCOL, TIMEINTERVAL,"
                + " FAILURETHRESHOLD, TIMEAVG, ISNUMERIC, VENDORID, STANDARDID, WMICLASSID, CUSTOM) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?,"
                + " ?, ?, ?, ?, ?, TRUE)", graphId, graphProps.getProperty(GraphConstants.GRAPHNAME),
                graphProps.getProperty(GraphConstants.DISPLAYNAME), graphProps.getProperty(GraphConstants.DESCRIPTION),
                graphProps.getProperty(GraphConstants.OID), graphProps.getProperty(GraphConstants.YAXISTEXT),
                graphProps.getProperty(GraphConstants.GRAPHTYPENAME), graphProps.getProperty(GraphConstants.PROTOCOLNAME, "SNMP"),
                interval == null ? null : Long.valueOf(interval.trim()), failureThreshold == null ? null : Long.valueOf(failureThreshold.trim()),
                graphProps.getProperty(GraphConstants.TIMEAVG), graphProps.getProperty(GraphConstants.ISNUMERIC), vendorId, standardId,
                graphProps.getProperty("WMICLASSID"));
    }

    /** Deletes custom monitor graphId; false when it is not a custom monitor or a template has it. */
    public boolean deleteCustomGraph(Long graphId) {
        if (value("SELECT DEVICEGRAPHID FROM DevicePackageToGraph WHERE GRAPHID = ?", graphId) != null) {
            return false;
        }
        String threshold = (String) value("SELECT THRESHOLDNAME FROM GRAPHDETAILS WHERE GRAPHID = ? AND CUSTOM", graphId);
        if (update("DELETE FROM GRAPHDETAILS WHERE GRAPHID = ? AND CUSTOM", graphId) == 0) {
            return false;
        }
        if (threshold != null) {
            ThresholdSupport.getInstance().deleteThresholdObject(threshold);
        }
        return true;
    }

    /** THRESHOLDNAME of the template's threshold of monitor graphId, or null. */
    public String getDevicePackGraphThresholdName(Long typeId, Long graphId) {
        return (String) value("SELECT MIN(t.THRESHOLDNAME) FROM DeviceToGraphToThreshold t JOIN DevicePackageToGraph dg ON"
                + " dg.DEVICEGRAPHID = t.DEVICEGRAPHID WHERE dg.DEVICETYPEID = ? AND dg.GRAPHID = ?", typeId, graphId);
    }

    /** Names thresholdName the template's threshold of monitor graphId; false when the template has no such monitor. */
    public boolean addDevicePackGraphThresholdName(Long typeId, Long graphId, String thresholdName) {
        return update("INSERT INTO DeviceToGraphToThreshold (DEVICEGRAPHID, THRESHOLDNAME) SELECT DEVICEGRAPHID, ? FROM"
                + " DevicePackageToGraph WHERE DEVICETYPEID = ? AND GRAPHID = ?", thresholdName, typeId, graphId) > 0;
    }

    public void deleteDevicePackGraphThresholdName(String thresholdName) {
        update("DELETE FROM DeviceToGraphToThreshold WHERE THRESHOLDNAME = ?", thresholdName);
    }

    /** {"customDeviceTypes": names of the custom templates, "deviceTypes": names of all}, in name order. */
    public Map getAllDevicePackages() {
        Map all = new HashMap();
        all.put("customDeviceTypes", names("SELECT p.DEVICETYPE FROM DevicePackage p JOIN CustomDevicePackage c ON"
                + " c.DEVICETYPEID = p.DEVICETYPEID ORDER BY 1"));
        all.put("deviceTypes", names("SELECT DEVICETYPE FROM DevicePackage ORDER BY 1"));
        return all;
    }

    private static ArrayList names(String sql, Object... params) {
        ArrayList names = new ArrayList();
        for (Object[] row : rows(sql, params)) {
            names.add(row[0]);
        }
        return names;
    }

    /**
     * The templates of category (its name; "All" every one) whose name ("Name") or one of whose
     * sysOIDs ("OID") starts with query (any case; all when null), from index fromIndex, viewLength
     * of them ("0" all), in name order: Properties {DEVICETYPEID, DEVICETYPE, ICONNAME,
     * PINGINTERVAL, CATEGORY, VENDOR, SYSOIDS (comma list), CUSTOM (true/false)}.
     */
    public ArrayList getDevicePackages(String category, String fromIndex, String viewLength, String query, String searchType) {
        String match = "OID".equals(searchType)
                ? "EXISTS (SELECT 1 FROM DeviceTypeToSysOID o WHERE o.DEVICETYPEID = p.DEVICETYPEID AND UPPER(o.SYSOID) LIKE ?)"
                : "UPPER(p.DEVICETYPE) LIKE ?";
        List<Object[]> rows = rows("SELECT p.DEVICETYPEID, p.DEVICETYPE, p.ICONNAME, p.PINGINTERVAL, c.NAME, v.VENDORNAME,"
                + " (SELECT GROUP_CONCAT(o.SYSOID ORDER BY o.SYSOID) FROM DeviceTypeToSysOID o WHERE o.DEVICETYPEID = p.DEVICETYPEID),"
                + " cp.DEVICETYPEID IS NOT NULL FROM DevicePackage p LEFT JOIN DevicePackageToCategory pc ON pc.DEVICETYPEID = p.DEVICETYPEID"
                + " LEFT JOIN DeviceCategory c ON c.CATEGORYID = pc.CATEGORYID LEFT JOIN DevicePackageToVendor pv ON"
                + " pv.DEVICETYPEID = p.DEVICETYPEID LEFT JOIN GraphVendor v ON v.VENDORID = pv.VENDORID LEFT JOIN CustomDevicePackage cp"
                + " ON cp.DEVICETYPEID = p.DEVICETYPEID WHERE (? = 'All' OR c.NAME = ?) AND " + match + " ORDER BY p.DEVICETYPE",
                category, category, (query == null ? "" : query.trim().toUpperCase()) + "%");
        int start = Math.min(Integer.parseInt(fromIndex), rows.size());
        int count = Integer.parseInt(viewLength);
        ArrayList list = new ArrayList();
        String[] keys = {"DEVICETYPEID", "DEVICETYPE", "ICONNAME", "PINGINTERVAL", "CATEGORY", "VENDOR", "SYSOIDS", "CUSTOM"};
        for (Object[] row : rows.subList(start, count == 0 ? rows.size() : Math.min(rows.size(), start + count))) {
            Properties pack = new Properties();
            for (int i = 0; i < keys.length; i++) {
                pack.setProperty(keys[i], row[i] == null ? "" : row[i].toString());
            }
            list.add(pack);
        }
        return list;
    }

    /** The first letters of the template names. */
    public ArrayList getAlphaList() {
        return names("SELECT DISTINCT UPPER(LEFT(DEVICETYPE, 1)) FROM DevicePackage ORDER BY 1");
    }

    /** The names of the devices of the template's type. */
    public Vector getDevices(String typeName) {
        return new Vector(names("SELECT NAME FROM ManagedObject WHERE TYPE = ? ORDER BY NAME", typeName));
    }

    /** Deletes the template with its child rows and threshold objects; false when there is none. */
    public boolean deleteDevicePackage(Long typeId) {
        for (Object[] row : rows("SELECT t.THRESHOLDNAME FROM DeviceToGraphToThreshold t JOIN DevicePackageToGraph dg ON"
                + " dg.DEVICEGRAPHID = t.DEVICEGRAPHID WHERE dg.DEVICETYPEID = ?", typeId)) {
            ThresholdSupport.getInstance().deleteThresholdObject((String) row[0]);
        }
        update("DELETE FROM DeviceToGraphToThreshold WHERE DEVICEGRAPHID IN (SELECT DEVICEGRAPHID FROM DevicePackageToGraph"
                + " WHERE DEVICETYPEID = ?)", typeId);
        for (int i = 0; i < CHILD_TABLES.length; i++) {
            update("DELETE FROM " + CHILD_TABLES[i] + " WHERE DEVICETYPEID = ?", typeId);
        }
        return update("DELETE FROM DevicePackage WHERE DEVICETYPEID = ?", typeId) > 0;
    }

    /** Forgets the template's shared version. */
    public void deleteMyDeviceTemplateToExport(Long typeId) {
        update("DELETE FROM MyDeviceTemplateVersion WHERE DEVICETYPEID = ?", typeId);
    }

    /** Records rowId, the template's entry in the vendor's store, as its shared version. */
    public void addMyDeviceTemplateVersion(Long typeId, Long rowId, boolean isUpdated) {
        update("MERGE INTO MyDeviceTemplateVersion KEY (DEVICETYPEID) VALUES (?, ?, ?)", typeId, rowId, Boolean.valueOf(isUpdated));
    }

    /** Marks the shared custom template as changed (or not) since it was shared. */
    public void updateMyDeviceTemplateStatus(Long typeId, boolean isModified) {
        update("UPDATE MyDeviceTemplateVersion SET ISMODIFIED = ? WHERE DEVICETYPEID = ?", Boolean.valueOf(isModified), typeId);
    }

    /** Stores the template update status (1 on, 3 off). */
    public void updateDeviceTemplateStatus(Long status) throws DataAccessException {
        updateDeviceTemplateProp("STATUS", status.toString());
    }

    /** The stored template update status. */
    public Long getDeviceTemplateStatus() {
        Object status = value("SELECT PROPVALUE FROM DeviceTemplateProps WHERE PROPNAME = 'STATUS'");
        return status == null ? null : Long.valueOf((String) status);
    }

    /** Stores a template-update setting such as DIRECT_CONNECTION_TO_INTERNET (table DeviceTemplateProps). */
    public void updateDeviceTemplateProp(String name, String value) throws DataAccessException {
        DataObject data = DataAccess.get("DeviceTemplateProps", new Criteria(new Column("DeviceTemplateProps", "PROPNAME"), name, 0));
        Row row = data.getRow("DeviceTemplateProps");
        if (row == null) {
            row = new Row("DeviceTemplateProps");
            row.set("PROPNAME", name);
            row.set("PROPVALUE", value);
            data.addRow(row);
        } else {
            row.set("PROPVALUE", value);
            data.updateRow(row);
        }
        DataAccess.update(data);
    }
}
