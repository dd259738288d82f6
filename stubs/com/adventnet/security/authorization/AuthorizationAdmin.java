/*
 * Stand-in for the monitoring server's authorization admin API ("NmsAuthAdminAPI"): passwords and
 * group membership of the accounts kept by UserConfigAPI.
 */
package com.adventnet.security.authorization;

import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.authentication.BasicSignInFilter;
import com.adventnet.nms.authentication.UserConfigAPI;

import java.util.Vector;

public class AuthorizationAdmin {

    /** Sets the password of user; false if there is no such account. */
    public boolean changePassword(String user, String password) {
        try {
            return StandInSql.update("UPDATE UserPasswordTable SET PASSWORD = ? WHERE USERNAME = ?", BasicSignInFilter.hash(password),
                    user) > 0;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void assignUserToGroup(String user, Vector groups) {
        new UserConfigAPI().assignUserToGroup(user, groups);
    }

    public void removeUserFromGroup(String user, Vector groups) {
        try {
            for (int i = 0; i < groups.size(); i++) {
                StandInSql.update("DELETE FROM UserGroupTable WHERE USERNAME = ? AND GROUPNAME = ?", user, (String) groups.get(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
