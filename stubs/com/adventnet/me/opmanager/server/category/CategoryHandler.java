/*
 * Stand-in for the monitoring server's category handler. Categories are those of the devices
 * (OpManagerObject.CATEGORY) and those added by users; the stand-in keeps the added ones, their
 * parent category, map name and status-poll settings in its table CategoryDetails.
 */
package com.adventnet.me.opmanager.server.category;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class CategoryHandler {

    private static CategoryHandler instance;

    public static synchronized CategoryHandler getInstance() {
        if (instance == null) {
            instance = new CategoryHandler();
        }
        return instance;
    }

    /** The names of all categories, in name order (a new list the caller may change). */
    public List getAllCategories() {
        List<String> names = new ArrayList<String>();
        for (Object row : query("SELECT NAME FROM CategoryDetails UNION SELECT CATEGORY FROM OpManagerObject"
                + " WHERE CATEGORY IS NOT NULL ORDER BY 1")) {
            names.add((String) ((Object[]) row)[0]);
        }
        return names;
    }

    public Vector getCategoryVector() {
        return new Vector(getAllCategories());
    }

    /** A CategoryObject for every category. */
    public List getAllCategoriesInfo() {
        List<CategoryObject> result = new ArrayList<CategoryObject>();
        for (Object name : getAllCategories()) {
            List rows = query("SELECT POLLENABLED, POLLINTERVAL FROM CategoryDetails WHERE NAME = ?", name);
            // PENDING: a category known only from its devices has no row; the server's default
            // status-poll settings for it must be worked out (StatusPollAction:73-110).
            Object[] row = rows.isEmpty() ? new Object[] {Boolean.TRUE, Integer.valueOf(0)} : (Object[]) rows.get(0);
            result.add(new CategoryObject((String) name, ((Boolean) row[0]).booleanValue(), ((Number) row[1]).intValue()));
        }
        return result;
    }

    /** Stores the status-poll settings of a category: MONITOR "true"/"false", INTERVAL in minutes. */
    public void modifyPollProps(String name, Properties props) {
        // PENDING: write MONITOR and INTERVAL (minutes; stored in seconds) into CategoryDetails,
        // adding the row for a category known only from its devices, and apply them to the
        // status polling of the category's devices (StatusPollAction:49-65).
    }

    public boolean isCategoryPresent(String name) {
        for (Object category : getAllCategories()) {
            if (((String) category).equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public void addCategory(String name, String parent) {
        update("INSERT INTO CategoryDetails (NAME, PARENTCATEGORY, POLLENABLED, POLLINTERVAL) VALUES (?, ?, TRUE, 0)", name, parent);
    }

    public void removeCategory(String name) {
        update("DELETE FROM CategoryDetails WHERE NAME = ?", name);
    }

    /** The parent category of a category (a built-in category is its own parent). */
    public String getParentCategory(String name) {
        List rows = query("SELECT PARENTCATEGORY FROM CategoryDetails WHERE NAME = ?", name);
        if (!rows.isEmpty() && ((Object[]) rows.get(0))[0] != null) {
            return (String) ((Object[]) rows.get(0))[0];
        }
        return name;
    }

    /** The name of the map view that shows the category's devices. */
    public String getMapName(String name) {
        // PENDING: the map of the category (MapAPI / MapDB rows); CategoryAction:84 hands it to
        // the map view as viewId.
        return null;
    }

    private static List query(String sql, Object... params) {
        List<Object[]> rows = new ArrayList<Object[]>();
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                Object[] row = new Object[n];
                for (int i = 0; i < n; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
            ps.close();
        } catch (SQLException e) {
            throw new IllegalStateException(sql, e);
        }
        return rows;
    }

    private static void update(String sql, Object... params) {
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
            ps.close();
        } catch (SQLException e) {
            throw new IllegalStateException(sql, e);
        }
    }
}
