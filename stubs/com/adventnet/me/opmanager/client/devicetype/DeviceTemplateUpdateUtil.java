/* Stand-in for the client's device-template update utility: exchanges templates with the vendor's template server. */
package com.adventnet.me.opmanager.client.devicetype;

import java.util.Hashtable;

public class DeviceTemplateUpdateUtil {

    private static DeviceTemplateUpdateUtil instance;

    public static synchronized DeviceTemplateUpdateUtil getInstance() {
        if (instance == null) {
            instance = new DeviceTemplateUpdateUtil();
        }
        return instance;
    }

    /** Sends a request (e.g. "UPLOAD_TEMPLATE" with XMLDOCUMENT) to the template server; null on failure. */
    public Hashtable sendPatchRequest(String requestType, Hashtable data) {
        // PENDING: post the request to the template server (a setting points it at this machine);
        // the answer holds ROW_ID (Long) (AddNewDeviceTypeAction:178, DeviceTypeAction:62).
        return null;
    }

    public void handleDTUpdateASynchronously() {
        // PENDING: fetch template updates in the background (DeviceTypeAction:89).
    }

    public void checkForUpdates() {
        // PENDING: ask the template server for updates (DeviceTypeAction:228).
    }
}
