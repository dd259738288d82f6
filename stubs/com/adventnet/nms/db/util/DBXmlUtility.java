/* Stand-in for the monitoring server's helper for the per-user XML documents (Tree.xml) kept in the database. */
package com.adventnet.nms.db.util;

import java.sql.Connection;

public class DBXmlUtility {

    private final Connection connection;

    private DBXmlUtility(Connection connection) {
        this.connection = connection;
    }

    public static DBXmlUtility getInstance(Connection connection) {
        return new DBXmlUtility(connection);
    }

    /** Whether user has a stored document whose root node is rootNode ("null": any). */
    public boolean isRootNodeExist(String user, String rootNode) {
        // PENDING: whether user's tree document is stored (InvokeModifyUserProfileAction:227).
        return false;
    }

    /** Removes the stored documents of user. */
    public void removeUserEntry(String user) {
        // PENDING: drop user's stored tree (InvokeModifyUserProfileAction:229).
    }
}
