/*
 * Stand-in for the SNMP library's node of a MIB tree: an OID with its label, its definition
 * (syntax, access, status, description, INDEX of a table entry) and its children. MibOperations
 * builds the nodes when it loads a module.
 */
package com.adventnet.snmp.mibs;

import java.util.Vector;

public class MibNode {

    private final String label;
    private final int[] oid;
    private final MibNode parent;
    private final Vector childList = new Vector();
    private LeafSyntax syntax;
    private String access;
    private String status;
    private String description;
    private Vector indexNames = new Vector();
    private boolean importedNode;

    /** A node label with number number under parent (null for a root: then number is its whole OID's last number). */
    public MibNode(String label, int[] oid, MibNode parent) {
        this.label = label;
        this.oid = oid;
        this.parent = parent;
        if (parent != null) {
            parent.childList.add(this);
        }
    }

    /** Sets the definition: syntax (null for a node without one), access ("read-only", ...), status, description, the INDEX labels. */
    public void define(LeafSyntax syntax, String access, String status, String description, Vector indexNames,
            boolean importedNode) {
        this.syntax = syntax;
        this.access = access;
        this.status = status;
        this.description = description;
        this.indexNames = indexNames == null ? new Vector() : indexNames;
        this.importedNode = importedNode;
    }

    public String getLabel() {
        return label;
    }

    public int[] getOID() {
        return oid;
    }

    /** The OID, ".1.3.6.1.2.1.1". */
    public String getNumberedOIDString() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < oid.length; i++) {
            text.append('.').append(oid[i]);
        }
        return text.toString();
    }

    /** The OID as written for requests (numbered). */
    public String getOIDString() {
        return getNumberedOIDString();
    }

    public MibNode getParent() {
        return parent;
    }

    /** The child nodes (never null). */
    public Vector getChildList() {
        return childList;
    }

    public LeafSyntax getSyntax() {
        return syntax;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    /** The labels of the INDEX objects of a table entry. */
    public Vector getIndexNames() {
        return indexNames;
    }

    /** The index nodes of this node's entry (this node or its parent), looked up in mibOps. */
    public Vector getIndexes(MibOperations mibOps) {
        MibNode entry = isTableEntry() ? this : parent;
        Vector indexes = new Vector();
        if (entry != null) {
            for (int i = 0; i < entry.indexNames.size(); i++) {
                MibNode index = mibOps.getMibNodeByLabel((String) entry.indexNames.get(i));
                if (index != null) {
                    indexes.add(index);
                }
            }
        }
        return indexes;
    }

    /** The column labels of a table or table entry; empty for other nodes. */
    public Vector getTableItems() {
        Vector items = new Vector();
        MibNode entry = isTable() ? (MibNode) childList.get(0) : isTableEntry() ? this : null;
        for (int i = 0; entry != null && i < entry.childList.size(); i++) {
            items.add(((MibNode) entry.childList.get(i)).getLabel());
        }
        return items;
    }

    public boolean isImportedNode() {
        return importedNode;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isTableEntry() {
        return !indexNames.isEmpty();
    }

    public boolean isTable() {
        return !childList.isEmpty() && ((MibNode) childList.get(0)).isTableEntry();
    }

    /** A leaf object outside any table. */
    public boolean isScalar() {
        return isLeaf() && syntax != null && (parent == null || !parent.isTableEntry());
    }

    public boolean isWriteable() {
        return access != null && (access.indexOf("write") >= 0 || access.indexOf("create") >= 0);
    }

    public boolean isReadable() {
        return access != null && (access.indexOf("read") >= 0 || isWriteable());
    }

    public String toString() {
        return label;
    }
}
