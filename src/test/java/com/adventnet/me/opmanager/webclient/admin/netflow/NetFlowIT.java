/*
 * Integration tests that drive the admin web app over HTTP and check how its settings pages, flow
 * dashboard, sync action, mail settings and user removal react to rows in the flow collector
 * tables. A class-level setup starts the app once and signs in so that the tables exist. Each test
 * begins and ends with those three tables emptied, then seeds only what it needs through
 * netFlowServer and direct SQL. Results are read back through AdminWebApp.query, whose rows are
 * lists of strings.
 */
package com.adventnet.me.opmanager.webclient.admin.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetFlowIT {

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/SyncNetflowDetails.do"); // the database, at the first sign-in
    }

    /**
     * Runs both before and after every test, so rows left by a failing test cannot reach the next
     * test or another class that shares the database.
     */
    @Before
    @After
    public void noNetFlowServer() throws Exception {
        AdminWebApp.query("DELETE FROM NetFlowDetails");
        AdminWebApp.query("DELETE FROM NetFlowRouters");
        AdminWebApp.query("DELETE FROM NetFlowUsers");
    }

    /**
     * Inserts one collector row with scheme https, port 8443, a third column set to TRUE and the
     * given running flag. The pages below build their frame URLs from that scheme and port.
     */
    private static void netFlowServer(boolean running) throws Exception {
        AdminWebApp.query("INSERT INTO NetFlowDetails VALUES ('https', 8443, TRUE, ?)", running);
    }

    @Test
    public void settingsPagesAndDashboardFollowTheNetFlowServer() throws Exception {
        // With no collector row, the settings node shows the not-installed message and the
        // dashboard frames the local marketing page.
        Client admin = new Client("admin", "admin");
        assertTrue(admin.get("/admin/LicenseManage.do?selectedNode=PortSettings").body.contains("webclient.admin.netflow.notinstalled"));
        assertTrue(admin.get("/webclient/admin/jsp/NetFlowDashBoard.jsp").body.contains("src=\"/webclient/common/jsp/netflowMkg.jsp\""));

        netFlowServer(true);
        AdminWebApp.query("INSERT INTO NetFlowRouters (IPADDRESS, INTERFACES) VALUES ('10.11.0.1', 3)");
        admin = new Client("admin", "admin");
        // Both the licence and product settings actions pass the selected node unchanged into the
        // collector's admin.do URL.
        assertTrue(admin.get("/admin/LicenseManage.do?selectedNode=IPGroupMapping").body
                .contains("src=\"https://127.0.0.1:8443/netflow/jspui/admin.do?selectedNode=IPGroupMapping\""));
        assertTrue(admin.get("/admin/NetFlowProductSettings.do?selectedNode=ApplicationQOSMapping").body
                .contains("src=\"https://127.0.0.1:8443/netflow/jspui/admin.do?selectedNode=ApplicationQOSMapping\""));
        String dashboard = admin.get("/webclient/admin/jsp/NetFlowDashBoard.jsp").body;
        // Once the collector runs and a router reports interfaces, the dashboard frame carries
        // dId=1 and showUpgrade=true.
        assertTrue(dashboard.contains("src=\"https://127.0.0.1:8443/netflow/jspui/dashBoard.do?dId=1&showUpgrade=true\""));
        // 3 interfaces get flows, the licence allows none: the upgrade banner shows.
        assertTrue(dashboard.contains("webclient.devices.netflow.dashboard.message"));

        // With every router removed, the interface count is zero, so the dashboard still frames
        // the collector but drops the upgrade message.
        AdminWebApp.query("DELETE FROM NetFlowRouters");
        dashboard = new Client("admin", "admin").get("/webclient/admin/jsp/NetFlowDashBoard.jsp").body;
        assertTrue(dashboard.contains("/netflow/jspui/dashBoard.do"));
        assertFalse(dashboard.contains("webclient.devices.netflow.dashboard.message"));
    }

    @Test
    public void syncNeedsARunningNetFlowServerAndNamesItsRouters() throws Exception {
        Client admin = new Client("admin", "admin");
        // Sync reports "not done" both when no collector row exists and when the row says the
        // collector is not running.
        assertTrue(admin.get("/admin/SyncNetflowDetails.do").body.contains("netflow sync not done"));
        netFlowServer(false);
        assertTrue(admin.get("/admin/SyncNetflowDetails.do").body.contains("netflow sync not done"));

        // The stopped row is deleted first because netFlowServer inserts and does not update.
        AdminWebApp.query("DELETE FROM NetFlowDetails");
        netFlowServer(true);
        // Only the first router's address matches a topology object, and that object's managed
        // object supplies the name and display name.
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (9201, 'nfrouter', 'Edge router', 'Cisco')");
        AdminWebApp.query("INSERT INTO TopoObject (NAME, IPADDRESS) VALUES ('nfrouter', '10.11.0.1')");
        AdminWebApp.query("INSERT INTO NetFlowRouters (IPADDRESS, INTERFACES) VALUES ('10.11.0.1', 2), ('10.11.0.2', 1)");
        assertTrue(admin.get("/admin/SyncNetflowDetails.do").body.contains("netflow sync is done"));
        // After sync the matched router carries the device's name and display name, while the
        // unmatched one keeps nulls.
        assertEquals(Arrays.asList(Arrays.asList("10.11.0.1", "nfrouter", "Edge router"), Arrays.asList("10.11.0.2", null, null)),
                AdminWebApp.query("SELECT IPADDRESS, DEVICENAME, DISPLAYNAME FROM NetFlowRouters ORDER BY IPADDRESS"));
    }

    @Test
    public void theNetFlowServerGetsTheMailServerAndLosesRemovedUsers() throws Exception {
        netFlowServer(true);
        Client admin = new Client("admin", "admin");
        try {
            // The blank user name and password should come out in the collector's mail table as
            // requiresauth false.
            admin.post("/admin/MailServerSettings.do", "Finish", "Save", "servername", "127.0.0.1", "serverport", "2525",
                    "mailusername", "", "mailpassword", "", "fromemailid", "nf@here.example", "emailid", "ops@x.example");
            assertEquals(Arrays.asList(Arrays.asList("emailid", "ops@x.example"), Arrays.asList("mailservername", "127.0.0.1"),
                    Arrays.asList("port", "2525"), Arrays.asList("requiresauth", "false")), AdminWebApp.query("SELECT * FROM"
                    + " NetFlowMailServer WHERE PROPNAME IN ('emailid', 'mailservername', 'port', 'requiresauth') ORDER BY 1"));
        } finally {
            // Clears the saved mail server so later tests start without one.
            AdminWebApp.query("DELETE FROM MailServerSettings");
        }
        // Only one of the two collector users also exists in the password table. Removing that
        // user must delete its collector row and leave the other one untouched.
        AdminWebApp.query("INSERT INTO UserPasswordTable VALUES ('nf-dave', 'x')");
        AdminWebApp.query("INSERT INTO NetFlowUsers VALUES ('nf-dave', 'Operators'), ('nf-erin', 'Operators')");
        admin.post("/admin/RemoveUser.do", "userName", "nf-dave");
        assertEquals(Arrays.asList(Arrays.asList("nf-erin")), AdminWebApp.query("SELECT USERNAME FROM NetFlowUsers"));
    }
}
