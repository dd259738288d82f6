/*
 * Exercises /admin/CategoryOperation.do: listing devices for a category, moving devices into one,
 * and adding, checking and removing categories. Devices are inserted straight into ManagedObject
 * and OpManagerObject, and category reads OpManagerObject back. Applying a category runs in the
 * background: the apply post returns a numeric request ID, and awaitApply polls the progress
 * operation with it until the body reads 100.
 */
package com.adventnet.me.opmanager.webclient.admin.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import org.junit.BeforeClass;
import org.junit.Test;

public class CategoryIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    private static void device(long moid, String name, String category) throws Exception {
        // The display name is the name plus " box", the text the option lists show: cat-r1 appears
        // as "cat-r1 box".
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (?, ?, ?, 'Cisco')", moid, name, name + " box");
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
    }

    private static String category(String device) throws Exception {
        // Reads the first row, so the device must exist; with no row, get(0) throws.
        return AdminWebApp.query("SELECT CATEGORY FROM OpManagerObject WHERE NAME = ?", device).get(0).get(0);
    }

    private String awaitApply(String requestID) throws Exception {
        String progress = "";
        // Polls at most 50 times, 100 ms apart (about five seconds), sleeping before each poll;
        // the last value is returned, so a timeout shows up as a failed equals on "100".
        for (int i = 0; i < 50 && !progress.equals("100"); i++) {
            Thread.sleep(100);
            progress = admin.get("/admin/CategoryOperation.do?operation=progress&requestID=" + requestID).body.trim();
        }
        return progress;
    }

    @Test
    public void movesDevicesInAndOutOfACategory() throws Exception {
        device(101, "cat-r1", "Switch");
        device(102, "cat-s1", "Server");
        Response page = admin.get("/admin/CategoryOperation.do?category=Switch");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("<option value=\"cat-r1\">cat-r1 box</option>"));
        assertTrue(page.body.contains("<option value=\"cat-s1\">cat-s1 box</option>"));

        // Only cat-s1 is sent as selected, so Switch ends with cat-s1 alone, and cat-r1, left out,
        // ends in Desktop as the asserts show.
        String requestID = admin.post("/admin/CategoryOperation.do", "operation", "apply", "categoryName", "Switch",
                "selectedArray", "cat-s1").body.trim();
        assertTrue(requestID.matches("\\d+"));
        assertEquals("100", awaitApply(requestID));
        assertEquals("Switch", category("cat-s1"));
        assertEquals("Desktop", category("cat-r1"));
    }

    @Test
    public void addsChecksAndRemovesCategories() throws Exception {
        Response add = admin.get("/admin/CategoryOperation.do?operation=showAdd");
        assertTrue(add.body.contains("<option value=\"Router\">Router</option>"));
        // The + decodes to a space, and that blank name is refused.
        assertEquals("Category name cannot be empty", admin.get("/admin/CategoryOperation.do?operation=addCategory&category=+").body.trim());
        // router clashes with the existing Router even though the case differs, and Routers
        // clashes with a parent category name.
        assertEquals("A category with the same name already exists",
                admin.get("/admin/CategoryOperation.do?operation=addCategory&category=router").body.trim());
        assertEquals("Parent category with the same name already exists",
                admin.get("/admin/CategoryOperation.do?operation=addCategory&category=Routers").body.trim());

        // The body reads true on success; the second query selects 'Router' as a constant, so
        // Core's row must show Router as parent and the same poll settings as Router.
        assertEquals("true", admin.get("/admin/CategoryOperation.do?operation=addCategory&category=Core&parentcategoryname=Router").body.trim());
        assertEquals(AdminWebApp.query("SELECT 'Router', POLLENABLED, POLLINTERVAL FROM CategoryDetails WHERE NAME = 'Router'"),
                AdminWebApp.query("SELECT PARENTCATEGORY, POLLENABLED, POLLINTERVAL FROM CategoryDetails WHERE NAME = 'Core'"));
        device(103, "cat-c1", "Core");
        // Once Core holds a device, the add page no longer offers it.
        assertFalse(admin.get("/admin/CategoryOperation.do?operation=showAdd").body.contains("value=\"Core\""));
        assertTrue(admin.get("/admin/CategoryOperation.do?operation=goToMap&category=Core").body.contains("Core.netmap"));

        String page = admin.get("/admin/CategoryOperation.do?category=Core").body;
        // Removal goes through the removeCategory script, not a link carrying operation=remove.
        assertTrue(page.contains("onclick=\"removeCategory(); return false;\"") && !page.contains("operation=remove&amp;"));
        admin.post("/admin/CategoryOperation.do", "operation", "remove", "category", "Core");
        assertTrue(AdminWebApp.query("SELECT 1 FROM CategoryDetails WHERE NAME = 'Core'").isEmpty());
        // After removal, the device that was in Core falls back to the parent Router.
        assertEquals("Router", category("cat-c1"));
    }
}
