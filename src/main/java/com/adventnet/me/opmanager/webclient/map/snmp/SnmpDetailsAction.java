package com.adventnet.me.opmanager.webclient.map.snmp;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Iterator;

/**
 * The SNMP credentials of the credential library (CredentialManager, SnmpCredentialDetails).
 */
public class SnmpDetailsAction {

    /** The names of the credentials whose TYPE starts with type (ignoring case), comma separated. */
    public String getCredentials(String type) throws Exception {
        StringBuffer names = new StringBuffer();
        Iterator it = DataAccess.get("CredentialManager", null).getRows("CredentialManager");
        while (it.hasNext()) {
            Row row = (Row) it.next();
            Object credType = row.get("TYPE");
            if (credType != null && credType.toString().toLowerCase().startsWith(type.toLowerCase())) {
                names.append(names.length() == 0 ? "" : ",").append(row.get("CREDENTIALNAME"));
            }
        }
        return names.toString();
    }

    /** The SnmpCredentialDetails rows of the credential named name. */
    public DataObject getSnmpCredentialDO(String name) throws Exception {
        Criteria byName = new Criteria(new Column("CredentialManager", "CREDENTIALNAME"), name, 0);
        Object id = DataAccess.get("CredentialManager", byName).getFirstValue("CredentialManager", "CREDENTIALID");
        Criteria byId = new Criteria(new Column("SnmpCredentialDetails", "CREDENTIALID"), id, 0);
        return DataAccess.get("SnmpCredentialDetails", byId);
    }
}
