/*
 * Stand-in for the monitoring server's credential tester (WMI logins, CLI credential details).
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.extranet.utils.server.WindowsScriptExecuter;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.security.authorization.Coding;

import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

public class CredentialTest {

    /**
     * Whether the WMI login works on devicename: always on this machine; elsewhere the login
     * (username/password, or with global "true" that of credential nonSnmpCredentialName) must be
     * the Windows login stored for the device (HostResourceDetails, or a credential mapped to it in
     * WMICredentialMap).
     */
    public boolean checkWMI(Properties credentials) {
        String device = credentials.getProperty("devicename");
        if (new WindowsScriptExecuter().isResourceLocalHost(device)) {
            return true;
        }
        try {
            String user = credentials.getProperty("username");
            String password = Coding.convertToNewBase(credentials.getProperty("password"));
            if ("true".equals(credentials.getProperty("global"))) {
                List<Object[]> login = StandInSql.rows("SELECT cc.USERNAME, cc.PASSWORD FROM CredentialManager cm"
                        + " JOIN CommonCredential cc ON cc.CREDENTIALID = cm.CREDENTIALID WHERE cm.CREDENTIALNAME = ?",
                        credentials.getProperty("nonSnmpCredentialName"));
                if (login.isEmpty()) {
                    return false;
                }
                user = (String) login.get(0)[0];
                password = (String) login.get(0)[1];
            }
            for (Object[] stored : StandInSql.rows("SELECT USERNAME, PASSWORD FROM HostResourceDetails WHERE NAME = ?"
                    + " UNION ALL SELECT cc.USERNAME, cc.PASSWORD FROM ManagedObject mo JOIN WMICredentialMap m ON m.MOID = mo.MOID"
                    + " JOIN CommonCredential cc ON cc.CREDENTIALID = m.CREDENTIALID WHERE mo.NAME = ?", device, device)) {
                if (stored[0] != null && stored[0].equals(user) && stored[1] != null && stored[1].equals(password)) {
                    return true;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** The LinuxPromptDetails row of CLI credential credentialName. */
    public DataObject getCliCredentialDetails(String credentialName) throws DataAccessException {
        return CredentialsUtil.read(DataAccess.constructDataObject(), "LinuxPromptDetails", "CREDENTIALID",
                CredentialsUtil.credentialId(credentialName));
    }
}
