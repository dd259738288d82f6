/*
 * Stand-in for the monitoring server's store of graph (monitor) definitions: vendors and
 * standards with their monitors, monitor details, default alarm messages and new ids. Vendors are
 * GraphVendor rows, standards GraphStandard rows, monitors GRAPHDETAILS rows (see stub-tables.sql).
 * A monitor comes as Properties under the GraphConstants keys (interval in seconds) with
 * THRESHOLDENABLED "Enabled" and its threshold object as THRESHOLDNAME / THRESHOLDPROPS, or
 * "Not Enabled".
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class GraphInfoDBUtil {

    /**
     * The default {alarm, clear} messages of a string-valued monitor of one instance, and of many
     * instances; $DISPLAYNAME stands for the monitor's display name.
     */
    public static final String[] STRING_ALARM_MESSAGES = {
        "$DISPLAYNAME is $CURRENTVALUE, threshold value is $THRESHOLDVALUE",
        "$DISPLAYNAME is back to normal, current value is $CURRENTVALUE"};
    public static final String[] STRING_MULTIPLE_ALARM_MESSAGES = {
        "$DISPLAYNAME of $INSTANCE is $CURRENTVALUE, threshold value is $THRESHOLDVALUE",
        "$DISPLAYNAME of $INSTANCE is back to normal, current value is $CURRENTVALUE"};

    /** The GRAPHDETAILS columns (of alias g) graph(row) reads, in its order. */
    public static final String GRAPH_COLUMNS = "g.GRAPHID, g.NAME, g.DISPLAYNAME, g.DESCRIPTION, g.OID, g.YAXISTEXT, g.GRAPHTYPE,"
            + " g.PROTOCOL, g.TIMEINTERVAL, g.FAILURETHRESHOLD, g.TIMEAVG, g.ISNUMERIC, g.THRESHOLDNAME";

    private static final GraphInfoDBUtil INSTANCE = new GraphInfoDBUtil();

    public static GraphInfoDBUtil getInstance() {
        return INSTANCE;
    }

    public static Long id(Object value) {
        return value == null ? null : new Long(((Number) value).longValue());
    }

    /** The monitor of a row read with GRAPH_COLUMNS first. */
    public static Properties graph(Object[] row) {
        Properties props = new Properties();
        props.put(GraphConstants.GRAPHID, id(row[0]));
        String[] keys = {GraphConstants.GRAPHNAME, GraphConstants.DISPLAYNAME, GraphConstants.DESCRIPTION,
            GraphConstants.OID, GraphConstants.YAXISTEXT, GraphConstants.GRAPHTYPENAME, GraphConstants.PROTOCOLNAME,
            GraphConstants.TIMEINTERVAL, GraphConstants.FAILURETHRESHOLD, GraphConstants.TIMEAVG, GraphConstants.ISNUMERIC};
        for (int i = 0; i < keys.length; i++) {
            if (row[i + 1] != null) {
                props.setProperty(keys[i], row[i + 1].toString());
            }
        }
        if (props.getProperty(GraphConstants.DESCRIPTION) == null) {
            props.setProperty(GraphConstants.DESCRIPTION, "");
        }
        setThreshold(props, (String) row[12]);
        return props;
    }

    /** THRESHOLDENABLED, THRESHOLDNAME and THRESHOLDPROPS of the monitor from threshold object name. */
    public static void setThreshold(Properties monitor, String name) {
        Properties threshold = name == null ? null : ThresholdSupport.get(name);
        if (threshold == null) {
            monitor.setProperty("THRESHOLDENABLED", "Not Enabled");
        } else {
            monitor.setProperty("THRESHOLDENABLED", "Enabled");
            monitor.setProperty("THRESHOLDNAME", name);
            monitor.put("THRESHOLDPROPS", threshold);
        }
    }

    private static ArrayList graphs(String where, Object... params) {
        ArrayList list = new ArrayList();
        for (Object[] row : rows("SELECT " + GRAPH_COLUMNS + " FROM GRAPHDETAILS g WHERE " + where + " ORDER BY g.DISPLAYNAME", params)) {
            list.add(graph(row));
        }
        return list;
    }

    /** One more than the largest value of column in table (1 for an empty table). */
    public Long getNewMaxID(String table, String column) {
        try {
            Number max = (Number) StandInSql.value("SELECT MAX(" + column + ") FROM " + table);
            return new Long(max == null ? 1 : max.longValue() + 1);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The id of vendor vendorName, null when unknown. */
    public Long getVendorID(String vendorName) {
        return id(value("SELECT VENDORID FROM GraphVendor WHERE VENDORNAME = ?", vendorName));
    }

    /** Stores vendor vendorName (a blank name is refused); its new id. */
    public Long addNewVendor(String vendorName) {
        named(vendorName);
        try {
            return new Long(StandInSql.insert("INSERT INTO GraphVendor (VENDORNAME) VALUES (?)", vendorName));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every vendor name, in name order (the store keeps at least one). */
    public ArrayList getAllVendorDetails() {
        ArrayList names = new ArrayList();
        for (Object[] row : rows("SELECT VENDORNAME FROM GraphVendor ORDER BY VENDORNAME")) {
            names.add(row[0]);
        }
        return names;
    }

    /**
     * The vendors whose name starts with searchTerm (any case; all when null), from index from,
     * length of them ("0" all): Properties {VENDORID, VENDORNAME, GRAPHCOUNT}.
     */
    public ArrayList getVendorDetails(String from, String length, String searchTerm, String searchType) {
        ArrayList list = new ArrayList();
        List<Object[]> rows = rows("SELECT v.VENDORID, v.VENDORNAME, (SELECT COUNT(*) FROM GRAPHDETAILS g WHERE g.VENDORID = v.VENDORID)"
                + " FROM GraphVendor v WHERE UPPER(v.VENDORNAME) LIKE ? ORDER BY v.VENDORNAME", prefix(searchTerm));
        for (Object[] row : page(rows, from, length)) {
            Properties vendor = new Properties();
            vendor.setProperty("VENDORID", row[0].toString());
            vendor.setProperty("VENDORNAME", (String) row[1]);
            vendor.setProperty("GRAPHCOUNT", row[2].toString());
            list.add(vendor);
        }
        return list;
    }

    /** The LIKE pattern of the names starting with term (any case). */
    static String prefix(String term) {
        return (term == null ? "" : term.trim().toUpperCase()) + "%";
    }

    /** The rows from index from, length of them; "0" length: all. */
    static List<Object[]> page(List<Object[]> rows, String from, String length) {
        int start = Math.min(Integer.parseInt(from), rows.size());
        int count = Integer.parseInt(length);
        return rows.subList(start, count == 0 ? rows.size() : Math.min(rows.size(), start + count));
    }

    /** Removes vendor vendorId; false when a template or a monitor has it, or it is the last vendor. */
    public boolean deleteVendor(Long vendorId) {
        Number used = (Number) value("SELECT (SELECT COUNT(*) FROM DevicePackageToVendor WHERE VENDORID = ?)"
                + " + (SELECT COUNT(*) FROM GRAPHDETAILS WHERE VENDORID = ?)", vendorId, vendorId);
        Number vendors = (Number) value("SELECT COUNT(*) FROM GraphVendor");
        if (used.longValue() > 0 || vendors.longValue() < 2) {
            return false;
        }
        return update("DELETE FROM GraphVendor WHERE VENDORID = ?", vendorId) > 0;
    }

    private static void named(String name) {
        if (name == null || name.trim().equals("")) {
            throw new IllegalArgumentException("A name is needed");
        }
    }

    /** The initial letters of the vendor names, for the alphabet filter. */
    public ArrayList getAlphaList() {
        return letters("SELECT DISTINCT UPPER(LEFT(VENDORNAME, 1)) FROM GraphVendor ORDER BY 1");
    }

    static ArrayList letters(String sql) {
        ArrayList letters = new ArrayList();
        for (Object[] row : rows(sql)) {
            letters.add(row[0]);
        }
        return letters;
    }

    /** The id of standard standardName, null when unknown. */
    public Long getStandardID(String standardName) {
        return id(value("SELECT STANDARDID FROM GraphStandard WHERE STANDARDNAME = ?", standardName));
    }

    /** Stores standard standardName (a blank name is refused). */
    public void addNewStandard(String standardName, String description) {
        named(standardName);
        update("INSERT INTO GraphStandard (STANDARDNAME, DESCRIPTION) VALUES (?, ?)", standardName, description);
    }

    /** Every standard: Properties {STANDARDID, STANDARDNAME, DESCRIPTION, GRAPHCOUNT}. */
    public ArrayList getAllStandardDetails() {
        ArrayList list = new ArrayList();
        for (Object[] row : rows("SELECT s.STANDARDID, s.STANDARDNAME, s.DESCRIPTION, (SELECT COUNT(*) FROM GRAPHDETAILS g"
                + " WHERE g.STANDARDID = s.STANDARDID) FROM GraphStandard s ORDER BY s.STANDARDNAME")) {
            Properties standard = new Properties();
            standard.setProperty("STANDARDID", row[0].toString());
            standard.setProperty("STANDARDNAME", (String) row[1]);
            standard.setProperty("DESCRIPTION", row[2] == null ? "" : (String) row[2]);
            standard.setProperty("GRAPHCOUNT", row[3].toString());
            list.add(standard);
        }
        return list;
    }

    /** The monitors of standard standardId. */
    public ArrayList getStandardGraphs(Long standardId) {
        return graphs("g.STANDARDID = ?", standardId);
    }

    /** The monitors of vendor vendorId. */
    public ArrayList getVendorGraphs(Long vendorId) {
        return graphs("g.VENDORID = ?", vendorId);
    }

    /** Puts monitor graphId under vendor vendorId. */
    public void addVendorGraphMap(Long vendorId, Long graphId) {
        update("UPDATE GRAPHDETAILS SET VENDORID = ? WHERE GRAPHID = ?", vendorId, graphId);
    }

    /** Takes monitor graphId out of its standard. */
    public void deleteStandardGraph(Long graphId) {
        update("UPDATE GRAPHDETAILS SET STANDARDID = NULL WHERE GRAPHID = ?", graphId);
    }

    public void updateVendorGraphDesc(Long graphId, String description) {
        update("UPDATE GRAPHDETAILS SET DESCRIPTION = ? WHERE GRAPHID = ?", description, graphId);
    }

    /** Whether a monitor named graphName exists. */
    public boolean doesGraphExist(String graphName) {
        return value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = ?", graphName) != null;
    }

    /** The stored monitor graphName, null when none. */
    public Properties getSingleGraphInfo(String graphName) {
        ArrayList list = graphs("g.NAME = ?", graphName);
        return list.isEmpty() ? null : (Properties) list.get(0);
    }

    /** Whether WMI monitor graphName of WMI class classId is stored. */
    public boolean doesWMIPDExist(String graphName, Long classId) {
        return value("SELECT GRAPHID FROM GRAPHDETAILS WHERE NAME = ? AND WMICLASSID = ?", graphName, classId) != null;
    }

    /** Stores the DISPLAYNAME, YAXISTEXT, interval (seconds) and FAILURETHRESHOLD of monitor graphId. */
    public void updateGraphDetailsRow(Properties graph, Long graphId) {
        update("UPDATE GRAPHDETAILS SET DISPLAYNAME = ?, YAXISTEXT = ?, TIMEINTERVAL = ?, FAILURETHRESHOLD = ? WHERE GRAPHID = ?",
                graph.getProperty(GraphConstants.DISPLAYNAME), graph.getProperty(GraphConstants.YAXISTEXT),
                Long.valueOf(graph.getProperty(GraphConstants.TIMEINTERVAL).trim()),
                Long.valueOf(graph.getProperty(GraphConstants.FAILURETHRESHOLD, "1").trim()), graphId);
    }

    /**
     * {alarm message, clear message} by default for the monitor: a string-valued one (isNumeric
     * "false") takes STRING_ALARM_MESSAGES, or STRING_MULTIPLE_ALARM_MESSAGES when it has many
     * instances (type multiple...); a numeric one names its value with the unit (YAXISTEXT).
     */
    public String[] getDefaultAlarmMessages(Properties graph) {
        String name = graph.getProperty(GraphConstants.DISPLAYNAME);
        if (name == null || name.trim().equals("")) {
            name = graph.getProperty(GraphConstants.GRAPHNAME, "");
        }
        String type = graph.getProperty(GraphConstants.GRAPHTYPENAME, "");
        String[] messages;
        if ("false".equals(graph.getProperty(GraphConstants.ISNUMERIC))) {
            messages = type.startsWith("multiple") ? STRING_MULTIPLE_ALARM_MESSAGES : STRING_ALARM_MESSAGES;
        } else {
            String unit = graph.getProperty(GraphConstants.YAXISTEXT, "");
            unit = unit.equals("") || unit.equals("No Units") ? "" : " " + unit;
            messages = new String[] {"$DISPLAYNAME is $CURRENTVALUE" + unit + ", threshold value is $THRESHOLDVALUE" + unit,
                "$DISPLAYNAME is back to normal, current value is $CURRENTVALUE" + unit};
        }
        return new String[] {messages[0].replace("$DISPLAYNAME", name), messages[1].replace("$DISPLAYNAME", name)};
    }

    /** Exchange module -> (monitor -> Properties{DISPLAYNAME}) for Exchange version version. */
    public Map getAllGraphForExchange(int version) {
        return com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors.monitors("ExchangeWMIPolledData", false,
                "AND VERSION IN (0, ?)", version);
    }
}
