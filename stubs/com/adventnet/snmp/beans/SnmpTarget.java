/*
 * Stand-in for the SNMP library's target bean: one agent (host, port, version, community or v3
 * user) and the OIDs to ask; its requests go through snmp4j. getErrorCode() is -1 after a
 * request that succeeded. All targets share one snmp4j session (one UDP socket and one USM for the
 * v3 users).
 */
package com.adventnet.snmp.beans;

import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.snmp4j.AbstractTarget;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.ScopedPDU;
import org.snmp4j.Snmp;
import org.snmp4j.Target;
import org.snmp4j.UserTarget;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

public class SnmpTarget {

    private String targetHost = "localhost";
    private int targetPort = 161;
    private String community = "public";
    private String writeCommunity = "private";
    private int timeout = 5;
    private int retries = 0;
    private int snmpVersion = 0;
    private int maxRepetitions = 50;
    private int nonRepeaters = 0;
    private String principal;
    private String contextName = "";
    private String contextID = "";
    private String authPassword;
    private int authProtocol;
    private String privPassword;
    private int privProtocol;
    private SnmpOID[] snmpOIDList = new SnmpOID[0];
    private final MibOperations mibOperations = new MibOperations();
    private int errorCode = -1;
    private String errorString = "";

    public String getTargetHost() {
        return targetHost;
    }

    public void setTargetHost(String targetHost) {
        this.targetHost = targetHost;
    }

    public int getTargetPort() {
        return targetPort;
    }

    public void setTargetPort(int targetPort) {
        this.targetPort = targetPort;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getWriteCommunity() {
        return writeCommunity;
    }

    public void setWriteCommunity(String writeCommunity) {
        this.writeCommunity = writeCommunity;
    }

    /** Seconds. */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    /** 0 v1, 1 v2c, 3 v3. */
    public int getSnmpVersion() {
        return snmpVersion;
    }

    public void setSnmpVersion(int snmpVersion) {
        this.snmpVersion = snmpVersion;
    }

    public int getMaxRepetitions() {
        return maxRepetitions;
    }

    public void setMaxRepetitions(int maxRepetitions) {
        this.maxRepetitions = maxRepetitions;
    }

    public int getNonRepeaters() {
        return nonRepeaters;
    }

    public void setNonRepeaters(int nonRepeaters) {
        this.nonRepeaters = nonRepeaters;
    }

    /** The v3 user name; the security settings belong to the user, so another user starts from no auth and no privacy. */
    public void setPrincipal(String principal) {
        if (!Objects.equals(principal, this.principal)) {
            authPassword = privPassword = null;
            authProtocol = privProtocol = 0;
        }
        this.principal = principal;
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(String contextName) {
        this.contextName = contextName;
    }

    public String getContextID() {
        return contextID;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    /** 21 MD5, 22 SHA. */
    public void setAuthProtocol(int authProtocol) {
        this.authProtocol = authProtocol;
    }

    public void setPrivPassword(String privPassword) {
        this.privPassword = privPassword;
    }

    /** 50 DES, 49 AES-128. */
    public void setPrivProtocol(int privProtocol) {
        this.privProtocol = privProtocol;
    }

    public void setSnmpOID(SnmpOID oid) {
        snmpOIDList = new SnmpOID[] {oid};
    }

    public void setSnmpOIDList(SnmpOID[] oids) {
        snmpOIDList = oids;
    }

    /** Sets the OID to ask, by number or label. */
    public void setObjectID(String oid) {
        setSnmpOID(mibOperations.getSnmpOID(oid));
    }

    public MibOperations getMibOperations() {
        return mibOperations;
    }

    /** Loads the MIB file path into this target's MIB operations. */
    public void loadMibs(String path) {
        // In this stub a failed load is only written to errorString, and errorCode is left as it
        // was. The library's SnmpTarget.loadMibs instead throws the failure to its caller.
        try {
            mibOperations.loadMibModule(path);
        } catch (Exception e) {
            errorString = "Cannot load the MIB " + path + ": " + e.getMessage();
        }
    }

    /** -1 after a request that succeeded, else the error's code. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorString() {
        return errorString;
    }

    /** Discovers the v3 agent and adds the user; -3 if the user is known already, >= 0 if added. */
    public int create_v3_tables() {
        try {
            byte[] engineID = snmp().discoverAuthoritativeEngineID(address(), timeout * 1000L);
            if (engineID == null) {
                return fail(51, "SNMPv3 discovery of " + targetHost + ":" + targetPort + " got no answer", -1);
            }
            contextID = new OctetString(engineID).toHexString();
            if (usm.getUser(new OctetString(engineID), new OctetString(principal)) != null) {
                errorCode = -1;
                return -3;
            }
            addUser(engineID);
            return request(PDU.GET, new OID[] {SnmpConstants.sysUpTime}) == null ? -1 : 0;
        } catch (IOException e) {
            return fail(51, e.getMessage(), -1);
        }
    }

    /** Updates the known v3 user with the current settings. */
    public void manage_v3_tables() {
        byte[] engineID = OctetString.fromHexString(contextID).getValue();
        usm.removeAllUsers(new OctetString(principal), new OctetString(engineID));
        addUser(engineID);
        request(PDU.GET, new OID[] {SnmpConstants.sysUpTime});
    }

    /** The value of the first OID as text, or null on failure. */
    public String snmpGet() {
        SnmpVarBind varBind = snmpGetVariableBinding();
        return varBind == null ? null : String.valueOf(varBind.getVariable());
    }

    /** GET of the first OID, or null on failure. */
    public SnmpVarBind snmpGetVariableBinding() {
        return first(PDU.GET);
    }

    /** GETNEXT of the first OID, or null on failure. */
    public SnmpVarBind snmpGetNextVariableBinding() {
        return first(PDU.GETNEXT);
    }

    /** Walks the columns (the OIDs) row by row: one array per row, or null on failure. */
    public SnmpVarBind[][] snmpGetAllVariableBindings() {
        try {
            OID[] columns = oids();
            DefaultPDUFactory factory = new DefaultPDUFactory(snmpVersion == 0 ? PDU.GETNEXT : PDU.GETBULK);
            factory.setMaxRepetitions(maxRepetitions);
            factory.setContextName(new OctetString(contextName == null ? "" : contextName));
            List<TableEvent> events = new TableUtils(snmp(), factory).getTable(target(), columns, null, null);
            List<SnmpVarBind[]> rows = new ArrayList<SnmpVarBind[]>();
            for (TableEvent event : events) {
                if (event.isError()) {
                    return rows.isEmpty() ? (SnmpVarBind[][]) fail(1, event.getErrorMessage(), null) : rows.toArray(new SnmpVarBind[0][]);
                }
                SnmpVarBind[] row = new SnmpVarBind[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    VariableBinding cell = event.getColumns()[i];
                    row[i] = cell != null ? varBind(cell)
                            : new SnmpVarBind(oid(new OID(columns[i]).append(event.getIndex())), new SnmpVar((byte) 5, ""));
                }
                rows.add(row);
            }
            errorCode = -1;
            return rows.toArray(new SnmpVarBind[0][]);
        } catch (IOException e) {
            return (SnmpVarBind[][]) fail(1, e.getMessage(), null);
        }
    }

    /** GETBULK of the OIDs (nonRepeaters, maxRepetitions): [oid][repetition], or null on failure. */
    public SnmpVarBind[][] snmpGetBulkVariableBindings() {
        PDU response = request(PDU.GETBULK, oids());
        if (response == null) {
            return null;
        }
        int n = Math.min(nonRepeaters, snmpOIDList.length);
        int m = snmpOIDList.length - n;
        List<? extends VariableBinding> vbs = response.getVariableBindings();
        SnmpVarBind[][] result = new SnmpVarBind[snmpOIDList.length][];
        for (int i = 0; i < snmpOIDList.length; i++) {
            List<SnmpVarBind> column = new ArrayList<SnmpVarBind>();
            for (int j = i; j < vbs.size() && (i >= n || j == i); j += m) {
                column.add(varBind(vbs.get(j)));
            }
            result[i] = column.toArray(new SnmpVarBind[0]);
        }
        return result;
    }

    /** SET of the first OID to value (typed by its MIB node); the value set as text, or null on failure. */
    public String snmpSet(String value) {
        MibNode node = mibOperations.getMibNode(snmpOIDList[0]);
        int type = node == null || node.getSyntax() == null ? 4 : node.getSyntax().getType();
        Variable variable;
        try {
            switch (type) {
            case 2: variable = new Integer32(Integer.parseInt(value.trim())); break;
            case 6: variable = new OID(value.trim().startsWith(".") ? value.trim().substring(1) : value.trim()); break;
            case 64: variable = new IpAddress(value.trim()); break;
            case 65: variable = new Counter32(Long.parseLong(value.trim())); break;
            case 66: variable = new Gauge32(Long.parseLong(value.trim())); break;
            case 67: variable = new TimeTicks(Long.parseLong(value.trim())); break;
            case 70: variable = new Counter64(Long.parseLong(value.trim())); break;
            default: variable = new OctetString(value);
            }
        } catch (RuntimeException e) {
            return (String) fail(7, "The value " + value + " does not fit the object's syntax", null);
        }
        PDU pdu = pdu(PDU.SET);
        pdu.add(new VariableBinding(oids()[0], variable));
        PDU response = send(pdu, true);
        return response == null ? null : String.valueOf(varBind(response.get(0)).getVariable());
    }

    private static Snmp session;
    private static USM usm;

    /** The SNMP session all targets share (one UDP socket, one USM). */
    private static synchronized Snmp snmp() throws IOException {
        if (session == null) {
            SecurityProtocols.getInstance().addDefaultProtocols();
            SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthMD5());
            SecurityProtocols.getInstance().addAuthenticationProtocol(new AuthSHA());
            usm = new USM(SecurityProtocols.getInstance(), new OctetString(MPv3.createLocalEngineID()), 0);
            MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
            dispatcher.addMessageProcessingModel(new MPv1());
            dispatcher.addMessageProcessingModel(new MPv2c());
            dispatcher.addMessageProcessingModel(new MPv3(usm));
            session = new Snmp(dispatcher, new DefaultUdpTransportMapping());
            session.listen();
        }
        return session;
    }

    private void addUser(byte[] engineID) {
        OID auth = authPassword == null || authPassword.length() == 0 ? null : authProtocol == 22 ? AuthSHA.ID : AuthMD5.ID;
        OID priv = auth == null || privPassword == null || privPassword.length() == 0 ? null
                : privProtocol == 49 ? PrivAES128.ID : PrivDES.ID;
        usm.addUser(new OctetString(principal), new OctetString(engineID), new UsmUser(new OctetString(principal), auth,
                auth == null ? null : new OctetString(authPassword), priv, priv == null ? null : new OctetString(privPassword)));
    }

    private UdpAddress address() throws IOException {
        return new UdpAddress(InetAddress.getByName(targetHost), targetPort);
    }

    private Target<UdpAddress> target() throws IOException {
        AbstractTarget<UdpAddress> target;
        if (snmpVersion == 3) {
            UserTarget<UdpAddress> userTarget = new UserTarget<UdpAddress>();
            userTarget.setSecurityName(new OctetString(principal == null ? "" : principal));
            boolean auth = authPassword != null && authPassword.length() > 0;
            userTarget.setSecurityLevel(!auth ? SecurityLevel.NOAUTH_NOPRIV
                    : privPassword != null && privPassword.length() > 0 ? SecurityLevel.AUTH_PRIV : SecurityLevel.AUTH_NOPRIV);
            target = userTarget;
        } else {
            target = new CommunityTarget<UdpAddress>();
            ((CommunityTarget<UdpAddress>) target).setCommunity(new OctetString(community));
        }
        target.setVersion(snmpVersion == 3 ? SnmpConstants.version3 : snmpVersion == 1 ? SnmpConstants.version2c
                : SnmpConstants.version1);
        target.setAddress(address());
        target.setTimeout(timeout * 1000L);
        target.setRetries(retries);
        return target;
    }

    private PDU pdu(int type) {
        PDU pdu = snmpVersion == 3 ? new ScopedPDU() : new PDU();
        if (snmpVersion == 3) {
            ((ScopedPDU) pdu).setContextName(new OctetString(contextName == null ? "" : contextName));
        }
        pdu.setType(type);
        if (type == PDU.GETBULK) {
            pdu.setNonRepeaters(nonRepeaters);
            pdu.setMaxRepetitions(maxRepetitions);
        }
        return pdu;
    }

    private OID[] oids() {
        OID[] oids = new OID[snmpOIDList.length];
        for (int i = 0; i < oids.length; i++) {
            oids[i] = new OID(snmpOIDList[i] == null || snmpOIDList[i].toValue() == null ? new int[0] : snmpOIDList[i].toValue());
        }
        return oids;
    }

    private PDU request(int type, OID[] oids) {
        PDU pdu = pdu(type);
        for (int i = 0; i < oids.length; i++) {
            pdu.add(new VariableBinding(oids[i]));
        }
        return send(pdu, false);
    }

    /** Sends pdu; the response, or null with errorCode and errorString set. */
    private PDU send(PDU pdu, boolean write) {
        try {
            String savedCommunity = community;
            if (write) {
                community = writeCommunity;
            }
            Target<UdpAddress> target = target();
            community = savedCommunity;
            PDU response = snmp().send(pdu, target).getResponse();
            if (response == null) {
                // a v3 agent that does not answer counts as failed discovery (51)
                return (PDU) fail(snmpVersion == 3 ? 51 : 1, "The SNMP request to " + targetHost + ":" + targetPort
                        + " got no answer", null);
            }
            if (response.getType() == PDU.REPORT) {
                OID report = response.size() == 0 ? new OID() : response.get(0).getOid();
                int code = report.startsWith(SnmpConstants.usmStatsDecryptionErrors) ? 49
                        : report.startsWith(SnmpConstants.usmStatsNotInTimeWindows) ? 52
                        : report.startsWith(SnmpConstants.usmStatsUnknownEngineIDs) ? 47
                        : report.startsWith(SnmpConstants.usmStatsUnsupportedSecLevels) ? 44 : 48;
                return (PDU) fail(code, "The agent refused the SNMPv3 request: " + report, null);
            }
            if (response.getErrorStatus() != PDU.noError) {
                return (PDU) fail(response.getErrorStatus(), response.getErrorStatusText(), null);
            }
            errorCode = -1;
            errorString = "";
            return response;
        } catch (IOException e) {
            return (PDU) fail(1, e.getMessage(), null);
        }
    }

    private SnmpVarBind first(int type) {
        PDU response = request(type, new OID[] {oids()[0]});
        if (response == null) {
            return null;
        }
        VariableBinding vb = response.get(0);
        if (vb.getVariable().isException()) {
            return (SnmpVarBind) fail(2, vb.getOid() + ": " + vb.getVariable(), null);
        }
        return varBind(vb);
    }

    private static SnmpOID oid(OID oid) {
        return new SnmpOID(oid.getValue());
    }

    private static SnmpVarBind varBind(VariableBinding vb) {
        Variable v = vb.getVariable();
        return new SnmpVarBind(oid(vb.getOid()), new SnmpVar((byte) v.getSyntax(), v instanceof OID ? "." + v : v.toString()));
    }

    private Object fail(int code, String text, Object result) {
        errorCode = code;
        errorString = text == null ? "" : text;
        return result;
    }

    private int fail(int code, String text, int result) {
        fail(code, text, null);
        return result;
    }
}
