/*
 * Stand-in for the requests the web client sends to the network configuration manager (NCM,
 * another product): users, mail and proxy settings it should share. Each request carries "ticket".
 */
package com.adventnet.ncm;

import java.util.Properties;

public class NCMRequestUtil {

    /** NCM is another product and is not installed here, so the requests below are never sent. */
    public static boolean isNCMInstalled() {
        return false;
    }

    /** props: roles, userName, mailId, ticket. */
    public static void addUser(Properties props) {
        // PENDING: hand the new user to NCM (AddUserAction:300).
    }

    /** props: userName, ticket. */
    public static void deleteUser(Properties props) {
        // PENDING: remove the user from NCM (ViewUserProfiles:40).
    }

    /** props: userName, emailId, ticket. */
    public static void updateUserCredentials(Properties props) {
        // PENDING: update the user's mail id in NCM (InvokeModifyUserProfileAction:90).
    }

    /** props: the mail server settings plus ticket. */
    public static void updateMailServerSettings(Properties props) {
        // PENDING: hand the mail server settings to NCM (MailServerSettingsAction:340).
    }

    /** props: the proxy settings (or status "false") plus ticket. */
    public static void updateProxyServerSettings(Properties props) {
        // PENDING: hand the proxy settings to NCM (ConfigProxy:72, 90).
    }
}
