/*
 * Stand-in for the persistence framework's Row: the column values of one table row, keyed by
 * upper-case column name in the table's column order. A new row gets a fresh value in each
 * auto-increment column at once, so that child rows can take it before the row is written.
 */
package com.adventnet.persistence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Row implements Serializable {

    private final String tableName;
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
    private Map<String, Object> original = new LinkedHashMap<String, Object>();

    public Row(String tableName) {
        this(tableName, true);
    }

    Row(String tableName, boolean isNew) {
        this.tableName = tableName;
        DataAccess.TableInfo info = DataAccess.info(tableName);
        for (String col : info.columns) {
            values.put(col, null);
        }
        if (isNew) {
            for (String col : info.generated) {
                values.put(col, DataAccess.nextId(tableName, col));
            }
        }
    }

    public String getTableName() {
        return tableName;
    }

    public Object get(String columnName) {
        return values.get(columnName.toUpperCase());
    }

    public void set(String columnName, Object value) {
        values.put(columnName.toUpperCase(), value);
    }

    public void setAll(Map map) {
        for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            set(e.getKey().toString(), e.getValue());
        }
    }

    /** The value as read from the database (the current one for a row not read). */
    public Object getOriginalValue(String columnName) {
        String key = columnName.toUpperCase();
        return original.containsKey(key) ? original.get(key) : values.get(key);
    }

    /** The value as read from the database of the column at index (1 is the first column). */
    public Object getOriginalValue(int index) {
        return getOriginalValue(new ArrayList<String>(values.keySet()).get(index - 1));
    }

    Map<String, Object> values() {
        return values;
    }

    void load(String columnName, Object value) {
        values.put(columnName.toUpperCase(), value);
        original.put(columnName.toUpperCase(), value);
    }

    void keepOriginal(Row old) {
        original = old.original;
    }

    /** Whether this row holds the values of the primary key columns of other. */
    boolean matchesKeyOf(Row other) {
        List<String> key = DataAccess.info(other.tableName).primaryKey;
        boolean compared = false;
        for (String col : key) {
            if (values.containsKey(col)) {
                Object mine = values.get(col);
                Object theirs = other.values.get(col);
                if (mine == null ? theirs != null : !String.valueOf(mine).equals(String.valueOf(theirs))) {
                    return false;
                }
                compared = true;
            }
        }
        return compared;
    }

    public String toString() {
        return tableName + values;
    }
}
