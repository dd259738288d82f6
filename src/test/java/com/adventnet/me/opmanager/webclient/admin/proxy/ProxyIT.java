/*
 * Integration tests of the proxy settings page, run against the admin web app that is started once
 * for the class. Each test posts form fields as the admin user. It then checks three things: the
 * message key in the returned page, the rows that SQL queries read back from UrlProxySettings and
 * DeviceTemplateProps, and the form that a later GET shows. Both tests share one database, so each
 * test first creates the proxy state it relies on.
 */
package com.adventnet.me.opmanager.webclient.admin.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProxyIT {

    private static final String PATH = "/admin/ConfigProxy.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    /**
     * Returns PROPVALUE from the first row found for name in table, so the setting must already
     * exist when this is called.
     */
    private static String setting(String table, String name) throws Exception {
        return AdminWebApp.query("SELECT PROPVALUE FROM " + table + " WHERE PROPNAME = ?", name).get(0).get(0);
    }

    @Test
    public void enablesShowsAndDisablesTheProxy() throws Exception {
        Response page = admin.post(PATH, "action", "save", "status", "true", "host", "proxy.here.example", "port", "3128",
                "userName", "px", "password", "secret", "noproxyhostlist", "localhost,*.lan");
        assertTrue(page.body.contains("webclient.admin.proxy.success"));
        // Comparing all seven stored values as one list makes a failure show every value at once;
        // loginname holds the user who saved, here admin.
        assertEquals(Arrays.asList("proxy.here.example", "3128", "px", "secret", "true", "localhost,*.lan", "admin"),
                Arrays.asList(setting("UrlProxySettings", "host"), setting("UrlProxySettings", "port"),
                        setting("UrlProxySettings", "username"), setting("UrlProxySettings", "password"),
                        setting("UrlProxySettings", "status"), setting("UrlProxySettings", "noproxyhostlist"),
                        setting("UrlProxySettings", "loginname")));
        // Turning the proxy on stores "false" for direct connection to the internet, and turning
        // it off stores "true" again.
        assertEquals("false", setting("DeviceTemplateProps", "DIRECT_CONNECTION_TO_INTERNET"));
        page = admin.get(PATH);
        assertTrue(page.body.contains("name=\"host\" value=\"proxy.here.example\""));
        assertTrue(page.body.contains("name=\"status\" value=\"true\" checked=\"checked\""));

        // A save with status false deletes the UrlProxySettings rows rather than keeping them with
        // status false.
        assertTrue(admin.post(PATH, "action", "save", "status", "false").body.contains("webclient.admin.proxy.success"));
        assertTrue(AdminWebApp.query("SELECT * FROM UrlProxySettings").isEmpty());
        assertEquals("true", setting("DeviceTemplateProps", "DIRECT_CONNECTION_TO_INTERNET"));
        page = admin.get(PATH);
        assertTrue(page.body.contains("name=\"status\" value=\"false\" checked=\"checked\""));
        // With no stored rows, the form falls back to port 80.
        assertTrue(page.body.contains("name=\"port\" size=\"5\" value=\"80\""));
    }

    @Test
    public void withoutAnActionTheSettingsAreOnlyShown() throws Exception {
        // Clears any proxy that the other test may have left behind, so the empty-table check
        // below passes whatever order the tests run in.
        admin.post(PATH, "action", "save", "status", "false");
        // An empty action neither saves the posted fields nor shows them; the form still shows the
        // empty stored host.
        Response page = admin.post(PATH, "action", "", "status", "true", "host", "proxy.here.example", "port", "3128");
        assertFalse(page.body.contains("webclient.admin.proxy.success"));
        assertTrue(page.body.contains("name=\"host\" value=\"\""));
        assertTrue(AdminWebApp.query("SELECT * FROM UrlProxySettings").isEmpty());
    }
}
