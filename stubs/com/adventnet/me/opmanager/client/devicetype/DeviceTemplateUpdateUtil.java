/*
 * Stand-in for the client's device-template update utility: exchanges templates with the vendor's
 * template store. The store is not here: the stand-in keeps what is shared to it in its table
 * DeviceTemplateStore (ROW_ID, DEVICETYPE, XMLDOCUMENT: the template as DevicePackageHandler
 * writes it), and an update brings in the templates of the store that are not here.
 */
package com.adventnet.me.opmanager.client.devicetype;

import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.me.opmanager.server.util.ThresholdSupport;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.sql.Clob;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Keeps device templates in table DeviceTemplateStore and imports them into the device-package
 * tables. sendPatchRequest accepts only "UPLOAD_TEMPLATE" with XMLDOCUMENT bytes, stores the XML
 * under the deviceType of its first CustomDevicePackage element, and answers its ROW_ID; any
 * failure prints the trace and gives null. handleDTUpdateASynchronously runs in the caller's
 * thread and takes, for each device type without a DevicePackage row, its highest-ROW_ID stored
 * XML. addTemplate then writes the package, each sysOID not yet mapped, categories matched by
 * name, and a vendor, created when unknown. It reuses a graph found by name or creates one under a
 * new max ID, and keeps the graph's first Threshold, renamed typeId-graphId when unnamed or taken.
 * checkForUpdates sets status 1 before importing.
 */
public class DeviceTemplateUpdateUtil {

    private static DeviceTemplateUpdateUtil instance;

    public static synchronized DeviceTemplateUpdateUtil getInstance() {
        if (instance == null) {
            instance = new DeviceTemplateUpdateUtil();
        }
        return instance;
    }

    /**
     * Sends a request to the template store: "UPLOAD_TEMPLATE" with XMLDOCUMENT (the template's
     * XML bytes) is kept as a new entry, answered with its ROW_ID (Long); null when the request
     * fails (another request, or not a template).
     */
    public Hashtable sendPatchRequest(String requestType, Hashtable data) {
        if (!"UPLOAD_TEMPLATE".equals(requestType) || data.get("XMLDOCUMENT") == null) {
            return null;
        }
        try {
            byte[] xml = (byte[]) data.get("XMLDOCUMENT");
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml))
                    .getDocumentElement();
            Element pack = (Element) root.getElementsByTagName("CustomDevicePackage").item(0);
            long rowId = StandInSql.insert("INSERT INTO DeviceTemplateStore (DEVICETYPE, XMLDOCUMENT) VALUES (?, ?)",
                    pack.getAttribute("deviceType"), new String(xml, "UTF-8"));
            Hashtable answer = new Hashtable();
            answer.put("ROW_ID", new Long(rowId));
            return answer;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Brings in the store's templates (its latest entry of each) that are not here. */
    public void handleDTUpdateASynchronously() throws Exception {
        for (Object[] row : StandInSql.rows("SELECT XMLDOCUMENT FROM DeviceTemplateStore s WHERE ROW_ID = (SELECT MAX(ROW_ID) FROM"
                + " DeviceTemplateStore t WHERE t.DEVICETYPE = s.DEVICETYPE) AND NOT EXISTS (SELECT 1 FROM DevicePackage p WHERE"
                + " p.DEVICETYPE = s.DEVICETYPE) ORDER BY ROW_ID")) {
            Clob xml = (Clob) row[0];
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(xml.getSubString(1, (int) xml.length())))).getDocumentElement();
            addTemplate((Element) root.getElementsByTagName("CustomDevicePackage").item(0));
        }
    }

    /** Turns template updates on (status 1) and brings in the updates. */
    public void checkForUpdates() throws Exception {
        DevicePackageHandler.getInstance().updateDeviceTemplateStatus(new Long(1));
        handleDTUpdateASynchronously();
    }

    /** Stores the template: its package row, sysOIDs no other template has, category, vendor, monitors and thresholds. */
    private static void addTemplate(Element pack) throws Exception {
        String pingInterval = pack.getAttribute("pingInterval");
        long typeId = StandInSql.insert("INSERT INTO DevicePackage (DEVICETYPE, ICONNAME, PINGINTERVAL) VALUES (?, ?, ?)",
                pack.getAttribute("deviceType"), pack.getAttribute("iconName"), pingInterval.equals("") ? null : Long.valueOf(pingInterval));
        NodeList oids = pack.getElementsByTagName("SysOID");
        for (int i = 0; i < oids.getLength(); i++) {
            StandInSql.update("INSERT INTO DeviceTypeToSysOID (DEVICETYPEID, SYSOID) SELECT ?, ? WHERE NOT EXISTS (SELECT 1 FROM"
                    + " DeviceTypeToSysOID WHERE SYSOID = ?)", typeId, attribute(oids, i, "oid"), attribute(oids, i, "oid"));
        }
        if (pack.getElementsByTagName("Category").getLength() > 0) {
            String category = attribute(pack.getElementsByTagName("Category"), 0, "name");
            Map categories = DevicePackageHandler.getInstance().getCategories();
            for (Iterator it = categories.entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                if (e.getValue().equals(category)) {
                    StandInSql.update("INSERT INTO DevicePackageToCategory (DEVICETYPEID, CATEGORYID) VALUES (?, ?)", typeId,
                            Long.valueOf((String) e.getKey()));
                }
            }
        }
        Long vendorId = null;
        if (pack.getElementsByTagName("Vendor").getLength() > 0) {
            String vendor = attribute(pack.getElementsByTagName("Vendor"), 0, "name");
            vendorId = GraphInfoDBUtil.getInstance().getVendorID(vendor);
            if (vendorId == null) {
                vendorId = GraphInfoDBUtil.getInstance().addNewVendor(vendor);
            }
            StandInSql.update("INSERT INTO DevicePackageToVendor (DEVICETYPEID, VENDORID) VALUES (?, ?)", typeId, vendorId);
        }
        NodeList graphs = pack.getElementsByTagName("Graph");
        for (int i = 0; i < graphs.getLength(); i++) {
            Element graph = (Element) graphs.item(i);
            Long graphId = GraphInfoDBUtil.id(StandInSql.value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = ?",
                    graph.getAttribute("graphName")));
            if (graphId == null) {
                graphId = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS", "GRAPHID");
                StandInSql.update("INSERT INTO GRAPHDETAILS (GRAPHID, NAME, DISPLAYNAME, DESCRIPTION, OID, YAXISTEXT, GRAPHTYPE, PROTOCOL,"
                        + " TIMEINTERVAL, FAILURETHRESHOLD, TIMEAVG, ISNUMERIC, VENDORID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        graphId, graph.getAttribute("graphName"), graph.getAttribute("displayName"), graph.getAttribute("description"),
                        graph.getAttribute("oid"), graph.getAttribute("YAXISTEXT"), graph.getAttribute("graphType"),
                        graph.getAttribute("protocol"), number(graph, "period"), number(graph, "failureThreshold"),
                        graph.getAttribute("timeAvg"), graph.getAttribute("isNumeric"), vendorId);
            }
            long deviceGraphId = StandInSql.insert("INSERT INTO DevicePackageToGraph (DEVICETYPEID, GRAPHID, DTINTERVAL, DTCONSECUTIVETIME)"
                    + " VALUES (?, ?, ?, ?)", typeId, graphId, number(graph, "period"), number(graph, "failureThreshold"));
            NodeList thresholds = graph.getElementsByTagName("Threshold");
            if (thresholds.getLength() > 0) {
                Properties threshold = new Properties();
                NamedNodeMap attributes = thresholds.item(0).getAttributes();
                for (int j = 0; j < attributes.getLength(); j++) {
                    threshold.setProperty(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
                }
                String name = threshold.getProperty("name", "");
                if (name.equals("") || StandInSql.value("SELECT NAME FROM ThresholdObjectProps WHERE NAME = ?", name) != null) {
                    name = typeId + "-" + graphId;
                }
                ThresholdSupport.getInstance().addThresholdObject(name, threshold);
                StandInSql.update("INSERT INTO DeviceToGraphToThreshold (DEVICEGRAPHID, THRESHOLDNAME) VALUES (?, ?)", deviceGraphId, name);
            }
        }
    }

    private static String attribute(NodeList elements, int index, String name) {
        return ((Element) elements.item(index)).getAttribute(name);
    }

    private static Long number(Element element, String attribute) {
        String value = element.getAttribute(attribute);
        return value.equals("") ? null : Long.valueOf(value);
    }
}
