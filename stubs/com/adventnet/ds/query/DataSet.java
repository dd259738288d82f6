/* Stand-in for the persistence framework's forward-only result of a select query. */
package com.adventnet.ds.query;

import java.sql.ResultSet;
import java.sql.SQLException;

public class DataSet {

    private final ResultSet resultSet;

    public DataSet(ResultSet resultSet) {
        this.resultSet = resultSet;
    }

    public boolean next() throws SQLException {
        return resultSet.next();
    }

    public Object getValue(String columnName) throws SQLException {
        return resultSet.getObject(columnName);
    }

    public void close() throws SQLException {
        resultSet.getStatement().close();
    }
}
