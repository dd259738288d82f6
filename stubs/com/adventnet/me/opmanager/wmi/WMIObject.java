/* Stand-in for the monitoring server's WMI monitor object: one attribute (and instance) of a WMI class as a graph. */
package com.adventnet.me.opmanager.wmi;

public class WMIObject {

    private String graphName;
    private String description;
    private String displayName;
    private final String instance;
    /** The WMI class and attribute polled ("class::attribute"), for CustomWMIDbUtil. */
    String oid;

    public WMIObject(String graphName, String description, String displayName, String instance) {
        this.graphName = graphName;
        this.description = description;
        this.displayName = displayName;
        this.instance = instance;
    }

    public String getGraphName() {
        return graphName;
    }

    public void setGraphName(String graphName) {
        this.graphName = graphName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** The WMI instance monitored, or null for the class as a whole. */
    public String getInstance() {
        return instance;
    }
}
