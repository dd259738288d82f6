package com.adventnet.me.opmanager.webclient.devices;

import com.adventnet.me.opmanager.urlmonitor.UrlDataUtils;

import java.util.Properties;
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

    /**
     * One Properties {name, compactURL} per URL monitor of the device: the monitor's name, and its
     * URL cut to 40 characters for display.
     */
    public Vector getURLListOfDevice(String deviceName) {
        Vector list = new Vector();
        try {
            Vector urls = UrlDataUtils.getInstance().getURLList(deviceName);
            for (int i = 0; i < urls.size(); i++) {
                Properties url = (Properties) urls.get(i);
                String address = url.getProperty("url");
                Properties entry = new Properties();
                entry.setProperty("name", url.getProperty("name"));
                entry.setProperty("compactURL", address.length() > 40 ? address.substring(0, 37) + "..." : address);
                list.add(entry);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
