/* Stand-in for the monitoring server's relational API (NmsUtil.relapi), on the H2 database. */
package com.adventnet.nms.util;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class RelationalAPI {

    public Connection getConnection() {
        return ConnectionPool.getInstance().getConnection();
    }

    public PreparedStatement getPreparedStatement(String sql) throws SQLException {
        return getConnection().prepareStatement(sql);
    }

    public ResultSet executeQuery(PreparedStatement statement) throws SQLException {
        return statement.executeQuery();
    }

    public int executeUpdate(PreparedStatement statement) throws SQLException {
        return statement.executeUpdate();
    }

    public ResultSet query(String sql) throws SQLException {
        return getConnection().createStatement().executeQuery(sql);
    }

    /** Runs sql and hands back the statement, whose getResultSet() holds the rows. */
    public Statement query(String sql, boolean scrollable) throws SQLException {
        Statement statement = scrollable
                ? getConnection().createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)
                : getConnection().createStatement();
        statement.execute(sql);
        return statement;
    }
}
