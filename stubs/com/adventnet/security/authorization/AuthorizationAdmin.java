/*
 * Stand-in for the monitoring server's authorization admin API ("NmsAuthAdminAPI"): passwords and
 * group membership of the accounts kept by UserConfigAPI.
 */
package com.adventnet.security.authorization;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.authentication.BasicSignInFilter;
import com.adventnet.nms.authentication.UserConfigAPI;

import java.sql.PreparedStatement;
import java.util.Vector;

public class AuthorizationAdmin {

    /** Sets the password of user; false if there is no such account. */
    public boolean changePassword(String user, String password) {
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "UPDATE UserPasswordTable SET PASSWORD = ? WHERE USERNAME = ?");
            ps.setString(1, BasicSignInFilter.hash(password));
            ps.setString(2, user);
            int count = ps.executeUpdate();
            ps.close();
            return count > 0;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void assignUserToGroup(String user, Vector groups) {
        new UserConfigAPI().assignUserToGroup(user, groups);
    }

    public void removeUserFromGroup(String user, Vector groups) {
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "DELETE FROM UserGroupTable WHERE USERNAME = ? AND GROUPNAME = ?");
            for (int i = 0; i < groups.size(); i++) {
                ps.setString(1, user);
                ps.setString(2, (String) groups.get(i));
                ps.executeUpdate();
            }
            ps.close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
