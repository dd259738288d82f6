/*
 * Drives the maintenance-task pages of the running admin app over HTTP as the admin user, then
 * checks both the returned HTML and the database rows the pages write. A one-time setup seeds
 * devices, categories, a URL object and a business-view map. Each test walks the form flow the
 * pages need: a fresh form load, then add and remove posts that build a selection the server keeps
 * for the client between requests, then an Add or Edit post. The helpers add and stored submit a
 * task and render its two calendar rows and its devices as one string, so most assertions compare
 * a whole stored task at once.
 */
package com.adventnet.me.opmanager.webclient.admin.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class MaintenanceIT {

    private static final String TASK = "/admin/Maintenance.do";
    private static final String LIST = "/admin/MaintenanceTaskList.do";
    /**
     * Name and display name of the URL object; the same text is the option value in the URL lists
     * and the device name stored with a URL task.
     */
    private static final String URL = "http://shop.mt.example/";

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get(LIST);
        // Three devices, and a URL object whose name and display name are both the URL. Single
        // tests later insert MOIDs 12011, 12021 and 12022, so keys never collide within a run.
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES"
                + " (12001, 'mt-router', 'MT Router', 'Cisco Router'), (12002, 'mt-switch', 'MT Switch', 'Cisco Switch'),"
                + " (12003, 'mt-server', 'MT Server', 'Linux'), (12004, ?, ?, 'URL')", URL, URL);
        // Categories drive the Category selection: MT-Net holds the router and the switch, and
        // MT-Srv holds the server. The URL object gets no category.
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('mt-router', 'MT-Net'),"
                + " ('mt-switch', 'MT-Net'), ('mt-server', 'MT-Srv')");
        // Gives the URL object its class property; the URL lists of the page offer it.
        AdminWebApp.query("INSERT INTO TopoObjectProps (NAME, PROPNAME, PROPVALUE) VALUES (?, 'classname', ?)",
                URL, "com.adventnet.me.opmanager.urlmonitor.UrlObject");
        // A business view that the page offers as value mt, the map name without its _bview.netmap
        // ending, labelled MT Branch.
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('mt_bview.netmap', 'MT Branch')");
        // Places the router and the server on that map, so selecting view mt yields exactly those
        // two devices.
        AdminWebApp.query("INSERT INTO MapSymbol (NAME, MAPNAME) VALUES ('mt-router', 'mt_bview.netmap'),"
                + " ('mt-server', 'mt_bview.netmap')");
    }

    @Test
    public void theNewTaskPageListsWhatATaskCanTakeDownAndMovesDevicesAndUrls() throws Exception {
        Client admin = new Client("admin", "admin");
        // A load with firstTime=true opens the new-task form; tests repeat it before they build a
        // new selection.
        Response page = admin.get(TASK + "?firstTime=true");
        // Device options carry name,displayName as their value and the display name as their text.
        assertTrue(page.body.contains("<option value=\"mt-router,MT Router\">MT Router</option>"));
        assertTrue(page.body.contains("<option value=\"MT-Srv\">MT-Srv</option>"));
        assertTrue(page.body.contains("<option value=\"URL\">URL</option>"));
        assertTrue(page.body.contains("<option value=\"mt\">MT Branch</option>"));
        assertTrue(page.body.contains("<option value=\"Saturday\">Saturday</option>"));

        // Repeated parameters carry a multi-select, which moves two devices to the move list in
        // one post.
        page = admin.post(TASK, "addButton", ">>", "selectedAvailableDevices", "mt-router,MT Router",
                "selectedAvailableDevices", "mt-switch,MT Switch");
        assertTrue(list(page, "selectedDevicesToMove").contains("\"mt-router,MT Router\">MT Router<"));
        assertTrue(list(page, "selectedDevicesToMove").contains("\"mt-switch,MT Switch\">MT Switch<"));
        assertFalse(list(page, "selectedAvailableDevices").contains("mt-switch"));
        // Removing a device puts it back in the available list with its name,displayName value
        // intact.
        page = admin.post(TASK, "removeButton", "<<", "selectedDevicesToMove", "mt-switch,MT Switch");
        assertFalse(list(page, "selectedDevicesToMove").contains("mt-switch"));
        assertTrue(list(page, "selectedAvailableDevices").contains("\"mt-switch,MT Switch\""));

        // URL lists work the same way, using the plain URL as the value.
        page = admin.post(TASK, "addURLButton", ">>", "selectedAvailableURL", URL);
        assertTrue(list(page, "selectedURLToMove").contains(URL) && !list(page, "selectedAvailableURL").contains(URL));
        page = admin.post(TASK, "removeURLButton", "<<", "selectedURLToMove", URL);
        assertTrue(!list(page, "selectedURLToMove").contains(URL) && list(page, "selectedAvailableURL").contains(URL));
    }

    @Test
    public void addsTasksOfEachRecurrenceAndSelectionOnceOnly() throws Exception {
        Client admin = new Client("admin", "admin");
        admin.get(TASK + "?firstTime=true");
        admin.post(TASK, "addButton", ">>", "selectedAvailableDevices", "mt-router,MT Router");
        // The Add post is made inline, not through add(), so the returned task list can be
        // checked.
        Response list = admin.post(TASK, "operation", "Add", "scheduleName", "mt daily", "status", "enabled",
                "recurrence", "Daily", "daily_from_hrs_sel", "22", "daily_from_mins_sel", "00", "daily_to_hrs_sel", "23",
                "daily_to_mins_sel", "30", "daily_effectfrom", "2030-05-06", "selectDevicesMethod", "Device");
        assertTrue(list.body.contains("mt daily\n</u></a>"));
        // Daily 22:00 to 23:30 is stored as minutes of the day: 22*60 = 1320 and 23*60+30 = 1410.
        // The effective-from day 6 of the fifth month comes out as 6 and 4, so months count from
        // zero. A Device selection keeps the display names given in the option values.
        assertEquals("Daily/Device 1320 6 4 2030 null null | Daily/Device 1410 6 4 2030 null null | mt-router:MT Router",
                stored("mt daily"));

        // The window spans the weekend. Saturday 20:00 unmanages (1200, day 7) and Sunday 06:15
        // manages (6*60+15 = 375, day 1), so days count from Sunday = 1. A Category selection
        // stores each device's name as its display name.
        add(admin, "mt weekly", "recurrence", "Weekly", "weekly_startday", "Saturday", "weekly_from_hrs_sel", "20",
                "weekly_from_mins_sel", "00", "weekly_endday", "Sunday", "weekly_to_hrs_sel", "06",
                "weekly_to_mins_sel", "15", "selectDevicesMethod", "Category", "selectedCateg", "MT-Net");
        assertEquals("Weekly/Category/MT-Net 1200 null null null null 7 | Weekly/Category/MT-Net 375 null null null null 1"
                + " | mt-router:mt-router mt-switch:mt-switch", stored("mt weekly"));

        // Last Tuesday 23:00 to 02:00 crosses midnight, so the end row becomes MonthlyDayNextDay
        // at 120 minutes. Both rows hold week 5 for Last and day 3 for Tuesday, and view mt
        // expands to the router and the server on its map.
        add(admin, "mt monthly day", "recurrence", "Monthly", "monthlySelect", "monthlyDay", "monthlyOption_sel", "Last",
                "monthlyDay_weekday_sel", "Tuesday", "monthlyDay_from_hrs_sel", "23", "monthlyDay_from_mins_sel", "00",
                "monthlyDay_to_hrs_sel", "02", "monthlyDay_to_mins_sel", "00", "selectDevicesMethod", "BV",
                "selectedBV", "mt");
        assertEquals("MonthlyDay/BV/mt 1380 null null null 5 3 | MonthlyDayNextDay/BV/mt 120 null null null 5 3"
                + " | mt-router:mt-router mt-server:mt-server", stored("mt monthly day"));

        // A fresh form starts a new selection before the URL task.
        admin.get(TASK + "?firstTime=true");
        admin.post(TASK, "addURLButton", ">>", "selectedAvailableURL", URL);
        add(admin, "mt monthly date", "recurrence", "Monthly", "monthlySelect", "monthlyDate",
                "monthly_startday_sel", "Last day", "monthly_from_hrs_sel", "22", "monthly_from_mins_sel", "45",
                "monthly_endday_sel", "1", "monthly_to_hrs_sel", "04", "monthly_to_mins_sel", "00",
                "selectDevicesMethod", "URL");
        // 'Last day' is stored as date 32 and day 1 as 1; 22:45 is 1365 minutes and 04:00 is 240.
        // The URL is stored as both name and display name.
        assertEquals("MonthlyDateUnmanage/URL 1365 32 null null null null | MonthlyDateManage/URL 240 1 null null null null"
                + " | " + URL + ":" + URL, stored("mt monthly date"));

        // A second task with an existing name is refused whatever its recurrence, and no second
        // row is written.
        Response again = admin.post(TASK, "operation", "Add", "scheduleName", "mt daily", "recurrence", "OnceOnly",
                "once_startat", "2030-01-01", "onceonly_from_hrs_sel", "01", "onceonly_from_mins_sel", "00",
                "once_endat", "2030-01-01", "onceonly_to_hrs_sel", "02", "onceonly_to_mins_sel", "00",
                "selectDevicesMethod", "Category", "selectedCateg", "MT-Srv");
        assertTrue(again.body.contains("Task Name already exists, please enter a different name"));
        assertEquals(1, AdminWebApp.query("SELECT * FROM MaintenanceTask WHERE MS_NAME = 'mt daily'").size());
        // The name check answers with the message key when the name is taken and with an empty
        // body when it is free; '+' in the query stands for a space.
        assertEquals("webclient.admin.addtask.taskExists",
                admin.get(TASK + "?operation=checkTaskExistence&taskNameToCheck=mt+daily").body);
        assertEquals("", admin.get(TASK + "?operation=checkTaskExistence&taskNameToCheck=mt+nightly").body);
    }

    @Test
    public void editShowsAStoredTaskAndSavingReplacesItsSchedulesAndDevices() throws Exception {
        Client admin = new Client("admin", "admin");
        admin.get(TASK + "?firstTime=true");
        add(admin, "mt once", "recurrence", "OnceOnly", "once_startat", "2030-02-03", "onceonly_from_hrs_sel", "08",
                "onceonly_from_mins_sel", "30", "once_endat", "2030-02-04", "onceonly_to_hrs_sel", "12",
                "onceonly_to_mins_sel", "00", "selectDevicesMethod", "Category", "selectedCateg", "MT-Srv");
        // The id is read back to open the edit form, and later to show the saved task keeps it.
        String id = AdminWebApp.query("SELECT MS_INSTANCEID FROM MaintenanceTask WHERE MS_NAME = 'mt once'").get(0).get(0);
        // Schedule ids taken before the edit, so the test can show afterwards that those rows are
        // gone.
        List<List<String>> oldSchedules = AdminWebApp.query(
                "SELECT MS_MANAGE_SCHEDULEID, MS_UNMANAGE_SCHEDULEID FROM MaintenanceTask WHERE MS_INSTANCEID = ?", id);

        Response edit = admin.get(TASK + "?operation=Edit&MS_INSTANCEID=" + id);
        assertTrue(edit.body.contains("name=\"MS_INSTANCEID\" value=\"" + id + "\""));
        assertTrue(edit.body.contains("name=\"once_startat\" size=\"10\" value=\"2030-02-03\""));
        assertTrue(edit.body.contains("name=\"once_endat\" size=\"10\" value=\"2030-02-04\""));
        assertTrue(edit.body.contains("name=\"recurrence\" value=\"OnceOnly\" checked"));
        assertTrue(edit.body.contains("<option value=\"MT-Srv\" selected=\"selected\">"));

        // Sending MS_INSTANCEID with the add post adds to the selection of the task being edited.
        admin.post(TASK, "addButton", ">>", "MS_INSTANCEID", id, "selectedAvailableDevices", "mt-switch,MT Switch");
        // editSave with operation Edit saves over the task: a new name, Weekly Monday 01:00 to
        // 03:00 (60 and 180 minutes, day 2), and devices taken from the selection.
        admin.post(TASK, "operation", "Edit", "MS_INSTANCEID", id, "editSave", "Save", "scheduleName", "mt once moved",
                "status", "enabled", "recurrence", "Weekly", "weekly_startday", "Monday", "weekly_from_hrs_sel", "01",
                "weekly_from_mins_sel", "00", "weekly_endday", "Monday", "weekly_to_hrs_sel", "03",
                "weekly_to_mins_sel", "00", "selectDevicesMethod", "Device");
        // mt-server was stored by Category under its plain name, and after the edit it comes back
        // with display name MT Server alongside the added switch.
        assertEquals("Weekly/Device 60 null null null null 2 | Weekly/Device 180 null null null null 2"
                + " | mt-server:MT Server mt-switch:MT Switch", stored("mt once moved"));
        assertEquals(id, AdminWebApp.query("SELECT MS_INSTANCEID FROM MaintenanceTask WHERE MS_NAME = 'mt once moved'")
                .get(0).get(0));
        // Saving deletes the task's previous Schedule rows instead of leaving them behind.
        assertEquals(0, AdminWebApp.query("SELECT * FROM Schedule WHERE S_SCHEDULEID IN (?, ?)",
                oldSchedules.get(0).get(0), oldSchedules.get(0).get(1)).size());
    }

    @Test
    public void theSchedulerTakesTheDevicesDownWhenTheWindowOpensAndDeletingTheTaskBringsThemBack() throws Exception {
        Client admin = new Client("admin", "admin");
        // The start is one minute ahead. The HH:mm fields drop the seconds, so the window opens
        // within the next 60 s in the JVM's default zone.
        Date start = new Date(System.currentTimeMillis() + 60000);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(start);
        String[] time = new SimpleDateFormat("HH:mm").format(start).split(":");
        // Two tasks share one window: an enabled one on mt-switch and a disabled one on mt-server.
        for (String name : new String[] {"mt now", "mt now disabled"}) {
            admin.get(TASK + "?firstTime=true");
            admin.post(TASK, "addButton", ">>", "selectedAvailableDevices",
                    name.endsWith("disabled") ? "mt-server,MT Server" : "mt-switch,MT Switch");
            // The end lies far ahead, so the window is still open when the test checks it.
            add(admin, name, "status", name.endsWith("disabled") ? "disabled" : "enabled", "recurrence", "OnceOnly",
                    "once_startat", day, "onceonly_from_hrs_sel", time[0], "onceonly_from_mins_sel", time[1],
                    "once_endat", "2099-01-01", "onceonly_to_hrs_sel", "00", "onceonly_to_mins_sel", "00",
                    "selectDevicesMethod", "Device");
        }
        String onMaintenance = "SELECT mo.NAME FROM ElementsOnMaintenance e JOIN ManagedObject mo ON mo.MOID = e.ELEMENTID"
                + " JOIN MaintenanceTask mt ON mt.MS_INSTANCEID = e.TASKID WHERE mt.MS_NAME LIKE 'mt now%'";
        // Polls once a second, for up to 75 s, until the first device shows up on maintenance.
        for (int i = 0; i < 75 && AdminWebApp.query(onMaintenance).isEmpty(); i++) {
            Thread.sleep(1000);
        }
        // One more second gives a device of the disabled task time to appear before the assertion
        // that only mt-switch is down.
        Thread.sleep(1000);
        assertEquals(Arrays.asList(Arrays.asList("mt-switch")), AdminWebApp.query(onMaintenance));

        // GROUP_CONCAT returns the ids as one comma-separated string, used both as the delete keys
        // and as an SQL IN list.
        String ids = AdminWebApp.query("SELECT GROUP_CONCAT(MS_INSTANCEID) FROM MaintenanceTask WHERE MS_NAME LIKE 'mt now%'")
                .get(0).get(0);
        // Posting keys to the task list deletes those tasks; the \nmt now check covers both names.
        Response list = admin.post(LIST, "keys", ids);
        assertFalse(list.body.contains("\nmt now"));
        // Deleting ends the maintenance of each device and removes the task's device rows.
        assertEquals(0, AdminWebApp.query("SELECT * FROM ElementsOnMaintenance WHERE TASKID IN (" + ids + ")").size());
        assertEquals(0, AdminWebApp.query("SELECT * FROM MaintenanceDevices WHERE MD_INSTANCEID IN (" + ids + ")").size());
    }

    @Test
    public void aDeviceWithACommaInItsNameIsMovedSavedAndEdited() throws Exception {
        // A display name containing a comma.
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (12011, 'mt-comma', 'MT Core, East', 'Cisco Router')");
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('mt-comma', 'MT-Comma')");
        Client admin = new Client("admin", "admin");
        admin.get(TASK + "?firstTime=true");
        // The option value splits at the first comma only. The stored pair mt-comma with display
        // name 'MT Core, East' shows this.
        assertEquals(200, admin.post(TASK, "addButton", ">>", "selectedAvailableDevices", "mt-comma,MT Core, East").status);
        add(admin, "mt comma", "recurrence", "Daily", "daily_from_hrs_sel", "22", "daily_from_mins_sel", "00", "daily_to_hrs_sel", "23",
                "daily_to_mins_sel", "30", "daily_effectfrom", "2030-05-06", "selectDevicesMethod", "Device");
        assertTrue(stored("mt comma").endsWith("| mt-comma:MT Core, East"));
        String id = AdminWebApp.query("SELECT MS_INSTANCEID FROM MaintenanceTask WHERE MS_NAME = 'mt comma'").get(0).get(0);
        assertEquals(200, admin.get(TASK + "?operation=Edit&MS_INSTANCEID=" + id).status);
    }

    @Test
    public void deletingTasksGivenWithSpacesEndsTheMaintenanceOfEach() throws Exception {
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (12021, 'mt-a', 'MT A', 'Linux'),"
                + " (12022, 'mt-b', 'MT B', 'Linux')");
        // Tasks are written directly, without schedules, so only the delete path runs.
        AdminWebApp.query("INSERT INTO MaintenanceTask (MS_INSTANCEID, MS_NAME) VALUES (990001, 'mt t1'), (990002, 'mt t2')");
        // Without a column list these rely on column order: instance id, name, display name; and
        // element id, task id.
        AdminWebApp.query("INSERT INTO MaintenanceDevices VALUES (990001, 'mt-a', 'MT A'), (990002, 'mt-b', 'MT B')");
        AdminWebApp.query("INSERT INTO ElementsOnMaintenance VALUES (12021, 990001), (12022, 990002)");
        // The keys have a space after the comma.
        new Client("admin", "admin").post(LIST, "keys", "990001, 990002");
        assertEquals(0, AdminWebApp.query("SELECT * FROM ElementsOnMaintenance WHERE TASKID IN (990001, 990002)").size());
    }

    /** The options of the page's select list name. */
    private static String list(Response page, String name) {
        // Cuts from the select's name attribute up to the next closing select tag. An absent name
        // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        String from = page.body.substring(page.body.indexOf("name=\"" + name + "\""));
        return from.substring(0, from.indexOf("</select>"));
    }

    private static void add(Client admin, String name, String... fields) throws Exception {
        // Prepends operation=Add and scheduleName to the caller's pairs; status and every other
        // field come only from the caller.
        List<String> form = new ArrayList<String>(Arrays.asList("operation", "Add", "scheduleName", name));
        form.addAll(Arrays.asList(fields));
        // A successful Add answers with the task list, in which the new name is followed by a
        // newline and the link end.
        assertTrue(admin.post(TASK, form.toArray(new String[0])).body.contains(name + "\n</u></a>"));
    }

    /** The unmanage and manage calendar rows of a task, then its devices. */
    private static String stored(String name) throws Exception {
        StringBuilder text = new StringBuilder();
        // The unmanage row comes first because it opens the window; the manage row that closes it
        // follows.
        for (String column : new String[] {"MS_UNMANAGE_SCHEDULEID", "MS_MANAGE_SCHEDULEID"}) {
            // get(0) throws if the task or its calendar row is missing.
            List<String> row = AdminWebApp.query("SELECT CS_REPEAT_FREQUENCY, CS_TIME_OF_DAY, CS_DATE_OF_MONTH,"
                    + " CS_MONTH_OF_YEAR, CS_YEAR_OF_DECADE, CS_WEEK_OF_MONTH, CS_DAY_OF_WEEK FROM MaintenanceTask mt"
                    + " JOIN CalendarSchedule cs ON cs.CS_SCHEDULEID = mt." + column + " WHERE mt.MS_NAME = ?", name).get(0);
            // Each row reads frequency, minute of day, date of month, month, year, week of month,
            // day of week, with nulls printed as null.
            text.append(String.join(" ", row)).append(" | ");
        }
        // ORDER BY 1 sorts the devices by name, so the string is stable.
        for (List<String> device : AdminWebApp.query("SELECT MD_NAME, MD_DISPLAYNAME FROM MaintenanceDevices md"
                + " JOIN MaintenanceTask mt ON mt.MS_INSTANCEID = md.MD_INSTANCEID WHERE mt.MS_NAME = ? ORDER BY 1", name)) {
            text.append(device.get(0)).append(':').append(device.get(1)).append(' ');
        }
        // trim drops the final space after the last device.
        return text.toString().trim();
    }
}
