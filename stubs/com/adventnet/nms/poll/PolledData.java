/*
 * Stand-in for the monitoring server's polled data: one value polled from a device (agent) by OID
 * every period seconds. Its key is name TAB agent TAB oid.
 */
package com.adventnet.nms.poll;

import java.util.Properties;

public class PolledData {

    private String name;
    private String agent;
    private String oid;
    private String parentObj;
    private String policyName;
    private String ownerName;
    private String webNMS;
    private int period;
    private int failureThreshold;

    public String getKey() {
        return name + "\t" + agent + "\t" + oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getParentObj() {
        return parentObj;
    }

    public void setParentObj(String parentObj) {
        this.parentObj = parentObj;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getWebNMS() {
        return webNMS;
    }

    public void setWebNMS(String webNMS) {
        this.webNMS = webNMS;
    }

    /** Seconds between polls. */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getFailureThreshold() {
        return failureThreshold;
    }

    public void setFailureThreshold(int failureThreshold) {
        this.failureThreshold = failureThreshold;
    }

    /** The poll's settings by name: name, agent, oid, parentObj, policyName, ownerName, period, failureThreshold. */
    public Properties getProperties() {
        Properties props = new Properties();
        put(props, "name", name);
        put(props, "agent", agent);
        put(props, "oid", oid);
        put(props, "parentObj", parentObj);
        put(props, "policyName", policyName);
        put(props, "ownerName", ownerName);
        props.setProperty("period", String.valueOf(period));
        props.setProperty("failureThreshold", String.valueOf(failureThreshold));
        return props;
    }

    private static void put(Properties props, String key, String value) {
        if (value != null) {
            props.setProperty(key, value);
        }
    }
}
