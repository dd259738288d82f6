/*
 * Checks the configuration history page of IP SLA monitors against rows written straight into
 * ProbeConfigHistory before any test runs. The class setup empties that table and inserts five
 * chosen rows plus 28 bulk rows. One test reads the WAN page in two orders. The other pages
 * through the VoIP page. Both only issue requests, so neither changes what the other sees.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 5: the configuration history, sorted and paged (AddIPSLAMonitorAction, WANMonitorsConfigHistory.jsp). */
public class IpslaHistoryIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/CheckUserExistence.do?userParam=admin");
        AdminWebApp.query("DELETE FROM ProbeConfigHistory");
        // Rows with OPERATION_TYPE 1 appear on the WAN page and rows with type 9 on the VoIP page,
        // as the assertions rely on. Times and statuses are picked so that each ordering gives a
        // distinct sequence.
        history("echoB", 0, "r1", "10.0.0.2", 2000L, 0, 1);
        history("echoA", 513, "r1", "10.0.0.1", 1000L, 1, 1);
        history("echoC", 6, "r2", "10.0.0.3", 3000L, 2, 1);
        history("echoD", 103, "r2", "10.0.0.4", 500L, 2, 1);
        history("voip1", 5, "r1", "10.0.0.9", 4000L, 0, 9);
        // With voip1 this makes 29 VoIP rows, enough to run past a 25-row first page. The bulk
        // times 10000 to 10027 all sort after voip1's 4000.
        for (int i = 0; i < 28; i++) {
            history("bulk" + i, 5, "r3", "10.1.0." + i, 10000L + i, 0, 9);
        }
    }

    private static void history(String collector, int error, String source, String target, long time, int status, int type) throws Exception {
        AdminWebApp.query("INSERT INTO ProbeConfigHistory (COLLECTORNAME, ERRORTYPE, SOURCENAME, TARGETNAME, TIME, STATUS, OPERATION_TYPE)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", collector, error, source, target, time, status, type);
    }

    @Test
    public void wanHistoryIsSortedByTimeOrStatus() throws Exception {
        String page = admin.get("/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=WANMonitor&orderByColumn=time&isAscending=false").body;
        // Descending time: echoC (3000), then echoB (2000), then echoA (1000).
        assertTrue(page.indexOf("echoC") < page.indexOf("echoB") && page.indexOf("echoB") < page.indexOf("echoA"));
        assertFalse(page.contains("voip1"));
        assertTrue(page.contains("ipsla.configHistory.error.snmpCommunity"));
        assertTrue(page.contains("ipsla.configHistory.error.nortt"));
        assertTrue(page.contains("function doSorting"));
        String byStatus = admin.get("/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=WANMonitor&orderByColumn=status&isAscending=true").body;
        // Ascending status: echoB 0, echoA 1, echoC 2.
        assertTrue(byStatus.indexOf("echoB") < byStatus.indexOf("echoA") && byStatus.indexOf("echoA") < byStatus.indexOf("echoC"));
    }

    @Test
    public void voipHistoryIsPaged() throws Exception {
        String first = admin.get("/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=VoIPMonitor").body;
        assertTrue(first.contains("1 - 25 / 29"));
        // In ascending time order the first page holds voip1 and then bulk0 to bulk23, 25 rows, so
        // bulk24 opens the next page.
        assertTrue(first.contains("voip1") && first.contains("bulk23") && !first.contains("bulk24"));
        int link = first.indexOf("FROM_INDEX=26");
        assertTrue(link > 0);
        // Takes the href value that surrounds the FROM_INDEX=26 link and turns the escaped
        // ampersands back into plain separators before requesting it.
        String next = first.substring(first.lastIndexOf("href=\"", link) + 6, first.indexOf('"', link)).replace("&amp;", "&");
        String second = admin.get(next).body;
        assertTrue(second.contains("26 - 29 / 29"));
        assertTrue(second.contains("bulk27") && !second.contains("bulk23"));
        // An ordering value that is not a column name must still render the page with status 200.
        assertEquals(200, admin.get("/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=VoIPMonitor&orderByColumn=1;drop").status);
    }
}
