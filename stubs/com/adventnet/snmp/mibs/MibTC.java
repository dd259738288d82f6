/* Stand-in for the SNMP library's textual convention of a MIB module. */
package com.adventnet.snmp.mibs;

public class MibTC {

    private final String name;
    private final LeafSyntax syntax;
    private final String status;
    private final String description;

    public MibTC(String name, LeafSyntax syntax, String status, String description) {
        this.name = name;
        this.syntax = syntax;
        this.status = status;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public LeafSyntax getSyntax() {
        return syntax;
    }

    public String getStatus() {
        return status;
    }

    public String getTCDescription() {
        return description;
    }

    public String toString() {
        return name;
    }
}
