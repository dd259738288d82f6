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
        // Not sent: NCM is not installed (see isNCMInstalled).
    }

    /** props: userName, ticket. */
    public static void deleteUser(Properties props) {
        // Not sent: NCM is not installed (see isNCMInstalled).
    }

    /** props: userName, emailId, ticket. */
    public static void updateUserCredentials(Properties props) {
        // Not sent: NCM is not installed (see isNCMInstalled).
    }

    /** props: the mail server settings plus ticket. */
    public static void updateMailServerSettings(Properties props) {
        // Not sent: NCM is not installed (see isNCMInstalled).
    }

    /** props: the proxy settings (or status "false") plus ticket. */
    public static void updateProxyServerSettings(Properties props) {
        // Not sent: NCM is not installed (see isNCMInstalled).
    }
}
