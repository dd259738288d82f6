/*
 * Stand-in for the monitoring server's database helper: device names and lists from the device
 * tables (ManagedObject, OpManagerObject), and a query run as given.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.me.opmanager.server.category.CategoryHandler;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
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
            Object value = StandInSql.value(query);
            return value == null ? null : value.toString();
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

    /**
     * Device name -> (interface name -> Properties {moid, displayName, checked: whether it is
     * managed}) of the interfaces of ifType typeId (ManagedObject rows of TYPE Interface with the
     * TopoObjectProps ifType, parentNode, managed), only the managed ones when managedOnly.
     */
    public Map getAllInterfacesAndPortsForType(String typeId, boolean managedOnly) {
        Map devices = new LinkedHashMap();
        try {
            for (Object[] row : StandInSql.rows("SELECT p.PROPVALUE, mo.NAME, mo.MOID, COALESCE(mo.DISPLAYNAME, mo.NAME),"
                    + " COALESCE(m.PROPVALUE, 'true') FROM ManagedObject mo JOIN TopoObjectProps t ON t.NAME = mo.NAME AND"
                    + " t.PROPNAME = 'ifType' JOIN TopoObjectProps p ON p.NAME = mo.NAME AND p.PROPNAME = 'parentNode' LEFT JOIN"
                    + " TopoObjectProps m ON m.NAME = mo.NAME AND m.PROPNAME = 'managed' WHERE mo.TYPE = 'Interface' AND t.PROPVALUE = ?"
                    + " ORDER BY 1, 4", typeId)) {
                if (managedOnly && !"true".equals(row[4])) {
                    continue;
                }
                LinkedHashMap interfaces = (LinkedHashMap) devices.get(row[0]);
                if (interfaces == null) {
                    interfaces = new LinkedHashMap();
                    devices.put(row[0], interfaces);
                }
                Properties props = new Properties();
                props.setProperty("moid", row[2].toString());
                props.setProperty("displayName", (String) row[3]);
                props.setProperty("checked", (String) row[4]);
                interfaces.put(row[1], props);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return devices;
    }

    /** The names of the objects whose MOIDs the comma separated selection (a tree's checked ids) holds. */
    public List getAllDevicesForMOIDs(String selection) {
        List names = new ArrayList();
        for (String id : selection.split(",")) {
            if (id.trim().matches("[0-9]+")) {
                String name = MODBUtil.getInstance().getMONameForId(Long.valueOf(id.trim()));
                if (name != null) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
