/*
 * Stand-in for the monitoring server's policy: a named job with settings (properties) that runs
 * every period seconds. Subclasses (e.g. the alarm escalation) say what it does in executePolicy.
 */
package com.adventnet.management.policydb;

import java.util.Properties;

public class PolicyObject {

    private String name;
    private int period;
    private Properties properties = new Properties();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Seconds between runs. */
    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /** Does the policy's job once. */
    public void executePolicy(PolicyEvent event) {
    }
}
