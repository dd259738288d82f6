/*
 * Stand-in for the monitoring server's interface-template store: per interface type the monitor
 * values (IntfMonitorValues) and thresholds (IntfUtilThreshold, IntfErrorThreshold,
 * IntfDiscThreshold), and the same rows per interface.
 */
package com.adventnet.me.opmanager.server.intfmonitoring;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;

public class IntfTemplatesDBUtil {

    private static IntfTemplatesDBUtil instance;

    public static synchronized IntfTemplatesDBUtil getInstance() {
        if (instance == null) {
            instance = new IntfTemplatesDBUtil();
        }
        return instance;
    }

    /** The template rows of an interface type. */
    public DataObject getInterfaceTemplatesDOForTypeId(Long typeId) throws Exception {
        // PENDING: the type's IntfMonitorValues and Intf*Threshold rows (ApplyIntfTemplateAction:165, 380-495).
        return DataAccess.constructDataObject();
    }

    /** Whether the template of the interface type has status polling on. */
    public boolean getStatusPollForTypeId(Long typeId) throws Exception {
        // PENDING: the type's status-poll setting (ApplyIntfTemplateAction:166).
        return false;
    }

    /** The rows of one interface (by id): MANAGEDOBJECTID row, IntfMonitorValues, Intf*Threshold. */
    public DataObject getInterfaceTemplateDOForInterface(Long id) throws Exception {
        // PENDING: the interface's rows (ApplyIntfTemplateAction:514-533).
        return DataAccess.constructDataObject();
    }

    /** Starts the template's polling of a newly managed interface. */
    public void addPollForInterface(com.adventnet.nms.topodb.SnmpInterface snmpInterface) throws Exception {
        // PENDING: add the interface's polled data from its template (ApplyIntfTemplateAction:186).
    }

    /** Removes the template data (monitor values, thresholds, polls) of an interface (by name). */
    public void removeAllTemplateDataForInterface(String interfaceKey) throws Exception {
        // PENDING: delete the interface's template rows and polls (ApplyIntfTemplateAction:197).
    }
}
