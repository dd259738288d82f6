/*
 * Integration tests for /admin/StatusPoll.do, which sets for each device category whether status
 * polling is on and how often it runs. The page takes intervals in minutes and CategoryDetails
 * stores them in seconds. Per-category fields are named map.<category>.property(...), and the
 * tests read the stored result through poll after each post.
 */
package com.adventnet.me.opmanager.webclient.admin.statuspoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class StatusPollIT {

    private static final String PATH = "/admin/StatusPoll.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    /**
     * Returns the category's row as [enabled flag, interval in seconds]. get(0) throws if the
     * category has no row.
     */
    private static List<String> poll(String category) throws Exception {
        return AdminWebApp.query("SELECT POLLENABLED, POLLINTERVAL FROM CategoryDetails WHERE NAME = ?", category).get(0);
    }

    @Test
    public void showsAndSavesIntervalsAndOnOff() throws Exception {
        Response page = admin.get(PATH);
        assertTrue(page.body.contains("set_status_poll_routers.gif\"/> Router"));
        // The page shows minutes, so the stored seconds are divided by 60 using integer division.
        assertTrue(page.body.contains("name=\"map.Router.property(INTERVAL)\"\n        value=\"" + Integer.parseInt(poll("Router").get(1)) / 60 + "\""));

        // Router sends CHANGE_MONITOR and UPS does not, so only Router's flag is applied. Both
        // intervals are saved, and 5 minutes is stored as 300 seconds.
        page = admin.post(PATH, "firstTime", "false",
                "map.Router.property(MONITOR)", "true", "map.Router.property(CHANGE_MONITOR)", "true",
                "map.Router.property(INTERVAL)", "5", "map.UPS.property(MONITOR)", "true", "map.UPS.property(INTERVAL)", "15");
        assertEquals(Arrays.asList("TRUE", "300"), poll("Router"));
        assertEquals(Arrays.asList("FALSE", "900"), poll("UPS"));
        assertTrue(page.body.contains("name=\"map.UPS.property(INTERVAL)\"\n        value=\"15\""));

        // With CHANGE_MONITOR, the UPS flag turns TRUE, and 15 minutes stays 900 seconds.
        admin.post(PATH, "firstTime", "false", "map.UPS.property(MONITOR)", "true", "map.UPS.property(CHANGE_MONITOR)", "true",
                "map.UPS.property(INTERVAL)", "15");
        assertEquals(Arrays.asList("TRUE", "900"), poll("UPS"));
    }

    @Test
    public void aWrongIntervalDoesNotKeepTheNextCategoryFromBeingSaved() throws Exception {
        admin.get(PATH);
        // Router's non-numeric interval is skipped and UPS is still saved: 20 minutes gives 1200.
        admin.post(PATH, "firstTime", "false", "map.Router.property(INTERVAL)", "often", "map.UPS.property(MONITOR)", "true",
                "map.UPS.property(CHANGE_MONITOR)", "true", "map.UPS.property(INTERVAL)", "20");
        assertEquals(Arrays.asList("TRUE", "1200"), poll("UPS"));
    }

    @Test
    public void aCategoryKnownOnlyFromItsDevicesGetsARowAndAWrongIntervalIsNotSaved() throws Exception {
        admin.get(PATH);
        // A device in a category with no CategoryDetails row makes the page list Storage and gives
        // the category a row of its own.
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('sp-1', 'Storage')");
        Response page = admin.get(PATH);
        assertTrue(page.body.contains("set_status_poll_desktop.gif\"/> Storage"));
        admin.post(PATH, "firstTime", "false", "map.Storage.property(MONITOR)", "true", "map.Storage.property(INTERVAL)", "20");
        assertEquals(Arrays.asList("FALSE", "1200"), poll("Storage"));

        // The bad interval leaves the stored 1200 unchanged.
        admin.post(PATH, "firstTime", "false", "map.Storage.property(MONITOR)", "true", "map.Storage.property(INTERVAL)", "often");
        assertEquals(Arrays.asList("FALSE", "1200"), poll("Storage"));
    }
}
