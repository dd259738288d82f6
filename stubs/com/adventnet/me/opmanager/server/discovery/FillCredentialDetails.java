/*
 * Stand-in for the monitoring server's credential store helper: credentials are CredentialManager
 * rows (CREDENTIALID, CREDENTIALNAME, TYPE) with a CommonCredential row (USERNAME,
 * PASSWORD coded with Coding) and device maps SNMPCredentialMap / WMICredentialMap /
 * CLICredentialMap (MOID, CREDENTIALID).
 */
package com.adventnet.me.opmanager.server.discovery;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.security.authorization.Coding;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class FillCredentialDetails {

    /** The id of the credential named name (-1 if there is none). */
    public long getCredentialID(String name) throws DataAccessException {
        Object id = credential(name).getFirstValue("CredentialManager", "CREDENTIALID");
        return id == null ? -1 : ((Number) id).longValue();
    }

    /** The devices mapped to the credential, by type "snmp" / "windows" / "cli": {list, displayList}. */
    public Properties getCredMapDevices(long credentialId, String type) throws SQLException {
        String table = type.equals("snmp") ? "SNMPCredentialMap" : type.equals("windows") ? "WMICredentialMap" : "CLICredentialMap";
        return DeviceDetailsUtil.listsOf(StandInSql.rows("SELECT mo.NAME, mo.DISPLAYNAME FROM " + table + " m, ManagedObject mo"
                + " WHERE m.MOID = mo.MOID AND m.CREDENTIALID = ? ORDER BY mo.DISPLAYNAME", credentialId));
    }

    /** The names of the credentials of a type (e.g. "Windows"). */
    public Vector getCredentials(String type) throws DataAccessException {
        Vector names = new Vector();
        DataObject data = DataAccess.get("CredentialManager", new Criteria(new Column("CredentialManager", "TYPE"), type, 0));
        for (Iterator it = data.getRows("CredentialManager"); it.hasNext();) {
            names.add(((Row) it.next()).get("CREDENTIALNAME"));
        }
        return names;
    }

    /** The CommonCredential row (USERNAME, coded PASSWORD) of the credential named name. */
    public DataObject getWinDO(String name) throws DataAccessException {
        Object id = credential(name).getFirstValue("CredentialManager", "CREDENTIALID");
        return DataAccess.get("CommonCredential", new Criteria(new Column("CommonCredential", "CREDENTIALID"), id, 0));
    }

    /** Whether no credential has this name yet. */
    public boolean checkName(String name) throws DataAccessException {
        return credential(name).isEmpty();
    }

    /**
     * Adds a credential from props {credentialName, credentialType, username, password, MOID}
     * (CredentialManager keeps no description); a Windows credential is mapped to the device MOID.
     */
    public void updateCredentials(Properties props, String operation) throws DataAccessException {
        DataObject data = DataAccess.constructDataObject();
        Row cred = new Row("CredentialManager");
        cred.set("CREDENTIALNAME", props.getProperty("credentialName"));
        cred.set("TYPE", props.getProperty("credentialType"));
        data.addRow(cred);
        Row common = new Row("CommonCredential");
        common.set("CREDENTIALID", cred.get("CREDENTIALID"));
        common.set("USERNAME", props.getProperty("username"));
        common.set("PASSWORD", Coding.convertToNewBase(props.getProperty("password")));
        data.addRow(common);
        if (props.getProperty("MOID") != null && "Windows".equals(props.getProperty("credentialType"))) {
            Row map = new Row("WMICredentialMap");
            map.set("MOID", Long.valueOf(props.getProperty("MOID")));
            map.set("CREDENTIALID", cred.get("CREDENTIALID"));
            data.addRow(map);
        }
        DataAccess.add(data);
    }

    private static DataObject credential(String name) throws DataAccessException {
        return DataAccess.get("CredentialManager", new Criteria(new Column("CredentialManager", "CREDENTIALNAME"), name, 0));
    }
}
