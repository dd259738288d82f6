/*
 * Stand-in for the monitoring server's SNMPv3 credential manager: applies v3 credentials to devices.
 * The server queues the job; the stand-in applies it at once: each device is mapped to the
 * credential in SNMPCredentialMap (which makes it a v3 device) and takes the credential's port.
 */
package com.adventnet.me.opmanager.server.discovery;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Properties;
import java.util.Vector;

public class SnmpV3CredentialManager {

    private static SnmpV3CredentialManager instance;

    public static synchronized SnmpV3CredentialManager getInstance() {
        if (instance == null) {
            instance = new SnmpV3CredentialManager();
        }
        return instance;
    }

    /** Applies a v3 credential job: {NEWCREDPROPS Row, JOBID, DEVICELIST, CREDENTIALID}. */
    public void addToV3CredentialsToBeUpdated(Properties job) {
        Row details = (Row) job.get("NEWCREDPROPS");
        Object credentialId = job.get("CREDENTIALID");
        Vector devices = (Vector) job.get("DEVICELIST");
        TopoAPI topo = (TopoAPI) NmsUtil.getAPI("TopoAPI");
        for (int i = 0; i < devices.size(); i++) {
            String device = (String) devices.get(i);
            ManagedObject mo = topo.getByName(device);
            if (mo == null) {
                continue;
            }
            try {
                Long moid = new Long(BulkOperationsUtil.getInstance().getmoIDFromManagedObject(device));
                DataAccess.delete(new Criteria(new Column("SNMPCredentialMap", "MOID"), moid, 0));
                DataObject map = DataAccess.constructDataObject();
                Row row = new Row("SNMPCredentialMap");
                row.set("MOID", moid);
                row.set("CREDENTIALID", credentialId);
                map.addRow(row);
                DataAccess.add(map);
            } catch (DataAccessException e) {
                e.printStackTrace();
                continue;
            }
            if (details.get("PORT") != null) {
                Properties props = mo.getProperties();
                props.setProperty("snmpport", details.get("PORT").toString());
                mo.setProperties(props);
                topo.updateObject(mo, false, true);
            }
        }
    }
}
