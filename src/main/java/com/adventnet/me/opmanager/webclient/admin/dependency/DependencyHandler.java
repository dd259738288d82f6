package com.adventnet.me.opmanager.webclient.admin.dependency;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;

import java.util.Properties;

/**
 * Device lists of the dependency settings.
 */
public class DependencyHandler {

    private static DependencyHandler instance = null;

    private DependencyHandler() {}

    public static synchronized DependencyHandler getInstance() {
        if (instance == null) {
            instance = new DependencyHandler();
        }
        return instance;
    }

    /** The devices of the category: "list" (names) and "displayList", parallel Vectors. */
    public Properties getAllDevices(String category) {
        return DeviceDetailsUtil.getDeviceLists(category);
    }
}
