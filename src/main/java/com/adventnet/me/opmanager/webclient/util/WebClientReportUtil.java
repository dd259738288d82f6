package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Report helpers of the web client. The report index is the table ReportIndex: a report
 * (REPORTNAME) in a section (SECTIONNAME) of a group (GROUPNAME), in the order of ID.
 */
public class WebClientReportUtil {

    private static WebClientReportUtil instance = null;

    private WebClientReportUtil() {}

    public static synchronized WebClientReportUtil getInstance() {
        if (instance == null) {
            instance = new WebClientReportUtil();
        }
        return instance;
    }

    /**
     * The report index, the same for every user: one Properties per group {displayName, list: one
     * Properties per section {displayName, list: one Properties per report {displayName}}}.
     */
    public Vector getIndexLists(HttpServletRequest request) {
        Vector groups = new Vector();
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "SELECT GROUPNAME, SECTIONNAME, REPORTNAME FROM ReportIndex ORDER BY ID");
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Vector sections = (Vector) entry(groups, rs.getString(1)).get("list");
                Vector reports = (Vector) entry(sections, rs.getString(2)).get("list");
                Properties report = new Properties();
                report.setProperty("displayName", rs.getString(3));
                reports.add(report);
            }
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    /** The item of list named displayName, added with an empty "list" when there is none. */
    private Properties entry(Vector list, String displayName) {
        for (int i = 0; i < list.size(); i++) {
            Properties item = (Properties) list.get(i);
            if (item.getProperty("displayName").equals(displayName)) {
                return item;
            }
        }
        Properties item = new Properties();
        item.setProperty("displayName", displayName);
        item.put("list", new Vector());
        list.add(item);
        return item;
    }
}
