/*
 * Stand-in for the monitoring server's scheduler persistence Row: the persistence stand-in's Row
 * with the typed getters the maintenance screens use. It remembers which columns were set, in order,
 * so that PersistenceUtil can write them.
 */
package com.adventnet.me.opmanager.server.scheduler.persistence;

import java.util.ArrayList;
import java.util.List;

public class Row extends com.adventnet.persistence.Row {

    private final List<String> setColumns = new ArrayList<String>();

    public Row(String tableName) {
        super(tableName);
    }

    public void set(String columnName, Object value) {
        super.set(columnName, value);
        String key = columnName.toUpperCase();
        if (!setColumns.contains(key)) {
            setColumns.add(key);
        }
    }

    public long getLong(String columnName) {
        return ((Number) get(columnName)).longValue();
    }

    public Integer getInteger(String columnName) {
        Object value = get(columnName);
        return value == null || value instanceof Integer ? (Integer) value : Integer.valueOf(((Number) value).intValue());
    }

    /** The columns given a value with set, in the order they were first set. */
    List<String> getSetColumns() {
        return setColumns;
    }
}
