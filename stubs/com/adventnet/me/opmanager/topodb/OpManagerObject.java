/*
 * Stand-in for the monitoring server's device object: a managed object with its category, address
 * and SNMP settings (TopoAPI keeps category in OpManagerObject.CATEGORY, ipAddress in
 * TopoObject.IPADDRESS, the others as properties).
 */
package com.adventnet.me.opmanager.topodb;

import com.adventnet.nms.topodb.ManagedObject;

import java.util.Properties;

public class OpManagerObject extends ManagedObject {

    private String category;
    private boolean isRouter;
    private String ipAddress;
    private boolean isSNMP;
    private String community;
    private int snmpport = 161;
    private String version;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean getIsRouter() {
        return isRouter;
    }

    public void setIsRouter(boolean isRouter) {
        this.isRouter = isRouter;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public boolean getIsSNMP() {
        return isSNMP;
    }

    public void setIsSNMP(boolean isSNMP) {
        this.isSNMP = isSNMP;
    }

    /** The SNMP read community. */
    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public int getSnmpport() {
        return snmpport;
    }

    public void setSnmpport(int snmpport) {
        this.snmpport = snmpport;
    }

    /** The SNMP version ("v1", "v2", "v3"). */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Properties getProperties() {
        Properties props = super.getProperties();
        put(props, "category", category);
        props.setProperty("isRouter", String.valueOf(isRouter));
        put(props, "ipAddress", ipAddress);
        props.setProperty("isSNMP", String.valueOf(isSNMP));
        put(props, "community", community);
        props.setProperty("snmpport", String.valueOf(snmpport));
        put(props, "version", version);
        return props;
    }

    public void setProperties(Properties props) {
        Properties own = new Properties();
        own.putAll(props);
        category = take(own, "category", category);
        isRouter = Boolean.valueOf(take(own, "isRouter", String.valueOf(isRouter))).booleanValue();
        ipAddress = take(own, "ipAddress", ipAddress);
        isSNMP = Boolean.valueOf(take(own, "isSNMP", String.valueOf(isSNMP))).booleanValue();
        community = take(own, "community", community);
        snmpport = Integer.parseInt(take(own, "snmpport", String.valueOf(snmpport)));
        version = take(own, "version", version);
        super.setProperties(own);
    }
}
