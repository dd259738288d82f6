/*
 * Stand-in for the monitoring server's Twitter account settings (method names spelled as the
 * callers spell them).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class OpManagerTwitterUtil {

    private static final OpManagerTwitterUtil INSTANCE = new OpManagerTwitterUtil();

    public static OpManagerTwitterUtil getInstance() {
        return INSTANCE;
    }

    public Properties getTwittterAccountDeatails() {
        // PENDING: the stored admin Twitter account (twitterId and the other keys
        // ConfigureAdminTwitterAction:60-80 stores), empty or null when none (ConfigureAdminTwitterAction:28,
        // UpdateProfilesAction:104).
        return new Properties();
    }

    public boolean addTwittterAccountDeatails(Properties account) {
        // PENDING: store the admin Twitter account (ConfigureAdminTwitterAction:79); true when stored.
        return false;
    }

    public boolean updateTwittterAccountDeatails(Properties account, String twitterId) {
        // PENDING: replace the stored account twitterId with account (ConfigureAdminTwitterAction:75);
        // true when stored.
        return false;
    }
}
