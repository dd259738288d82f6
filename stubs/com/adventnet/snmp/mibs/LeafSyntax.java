/* Stand-in for the SNMP library's syntax of a MIB object or textual convention. */
package com.adventnet.snmp.mibs;

public class LeafSyntax {

    private final String description;
    private final byte type;

    public LeafSyntax(String description, byte type) {
        this.description = description;
        this.type = type;
    }

    /** The syntax as the MIB writes it, e.g. "INTEGER", "DisplayString", "SEQUENCE OF IfEntry". */
    public String getDescription() {
        return description;
    }

    /** The ASN.1 tag of its base type (2 INTEGER, 4 OCTET STRING, 6 OID, 64 IpAddress, 65, 66, 67, 70), 0 if none. */
    public byte getType() {
        return type;
    }

    public String toString() {
        return description;
    }
}
