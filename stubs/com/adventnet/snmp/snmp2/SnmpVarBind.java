/* Stand-in for the SNMP library's variable binding: an OID and its value. */
package com.adventnet.snmp.snmp2;

public class SnmpVarBind {

    private final SnmpOID objectID;
    private final SnmpVar variable;

    public SnmpVarBind(SnmpOID objectID, SnmpVar variable) {
        this.objectID = objectID;
        this.variable = variable;
    }

    public SnmpOID getObjectID() {
        return objectID;
    }

    public SnmpVar getVariable() {
        return variable;
    }

    public String toString() {
        return objectID + ": " + variable;
    }
}
