/*
 * Checks the single-field answers of the IP SLA form validation endpoint and its troubleshooting
 * report, with a local SNMP agent standing in for the source device. The class setup fills the
 * agent's system values and stores a source vsrc whose SNMP port points at the agent. It also
 * stores a VoIP collector and probe on vsrc. One test changes the agent's version string and
 * restores it in a finally block, and the agent is closed after all tests.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.mibbrowser.SnmpAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;

/** Job 7: field checks of the IP SLA forms and the troubleshooting answer, against a local SNMP agent as the router. */
public class IpslaValidationIT {

    /**
     * Shared by all tests; its values map decides what the source checks read.
     */
    private static SnmpAgent router;
    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
        new Client("admin", "admin").get("/admin/CheckUserExistence.do?userParam=admin");
        router = new SnmpAgent();
        // Standard system OIDs: the description holds the software version that the source check
        // reads, followed by the uptime (360000 hundredths of a second, one hour) and the contact.
        router.values.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("Cisco IOS Software, C2800 Software, Version 12.1(5)T, RELEASE"));
        router.values.put(new OID("1.3.6.1.2.1.1.3.0"), new TimeTicks(360000));
        router.values.put(new OID("1.3.6.1.2.1.1.4.0"), new OctetString("noc"));
        AdminWebApp.query("MERGE INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE) KEY (MOID) VALUES (8001, 'vsrc', 'V Source', 'Cisco 2811')");
        AdminWebApp.query("MERGE INTO TopoObject (NAME, IPADDRESS) KEY (NAME) VALUES ('vsrc', '127.0.0.1')");
        // Points vsrc's SNMP port at the local agent, with read community public.
        AdminWebApp.query("MERGE INTO TopoObjectProps KEY (NAME, PROPNAME) VALUES ('vsrc', 'snmpport', ?), ('vsrc', 'community', 'public')", "" + router.port);
        AdminWebApp.query("INSERT INTO Source (SOURCE_ID, SOURCENAME) VALUES (81, 'vsrc')");
        AdminWebApp.query("INSERT INTO Collector VALUES ('voip-v', 'voice', 60, 81, 810, 2)");
        AdminWebApp.query("INSERT INTO ProbeGroup VALUES (8101, 810, 81)");
        // Source port 17010 on vsrc is taken by this probe, which makes the destination-port check
        // report it as occupied.
        AdminWebApp.query("INSERT INTO IpEcho (PROBE_ID, TARGET_ID, SOURCE_PORT) VALUES (8101, 81, 17010)");
        AdminWebApp.query("INSERT INTO PolledData (ID, TIMEVAL) VALUES (8101, 1765972800000)");
        AdminWebApp.query("INSERT INTO ProbeVsPollId VALUES (8101, 8101)");
    }

    @AfterClass
    public static void stop() throws Exception {
        router.close();
    }

    private String check(String monitorType, String field, String value, String... more) throws Exception {
        // Values are appended without URL encoding, so callers pass only text that is already
        // valid in a URL. Extra name=value pairs follow the field.
        StringBuilder query = new StringBuilder("/admin/IPSLAFormValidation.do?monitorType=" + monitorType + "&fieldName=" + field + "&fieldvalue=" + value);
        for (String m : more) {
            query.append('&').append(m);
        }
        // Trimmed so that an empty answer compares equal to "".
        return admin.get(query.toString()).body.trim();
    }

    @Test
    public void fieldsAreCheckedForNamesRangesAndPorts() throws Exception {
        assertEquals("webclient.ipsla.admin.samename", check("WANMonitor", "CollectorName", "voip-v"));
        assertEquals("", check("WANMonitor", "CollectorName", "fresh"));
        assertEquals("webclient.ipsla.admin.Tos", check("WANMonitor", "Tos", "300"));
        assertEquals("", check("WANMonitor", "Tos", "7"));
        // A poll interval of 60 with a timeout of 90 is refused because the timeout is larger.
        assertEquals("webclient.ipsla.admin.greaterTimeout", check("WANMonitor", "Pollinterval", "60", "timeout=90"));
        assertEquals("webclient.ipsla.admin.destport", check("VoIPMonitor", "DstnPort", "40000"));
        assertEquals("ipsla.srcport.occupied", check("VoIPMonitor", "DstnPort", "17010", "Source=vsrc"));
        assertEquals("", check("VoIPMonitor", "DstnPort", "17011", "Source=vsrc"));
        assertEquals("webclient.ipsla.admin.lessthanupp", check("VoIPMonitor", "warningMos", "4.5", "upperfieldvalue=4"));
        assertEquals("webclient.ipsla.admin.inrange", check("VoIPMonitor", "errorRtt", "abc"));
    }

    @Test
    public void sourceIsAskedOverSnmpForItsVersionAndCommunities() throws Exception {
        // The agent reports a 12.1 release, so the source is answered with a version warning
        // marked lower.
        assertEquals("webclient.ipsla.admin.verwar|srcVersion=lower", check("WANMonitor", "Source", "vsrc"));
        assertEquals("", check("WANMonitor", "writeCommunity", "private", "Source=vsrc"));
        assertEquals("webclient.ipsla.admin.selrouter", check("WANMonitor", "Source", "none"));
        assertEquals("webclient.ipsla.admin.srcComm", check("WANMonitor", "readCommunity", "wrong", "Source=vsrc"));
    }

    @Test
    public void aSourceOfANewerMajorReleaseIsNotTooOld() throws Exception {
        // A 15.0 release passes for both monitor types. The finally block puts back the 12.1
        // description that the other tests expect.
        router.values.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("Cisco IOS Software, C2900 Software, Version 15.0(1)M, RELEASE"));
        try {
            assertEquals("", check("WANMonitor", "Source", "vsrc"));
            assertEquals("", check("VoIPMonitor", "Source", "vsrc"));
        } finally {
            router.values.put(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("Cisco IOS Software, C2800 Software, Version 12.1(5)T, RELEASE"));
        }
    }

    @Test
    public void troubleshootingAnswersLicenceCommunityAndMonitor() throws Exception {
        // Operation 77 is reported as not existing, so the monitor row is critical while the read
        // community row is clear.
        String answer = admin.get("/admin/IPSLAFormValidation.do?action=troubleshoot&monitorType=VoIPMonitor&srcName=vsrc&operationId=77"
                + "&echoOperId=77&probeId=8101").body.replaceAll("\\s+", " ");
        assertTrue(answer.contains("critical</td><td>licence"));
        assertTrue(answer.contains("clear</td><td>webclient.ipsla.readcommunity.success"));
        assertTrue(answer.contains("critical</td><td>webclient.ipsla.monitor.notexists"));
        assertTrue(answer.contains("vsrc 77 8101</td><td>2025-12-17"));
    }
}
