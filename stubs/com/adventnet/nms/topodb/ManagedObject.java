/*
 * Stand-in for the monitoring server's managed object (a device, interface or other monitored
 * thing). TopoAPI keeps it in the tables ManagedObject/TopoObject/OpManagerObject and, for the
 * properties those have no column for, in TopoObjectProps. Subclasses add their own properties
 * by overriding getProperties/setProperties.
 */
package com.adventnet.nms.topodb;

import java.util.Properties;

public class ManagedObject {

    private long moID;
    private String name;
    private String displayName;
    private String type;
    private String parentKey;
    private boolean managed = true;
    private boolean statusPollEnabled = true;
    private Properties otherProperties = new Properties();

    public long getMoID() {
        return moID;
    }

    public void setMoID(long moID) {
        this.moID = moID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentKey() {
        return parentKey;
    }

    public void setParentKey(String parentKey) {
        this.parentKey = parentKey;
    }

    public boolean getManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
        this.managed = managed;
    }

    public boolean getStatusPollEnabled() {
        return statusPollEnabled;
    }

    public void setStatusPollEnabled(boolean statusPollEnabled) {
        this.statusPollEnabled = statusPollEnabled;
    }

    /** All properties by name: moid, name, displayName, type, parentKey, managed, statusPollEnabled and any others kept. */
    public Properties getProperties() {
        Properties props = new Properties();
        props.putAll(otherProperties);
        props.setProperty("moid", String.valueOf(moID));
        put(props, "name", name);
        put(props, "displayName", displayName);
        put(props, "type", type);
        put(props, "parentKey", parentKey);
        props.setProperty("managed", String.valueOf(managed));
        props.setProperty("statusPollEnabled", String.valueOf(statusPollEnabled));
        return props;
    }

    /** Takes the properties this class knows; keeps the others, so that they come back from getProperties. */
    public void setProperties(Properties props) {
        Properties others = new Properties();
        others.putAll(props);
        if (others.getProperty("moid") != null) {
            moID = Long.parseLong((String) others.remove("moid"));
        }
        name = take(others, "name", name);
        displayName = take(others, "displayName", displayName);
        type = take(others, "type", type);
        parentKey = take(others, "parentKey", parentKey);
        managed = Boolean.valueOf(take(others, "managed", String.valueOf(managed))).booleanValue();
        statusPollEnabled = Boolean.valueOf(take(others, "statusPollEnabled", String.valueOf(statusPollEnabled))).booleanValue();
        otherProperties = others;
    }

    protected static void put(Properties props, String key, String value) {
        if (value != null) {
            props.setProperty(key, value);
        }
    }

    /** Removes key from props and returns its value, or current when props has none. */
    protected static String take(Properties props, String key, String current) {
        String value = (String) props.remove(key);
        return value != null ? value : current;
    }

    public String toString() {
        return name;
    }
}
