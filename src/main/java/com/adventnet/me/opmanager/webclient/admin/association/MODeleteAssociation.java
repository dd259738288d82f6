/*
 * Lets the association wizard delete devices in bulk. Every device is offered and none starts as
 * selected. saveData deletes, through the topology API, each device the user moved to Selected.
 * Each device's outcome is built by status, which ManageUnManageAssociation also calls, so both
 * pages report the display name, icon and message under the same keys.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Collections;
import java.util.Properties;
import java.util.Vector;

/**
 * Association class of the bulk menu's DELETE: deletes the devices moved to Selected.
 */
public class MODeleteAssociation implements AssociationInterface {

    /**
     * Both texts are looked up once, when the class loads, and are public and static so other code
     * can read them.
     */
    public static String successMessage = NmsUtil.GetString("webclient.admin.delete.association.success");
    public static String failureMessage = NmsUtil.GetString("webclient.admin.delete.association.failure");

    public Properties getAllDevices(String key) {
        return DeviceDetailsUtil.getDeviceLists();
    }

    /** No device is preselected. */
    public Properties getSelectedDevices(String key) {
        Properties properties = new Properties();
        properties.put("list", new Vector());
        properties.put("displayList", new Vector());
        return properties;
    }

    /** One key, all devices: the wizard reads its lists for a key. */
    public Vector getOptionList() {
        // The single localized label is placed in a new Vector, which the caller can change.
        return new Vector(Collections.singletonList(NmsUtil.GetString("All Devices")));
    }

    /** Deletes each added device (its rows in the device tables). */
    public Properties saveData(String key, Vector selected, Vector added, Vector removed) {
        // Only added is read here; selected and removed have no effect on a delete.
        TopoAPI topo = (TopoAPI) NmsUtil.getAPI("TopoAPI");
        Properties result = new Properties();
        for (int i = 0; i < added.size(); i++) {
            String device = (String) added.get(i);
            ManagedObject mo = topo.getByName(device);
            // The && short-circuits, so deleteObject runs only for a device the topology knows.
            // For example, added ["r1","x"] with no device "x" gives x the failure text, with "x"
            // as its display name.
            result.put(device, status(device, mo, mo != null && topo.deleteObject(mo), successMessage, failureMessage));
        }
        return result;
    }

    /** The result of one device: {displayName, imageIcon, message}. */
    static Properties status(String device, ManagedObject mo, boolean done, String success, String failure) {
        Properties status = new Properties();
        // Falls back to the name passed in when the device is unknown or has no display name.
        status.setProperty("displayName", mo != null && mo.getDisplayName() != null ? mo.getDisplayName() : device);
        // The icon and the message both follow the same done flag: status5 and success text when
        // done, status1 and failure text otherwise.
        status.setProperty("imageIcon", done ? "/webclient/devices/images/status5.gif" : "/webclient/devices/images/status1.gif");
        status.setProperty("message", done ? success : failure);
        return status;
    }

    public Properties getMessages(String key) {
        Properties properties = new Properties();
        properties.setProperty("UnSelected", NmsUtil.GetString("webclient.admin.delete.association.unselected"));
        properties.setProperty("Selected", NmsUtil.GetString("webclient.admin.delete.association.selected"));
        properties.setProperty("Title", NmsUtil.GetString("webclient.admin.delete.association.title"));
        properties.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.delete.association.trailertitle"));
        return properties;
    }

    /** The deleted devices leave the lists. */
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
