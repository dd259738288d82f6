/*
 * Stand-in for the monitoring server's interface-template store: per interface type (ifType) the
 * monitor values (IntfMonitorValues: POLLINTERVAL in seconds, FAILURETHRESHOLD) and thresholds
 * (IntfUtilThreshold, IntfErrorThreshold, IntfDiscThreshold) in the rows of ID -type, its status
 * poll setting (IntfTemplate), and the same rows per interface (ID its MOID) with its polls.
 */
package com.adventnet.me.opmanager.server.intfmonitoring;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.nms.topodb.SnmpInterface;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class IntfTemplatesDBUtil {

    private static final String[] TABLES = {"IntfMonitorValues", "IntfUtilThreshold", "IntfErrorThreshold", "IntfDiscThreshold"};

    /** The polls of an interface: name and RFC 1213 ifTable column, by the template table that asks for it. */
    private static final String[][] POLLS = {{"IntfMonitorValues", "ifInOctets", ".1.3.6.1.2.1.2.2.1.10"},
        {"IntfErrorThreshold", "ifInErrors", ".1.3.6.1.2.1.2.2.1.14"}, {"IntfDiscThreshold", "ifInDiscards", ".1.3.6.1.2.1.2.2.1.13"}};

    private static IntfTemplatesDBUtil instance;

    public static synchronized IntfTemplatesDBUtil getInstance() {
        if (instance == null) {
            instance = new IntfTemplatesDBUtil();
        }
        return instance;
    }

    private static DataObject rows(Long id) throws Exception {
        DataObject data = DataAccess.constructDataObject();
        for (int i = 0; i < TABLES.length; i++) {
            data.merge(DataAccess.get(TABLES[i], new Criteria(new Column(TABLES[i], "ID"), id, 0)));
        }
        return data;
    }

    /** The template rows of an interface type. */
    public DataObject getInterfaceTemplatesDOForTypeId(Long typeId) throws Exception {
        return rows(new Long(-typeId.longValue()));
    }

    /** Whether the template of the interface type has status polling on. */
    public boolean getStatusPollForTypeId(Long typeId) throws Exception {
        return Boolean.TRUE.equals(value("SELECT STATUSPOLL FROM IntfTemplate WHERE TYPEID = ?", typeId));
    }

    /** The rows of one interface (by MOID): IntfMonitorValues, Intf*Threshold. */
    public DataObject getInterfaceTemplateDOForInterface(Long id) throws Exception {
        return rows(id);
    }

    /**
     * Starts the template's polling of a newly managed interface: ifInOctets, and ifInErrors /
     * ifInDiscards where the template has error / discard thresholds, on its node every
     * POLLINTERVAL seconds (the interface's ifIndex ends the OID).
     */
    public void addPollForInterface(SnmpInterface snmpInterface) throws Exception {
        Properties props = snmpInterface.getProperties();
        DataObject template = rows(new Long(-Long.parseLong(props.getProperty("ifType", "0"))));
        Row values = template.getRow("IntfMonitorValues");
        for (int i = 0; i < POLLS.length; i++) {
            if (template.getRow(POLLS[i][0]) == null) {
                continue;
            }
            String oid = POLLS[i][2] + "." + props.getProperty("ifIndex", "0");
            update("INSERT INTO PolledData (NAME, AGENT, OID, PARENTOBJ, POLICYNAME, PERIOD, FAILURETHRESHOLD) SELECT ?, ?, ?, ?, ?,"
                    + " ?, ? WHERE NOT EXISTS (SELECT 1 FROM PolledData WHERE NAME = ? AND AGENT = ? AND OID = ?)", POLLS[i][1],
                    snmpInterface.getParentNode(), oid, snmpInterface.getName(), POLLS[i][1],
                    values == null ? null : values.get("POLLINTERVAL"), values == null ? null : values.get("FAILURETHRESHOLD"),
                    POLLS[i][1], snmpInterface.getParentNode(), oid);
        }
    }

    /** Removes the template data (monitor values, thresholds, polls) of an interface (by name). */
    public void removeAllTemplateDataForInterface(String interfaceKey) throws Exception {
        Object moid = value("SELECT MOID FROM ManagedObject WHERE NAME = ?", interfaceKey);
        for (int i = 0; i < TABLES.length; i++) {
            update("DELETE FROM " + TABLES[i] + " WHERE ID = ?", moid);
        }
        update("DELETE FROM PolledData WHERE PARENTOBJ = ?", interfaceKey);
    }
}
