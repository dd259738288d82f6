/* Stand-in for the monitoring server's report utilities. */
package com.adventnet.me.opmanager.server.report;

public class ReportUtil {

    private static ReportUtil instance;

    public static synchronized ReportUtil getInstance() {
        if (instance == null) {
            instance = new ReportUtil();
        }
        return instance;
    }

    /** The query over the event tables counted by tableCount; the stand-in keeps one EVENTTABLE. */
    public String generateEventQry(String query, int tableCount) {
        return query;
    }

    /** Gives a new user the default favourite reports. */
    public static void addFavReportsToNewUser(String userName) {
        // Reached only when a user is created, past the user-count licence check, which always
        // refuses here (AddUserAction:162-172): no user is ever created, so there is nothing to give.
    }
}
