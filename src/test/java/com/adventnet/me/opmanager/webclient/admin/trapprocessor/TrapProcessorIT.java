/*
 * Exercises trap processor handling end to end: adding, editing, toggling, deleting, refusing bad
 * input, paging the list, prefilling from an event and defining processors from a MIB's traps.
 * Each change is made through HTTP requests as the admin user, and its stored result is read back
 * from the TrapParser table. The class start-up installs the MIB files and loads the trap
 * processor page once before any test runs. The tests share one database and use distinct name
 * prefixes so their rows stay apart.
 */
package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.mibbrowser.MibFiles;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrapProcessorIT {

    /**
     * Sends every request as the signed-in admin user.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // Installs the MIB files; the MIB test below relies on TEST-TRAP-MIB and RFC1213-MIB.
        MibFiles.install();
        new Client("admin", "admin").get("/admin/TrapProcessor.do");
    }

    /**
     * Returns the first stored row for the name, with columns in the order ENABLED, TYPE, GT, ST,
     * ENTERPRISE, TRAPOID, MESSAGE, PROPS, or null when no row matches.
     */
    private static List<String> parser(String name) throws Exception {
        List<List<String>> rows = AdminWebApp.query("SELECT ENABLED, TYPE, GT, ST, ENTERPRISE, TRAPOID, MESSAGE, PROPS"
                + " FROM TrapParser WHERE NAME = ?", name);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Posts the add form and returns the resulting page. The message is always "$TrapName seen",
     * the severity is always Trouble and the processor is enabled; only the name, version, OID and
     * the two types vary.
     */
    private String add(String name, String version, String oid, String gentype, String spectype) throws Exception {
        return admin.post("/admin/TrapConfiguration.do", "operation", "add", "trapName", name, "version", version, "oid", oid,
                "gentype", gentype, "spectype", spectype, "msg", "$TrapName seen", "severity", "Trouble", "chktrap", "en",
                "add", "Add").body;
    }

    @Test
    public void addsEditsTogglesAndDeletesTrapProcessors() throws Exception {
        assertTrue(add("tp-fan", "v1", ".1.3.6.1.4.1.99999", "6", "3").contains("webclient.admin.traps.addsuccess"));
        // A v2 trap is added with empty generic and specific types.
        String list = add("tp-link", "v2", ".1.3.6.1.6.3.1.1.5.3", "", "");
        assertTrue(list.contains(">tp-fan</a>") && list.contains(">tp-link</a>"));
        // A v1 trap is stored as TYPE 0 with its OID as the ENTERPRISE and no TRAPOID. $TrapName
        // is replaced by the name, and Trouble is stored as severity=2.
        assertEquals(Arrays.asList("TRUE", "0", "6", "3", ".1.3.6.1.4.1.99999", null, "tp-fan seen", "severity=2\n"),
                parser("tp-fan"));
        // A v2 trap is stored as TYPE 1 with both types set to -1 and its OID in TRAPOID instead
        // of ENTERPRISE.
        assertEquals(Arrays.asList("TRUE", "1", "-1", "-1", null, ".1.3.6.1.6.3.1.1.5.3", "tp-link seen", "severity=2\n"),
                parser("tp-link"));

        // The edit form comes back prefilled with the stored severity and specific type, and with
        // an edit button.
        String edit = admin.get("/admin/TrapConfiguration.do?operation=edit&isFirst=yes&trapName=tp-fan").body;
        assertTrue(edit.contains("<option value=\"Trouble\" selected=\"selected\">")
                && edit.contains("name=\"spectype\" value=\"3\"") && edit.contains("name=\"edit\""));
        assertTrue(admin.post("/admin/TrapConfiguration.do", "operation", "edit", "trapName", "tp-fan", "version", "v1",
                "oid", ".1.3.6.1.4.1.99999", "gentype", "6", "spectype", "4", "msg", "Fan", "severity", "Critical",
                "chktrap", "en", "edit", "Save").body.contains("webclient.admin.traps.updatesuccess"));
        // Critical is stored as severity=1, and the message is taken as typed.
        assertEquals(Arrays.asList("TRUE", "0", "6", "4", ".1.3.6.1.4.1.99999", null, "Fan", "severity=1\n"), parser("tp-fan"));

        // Changing the status turns an enabled processor off. The list then shows the disabled
        // image right before that processor's edit link.
        assertTrue(admin.get("/admin/TrapConfiguration.do?operation=changestatus&trapName=tp-fan").body
                .contains("alt=\"custgraph_disabled.png\"></a></td>\n    <td><a href=\"/admin/TrapConfiguration.do?operation=edit&amp;isFirst=yes&amp;trapName=tp-fan"));
        assertEquals("FALSE", parser("tp-fan").get(0));

        // Inserts a rule row that names tp-link, so the delete below can be seen to clear it as
        // well.
        AdminWebApp.query("INSERT INTO TrapRuleList (TRAPNAME) VALUES ('tp-link')");
        assertTrue(admin.get("/admin/TrapProcessor.do?operation=delete&trapName=tp-link").body
                .contains("webclient.admin.traps.delok"));
        assertEquals(null, parser("tp-link"));
        assertTrue(AdminWebApp.query("SELECT * FROM TrapRuleList WHERE TRAPNAME = 'tp-link'").isEmpty());
    }

    @Test
    public void refusesTakenNamesAndTypesThatAreNoNumbers() throws Exception {
        add("tp-dup", "v1", ".1.3.6.1.4.1.99999", "6", "1");
        // A name that is already taken is refused, and the stored row keeps its first specific
        // type, 1, in column 3 (ST).
        assertTrue(add("tp-dup", "v1", ".1.3.6.1.4.1.1", "6", "2").contains("webclient.admin.traps.trapexists"));
        assertEquals("1", parser("tp-dup").get(3));
        // A generic type that is not a number is refused. The form comes back with the typed name
        // in it, and nothing is stored.
        String bad = add("tp-bad", "v1", ".1.3.6.1.4.1.99999", "six", "1");
        assertTrue(bad.contains("webclient.admin.traps.addprobs") && bad.contains("name=\"trapName\" value=\"tp-bad\""));
        assertEquals(null, parser("tp-bad"));
    }

    @Test
    public void aParserWithoutAVersionIsStoredAsV1AndUnknownNamesAreNoError() throws Exception {
        // An empty version is stored like v1: TYPE 0, with the OID as ENTERPRISE.
        add("tp-nover", "", ".1.3.6.1.4.1.5", "6", "2");
        assertEquals(Arrays.asList("TRUE", "0", "6", "2", ".1.3.6.1.4.1.5", null, "tp-nover seen", "severity=2\n"), parser("tp-nover"));
        // Editing or toggling a name that does not exist still answers 200.
        assertEquals(200, admin.get("/admin/TrapConfiguration.do?operation=edit&isFirst=yes&trapName=tp-none").status);
        assertEquals(200, admin.get("/admin/TrapConfiguration.do?operation=changestatus&trapName=tp-none").status);
    }

    @Test
    public void listShowsTenAPage() throws Exception {
        // Adds twelve processors, tp-page10 through tp-page21, so the list needs more than one
        // page.
        for (int i = 10; i < 22; i++) {
            AdminWebApp.query("INSERT INTO TrapParser (NAME, ENABLED, TYPE, GT, ST, PROPS) VALUES (?, TRUE, 0, 0, 0, '')", "tp-page" + i);
        }
        String page1 = admin.get("/admin/TrapProcessor.do").body;
        String page2 = admin.get("/admin/TrapProcessor.do?pageno=2").body;
        assertTrue(page1.contains("/admin/TrapProcessor.do?pageno=2&currentSet="));
        // Splitting with limit -1 keeps trailing empty parts, so the length minus one equals the
        // number of "<tr>" tags on the page.
        int first = page1.split("<tr>", -1).length - 1;
        assertEquals(10, first);
        // The last name added shows up on page two and not on page one.
        assertTrue(page2.contains(">tp-page21</a>") && !page1.contains(">tp-page21</a>"));
    }

    @Test
    public void addFromAnEventPrefillsItsTrap() throws Exception {
        // The event text holds the enterprise OID, generic type 6 and specific type 17 that the
        // add form should take over.
        AdminWebApp.query("INSERT INTO EVENTTABLE (ID, TEXT) VALUES (9901, 'Trap from 10.1.1.1: Enterprise: .1.3.6.1.4.1.42 Generic: 6 Specific: 17 end')");
        String form = admin.get("/admin/TrapConfiguration.do?operation=add&firstTime=true&isFrom=traps&eventId=9901").body;
        assertTrue(form.contains("name=\"oid\" size=\"40\" value=\".1.3.6.1.4.1.42\"")
                && form.contains("<option value=\"6\" selected=\"selected\">") && form.contains("name=\"spectype\" value=\"17\""));
        // An eventId that is more than a plain number prefills nothing, so the OID field stays
        // empty.
        String notAnId = admin.get("/admin/TrapConfiguration.do?operation=add&firstTime=true&isFrom=traps&eventId=9901%20OR%201=1").body;
        assertTrue(notAnId.contains("name=\"oid\" size=\"40\" value=\"\""));
    }

    @Test
    public void definesTrapProcessorsFromTheTrapsOfAMib() throws Exception {
        // The DefineTraps page lists the installed module as a link that loads it.
        assertTrue(admin.get("/admin/DefineTraps.do").body.contains("?method=loadMIB&selectedmib=TEST-TRAP-MIB\">TEST-TRAP-MIB</a>"));
        String traps = admin.get("/admin/DefineTraps.do?selectedmib=TEST-TRAP-MIB&pageno=1").body;
        // Each trap gets a numbered checkbox, and its description is passed URL-encoded, with plus
        // signs for spaces.
        assertTrue(traps.contains("name='chk1'") && traps.contains("value='testFanFailed'")
                && traps.contains("\"A+fan+of+the+test+box+stopped.\""));
        // Loading the module's traps stores exactly one MIBDETAILS row describing the one trap.
        assertEquals(Arrays.asList(Arrays.asList("TEST-TRAP-MIB", "testCorp", "V1", ".1.3.6.1.4.1.99999.3", "ST")),
                AdminWebApp.query("SELECT MIBMODNAME, ENTSTR, TRAPVERSION, TRAPOID, TRAPTYPE FROM MIBDETAILS WHERE MIBFILENAME = 'TEST-TRAP-MIB'"));

        // Submits the first trap ticked, with a count of 1.
        String list = admin.post("/admin/DefineTraps.do", "mibmodname", "TEST-TRAP-MIB", "operation", "addtrap", "pageno", "1",
                "chk1", "testFanFailed", "trapcount", "1").body;
        assertTrue(list.contains("webclient.admin.traps.addsuccess") && list.contains(">testFanFailed</a>"));
        // A manual add named after the trap is kept apart from the MIB one, which is stored as
        // TEST-TRAP-MIB_testFanFailed. The list then has two such links, and splitting on them
        // gives 3 parts.
        list = add("testFanFailed", "v1", ".1.3.6.1.4.1.99999", "6", "3");
        assertEquals(3, list.split(">testFanFailed</a>", -1).length);
        // The MIB-defined processor uses the trap's description as its message and is stored as
        // severity=1.
        assertEquals(Arrays.asList("TRUE", "0", "6", "3", ".1.3.6.1.4.1.99999", null, "A fan of the test box stopped.",
                "severity=1\n"), parser("TEST-TRAP-MIB_testFanFailed"));

        String again = admin.get("/admin/DefineTraps.do?selectedmib=TEST-TRAP-MIB").body;
        // Traps already defined come back ticked and disabled, and the page reports that all traps
        // are defined.
        assertTrue(again.contains("CHECKED disabled='true' value='alreadyfound'") && again.contains("alltrapsdefined"));
        // Loading the module again adds no second MIBDETAILS row.
        assertEquals(1, AdminWebApp.query("SELECT * FROM MIBDETAILS WHERE MIBFILENAME = 'TEST-TRAP-MIB'").size());
        assertTrue(admin.get("/admin/DefineTraps.do?selectedmib=RFC1213-MIB").body.contains("notrapsdefined"));
        // A selectedmib that is a file path rather than a module name gets no trap submit form.
        assertFalse(admin.get("/admin/DefineTraps.do?selectedmib=../../pom.xml").body.contains("name='trapsubmit'"));
    }
}
