/*
 * Stand-in for the monitoring server's user configuration API: the accounts and their groups in
 * the tables UserPasswordTable (PASSWORD = BasicSignInFilter.hash of the password) and UserGroupTable.
 */
package com.adventnet.nms.authentication;

import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class UserConfigAPI {

    /** The names of all groups that hold a user. */
    public Vector getAllGroups() {
        return strings("SELECT DISTINCT GROUPNAME FROM UserGroupTable ORDER BY GROUPNAME");
    }

    /** The users of group. */
    public Vector getUsers(String group) {
        return strings("SELECT USERNAME FROM UserGroupTable WHERE GROUPNAME = ? ORDER BY USERNAME", group);
    }

    /** The groups of user. */
    public Vector getAllGroupNames(String user) {
        return strings("SELECT GROUPNAME FROM UserGroupTable WHERE USERNAME = ? ORDER BY GROUPNAME", user);
    }

    public boolean isUserNamePresent(String group, String user) {
        return !strings("SELECT USERNAME FROM UserGroupTable WHERE GROUPNAME = ? AND USERNAME = ?", group, user).isEmpty();
    }

    /**
     * Makes the account user with password in primaryGroup. The expiry times (days, 0 = never)
     * are not kept: nothing here reads them.
     */
    public boolean createNewAccount(String user, String password, String primaryGroup, int passwordExpiryTime,
            int accountExpiryTime) throws UserConfigException {
        if (user == null || user.trim().length() == 0 || password == null) {
            throw new UserConfigException("User name and password are required");
        }
        if (!strings("SELECT USERNAME FROM UserPasswordTable WHERE USERNAME = ?", user).isEmpty()) {
            throw new UserConfigException("The user " + user + " already exists");
        }
        try {
            update("INSERT INTO UserPasswordTable (USERNAME, PASSWORD) VALUES (?, ?)", user, BasicSignInFilter.hash(password));
        } catch (Exception e) {
            throw new UserConfigException("Cannot add the user " + user + ": " + e.getMessage());
        }
        if (primaryGroup != null) {
            Vector groups = new Vector();
            groups.add(primaryGroup);
            assignUserToGroup(user, groups);
        }
        return true;
    }

    /** Puts user in each of groups it is not in yet. */
    public void assignUserToGroup(String user, Vector groups) {
        for (int i = 0; i < groups.size(); i++) {
            String group = (String) groups.get(i);
            if (!isUserNamePresent(group, user)) {
                update("INSERT INTO UserGroupTable (USERNAME, GROUPNAME) VALUES (?, ?)", user, group);
            }
        }
    }

    /** Removes the account user and its group entries; false if there was no such account. */
    public boolean removeUser(String user) {
        update("DELETE FROM UserGroupTable WHERE USERNAME = ?", user);
        return update("DELETE FROM UserPasswordTable WHERE USERNAME = ?", user) > 0;
    }

    static Vector strings(String sql, Object... params) {
        Vector values = new Vector();
        for (Object[] row : rows(sql, params)) {
            values.add(row[0]);
        }
        return values;
    }
}
