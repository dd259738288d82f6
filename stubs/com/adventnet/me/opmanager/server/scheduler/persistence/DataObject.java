/* Stand-in for the monitoring server's scheduler persistence DataObject: rows of several tables, in order. */
package com.adventnet.me.opmanager.server.scheduler.persistence;

import java.util.ArrayList;
import java.util.List;

public class DataObject {

    private final List<Row> rows = new ArrayList<Row>();

    public void addRow(Row row) {
        rows.add(row);
    }

    public void addRows(List newRows) {
        for (Object row : newRows) {
            rows.add((Row) row);
        }
    }

    public void add(DataObject other) {
        rows.addAll(other.rows);
    }

    public List getRows(String tableName) {
        List<Row> result = new ArrayList<Row>();
        for (Row row : rows) {
            if (row.getTableName().equalsIgnoreCase(tableName)) {
                result.add(row);
            }
        }
        return result;
    }

    List<Row> getAllRows() {
        return rows;
    }

    public String toString() {
        return rows.toString();
    }
}
