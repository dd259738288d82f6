/*
 * Integration test of the firewall log server page. It saves and tests against a FeedServer that
 * requires a sign-in, then checks the order of requests, the stored row and the redisplayed form.
 * A wrong password is shown to give the failure message.
 */
package com.adventnet.me.opmanager.webclient.admin.rss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class FirewallIT {

    private static final String PATH = "/admin/FWAnalyzerLogin.do";

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get(PATH);
    }

    /**
     * Saves and runs the connection test in one post, with a poll interval of 60, and returns the
     * page body.
     */
    private static String saveAndTest(Client client, int port, String password) throws Exception {
        return client.post(PATH, "testFWA", "true", "fwaProtocol", "http", "fwaServer", "127.0.0.1", "fwaPort", "" + port,
                "fwaUserName", "fwadmin", "fwaPassword", password, "fwaPollInterval", "60").body;
    }

    @Test
    public void savesTestsAndShowsTheFirewallLogServer() throws Exception {
        // Removes any saved FirewallAnalyzer settings so the page starts in its not-configured
        // state.
        ServiceDeskIT.forget("FirewallAnalyzer");
        Client admin = new Client("admin", "admin");
        String page = admin.get(PATH).body;
        // The poll interval list offers 120 with nothing selected before anything is saved.
        assertTrue(page.contains("webclient.admin.firewall.notconfigured") && page.contains("<option value=\"120\">120</option>"));
        // Requires fwadmin with password s3cret and serves one item that has a link and no
        // description.
        try (FeedServer fw = new FeedServer("fwadmin", "s3cret", null, FeedServer.item("Link:GUID", null, "http://fw/"))) {
            assertTrue(saveAndTest(admin, fw.port(), "s3cret").contains("webclient.admin.firewall.success2"));
            List<String> seen = fw.requests();
            // The test fetches the login page first, then posts the credentials, and only then
            // asks for the feed.
            assertEquals(Arrays.asList("GET /fw/login.do", "POST /j_security_check"), seen.subList(0, 2));
            // The port in the query varies, so a pattern is used, and the actual request is passed
            // as the failure message.
            assertTrue(seen.get(2), seen.get(2).matches(
                    "GET /RssFeedCreator\\?host=127\\.0\\.0\\.1&port=\\d+&opmprotocol=http&protocol=http"));
            assertEquals(Arrays.asList(Arrays.asList("http", "127.0.0.1", "" + fw.port(), "fwadmin", "60")),
                    AdminWebApp.query("SELECT PROTOCOL, HOST, PORT, USERNAME, POLL_INTERVAL FROM FEED_LOGIN_PARAMS"
                            + " WHERE PRODUCT_NAME = 'FirewallAnalyzer'"));
            page = new Client("admin", "admin").get(PATH).body;
            assertTrue(page.contains("value=\"fwadmin\"") && page.contains("<option value=\"60\" selected=\"selected\">")
                    && !page.contains("notconfigured"));

            // A wrong password makes the sign-in fail with 403, which the page reports as a
            // failure.
            assertTrue(saveAndTest(admin, fw.port(), "wrong").contains("webclient.admin.firewall.failure"));
        }
    }
}
