/*
 * Checks that the admin Twitter account form saves a single account, shows it again without its
 * password, replaces it on a second save and refuses an empty password. Each step posts the form
 * as admin and then reads the TwitterAccount table or the page that comes back. When the form is
 * posted from the notification profile page, it answers with a success message and a send-tweet
 * option instead of the usual follow-up page.
 */
package com.adventnet.me.opmanager.webclient.admin.twitter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TwitterIT {

    private static final String PATH = "/admin/ConfigureAdminTwitter.do";

    /**
     * Sends every request as the signed-in admin user.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void savesShowsAndChangesTheAccount() throws Exception {
        Response page = admin.get(PATH + "?configure=TwitterSettings");
        // Before any save, the ID field is empty.
        assertTrue(page.body.contains("name=\"twitterId\" value=\"\""));

        page = admin.post(PATH, "twitterId", "nms_alerts", "twitterPwd", "tw33t");
        // A plain save lands on a page that links to adding users.
        assertTrue(page.body.contains("/admin/InvokeAddUserForm.do"));
        List<List<String>> rows = AdminWebApp.query("SELECT TWITTERID, TWITTERPWD FROM TwitterAccount");
        assertEquals(1, rows.size());
        assertEquals("nms_alerts", rows.get(0).get(0));
        // The stored password is not the text as typed.
        assertFalse(rows.get(0).get(1).equals("tw33t"));
        page = admin.get(PATH + "?configure=TwitterSettings");
        assertTrue(page.body.contains("name=\"twitterId\" value=\"nms_alerts\""));
        // The form shows the saved ID, but leaves the password field empty and never echoes it.
        assertTrue(page.body.contains("name=\"twitterPwd\" value=\"\"") && !page.body.contains("tw33t"));

        admin.post(PATH, "twitterId", "nms_ops", "twitterPwd", "n3w");
        rows = AdminWebApp.query("SELECT TWITTERID FROM TwitterAccount");
        // A second save replaces the account rather than adding one, so there is still exactly one
        // row.
        assertEquals(1, rows.size());
        assertEquals("nms_ops", rows.get(0).get(0));

        page = admin.post(PATH, "twitterId", "nms_ops", "twitterPwd", "");
        // An empty password is refused with the failure message.
        assertTrue(page.body.contains("webclient.admin.admin.twitter.failure"));

        // The fromPage value changes which page answers the save.
        page = admin.post(PATH, "twitterId", "nms_ops", "twitterPwd", "n3w", "fromPage", "TwitternotificationProfile");
        assertTrue(page.body.contains("webclient.admin.adminTwitter.success") && page.body.contains("Send Tweet"));
    }
}
