package com.adventnet.me.opmanager.webclient.devices;

import java.util.Vector;

/**
 * The URL monitors of the devices.
 */
public class UrlDetailsHandler {

    private static UrlDetailsHandler instance = null;

    private UrlDetailsHandler() {}

    public static synchronized UrlDetailsHandler getInstance() {
        if (instance == null) {
            instance = new UrlDetailsHandler();
        }
        return instance;
    }

    /** One Properties {name, compactURL} per URL monitor of the device. */
    public Vector getURLListOfDevice(String deviceName) {
        // PENDING: the device's URL monitors as the URL monitor stand-in keeps them
        // (UrlDataUtils.getURLList(deviceName), ConfigURL:210): per monitor a Properties with
        // "name" (the monitor) and "compactURL" (its URL shortened for display); CriteriaAction:97,
        // CriteriaBean:214,222,982-990.
        return new Vector();
    }
}
