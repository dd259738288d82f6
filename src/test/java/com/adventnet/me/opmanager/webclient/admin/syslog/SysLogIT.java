/*
 * Integration tests for /admin/ShowSYSLogRules.do, whose method parameter selects the operation.
 * The operations add, check, modify and delete syslog alert rules, choose and check the UDP ports
 * the server listens on, and feed a packet viewer. Rules are checked in SYSLOGRULESLIST and
 * SYSLOGREARMRULES, where facility and severity names are stored as numbers. The viewer test sends
 * real UDP datagrams from two loopback source addresses and reads them back by request id.
 */
package com.adventnet.me.opmanager.webclient.admin.syslog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.adventnet.me.opmanager.webclient.admin.AdminWebApp;
import com.adventnet.me.opmanager.webclient.admin.AdminWebApp.Client;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

public class SysLogIT {

    private static final String RULES = "/admin/ShowSYSLogRules.do";

    private final Client admin = new Client("admin", "admin");

    @BeforeClass
    public static void start() throws Exception {
        AdminWebApp.start();
    }

    /**
     * Binding port 0 lets the OS pick a free port. The socket is closed on return, so the server
     * can bind that port.
     */
    private static int freeUdpPort() throws Exception {
        try (DatagramSocket s = new DatagramSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Each line goes as one UDP datagram from the given local address to the loopback port. The
     * pause lets the server receive the datagrams before the test reads the viewer.
     */
    private static void send(String from, int port, String... lines) throws Exception {
        try (DatagramSocket s = new DatagramSocket(new InetSocketAddress(from, 0))) {
            for (String line : lines) {
                byte[] data = line.getBytes(StandardCharsets.UTF_8);
                s.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
            }
        }
        Thread.sleep(300);
    }

    private String ruleId(String name) throws Exception {
        return AdminWebApp.query("SELECT RULEID FROM SYSLOGRULESLIST WHERE RULENAME = ?", name).get(0).get(0);
    }

    @Test
    public void rulesAreAddedCheckedModifiedAndDeleted() throws Exception {
        String form = admin.get(RULES + "?method=addRule&operation=add").body;
        assertTrue(form.contains("<option value=\"local7\">") && form.contains("value=\"$Message\""));
        // This rule has a rearm part. The next rule sends SelectRearmFacility, which stores no
        // rearm row.
        admin.post(RULES, "method", "saveData", "operation", "add", "rulename", "Disk errors", "description", "disks",
                "facilityName", "kernel", "severitylist", "Error", "severitylist", "Critical", "matchstring", "disk",
                "alertseverity", "Trouble", "alarmMessage", "$Message", "consecutivetime", "2", "timeinterval", "60",
                "rearmFacilityName", "kernel", "rearmseveritylist", "Notice", "rearmmatchstring", "disk ok");
        String list = admin.post(RULES, "method", "saveData", "operation", "add", "rulename", "Auth failures",
                "facilityName", "Any", "severitylist", "Warning", "alertseverity", "Critical",
                "rearmFacilityName", "SelectRearmFacility").body;
        assertTrue(list.contains("Disk errors") && list.contains("Auth failures"));
        String id = ruleId("Disk errors");
        // Names become numbers: facility kernel is 0, Error and Critical become 3,2 in the order
        // sent, and alert severity Trouble is 2.
        assertEquals("[[0, 2, 3,2, 60]]", AdminWebApp.query("SELECT FACILITYID, ALERTSEVERITY, SEVERITYLIST, TIMEINTERVAL"
                + " FROM SYSLOGRULESLIST WHERE RULEID = ?", id).toString());
        // The rearm facility kernel is 0, and Notice is severity 5.
        assertEquals("[[0, 5, disk ok]]", AdminWebApp.query("SELECT REARMFACILITYID, REARMSEVERITYLIST, REARMMATCHSTRING"
                + " FROM SYSLOGREARMRULES WHERE RULEID = ?", id).toString());
        assertTrue(AdminWebApp.query("SELECT 1 FROM SYSLOGREARMRULES WHERE RULEID = ?", ruleId("Auth failures")).isEmpty());

        // checkRuleName reports a clash unless the matching rule is the one with the given ruleid,
        // so a rule may keep its own name when it is modified.
        assertTrue(admin.get(RULES + "?method=checkRuleName&rulename=Disk+errors&ruleid=").body
                .contains("<Name>Rule Name already exists</Name>"));
        assertTrue(admin.get(RULES + "?method=checkRuleName&rulename=Disk+errors&ruleid=" + id).body
                .contains("<Name>NotExist</Name>"));
        assertTrue(admin.get(RULES + "?method=checkRuleName&rulename=Other&ruleid=").body.contains("<Name>NotExist</Name>"));

        String modify = admin.get(RULES + "?method=modifyRule&operation=modify&ruleid=" + id).body;
        assertTrue(modify.contains("value=\"Disk errors\"") && modify.contains("value=\"Error\" checked")
                && modify.contains("value=\"Notice\" checked") && modify.contains("<option value=\"Trouble\" selected"));
        // Modifying with SelectRearmFacility drops the existing rearm row. Facility mail is 2,
        // Alert is severity 1, and alert severity Attention is 3.
        admin.post(RULES, "method", "saveData", "operation", "modify", "ruleid", id, "rulename", "Disk errors",
                "facilityName", "mail", "severitylist", "Alert", "alertseverity", "Attention",
                "rearmFacilityName", "SelectRearmFacility");
        assertEquals("[[2, 3, 1]]", AdminWebApp.query("SELECT FACILITYID, ALERTSEVERITY, SEVERITYLIST FROM SYSLOGRULESLIST"
                + " WHERE RULEID = ?", id).toString());
        assertTrue(AdminWebApp.query("SELECT 1 FROM SYSLOGREARMRULES WHERE RULEID = ?", id).isEmpty());

        // The delete answers with the rule list, which no longer names the rule.
        assertFalse(admin.get(RULES + "?method=deleteRule&ruleid=" + id).body.contains("Disk errors"));
        assertTrue(AdminWebApp.query("SELECT 1 FROM SYSLOGRULESLIST WHERE RULEID = ?", id).isEmpty());
    }

    @Test
    public void portsAreShownSetAndChecked() throws Exception {
        int port = freeUdpPort();
        int busy;
        // The first port is free, and this socket holds the second, so the server can listen only
        // on the first.
        try (DatagramSocket taken = new DatagramSocket(0)) {
            busy = taken.getLocalPort();
            assertEquals(port + " - Listening, " + busy + " - Not listening",
                    admin.get(RULES + "?method=portCheck&SysLogPort=" + port + "," + busy).body);
        }
        // The checked ports are stored in ascending order, whatever order they were sent in.
        String stored = Math.min(port, busy) + "," + Math.max(port, busy);
        assertEquals(stored, admin.get(RULES + "?method=portConfig").body);
        assertTrue(admin.get(RULES + "?method=showPage").body.contains(port + " - Listening"));
        // A list with a non-numeric entry leaves the stored ports unchanged.
        admin.get(RULES + "?method=portCheck&SysLogPort=" + port + ",abc");
        assertEquals(stored, admin.get(RULES + "?method=portConfig").body);
    }

    @Test
    public void viewerShowsReceivedPacketsFilteredBySource() throws Exception {
        int port = freeUdpPort();
        admin.get(RULES + "?method=portCheck&SysLogPort=" + port);
        String viewer = admin.get(RULES + "?method=showViewer").body;
        // The viewer page puts its request id in a script variable, and the regex takes it out.
        String id = viewer.replaceAll("(?s).*var requestid = \"(\\d+)\".*", "$1");
        String query = RULES + "?requestid=" + id + "&port=&source=";
        admin.get(query + "&method=getInitialPackets");
        // Before any packet arrives, getPackets returns the receiving message.
        assertTrue(admin.get(query + "&method=getPackets").body.contains("<message>webclient.admin.syslogrules.receivingmessage"));

        // <11> is a syslog priority: facility 1 times 8 plus severity 3. The line with no priority
        // is shown whole.
        send("127.0.0.1", port, "<11>disk sda failed", "plain line");
        send("127.0.0.2", port, "<13>hello from two");
        String packets = admin.get(query + "&method=getPackets").body;
        // Newer packets come first.
        assertTrue(packets.indexOf("hello from two") < packets.indexOf("disk sda failed"));
        assertTrue(packets.contains("<source>127.0.0.1</source><port>" + port + "</port><facility>1</facility>"
                + "<severity>3</severity><message>disk sda failed</message>"));
        assertTrue(packets.contains("<message>plain line</message>"));

        String filtered = RULES + "?requestid=" + id + "&port=" + port + "&source=127.0.0.2&method=getPackets";
        // Filters by port and by source 127.0.0.2. The applyFilter request returns no packets, so
        // earlier ones are not shown again.
        assertFalse(admin.get(filtered + "&applyFilter=ApplyFilter").body.contains("<packet>"));
        send("127.0.0.1", port, "<11>from one");
        send("127.0.0.2", port, "<13>from two");
        packets = admin.get(filtered).body;
        assertTrue(packets.contains("from two") && !packets.contains("from one"));

        admin.get(RULES + "?method=removeRequestId&requestid=" + id);
        send("127.0.0.2", port, "<13>after close");
        // Once the request id is removed, packets sent afterwards no longer reach it.
        assertFalse(admin.get(RULES + "?requestid=" + id + "&method=getInitialPackets").body.contains("<packet>"));
    }
}
