/*
 * Stand-in for the monitoring server's bulk operations on devices: lookups in ManagedObject,
 * credential maps, community/password updates (device properties through TopoAPI), alarm
 * suppression (the stand-in's table AlarmSuppression) and monitor checks.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.security.authorization.Coding;

import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class BulkOperationsUtil {

    private static final BulkOperationsUtil INSTANCE = new BulkOperationsUtil();

    public static BulkOperationsUtil getInstance() {
        return INSTANCE;
    }

    /** The type of device name, or null when unknown. */
    public String getTypeFromManagedObject(String name) {
        return DeviceDetailsUtil.getDeviceType(name);
    }

    /** The MOID of device name, or -1 when unknown. */
    public long getmoIDFromManagedObject(String name) {
        return MODBUtil.getInstance().getMoID(name);
    }

    /** The display name of device name (its name when it has none). */
    public String getDisplayName(String name) {
        String displayName = OpManagerDBUtil.getInstance().getDisplayName(name);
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

    static boolean map(String table, long moid, long credentialId) {
        try {
            StandInSql.update("DELETE FROM " + table + " WHERE MOID = ?", moid);
            StandInSql.update("INSERT INTO " + table + " (MOID, CREDENTIALID) VALUES (?, ?)", moid, credentialId);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gives each device the read community (and port) of the credential's SnmpCredentialDetails
     * row and maps it to the credential in SNMPCredentialMap; per device {displayName, imageIcon,
     * message}.
     */
    public Properties updateCommunity(Vector devices, DataObject credential) {
        Properties result = new Properties();
        Row details = null;
        try {
            details = credential.getRow("SnmpCredentialDetails");
        } catch (DataAccessException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < devices.size(); i++) {
            String device = (String) devices.get(i);
            long moid = getmoIDFromManagedObject(device);
            boolean done = false;
            if (details != null && moid != -1) {
                Properties snmp = new Properties();
                snmp.setProperty("community", (String) details.get("READCOMMUNITY"));
                if (details.get("PORT") != null) {
                    snmp.setProperty("snmpport", details.get("PORT").toString());
                }
                done = setDeviceProperties(device, snmp)
                        && map("SNMPCredentialMap", moid, ((Number) details.get("CREDENTIALID")).longValue());
            }
            result.put(device, status(device, done, "The SNMP credential is associated",
                    "Unable to associate the SNMP credential"));
        }
        return result;
    }

    /**
     * Stores the login (userName, passWord, and for Linux prompt, loginPrompt, passWordPrompt,
     * protocol, port) on the device; false when there is no such device. The server writes the
     * user name into a MySQL string literal, where the doubled backslash the caller puts in a
     * "domain\\user" name stands for one.
     */
    public boolean updatePassword(String device, Properties login) {
        Properties props = new Properties();
        for (String key : login.stringPropertyNames()) {
            props.setProperty(key, login.getProperty(key));
        }
        String userName = props.getProperty("userName");
        if (userName != null) {
            props.setProperty("userName", userName.replace("\\\\", "\\"));
        }
        if (props.getProperty("passWord") != null) {
            props.setProperty("passWord", Coding.convertToNewBase(props.getProperty("passWord")));
        }
        return setDeviceProperties(device, props);
    }

    /** Adds props to the properties of device name; false when there is no such device. */
    private static boolean setDeviceProperties(String name, Properties props) {
        TopoAPI topo = (TopoAPI) NmsUtil.getAPI("TopoAPI");
        ManagedObject mo = topo.getByName(name);
        if (mo == null) {
            return false;
        }
        Properties all = mo.getProperties();
        all.putAll(props);
        mo.setProperties(all);
        return topo.updateObject(mo, false, true);
    }

    /** The result of one device: {displayName, imageIcon, message}. */
    private Properties status(String device, boolean done, String success, String failure) {
        Properties status = new Properties();
        status.setProperty("displayName", getDisplayName(device));
        status.setProperty("imageIcon", done ? "/webclient/devices/images/status5.gif" : "/webclient/devices/images/status1.gif");
        status.setProperty("message", NmsUtil.GetString(done ? success : failure));
        return status;
    }

    /**
     * {"list", "displayList"} of the managed devices (those whose property "managed" is not
     * "false") of category key, of every category for "null".
     */
    public Properties getManagedDevices(String key) {
        String filter = "AND NOT EXISTS (SELECT 1 FROM TopoObjectProps p WHERE p.NAME = mo.NAME"
                + " AND p.PROPNAME = 'managed' AND p.PROPVALUE = 'false') ";
        return "null".equals(key) ? DeviceDetailsUtil.lists(filter) : DeviceDetailsUtil.lists(filter + "AND oo.CATEGORY = ?", key);
    }

    /**
     * Suppresses the alarms of the devices for suppressInterval seconds (-1 always; 0 ends the
     * suppression), in the stand-in's table AlarmSuppression; per device {displayName, imageIcon,
     * message}.
     */
    public Properties associateAlarmSuppressionRule(String suppressInterval, Vector devices) {
        Properties result = new Properties();
        Long interval = null;
        try {
            interval = Long.valueOf(suppressInterval.trim());
        } catch (RuntimeException e) {
            // not a number of seconds: every device fails
        }
        for (int i = 0; i < devices.size(); i++) {
            String device = (String) devices.get(i);
            boolean done = false;
            if (interval != null && interval.longValue() >= -1 && getmoIDFromManagedObject(device) != -1) {
                try {
                    StandInSql.update("DELETE FROM AlarmSuppression WHERE NAME = ?", device);
                    if (interval.longValue() != 0) {
                        long until = interval.longValue() == -1 ? -1 : System.currentTimeMillis() + interval.longValue() * 1000;
                        StandInSql.update("INSERT INTO AlarmSuppression (NAME, SUPPRESSINTERVAL, SUPPRESSUNTIL) VALUES (?, ?, ?)",
                                device, interval, until);
                    }
                    done = true;
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            result.put(device, status(device, done, interval != null && interval.longValue() == 0
                    ? "Alarms are no longer suppressed" : "Alarms are suppressed", "Unable to suppress the alarms"));
        }
        return result;
    }

    /** Whether device polls monitor graphKey already (a poll of that name or policy), so that bulk assignment skips it. */
    public boolean isMonitorAssociatedWithAgent(String device, String graphKey) {
        return value("SELECT ID FROM PolledData WHERE AGENT = ? AND (NAME = ? OR POLICYNAME = ?)", device, graphKey,
                graphKey) != null;
    }
}
