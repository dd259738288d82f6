/*
 * Exercises the MIB browser pages of the admin app against MIB files copied into the app's home
 * and an snmp4j agent started once for the class. Setup loads the MIB tree once and fills the
 * agent with a few system scalars and a two-row interface table. Tests then call the tool's
 * methods over GET and read back the tree script, the descriptions and the query answers. Queries
 * first save SNMP parameters through the form, then pass host, the agent's port and community on
 * each call. The resultstr parameter carries earlier output, which the answer ends with.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Response;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

public class MibBrowserIT {

    /**
     * Shared by every test and closed in the class teardown.
     */
    private static SnmpAgent agent;
    private static File mibDir;
    /**
     * JUnit builds a new instance for each test, so each test gets its own client.
     */
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        // The returned folder lets a test drop extra files into it.
        mibDir = MibFiles.install();
        new Client("admin", "admin").get("/admin/MibTool.do?method=loadMIB");
        agent = new SnmpAgent();
        // Scalars sit at their .0 instance; sysObjectID holds an OID under enterprises 99999.
        agent.values.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("test box"));
        agent.values.put(new OID("1.3.6.1.2.1.1.2.0"), new OID("1.3.6.1.4.1.99999.1"));
        agent.values.put(new OID("1.3.6.1.2.1.1.6.0"), new OctetString("lab"));
        // Two ifTable rows, ifIndex and ifDescr for indexes 1 and 2. ifDescr.2 is the last OID in
        // the map, so walking past it reaches endOfMibView.
        for (int i = 1; i <= 2; i++) {
            agent.values.put(new OID("1.3.6.1.2.1.2.2.1.1." + i), new Integer32(i));
            agent.values.put(new OID("1.3.6.1.2.1.2.2.1.2." + i), new OctetString("eth" + i));
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        agent.close();
    }

    private String tool(String query) throws Exception {
        Response response = admin.get("/admin/MibTool.do?method=" + query);
        // Every tool call must answer 200; the body is returned as it is.
        assertEquals(200, response.status);
        return response.body;
    }

    /** Saves the SNMP parameters (host, agent port, community, v2c, 1 s timeout) as the parameter form does. */
    private void saveParameters(String host, String community) throws Exception {
        tool("loadMIB");
        // retries 0 gives a single try, so an unanswered request fails after the timeout.
        Response home = admin.post("/admin/MibTool.do", "method", "saveParameter", "host", host, "port",
                String.valueOf(agent.port), "community", community, "SnmpVersion", "Snmp_Version2c", "timeout", "1",
                "retries", "0", "maxrep", "10", "nonrep", "0", "selectedmib", "RFC1213-MIB");
        assertTrue(home.body.contains("d.add(0,-1,'RFC1213-MIB')"));
    }

    @Test
    public void showsTheMibTreeAndDescribesNodes() throws Exception {
        String page = tool("loadMIB");
        assertTrue(page.contains("d.add(0,-1,'RFC1213-MIB')"));
        // Tree nodes are script calls. An object carries its OID, syntax and access; a textual
        // convention carries tc, its base syntax and --.
        assertTrue(page.contains("'sysDescr','javascript:Sbtbutton(\\'.1.3.6.1.2.1.1.1\\',\\'DisplayString\\',\\'mandatory\\'"));
        assertTrue(page.contains("'TEXTUAL-CONVENTION'"));
        assertTrue(page.contains("'PhysAddress','javascript:Sbtbutton(\\'tc\\',\\'OCTET STRING\\',\\'--\\',\\'PhysAddress\\')'"));
        // Descriptions come back as plain text. PhysAddress and an unknown trap both give an empty
        // body.
        assertTrue(tool("oidDesc&oid=.1.3.6.1.2.1.2.2").startsWith("A list of interface entries."));
        assertEquals("", tool("tcDesc&oid=PhysAddress"));
        assertEquals("", tool("trapDesc&oid=noSuchTrap"));
    }

    @Test
    public void tableAnswerStartsHiddenAndThePortIsAnEditorField() throws Exception {
        String page = tool("loadMIB");
        // The table answer starts hidden, and the table button hides it again before each new
        // table query.
        assertTrue(page.contains("<div id=\"theTableResponse\" style=\"display:none\">")
                && page.contains("onclick=\"document.getElementById('theTableResponse').style.display = 'none'; queryDevice('snmptable')\""));
        // The parameter editor runs from the SNMPParameter block to its cancel button, and the
        // port field must lie inside it.
        String editor = page.substring(page.indexOf("<div id=\"SNMPParameter\""), page.indexOf("onclick=\"cancelParams()\""));
        assertTrue(editor.contains("name=\"port\""));
    }

    @Test
    public void queriesAnAgentWithGetGetNextAndTable() throws Exception {
        saveParameters("127.0.0.1", "public");
        String query = "&host=127.0.0.1&port=" + agent.port + "&community=public&SnmpVersion=Snmp_Version2c&resultstr=";
        String get = tool("snmpGet&oid=.1.3.6.1.2.1.1.1" + query);
        // The scalar node is given without an instance, yet the answer names sysDescr.0 and ends
        // the line with <BR>.
        assertTrue(get, get.startsWith("sysDescr.0: test box<BR>"));
        String next = tool("snmpGetNext&oid=.1.3.6.1.2.1.1.1.0" + query + "earlier");
        // GETNEXT from sysDescr.0 yields sysObjectID.0 in dotted form. The earlier text stays at
        // the end, so new answers go in front of resultstr.
        assertTrue(next, next.startsWith("sysObjectID.0: .1.3.6.1.4.1.99999.1<BR>") && next.endsWith("earlier"));
        String end = tool("snmpGetNext&oid=.1.3.6.1.2.1.2.2.1.2.2" + query);
        assertTrue(end, end.contains("endOfMibView"));
        // A header for each column and a cell for each index, so row 2 reads ifIndex.2 then
        // ifDescr.2.
        String table = tool("snmpTable&oid=.1.3.6.1.2.1.2.2" + query);
        assertTrue(table, table.contains("<th class=tableLightHeader>ifDescr</th>")
                && table.contains("<td class=txtGlobal>ifIndex.2: 2</td><td class=txtGlobal>ifDescr.2: eth2</td>"));
        assertEquals("", tool("clearResult"));
    }

    @Test
    public void failedQueriesSayWhy() throws Exception {
        saveParameters("localhost", "wrong");
        String query = "&host=localhost&port=" + agent.port + "&community=wrong&SnmpVersion=Snmp_Version2c&resultstr=";
        // The agent does not answer community wrong, so the request times out.
        assertTrue(tool("snmpGet&oid=.1.3.6.1.2.1.1.1" + query).startsWith("Request failed or timed out."));
        // With public, sysContact.0 is absent from the agent's map and comes back as noSuchObject.
        String missing = tool("snmpGet&oid=.1.3.6.1.2.1.1.4.0" + query.replace("wrong", "public"));
        assertTrue(missing, missing.startsWith("Request failed or timed out. 1.3.6.1.2.1.1.4.0: noSuchObject"));
        assertEquals("This Node doesn't have table property : sysDescr", tool("snmpTable&oid=.1.3.6.1.2.1.1.1" + query));
    }

    @Test
    public void registersAnSnmpV3UserAndQueriesWithIt() throws Exception {
        saveParameters("127.0.0.1", "public");
        // A v3 user whose name, protocols and passwords match one the agent knows.
        String user = "&snmpVersion=SnmpVersion3&host=127.0.0.1&port=" + agent.port + "&username=v3user&contextname="
                + "&authprotocol=SHA&authpassword=authpass1&privprotocol=AES-128&privpassword=privpass1";
        assertTrue(tool("snmpv3Discovery" + user).contains("<error>NoError</error>"));
        // The get names only the user, with no passwords, so the tool keeps the credentials given
        // at discovery.
        String get = tool("snmpGet&oid=.1.3.6.1.2.1.1.6&host=127.0.0.1&community=&resultstr=&SnmpVersion=SnmpVersion3"
                + "&userName=v3user&contextName=");
        assertTrue(get, get.startsWith("sysLocation.0: lab<BR>"));
        // The user with authentication only, with privacy set to none.
        String authOnly = user.replace("v3user", "authuser").replace("authpass1", "authpass2").replace("AES-128", "none");
        assertTrue(tool("snmpv3Discovery" + authOnly).contains("<error>NoError</error>"));
        // No agent listens on port 1, so discovery answers with the failure message key.
        String noAgent = user.replace("port=" + agent.port, "port=1");
        assertTrue(tool("snmpv3Discovery" + noAgent).contains("<error>webclient.admin.devicetype.discoveryfailed</error>"));
    }

    @Test
    public void fillsInTheStoredSnmpParametersOfADevice() throws Exception {
        // Two devices: 801 gets a community credential and 802 a v3 credential.
        AdminWebApp.query("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) VALUES (801, 'mib-r1', 'Router one', 'Cisco'),"
                + " (802, 'mib-s1', 'Switch one', 'Cisco')");
        AdminWebApp.query("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES ('mib-r1', 'Router'), ('mib-s1', 'Switch')");
        AdminWebApp.query("INSERT INTO SNMPCredentialMap (MOID, CREDENTIALID) VALUES (801, 8801), (802, 8802)");
        AdminWebApp.query("INSERT INTO SnmpCredentialDetails (CREDENTIALID, READCOMMUNITY, PORT) VALUES (8801, 'secret', 1161)");
        AdminWebApp.query("INSERT INTO SNMPV3CREDENTIALDETAILS (CREDENTIALID, USERNAME, CONTEXTNAME, PORT, AUTHPROTOCOL,"
                + " AUTHPASSWORD, PRIVPROTOCOL, PRIVPASSWORD) VALUES (8802, 'ops', 'ctx', 162, 'MD5', 'a1', 'DES', 'p1')");
        tool("loadMIB");
        String devices = tool("showSnmpDevicesList");
        // The list shows the display name for the first device and the device name marked (SNMPv3)
        // for the v3 device.
        assertTrue(devices.contains("pick('mib-r1')\">Router one</a>") && devices.contains("pick('mib-s1')\">mib-s1</a> (SNMPv3)"));
        assertTrue(tool("getSnmpParams&host=mib-r1").contains("<readCommunity>secret</readCommunity><port>1161</port>"));
        assertTrue(tool("getSnmpParams&host=mib-s1").contains(
                "<SnmpVersion>SnmpVersion3</SnmpVersion><userName>ops</userName><contextName>ctx</contextName><port>162</port>"));
        String v3 = tool("getSnmpv3Params&host=mib-s1");
        assertTrue(v3.contains("<authProtocol>MD5</authProtocol><privProtocol>DES</privProtocol>"));
        // The stored passwords a1 and p1 never appear in the answer.
        assertFalse(v3.contains("a1") || v3.contains("p1"));
    }

    @Test
    public void uploadedMibIsListedAndLoads() throws Exception {
        // The test trap MIB goes up under another module name as multipart field theFile, and it
        // is listed and loaded under the name theFile.
        Response upload = admin.postMultipart("/admin/UploadMib.do", "submitUpload", "Upload", "theFile",
                MibFiles.TEST_TRAP_MIB.replace("TEST-TRAP-MIB", "UPLOADED-MIB").getBytes("US-ASCII"));
        assertTrue(upload.body.contains("MIB has been uploaded successfully"));
        assertTrue(tool("loadMibForm").contains("/admin/MibTool.do?method=loadMIB&selectedmib=theFile"));
        // As in the other tests, a plain load comes before the load of a chosen MIB.
        tool("loadMIB");
        String tree = tool("loadMIB&selectedmib=theFile");
        assertTrue(tree.contains("d.add(0,-1,'theFile')") && tree.contains("'testName','javascript:Sbtbutton("));
        // Trap nodes carry trap, the enterprise, an empty field and the trap name.
        assertTrue(tree.contains("'testFanFailed','javascript:Sbtbutton(\\'trap\\',\\'testCorp\\',\\'\\',\\'testFanFailed\\')'"));
        String trap = tool("trapDesc&oid=testFanFailed");
        assertTrue(trap, trap.startsWith("testFanFailed TRAP-TYPE\n    ENTERPRISE testCorp\n    VARIABLES { testName }"));
    }

    @Test
    public void mibsThatCannotBeLoadedFallBackToRfc1213() throws Exception {
        // A file in the MIB folder that holds no MIB module.
        Files.write(new File(mibDir, "NOT-A-MIB").toPath(), "no MIB here".getBytes("US-ASCII"));
        tool("loadMIB");
        String page = tool("loadMIB&selectedmib=NOT-A-MIB");
        assertTrue(page.contains("Error parsing MIB:NOT-A-MIB") && page.contains("NOT-A-MIB holds no MIB module"));
        // After the parse error the tree falls back to RFC1213-MIB.
        assertTrue(page.contains("d.add(0,-1,'RFC1213-MIB')"));
        // A name holding a relative path out of the folder also ends in a parse error.
        assertTrue(tool("loadMIB&selectedmib=../../pom.xml").contains("Error parsing MIB:../../pom.xml"));
        assertTrue(admin.get("/admin/UploadMib.do").body.contains("name=\"theFile\""));
    }

    @Test
    public void pickersShowNodesAndTraps() throws Exception {
        String oids = admin.get("/admin/GetSnmpOID.do?method=loadMIB&selectedmib=RFC1213-MIB").body;
        // The OID picker marks a scalar as node with 1 and a table column as multiple with 0.
        assertTrue(oids.contains("'sysDescr','javascript:Sbtbutton(\\'.1.3.6.1.2.1.1.1\\',\\'node\\',\\'1\\')'"));
        assertTrue(oids.contains("'ifSpeed','javascript:Sbtbutton(\\'.1.3.6.1.2.1.2.2.1.5\\',\\'multiple\\',\\'0\\')'"));
        admin.get("/admin/GetTrapOID.do?method=loadMIB");
        String traps = admin.get("/admin/GetTrapOID.do?method=loadMIB&selectedmib=TEST-TRAP-MIB").body;
        assertTrue(traps.contains("'TRAPS'") && traps.contains("'testFanFailed','javascript:Sbtbutton(\\'trap\\',\\'testCorp\\'"));
        // The enterprise testCorp is enterprises 99999, giving .1.3.6.1.4.1.99999, and the
        // specific trap number 3 comes from ::= 3.
        assertTrue(traps.contains("traps['testFanFailed'] = ['.1.3.6.1.4.1.99999', 3];"));
        // The requestid is carried into each MIB link of the form.
        assertTrue(admin.get("/admin/GetSnmpOID.do?method=loadMibForm&requestid=7").body.contains(
                "/admin/GetSnmpOID.do?method=loadMIB&selectedmib=TEST-TRAP-MIB&requestid=7"));
    }
}
