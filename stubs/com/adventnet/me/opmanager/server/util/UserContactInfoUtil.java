/*
 * Stand-in for the monitoring server's user contact details, on the users stand-in's tables.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

public class UserContactInfoUtil {

    private static final UserContactInfoUtil INSTANCE = new UserContactInfoUtil();

    public static UserContactInfoUtil getInstance() {
        return INSTANCE;
    }

    /** 1 when an account named userName exists, else 0. */
    public int checkUserExistence(String userName) {
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                    .prepareStatement("SELECT 1 FROM UserPasswordTable WHERE USERNAME = ?");
            ps.setString(1, userName);
            ResultSet rs = ps.executeQuery();
            boolean exists = rs.next();
            ps.close();
            return exists ? 1 : 0;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean insertIntoContactDetails(Properties contact) {
        // PENDING: store the contact details of contact's userName: emailId, landLine, mobileNo, smsId,
        // twitterId (AddUserAction:225-235); true when stored.
        return false;
    }

    public boolean modifyLoginDetails(String userName, Properties contact) {
        // PENDING: replace userName's contact details with emailId, phoneNo, mobileNo, smsId, twitterId
        // (InvokeModifyUserProfileAction:130-136); true when stored.
        return false;
    }

    public boolean removeFromContactDetails(String userName) {
        // PENDING: remove userName's contact details (RemoveUserAction:80); true when removed.
        return false;
    }

    public boolean updateTwitterId(String userName, String twitterId) {
        // PENDING: set userName's twitterId (InvokeModifyUserProfileAction:49); true when stored.
        return false;
    }

    public Properties getLoginContactDetails(String userName) {
        // PENDING: userName's contact details, never null; the mail address under "eId"
        // (GeneratePasswordAction:100-108), twitterId (CheckProfileAction:52), the keys
        // modifyLoginDetails stores (InvokeModifyUserProfileAction:186 shows them).
        return new Properties();
    }
}
