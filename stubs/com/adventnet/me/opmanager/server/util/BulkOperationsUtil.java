/*
 * Stand-in for the monitoring server's bulk operations on devices: lookups in ManagedObject,
 * credential maps, community/password updates, alarm suppression and monitor checks.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.persistence.DataObject;

import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

public class BulkOperationsUtil {

    private static final BulkOperationsUtil INSTANCE = new BulkOperationsUtil();

    public static BulkOperationsUtil getInstance() {
        return INSTANCE;
    }

    private static Object column(String column, String name) {
        try {
            return StandInSql.value("SELECT " + column + " FROM ManagedObject WHERE NAME = ?", name);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The type of device name, or null when unknown. */
    public String getTypeFromManagedObject(String name) {
        return (String) column("TYPE", name);
    }

    /** The MOID of device name, or -1 when unknown. */
    public long getmoIDFromManagedObject(String name) {
        Number moid = (Number) column("MOID", name);
        return moid == null ? -1 : moid.longValue();
    }

    /** The display name of device name (its name when it has none). */
    public String getDisplayName(String name) {
        String displayName = (String) column("DISPLAYNAME", name);
        return displayName == null ? name : displayName;
    }

    /** Maps device moid to WMI credential credentialId, replacing its earlier map. */
    public void updateWMICredentialMap(long moid, long credentialId) {
        map("WMICredentialMap", moid, credentialId);
    }

    /** Maps device moid to CLI credential credentialId, replacing its earlier map. */
    public void updateCLICredentialMap(long moid, long credentialId) {
        map("CLICredentialMap", moid, credentialId);
    }

    private static void map(String table, long moid, long credentialId) {
        try {
            StandInSql.update("DELETE FROM " + table + " WHERE MOID = ?", moid);
            StandInSql.update("INSERT INTO " + table + " (MOID, CREDENTIALID) VALUES (?, ?)", moid, credentialId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public Properties updateCommunity(Vector devices, DataObject credential) {
        // PENDING: give each device the SNMP community of credential's SnmpCredentialDetails row and
        // map it in SNMPCredentialMap; device -> Properties{displayName, imageIcon, message}
        // (CredentialQCWAction:130).
        return new Properties();
    }

    public boolean updatePassword(String device, Properties login) {
        // PENDING: store userName, passWord (and for Linux prompt, loginPrompt, passWordPrompt,
        // protocol, port) as device's login; true when stored (CredentialQCWAction:204).
        return false;
    }

    public Properties getManagedDevices(String key) {
        // PENDING: {"list", "displayList"} of the devices already selected for key (ScheduleBean:252
        // passes "null"; it clones "list", so both must be non-null).
        Properties props = new Properties();
        props.put("list", new Vector());
        props.put("displayList", new Vector());
        return props;
    }

    public Properties associateAlarmSuppressionRule(String rule, Vector devices) {
        // PENDING: apply alarm suppression rule to the devices; device -> Properties{imageIcon,
        // message} (SuppressAlarmAssociation:68).
        return new Properties();
    }

    /** Whether device polls monitor graphKey already (a poll of that name or policy), so that bulk assignment skips it. */
    public boolean isMonitorAssociatedWithAgent(String device, String graphKey) {
        return GraphInfoDBUtil.value("SELECT ID FROM PolledData WHERE AGENT = ? AND (NAME = ? OR POLICYNAME = ?)", device, graphKey,
                graphKey) != null;
    }
}
