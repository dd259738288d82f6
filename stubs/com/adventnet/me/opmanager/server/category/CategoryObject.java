/* Stand-in for the monitoring server's category object: a device category with its status-poll settings. */
package com.adventnet.me.opmanager.server.category;

public class CategoryObject {

    private final String name;
    private final boolean isPollEnabled;
    private final int pollInterval;

    public CategoryObject(String name, boolean isPollEnabled, int pollInterval) {
        this.name = name;
        this.isPollEnabled = isPollEnabled;
        this.pollInterval = pollInterval;
    }

    public String getName() {
        return name;
    }

    public boolean getIsPollEnabled() {
        return isPollEnabled;
    }

    /** The status-poll interval in seconds. */
    public int getPollInterval() {
        return pollInterval;
    }
}
