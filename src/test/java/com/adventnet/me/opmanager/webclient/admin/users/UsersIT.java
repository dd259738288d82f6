package com.adventnet.me.opmanager.webclient.admin.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import org.junit.BeforeClass;
import org.junit.Test;

public class UsersIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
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
        assertEquals("webclient.admin.adduser.userexists",
                admin.get("/admin/CheckUserExistence.do?userParam=admin").body);
        Response unknown = admin.get("/admin/CheckUserExistence.do?userParam=nobody");
        assertEquals(200, unknown.status);
        assertEquals("", unknown.body);
    }
}
