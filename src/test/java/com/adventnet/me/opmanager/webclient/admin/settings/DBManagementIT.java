/*
 * Integration test for /admin/DBManagement.do, which saves how long raw, hourly and daily
 * statistics are kept and how many alarm rows are kept. It checks that one save updates both
 * DataCleanupParams and the matching CleanupSchedule properties, that the page redisplays the
 * saved values, and that a non-numeric value is rejected without changing them.
 */
package com.adventnet.me.opmanager.webclient.admin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class DBManagementIT {

    private static final String PATH = "/admin/DBManagement.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void savesAndShowsTheCleanupIntervals() throws Exception {
        assertEquals(200, admin.get(PATH).status);
        // Each field maps to one row: statperiod to RAW in days, hstat to HOURLY in days, dstat to
        // DAILY in days, and alarms to ALERTS in rows.
        Response page = admin.post(PATH, "OK", "Save", "statperiod", "7", "hstat", "30", "dstat", "365", "alarms", "5000");
        assertTrue(page.body.contains("webclient.admin.dbmanagement.updated"));
        assertEquals(Arrays.asList(Arrays.asList("1", "RAW", "7", "DAYS"), Arrays.asList("2", "HOURLY", "30", "DAYS"),
                Arrays.asList("3", "DAILY", "365", "DAYS"), Arrays.asList("4", "ALERTS", "5000", "ROWS")),
                AdminWebApp.query("SELECT ID, TABLETYPE, CLEANUPINTERVAL, CLEANUPUNIT FROM DataCleanupParams ORDER BY ID"));
        // The schedules copy two of the values: statperiod 7 into DeleteAfter for the STATSDATA%
        // tables, and dstat 365 into cleanupDaily.
        assertEquals(Arrays.asList(Arrays.asList("PolicyProps", "DeleteAfter", "7"), Arrays.asList("PolicyProps", "TableName", "STATSDATA%"),
                Arrays.asList("cleanupDaily", "CLEANUP_DATA_OLDER_THAN", "365")),
                AdminWebApp.query("SELECT NAME, PROPNAME, PROPVALUE FROM CleanupSchedule WHERE PROPNAME IN"
                        + " ('DeleteAfter', 'TableName', 'CLEANUP_DATA_OLDER_THAN') ORDER BY NAME, PROPNAME"));

        page = admin.get(PATH);
        assertTrue(page.body.contains("name=\"statperiod\" size=\"4\" value=\"7\""));
        assertTrue(page.body.contains("name=\"dstat\" size=\"4\" value=\"365\""));
        assertTrue(page.body.contains("name=\"alarms\" size=\"6\" value=\"5000\""));

        // A non-numeric interval gives a server error and leaves the stored 7 in place.
        assertEquals(500, admin.post(PATH, "OK", "Save", "statperiod", "a week", "hstat", "30", "dstat", "365", "alarms", "5000").status);
        assertTrue(admin.get(PATH).body.contains("name=\"statperiod\" size=\"4\" value=\"7\""));
    }
}
