/*
 * Stand-in for the monitoring server's credential store lookups: a credential's rows in
 * CredentialManager and its detail tables (by CREDENTIALID), and the device map SNMPCredentialMap.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.sql.SQLException;
import java.util.Iterator;

public class CredentialsUtil {

    private static final CredentialsUtil INSTANCE = new CredentialsUtil();

    public static CredentialsUtil getInstance() {
        return INSTANCE;
    }

    /** The CREDENTIALID of credential credentialName, or null when there is none. */
    static Long credentialId(String credentialName) throws DataAccessException {
        try {
            Number id = (Number) StandInSql.value(
                    "SELECT CREDENTIALID FROM CredentialManager WHERE CREDENTIALNAME = ?", credentialName);
            return id == null ? null : new Long(id.longValue());
        } catch (SQLException e) {
            throw new DataAccessException("Cannot read CredentialManager", e);
        }
    }

    /** Adds to into the rows of table whose column equals value (none for a null value). */
    static DataObject read(DataObject into, String table, String column, Object value) throws DataAccessException {
        if (value != null) {
            DataObject read = DataAccess.get(table, new Criteria(new Column(table, column), value, 0));
            for (Iterator it = read.getRows(table); it.hasNext();) {
                into.addRow((Row) it.next());
            }
        }
        return into;
    }

    /** The SNMPV3CREDENTIALDETAILS and SnmpCredentialDetails rows of credential credentialName. */
    public DataObject getSnmpCredentialDO(String credentialName) throws DataAccessException {
        Long id = credentialId(credentialName);
        DataObject dataObject = read(DataAccess.constructDataObject(), "SNMPV3CREDENTIALDETAILS", "CREDENTIALID", id);
        return read(dataObject, "SnmpCredentialDetails", "CREDENTIALID", id);
    }

    /** The CommonCredential row of credential credentialName. */
    public DataObject getCommonCredentialDO(String credentialName) throws DataAccessException {
        return read(DataAccess.constructDataObject(), "CommonCredential", "CREDENTIALID", credentialId(credentialName));
    }

    /** The CredentialManager row of credential credentialName. */
    public DataObject getCredentialManagerDO(String credentialName) throws DataAccessException {
        return read(DataAccess.constructDataObject(), "CredentialManager", "CREDENTIALNAME", credentialName);
    }

    /** The SNMPCredentialMap rows (devices) of credential credentialId. */
    public DataObject getSnmpCredMapDO(long credentialId) throws DataAccessException {
        return read(DataAccess.constructDataObject(), "SNMPCredentialMap", "CREDENTIALID", new Long(credentialId));
    }

    /**
     * The SnmpCredentialDetails and SNMPV3CREDENTIALDETAILS rows of the SNMP credential mapped to
     * device moid.
     */
    public DataObject getSnmpCredDetailsDO(long moid) throws DataAccessException {
        DataObject dataObject = DataAccess.constructDataObject();
        DataObject map = read(DataAccess.constructDataObject(), "SNMPCredentialMap", "MOID", new Long(moid));
        for (Iterator it = map.getRows("SNMPCredentialMap"); it.hasNext();) {
            Object id = ((Row) it.next()).get("CREDENTIALID");
            read(dataObject, "SnmpCredentialDetails", "CREDENTIALID", id);
            read(dataObject, "SNMPV3CREDENTIALDETAILS", "CREDENTIALID", id);
        }
        return dataObject;
    }
}
