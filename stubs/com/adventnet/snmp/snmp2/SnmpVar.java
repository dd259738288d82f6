/* Stand-in for the SNMP library's variable: a value of an ASN.1 type (tag), with its text. */
package com.adventnet.snmp.snmp2;

public class SnmpVar {

    private final byte type;
    private final String text;

    public SnmpVar(byte type, String text) {
        this.type = type;
        this.text = text;
    }

    /** The ASN.1 tag (2 INTEGER, 4 OCTET STRING, 6 OID, 64 IpAddress, 65 Counter, 66 Gauge, 67 TimeTicks, 70 Counter64). */
    public byte getType() {
        return type;
    }

    public String toString() {
        return text;
    }
}
