/* Stand-in for the monitoring server's loader of a user's XML document (Tree.xml) into the database. */
package com.adventnet.nms.db.util;

import java.sql.Connection;

public class DBXmlUpdate {

    private final Connection connection;

    public DBXmlUpdate(Connection connection) {
        this.connection = connection;
    }

    /** Stores user's document fileName (under users/<user>/) in the database. */
    public void updateDB(String user, String fileName) {
        // PENDING: store users/<user>/<fileName> for user (InvokeModifyUserProfileAction:230,
        // after copyUserFiles copied the defaults there).
    }
}
