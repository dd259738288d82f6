/*
 * Integration tests for the help-desk login page at /admin/SDeskLogin.do, which drive it as the
 * admin user and check both the HTML answers and the database rows behind them. A FeedServer on a
 * local port plays the help desk: it accepts a given user and password and records the requests it
 * receives, so the tests can assert the login and feed calls the page makes. The helpers forget
 * and save, and PATH, are shared with TicketProfilesIT, which stores a help desk through this page
 * before it builds ticket profiles.
 */
package com.adventnet.me.opmanager.webclient.admin.rss;

import static com.adventnet.me.opmanager.webclient.admin.rss.FeedServer.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceDeskIT {

    static final String PATH = "/admin/SDeskLogin.do";

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get(PATH);
    }

    /** Removes the stored login of product and its feed (named after it). */
    static void forget(String product) throws Exception {
        // Both rows are removed, so a later GET of the page shows the not-configured message, as
        // the first test expects.
        AdminWebApp.query("DELETE FROM FEED_LOGIN_PARAMS WHERE PRODUCT_NAME = ?", product);
        AdminWebApp.query("DELETE FROM FEED_URL WHERE FEED_NAME = ?", product);
    }

    /** Saves (without a test) the help desk at port with this user and password. */
    static Response save(Client client, int port, String... more) throws Exception {
        // The form is a flat list of alternating names and values. The pairs in more are appended
        // after the defaults, so save(admin, port, "testCon", "Test") sends the whole form plus
        // the test button.
        List<String> form = new java.util.ArrayList<String>(Arrays.asList("update", "true", "protocol", "http",
                "host", "127.0.0.1", "port", "" + port, "userName", "DOM\\help", "password", "s3cret",
                "toemailid", "helpdesk@x.example", "fromemailid", "nms@x.example"));
        form.addAll(Arrays.asList(more));
        return client.post(PATH, form.toArray(new String[0]));
    }

    @Test
    public void savesShowsAndTestsTheHelpDeskSettings() throws Exception {
        ServiceDeskIT.forget("ServiceDeskPlus");
        Client admin = new Client("admin", "admin");
        assertTrue(admin.get(PATH).body.contains("webclient.admin.rss.notconfigured"));
        // This server accepts exactly the user and password that save sends, so the login
        // succeeds.
        try (FeedServer sdp = new FeedServer("DOM\\help", "s3cret", null, item("Link:GUID", null, "http://sdp/"))) {
            assertTrue(save(admin, sdp.port()).body.contains("webclient.admin.rss.msg"));
            assertEquals(Arrays.asList(Arrays.asList("http", "127.0.0.1", "" + sdp.port(), "DOM\\help",
                    "http://127.0.0.1:" + sdp.port() + "/servlet/RssFeedCreator", "helpdesk@x.example", "nms@x.example")),
                    AdminWebApp.query("SELECT PROTOCOL, HOST, PORT, USERNAME, FEED_URL, TO_EMAIL, FROM_EMAIL"
                            + " FROM FEED_LOGIN_PARAMS l JOIN FEED_URL u ON u.LOGIN_ID = l.LOGIN_ID, SERVICEDESK_CONFIG"
                            + " WHERE PRODUCT_NAME = 'ServiceDeskPlus'"));
            // The password column must not hold the plain text, yet the page below shows it in its
            // input field.
            assertFalse(AdminWebApp.query("SELECT PASSWORD FROM FEED_LOGIN_PARAMS WHERE PRODUCT_NAME = 'ServiceDeskPlus'")
                    .get(0).get(0).contains("s3cret"));
            String shown = new Client("admin", "admin").get(PATH).body;
            assertTrue(shown.contains("value=\"DOM\\help\"") && shown.contains("value=\"helpdesk@x.example\"")
                    && shown.contains("value=\"s3cret\"") && !shown.contains("notconfigured"));
            // An empty port makes the save fail. The query below shows that the earlier row, with
            // user DOM\help, was left as it was.
            String noPort = admin.post(PATH, "update", "true", "protocol", "http", "host", "127.0.0.1", "port", "",
                    "userName", "other", "password", "x", "toemailid", "", "fromemailid", "").body;
            assertTrue(noPort.contains("webclient.admin.rss.savefailure") && !noPort.contains("webclient.admin.rss.msg"));
            assertEquals("DOM\\help", AdminWebApp.query("SELECT USERNAME FROM FEED_LOGIN_PARAMS WHERE PRODUCT_NAME = 'ServiceDeskPlus'")
                    .get(0).get(0));

            // With testCon the save also contacts the server: it first fetches /, then logs in at
            // /j_security_check, then asks for the workstation feed with the saved host, port and
            // protocol.
            assertTrue(save(admin, sdp.port(), "testCon", "Test").body.contains("webclient.admin.rss.msg"));
            List<String> seen = sdp.requests();
            assertEquals(Arrays.asList("GET /", "POST /j_security_check"), seen.subList(0, 2));
            assertTrue(seen.get(2), seen.get(2).matches(
                    "GET /servlet/WorkstationRssFeedServlet\\?host=127\\.0\\.0\\.1&port=\\d+&protocol=http"));
        }
    }

    @Test
    public void anHttpsSaveWithoutANewCertificateKeepsTheKeyStore() throws Exception {
        // The keystore is found under the opmanager.home system property. Its content is a marker,
        // so any overwrite would show.
        java.io.File keystore = new java.io.File(System.getProperty("opmanager.home"), "conf/sdp.keystore");
        keystore.getParentFile().mkdirs();
        java.nio.file.Files.write(keystore.toPath(), "kept".getBytes());
        try {
            // An empty certBrowse upload means no new certificate, so the file must keep the
            // marker.
            new Client("admin", "admin").postMultipart(PATH, "update", "true", "protocol", "https", "host", "127.0.0.1",
                    "port", "1", "userName", "DOM\\help", "password", "s3cret", "certBrowse", new byte[0]);
            assertEquals("kept", new String(java.nio.file.Files.readAllBytes(keystore.toPath())));
        } finally {
            // Clears the JVM-wide trust store property and the stored login, so later tests do not
            // inherit them.
            System.clearProperty("javax.net.ssl.trustStore");
            forget("ServiceDeskPlus");
        }
    }

    @Test
    public void aRefusedLoginAFeedThatIsNoRssOrNoServerFailTheTest() throws Exception {
        Client admin = new Client("admin", "admin");
        // This server expects the password other while save sends s3cret, so the login is refused.
        // Only the two login requests arrive, and the feed is never asked for.
        try (FeedServer sdp = new FeedServer("DOM\\help", "other", null)) {
            assertTrue(save(admin, sdp.port(), "testCon", "Test").body.contains("webclient.admin.rss.noserver"));
            assertEquals(2, sdp.requests().size());
        }
        try (FeedServer sdp = new FeedServer(null, null, null)) {
            // The feed body is swapped between saves: an HTML page fails the test, while RSS with
            // a channel and no items passes.
            sdp.feed = "<html><body>Not found</body></html>";
            assertTrue(save(admin, sdp.port(), "testCon", "Test").body.contains("webclient.admin.rss.noserver"));
            sdp.feed = "<?xml version=\"1.0\"?><rss><channel><title>t</title></channel></rss>";
            assertTrue(save(admin, sdp.port(), "testCon", "Test").body.contains("webclient.admin.rss.msg"));
        }
        // Nothing listens on port 1. The failed test still redisplays the form with the entered
        // port.
        Response down = save(admin, 1, "testCon", "Test");
        assertTrue(down.body.contains("webclient.admin.rss.noserver") && down.body.contains("value=\"1\""));
    }
}
