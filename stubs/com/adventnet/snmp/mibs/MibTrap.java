/* Stand-in for the SNMP library's SMIv1 TRAP-TYPE of a MIB module. */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;

public class MibTrap {

    private final String name;
    private final String enterpriseString;
    private final SnmpOID enterprise;
    private final int value;
    private final String description;
    private final String[] variables;

    /** enterpriseString: the ENTERPRISE label; enterprise: its OID; value: the trap number. */
    public MibTrap(String name, String enterpriseString, SnmpOID enterprise, int value, String description,
            String[] variables) {
        this.name = name;
        this.enterpriseString = enterpriseString;
        this.enterprise = enterprise;
        this.value = value;
        this.description = description;
        this.variables = variables;
    }

    public String getName() {
        return name;
    }

    public String getEnterpriseString() {
        return enterpriseString;
    }

    public SnmpOID getEnterprise() {
        return enterprise;
    }

    public int getValue() {
        return value;
    }

    /** 0 for a generic trap (enterprise snmp, values 0-5), else 1 (enterprise specific). */
    public int getTrapType() {
        return ".1.3.6.1.2.1.11".equals(String.valueOf(enterprise)) || "snmp".equals(enterpriseString) ? 0 : 1;
    }

    public String getDescription() {
        return description;
    }

    /** The trap as the MIB defines it. */
    public String toTagString() {
        StringBuffer text = new StringBuffer(name).append(" TRAP-TYPE\n    ENTERPRISE ").append(enterpriseString);
        if (variables != null && variables.length > 0) {
            text.append("\n    VARIABLES { ");
            for (int i = 0; i < variables.length; i++) {
                text.append(i > 0 ? ", " : "").append(variables[i]);
            }
            text.append(" }");
        }
        if (description != null) {
            text.append("\n    DESCRIPTION\n        \"").append(description).append('"');
        }
        return text.append("\n    ::= ").append(value).toString();
    }

    public String toString() {
        return name;
    }
}
