/*
 * Integration tests for /admin/ServiceConfiguration.do, which manages TCP services that discovery
 * probes by port and Windows services that are monitored by name. Each test drives the page as
 * admin and checks the HTML or text answers against the TcpService, NTService and
 * NotificationRules tables. Service names are fixed, and the tests leave some services behind, so
 * a name used by one test is not reused by another.
 */
package com.adventnet.me.opmanager.webclient.admin.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServicesIT {

    private static final String PATH = "/admin/ServiceConfiguration.do";

    /**
     * JUnit creates one instance per test method, so each test gets its own client.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void tcpServicesAreListedAddedAndModified() throws Exception {
        String page = admin.get(PATH + "?operation=add").body;
        assertTrue(page.contains("name=\"serviceName\" value=\"\""));
        assertTrue(page.contains("A TCP service is monitored by connecting to its port"));
        assertTrue(AdminWebApp.scripts(admin, page).contains("function gotoURL(")); // Cancel

        page = admin.post(PATH + "?operation=add", "serviceName", "SvcWeb", "PortNo", "8080", "Timeout", "5", "Save", "Add").body;
        assertTrue(page.contains("webclient.admin.services.add.success"));
        admin.post(PATH + "?operation=add", "serviceName", "SvcMail", "PortNo", "25", "Timeout", "3", "Save", "Add");
        page = admin.get(PATH + "?viewId=ServiceConfigurations").body;
        assertTrue(page.contains("<td>SvcMail</td>") && page.contains("<td>SvcWeb</td>"));
        // ORDER BY SERVICENAME DESC puts SvcWeb before SvcMail, and each new service is stored
        // enabled.
        assertEquals(Arrays.asList(Arrays.asList("8080", "5", "TRUE"), Arrays.asList("25", "3", "TRUE")), AdminWebApp.query(
                "SELECT PORTS, TIMEOUT, ENABLED FROM TcpService WHERE SERVICENAME IN ('SvcWeb', 'SvcMail') ORDER BY SERVICENAME DESC"));
        // Adding a service also creates one notification rule of kind SERVICES, keyed by its name.
        assertEquals(1, AdminWebApp.query("SELECT * FROM NotificationRules WHERE KIND = 'SERVICES' AND RULEID = 'SvcWeb'").size());

        // The modify GET answers with an XML message describing the service rather than with HTML.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><message><portno>8080</portno>"
                + "<timeout>5</timeout><servicename>SvcWeb</servicename></message>", admin.get(PATH + "?operation=modify&services=SvcWeb").body);
        // The port list "8080, 8443" is stored without the space, as 8080,8443.
        page = admin.post(PATH + "?operation=modify", "serviceName", "SvcWeb", "PortNo", "8080, 8443", "Timeout", "9", "Save", "Save").body;
        assertTrue(page.contains("webclient.admin.services.modify.success"));
        // modifyService is a GET variant of modify that answers with plain text.
        assertEquals("The ServiceDetails are modified successfully",
                admin.get(PATH + "?operation=modifyService&service=SvcMail&portno=587&timeout=4").body);
        assertEquals(Arrays.asList(Arrays.asList("8080,8443", "9"), Arrays.asList("587", "4")), AdminWebApp.query(
                "SELECT PORTS, TIMEOUT FROM TcpService WHERE SERVICENAME IN ('SvcWeb', 'SvcMail') ORDER BY SERVICENAME DESC"));
    }

    @Test
    public void tcpServiceRulesAndErrors() throws Exception {
        admin.post(PATH + "?operation=add", "serviceName", "SvcDns", "PortNo", "53", "Timeout", "2", "Save", "Add");
        // names are compared ignoring case
        assertTrue(admin.post(PATH + "?operation=add", "serviceName", "svcdns", "PortNo", "5353", "Timeout", "2", "Save", "Add").body
                .contains("webclient.admin.services.modify.exists"));
        // a timeout that is no number adds nothing and says nothing
        String page = admin.post(PATH + "?operation=add", "serviceName", "SvcBad", "PortNo", "1", "Timeout", "x", "Save", "Add").body;
        assertFalse(page.contains("webclient.admin.services.add.success"));
        // Only the original SvcDns row exists: the case-variant duplicate and the bad timeout each
        // added nothing.
        assertEquals(Arrays.asList(Arrays.asList("SvcDns", "53")),
                AdminWebApp.query("SELECT SERVICENAME, PORTS FROM TcpService WHERE UPPER(SERVICENAME) IN ('SVCDNS', 'SVCBAD')"));
        // A service that does not exist gets the error text rather than the success text.
        assertEquals("Error in modifying the ServiceDetails",
                admin.get(PATH + "?operation=modifyService&service=NoSuchSvc&portno=1&timeout=1").body);

        // discovery scans for the ticked services only
        admin.post(PATH + "?operation=add", "serviceName", "SvcFtp", "PortNo", "21", "Timeout", "2", "Save", "Add");
        // Update stores which services discovery scans: only the names sent as assignedprofiles
        // stay ticked.
        page = admin.post(PATH, "operation", "Update", "assignedprofiles", "SvcFtp").body;
        assertTrue(page.contains("webclient.topo.serviceconf.success"));
        assertTrue(page.contains("value=\"SvcFtp\"\n        checked>"));
        assertFalse(page.contains("value=\"SvcDns\"\n        checked>"));

        // Several services are deleted at once by repeating the services parameter, and their
        // notification rules are deleted with them.
        page = admin.post(PATH, "operation", "delete", "services", "SvcDns", "services", "SvcFtp").body;
        assertTrue(page.contains("webclient.admin.services.delete.success"));
        assertFalse(page.contains("<td>SvcDns</td>") || page.contains("<td>SvcFtp</td>"));
        assertTrue(AdminWebApp.query("SELECT * FROM NotificationRules WHERE RULEID IN ('SvcDns', 'SvcFtp')").isEmpty());
    }

    @Test
    public void windowsServicesAreListedAddedModifiedAndDeleted() throws Exception {
        // show=manual gives the form with a field for the Windows service name.
        assertTrue(admin.get(PATH + "?operation=addNTService&show=manual").body.contains("name=\"actualServiceName\""));
        // needAction on with restartValue thisServer is stored as DEFAULTACTION 2.
        String page = admin.post(PATH, "operation", "addNTService", "serviceName", "Print Spooler", "actualServiceName", "Spooler",
                "needAction", "on", "restartValue", "thisServer", "Save", "Save").body;
        assertTrue(page.contains("webclient.admin.services.add.success"));
        // a blank display name takes the Windows name; without needAction no action is stored
        admin.post(PATH, "operation", "addNTService", "serviceName", " ", "actualServiceName", "W32Time ", "restartValue", "thisService",
                "Save", "Save");
        page = admin.get(PATH + "?SERVICE=NT").body;
        assertTrue(page.contains("<td>Print Spooler</td>") && page.contains("<td>W32Time</td>"));
        // The columns are display name, Windows name and default action. W32Time has 0 because
        // needAction was absent, and its trailing space was trimmed.
        assertEquals(Arrays.asList(Arrays.asList("Print Spooler", "Spooler", "2"), Arrays.asList("W32Time", "W32Time", "0")),
                AdminWebApp.query("SELECT * FROM NTService WHERE SERVICENAME IN ('Print Spooler', 'W32Time') ORDER BY 1"));
        // A display name already in use is refused, even with a different Windows name.
        assertTrue(admin.post(PATH, "operation", "addNTService", "serviceName", "W32Time", "actualServiceName", "Other", "Save", "Save")
                .body.contains("webclient.admin.services.modify.exists"));

        page = admin.get(PATH + "?operation=modifyNTService&serviceName=Print+Spooler").body;
        assertTrue(page.contains("<td>Spooler</td>"));
        assertTrue(page.contains("name=\"needAction\" value=\"on\" checked=\"checked\""));
        assertTrue(page.contains("value=\"thisServer\" checked=\"checked\""));
        // Switching restartValue to thisService stores 1. The page reports a modify, not an add.
        page = admin.post(PATH, "operation", "modifyNTService", "serviceName", "Print Spooler", "needAction", "on", "restartValue", "thisService",
                "Save", "Save").body;
        assertTrue(page.contains("webclient.admin.services.modify.success") && !page.contains("webclient.admin.services.add.success"));
        assertEquals("1", AdminWebApp.query("SELECT DEFAULTACTION FROM NTService WHERE SERVICENAME = 'Print Spooler'").get(0).get(0));
        assertTrue(admin.get(PATH + "?operation=modifyNTService&serviceName=NoSuchSvc").body
                .contains("webclient.admin.ntservices.modify.notavailable"));

        // The second delete of the same name finds nothing and reports no success.
        page = admin.get(PATH + "?operation=deleteNTService&serviceName=W32Time").body;
        assertTrue(page.contains("webclient.admin.services.delete.success"));
        assertFalse(page.contains("<td>W32Time</td>"));
        assertFalse(admin.get(PATH + "?operation=deleteNTService&serviceName=W32Time").body
                .contains("webclient.admin.services.delete.success"));
    }
}
