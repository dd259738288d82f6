/* Stand-in for the SMS library's modem information, as the modem reported it on connect. */
package org.smslib;

public class CDeviceInfo {

    String manufacturer;
    String model;
    String imsi;
    int batteryLevel;
    int signalLevel;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getImsi() {
        return imsi;
    }

    /** Percent. */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /** Percent. */
    public int getSignalLevel() {
        return signalLevel;
    }
}
