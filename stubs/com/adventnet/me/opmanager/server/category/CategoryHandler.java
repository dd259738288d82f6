/*
 * Stand-in for the monitoring server's category handler. Categories are those of the devices
 * (OpManagerObject.CATEGORY), the built-in ones and those added by users; the stand-in keeps the
 * built-in and added ones, their parent category (added ones only), map name and status-poll
 * settings in its table CategoryDetails. A category without a row is polled every
 * DEFAULT_POLL_INTERVAL seconds.
 */
package com.adventnet.me.opmanager.server.category;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class CategoryHandler {

    /** Seconds between status polls of a category that has no settings of its own. */
    static final int DEFAULT_POLL_INTERVAL = 600;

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
        for (Object row : rows("SELECT NAME FROM CategoryDetails UNION SELECT CATEGORY FROM OpManagerObject"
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
            result.add(getCategoryInfo((String) name));
        }
        return result;
    }

    private CategoryObject getCategoryInfo(String name) {
        List rows = rows("SELECT POLLENABLED, POLLINTERVAL FROM CategoryDetails WHERE NAME = ?", name);
        Object[] row = rows.isEmpty() ? new Object[] {null, null} : (Object[]) rows.get(0);
        return new CategoryObject(name, row[0] == null || ((Boolean) row[0]).booleanValue(),
                row[1] == null ? DEFAULT_POLL_INTERVAL : ((Number) row[1]).intValue());
    }

    /** Stores the status-poll settings of a category: MONITOR "true"/"false", INTERVAL in minutes. */
    public void modifyPollProps(String name, Properties props) {
        Boolean monitor = Boolean.valueOf(props.getProperty("MONITOR"));
        Integer interval = Integer.valueOf(Integer.parseInt(props.getProperty("INTERVAL").trim()) * 60);
        if (update("UPDATE CategoryDetails SET POLLENABLED = ?, POLLINTERVAL = ? WHERE NAME = ?", monitor, interval, name) == 0) {
            update("INSERT INTO CategoryDetails (NAME, POLLENABLED, POLLINTERVAL) VALUES (?, ?, ?)", name, monitor, interval);
        }
    }

    public boolean isCategoryPresent(String name) {
        for (Object category : getAllCategories()) {
            if (((String) category).equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    /** Adds a category under parent; it is polled as its parent is. */
    public void addCategory(String name, String parent) {
        CategoryObject poll = getCategoryInfo(parent);
        update("INSERT INTO CategoryDetails (NAME, PARENTCATEGORY, POLLENABLED, POLLINTERVAL) VALUES (?, ?, ?, ?)", name, parent,
                Boolean.valueOf(poll.getIsPollEnabled()), Integer.valueOf(poll.getPollInterval()));
    }

    /** Removes an added category; its devices go back to its parent category. */
    public void removeCategory(String name) {
        String parent = getParentCategory(name);
        if (!parent.equals(name)) {
            update("UPDATE OpManagerObject SET CATEGORY = ? WHERE CATEGORY = ?", parent, name);
        }
        update("DELETE FROM CategoryDetails WHERE NAME = ?", name);
    }

    /** The parent category of a category (a built-in category is its own parent). */
    public String getParentCategory(String name) {
        List rows = rows("SELECT PARENTCATEGORY FROM CategoryDetails WHERE NAME = ?", name);
        if (!rows.isEmpty() && ((Object[]) rows.get(0))[0] != null) {
            return (String) ((Object[]) rows.get(0))[0];
        }
        return name;
    }

    /** The name of the map view that shows the category's devices: the stored one, else "<name>.netmap". */
    public String getMapName(String name) {
        List rows = rows("SELECT MAPNAME FROM CategoryDetails WHERE NAME = ?", name);
        if (!rows.isEmpty() && ((Object[]) rows.get(0))[0] != null) {
            return (String) ((Object[]) rows.get(0))[0];
        }
        return name + ".netmap";
    }
}
