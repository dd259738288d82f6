/*
 * Covers the user administration pages: the admin panel, checking whether a user exists, adding,
 * listing, removing and modifying users, Twitter IDs and password changes. The helpers user and
 * signIn create accounts straight in the password and group tables, then sign in with given
 * credentials and return the HTTP status. ForgottenPasswordIT uses them as well. Business views
 * come from MapDB rows named "<view>_bview.netmap" and show up in a user's groups. Test users get
 * distinct name prefixes so that queries with LIKE can pick out one test's rows.
 */
package com.adventnet.me.opmanager.webclient.admin.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UsersIT {

    /**
     * Sends every request as the signed-in admin user.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Loads the user list once as admin before any test touches the user tables.
        new Client("admin", "admin").get("/admin/InvokeUserToModify.do");
    }

    /** Makes the account name with password in groups, as the users stand-in keeps it. */
    static void user(String name, String password, String... groups) throws Exception {
        AdminWebApp.query("INSERT INTO UserPasswordTable VALUES (?, LOWER(RAWTOHEX(HASH('SHA-256', CAST(? AS VARCHAR)))))",
                name, password);
        for (String group : groups) {
            AdminWebApp.query("INSERT INTO UserGroupTable VALUES (?, ?)", name, group);
        }
    }

    /**
     * Returns the status of a request sent with these credentials: 200 when they are accepted and
     * 401 when they are not.
     */
    static int signIn(String name, String password) throws Exception {
        return new Client(name, password).get("/admin/CheckUserExistence.do?userParam=x").status;
    }

    /**
     * Sorted by group name, so results can be compared to a fixed list.
     */
    private static List<List<String>> groups(String name) throws Exception {
        return AdminWebApp.query("SELECT GROUPNAME FROM UserGroupTable WHERE USERNAME = ? ORDER BY 1", name);
    }

    /**
     * Wraps each value in a one-column row, the shape that AdminWebApp.query returns.
     */
    private static List<List<String>> rows(String... values) {
        List<List<String>> rows = new ArrayList<List<String>>();
        for (String value : values) {
            rows.add(Collections.singletonList(value));
        }
        return rows;
    }

    @Test
    public void adminPanelShowsTheUserBlocksToAnAdministrator() throws Exception {
        Response page = admin.get("/webclient/admin/jsp/AdminPanel.jsp");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("/admin/InvokeAddUserForm.do"));
        assertTrue(page.body.contains("/admin/InvokeUserToModify.do"));
        assertTrue(page.body.contains("/admin/InvokeRemoveUserForm.do"));
    }

    @Test
    public void checkUserExistenceAnswersForKnownAndUnknownNames() throws Exception {
        // A known name answers with the user-exists key as the whole body.
        assertEquals("webclient.admin.adduser.userexists",
                admin.get("/admin/CheckUserExistence.do?userParam=admin").body);
        Response unknown = admin.get("/admin/CheckUserExistence.do?userParam=nobody");
        assertEquals(200, unknown.status);
        // An unknown name answers 200 with an empty body.
        assertEquals("", unknown.body);
    }

    @Test
    public void addingAUserEndsAtTheLicenceMessage() throws Exception {
        // This row makes "ua-lab" a view that can be offered, under the label "UA Lab".
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('ua-lab_bview.netmap', 'UA Lab')");
        Response form = admin.get("/admin/InvokeAddUserForm.do");
        assertTrue(form.body, form.body.contains("name=\"username\"") && form.body.contains("value=\"Operators\"")
                && form.body.contains("value=\"ua-lab\"> UA Lab"));
        // The licence message is already on the form before anything is submitted.
        assertTrue(form.body.contains("webclient.admin.adduser.LicenseDoesNotAllow"));

        Response added = admin.post("/admin/AddUser.do", "username", "ua-new", "repassword", "pw", "emailId",
                "ua@x.example", "phonenumber", "1", "mobileNo", "2", "smsId", "", "twitterId", "", "existingGroups",
                "Operators", "newGroup", "", "passwordExpiryTime", "", "accountExpiryTime", "", "allDevices", "selected",
                "selectedViews", "ua-lab");
        assertEquals(200, added.status);
        // Submitting also ends at the licence message, and the user is not stored.
        assertTrue(added.body, added.body.contains("<p>webclient.admin.adduser.LicenseDoesNotAllow</p>"));
        assertEquals(0, AdminWebApp.query("SELECT 1 FROM UserPasswordTable WHERE USERNAME = 'ua-new'").size());
    }

    @Test
    public void listsUsersAndRemovesTheTickedOnes() throws Exception {
        user("ul-bob", "pw", "Operators");
        user("ul-carol", "pw", "Administrators", "Operators");
        AdminWebApp.query("INSERT INTO UserContactDetails (USERNAME, EMAILID) VALUES ('ul-bob', 'bob@x.example')");
        Response list = admin.get("/admin/InvokeRemoveUserForm.do");
        assertTrue(list.body, list.body.contains("value=\"ul-bob\"") && list.body.contains("value=\"ul-carol\"")
                && list.body.contains("selectedUserName=ul-carol"));

        // Several users are removed in one post by repeating userName.
        Response removed = admin.post("/admin/RemoveUser.do", "userName", "ul-bob", "userName", "ul-carol");
        assertTrue(removed.body, removed.body.contains("<p>ul-bob : webclient.admin.removeuser.succes</p>")
                && removed.body.contains("<p>ul-carol : webclient.admin.removeuser.succes</p>"));
        // Removal leaves no rows for these users in the password, group or contact tables.
        assertEquals(0, AdminWebApp.query("SELECT 1 FROM UserPasswordTable WHERE USERNAME LIKE 'ul-%'"
                + " UNION ALL SELECT 1 FROM UserGroupTable WHERE USERNAME LIKE 'ul-%'"
                + " UNION ALL SELECT 1 FROM UserContactDetails WHERE USERNAME LIKE 'ul-%'").size());
        assertFalse(admin.get("/admin/InvokeUserToModify.do").body.contains("ul-bob"));
    }

    @Test
    public void removalRefusesTheSignedInUserAndClearsTheRemovedUsersRows() throws Exception {
        Response self = admin.post("/admin/RemoveUser.do", "userName", "admin");
        // The signed-in user cannot remove itself, and its row stays.
        assertTrue(self.body, self.body.contains("webclient.admin.removeuser.currentuser"));
        assertEquals(1, AdminWebApp.query("SELECT 1 FROM UserPasswordTable WHERE USERNAME = 'admin'").size());
        // An unknown name is reported as a failure next to that name.
        assertTrue(admin.post("/admin/RemoveUser.do", "userName", "ur-ghost").body
                .contains("ur-ghost : webclient.admin.removeuser.failure"));

        user("ur-dan", "pw", "Operators");
        user("ur-eve", "pw", "Operators");
        // ur-keep and admin are not removed, so their rows must survive.
        AdminWebApp.query("INSERT INTO WebAlarms VALUES ('ur-dan'), ('ur-eve'), ('ur-keep'), ('admin')");
        AdminWebApp.query("INSERT INTO MyFavouriteReports VALUES ('ur-dan'), ('ur-eve')");
        String form = admin.get("/admin/InvokeRemoveUserForm.do").body;
        assertTrue(form.contains("action=\"/admin/InvokeRemoveUserForm.do\"") && form.contains("name=\"operation\" value=\"remove\""));
        // Posting the removal without any ticked users still answers 200.
        assertEquals(200, admin.post("/admin/InvokeRemoveUserForm.do", "operation", "remove").status);
        Response list = admin.post("/admin/InvokeRemoveUserForm.do", "operation", "remove", "userName", "ur-dan", "userName", "ur-eve");
        assertTrue(list.body, list.body.contains("<p>ur-dan : webclient.admin.removeuser.succes</p>")
                && list.body.contains("<p>ur-eve : webclient.admin.removeuser.succes</p>"));
        // The list that comes back no longer offers the removed users.
        assertFalse(list.body.contains("value=\"ur-dan\"") || list.body.contains("value=\"ur-eve\""));
        assertTrue(admin.post("/admin/InvokeRemoveUserForm.do", "operation", "remove", "userName", "admin").body
                .contains("webclient.admin.removeuser.currentuser"));
        // Only the admin and ur-keep rows remain; the removed users' rows are gone from both
        // tables.
        assertEquals(rows("admin", "ur-keep"), AdminWebApp.query("SELECT USERNAME FROM WebAlarms WHERE USERNAME LIKE 'ur-%'"
                + " OR USERNAME = 'admin' UNION ALL SELECT USERNAME FROM MyFavouriteReports WHERE USERNAME LIKE 'ur-%' ORDER BY 1"));
    }

    @Test
    public void modifiesAProfileAndItsBusinessViews() throws Exception {
        user("um-eve", "old", "Operators");
        AdminWebApp.query("INSERT INTO UserContactDetails (USERNAME, EMAILID, PHONENO) VALUES ('um-eve', 'eve@x.example', '555')");
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('um-a_bview.netmap', 'UM A'), ('um-b_bview.netmap', 'UM B')");
        Response page = admin.get("/admin/InvokeModifyUserProfile.do?selectedUserName=um-eve");
        // The form is prefilled with the stored contact details and group, with "all devices"
        // chosen.
        assertTrue(page.body, page.body.contains("value=\"eve@x.example\"") && page.body.contains("value=\"555\"")
                && page.body.contains("value=\"Operators\" checked=\"checked\"")
                && page.body.contains("value=\"all\" checked=\"checked\""));

        Response saved = admin.post("/admin/InvokeModifyUserProfile.do", "Submit", "Save", "userName", "um-eve",
                "repassword", "new", "emailId", "eve@y.example", "phoneNo", "556", "mobileNo", "777", "smsId", "",
                "twitterId", "@eve", "existingGroup", "Administrators", "allDevices", "selected", "existingViews", "um-a");
        assertTrue(saved.body, saved.body.contains("webclient.admin.modifyuserprofile.succesMessage um-eve"));
        // After the save, the groups are Administrators, Customers, Operators and the chosen view
        // um-a.
        assertEquals(rows("Administrators", "Customers", "Operators", "um-a"), groups("um-eve"));
        assertEquals(Arrays.asList(Arrays.asList("eve@y.example", "556", "777", "", "@eve")), AdminWebApp.query(
                "SELECT EMAILID, PHONENO, MOBILENO, SMSID, TWITTERID FROM UserContactDetails WHERE USERNAME = 'um-eve'"));
        assertEquals(200, signIn("um-eve", "new"));
        // The repassword field set the new password.
        assertEquals(401, signIn("um-eve", "old"));
        page = admin.get("/admin/InvokeModifyUserProfile.do?selectedUserName=um-eve");
        // The chosen view and "selected devices" are now preselected.
        assertTrue(page.body, page.body.contains("value=\"um-a\" checked=\"checked\"")
                && page.body.contains("value=\"selected\" checked=\"checked\""));

        // An empty repassword leaves the password as it is.
        admin.post("/admin/InvokeModifyUserProfile.do", "Submit", "Save", "userName", "um-eve", "repassword", "",
                "emailId", "", "phoneNo", "", "mobileNo", "", "smsId", "", "twitterId", "", "existingGroup", "Operators",
                "allDevices", "selected", "existingViews", "um-b");
        // Choosing um-b instead removes um-a from the groups.
        assertEquals(rows("Customers", "Operators", "um-b"), groups("um-eve"));

        // Leaving the views loads the user's stored tree again from the new defaults in users/<user>/.
        File defaults = new File(System.getProperty("opmanager.home"), "html/defaultsToNewUsers");
        defaults.mkdirs();
        Files.write(new File(defaults, "Tree.xml").toPath(), "<Tree user=\"new\"/>".getBytes(StandardCharsets.UTF_8));
        AdminWebApp.query("INSERT INTO UserXmlDocument VALUES ('um-eve', 'Tree.xml', '<Tree user=\"old\"/>')");
        admin.post("/admin/InvokeModifyUserProfile.do", "Submit", "Save", "userName", "um-eve", "repassword", "",
                "emailId", "", "phoneNo", "", "mobileNo", "", "smsId", "", "twitterId", "", "existingGroup", "Operators",
                "allDevices", "all");
        // Going back to all devices leaves only the chosen group.
        assertEquals(rows("Operators"), groups("um-eve"));
        // The stored tree is replaced by the defaults file.
        assertEquals(rows("<Tree user=\"new\"/>"), AdminWebApp.query("SELECT CONTENT FROM UserXmlDocument WHERE USERNAME = 'um-eve'"));
        // The password from the earlier save still works.
        assertEquals(200, signIn("um-eve", "new"));
    }

    @Test
    public void aCustomerWhoKeepsHisViewsAndAddsOneKeepsHisTree() throws Exception {
        user("uc-cy", "pw", "Operators", "Customers", "uc-a");
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('uc-a_bview.netmap', 'UC A'), ('uc-b_bview.netmap', 'UC B')");
        AdminWebApp.query("INSERT INTO UserXmlDocument VALUES ('uc-cy', 'Tree.xml', '<Tree user=\"mine\"/>')");
        // Defaults for customers that must not be applied here; the file is deleted in finally so
        // other tests never see it.
        File defaults = new File(System.getProperty("opmanager.home"), "html/defaultsToNewCustomers/Tree.xml");
        defaults.getParentFile().mkdirs();
        Files.write(defaults.toPath(), "<Tree user=\"defaults\"/>".getBytes(StandardCharsets.UTF_8));
        try {
            admin.post("/admin/InvokeModifyUserProfile.do", "Submit", "Save", "userName", "uc-cy", "repassword", "", "emailId", "",
                    "phoneNo", "", "mobileNo", "", "smsId", "", "twitterId", "", "existingGroup", "Operators", "allDevices", "selected",
                    "existingViews", "uc-a", "existingViews", "uc-b");
        } finally {
            defaults.delete();
        }
        assertTrue(groups("uc-cy").contains(Arrays.asList("uc-b")));
        // Keeping uc-a and adding uc-b leaves the stored tree as it was.
        assertEquals(rows("<Tree user=\"mine\"/>"), AdminWebApp.query("SELECT CONTENT FROM UserXmlDocument WHERE USERNAME = 'uc-cy'"));
    }

    @Test
    public void anUnknownProfileEndsAtItsMessage() throws Exception {
        Response page = admin.get("/admin/InvokeModifyUserProfile.do?selectedUserName=um-ghost");
        assertEquals(200, page.status);
        // An unknown user is answered with 200 and the not-present message.
        assertTrue(page.body, page.body.contains("webclient.admin.modifyuserprofile.usernotpresent"));
    }

    @Test
    public void updatesATwitterIdAndAnswersInXml() throws Exception {
        user("ut-fay", "pw", "Operators");
        // The answer is XML with a message element.
        String path = "/admin/InvokeModifyUserProfile.do?operation=updateTwitterId&user=";
        assertTrue(admin.get(path + "ut-fay&twitterId=@fay").body
                .contains("<message>webclient.admin.notification.update.twitterid.add.success</message>"));
        assertEquals(rows("@fay"), AdminWebApp.query("SELECT TWITTERID FROM UserContactDetails WHERE USERNAME = 'ut-fay'"));
        // An empty Twitter ID is refused.
        assertTrue(admin.get(path + "ut-fay&twitterId=").body.contains("twitterid.notValid"));
        // An unknown user gets the failure key.
        assertTrue(admin.get(path + "ut-ghost&twitterId=@ghost").body.contains("twitterid.add.failure"));
    }

    @Test
    public void changesAPassword() throws Exception {
        user("up-gus", "old", "Operators");
        Response changed = admin.post("/admin/ModifyUserProfile.do", "userName", "up-gus", "repassword", "n3w");
        // The success key is followed by the user name with no space in between.
        assertTrue(changed.body, changed.body.contains("webclient.admin.modifyuserprofile.succesMessageup-gus")
                && changed.body.contains("href=\"/admin/InvokeUserToModify.do\""));
        assertEquals(200, signIn("up-gus", "n3w"));
        assertEquals(401, signIn("up-gus", "old"));
        Response ghost = admin.post("/admin/ModifyUserProfile.do", "userName", "up-ghost", "repassword", "x");
        // An unknown user gets the not-present message with status 200 and no success message.
        assertTrue(ghost.body, ghost.status == 200 && ghost.body.contains("webclient.admin.modifyuserprofile.usernotpresent")
                && !ghost.body.contains("succesMessage"));
    }
}
