/*
 * Stand-in for the persistence framework's DataAccess, on the H2 database. A DataObject holds
 * Rows of any tables; rows are matched on their table's primary key. Table metadata (column order,
 * primary key, auto-increment columns) is read from the database and cached.
 */
package com.adventnet.persistence;

import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.management.transaction.ConnectionPool;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataAccess {

    private static final Map<String, TableInfo> TABLES = new HashMap<String, TableInfo>();

    static class TableInfo {
        final List<String> columns = new ArrayList<String>();
        final List<String> primaryKey = new ArrayList<String>();
        final List<String> generated = new ArrayList<String>();
        final Map<String, Long> lastIds = new HashMap<String, Long>();
    }

    public static DataObject constructDataObject() {
        return new WritableDataObject();
    }

    public static DataObject get(SelectQuery query) throws DataAccessException {
        return get(query.getTable().getTableName(), query.getCriteria());
    }

    public static DataObject get(String tableName, Criteria criteria) throws DataAccessException {
        DataObject result = new WritableDataObject();
        try {
            ResultSet rs = select(connection(), tableName, criteria);
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                Row row = new Row(tableName, false);
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.load(md.getColumnLabel(i), rs.getObject(i));
                }
                result.rows.add(row);
            }
            rs.getStatement().close();
        } catch (SQLException e) {
            throw new DataAccessException("Cannot read " + tableName, e);
        }
        return result;
    }

    /** SELECT * of one table under an optional condition; the caller closes the statement. */
    public static ResultSet select(Connection con, String tableName, Criteria criteria) throws SQLException {
        List<Object> params = new ArrayList<Object>();
        String sql = "SELECT * FROM " + tableName + (criteria == null ? "" : " WHERE " + criteria.toSQL(params));
        return prepare(con, sql, params).executeQuery();
    }

    public static DataObject add(DataObject dataObject) throws DataAccessException {
        for (Iterator it = dataObject.rows.iterator(); it.hasNext();) {
            insert((Row) it.next());
        }
        dataObject.clearChanges();
        return dataObject;
    }

    public static DataObject update(DataObject dataObject) throws DataAccessException {
        for (Iterator it = dataObject.deleted.iterator(); it.hasNext();) {
            delete((Row) it.next());
        }
        for (Iterator it = dataObject.added.iterator(); it.hasNext();) {
            insert((Row) it.next());
        }
        for (Iterator it = dataObject.updated.iterator(); it.hasNext();) {
            Row row = (Row) it.next();
            List<Object> params = new ArrayList<Object>();
            StringBuilder sql = new StringBuilder("UPDATE ").append(row.getTableName()).append(" SET ");
            String sep = "";
            for (Map.Entry<String, Object> e : row.values().entrySet()) {
                if (!info(row.getTableName()).primaryKey.contains(e.getKey())) {
                    sql.append(sep).append(e.getKey()).append(" = ?");
                    params.add(e.getValue());
                    sep = ", ";
                }
            }
            if (params.isEmpty()) {
                continue;
            }
            sql.append(whereKey(row, params));
            execute(sql.toString(), params);
        }
        dataObject.clearChanges();
        return dataObject;
    }

    public static void delete(Criteria criteria) throws DataAccessException {
        List<Object> params = new ArrayList<Object>();
        execute("DELETE FROM " + criteria.getColumn().getTableName() + " WHERE " + criteria.toSQL(params), params);
    }

    public static void delete(Row row) throws DataAccessException {
        List<Object> params = new ArrayList<Object>();
        execute("DELETE FROM " + row.getTableName() + whereKey(row, params), params);
    }

    private static void insert(Row row) throws DataAccessException {
        List<Object> params = new ArrayList<Object>();
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Map.Entry<String, Object> e : row.values().entrySet()) {
            if (e.getValue() != null) {
                cols.append(cols.length() == 0 ? "" : ", ").append(e.getKey());
                marks.append(marks.length() == 0 ? "?" : ", ?");
                params.add(e.getValue());
            }
        }
        execute("INSERT INTO " + row.getTableName() + " (" + cols + ") VALUES (" + marks + ")", params);
    }

    private static String whereKey(Row row, List<Object> params) {
        List<String> key = info(row.getTableName()).primaryKey;
        if (key.isEmpty()) {
            key = new ArrayList<String>(row.values().keySet());
        }
        StringBuilder sql = new StringBuilder(" WHERE ");
        String sep = "";
        for (String col : key) {
            Object value = row.getOriginalValue(col);
            sql.append(sep).append(col).append(value == null ? " IS NULL" : " = ?");
            if (value != null) {
                params.add(value);
            }
            sep = " AND ";
        }
        return sql.toString();
    }

    private static void execute(String sql, List<Object> params) throws DataAccessException {
        try {
            PreparedStatement ps = prepare(connection(), sql, params);
            ps.executeUpdate();
            ps.close();
        } catch (SQLException e) {
            throw new DataAccessException(sql, e);
        }
    }

    private static PreparedStatement prepare(Connection con, String sql, List<Object> params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }

    private static Connection connection() {
        return ConnectionPool.getInstance().getConnection();
    }

    static synchronized TableInfo info(String tableName) {
        String name = tableName.toUpperCase();
        TableInfo info = TABLES.get(name);
        if (info == null) {
            info = new TableInfo();
            try {
                DatabaseMetaData md = connection().getMetaData();
                ResultSet rs = md.getColumns(null, null, name, null);
                while (rs.next()) {
                    info.columns.add(rs.getString("COLUMN_NAME"));
                    if ("YES".equals(rs.getString("IS_AUTOINCREMENT"))) {
                        info.generated.add(rs.getString("COLUMN_NAME"));
                    }
                }
                rs.close();
                rs = md.getPrimaryKeys(null, null, name);
                while (rs.next()) {
                    info.primaryKey.add(rs.getString("COLUMN_NAME"));
                }
                rs.close();
            } catch (SQLException e) {
                throw new IllegalStateException("Cannot read the columns of " + tableName, e);
            }
            TABLES.put(name, info);
        }
        return info;
    }

    /** A new value for an auto-increment column, handed out before the row is written. */
    static synchronized Long nextId(String tableName, String column) {
        TableInfo info = info(tableName);
        long next = 1;
        try {
            PreparedStatement ps = connection().prepareStatement("SELECT MAX(" + column + ") FROM " + tableName);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                next = rs.getLong(1) + 1;
            }
            ps.close();
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read " + tableName, e);
        }
        Long last = info.lastIds.get(column);
        if (last != null && last.longValue() >= next) {
            next = last.longValue() + 1;
        }
        info.lastIds.put(column, next);
        return next;
    }
}
