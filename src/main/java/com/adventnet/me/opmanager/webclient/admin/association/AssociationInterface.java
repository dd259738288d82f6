package com.adventnet.me.opmanager.webclient.admin.association;

import java.util.Properties;
import java.util.Vector;

/**
 * What the association wizard (AssociationBean, named by its className) asks of a class that
 * associates devices with a key: the devices to offer, those already associated, the options, the
 * page texts, and the save.
 */
public interface AssociationInterface {

    /** All devices: "list" (names) and "displayList" (display names), parallel Vectors. */
    public Properties getAllDevices(String key);

    /** The devices associated with key, as "list" and "displayList". */
    public Properties getSelectedDevices(String key);

    /** The keys to choose from. */
    public Vector getOptionList();

    /** Associates the added devices with key and dissociates the removed ones; a result per device. */
    public Properties saveData(String key, Vector selected, Vector added, Vector removed);

    /** The page texts (UnSelected, Selected, Title, TrailerTitle, showSelector, ...). */
    public Properties getMessages(String key);

    /** Whether the lists are read again after a save. */
    public boolean fetchDataAfterSave();

    public String getSucessMessage();

    public String getFailureMessage();
}
