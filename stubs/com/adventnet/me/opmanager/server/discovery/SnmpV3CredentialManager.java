/* Stand-in for the monitoring server's SNMPv3 credential manager: applies v3 credentials to devices. */
package com.adventnet.me.opmanager.server.discovery;

import java.util.Properties;

public class SnmpV3CredentialManager {

    private static SnmpV3CredentialManager instance;

    public static synchronized SnmpV3CredentialManager getInstance() {
        if (instance == null) {
            instance = new SnmpV3CredentialManager();
        }
        return instance;
    }

    /** Queues a v3 credential job: {NEWCREDPROPS Row, JOBID, DEVICELIST, CREDENTIALID}. */
    public void addToV3CredentialsToBeUpdated(Properties job) {
        // PENDING: map the credential (CREDENTIALID) to the devices of DEVICELIST
        // (SNMPCredentialMap rows) with the SNMPV3CREDENTIALDETAILS row NEWCREDPROPS (CredentialQCWAction:108-124).
    }
}
