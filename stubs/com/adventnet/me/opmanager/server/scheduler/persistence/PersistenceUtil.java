/*
 * Stand-in for the monitoring server's scheduler persistence: reads and writes the scheduler's
 * tables (Schedule, CalendarSchedule, CompositeSchedule, TaskInput, MaintenanceTask,
 * MaintenanceDevices) on the H2 database. The SQL given by callers runs as written.
 */
package com.adventnet.me.opmanager.server.scheduler.persistence;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PersistenceUtil {

    private static Connection connection() {
        return ConnectionPool.getInstance().getConnection();
    }

    /** The rows of sql, each as a Row of tableName holding the columns selected. */
    public static DataObject constructDO(String sql, String tableName) throws SQLException {
        Statement st = connection().createStatement();
        try {
            return dataObject(st.executeQuery(sql), tableName);
        } finally {
            st.close();
        }
    }

    /** The rows of rs, each as a Row of tableName holding the columns selected. */
    private static DataObject dataObject(ResultSet rs, String tableName) throws SQLException {
        DataObject data = new DataObject();
        ResultSetMetaData md = rs.getMetaData();
        while (rs.next()) {
            Row row = new Row(tableName);
            for (int i = 1; i <= md.getColumnCount(); i++) {
                row.set(md.getColumnLabel(i), rs.getObject(i));
            }
            data.addRow(row);
        }
        return data;
    }

    /** The first row of sql, column name to value as text (null values left out), or null if none. */
    public static Properties getSpecificMaintenanceTask(String sql) throws SQLException {
        Statement st = connection().createStatement();
        try {
            ResultSet rs = st.executeQuery(sql);
            if (!rs.next()) {
                return null;
            }
            Properties props = new Properties();
            ResultSetMetaData md = rs.getMetaData();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                if (rs.getObject(i) != null) {
                    props.setProperty(md.getColumnLabel(i).toUpperCase(), rs.getString(i));
                }
            }
            return props;
        } finally {
            st.close();
        }
    }

    /** The number in the first column of the first row of sql (a count). */
    public static int getStatusOfTheScheduler(String sql) throws SQLException {
        Number count = (Number) StandInSql.value(sql);
        return count == null ? 0 : count.intValue();
    }

    /** Inserts every row of the data object. */
    public static void addSchedule(DataObject data) throws SQLException {
        for (Row row : data.getAllRows()) {
            List<Object> params = new ArrayList<Object>();
            StringBuilder cols = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            for (String col : row.getSetColumns()) {
                if (row.get(col) != null) {
                    cols.append(cols.length() == 0 ? "" : ", ").append(col);
                    marks.append(marks.length() == 0 ? "?" : ", ?");
                    params.add(row.get(col));
                }
            }
            StandInSql.update("INSERT INTO " + row.getTableName() + " (" + cols + ") VALUES (" + marks + ")", params.toArray());
        }
    }

    /** Writes the columns set in a MaintenanceTask row to the stored row with its MS_INSTANCEID. */
    public static void updateRow(Row row) throws SQLException {
        List<Object> params = new ArrayList<Object>();
        StringBuilder sql = new StringBuilder("UPDATE ").append(row.getTableName()).append(" SET ");
        String sep = "";
        for (String col : row.getSetColumns()) {
            if (!col.equals("MS_INSTANCEID")) {
                sql.append(sep).append(col).append(" = ?");
                params.add(row.get(col));
                sep = ", ";
            }
        }
        sql.append(" WHERE MS_INSTANCEID = ?");
        params.add(row.get("MS_INSTANCEID"));
        StandInSql.update(sql.toString(), params.toArray());
    }

    /** Deletes the schedules with their calendar rows, composite parts and task inputs. */
    public static void removeSchedules(long[] scheduleIds) throws SQLException {
        for (long id : scheduleIds) {
            for (Object[] sub : StandInSql.rows("SELECT COS_SCHEDULEID FROM CompositeSchedule WHERE COS_PARENT_SCHEDULEID = ?"
                    + " AND COS_SCHEDULEID <> ?", id, id)) {
                StandInSql.update("DELETE FROM Schedule WHERE S_SCHEDULEID = ?", sub[0]);
            }
            StandInSql.update("DELETE FROM CompositeSchedule WHERE COS_PARENT_SCHEDULEID = ?", id);
            StandInSql.update("DELETE FROM CalendarSchedule WHERE CS_SCHEDULEID = ?", id);
            StandInSql.update("DELETE FROM TaskInput WHERE TI_SCHEDULEID = ?", id);
            StandInSql.update("DELETE FROM Schedule WHERE S_SCHEDULEID = ?", id);
        }
    }

    public static void deleteRows(String sql) throws SQLException {
        StandInSql.update(sql);
    }

    /** The MaintenanceDevices rows of a maintenance task. */
    public static DataObject getMDs(long instanceId) throws SQLException {
        PreparedStatement ps = connection().prepareStatement("SELECT * FROM MaintenanceDevices WHERE MD_INSTANCEID = ?");
        try {
            ps.setLong(1, instanceId);
            return dataObject(ps.executeQuery(), "MaintenanceDevices");
        } finally {
            ps.close();
        }
    }

    public static void removeMDs(long instanceId) throws SQLException {
        StandInSql.update("DELETE FROM MaintenanceDevices WHERE MD_INSTANCEID = ?", instanceId);
    }
}
