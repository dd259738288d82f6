package com.adventnet.me.opmanager.webclient;

import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

/**
 * The web client's view of the monitored devices, read from the topology API.
 */
public class DeviceSnapshot {

    private static DeviceSnapshot instance = null;

    private DeviceSnapshot() {}

    public static synchronized DeviceSnapshot getInstance() {
        if (instance == null) {
            instance = new DeviceSnapshot();
        }
        return instance;
    }

    /** The device of that name, or null when there is no such device. */
    public OpManagerObject getMO(String name) {
        try {
            ManagedObject mo = ((TopoAPI) NmsUtil.getAPI("TopoAPI")).getByName(name);
            if (mo instanceof OpManagerObject) {
                return (OpManagerObject) mo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
