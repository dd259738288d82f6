/*
 * Checks the benchmark upload settings page. A GET shows the stored choices as checked radio
 * buttons, and a save post writes both choices to BenchmarkUploadDetails, which the next GET
 * reflects.
 */
package com.adventnet.me.opmanager.webclient.admin.benchmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class BenchmarkIT {

    private static final String PATH = "/admin/BenchmarkDataUpload.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void enablesAndDisablesTheUploads() throws Exception {
        // Before any save, the benchmark upload radio shows disable as checked.
        assertTrue(admin.get(PATH).body.contains("name=\"benchmarkUpload\" value=\"disable\" checked=\"checked\""));
        Response page = admin.post(PATH, "action", "save", "benchmarkUpload", "enable", "dataUpload", "disable");
        assertTrue(page.body.contains("webclient.admin.benchmark.success"));
        // benchmarkUpload is stored under the name benchmarkupload and dataUpload under
        // metrackupload; ORDER BY PROPNAME returns them in that order.
        assertEquals(Arrays.asList(Arrays.asList("benchmarkupload", "enable"), Arrays.asList("metrackupload", "disable")),
                AdminWebApp.query("SELECT PROPNAME, STATUS FROM BenchmarkUploadDetails ORDER BY PROPNAME"));
        page = admin.get(PATH);
        assertTrue(page.body.contains("name=\"benchmarkUpload\" value=\"enable\" checked=\"checked\""));
        assertTrue(page.body.contains("name=\"dataUpload\" value=\"disable\" checked=\"checked\""));

        // Saving the opposite pair leaves exactly the same two rows, now with the values swapped.
        admin.post(PATH, "action", "save", "benchmarkUpload", "disable", "dataUpload", "enable");
        assertEquals(Arrays.asList(Arrays.asList("benchmarkupload", "disable"), Arrays.asList("metrackupload", "enable")),
                AdminWebApp.query("SELECT PROPNAME, STATUS FROM BenchmarkUploadDetails ORDER BY PROPNAME"));
    }
}
