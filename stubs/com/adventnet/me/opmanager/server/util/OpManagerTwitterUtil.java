/*
 * Stand-in for the monitoring server's Twitter account settings (method names spelled as the
 * callers spell them): the admin account (twitterId, twitterPwd as the caller encoded it) in the
 * stand-in's table TwitterAccount. Twitter itself is not reached.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

public class OpManagerTwitterUtil {

    private static final OpManagerTwitterUtil INSTANCE = new OpManagerTwitterUtil();

    public static OpManagerTwitterUtil getInstance() {
        return INSTANCE;
    }

    /** The stored account (twitterId, twitterPwd), empty when there is none. */
    public Properties getTwittterAccountDeatails() {
        Properties account = new Properties();
        try {
            List<Object[]> rows = StandInSql.rows("SELECT TWITTERID, TWITTERPWD FROM TwitterAccount");
            if (!rows.isEmpty()) {
                account.setProperty("twitterId", (String) rows.get(0)[0]);
                account.setProperty("twitterPwd", (String) rows.get(0)[1]);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the Twitter account", e);
        }
        return account;
    }

    public boolean addTwittterAccountDeatails(Properties account) {
        try {
            StandInSql.update("INSERT INTO TwitterAccount (TWITTERID, TWITTERPWD) VALUES (?, ?)",
                    account.getProperty("twitterId"), account.getProperty("twitterPwd"));
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Replaces the stored account twitterId with account; false when there is no such account. */
    public boolean updateTwittterAccountDeatails(Properties account, String twitterId) {
        try {
            return StandInSql.update("UPDATE TwitterAccount SET TWITTERID = ?, TWITTERPWD = ? WHERE TWITTERID = ?",
                    account.getProperty("twitterId"), account.getProperty("twitterPwd"), twitterId) > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
