/* Stand-in for the network configuration manager's (NCM, another product) sign-in helper. */
package com.adventnet.ncm;

public class NCMAuthUtil {

    private static NCMAuthUtil instance;

    public static synchronized NCMAuthUtil getInstance() {
        if (instance == null) {
            instance = new NCMAuthUtil();
        }
        return instance;
    }

    /** The NCM ticket for the web session sessionId. */
    public String getTicket(String sessionId) {
        // PENDING: the ticket NCM issues for this session (AddUserAction:292, ViewUserProfiles:36,
        // InvokeModifyUserProfileAction:85, MailServerSettingsAction:339, ConfigProxy:70); only
        // reached when NCMRequestUtil.isNCMInstalled() says so.
        return null;
    }
}
