/*
 * Stand-in for the monitoring server's list of services (TCP services) that discovery looks for:
 * the services of table TcpService whose ENABLED is set.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

public class ServiceXML {

    private static final ServiceXML INSTANCE = new ServiceXML();

    public static ServiceXML getInstance() {
        return INSTANCE;
    }

    /** The services now scanned for: name -> its ports (comma separated). */
    public Hashtable getCurrentServiceList() {
        Hashtable services = new Hashtable();
        try {
            for (Object[] row : StandInSql.rows("SELECT SERVICENAME, PORTS FROM TcpService WHERE ENABLED")) {
                services.put(row[0], row[1]);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return services;
    }

    /** Makes the named services (only these) the ones scanned for. */
    public void addThisServicesOnly(Vector names) throws SQLException {
        StandInSql.update("UPDATE TcpService SET ENABLED = FALSE");
        for (Object name : names) {
            StandInSql.update("UPDATE TcpService SET ENABLED = TRUE WHERE SERVICENAME = ?", name);
        }
    }
}
