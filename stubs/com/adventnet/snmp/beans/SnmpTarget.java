/*
 * Stand-in for the SNMP library's target bean: one agent (host, port, version, community or v3
 * user) and the OIDs to ask; its requests go through snmp4j. getErrorCode() is -1 after a
 * request that succeeded.
 */
package com.adventnet.snmp.beans;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVarBind;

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

    /** The v3 user name. */
    public void setPrincipal(String principal) {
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
        // PENDING: discover the agent's engine and add the USM user (principal, auth/priv
        // protocol and passwords) with snmp4j; -3 if known already, else >= 0, and set errorCode
        // (-1 ok; 51 discovery failed, 52/46 time sync, 48 auth, 49 priv, 47 engine id,
        // 44 security level) (MibBrowserHandler:236, QueryDeviceAction:66).
        errorCode = 51;
        errorString = "SNMPv3 discovery of " + targetHost + " failed";
        return -1;
    }

    /** Updates the known v3 user with the current settings. */
    public void manage_v3_tables() {
        // PENDING: replace the USM user with the current settings (MibBrowserHandler:239,
        // QueryDeviceAction:70).
    }

    /** The value of the first OID as text, or null on failure. */
    public String snmpGet() {
        SnmpVarBind varBind = snmpGetVariableBinding();
        return varBind == null ? null : String.valueOf(varBind.getVariable());
    }

    /** GET of the first OID, or null on failure. */
    public SnmpVarBind snmpGetVariableBinding() {
        // PENDING: SNMP GET of snmpOIDList[0] through snmp4j with the target's settings; set
        // errorCode/errorString (MibBrowserHandler:423,431, IPSLAFormValidation:85,
        // QueryDeviceAction:127 via snmpGet).
        return failed("get");
    }

    /** GETNEXT of the first OID, or null on failure. */
    public SnmpVarBind snmpGetNextVariableBinding() {
        // PENDING: SNMP GETNEXT of snmpOIDList[0] through snmp4j (MibBrowserHandler:496-505).
        return failed("getnext");
    }

    /** Walks the columns (the OIDs) row by row: one array per row, or null on failure. */
    public SnmpVarBind[][] snmpGetAllVariableBindings() {
        // PENDING: walk snmpOIDList with snmp4j (TableUtils) into rows of varbinds
        // (MibBrowserHandler:440,442,645).
        failed("walk");
        return null;
    }

    /** GETBULK of the OIDs (nonRepeaters, maxRepetitions): [oid][repetition], or null on failure. */
    public SnmpVarBind[][] snmpGetBulkVariableBindings() {
        // PENDING: SNMP GETBULK through snmp4j (MibBrowserHandler:542).
        failed("getbulk");
        return null;
    }

    /** SET of the first OID to value (typed by its MIB node); the value set as text, or null on failure. */
    public String snmpSet(String value) {
        // PENDING: SNMP SET with the write community through snmp4j, the value typed by the MIB
        // node's syntax (MibBrowserHandler:580-590).
        failed("set");
        return null;
    }

    private SnmpVarBind failed(String request) {
        errorCode = 1;
        errorString = "The SNMP " + request + " request to " + targetHost + " got no answer";
        return null;
    }
}
