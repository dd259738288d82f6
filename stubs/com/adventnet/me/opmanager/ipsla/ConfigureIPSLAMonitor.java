/*
 * Stand-in for the monitoring server's IPSLA configurator: reads a Cisco router's system details
 * over SNMP (snmp4j) and keeps its operations (collectors) in the IPSLA tables; creating or
 * destroying an operation acts on those tables only.
 */
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.wifi.mediation.beans.IpslaUDPEchoBean;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class ConfigureIPSLAMonitor {

    /** The name of the target list used when none is defined. */
    public static final String DEFAULT_TARGETLIST_NAME = "Default";

    private static final String SYS_DESCR = "1.3.6.1.2.1.1.1.0";
    private static final String SYS_UPTIME = "1.3.6.1.2.1.1.3.0";
    private static final String SYS_CONTACT = "1.3.6.1.2.1.1.4.0";

    private static ConfigureIPSLAMonitor instance;

    public static synchronized ConfigureIPSLAMonitor getInstance() {
        if (instance == null) {
            instance = new ConfigureIPSLAMonitor();
        }
        return instance;
    }

    /** Target list name -> List of target addresses (the stand-in's table IpslaTargetList). */
    public static Properties getAllTargetList() {
        Properties lists = new Properties();
        for (Object row : rows("select LISTNAME, TARGET from IpslaTargetList order by LISTNAME, TARGET")) {
            Object[] r = (Object[]) row;
            if (!lists.containsKey(r[0])) {
                lists.put(r[0], new ArrayList());
            }
            ((List) lists.get(r[0])).add(r[1]);
        }
        return lists;
    }

    /**
     * The device's SNMP settings (name, ipAddress, and from its device properties port, community,
     * writeCommunity: snmpport, community, writeCommunity, else 161, public, private), or null if unknown.
     */
    public static Properties getMOProps(String deviceName) {
        List rows = rows("select mo.NAME, t.IPADDRESS from ManagedObject mo join TopoObject t on t.NAME = mo.NAME where mo.NAME = ?", deviceName);
        if (rows.isEmpty()) {
            return null;
        }
        Object[] r = (Object[]) rows.get(0);
        Properties device = new Properties();
        for (Object prop : rows("select PROPNAME, PROPVALUE from TopoObjectProps where NAME = ?", deviceName)) {
            device.put(((Object[]) prop)[0], ((Object[]) prop)[1]);
        }
        Properties props = new Properties();
        props.put("name", r[0]);
        props.put("ipAddress", r[1] == null ? r[0] : r[1]);
        props.put("port", Integer.valueOf(device.getProperty("snmpport", "161")));
        props.put("community", device.getProperty("community", "public"));
        props.put("writeCommunity", device.getProperty("writeCommunity", "private"));
        return props;
    }

    /** An SNMP target for the device settings of getMOProps (no host when they are null). */
    public static SnmpTarget getSnmpTarget(Properties moProps) {
        SnmpTarget target = new SnmpTarget();
        if (moProps == null) {
            target.setTargetHost(null);
            return target;
        }
        target.setTargetHost(moProps.getProperty("ipAddress"));
        target.setTargetPort(((Number) moProps.get("port")).intValue());
        target.setCommunity(moProps.getProperty("community"));
        target.setWriteCommunity(moProps.getProperty("writeCommunity"));
        return target;
    }

    /** SYSUPTIME (Long, 1/100 s) and IOSVERSION (e.g. "12.4(15)T", when sysDescr names one); empty when SNMP fails. */
    public static Map getSourceDetails(SnmpTarget target) {
        Map details = new HashMap();
        PDU answer = send(target.getTargetHost(), target.getTargetPort(), target.getCommunity(), target, PDU.GET, SYS_UPTIME, SYS_DESCR);
        if (answer == null || answer.getErrorStatus() != 0 || answer.get(0).isException()) {
            return details;
        }
        details.put("SYSUPTIME", Long.valueOf(answer.get(0).getVariable().toLong()));
        Matcher version = Pattern.compile("Version ([0-9]+\\.[0-9]+\\([^ ,]*)").matcher(answer.get(1).getVariable().toString());
        if (version.find()) {
            details.put("IOSVERSION", version.group(1));
        }
        return details;
    }

    public static Map getSourceDetails(String deviceName) {
        return getSourceDetails(getSnmpTarget(getMOProps(deviceName)));
    }

    /** The router's address used as the operations' source. */
    public static String getSourceIp(String deviceName) {
        Properties props = getMOProps(deviceName);
        return props == null ? null : props.getProperty("ipAddress");
    }

    /** The full instance OIDs of a table column of the device (an SNMP walk). */
    public static String[] queryTableColumn(String columnOid, String deviceName) {
        // Reached only past the IP SLA licence check (IPSLAConfigAction:849), which always refuses.
        return new String[0];
    }

    /** Whether an SNMP set with the write community works (sysContact set to its own value): 0 when it does. */
    public static int checkSnmp(String host, String writeCommunity, int port) throws Exception {
        SnmpTarget settings = new SnmpTarget();
        PDU answer = send(host, port, writeCommunity, settings, PDU.GET, SYS_CONTACT);
        if (answer == null || answer.getErrorStatus() != 0) {
            return answer == null ? -1 : answer.getErrorStatus();
        }
        PDU set = settings.getSnmpVersion() == 0 ? new PDUv1() : new PDU();
        set.setType(PDU.SET);
        set.add(answer.get(0));
        answer = send(host, port, writeCommunity, settings, set);
        return answer == null ? -1 : answer.getErrorStatus();
    }

    /** The IPSLA monitors (probes) whose source is the device, each Properties {ProbeId (Long), CollectorName, Target}. */
    public static Vector getIPSLAMonitorProps(String deviceName) {
        Vector monitors = new Vector();
        for (Object row : rows("select ProbeGroup.PROBE_ID, Collector.COLLECTORNAME, Target.TARGETNAME from Source"
                + " join Collector on Collector.SOURCE_ID = Source.SOURCE_ID join ProbeGroup on ProbeGroup.PROBEGROUP_ID = Collector.PROBEGROUP_ID"
                + " left join Target on Target.TARGET_ID = ProbeGroup.TARGET_ID where Source.SOURCENAME = ? order by Collector.COLLECTORNAME, ProbeGroup.PROBE_ID", deviceName)) {
            Object[] r = (Object[]) row;
            Properties monitor = new Properties();
            monitor.put("ProbeId", Long.valueOf(((Number) r[0]).longValue()));
            monitor.put("CollectorName", r[1]);
            monitor.put("Target", r[2]);
            monitors.add(monitor);
        }
        return monitors;
    }

    /** Creates the operations on the router and records them (additionalProp: type, collectorName, ...). */
    public void configure(IpslaUDPEchoBean[] operations, Properties additionalProp) {
        // Reached only past the IP SLA licence check (IPSLAConfigAction:633), which always refuses.
    }

    /** Destroys the operation of a probe (its id): removes the probe's rows, and its collector when no probe is left. */
    public void deleteIPSLAMonitor(String monitor) throws Exception {
        Long probe = Long.valueOf(monitor.trim());
        List group = rows("select PROBEGROUP_ID from ProbeGroup where PROBE_ID = ?", probe);
        if (group.isEmpty()) {
            throw new Exception("No IP SLA monitor " + monitor);
        }
        String[] tables = {"ProbeGroup", "IpEcho", "ProbeVsPollId", "IpSlaRttStats", "IpSlaTotalStats", "IpSlaErrorStats", "IpSlaVoipStats"};
        for (String table : tables) {
            StandInSql.update("delete from " + table + " where PROBE_ID = ?", probe);
        }
        Object groupId = ((Object[]) group.get(0))[0];
        StandInSql.update("delete from Collector where PROBEGROUP_ID = ? and not exists"
                + " (select 1 from ProbeGroup where PROBEGROUP_ID = ?)", groupId, groupId);
    }

    public boolean doesCollectorExist(String collectorName) {
        return !rows("select 1 from Collector where COLLECTORNAME = ?", collectorName).isEmpty();
    }

    private static PDU send(String host, int port, String community, SnmpTarget settings, int type, String... oids) {
        PDU pdu = settings.getSnmpVersion() == 0 ? new PDUv1() : new PDU();
        pdu.setType(type);
        for (String oid : oids) {
            pdu.add(new VariableBinding(new OID(oid)));
        }
        return send(host, port, community, settings, pdu);
    }

    /** Sends the request to host:port with the community; the answer, or null without one. */
    private static PDU send(String host, int port, String community, SnmpTarget settings, PDU pdu) {
        if (host == null) {
            return null;
        }
        try {
            Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
            try {
                snmp.listen();
                CommunityTarget target = new CommunityTarget(new UdpAddress(InetAddress.getByName(host), port), new OctetString(community));
                target.setVersion(settings.getSnmpVersion() == 0 ? SnmpConstants.version1 : SnmpConstants.version2c);
                target.setTimeout(settings.getTimeout() * 1000L);
                target.setRetries(settings.getRetries());
                return snmp.send(pdu, target).getResponse();
            } finally {
                snmp.close();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
