/*
 * Checks how an interface type's template is applied. The listing page writes a tree of the type's
 * interfaces to an IntfTree file in the server's temp folder and keeps that listing in the
 * session. ApplyIntfTemplate.do then copies the template's poll values, threshold and managed
 * state to the interface IDs posted in xmlTreeString. The template of type 117 is the
 * IntfMonitorValues and IntfDiscThreshold rows with ID -117. Each apply is preceded by a new
 * listing, because the apply deletes the tree file.
 */
package com.adventnet.me.opmanager.webclient.admin.intfmonitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.devicetype.Templates;

import java.io.File;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Applying an interface type's template to the interfaces picked from its listing (ApplyIntfTemplateAction). */
public class IntfTemplateIT {

    private static File home;

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        home = Templates.home();
        Templates.device(7601, "if-sw", "Switch", "Switch", "public");
        // if-sw-1 starts unmanaged and if-sw-2 managed; both have ifType 117 and parent if-sw.
        interfaceOf(7602, "if-sw-1", "1", "false");
        interfaceOf(7603, "if-sw-2", "2", "true");
        AdminWebApp.query("INSERT INTO IntfMonitorValues VALUES (-117, 300, 2)");
        AdminWebApp.query("INSERT INTO IntfDiscThreshold VALUES (-117, 5.0, 1.0, 'max')");
        AdminWebApp.query("INSERT INTO IntfTemplate VALUES (117, TRUE)");
    }

    private static void interfaceOf(long moid, String name, String index, String managed) throws Exception {
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (?, ?, ?, 'Interface')", moid, name, "Port " + index);
        AdminWebApp.query("INSERT INTO TopoObjectProps VALUES (?, 'parentNode', 'if-sw'), (?, 'ifType', '117'), (?, 'ifIndex', ?),"
                + " (?, 'managed', ?)", name, name, name, index, name, managed);
    }

    private String list(String enabled) throws Exception {
        return admin.get("/webclient/admin/jsp/IntfTemplate.jsp?typeId=117&typeName=gigabitEthernet&templateEnabled=" + enabled
                + "&prevStatusPoll=false").body;
    }

    @Test
    public void templateIsAppliedToThePickedInterfaces() throws Exception {
        String page = list("true");
        assertTrue(page.contains("Interfaces of gigabitEthernet (117)") && page.contains("Devices (1 - 1 of 1)"));
        // The tree file name is cut out of the page text so that its presence in temp can be
        // checked.
        String file = page.replaceAll("(?s).*Files: (IntfTree[0-9]+\\.xml).*", "$1");
        assertTrue(new File(home, "temp/" + file).exists());
        assertTrue(page.contains("id=&#034;7602&#034; name=&#034;if-sw-1&#034; text=&#034;Port 1&#034; checked=&#034;&#034;"));

        // 7602 is the only interface ID posted. The apply answers fileName NULL and deletes the
        // tree file.
        String xml = admin.post("/admin/ApplyIntfTemplate.do", "typeId", "117", "xmlTreeString", "Devices,if-sw,7602").body;
        assertTrue(xml.contains("<fileName>NULL</fileName>"));
        assertTrue(!new File(home, "temp/" + file).exists());
        assertEquals("true", Templates.value("SELECT PROPVALUE FROM TopoObjectProps WHERE NAME = 'if-sw-1' AND PROPNAME = 'managed'"));
        // Poll interval 300, failure threshold 2 and discard threshold 5.0 are copied from the
        // -117 rows to ID 7602. Two PolledData rows appear, each with period 300 and ifIndex 1
        // appended to its OID.
        assertEquals(Arrays.asList("300", "2"), AdminWebApp.query("SELECT POLLINTERVAL, FAILURETHRESHOLD FROM IntfMonitorValues WHERE ID = 7602").get(0));
        assertEquals("5.0", Templates.value("SELECT THRESHOLDVALUE FROM IntfDiscThreshold WHERE ID = 7602"));
        assertEquals("[[ifInDiscards, .1.3.6.1.2.1.2.2.1.13.1, 300], [ifInOctets, .1.3.6.1.2.1.2.2.1.10.1, 300]]", AdminWebApp.query(
                "SELECT NAME, OID, PERIOD FROM PolledData WHERE PARENTOBJ = 'if-sw-1' ORDER BY 1").toString());

        // Setting the template to 600 and applying again updates the periods of the existing
        // PolledData rows.
        AdminWebApp.query("UPDATE IntfMonitorValues SET POLLINTERVAL = 600 WHERE ID = -117");
        list("true");
        admin.post("/admin/ApplyIntfTemplate.do", "typeId", "117", "xmlTreeString", "7602");
        assertEquals("[[600], [600]]", AdminWebApp.query("SELECT PERIOD FROM PolledData WHERE PARENTOBJ = 'if-sw-1'").toString());

        page = list("false");
        assertTrue(page.contains("name=&#034;if-sw-2&#034; text=&#034;Port 2&#034; checked=&#034;1&#034;"));
        // After a listing with templateEnabled=false, applying to both interfaces unmanages them
        // and removes their PolledData.
        admin.post("/admin/ApplyIntfTemplate.do", "typeId", "117", "xmlTreeString", "7603,7602");
        assertEquals("[[false], [false]]", AdminWebApp.query("SELECT PROPVALUE FROM TopoObjectProps WHERE NAME LIKE 'if-sw-%'"
                + " AND PROPNAME = 'managed'").toString());
        assertEquals("0", Templates.value("SELECT COUNT(*) FROM PolledData WHERE PARENTOBJ LIKE 'if-sw-%'"));
    }

    @Test
    public void aTypeWithoutInterfacesOrWithoutATypeIsSaidSo() throws Exception {
        // Type 118 has no interfaces, and a blank typeId is rejected.
        assertTrue(admin.get("/webclient/admin/jsp/IntfTemplate.jsp?typeId=118&typeName=none&templateEnabled=true&prevStatusPoll=true")
                .body.contains("No interfaces of this type."));
        assertTrue(admin.get("/webclient/admin/jsp/IntfTemplate.jsp?typeId=%20&typeName=x&templateEnabled=true&prevStatusPoll=true")
                .body.contains("Invalid request"));
    }

    @Test
    public void eachSessionAppliesTheListingItOpened() throws Exception {
        // Type 217 has one interface. The second Client is a separate session that opens the same
        // listing with templateEnabled=false.
        Templates.device(7611, "if-sw2", "Switch", "Switch", "public");
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (7612, 'if-sw2-1', 'Port 1', 'Interface')");
        AdminWebApp.query("INSERT INTO TopoObjectProps VALUES ('if-sw2-1', 'parentNode', 'if-sw2'), ('if-sw2-1', 'ifType', '217'),"
                + " ('if-sw2-1', 'ifIndex', '1'), ('if-sw2-1', 'managed', 'false')");
        AdminWebApp.query("INSERT INTO IntfMonitorValues VALUES (-217, 300, 2)");
        String listing = "/webclient/admin/jsp/IntfTemplate.jsp?typeId=217&typeName=other&prevStatusPoll=false&templateEnabled=";
        admin.get(listing + "true");
        new Client("admin", "admin").get(listing + "false");
        // admin's apply uses its own listing with true, so if-sw2-1 becomes managed despite the
        // other session's later listing.
        admin.post("/admin/ApplyIntfTemplate.do", "typeId", "217", "xmlTreeString", "7612");
        assertEquals("true", Templates.value("SELECT PROPVALUE FROM TopoObjectProps WHERE NAME = 'if-sw2-1' AND PROPNAME = 'managed'"));
    }
}
