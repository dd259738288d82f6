package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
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

    public Properties saveData(String key, Vector selected, Vector added, Vector removed) {
        // PENDING: set the read community (key before the comma) and the write community (after
        // it) on each added device (SnmpSettingsAction:24-45), and answer per device name a
        // Properties {imageIcon, message} as the other associations do (AssociationBean:97-113).
        return new Properties();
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
