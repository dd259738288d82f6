/*
 * Stand-in for the SNMP library's MIB operations: the loaded MIB modules, OIDs by label or number,
 * and values shown with their object's label. Loading hands the MIB file to jsmiparser.
 */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Enumeration;
import java.util.Vector;

public class MibOperations {

    private final Vector modules = new Vector();
    private boolean loadFromCompiledMibs;
    private boolean overwriteCMI;

    /** Loads the MIB file path (and the modules it imports) and returns its module. */
    public MibModule loadMibModule(String path) throws Exception {
        // PENDING: parse path with jsmiparser (org.jsmiparser), build a MibModule of MibNodes
        // (define: syntax, access, status, description, INDEX), TCs, TRAP-TYPEs and
        // NOTIFICATION-TYPEs, add it (and the modules it imports) to modules and return it
        // (MibBrowserHandler:52,114; TrapsFromMibs:55; SnmpTarget.loadMibs).
        throw new Exception("Cannot load the MIB " + path);
    }

    /** The loaded modules. */
    public Enumeration getMibModules() {
        return modules.elements();
    }

    public MibModule getMibModule(String name) {
        for (int i = 0; i < modules.size(); i++) {
            MibModule module = (MibModule) modules.get(i);
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public void unloadMibModule(MibModule module) {
        modules.remove(module);
    }

    public void setLoadFromCompiledMibs(boolean loadFromCompiledMibs) {
        this.loadFromCompiledMibs = loadFromCompiledMibs;
    }

    public void setOverwriteCMI(boolean overwriteCMI) {
        this.overwriteCMI = overwriteCMI;
    }

    /** The node labelled label in a loaded module, or null. */
    public MibNode getMibNodeByLabel(String label) {
        for (int i = 0; i < modules.size(); i++) {
            MibNode node = ((MibModule) modules.get(i)).getMibNodeByName(label);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** The OID of name: numbered (".1.3.6.1.2.1.1.1.0") or a label with an optional instance ("sysDescr.0"). */
    public SnmpOID getSnmpOID(String name) {
        SnmpOID oid = new SnmpOID(name);
        if (oid.toValue() != null || name == null) {
            return oid;
        }
        String label = name.startsWith(".") ? name.substring(1) : name;
        String instance = "";
        int dot = label.indexOf('.');
        if (dot > 0) {
            instance = label.substring(dot);
            label = label.substring(0, dot);
        }
        MibNode node = getMibNodeByLabel(label);
        return node == null ? oid : new SnmpOID(node.getNumberedOIDString() + instance);
    }

    /** The loaded node whose OID is the longest start of oid, or null. */
    public MibNode getMibNode(SnmpOID oid) {
        if (oid == null || oid.toValue() == null) {
            return null;
        }
        MibNode best = null;
        for (int i = 0; i < modules.size(); i++) {
            MibNode node = ((MibModule) modules.get(i)).getMibNodeFor(oid.toValue());
            if (node != null && (best == null || node.getOID().length > best.getOID().length)) {
                best = node;
            }
        }
        return best;
    }

    /** The part of oid after its node's OID (".0", ".1.5"), "" if oid is a node's own. */
    public String getInstanceString(SnmpOID oid) {
        return getInstanceString(oid, getMibNode(oid));
    }

    /** The part of oid after node's OID, "" if there is none. */
    public String getInstanceString(SnmpOID oid, MibNode node) {
        if (node == null || oid == null || oid.toValue() == null) {
            return "";
        }
        String text = oid.toString();
        String nodeText = node.getNumberedOIDString();
        return text.startsWith(nodeText) ? text.substring(nodeText.length()) : "";
    }

    /** "label.instance: value". */
    public String toString(SnmpVarBind varBind) {
        return toString(varBind.getVariable(), varBind.getObjectID());
    }

    /** "label.instance: value" for value of oid. */
    public String toString(SnmpVar value, SnmpOID oid) {
        MibNode node = getMibNode(oid);
        String name = node == null ? String.valueOf(oid) : node.getLabel() + getInstanceString(oid, node);
        return name + ": " + value;
    }
}
