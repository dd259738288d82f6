/*
 * Stand-in for the monitoring server's store of graph (monitor) definitions: vendors and
 * standards with their monitors, monitor details, default alarm messages and new ids.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class GraphInfoDBUtil {

    // PENDING: the default alarm messages of a string-valued (node / multiple-node) monitor, first
    // the alarm then the clear message (EditDeviceGraphAction:106-107 shows element 0).
    public static final String[] STRING_ALARM_MESSAGES = {"", ""};
    public static final String[] STRING_MULTIPLE_ALARM_MESSAGES = {"", ""};

    private static final GraphInfoDBUtil INSTANCE = new GraphInfoDBUtil();

    public static GraphInfoDBUtil getInstance() {
        return INSTANCE;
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

    public Long getVendorID(String vendorName) {
        // PENDING: the id of vendor vendorName, null when unknown (AddNewDeviceTypeAction:228,482,855,
        // 1111, VendorGraphDetailsAction:49, FetchStandardGraphAction:31).
        return null;
    }

    public Long addNewVendor(String vendorName) {
        // PENDING: store vendor vendorName, return its new id (AddNewDeviceTypeAction:857,1113,
        // VendorGraphDetailsAction:54).
        return null;
    }

    public ArrayList getAllVendorDetails() {
        // PENDING: every vendor name, never empty (AddNewDeviceTypeAction:481 takes get(0);
        // FetchStandardGraphAction:52-53).
        return new ArrayList();
    }

    public ArrayList getVendorDetails(String from, String length, String searchTerm, String searchType) {
        // PENDING: the vendors (with their monitor counts) from index from, length of them ("0" all),
        // matching searchTerm by searchType (VendorGraphDetailsAction:105-108).
        return new ArrayList();
    }

    public boolean deleteVendor(Long vendorId) {
        // PENDING: remove vendor vendorId; true when done (VendorGraphDetailsAction:133).
        return false;
    }

    public ArrayList getAlphaList() {
        // PENDING: the initial letters of the vendor names, for the alphabet filter
        // (VendorGraphDetailsAction:114).
        return new ArrayList();
    }

    public Long getStandardID(String standardName) {
        // PENDING: the id of standard standardName ("Unknown" must exist), null when unknown
        // (FetchStandardGraphAction:41,48, StandardGraphDetailsAction:43).
        return null;
    }

    public void addNewStandard(String standardName, String description) {
        // PENDING: store standard standardName with description (StandardGraphDetailsAction:48).
    }

    public ArrayList getAllStandardDetails() {
        // PENDING: every standard with its description and monitor count (StandardGraphDetailsAction:62).
        return new ArrayList();
    }

    public ArrayList getStandardGraphs(Long standardId) {
        // PENDING: the monitors of standard standardId (AddEditCustomGraphAction:84,
        // FetchStandardGraphAction:42,50, StandardGraphDetailsAction:30).
        return new ArrayList();
    }

    public ArrayList getVendorGraphs(Long vendorId) {
        // PENDING: the monitors of vendor vendorId (AddEditCustomGraphAction:89, VendorGraphDetailsAction:40).
        return new ArrayList();
    }

    public void addVendorGraphMap(Long vendorId, Long graphId) {
        // PENDING: put monitor graphId under vendor vendorId (FetchStandardGraphAction:32).
    }

    public void deleteStandardGraph(Long graphId) {
        // PENDING: take monitor graphId out of its standard (FetchStandardGraphAction:33).
    }

    public void updateVendorGraphDesc(Long graphId, String description) {
        // PENDING: set the description of monitor graphId (FetchStandardGraphAction:35).
    }

    public boolean doesGraphExist(String graphName) {
        // PENDING: whether a monitor named graphName exists (EditDeviceGraphAction:44).
        return false;
    }

    public Properties getSingleGraphInfo(String graphName) {
        // PENDING: the stored monitor graphName (GraphConstants keys), null when none
        // (WMIMonitorGraphAction:413).
        return null;
    }

    public boolean doesWMIPDExist(String graphName, Long classId) {
        // PENDING: whether WMI monitor graphName of WMI class classId is stored (WMIMonitorGraphAction:427).
        return false;
    }

    public void updateGraphDetailsRow(Properties graph, Long graphId) {
        // PENDING: store the changed DISPLAYNAME, YAXISTEXT, interval, thresholds of monitor graphId
        // (EditDeviceGraphAction:158).
    }

    public String[] getDefaultAlarmMessages(Properties graph) {
        // PENDING: {alarm message, clear message} by default for the monitor graph (its name, type,
        // threshold) (GraphsBean:158, BulkEditDeviceGraphAction:160,319).
        return new String[] {"", ""};
    }

    /** Exchange module -> (monitor -> Properties{DISPLAYNAME}) for Exchange version version. */
    public Map getAllGraphForExchange(int version) {
        return com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors.monitors("ExchangeWMIPolledData", false,
                "AND VERSION IN (0, ?)", version);
    }
}
