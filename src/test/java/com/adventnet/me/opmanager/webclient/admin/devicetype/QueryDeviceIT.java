package com.adventnet.me.opmanager.webclient.admin.devicetype;

import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;
import com.adventnet.me.opmanager.webclient.admin.mibbrowser.SnmpAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.TimeTicks;

/** The sysObjectID query over SNMP (QueryDeviceAction) and the XML helpers of the template form. */
public class QueryDeviceIT {

    private static SnmpAgent agent;

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        Templates.home();
        agent = new SnmpAgent();
        // The page shows this ID with a leading dot, as the asserts below expect.
        agent.values.put(new OID("1.3.6.1.2.1.1.2.0"), new OID("1.3.6.1.4.1.92.7.1"));
        agent.values.put(new OID("1.3.6.1.2.1.1.3.0"), new TimeTicks(100));
        Templates.device(7201, "qd-sw", "Unknown", "Switch", null);
        Templates.device(7202, "qd-srv", "QD Server", "Server", null);
    }

    @AfterClass
    public static void stop() throws Exception {
        agent.close();
    }

    /**
     * The default pairs come first and the extra pairs are appended, not merged, so a key such as
     * snmpversion is posted twice when a caller overrides it.
     */
    private String query(String... more) throws Exception {
        String[] params = {"devicename", "127.0.0.1", "port", String.valueOf(agent.port), "community", "public", "snmpversion", "snmpv1v2"};
        String[] all = new String[params.length + more.length];
        System.arraycopy(params, 0, all, 0, params.length);
        System.arraycopy(more, 0, all, params.length, more.length);
        return admin.post("/admin/QueryDevice.do", all).body;
    }

    @Test
    public void sysObjectIdIsReadOverSnmpAndCheckedAgainstTemplates() throws Exception {
        assertTrue(admin.get("/webclient/admin/jsp/DeviceQuery.jsp").body.contains("action=\"/admin/QueryDevice.do\""));
        assertTrue(query().contains("<b id=\"sysoid\">.1.3.6.1.4.1.92.7.1</b>"));
        // Posting sysoid turns the reply into XML, and before any template has this ID, present is
        // false.
        assertTrue(query("sysoid", "x", "operation", "add").contains("<sysoid>.1.3.6.1.4.1.92.7.1</sysoid><present>false</present>"));
        String id = Templates.add(admin, "QD Owner", ".1.3.6.1.4.1.92.7.1", "Switch", "Unknown");
        assertTrue(query("sysoid", "x", "operation", "add").contains("<present>true</present><devicetype>QD Owner</devicetype>"));
        // The template that owns the ID is not a clash for its own modify, so present is false.
        assertTrue(query("sysoid", "x", "operation", "modify", "typeID", id).contains("<present>false</present>"));
        assertTrue(query("snmpversion", "snmpv3", "username", "v3user", "authprotocol", "SHA", "authpassword", "authpass1",
                "privprotocol", "AES-128", "privpassword", "privpass1").contains(">.1.3.6.1.4.1.92.7.1</b>"));
        assertTrue(admin.get("/admin/QueryDevice.do?showParams=snmpparams").body.contains("name=\"authpassword\""));
    }

    @Test
    public void anAgentThatDoesNotAnswerGivesTheCodesMessage() throws Exception {
        // Without a sysObjectID value the query fails, and both the page and the XML carry the
        // not-reachable key. The finally block puts the value back because the agent is shared and
        // JUnit fixes no test order.
        agent.values.remove(new OID("1.3.6.1.2.1.1.2.0"));
        try {
            assertTrue(query().contains("webclient.admin.devicetype.notreachable"));
            assertTrue(query("sysoid", "x").contains("<error>webclient.admin.devicetype.notreachable</error>"));
        } finally {
            agent.values.put(new OID("1.3.6.1.2.1.1.2.0"), new OID("1.3.6.1.4.1.92.7.1"));
        }
    }

    @Test
    public void templateFormAnswersItsXmlRequests() throws Exception {
        Templates.add(admin, "QD Server", ".1.3.6.1.4.1.92.8", "Server", "Unknown");
        admin.get("/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add");
        // The leading space in the name is ignored, so QD Server is found.
        assertTrue(admin.get("/admin/AddNewDeviceType.do?operation=checkdevicetemplate&devicetype=%20QD%20Server").body
                .contains("<output>true</output>"));
        assertTrue(admin.get("/admin/AddNewDeviceType.do?operation=checkdevicetemplate&devicetype=QD%20None").body
                .contains("<output>false</output>"));
        assertTrue(admin.get("/admin/AddNewDeviceType.do?operation=isoidpresent&oid=.1.3.6.1.4.1.92.8").body
                .contains("<present>true</present><devicetype>QD Server</devicetype>"));
        // With state=true, qd-sw, named in seleceddevices, is left out and qd-srv is listed. With
        // state=false only qd-sw, of type Unknown, comes back, though x names no device.
        String all = admin.get("/admin/AddNewDeviceType.do?operation=showalldevices&state=true&seleceddevices=qd-sw").body;
        assertTrue(all.contains("<name>qd-srv</name>") && !all.contains("<name>qd-sw</name>"));
        String unknown = admin.get("/admin/AddNewDeviceType.do?operation=showalldevices&state=false&seleceddevices=x").body;
        assertTrue(unknown.contains("<name>qd-sw</name>") && !unknown.contains("qd-srv"));
    }
}
