/*
 * Drives the URL monitor admin page through adding, listing, editing, checking and deleting
 * monitors attached to the device "urlsrv". A small HTTP server on loopback stands as the
 * monitored site. It records each request it gets in a shared list, so the tests can see the
 * method, query, body and credentials that a check sends. The form helper builds the posted fields
 * from a full default form plus overrides, and property reads the monitor settings back from
 * TopoObjectProps. Tests that inspect the request list clear it before their check. The mail test
 * removes its mail server settings afterwards.
 */
package com.adventnet.me.opmanager.webclient.admin.urlmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class UrlMonitorIT {

    private static final String PATH = "/admin/ConfigURL.do";

    /**
     * Started once for the class and stopped after the last test.
     */
    private static HttpServer web;
    private static String site;
    /** The requests the web server got: method, query, body and Authorization header. */
    private static final List<String> requests = new ArrayList<String>();

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Port 0 lets the system pick any free port, and the server binds to loopback only.
        web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path gets the same page, with a 404 status for /missing and 200 otherwise. That
        // lets checks test both content matching and HTTP errors.
        web.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Reads the whole request body until read returns no more bytes.
            for (int n; (n = exchange.getRequestBody().read(buf)) > 0;) {
                in.write(buf, 0, n);
            }
            String body = in.toString("UTF-8");
            // A missing query or a missing Authorization header shows up as "null" in the recorded
            // line.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " " + body + " "
                    + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] page = "<html>Welcome to the intranet</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        web.start();
        site = "http://127.0.0.1:" + web.getAddress().getPort();
        // The device that every monitor in these tests is attached to.
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (9301, 'urlsrv', 'Web server', 'Linux')");
    }

    @AfterClass
    public static void stop() {
        web.stop(0);
    }

    /** The form as the add or edit page posts it, then name/value pairs that override or add. */
    private static String[] form(String... more) {
        List<String> form = new ArrayList<String>(Arrays.asList("deviceName", "urlsrv", "urlname", "", "page", "ADD",
                "monitorname", "", "url", "", "pollInterval", "5", "timeout", "10", "failureThreshold", "1", "method", "GET",
                "requestparams", "", "userid", "", "password", "", "matchcontent", "", "errorcontent", "", "email", ""));
        for (int i = 0; i < more.length; i += 2) {
            // indexOf returns the first match and -1 when there is none. Since -1 % 2 is -1 in
            // Java, a name that is missing, or that first appears as a value at an odd index, is
            // appended instead.
            int at = form.indexOf(more[i]);
            if (at % 2 == 0) {
                form.set(at + 1, more[i + 1]);
            } else {
                form.add(more[i]);
                form.add(more[i + 1]);
            }
        }
        return form.toArray(new String[0]);
    }

    /**
     * Returns the first stored value of the property for that monitor name, or null when there is
     * none.
     */
    private static String property(String name, String property) throws Exception {
        List<List<String>> rows = AdminWebApp.query("SELECT PROPVALUE FROM TopoObjectProps WHERE NAME = ? AND PROPNAME = ?",
                name, property);
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    @Test
    public void listsAddsEditsChecksAndDeletesUrlMonitors() throws Exception {
        String page = admin.get(PATH + "?requestid=ADD&deviceName=urlsrv").body;
        assertTrue(page.contains("name=\"page\" value=\"ADD\""));
        assertTrue(page.contains("name=\"add\""));

        page = admin.post(PATH, form("monitorname", "Intranet", "url", site.substring(7) + "/home", "password", "pw1",
                "userid", "web", "add", "Add")).body;
        assertTrue(page.contains("webclient.admin.addurl.success.added"));
        assertTrue(admin.post(PATH, form("monitorname", "Wiki", "url", site + "/wiki", "add", "Add")).body
                .contains("webclient.admin.addurl.success.added"));
        String home = site + "/home";
        // The stored password is not the typed "pw1".
        assertEquals(Arrays.asList("urlsrv", "Intranet", "cHcx"),
                Arrays.asList(property(home, "deviceName"), property(home, "urlName"), property(home, "password")));
        page = admin.get(PATH + "?requestid=SHOW&deviceName=urlsrv").body;
        assertTrue(page.contains(">Intranet</a>") && page.contains(">Wiki</a>") && page.contains(home));

        page = admin.get(PATH + "?requestid=EDIT&deviceName=urlsrv&url=" + home).body;
        assertTrue(page.contains("name=\"monitorname\" value=\"Intranet\""));
        // The edit form shows the password as it was typed.
        assertTrue(page.contains("name=\"password\" value=\"pw1\""));
        assertTrue(page.contains("Web server"));
        page = admin.post(PATH, form("page", "EDIT", "urlname", home, "monitorname", "Intranet home", "url", home,
                "pollInterval", "15", "userid", "web", "password", "pw2", "save", "Save")).body;
        // Saving changes the poll interval, the name and the stored password.
        assertTrue(page.contains("Successfully Modified"));
        assertEquals(Arrays.asList("15", "Intranet home", "cHcy"),
                Arrays.asList(property(home, "pollInterval"), property(home, "urlName"), property(home, "password")));

        // Empties the shared request log so that only this check's request is counted.
        requests.clear();
        page = admin.post(PATH, form("page", "EDIT", "urlname", home, "url", home, "userid", "web", "password", "pw2",
                "matchcontent", "Welcome", "check", "Check")).body;
        assertTrue(page.contains(": Up (OK)"));
        assertTrue(page.contains("HTTP 200"));
        assertEquals(1, requests.size());
        // The check sends the monitor's user ID and password as Basic credentials.
        assertTrue(requests.get(0).endsWith("Basic d2ViOnB3Mg=="));

        // Several URLs can be deleted at once, separated by commas.
        page = admin.get(PATH + "?requestid=DELETE&deviceName=urlsrv&url=" + home + "," + site + "/wiki").body;
        assertTrue(page.contains("webclient.snp.url.deletesuccess"));
        assertFalse(page.contains(site));
        assertTrue(AdminWebApp.query("SELECT * FROM TopoObjectProps WHERE NAME LIKE ?", site + "%").isEmpty());
        // Deleting a URL that is already gone reports failure.
        assertTrue(admin.get(PATH + "?requestid=DELETE&deviceName=urlsrv&url=" + home).body
                .contains("webclient.snp.url.deletefailure"));
    }

    @Test
    public void addRefusesDuplicatesUnknownDevicesAndUnreachableUrls() throws Exception {
        String url = site + "/dup";
        assertTrue(admin.post(PATH, form("url", url, "add", "Add")).body.contains("webclient.admin.addurl.success.added"));
        assertTrue(admin.post(PATH, form("url", url, "add", "Add")).body.contains("webclient.admin.addurl.error.exist"));
        // A device name that does not exist is refused.
        assertTrue(admin.post(PATH, form("deviceName", "nosuchdevice", "url", site + "/other", "add", "Add")).body
                .contains("webclient.admin.addnode.error.notexist"));
        int closed;
        // Binds a port and closes it right away, so nothing listens on it when the monitor is
        // added.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        assertTrue(admin.post(PATH, form("url", "127.0.0.1:" + closed + "/", "add", "Add")).body
                .contains("webclient.admin.addnode.error.notreachable"));
        // Of the three URLs, only the first one added became a managed object.
        assertEquals(Arrays.asList(Arrays.asList(url)), AdminWebApp.query("SELECT NAME FROM ManagedObject WHERE NAME IN (?, ?, ?)",
                url, site + "/other", "http://127.0.0.1:" + closed + "/"));
        // Removes the monitor so that reruns do not hit the duplicate check.
        admin.get(PATH + "?requestid=DELETE&deviceName=urlsrv&url=" + url);
    }

    @Test
    public void checkFollowsTheMonitorSettings() throws Exception {
        requests.clear();
        // The parameters are given on two lines with a leading space.
        String page = admin.post(PATH, form("url", site + "/form", "method", "POST", "requestparams", "q=1\n r=2",
                "userid", "web", "password", "s3cret", "check", "Check")).body;
        assertTrue(page.contains(": Up (OK)"));
        // A POST sends the parameters, trimmed and joined with "&", as the body with no query,
        // together with Basic credentials.
        assertEquals("POST null q=1&r=2 Basic d2ViOnMzY3JldA==", requests.get(0));
        // the form shows the password as typed, so saving after a check keeps it
        assertTrue(page.contains("name=\"password\" value=\"s3cret\""));

        admin.post(PATH, form("url", site + "/search", "requestparams", "a=b", "check", "Check"));
        // A GET puts the parameters in the query, so the body is empty, and with no user ID no
        // Authorization header is sent.
        assertEquals("GET a=b  null", requests.get(1));
        assertTrue(admin.post(PATH, form("url", site + "/home", "matchcontent", "Goodbye", "check", "Check")).body
                .contains(": Down (The page does not contain Goodbye)"));
        assertTrue(admin.post(PATH, form("url", site + "/home", "errorcontent", "intranet", "check", "Check")).body
                .contains(": Down (The page contains intranet)"));
        // The server answers /missing with 404, which the check reports.
        assertTrue(admin.post(PATH, form("url", site + "/missing", "check", "Check")).body.contains(": Down (HTTP 404)"));
    }

    /** The profiles associated with the URL monitor "Mailed". */
    private static List<List<String>> mailProfiles() throws Exception {
        return AdminWebApp.query("SELECT p.PROFILENAME FROM NotificationAssociation a JOIN NotificationProfile p"
                + " ON p.PROFILEID = a.PROFILEID WHERE a.DEVICENAME = 'Mailed_URL' ORDER BY 1");
    }

    @Test
    public void mailProfilesNeedTheMailServer() throws Exception {
        // With no mail server settings, adding a monitor with an email address is refused. The add
        // form stays open and no managed object is created.
        AdminWebApp.query("DELETE FROM MailServerSettings");
        String url = site + "/mailed";
        String page = admin.post(PATH, form("monitorname", "Mailed", "url", url, "email", "ops@example.org", "add", "Add")).body;
        assertTrue(page.contains("webclient.admin.addurl.error.mail"));
        assertTrue(page.contains("name=\"add\""));
        assertTrue(AdminWebApp.query("SELECT * FROM ManagedObject WHERE NAME = ?", url).isEmpty());

        AdminWebApp.query("INSERT INTO MailServerSettings (SETTINGSID, MAILSERVERNAME, MAILSERVERPORT) VALUES (1, '127.0.0.1', '25')");
        try {
            // Comma-separated addresses get one profile each, named after the address.
            admin.post(PATH, form("monitorname", "Mailed", "url", url, "email", "ops@example.org,noc@example.org", "add", "Add"));
            assertEquals(Arrays.asList(Arrays.asList("noc@example.org"), Arrays.asList("ops@example.org")), mailProfiles());
            assertEquals("Send URL Email", AdminWebApp.query("SELECT PROFILETYPE FROM NotificationProfile WHERE PROFILENAME = ?",
                    "noc@example.org").get(0).get(0));
            // a new address replaces the profiles; an existing profile not yet associated replaces them too
            admin.post(PATH, form("page", "EDIT", "urlname", url, "monitorname", "Mailed", "url", url, "email", "sec@example.org",
                    "save", "Save"));
            // Saving with a new address leaves only that address's profile associated.
            assertEquals(Arrays.asList(Arrays.asList("sec@example.org")), mailProfiles());
            admin.post(PATH, form("page", "EDIT", "urlname", url, "monitorname", "Mailed", "url", url, "email", "ops@example.org",
                    "save", "Save"));
            // An address whose profile already exists, but is not associated with this monitor,
            // also replaces the current profiles.
            assertEquals(Arrays.asList(Arrays.asList("ops@example.org")), mailProfiles());
            admin.get(PATH + "?requestid=DELETE&deviceName=urlsrv&url=" + url);
            // Deleting the monitor also removes its profile associations.
            assertTrue(mailProfiles().isEmpty());
        } finally {
            // Runs even if an assertion fails, so the inserted mail server settings do not reach
            // other tests.
            AdminWebApp.query("DELETE FROM MailServerSettings");
        }
    }
}
