/*
 * Helper of the server stand-ins (no counterpart on the monitoring server): runs
 * parameterised SQL on the stand-in database through the shared connection.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public final class StandInSql {

    private StandInSql() {
    }

    /** The rows of a query, each as an array of its column values. */
    public static List<Object[]> rows(String sql, Object... params) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            int n = rs.getMetaData().getColumnCount();
            List<Object[]> rows = new ArrayList<Object[]>();
            while (rs.next()) {
                Object[] row = new Object[n];
                for (int i = 0; i < n; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
            return rows;
        } finally {
            ps.close();
        }
    }

    /** The first column of the first row, or null when there is none. */
    public static Object value(String sql, Object... params) throws SQLException {
        List<Object[]> rows = rows(sql, params);
        return rows.isEmpty() ? null : rows.get(0)[0];
    }

    public static int update(String sql, Object... params) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    /** Runs an INSERT; the key the database generated for the new row. */
    public static long insert(String sql, Object... params) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql,
                Statement.RETURN_GENERATED_KEYS);
        try {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            keys.next();
            return keys.getLong(1);
        } finally {
            ps.close();
        }
    }

    /** The same calls for stand-ins whose callers take no SQLException: a failure is an IllegalStateException. */
    public static final class Unchecked {

        private Unchecked() {
        }

        public static List<Object[]> rows(String sql, Object... params) {
            try {
                return StandInSql.rows(sql, params);
            } catch (SQLException e) {
                throw new IllegalStateException(sql, e);
            }
        }

        public static Object value(String sql, Object... params) {
            try {
                return StandInSql.value(sql, params);
            } catch (SQLException e) {
                throw new IllegalStateException(sql, e);
            }
        }

        public static int update(String sql, Object... params) {
            try {
                return StandInSql.update(sql, params);
            } catch (SQLException e) {
                throw new IllegalStateException(sql, e);
            }
        }
    }
}
