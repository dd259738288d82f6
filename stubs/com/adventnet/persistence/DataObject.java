/*
 * Stand-in for the persistence framework's DataObject: rows of one or more tables, with the rows
 * added, updated and deleted since it was read, which DataAccess.update writes.
 */
package com.adventnet.persistence;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataObject implements Serializable {

    final List<Row> rows = new ArrayList<Row>();
    final List<Row> added = new ArrayList<Row>();
    final List<Row> updated = new ArrayList<Row>();
    final List<Row> deleted = new ArrayList<Row>();

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public void addRow(Row row) throws DataAccessException {
        rows.add(row);
        added.add(row);
    }

    /** Replaces the row with the same table and primary key, or adds it. */
    public void updateRow(Row row) throws DataAccessException {
        Row old = find(row);
        if (old == null) {
            addRow(row);
            return;
        }
        row.keepOriginal(old);
        rows.set(rows.indexOf(old), row);
        if (!added.contains(old)) {
            updated.remove(old);
            updated.add(row);
        } else {
            added.set(added.indexOf(old), row);
        }
    }

    public void deleteRow(Row row) throws DataAccessException {
        Row old = find(row);
        if (old != null) {
            rows.remove(old);
            if (!added.remove(old)) {
                updated.remove(old);
                deleted.add(old);
            }
        }
    }

    /** Takes in the rows of other as they stand (rows read stay unchanged, not added). */
    public void merge(DataObject other) {
        rows.addAll(other.rows);
        added.addAll(other.added);
        updated.addAll(other.updated);
        deleted.addAll(other.deleted);
    }

    public Row getRow(String tableName) throws DataAccessException {
        Iterator it = getRows(tableName);
        return it.hasNext() ? (Row) it.next() : null;
    }

    public Row getFirstRow(String tableName) throws DataAccessException {
        return getRow(tableName);
    }

    /** The first row of tableName whose values match the primary key values of condition. */
    public Row getRow(String tableName, Row condition) throws DataAccessException {
        Iterator it = getRows(tableName, condition);
        return it.hasNext() ? (Row) it.next() : null;
    }

    public Object getFirstValue(String tableName, String columnName) throws DataAccessException {
        Row row = getRow(tableName);
        return row == null ? null : row.get(columnName);
    }

    /** The number of rows of tableName. */
    public int size(String tableName) {
        int count = 0;
        for (Row row : rows) {
            if (row.getTableName().equalsIgnoreCase(tableName)) {
                count++;
            }
        }
        return count;
    }

    public Iterator getRows(String tableName) throws DataAccessException {
        return getRows(tableName, null);
    }

    public Iterator getRows(String tableName, Row condition) throws DataAccessException {
        List<Row> result = new ArrayList<Row>();
        for (Row row : rows) {
            if (row.getTableName().equalsIgnoreCase(tableName) && (condition == null || row.matchesKeyOf(condition))) {
                result.add(row);
            }
        }
        return result.iterator();
    }

    private Row find(Row row) {
        for (Row r : rows) {
            if (r == row || (r.getTableName().equalsIgnoreCase(row.getTableName()) && r.matchesKeyOf(row))) {
                return r;
            }
        }
        return null;
    }

    void clearChanges() {
        added.clear();
        updated.clear();
        deleted.clear();
    }

    public String toString() {
        return rows.toString();
    }
}
