/*
 * Lets the wizard switch devices between managed and unmanaged. Selected starts with the devices
 * BulkOperationsUtil reports as managed. On save, setManaged sets the flag on each device moved in
 * or out and writes it through the topology API. Each outcome comes back, keyed by device name, as
 * the shared status Properties of MODeleteAssociation.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Collections;
import java.util.Properties;
import java.util.Vector;

/**
 * Association class of the bulk menu's MANAGE_UNMANAGE: Selected holds the managed devices; the
 * devices moved there are managed, those moved out unmanaged (the device property "managed").
 */
public class ManageUnManageAssociation implements AssociationInterface {

    public static String successMessage = NmsUtil.GetString("webclient.admin.manage.association.managed");
    public static String failureMessage = NmsUtil.GetString("webclient.admin.manage.association.failure");

    public Properties getAllDevices(String key) {
        return DeviceDetailsUtil.getDeviceLists();
    }

    /** The managed devices. */
    public Properties getSelectedDevices(String key) {
        // The argument is the literal string "null", passed as it stands.
        return BulkOperationsUtil.getInstance().getManagedDevices("null");
    }

    /** One key, all devices: the wizard reads its lists for a key. */
    public Vector getOptionList() {
        return new Vector(Collections.singletonList(NmsUtil.GetString("All Devices")));
    }

    /** Manages the added devices and unmanages the removed ones. */
    public Properties saveData(String key, Vector selected, Vector added, Vector removed) {
        Properties result = new Properties();
        // Added devices are handled first, then removed ones. A name in both vectors ends with the
        // unmanage result, since put replaces the earlier entry.
        setManaged(added, true, successMessage, result);
        // The unmanaged text is looked up on each save rather than held in a field. Failures in
        // both passes use failureMessage.
        setManaged(removed, false, NmsUtil.GetString("webclient.admin.manage.association.unmanaged"), result);
        return result;
    }

    /**
     * For each name, finds the device and stores the new flag with updateObject. done stays false
     * for an unknown name, so that name gets the failure text.
     */
    private static void setManaged(Vector devices, boolean managed, String success, Properties result) {
        TopoAPI topo = (TopoAPI) NmsUtil.getAPI("TopoAPI");
        for (int i = 0; i < devices.size(); i++) {
            String device = (String) devices.get(i);
            ManagedObject mo = topo.getByName(device);
            boolean done = false;
            if (mo != null) {
                // The flag is set on the object before updateObject, so the write carries it.
                mo.setManaged(managed);
                done = topo.updateObject(mo, false, true);
            }
            result.put(device, MODeleteAssociation.status(device, mo, done, success, failureMessage));
        }
    }

    public Properties getMessages(String key) {
        Properties properties = new Properties();
        properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.manage.association.unselected"));
        properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.manage.association.selected"));
        properties.setProperty("Title", NmsUtil.GetString("webclient.admin.manage.association.title"));
        properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.manage.association.trailertitle"));
        return properties;
    }

    /** The devices moved stay where they were moved. */
    public boolean fetchDataAfterSave() {
        return true;
    }

    public String getSucessMessage() {
        return successMessage;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
