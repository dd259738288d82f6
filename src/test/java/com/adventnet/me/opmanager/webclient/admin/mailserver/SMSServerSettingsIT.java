/*
 * Checks that, without the SMS add-on licence, the SMS server settings page shows the licence
 * message both when displayed and when saving, and that a save stores nothing.
 */
package com.adventnet.me.opmanager.webclient.admin.mailserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import org.junit.BeforeClass;
import org.junit.Test;

public class SMSServerSettingsIT {

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    @Test
    public void theSmsAddOnLicenceRefusesShowingAndSaving() throws Exception {
        Response page = admin.get("/admin/SMSServerSettings.do");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("webclient.admin.sms.license.errormessage"));
        // The refused save must not write a row, even with a port and a mobile number given.
        Response save = admin.post("/admin/SMSServerSettings.do", "OK", "OK", "portno", "/dev/ttyS0", "mobileno", "5550100");
        assertTrue(save.body.contains("webclient.admin.sms.license.errormessage"));
        assertEquals(0, AdminWebApp.query("SELECT * FROM SMSSettings").size());
    }
}
