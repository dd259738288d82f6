/*
 * Stand-in for the monitoring server's URL data handler: the proxy server used to reach URLs
 * (host, port, username, password, status, noproxyhostlist), kept in the stand-in's table
 * UrlProxySettings (PROPNAME, PROPVALUE).
 */
package com.adventnet.me.opmanager.urlmonitor;

import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class UrlDataHandler {

    private static UrlDataHandler instance;

    public static synchronized UrlDataHandler getInstance() {
        if (instance == null) {
            instance = new UrlDataHandler();
        }
        return instance;
    }

    /** The proxy settings, or null if no proxy is set. */
    public Properties getProxyProps() {
        try {
            DataObject data = DataAccess.get("UrlProxySettings", null);
            if (data.isEmpty()) {
                return null;
            }
            Properties props = new Properties();
            for (Iterator it = data.getRows("UrlProxySettings"); it.hasNext();) {
                Row row = (Row) it.next();
                props.setProperty((String) row.get("PROPNAME"), (String) row.get("PROPVALUE"));
            }
            return props;
        } catch (DataAccessException e) {
            throw new IllegalStateException("Cannot read the proxy settings", e);
        }
    }

    /** Stores the proxy settings given, replacing the stored ones. */
    public void checkAndInsertIntoProxyProps(Properties props) throws DataAccessException {
        disableProxy(null);
        DataObject data = DataAccess.constructDataObject();
        for (Map.Entry e : props.entrySet()) {
            Row row = new Row("UrlProxySettings");
            row.set("PROPNAME", e.getKey());
            row.set("PROPVALUE", e.getValue());
            data.addRow(row);
        }
        DataAccess.add(data);
    }

    /** Turns the proxy off: the settings are dropped. */
    public void disableProxy(String userName) throws DataAccessException {
        try {
            StandInSql.update("DELETE FROM UrlProxySettings");
        } catch (SQLException e) {
            throw new DataAccessException("Cannot delete the proxy settings", e);
        }
    }
}
