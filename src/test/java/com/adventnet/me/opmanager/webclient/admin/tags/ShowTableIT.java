/*
 * Checks how the maintenance task list page renders its table, using two tasks inserted straight
 * into the database. The task with a weekly schedule should show as enabled with a recurrence, and
 * the task with a long description should show as disabled with that description cut short. The
 * test also follows the page's back link to the settings page and checks that the link's script
 * function is loaded.
 */
package com.adventnet.me.opmanager.webclient.admin.tags;

import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import org.junit.BeforeClass;
import org.junit.Test;

/** The table tag as the maintenance task list uses it. */
public class ShowTableIT {

    /**
     * Signs in with the admin account on every request; each call returns the response of that
     * request.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void listsTheTasksWithLinksCheckBoxesAndTheirTexts() throws Exception {
        // Asks for the list once before the rows exist; only the second response, fetched after
        // the inserts, is checked.
        admin.get("/admin/MaintenanceTaskList.do");
        // Schedule 99001 belongs to task 99001, so that task shows a recurrence. Task 99002 has no
        // schedule, so it shows the not-available text.
        AdminWebApp.query("INSERT INTO CalendarSchedule (CS_SCHEDULEID, CS_REPEAT_FREQUENCY) VALUES (99001, 'Weekly')");
        AdminWebApp.query("INSERT INTO MaintenanceTask (MS_INSTANCEID, MS_NAME, MS_STATUS, MS_DESCRIPTION, MS_UNMANAGE_SCHEDULEID)"
                + " VALUES (99001, 'tt alpha', 'Enabled', NULL, 99001),"
                + " (99002, 'tt beta', 'Disabled', 'Backup window for the core switches at night', NULL)");
        // Dropping carriage returns lets the multi-line expectations below match with plain
        // newlines, whatever line endings the page uses.
        String page = admin.get("/admin/MaintenanceTaskList.do").body.replace("\r", "");

        assertTrue(page.contains("<b>\nwebclient.admin.scheduledt.recurrence\n</b>"));
        assertTrue(page.matches("(?s).*name=\"taskId\\d+\" value=\"99001\".*"));
        assertTrue(page.contains("<a href=\n/admin/Maintenance.do?MS_INSTANCEID=99002&operation=Edit\n><u>\ntt beta\n</u></a>"));
        // Relies on alpha being listed before beta. Otherwise the end index falls before the start
        // index and substring throws.
        String alpha = page.substring(page.indexOf("tt alpha"), page.indexOf("tt beta"));
        assertTrue(alpha.contains("enabled.png") && alpha.contains("Every Week") && !alpha.contains("Not Available"));
        String beta = page.substring(page.indexOf("tt beta"));
        // The description keeps its first 30 characters, "Backup window for the core swi",
        // followed by "...".
        assertTrue(beta.contains("disabled.png") && beta.contains("Not Available")
                && beta.contains("Backup window for the core swi..."));
        assertTrue(page.contains("javascript:deleteObject();"));
        // Looks for the gotoURL function in the scripts the page loads, not only in the page
        // itself.
        assertTrue(page.contains("gotoURL('/admin/Settings.do?selectedTab=admin')") && AdminWebApp.scripts(admin, page).contains("function gotoURL("));
        assertTrue(admin.get("/admin/Settings.do?selectedTab=admin").body.contains("/admin/InvokeAddUserForm.do"));
    }
}
