/*
 * Stand-in for the monitoring server's host-resource API: the Windows login stored for a device
 * (by name) in the stand-in's table HostResourceDetails (NAME, USERNAME, PASSWORD coded with Coding).
 */
package com.adventnet.me.opmanager.server.hostresource;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;
import com.adventnet.security.authorization.Coding;

public class HostResourceAPI {

    private static HostResourceAPI instance;

    public static synchronized HostResourceAPI getInstance() {
        if (instance == null) {
            instance = new HostResourceAPI();
        }
        return instance;
    }

    /** The login of the device, or null if none is stored. */
    public HRDetails getHRDetails(String deviceName) throws DataAccessException {
        Row row = DataAccess.get("HostResourceDetails", new Criteria(new Column("HostResourceDetails", "NAME"), deviceName, 0))
                .getRow("HostResourceDetails");
        return row == null ? null : new HRDetails((String) row.get("USERNAME"), Coding.convertFromBase((String) row.get("PASSWORD")));
    }

    /** The login of the device of the given type, or null. */
    public HRDetails getObject(String deviceName, String type) throws DataAccessException {
        return getHRDetails(deviceName);
    }
}
