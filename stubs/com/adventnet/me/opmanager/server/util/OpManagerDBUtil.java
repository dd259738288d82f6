/*
 * Stand-in for the monitoring server's database helper: device names and lists from the device
 * tables (ManagedObject, OpManagerObject), and a query run as given.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.category.CategoryHandler;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpManagerDBUtil {

    private static final OpManagerDBUtil INSTANCE = new OpManagerDBUtil();

    public static OpManagerDBUtil getInstance() {
        return INSTANCE;
    }

    /** The display name of a managed object (device, interface, ...), or null when unknown. */
    public String getDisplayName(String name) {
        try {
            return (String) StandInSql.value("SELECT DISPLAYNAME FROM ManagedObject WHERE NAME = ?", name);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The first cell of a query's result as text, or null when there is none. */
    public String executeQuery(String query) {
        try {
            Statement st = ConnectionPool.getInstance().getConnection().createStatement();
            try {
                ResultSet rs = st.executeQuery(query);
                return rs.next() && rs.getObject(1) != null ? rs.getObject(1).toString() : null;
            } finally {
                st.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The names of all devices; their display names are added to displayNames. */
    public List getAllDevices(ArrayList displayNames) {
        List names = new ArrayList();
        for (Object[] row : DeviceDetailsUtil.devices("")) {
            names.add(row[0]);
            displayNames.add(row[1]);
        }
        return names;
    }

    /**
     * {names in the category, their display names, names of the other devices, their display
     * names}.
     */
    public List[] getDevices(String category) {
        List[] lists = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};
        for (Object[] row : DeviceDetailsUtil.devices("AND oo.CATEGORY = ?", category)) {
            lists[0].add(row[0]);
            lists[1].add(row[1]);
        }
        Set in = new HashSet(lists[0]);
        for (Object[] row : DeviceDetailsUtil.devices("")) {
            if (!in.contains(row[0])) {
                lists[2].add(row[0]);
                lists[3].add(row[1]);
            }
        }
        return lists;
    }

    /** The built-in categories: all but those added by users (CategoryDetails rows with a parent). */
    public List getDefaultCategoryList() {
        List names = CategoryHandler.getInstance().getAllCategories();
        try {
            for (Object[] row : StandInSql.rows("SELECT NAME FROM CategoryDetails WHERE PARENTCATEGORY IS NOT NULL")) {
                names.remove(row[0]);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    public Map getAllInterfacesAndPortsForType(String typeId, boolean managed) {
        // PENDING: device name -> LinkedHashMap interface name -> Properties{moid, displayName,
        // checked} of the interfaces of type typeId, managed or not as the flag says
        // (ApplyIntfTemplateAction:86-90, listed by createXMLForInterfaceListing).
        return new LinkedHashMap();
    }

    public List getAllDevicesForMOIDs(String selection) {
        // PENDING: interface names picked in the tree string xmlTreeString (ApplyIntfTemplateAction:157,
        // each looked up with TopoAPI.getByName).
        return new ArrayList();
    }
}
