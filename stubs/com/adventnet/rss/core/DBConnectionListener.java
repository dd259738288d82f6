/* Stand-in for the RSS library's source of the database connection that holds the feed logins and URLs. */
package com.adventnet.rss.core;

import java.sql.Connection;
import java.sql.SQLException;

public interface DBConnectionListener {

    Connection getConnection() throws SQLException;
}
