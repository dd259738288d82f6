/* Stand-in for the persistence framework's relational API, on the H2 database. */
package com.adventnet.db.api;

import com.adventnet.ds.query.DataSet;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.persistence.DataAccess;

import java.sql.Connection;
import java.sql.SQLException;

public class RelationalAPI {

    private static final RelationalAPI INSTANCE = new RelationalAPI();

    public static RelationalAPI getInstance() {
        return INSTANCE;
    }

    public Connection getConnection() {
        return ConnectionPool.getInstance().getConnection();
    }

    public DataSet executeQuery(SelectQuery query, Connection connection) throws SQLException {
        return new DataSet(DataAccess.select(connection, query.getTable().getTableName(), query.getCriteria()));
    }
}
