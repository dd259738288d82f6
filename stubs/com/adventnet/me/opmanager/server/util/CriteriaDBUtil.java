/*
 * Stand-in for the monitoring server's store of notification criteria (which alarms of a device
 * trigger a profile) and the device's monitors they refer to.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;
import java.util.Vector;

public class CriteriaDBUtil {

    private static final CriteriaDBUtil INSTANCE = new CriteriaDBUtil();

    public static CriteriaDBUtil getInstance() {
        return INSTANCE;
    }

    public int addCriteria(Properties criteria) {
        // PENDING: store the criteria (CriteriaBean.getProperties: the keys getCriteria returns and
        // the selections) and return its new id, -1 on failure (AddCriteriaAction:1289,1328).
        return -1;
    }

    public boolean updateCriteria(int criteriaId, Properties criteria) {
        // PENDING: replace stored criteria criteriaId; true when stored (AddCriteriaAction:1312).
        return false;
    }

    public String[] getNotificationSeverity(int criteriaId) {
        // PENDING: the alarm severities (codes, "0" any) criteriaId notifies for (AddCriteriaAction:261).
        return new String[0];
    }

    public Properties getAssociatedMonitor(String deviceName) {
        // PENDING: monitor id -> name of the device's monitors (AddCriteriaAction:795, CriteriaAction:45).
        return new Properties();
    }

    public Properties getIntfListFromDevice(com.adventnet.me.opmanager.topodb.OpManagerObject device) {
        // PENDING: interface id -> Properties{displayName} of the device's interfaces
        // (AddCriteriaAction:808, CriteriaAction:58).
        return new Properties();
    }

    /** The keys of props (e.g. every rule id of a rules list). */
    public String[] getStringArrFromProps(Properties props) {
        return (String[]) props.keySet().toArray(new String[props.size()]);
    }

    /** The elements of the vector as texts. */
    public String[] getStringArrFromVector(Vector vector) {
        String[] texts = new String[vector.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(vector.get(i));
        }
        return texts;
    }
}
