/* Stand-in for the monitoring server's severity table: 1 Critical, 2 Trouble, 3 Attention, 4 Service down, 5 Clear. */
package com.adventnet.nms.severity;

public class SeverityInfo {

    private static final String[] NAMES = {null, "Critical", "Trouble", "Attention", "Service down", "Clear"};

    private static final SeverityInfo INSTANCE = new SeverityInfo();

    public static SeverityInfo getInstance() {
        return INSTANCE;
    }

    /** The name of severity value, or null for a value that is no severity. */
    public String getName(int value) {
        return value > 0 && value < NAMES.length ? NAMES[value] : null;
    }

    /** The value of the severity named name (any case), or -1. */
    public int getValue(String name) {
        for (int i = 1; i < NAMES.length; i++) {
            if (NAMES[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        return -1;
    }

    public int getClear() {
        return 5;
    }
}
