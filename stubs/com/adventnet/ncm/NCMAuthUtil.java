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
        // Callers ask for a ticket only when NCMRequestUtil.isNCMInstalled(), which is never so
        // here: NCM issues no tickets.
        return null;
    }
}
