/* Stand-in for the monitoring server's poll API ("PollAPI"): the polled data it keeps. */
package com.adventnet.nms.poll;

import java.util.Properties;
import java.util.Vector;

public class PollAPI {

    /** The objects of class className ("PolledData") whose properties match criteria. */
    public Vector getObjects(String className, Properties criteria) {
        // PENDING: the stored PolledData whose properties equal criteria (keys parentObj:
        // ApplyIntfTemplateAction:411; agent and policyName: ApplyDeviceType:394).
        return new Vector();
    }

    /** The polled data of key (name TAB agent TAB oid), or null. */
    public PolledData checkOut(String key) {
        // PENDING: the stored PolledData of key (ApplyDeviceType:324, key "stat\t<device>\t2.2.1.16").
        return null;
    }

    /** Stores the changed data. */
    public void modifyPoll(PolledData data, boolean release) {
        // PENDING: store data's period and failure threshold (ApplyDeviceType:333,
        // ApplyIntfTemplateAction:418).
    }
}
