/* Stand-in for the monitoring server's loader of a user's XML document (Tree.xml) into the database (UserXmlDocument). */
package com.adventnet.nms.db.util;

import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;

public class DBXmlUpdate {

    private final Connection connection;

    public DBXmlUpdate(Connection connection) {
        this.connection = connection;
    }

    /** Stores user's document fileName (the file users/<user>/<fileName> of the home folder) in the database. */
    public void updateDB(String user, String fileName) throws Exception {
        File file = new File(PureUtils.rootDir + "users" + File.separator + user, fileName);
        PreparedStatement ps = connection.prepareStatement(
                "MERGE INTO UserXmlDocument (USERNAME, FILENAME, CONTENT) KEY (USERNAME, FILENAME) VALUES (?, ?, ?)");
        try {
            ps.setString(1, user);
            ps.setString(2, fileName);
            ps.setString(3, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
}
