/*
 * Stand-in for the monitoring server's user contact details, on the users stand-in's tables.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UserContactInfoUtil {

    private static final UserContactInfoUtil INSTANCE = new UserContactInfoUtil();

    public static UserContactInfoUtil getInstance() {
        return INSTANCE;
    }

    /** 1 when an account named userName exists, else 0. */
    public int checkUserExistence(String userName) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT 1 FROM UserPasswordTable WHERE USERNAME = ?");
        ps.setString(1, userName);
        ResultSet rs = ps.executeQuery();
        boolean exists = rs.next();
        ps.close();
        return exists ? 1 : 0;
    }
}
