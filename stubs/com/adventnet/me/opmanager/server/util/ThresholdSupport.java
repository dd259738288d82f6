/*
 * Stand-in for the monitoring server's threshold objects (named threshold settings of monitors).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class ThresholdSupport {

    private static final ThresholdSupport INSTANCE = new ThresholdSupport();

    public static ThresholdSupport getInstance() {
        return INSTANCE;
    }

    public void addThresholdObject(String name, Properties threshold) {
        // PENDING: store threshold object name with name, thresholdType, thresholdValue, rearmValue,
        // severity, message, clrMessage, sendClear, failureThreshold, checkNumeric and textual fields
        // (AddNewDeviceTypeAction:1035,1042,1175).
    }

    public void deleteThresholdObject(String name) {
        // PENDING: remove threshold object name (AddNewDeviceTypeAction:1024,1034).
    }
}
