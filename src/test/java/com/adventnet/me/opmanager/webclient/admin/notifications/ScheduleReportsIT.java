/*
 * Integration tests for the scheduled-report wizard behind one action URL. The wizard keeps its
 * state in the session: a GET with ADDSCHEDULE or MODIFY starts it, and POSTs then move page by
 * page (FirstPage, the kind's own page such as DEVICEOPTION or REPTOSET, TOLASTPAGE, UPDATE). Only
 * UPDATE writes. Class setup seeds three devices in one category, one of them unmanaged, a map
 * holding one device, and an index of four reports. Results are read back through prop for stored
 * properties and items for the ordered devices or reports, and since schedules persist across
 * tests each test uses its own names.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** Scheduled reports: the list, the wizard that adds and modifies a schedule, the reports produced. */
public class ScheduleReportsIT {

    private static final String URL = "/admin/ScheduleConfig.do";

    /**
     * Each Client is its own session, so a second Client is a second administrator with a separate
     * wizard.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Visits the action once so the app creates its tables before the inserts below.
        new Client("admin", "admin").get(URL);
        String[][] devices = {{"6001", "sr-rtr1", "SR Router 1"}, {"6002", "sr-rtr2", "SR Router 2"}, {"6003", "sr-off", "SR Off"}};
        for (String[] d : devices) {
            AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (?, ?, ?, 'Cisco Router')",
                    Long.valueOf(d[0]), d[1], d[2]);
            AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, 'SRCat')", d[1]);
        }
        // Marks sr-off as unmanaged, which the manual-selection test relies on.
        AdminWebApp.query("INSERT INTO TopoObjectProps (NAME, PROPNAME, PROPVALUE) VALUES ('sr-off', 'managed', 'false')");
        AdminWebApp.query("INSERT INTO MapDB (NAME, LABEL) VALUES ('srlab_bview.netmap', 'SR Lab')");
        // Places only sr-rtr2 on the srlab map, so choosing that map selects exactly one device.
        AdminWebApp.query("INSERT INTO MapSymbol (NAME, MAPNAME) VALUES ('sr-rtr2', 'srlab_bview.netmap')");
        AdminWebApp.query("INSERT INTO ReportIndex (GROUPNAME, SECTIONNAME, REPORTNAME) VALUES ('Systems', 'Resource', 'Top 10 CPU'),"
                + " ('Systems', 'Resource', 'Top 10 Memory'), ('Virtual Devices', 'Hosts', 'Top Hosts'), ('Virtual Devices', 'Hosts', 'Inventory')");
    }

    /**
     * Concatenates a then b into a new array. For example, the two-entry TOLASTPAGE prefix plus
     * the twelve DAILY_PDF entries gives fourteen.
     */
    private static String[] join(String[] a, String... b) {
        String[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }

    /** Runs the wizard: name and kind, the kind's page (its params), then the settings page and save. */
    private String save(String name, String kind, String[] kindPage, String... settings) throws Exception {
        // The GET starts a new schedule in the session. The body returned after UPDATE is the
        // schedule list that the callers check.
        admin.get(URL + "?requestid=ADDSCHEDULE");
        admin.post(URL, "requestid", "FirstPage", "schedulename", name, "scheduleselected", kind);
        admin.post(URL, kindPage);
        admin.post(URL, join(new String[] {"requestid", "TOLASTPAGE"}, settings));
        return admin.post(URL, "requestid", "UPDATE").body;
    }

    private static String prop(String schedule, String name) throws Exception {
        List<List<String>> rows = AdminWebApp.query(
                "SELECT PROPVALUE FROM ScheduledReportProps WHERE SCHEDULENAME = ? AND PROPNAME = ?", schedule, name);
        // Returns null when the property is missing, and otherwise the first row's value.
        return rows.isEmpty() ? null : rows.get(0).get(0);
    }

    private static List<List<String>> items(String schedule) throws Exception {
        // Ordered by POSITION so that tests can check the order of devices and reports.
        return AdminWebApp.query("SELECT ITEM FROM ScheduledReportItem WHERE SCHEDULENAME = ? ORDER BY POSITION", schedule);
    }

    /**
     * Daily at 6:30, by email, as PDF; it serves wherever the settings page is not what a test
     * checks.
     */
    private static final String[] DAILY_PDF = {"frequencyType", "Daily", "HoursDaily", "6", "MinutesDaily", "30",
        "Sendtype", "EMAIL", "Emailto", "ops@example.com", "ReportFormatType", "PDF"};

    @Test
    public void schedulesAreListedEnabledDisabledAndDeleted() throws Exception {
        // Choosing the SRCat category selects all three seeded devices.
        String[] byCategory = {"requestid", "DEVICEOPTION", "selectedDeviceOption", "CATEGORY", "SelectedCategory", "SRCat",
            "periodSelect", "today"};
        save("SR list one", "DEVICESAVAILABILITY", byCategory, DAILY_PDF);
        String list = save("SR list two", "DEVICESAVAILABILITY", byCategory, DAILY_PDF);
        assertTrue(list, list.contains("requestid=MODIFY&name=SR list one\">SR list one</a>"));
        assertTrue(list.contains("requestid=MODIFY&name=SR list two\">SR list two</a>"));

        // Two ScheduleNameSelected values disable both schedules in one post.
        admin.post(URL, "requestid", "regSchName", "ScheduleNameSelected", "SR list one", "ScheduleNameSelected", "SR list two",
                "Disable", "Disable");
        assertEquals("false", prop("SR list one", "enabled"));
        list = admin.post(URL, "requestid", "regSchName", "ScheduleNameSelected", "SR list two", "Enable", "Enable").body;
        // The other schedule is still disabled, and its row shows the 6:30 time next to Disabled.
        assertTrue(list.contains("<td>6:30</td><td>Disabled</td>"));
        assertEquals("true", prop("SR list two", "enabled"));
        list = admin.post(URL, "requestid", "regSchName", "ScheduleNameSelected", "SR list one", "Delete", "Delete").body;
        assertFalse(list.contains("SR list one"));
        // Deleting a schedule also removes its items.
        assertTrue(items("SR list one").isEmpty());
        assertTrue(admin.get(URL + "?requestid=showSchedules").body.contains("SR list two"));
        // a button whose text is not the label does nothing
        admin.post(URL, "requestid", "regSchName", "ScheduleNameSelected", "SR list two", "Delete", "Remove");
        assertEquals("true", prop("SR list two", "enabled"));
        // a schedule that is gone cannot be opened, and the list says so
        assertTrue(admin.get(URL + "?requestid=MODIFY&name=SR%20list%20one").body.contains("could not be opened or saved"));
    }

    @Test
    public void twoAdministratorsUseTheWizardAtOnce() throws Exception {
        String[] byCategory = {"requestid", "DEVICEOPTION", "selectedDeviceOption", "CATEGORY", "SelectedCategory", "SRCat",
            "periodSelect", "today"};
        save("SR mine", "DEVICESAVAILABILITY", byCategory, DAILY_PDF);
        save("SR theirs", "DEVICESAVAILABILITY", byCategory, DAILY_PDF);
        admin.get(URL + "?requestid=MODIFY&name=SR%20mine");
        // The second client opens another schedule in its own session. The first client's posts
        // must still save to its own schedule and leave the other one Daily.
        new Client("admin", "admin").get(URL + "?requestid=MODIFY&name=SR%20theirs");
        admin.post(URL, byCategory);
        admin.post(URL, "requestid", "TOLASTPAGE", "frequencyType", "Weekly", "HoursWeekly", "8", "MinutesWeekly", "10",
                "daysSelected", "Monday", "Sendtype", "EMAIL", "Emailto", "ops@example.com", "ReportFormatType", "PDF");
        admin.post(URL, "requestid", "UPDATE");
        assertEquals("Weekly", prop("SR mine", "scheduleFrequency"));
        assertEquals("Daily", prop("SR theirs", "scheduleFrequency"));
    }

    @Test
    public void deviceAvailabilityScheduleByCategoryIsSavedWeekly() throws Exception {
        AdminWebApp.query("DELETE FROM MailServerSettings");
        String first = admin.get(URL + "?requestid=ADDSCHEDULE").body;
        // The substring between the link's start and its text gives the href of the mail settings
        // link.
        String mailLink = first.substring(first.indexOf("/admin/MailServerSettings.do"), first.indexOf("\">mail server settings"));
        // Opened from that link in a fresh session, the mail settings page carries no fromPage
        // field.
        assertFalse(new Client("admin", "admin").get(mailLink).body.contains("name=\"fromPage\""));
        String devices = admin.post(URL, "requestid", "FirstPage", "schedulename", "SR weekly",
                "scheduleselected", "DEVICESAVAILABILITY").body;
        // The map is offered under its name without the _bview.netmap suffix, so
        // srlab_bview.netmap becomes srlab.
        assertTrue(devices, devices.contains("<option value=\"srlab\">SR Lab</option>"));
        String settings = admin.post(URL, "requestid", "DEVICEOPTION", "selectedDeviceOption", "CATEGORY",
                "SelectedCategory", "SRCat", "periodSelect", "last7days").body;
        // Devices of the category are shown by display name, sorted: SR Off, SR Router 1, SR
        // Router 2.
        assertTrue(settings, settings.contains("SR Off SR Router 1 SR Router 2"));
        assertTrue(settings.contains("<option value=\"XLS\">XLS (.xls, Excel Spreadsheet)</option>"));
        String last = admin.post(URL, "requestid", "TOLASTPAGE", "frequencyType", "Weekly", "HoursWeekly", "7", "MinutesWeekly", "05",
                "daysSelected", "Monday", "daysSelected", "Friday", "Sendtype", "EMAIL", "Emailto", "ops@example.com",
                "ReportFormatType", "XLS").body;
        // The hour is shown unpadded and the minutes as posted, so 7 and 05 give 7:05.
        assertTrue(last, last.contains("Generated every Monday,Friday at 7:05 hrs."));
        // The category keeps the unmanaged sr-off, and items are listed by device name.
        assertTrue(last.contains("<li>sr-off</li><li>sr-rtr1</li><li>sr-rtr2</li>"));
        admin.post(URL, "requestid", "UPDATE");
        assertEquals("Monday,Friday", prop("SR weekly", "dayOfTheWeek"));
        // The format is stored as the option's label rather than its value XLS.
        assertEquals("XLS (.xls, Excel Spreadsheet)", prop("SR weekly", "reportFormat"));
        assertEquals("SRCat", prop("SR weekly", "selectedCategory"));
        assertEquals("last7days", prop("SR weekly", "availPeriod"));
        assertEquals(3, items("SR weekly").size());

        // a taken name goes back to the first page
        admin.get(URL + "?requestid=ADDSCHEDULE");
        // A taken name sends the wizard back to the first page. The existing schedule keeps
        // reportType 1, while ALLREPORTS schedules are stored as 2, as checked below.
        String again = admin.post(URL, "requestid", "FirstPage", "schedulename", "SR weekly", "scheduleselected", "ALLREPORTS").body;
        assertTrue(again.contains("A schedule of this name exists already."));
        assertEquals("1", prop("SR weekly", "reportType"));
    }

    @Test
    public void devicesPickedByHandStartWithTheManagedOnes() throws Exception {
        admin.get(URL + "?requestid=ADDSCHEDULE");
        admin.post(URL, "requestid", "FirstPage", "schedulename", "SR manual", "scheduleselected", "DEVICESAVAILABILITY");
        // Manual selection starts with only the unmanaged device remaining, since the managed ones
        // start out selected.
        String manual = admin.post(URL, "requestid", "DEVICEOPTION", "selectedDeviceOption", "MANUAL", "periodSelect", "today").body;
        // Cuts the page between the two list names so that the check sees only the remaining list.
        String remaining = manual.substring(manual.indexOf("remainingListStr"), manual.indexOf("selectedListStr"));
        assertTrue(remaining, remaining.contains("<option value=\"sr-off\">SR Off</option>"));
        assertFalse(remaining.contains("sr-rtr1"));
        // Posts with an add or remove button move devices and stay on the page. The post without a
        // button moves on to the settings page.
        admin.post(URL, "requestid", "TOSCHSETT", "remainingListStr", "sr-off", "addButton", ">>");
        admin.post(URL, "requestid", "TOSCHSETT", "selectedListStr", "sr-rtr1", "removeButton", "<<");
        admin.post(URL, "requestid", "TOSCHSETT");
        admin.post(URL, join(new String[] {"requestid", "TOLASTPAGE"}, DAILY_PDF));
        admin.post(URL, "requestid", "UPDATE");
        List<List<String>> items = items("SR manual");
        assertTrue(items.toString(), items.contains(Arrays.asList("sr-off")));
        assertTrue(items.contains(Arrays.asList("sr-rtr2")));
        assertFalse(items.contains(Arrays.asList("sr-rtr1")));
        assertEquals("MANUAL", prop("SR manual", "DeviceOption"));

        admin.get(URL + "?requestid=MODIFY&name=SR%20manual");
        manual = admin.post(URL, "requestid", "DEVICEOPTION", "selectedDeviceOption", "MANUAL", "periodSelect", "today").body;
        String selected = manual.substring(manual.indexOf("selectedListStr"));
        // On reload, the kept sr-rtr2 comes before the added sr-off in the selected list, and the
        // removed sr-rtr1 is absent.
        assertTrue(selected, selected.indexOf("value=\"sr-rtr2\"") < selected.indexOf("value=\"sr-off\""));
        assertFalse(selected.contains("sr-rtr1"));
    }

    @Test
    public void topReportsScheduleOffersTheIndexAndIsModified() throws Exception {
        admin.get(URL + "?requestid=ADDSCHEDULE");
        String reports = admin.post(URL, "requestid", "FirstPage", "schedulename", "SR top", "scheduleselected", "ALLREPORTS").body;
        // Each group of the report index gets a None option as a header, placed before that
        // group's reports.
        assertTrue(reports, reports.indexOf("<option value=\"None\">::::::Systems::::::</option>")
                < reports.indexOf("<option value=\"Top 10 CPU\">"));
        assertTrue(reports.contains("Top Hosts"));
        // Of the Virtual Devices reports, Top Hosts is offered but Inventory is not.
        assertFalse(reports.contains("Inventory"));
        admin.post(URL, "requestid", "REPTOSET", "ServerListStr", "Top 10 CPU", "ServerListStr", "Top Hosts",
                "SelectedRange", "Top 25", "TimePeriodRange", "last30days", "RepBusinessViews", "BVIEW", "selectedBView", "srlab");
        admin.post(URL, "requestid", "TOLASTPAGE", "frequencyType", "Monthly", "HoursMonthly", "22", "MinutesMonthly", "45",
                "Day", "15", "monthsSelected", "January", "monthsSelected", "July", "Sendtype", "PUBLISH",
                "Publishto", "noc@example.com", "ReportFormatType", "PDF");
        admin.post(URL, "requestid", "UPDATE");
        // Reports are stored in the order they were posted.
        assertEquals(Arrays.asList(Arrays.asList("Top 10 CPU"), Arrays.asList("Top Hosts")), items("SR top"));

        // MODIFY opens the kind's page with the saved reports, range, period and map selected.
        String modify = admin.get(URL + "?requestid=MODIFY&name=SR%20top").body;
        assertTrue(modify, modify.contains("<option value=\"Top 10 CPU\" selected=\"selected\">"));
        assertTrue(modify.contains("<option value=\"Top 25\" selected=\"selected\">"));
        assertTrue(modify.contains("<option value=\"last30days\" selected=\"selected\">"));
        assertTrue(modify.contains("<option value=\"srlab\" selected=\"selected\">"));
        // Posting the report page again leads to a settings page prefilled from the saved Monthly
        // schedule.
        String settings = admin.post(URL, "requestid", "REPTOSET", "ServerListStr", "Top 10 Memory", "SelectedRange", "Top 10",
                "TimePeriodRange", "today").body;
        assertTrue(settings, settings.contains("value=\"Monthly\" checked"));
        assertTrue(settings.contains("<option selected>22</option>"));
        assertTrue(settings.contains("<option selected>15</option>"));
        assertTrue(settings.contains("value=\"July\" checked"));
        assertTrue(settings.contains("value=\"PUBLISH\" checked"));
        assertTrue(settings.contains("name=\"Publishto\" value=\"noc@example.com\""));
        admin.post(URL, join(new String[] {"requestid", "TOLASTPAGE"}, DAILY_PDF));
        admin.post(URL, "requestid", "UPDATE");
        assertEquals(Arrays.asList(Arrays.asList("Top 10 Memory")), items("SR top"));
        assertEquals("Daily", prop("SR top", "scheduleFrequency"));
        assertEquals("Top 10", prop("SR top", "Range"));
        // The second report post named no map, so the business view flag is stored as false.
        assertEquals("false", prop("SR top", "isBusinessView"));
        assertEquals("2", prop("SR top", "reportType"));
    }

    @Test
    public void modifiedDeviceScheduleReadsBackItsDevicesAndSettings() throws Exception {
        // The schedule is saved by map, so only sr-rtr2 ends up as an item.
        save("SR modify", "DEVICESAVAILABILITY", new String[] {"requestid", "DEVICEOPTION", "selectedDeviceOption", "BVIEW",
            "selectedBView", "srlab", "periodSelect", "thismonth"}, "frequencyType", "Weekly", "HoursWeekly", "9",
            "MinutesWeekly", "15", "daysSelected", "Sunday", "Sendtype", "EMAIL", "Emailto", "a@example.com", "ReportFormatType", "PDF");
        assertEquals(Arrays.asList(Arrays.asList("sr-rtr2")), items("SR modify"));
        String devices = admin.get(URL + "?requestid=MODIFY&name=SR%20modify").body;
        assertTrue(devices, devices.contains("value=\"BVIEW\" checked=\"checked\""));
        assertTrue(devices.contains("<option value=\"thismonth\" selected=\"selected\">"));
        // Switching to a category during modify still leaves the settings page prefilled with the
        // saved weekly values.
        String settings = admin.post(URL, "requestid", "DEVICEOPTION", "selectedDeviceOption", "CATEGORY", "SelectedCategory", "SRCat",
                "periodSelect", "today").body;
        assertTrue(settings, settings.contains("value=\"Sunday\" checked"));
        assertTrue(settings.contains("name=\"Emailto\" value=\"a@example.com\""));
        admin.post(URL, join(new String[] {"requestid", "TOLASTPAGE"}, DAILY_PDF));
        admin.post(URL, "requestid", "UPDATE");
        assertEquals("CATEGORY", prop("SR modify", "DeviceOption"));
        // The category now yields all three devices, and the schedule stays enabled.
        assertEquals(3, items("SR modify").size());
        assertEquals("true", prop("SR modify", "enabled"));
    }

    @Test
    public void reportsOfAScheduleAreShownByRun() throws Exception {
        save("SR files", "DEVICESAVAILABILITY", new String[] {"requestid", "DEVICEOPTION", "selectedDeviceOption", "CATEGORY",
            "SelectedCategory", "SRCat", "periodSelect", "today"}, DAILY_PDF);
        // Reports live under the home folder given by the system property, in a folder per
        // schedule, with one subfolder per run named after the schedule, run date and time.
        File folder = new File(System.getProperty("opmanager.home"), "reports/SR files");
        for (String file : new String[] {"SR files-2024_01_01-06_30/sr-rtr1.pdf", "SR files-2024_01_02-06_30/sr-rtr1.pdf",
            "SR files-2024_01_02-06_30/sr-rtr2.pdf"}) {
            new File(folder, file).getParentFile().mkdirs();
            new File(folder, file).createNewFile();
        }
        String dir = admin.get(URL + "?requestid=SHOWDIR&parent=SR%20files").body;
        // Runs are listed newest first, and only folder names are shown, not their files.
        assertTrue(dir, dir.indexOf("SR files-2024_01_02-06_30</a>") < dir.indexOf("SR files-2024_01_01-06_30</a>"));
        assertFalse(dir.contains("sr-rtr1.pdf"));
        String run = admin.get(URL + "?requestid=showReports&fileid=SR%20files-2024_01_02-06_30").body;
        // The files of one run are listed one per line, each with the PDF icon.
        assertTrue(run, run.contains("html_small_savepdf.gif\"/> sr-rtr1.pdf</li>\n<li><img src=\"/webclient/devices/images/html_small_savepdf.gif\"/> sr-rtr2.pdf"));
        // sr-rtr1.pdf appears once, so the same file name from the other run is not listed.
        assertEquals(1, run.split("sr-rtr1.pdf").length - 1);
        // A schedule without a report folder gets the "no reports yet" message.
        assertTrue(admin.get(URL + "?requestid=SHOWDIR&parent=SR%20list%20none").body
                .contains("No reports have been generated for SR list none yet."));
    }
}
