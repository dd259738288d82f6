/*
 * Applies SNMP communities to the devices picked in the wizard, with the key carrying both
 * community strings. No device starts as selected. saveData sets the device properties "community"
 * and "writeCommunity" on each added device and writes it through the topology API. Each device's
 * result uses the same displayName, message and imageIcon keys as the other association classes.
 */
package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

/**
 * Association class of the SNMP settings page (SnmpSettingsAction): applies a read and a write
 * community, given as the key "read,write", to the devices chosen.
 */
public class SnmpAssociation implements AssociationInterface {

    public static String successMessage = NmsUtil.GetString("The SNMP communities are updated");
    public static String failureMessage = NmsUtil.GetString("Unable to update the SNMP communities");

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

    /** The key comes from the settings page; there is nothing to choose. */
    public Vector getOptionList() {
        return new Vector();
    }

    /** Sets the read community (key before the comma) and the write community (after it) on each added device. */
    public Properties saveData(String key, Vector selected, Vector added, Vector removed) {
        // Splits at the first comma only: "pub,priv" gives read "pub" and write "priv", "pub"
        // gives write "", and "a,b,c" gives write "b,c".
        int comma = key.indexOf(',');
        String read = comma < 0 ? key : key.substring(0, comma);
        String write = comma < 0 ? "" : key.substring(comma + 1);
        TopoAPI topo = (TopoAPI) NmsUtil.getAPI("TopoAPI");
        Properties result = new Properties();
        // Only added is read; selected and removed are ignored.
        for (int i = 0; i < added.size(); i++) {
            String device = (String) added.get(i);
            ManagedObject mo = topo.getByName(device);
            Properties status = new Properties();
            boolean done = false;
            // Set first, so a device that is unknown or skipped still reports its own name.
            status.setProperty("displayName", device);
            // An empty read community, as from a key such as ",priv", leaves every device
            // untouched and reports failure for each.
            if (mo != null && read.length() > 0) {
                Properties props = mo.getProperties();
                props.setProperty("community", read);
                props.setProperty("writeCommunity", write);
                // The changed Properties are handed back before updateObject, so the write
                // includes both communities.
                mo.setProperties(props);
                done = topo.updateObject(mo, false, true);
                // Replaced with the display name only once the device is found and updated.
                status.setProperty("displayName", mo.getDisplayName() != null ? mo.getDisplayName() : device);
            }
            status.setProperty("message", done ? successMessage : failureMessage);
            status.setProperty("imageIcon", done ? "/webclient/devices/images/status5.gif" : "/webclient/devices/images/status1.gif");
            result.put(device, status);
        }
        return result;
    }

    public Properties getMessages(String key) {
        Properties properties = new Properties();
        properties.setProperty("UnSelected", NmsUtil.GetString("Available Devices"));
        properties.setProperty("Selected", NmsUtil.GetString("Selected Devices"));
        properties.setProperty("Title", NmsUtil.GetString("Available Devices"));
        properties.setProperty("TrailerTitle", NmsUtil.GetString("Devices to get the SNMP communities"));
        properties.setProperty("showSelector", "true");
        return properties;
    }

    public boolean fetchDataAfterSave() {
        return false;
    }

    public String getSucessMessage() {
        return successMessage;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
