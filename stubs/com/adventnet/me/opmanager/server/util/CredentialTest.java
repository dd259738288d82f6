/*
 * Stand-in for the monitoring server's credential tester (WMI logins, CLI credential details).
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.Properties;

public class CredentialTest {

    public boolean checkWMI(Properties credentials) {
        // PENDING: whether the WMI login username/password (and global) works on devicename
        // (AddCustomEventLogAction:107, WMIMonitorGraphAction:487), judged on stored state only.
        return false;
    }

    /** The LinuxPromptDetails row of CLI credential credentialName. */
    public DataObject getCliCredentialDetails(String credentialName) throws DataAccessException {
        return CredentialsUtil.read(DataAccess.constructDataObject(), "LinuxPromptDetails", "CREDENTIALID",
                CredentialsUtil.credentialId(credentialName));
    }
}
