/*
 * Backs a web MIB browser: it parses MIB files into one shared MibOperations, caches the resulting
 * modules by name, and runs SNMP get, get-next, get-bulk, set and table requests against per-host
 * SnmpTarget objects. The module cache, the host-to-target table and the parser are static, so
 * every instance and caller sees the same loaded MIBs and target settings; only the currently
 * browsed module is per instance. A request first passes its Properties to setTargetDetail, which
 * creates or updates the host's target, and then reads the target back with getTarget. Each
 * operation then resolves the "oid" property through the shared parser and adds its output to the
 * "resultstr" (or "tablestr") property of the same Properties, which is returned to the caller.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.nms.fe.sas.SASProxyUtility;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.mibs.MibTC;
import com.adventnet.snmp.mibs.MibTrap;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * Holds a lazily created singleton, but most state is static, so separately constructed instances
 * still share loaded modules and targets; only the module field differs between them.
 */
public class MibBrowserHandler {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static MibBrowserHandler mibBrowserHandler  =  null;
    /**
     * Module currently shown to the user; reloadMib and unLoad replace it, and the node,
     * description and table lookups read it.
     */
    MibModule module;
    static StringBuffer resultstr = new StringBuffer("");
    /**
     * Maps each module name reported by the shared parser to its MibModule; loadMib scans its keys
     * ignoring case to avoid parsing a module twice.
     */
    static Hashtable loadedModulesTable = new Hashtable();
    /**
     * Maps module names to the module-name argument of the loadMib call that last registered them;
     * unLoad refuses names that are not keys here.
     */
    static Hashtable fileandmodulenames = new Hashtable();
    /**
     * Host string to SnmpTarget, filled on first use by reloadMib, setTargetDetail or
     * getTargetDetail and then reused, so settings applied in one request persist into later ones
     * for the same host.
     */
    static Hashtable targets = new Hashtable();
    /**
     * Single parser shared by all loads and by every OID lookup and value formatting in the
     * request methods.
     */
    static MibOperations mibOps = new MibOperations();
    /**
     * Message of the last exception caught in loadMib; it is not reset after a successful load.
     */
    private static String errorMessage = "";

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized MibBrowserHandler getInstance() {
         if(mibBrowserHandler == null){
            mibBrowserHandler = new MibBrowserHandler();
         }
        return mibBrowserHandler;
    }

    /**
     * Returns the cached module when any cached name equals modulename ignoring case, without
     * reading the file; otherwise parses mibfilename and refreshes both caches from everything the
     * parser now holds, returning null when parsing fails or throws.
     */
    public static MibModule loadMib(String mibfilename, String modulename) {
        try {
            if (loadedModulesTable != null  && !(loadedModulesTable.isEmpty())) {
                Enumeration enumeration = loadedModulesTable.keys();
                while (enumeration.hasMoreElements()) {
                    String strName = (String) enumeration.nextElement();
                    // Case-insensitive match, so a request for "rfc1213-mib" returns the module
                    // cached as "RFC1213-MIB".
                    if (strName.equalsIgnoreCase(modulename)) {
                        return (MibModule)loadedModulesTable.get(strName);
                    }
                }
            }
            MibModule mibmodule2 = mibOps.loadMibModule(mibfilename);
            if (mibmodule2 == null) {
                System.err.println("Loading of  Mib Failed");
            }
            // Walks every module the parser holds, not only the one just loaded, so modules from
            // earlier loads are re-put and their fileandmodulenames value is overwritten with this
            // call's modulename.
            Enumeration mibList = mibOps.getMibModules();
            MibModule myModule ;
            while (mibList.hasMoreElements()) {
                myModule = (MibModule) mibList.nextElement();
                loadedModulesTable.put((Object)myModule.getName(), (Object)myModule);
                fileandmodulenames.put((Object)myModule.getName(), (Object)modulename);
            }
            if (mibmodule2 == null) {
                return null;
            }
            return mibmodule2;
        } catch (Exception ex) {
            System.err.println("Exception in MibBean load Mib:" + ex);
            errorMessage="Exception while loading MIB:"+ex.getMessage();
            NmsLogMgr.MISCERR.fail(""+ex, null);
            return null;
       }
    }

    /**
     * Works in two phases per host: the first call for an unknown host only loads the default
     * RFC1213-MIB and registers a fresh target, ignoring parsedmib; later calls load parsedmib
     * from the MIB directory into both the shared parser and the host target's own parser. The
     * result is always a message string for the page.
     */
    public String reloadMib( String hosts, String parsedmib, 
            String loadFromCompiledMibs, String overWriteCMIFile) {
        // Saved so that a failed load can restore the module that was being browsed.
        MibModule tempModule = module;
        String resultvaluestr = new String();
        try {
            if (hosts == null) {
                return NmsUtil.GetString("Remote Address is null");
            }
            // The flags are compared with "true" exactly, so any other text means false; a null
            // flag throws and is turned into the "Exception:" message by the catch. They are set
            // on the shared parser, so they also affect later loads made by other callers.
            if (loadFromCompiledMibs.equals("true")) {
                mibOps.setLoadFromCompiledMibs(true);
            } else {
                mibOps.setLoadFromCompiledMibs(false);
            }
            if (overWriteCMIFile.equals("true")) {
                mibOps.setOverwriteCMI(true);
            } else {
                mibOps.setOverwriteCMI(false);
            }
            // The target is registered only after the default MIB loads, so a failed default load
            // leaves the host unknown and the next call retries the default load.
            if (!targets.containsKey(hosts)) {
                SnmpTarget target = SASProxyUtility.getSnmpTarget();
                target.setTimeout(NmsUtil.SNMP_TIMEOUT);
                module = loadMib( NmsUtil.MIBDIR + "RFC1213-MIB", "RFC1213-MIB");
                if ( module != null) {
                    resultvaluestr = NmsUtil.GetString("Successfully completed parsing default MIB:") + "RFC1213-MIB";
                    targets.put(hosts, target);
                    return resultvaluestr;
                } else {
                    // Restores only a non-null previous module; if none existed, module remains
                    // null after the failure.
                    if(tempModule != null){
                        module = tempModule;
                    }
                    resultvaluestr = NmsUtil.GetString("Error parsing MIB reloadmib :") + parsedmib;
                    return resultvaluestr;
                }
            } else {
                // Rejects names that resolve outside the MIB directory, such as "../x", before
                // anything is parsed.
                if (!isInsideMibDir(parsedmib)) {
                    resultvaluestr = NmsUtil.GetString("Error parsing MIB:") + parsedmib;
                    return resultvaluestr;
                }
                // parsedmib serves as both file name and cache key, so the cache short-cut applies
                // only when the file name equals a loaded module name ignoring case.
                module = loadMib(NmsUtil.MIBDIR + parsedmib, parsedmib);
                if (module != null) {
                    resultvaluestr = NmsUtil.GetString("Loading MIB:") + parsedmib;
                    // The same file is also loaded into the target's own MibOperations; that
                    // result is not checked, so the returned text reflects only the shared load.
                    SnmpTarget t = (SnmpTarget)targets.get(hosts);
                    MibOperations mbO = t.getMibOperations();
                    mbO.loadMibModule(NmsUtil.MIBDIR + parsedmib);
                    return resultvaluestr;
                } else {
                    module = tempModule;
                    // Appends the last exception message recorded by loadMib to explain the
                    // failure.
                    resultvaluestr = NmsUtil.GetString("Error parsing MIB:")+parsedmib+"<BR>"+getErrorMessage();
                    return resultvaluestr;
                }
            }
        } catch (Exception ex) {
            resultvaluestr = "Exception:Reading/Parsing MIB:" + ex.toString();
            NmsLogMgr.MISCERR.fail("MibBean: "+ex, null);
            return resultvaluestr;
        }
    }

    /**
     * Unloads the module named by the "unLoadMib" property and, when that was also "selectedMib",
     * chooses another current module or falls back to reloading RFC1213-MIB. Most returned
     * messages end with a separator line for the page's history view.
     */
    public String unLoad(Properties request1) {
        MibModule mibModule = null; 
        String selectedMib = null;
        String unLoadMib = null;
        try {  
            if (request1.containsKey("unLoadMib")) {
                // String.valueOf never yields null here, so unLoadMib stays null only when the key
                // is absent.
                unLoadMib = String.valueOf(request1.getProperty("unLoadMib"));
            }
            if (request1.containsKey("selectedMib")) {
                selectedMib = request1.getProperty("selectedMib");
            }
            if (unLoadMib == null) {
                return NmsUtil.GetString("Error Selected mib cann't have null value") + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n";
            }
            // Tries the name as given and then upper-cased; for example "rfc1213-mib" is accepted
            // when only "RFC1213-MIB" is a key, and the upper-cased form is used from then on.
            if (fileandmodulenames.containsKey(unLoadMib.toUpperCase()) || fileandmodulenames.containsKey(unLoadMib)) {
                if (!fileandmodulenames.containsKey(unLoadMib)) {
                    unLoadMib = unLoadMib.toUpperCase();
                }
                fileandmodulenames.remove(unLoadMib);
                // When the parser no longer holds the module, only the cache entry under the
                // upper-cased name is removed.
                mibModule = mibOps.getMibModule(unLoadMib);
                if (mibModule != null) {
                    mibOps.unloadMibModule(mibModule);
                    if (loadedModulesTable.containsKey(mibModule.getName())) {
                        loadedModulesTable.remove(mibModule.getName());
                    }
                } else {
                    if (loadedModulesTable.containsKey(unLoadMib.toUpperCase())) {
                        loadedModulesTable.remove(unLoadMib.toUpperCase());
                    }
                }

                if (1 == 1) {
                    // Comparison ignores case, so selectedMib "rfc1213-mib" matches unLoadMib
                    // "RFC1213-MIB".
                    if (unLoadMib.equalsIgnoreCase(selectedMib)) {
                        if (!loadedModulesTable.isEmpty()) {
                            // Assigns module for every key in turn, so the key enumerated last in
                            // the Hashtable's order becomes the current module.
                            Enumeration enumera = loadedModulesTable.keys();
                            while (enumera.hasMoreElements()) {
                                String strName = String.valueOf(enumera.nextElement());
                                module = (MibModule)loadedModulesTable.get(strName);
                            }
                            return NmsUtil.GetString("Successfully unloaded Mib ") + unLoadMib + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n";
                        }
                        String allUnloadedStr = NmsUtil.GetString("All the mib had been unLoaded.Loading Default RFC1213") + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n";
                        // With no modules left, the default MIB is loaded to give the browser
                        // something to show; if that load fails module becomes null.
                        module = loadMib(NmsUtil.MIBDIR + "RFC1213-MIB", "RFC1213-MIB");
                        return allUnloadedStr;
                    } else {
                        // Unloading a module other than the selected one leaves module unchanged.
                        return NmsUtil.GetString("Successfully unloaded Mib ") + unLoadMib;
                    }
                } else {
                    return MessageFormat.format(NmsUtil.GetString("Un Loading {0} of mib failed"), new String[]{unLoadMib}) + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n";
                }
            } else {
                return NmsUtil.GetString("No Match was found in FileNameModule") + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n";
            }
        } catch (Exception ex) {
            // Any runtime failure, for example a null request1, ends here and is returned as a
            // message rather than thrown.
            String exceptionStr = NmsUtil.GetString("Exception:Unloading MIB:") + ex.toString()+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"; 
            NmsLogMgr.MISCERR.fail("From MibBean2: "+ex, null);
            ex.printStackTrace();
            return exceptionStr;
        }
    }

    /**
     * Configures the host's target for SNMPv3 from the properties and runs discovery through
     * create_v3_tables, returning "NoError" on success or a localized failure message chosen from
     * the target's error code.
     */
    public String snmpv3Discovery(Properties prop) {
        boolean alreadyExists = false;
        String discoveryResult = null;
        int errorCode;
        String host = (String) prop.get("host");
        String port = (String) prop.get("port");
        // Applied first so that a target exists for the host and general settings such as
        // community and timeout are in place before the v3 fields below.
        setTargetDetail(host, prop);
        SnmpTarget target1 = getTarget(host);
        System.out.println(" snmpV3Discovery Process is started...");
        String userName = (String) prop.get("userName");
        String contextName = (String) prop.get("contextName");
        String authProtocol = (String) prop.get("authProtocol");
        String privProtocol = (String) prop.get("privProtocol");
        String authPassword = (String) prop.get("authPassword");
        String privPassword = (String) prop.get("privPassword");
        target1.setSnmpVersion(3);
        target1.setTargetHost(host);
        try {
            // An unparsable port returns "Invalid port" before any v3 tables are touched.
            target1.setTargetPort(Integer.parseInt(port));
        } catch (Exception ex) {
            System.out.println(" Invalid port");
            ex.printStackTrace();
            return NmsUtil.GetString("Invalid port");
        }
        target1.setPrincipal(userName);
        target1.setContextName(contextName);
        // keep passwords and communities out of the console output
        Properties loggedProp = (Properties) prop.clone();
        loggedProp.remove("authPassword");
        loggedProp.remove("privPassword");
        loggedProp.remove("community");
        loggedProp.remove("wcommunity");
        System.out.println("Properties .. " + loggedProp.toString());
        // Authentication is applied only when a protocol other than "none" is given, and privacy
        // is considered only inside that branch, so a privacy setting without authentication is
        // ignored. Names are matched case-sensitively: "MD5" selects code 21 and "SHA" code 22,
        // while any other name sets the password but leaves the protocol as it was.
        if (authProtocol != null && !authProtocol.equalsIgnoreCase("none")) {
            target1.setAuthPassword(authPassword);
            if (authProtocol.equals("MD5")) {
                target1.setAuthProtocol(21);
            } else if (authProtocol.equals("SHA")) {
                target1.setAuthProtocol(22);
            }
            // "DES" selects code 50 and "AES-128" code 49; other names set only the password.
            if (privProtocol != null && !privProtocol.equalsIgnoreCase("none")) {
                target1.setPrivPassword(privPassword);
                if (privProtocol.equals("DES")) {
                    target1.setPrivProtocol(50);
                } else if (privProtocol.equals("AES-128")) {
                    target1.setPrivProtocol(49);
                }
            }
        }
        errorCode = target1.create_v3_tables();
        // -3: the v3 entry already exists, so manage the existing one
        if (errorCode == -3) {
            target1.manage_v3_tables();
            alreadyExists = true;
        }
        System.out.println(" alreadyExists " + alreadyExists + " ErrorCode " + target1.getErrorCode());
        // Success needs both a usable v3 entry (newly created with a non-negative code, or an
        // existing one now managed) and a target error code of -1, the value this method treats as
        // no error.
        if ((alreadyExists || errorCode >= 0) && target1.getErrorCode() == -1) {
            System.out.println(" target.getErrorCode() " + target1.getErrorCode() + " discoveryResult " + errorCode);
            return "NoError";
        }
        // Generic failure text for any code not listed below; codes 52 and 46 both map to the
        // time-sync message.
        discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.discoveryfailed");
        int i = target1.getErrorCode();
        if (i == 51) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.discoveryfailed");
        } else if (i == 52) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.timesyncfailed");
        } else if (i == 48) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.incorrectauthprotocol");
        } else if (i == 49) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.incorrectprivprotocol");
        } else if (i == 47) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.incorrectengineid");
        } else if (i == 46) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.timesyncfailed");
        } else if (i == 44) {
            discoveryResult = NmsUtil.GetString("webclient.admin.devicetype.incorrectsecuritylevel");
        }
        return discoveryResult;
    }

    /**
     * Creates or fetches the host's target and copies over each setting whose property is present
     * and non-empty; absent or empty ones keep the target's current value. It returns the caller's
     * own "resultstr" property, or an error text when the host is null or a number does not parse.
     */
    public String setTargetDetail(String hosts, Properties pros) {
        String resultstr = new String();
        SnmpTarget target = null;
        if (hosts == null) {
            return "MibBean.....Remote Address is null";
        }
        if (!targets.containsKey(hosts)) {
            target = SASProxyUtility.getSnmpTarget();
            target.setTimeout(NmsUtil.SNMP_TIMEOUT);
            targets.put(hosts, target);
        } else {
            if (targets.containsKey(hosts)) {
                target = getTarget(hosts);
            } else {
                resultstr = "resultstr Invalid Remote Address";
                return resultstr;
            }
        }
        if (pros.containsKey("host")&& (pros.getProperty("host") !=null) && !(pros.getProperty("host").equals(""))) {
            target.setTargetHost(pros.getProperty("host"));
        }
        if (pros.containsKey("community") && (pros.getProperty("community") !=null) && !(pros.getProperty("community").equals(""))) {
            target.setCommunity(pros.getProperty("community"));
        }
        if (pros.containsKey("wcommunity") && (pros.getProperty("wcommunity") !=null) && !(pros.getProperty("wcommunity").equals(""))) {
            target.setWriteCommunity(pros.getProperty("wcommunity"));
        }
        // A bad port, timeout or retries value returns early, after host and communities were
        // already applied but before the version is set.
        try {
            if (pros.containsKey("port") && (pros.getProperty("port") !=null) && !(pros.getProperty("port").equals(""))) {
                target.setTargetPort(Integer.parseInt(pros.getProperty("port")));
            }
            if (pros.containsKey("timeout") && (pros.getProperty("timeout") !=null) && !(pros.getProperty("timeout").equals(""))) {
                target.setTimeout(Integer.parseInt(pros.getProperty("timeout")));
            }
            if (pros.containsKey("retries") && (pros.getProperty("retries") !=null) && !(pros.getProperty("retries").equals(""))) {
                target.setRetries(Integer.parseInt(pros.getProperty("retries")));
            }
        } catch (Exception e) {
            resultstr = "NumberFormatException " + e;
            return resultstr;
        }
        // Version texts map "Snmp_Version1" to 0, "Snmp_Version2c" to 1 and "SnmpVersion3" to 3;
        // any other text leaves the version unchanged. The maxrep and nonrep parses below sit
        // outside the try, so a bad number there is thrown to the caller.
        if (pros.containsKey("SnmpVersion")) {
            if ((pros.getProperty("SnmpVersion")).equals("Snmp_Version1")) {
                target.setSnmpVersion(0);
            } else if ((pros.getProperty("SnmpVersion")).equals("Snmp_Version2c")) {
                target.setSnmpVersion(1);
                if (pros.containsKey("maxrep") && (pros.getProperty("maxrep") !=null) && !(pros.getProperty("maxrep").equals(""))) {
                    target.setMaxRepetitions(Integer.parseInt(pros.getProperty("maxrep")));
                }
                if (pros.containsKey("nonrep") && (pros.getProperty("nonrep") !=null) && !(pros.getProperty("nonrep").equals(""))) {
                    target.setNonRepeaters(Integer.parseInt(pros.getProperty("nonrep")));
                }
            } else if ((pros.getProperty("SnmpVersion")).equals("SnmpVersion3")) {
                if (pros.containsKey("maxrep") && (pros.getProperty("maxrep") !=null) && !(pros.getProperty("maxrep").equals(""))) {
                    target.setMaxRepetitions(Integer.parseInt(pros.getProperty("maxrep")));
                }
                if (pros.containsKey("nonrep") && (pros.getProperty("nonrep") !=null) && !(pros.getProperty("nonrep").equals(""))) {
                    target.setNonRepeaters(Integer.parseInt(pros.getProperty("nonrep")));
                }
                target.setSnmpVersion(3);
                if (pros.containsKey("userName") && (pros.getProperty("userName") !=null) && !(pros.getProperty("userName").equals(""))) {
                    target.setPrincipal(pros.getProperty("userName"));
                }
                if (pros.containsKey("contextName") && (pros.getProperty("contextName") !=null) && !(pros.getProperty("contextName").equals(""))) {
                    target.setContextName(pros.getProperty("contextName"));
                }
            }
        }
        // Returns whatever the caller put under "resultstr", which may be null.
        return pros.getProperty("resultstr");
    }

    /**
     * Returns the host target's settings as strings, creating a default target first for a new
     * host; a null host makes the Hashtable lookup throw, so the catch logs it and returns null.
     */
    public Properties getTargetDetail(String hosts) {
        SnmpTarget target = null;
        String resultstr = new String();
        SnmpOID sysid = null;
        try {
            Properties props = new Properties();
            if (hosts == null) {
                props.put("toReturn", NmsUtil.GetString("Remote Address is null"));
            }
            if (!targets.containsKey(hosts)) {
                target = SASProxyUtility.getSnmpTarget();
                target.setTimeout(NmsUtil.SNMP_TIMEOUT);
                targets.put(hosts, target);
            } else if (targets.containsKey(hosts)) {
                target = getTarget(hosts);
            } else {
                props.put("toReturn", NmsUtil.GetString("Error parsing MIB:"));
            }
            props.put("port", String.valueOf(target.getTargetPort()));
            props.put("timeout", String.valueOf(target.getTimeout()));
            props.put("retries", String.valueOf(target.getRetries()));
            // Only versions 0 and 1 produce a "SnmpVersion" entry; for any other version the key
            // is absent.
            int sver = target.getSnmpVersion();
            if (sver == 0) {
                props.put("SnmpVersion", String.valueOf("Snmp_Version1"));
            }
            sver = target.getSnmpVersion();
            if (sver == 1) {
                props.put("SnmpVersion", String.valueOf("Snmp_Version2c"));
            }
            props.put("maxrep", String.valueOf(target.getMaxRepetitions()));
            props.put("nonrep", String.valueOf(target.getNonRepeaters()));
            props.put("cid", String.valueOf(target.getContextID()));
            props.put("cname", String.valueOf(target.getContextName()));
            return props;
        } catch (Exception ex) {
            NmsLogMgr.MISCERR.fail("MibBean: "+ex, null);
            return null;
        }
    }

    /**
     * Looks the trap up by name in the current module only and returns its tag text under
     * "resultstr", or an empty string when the trap is not found.
     */
    public Properties getTrapDesc(String trapValue) {
        String trapDesc = getModule().getMibTrap(trapValue) != null ? ((MibTrap) getModule().getMibTrap(trapValue)).toTagString() : "";
        Properties props = new Properties();
        props.setProperty("resultstr", trapDesc);
        return props;
    }

    /**
     * Same pattern as getTrapDesc for a textual convention, returning its description or an empty
     * string.
     */
    public Properties getTCDesc(String tcVal) {
        String tcDesc = getModule().getMibTC(tcVal) != null ? ((MibTC) getModule().getMibTC(tcVal)).getTCDescription() : "";
        Properties props = new Properties();
        props.setProperty("resultstr", tcDesc);
        return props;
    }

    /**
     * Resolves through the shared parser, so the OID may belong to any loaded module, not only the
     * current one; an unknown node or a null description yields an empty string.
     */
    public Properties getDesc(String valueOid) {
        Properties props = new Properties();
        String varDesc="";
        SnmpOID sysid = mibOps.getSnmpOID(valueOid);;
        MibNode descNode = mibOps.getMibNode(sysid);
        varDesc = descNode != null ? descNode.getDescription() : "";
        if (varDesc == null) varDesc="";
        props.setProperty("resultstr", varDesc);
        return props;
    }

    /**
     * Chooses the request from the node kind: an OID with an instance part gets a single get, a
     * scalar gets ".0" appended and a single get, and a table or other node gets all variable
     * bindings. Output is placed above the previous "resultstr" with a separator, so the newest
     * result reads first.
     */
    public Properties snmpGet(Properties pros, String hosts) {
        String resultvaluestr = new String();
        SnmpTarget target = null;
        target = getTarget(hosts);
        // Must run before the second getTarget, because for a new host it is what creates the
        // target.
        setTargetDetail(hosts, pros);
        target = getTarget(hosts);
        int snmpresponse = 0;
        SnmpVarBind reply = null;
        String valueOid = (String) pros.getProperty("oid");
        SnmpOID valueOid1 = mibOps.getSnmpOID(valueOid);
        SnmpOID sysid = null;
        SnmpVarBind vbListResponse[][] = null;
        target.setSnmpOID(valueOid1);
        MibNode snmpNode = mibOps.getMibNode(valueOid1);
        // Starts as the non-empty "none", so when the parser returns a null instance string the
        // single-get branch is taken; only an empty instance string falls through to the scalar
        // and table cases.
        String isInstance = "none";
        if (snmpNode != null && mibOps.getInstanceString(valueOid1) != null) {
            isInstance = mibOps.getInstanceString(valueOid1);
        }
        if (snmpNode != null) {
            if (isInstance != null && !(isInstance.equals(""))) {
                reply = target.snmpGetVariableBinding();
                snmpresponse = 1;
            } else if (snmpNode.isScalar()) {
                // A scalar with an empty instance part, such as "sysDescr", becomes "sysDescr.0";
                // "oidstr" records that queried form.
                String valueOidLocal = valueOid + ".0";
                pros.put("oidstr", valueOidLocal.toString());
                valueOid1 = mibOps.getSnmpOID(valueOidLocal);
                snmpresponse = 1;
                target.setSnmpOID(valueOid1);
                reply = target.snmpGetVariableBinding();
		if(reply!=null && reply.getObjectID() != null){
			sysid = reply.getObjectID();
			MibNode node = mibOps.getMibNode(sysid);
			// Rewrites "oid" to the returned node's OID string plus its instance so the page shows
			// the exact variable; the put below runs whether or not the node was found.
			if(node != null)
				valueOidLocal = node.getOIDString()+mibOps.getInstanceString(sysid);
              		pros.put("oid",valueOidLocal.toString());
		}
            } else if (snmpNode.isTable()) {
                vbListResponse = target.snmpGetAllVariableBindings();
            } else {
                vbListResponse = target.snmpGetAllVariableBindings();
            }
        }

        // Earlier output is kept under the new result, building a newest-first history.
        String previousValue = pros.getProperty("resultstr");
        if(previousValue == null) previousValue = "";
        if (snmpresponse == 1) {
            if (reply == null) {
                pros.put("resultstr", "Request failed or timed out. "+target.getErrorString()+"<BR>"+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+previousValue);
            } else {
                pros.put("resultstr",mibOps.toString(reply)+"<BR>" + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+previousValue);
            }
        } else {
            // Only the first row is checked for null; each binding is trimmed and given its own
            // line.
            if ( (vbListResponse != null) && (vbListResponse[0] != null)) {
                int count;
                StringBuffer resultstr = new StringBuffer();
                try {
                    for (count = 0; count < vbListResponse.length; count++) {
                        for (int count1 = 0; count1 < vbListResponse[count].length; count1++) {
                            resultstr.append(mibOps.toString(vbListResponse[count][count1]).trim() + "<BR>");
                        }
                    }
                    resultstr.append("<BR>" + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>");
                    resultstr.append(previousValue+"<BR>");
                    resultvaluestr = resultstr.toString();
                    pros.put("resultstr",resultvaluestr+"<BR>");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    pros.put("resultstr","Error in converting Varbind to string " + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
                }
            } else {
                // Also reached when the OID is not in any loaded MIB, since then no request was
                // sent.
                pros.put("resultstr","Request failed or timed out. "+target.getErrorString()+"<BR>"+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+previousValue);
            }
        }
        return pros;
    }

    /**
     * Every branch sends a get-next; for a scalar the walk starts from ".0". After a reply, "oid"
     * is set to the returned variable, so repeated calls step through the MIB one variable at a
     * time.
     */
    public Properties snmpGetNext(Properties pros, String hosts) {
        String resultvaluestr = new String();
        SnmpTarget target = null;
        target = getTarget(hosts);
        SnmpVarBind reply = null;
        setTargetDetail(hosts, pros);
        target = getTarget(hosts);
        String valueOid = (String) pros.getProperty("oid");
        SnmpOID valueOid1 = mibOps.getSnmpOID(valueOid);
        target.setSnmpOID(valueOid1);
        MibNode snmpNode = mibOps.getMibNode(valueOid1);
        String isInstance = null;
        if (snmpNode != null) {
            // Uses the two-argument form that is given the resolved node.
            isInstance = mibOps.getInstanceString(valueOid1,snmpNode);
        }
        if (snmpNode != null) {
            if (isInstance != null && !(isInstance.equals(""))) {
                reply = target.snmpGetNextVariableBinding();
            } else if (snmpNode.isScalar()) {
                String valueOidLocal = valueOid + ".0";
                valueOid1 = mibOps.getSnmpOID(valueOidLocal);
                target.setSnmpOID(valueOid1);
                reply = target.snmpGetNextVariableBinding();
            } else if (snmpNode.isTable()) {
                reply = target.snmpGetNextVariableBinding();
            } else {
                reply = target.snmpGetNextVariableBinding();
            }
        }
	// Also covers an OID unknown to the loaded MIBs, for which no request is sent.
	if (reply == null) {
            pros.put("resultstr", "Request failed or timed out. "+target.getErrorString()+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+pros.getProperty("resultstr"));
            return pros;
	    }

	SnmpOID sysid = null;
        snmpNode = mibOps.getMibNode(valueOid1);

		// When the returned variable has no node in the loaded MIBs, "oid" is left as it was, so
		// the next call asks for the same successor again.
		if(reply!=null && reply.getObjectID() != null){
			sysid = reply.getObjectID();
			MibNode node = mibOps.getMibNode(sysid);
			if(node != null)
              			pros.put("oid",(node.getOIDString()+mibOps.getInstanceString(sysid)).toString());
		    	pros.put("resultstr",(mibOps.toString(reply)+"<BR>") + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+pros.getProperty("resultstr"));
		}else
		    	pros.put("resultstr",(mibOps.toString(reply)+"<BR>") + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+"<BR>"+pros.getProperty("resultstr"));

        return pros;
    }

    /**
     * Rejects version 0 targets; otherwise sends one get-bulk from the given OID and shows only
     * the first row of bindings.
     */
    public Properties snmpGetBulk(Properties pros, String hosts) {
        String resultvaluestr = new String();
        String valueOid = (String) pros.getProperty("oid");
        SnmpOID valueOid1 = mibOps.getSnmpOID(valueOid);
        SnmpTarget target = null;
        target = getTarget(hosts);
        setTargetDetail(hosts, pros);
        target = getTarget(hosts);
        target.setSnmpOID(valueOid1);
        // Checked after setTargetDetail, so a version change sent in the same request is taken
        // into account.
        if (target.getSnmpVersion() == 0) {
            pros.put("resultstr","Version should be SnmpVersionv2c for getBulk.\n" +"You can change it by clicking on parameter button"+"\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
            return pros;
        }
        SnmpVarBind vbListResponse[][] = null;
        vbListResponse = target.snmpGetBulkVariableBindings();
        if (vbListResponse == null) {
            pros.put("resultstr","SNMP getbulk request timed out"+"\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
            return pros;
        }
        int j;
        // Each binding is placed above the text built so far, so bindings a, b, c display as c, b,
        // a above the earlier history, with no separator added.
        for (j = 0; j < (vbListResponse[0]).length; j++) {
            for (int i = 0; i < 1; i++) {
                pros.put("resultstr",(mibOps.toString(vbListResponse[i][j])) + "\n"+pros.getProperty("resultstr"));
            }
        }
        return pros;
    }

    /**
     * Sets the variable named by "oid" to the text in "setvalue", appending the set response or
     * the target's error text to "resultstr" and writing the OID actually used back to "oid". A
     * missing "setvalue" key is passed through String.valueOf and sent as the text "null"; only an
     * empty value is refused.
     */
    public Properties snmpSet(Properties pros, String hosts) {
        String resultvaluestr = new String();
        SnmpTarget target = null;
        target = getTarget(hosts);
        setTargetDetail(hosts, pros);
        target = getTarget(hosts);
        String valueOid = (String) pros.getProperty("oid");
        SnmpOID valueOid1 = mibOps.getSnmpOID(valueOid);
        target.setSnmpOID(valueOid1);
        // An OID the parser cannot resolve, or one with no value, is refused without contacting
        // the host.
        if (valueOid1 != null && valueOid1.toValue() != null) {
            if (pros.containsKey("setvalue") && pros.getProperty("setvalue").equals("")) {
                pros.put("resultstr","No Set Value was entered"+"\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
                return pros;
            }

            try {
		String setresultstr = null;
        	MibNode snmpNode = mibOps.getMibNode(valueOid1);
        	String isInstance =null;
        	if(snmpNode !=null) { 
              		isInstance = mibOps.getInstanceString(valueOid1,snmpNode);
        	}
        	// If the node is unknown, no set is sent, setresultstr stays null and the target's
        	// error string is reported.
        	if (snmpNode != null) {
            		if (isInstance != null && !(isInstance.equals(""))) {
        			setresultstr = target.snmpSet(String.valueOf(pros.getProperty("setvalue")));	
		    	} else if(snmpNode.isScalar()){
				// For a scalar the ".0" form is both sent and later written back to "oid".
				valueOid = valueOid + ".0";
                		pros.put("oidstr", valueOid.toString());
				valueOid1 = mibOps.getSnmpOID(valueOid);
                		target.setSnmpOID(valueOid1);
				setresultstr = target.snmpSet(String.valueOf(pros.getProperty("setvalue")));	
		    	} else if(snmpNode.isTable()){
        			setresultstr = target.snmpSet(String.valueOf(pros.getProperty("setvalue")));	
		    	}else {
        			setresultstr = target.snmpSet(String.valueOf(pros.getProperty("setvalue")));	
		    	}
		}

		if(setresultstr != null){
                    pros.put("resultstr","Set Response: "+setresultstr+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
		    pros.put("oid", valueOid.toString());
		}else{
                    pros.put("resultstr","Set Response: "+target.getErrorString()+ "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
		    pros.put("oid", valueOid.toString());
	
		}
                return pros;
            } catch (Exception ex) {
                pros.put("resultstr","Error Indication in Response: " + ex + "\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
                NmsLogMgr.MISCERR.fail("Exception in set operation "+ex, null);
                return pros;
            }
        } else {
            pros.put("resultstr","Invalid Object Identifier was specified"+"\n~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"+pros.getProperty("resultstr"));
            return pros;
        }
    }

    /**
     * Builds an HTML table for a table node: one header per column OID and one row per result row
     * of the all-bindings request, with the markup stored under "tablestr".
     */
    public Properties snmpTable(Properties pros, String hosts) {
        String setOid = (String) pros.getProperty("oid");
        SnmpOID valueOid1 = mibOps.getSnmpOID(setOid);
        SnmpTarget target = null;
        target = getTarget(hosts);
        setTargetDetail(hosts, pros);
        target = getTarget(hosts);
	// The node is looked up in the current module, not the shared parser, so the table must belong
	// to the module being browsed.
	MibNode mibNode = module.getMibNode(valueOid1);
        if ((mibNode != null) && (mibNode.isTable())) {
            Vector columns = (Vector)mibNode.getTableItems();
            // When the node itself lists no columns, its parent's column list is used; if that is
            // empty as well, no request is sent.
            if(columns == null || columns.size()==0){
            	columns = (Vector)mibNode.getParent().getTableItems();
            	if(columns==null || columns.size() == 0 ){
            		pros.put("tablestr", "Not a table.  No columns: "+mibNode);
			return pros;
		      }
            }
            // Holds the column OIDs that make up the request list, despite its name.
            SnmpOID vbListResponse[] = new SnmpOID[columns.size()];
        
            for (int i = 0; i < vbListResponse.length; i++) {
                vbListResponse[i] = mibOps.getSnmpOID((String)columns.elementAt(i));
            }
        
            target.setSnmpOIDList(vbListResponse);
            SnmpVarBind vbListResponse1[][] = null;
            vbListResponse1 = target.snmpGetAllVariableBindings();
            int i;
            if ( vbListResponse1 == null) {
                pros.put("tablestr","Request failed or timed out. "+target.getErrorString());
                pros.put("oid", valueOid1.toString());
                return pros;
            }
            StringBuffer tablestr = new StringBuffer();
            tablestr.append("<table border=0 cellspacing=1 cellpadding=5 bgcolor=#CCCCCC>");
            for (i = 0; i < columns.size(); i++) {
                    tablestr.append("<th class=tableLightHeader>");
                    tablestr.append(columns.elementAt(i));
                    tablestr.append("</th>");
            }
            int j = 0;
            try {
                for (i = 0; i < vbListResponse1.length; i++) {
                    tablestr.append("<tr class=rowOdd>");
                    for (j = 0; j < vbListResponse1[i].length; j++) {
                        tablestr.append("<td class=txtGlobal>");
			// Formats each value with its own object ID, trimmed, one cell per binding.
			tablestr.append((mibOps.toString(vbListResponse1[i][j].getVariable(),vbListResponse1[i][j].getObjectID())).trim());
                        tablestr.append("</td>");
                    }
                    tablestr.append("</tr>");
                }
                tablestr.append("</table>");
                pros.put("tablestr", tablestr.toString());
                return pros;
            } catch (Exception ex) {
                tablestr.append("</table>");
                tablestr.append("....End");
                pros.put("tablestr", tablestr.toString());
                return pros;
            }
        }
        else {
            pros.put("tablestr","This Node doesn't have table property : "+mibNode);
            return pros;
        }
    }

    /**
     * Returns the shared cache itself, so changes made by a caller alter the cache; an empty cache
     * gives null.
     */
    public Hashtable getLoadedMib() {
        if (!loadedModulesTable.isEmpty() ) {
            return loadedModulesTable;
        }
        return null;
    }

    /**
     * Looks the name up in the current module only; returns null when no module is set or the
     * lookup throws.
     */
    public  MibNode getNodeForString(String name) {
        MibNode newNode=null;

        try{
            if(module  == null) {
                return null;
            }
            newNode = (MibNode) module.getMibNode(name);
        } catch (Exception ex) {
            System.err.println("Exception Occurred..getNodeForString()." + ex);
            return null;
        }
        return newNode;
    }

    /**
     * Answers with the strings "true" or "false" for the page; a missing module or unknown name
     * gives "false", and an exception gives null.
     */
    public  String isTableString(String name) {
    MibNode newNode=null;

     try{
         if(module  == null){
            return "false";
         }
         newNode = (MibNode) module.getMibNode(name);
        }catch(Exception ex){System.err.println("Exception Occurred..getNodeForString()." + ex); return null;}

        if (newNode != null) {
            if (newNode.isTable()) {
                return "true";
            } else {
                return "false";
            }
        } else {
            return "false";
        }
    }

    /**
     * Returns the current module's name, or null when no module is set or reading it throws.
     */
    public  String getModuleName() {
        try {
            if(module  == null)
                return null;
            else
                return module.getName();
        } catch(Exception e) {
            System.err.println("Exception Occurred..getModuleName." + e);
            return null;
        }
    }

    public  MibModule getModule() {
        if (module  != null){
            return module;
        }
        else
            return null;
    }

    /**
     * Returns the current module's root node, or null when no module is set or the call throws.
     */
    public  MibNode getNode() {
        MibNode newNode=null;
        try{
            if(module  == null)
                return null;
            newNode = module.getRootNode();
            return newNode;
        } catch(Exception e){
            System.err.println("Exception Occurred..getNode(node)." + e);
            return null;
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name such as "../conf/x" is compared
     * by where it really points; an empty or null MIB directory setting makes the current
     * directory the base.
     */
    private static boolean isInsideMibDir(String mibName) {
        try {
            String dir = NmsUtil.MIBDIR;
            File base = new File((dir == null || dir.length() == 0) ? "." : dir).getCanonicalFile();
            File file = new File(NmsUtil.MIBDIR + mibName).getCanonicalFile();
            // Path.startsWith compares whole name elements, so a sibling such as "mibs2" is not
            // inside "mibs", and a name that resolves to the directory itself is refused.
            return file.toPath().startsWith(base.toPath()) && !file.equals(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns null for a host no earlier call registered; the request methods call setTargetDetail
     * first for that reason.
     */
    public  static SnmpTarget getTarget(String hosts) {
        return  (SnmpTarget) targets.get(hosts);
    }

    /**
     * Exposes the shared parser, so MIBs loaded through it by others are visible here too.
     */
    public static MibOperations getMibOperations() {
        return mibOps;
    }

    /**
     * Returns the message of the last loadMib exception, or an empty string if none has occurred.
     */
    public static String getErrorMessage() {
        return errorMessage;
    }
}
