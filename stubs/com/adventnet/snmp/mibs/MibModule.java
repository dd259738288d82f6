/* Stand-in for the SNMP library's loaded MIB module: its node tree, textual conventions, traps and notifications. */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

public class MibModule {

    private final String name;
    private final Vector rootNodes = new Vector();
    private final Hashtable nodesByLabel = new Hashtable();
    private final Hashtable nodesByOID = new Hashtable();
    private final Map tcs = new LinkedHashMap();
    private final Map traps = new LinkedHashMap();
    private final Vector notifications = new Vector();

    public MibModule(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds node (a root where its parent is none or imported) and, as notification, a NOTIFICATION-TYPE. */
    public void addNode(MibNode node, boolean notification) {
        if (node.getParent() == null || node.getParent().isImportedNode()) {
            rootNodes.add(node);
        }
        nodesByLabel.put(node.getLabel(), node);
        nodesByOID.put(node.getNumberedOIDString(), node);
        if (notification) {
            notifications.add(node);
        }
    }

    public void addTC(MibTC tc) {
        tcs.put(tc.getName(), tc);
    }

    public void addTrap(MibTrap trap) {
        traps.put(trap.getName(), trap);
    }

    public Vector getRootNodes() {
        return rootNodes;
    }

    /** The first root node, or null. */
    public MibNode getRootNode() {
        return rootNodes.isEmpty() ? null : (MibNode) rootNodes.get(0);
    }

    public MibNode getMibNodeByName(String label) {
        return (MibNode) nodesByLabel.get(label);
    }

    /** The node of label or numbered OID name, or null. */
    public MibNode getMibNode(String name) {
        MibNode node = getMibNodeByName(name);
        return node != null ? node : getMibNode(new SnmpOID(name));
    }

    /** The node of exactly oid, or null. */
    public MibNode getMibNode(SnmpOID oid) {
        return oid == null || oid.toValue() == null ? null : (MibNode) nodesByOID.get(oid.toString());
    }

    /** The node whose OID is the longest start of oid, or null. */
    MibNode getMibNodeFor(int[] oid) {
        for (int length = oid.length; length > 0; length--) {
            int[] start = new int[length];
            System.arraycopy(oid, 0, start, 0, length);
            MibNode node = (MibNode) nodesByOID.get(new SnmpOID(start).toString());
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    public Enumeration getDefinedTCs() {
        return Collections.enumeration(tcs.values());
    }

    public Enumeration getDefinedTraps() {
        return Collections.enumeration(traps.values());
    }

    /** The NOTIFICATION-TYPE nodes. */
    public Enumeration getDefinedNotifications() {
        return notifications.elements();
    }

    public MibTC getMibTC(String name) {
        return (MibTC) tcs.get(name);
    }

    public MibTrap getMibTrap(String name) {
        return (MibTrap) traps.get(name);
    }

    public String toString() {
        return name;
    }
}
