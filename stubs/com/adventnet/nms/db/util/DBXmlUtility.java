/*
 * Stand-in for the monitoring server's helper for the per-user XML documents (Tree.xml) kept in
 * the database: table UserXmlDocument, one row per user and document.
 */
package com.adventnet.nms.db.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DBXmlUtility {

    private final Connection connection;

    private DBXmlUtility(Connection connection) {
        this.connection = connection;
    }

    public static DBXmlUtility getInstance(Connection connection) {
        return new DBXmlUtility(connection);
    }

    /** Whether user has a stored document (callers pass rootNode "null": whatever its root node). */
    public boolean isRootNodeExist(String user, String rootNode) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("SELECT 1 FROM UserXmlDocument WHERE USERNAME = ?");
        try {
            ps.setString(1, user);
            return ps.executeQuery().next();
        } finally {
            ps.close();
        }
    }

    /** Removes the stored documents of user. */
    public void removeUserEntry(String user) throws SQLException {
        PreparedStatement ps = connection.prepareStatement("DELETE FROM UserXmlDocument WHERE USERNAME = ?");
        try {
            ps.setString(1, user);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
