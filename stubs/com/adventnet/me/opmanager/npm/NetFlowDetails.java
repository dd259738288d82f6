/*
 * Stand-in for the NetFlow module's details: whether the module is installed (a row in the
 * stand-in's table NetFlowDetails), active and running, and its web PROTOCOL and PORT.
 */
package com.adventnet.me.opmanager.npm;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;

import java.util.Properties;

public class NetFlowDetails {

    private static NetFlowDetails instance;

    public static synchronized NetFlowDetails getInstance() {
        if (instance == null) {
            instance = new NetFlowDetails();
        }
        return instance;
    }

    public boolean isNetFlowInstalled() {
        return row() != null;
    }

    public boolean isNetFlowActive() {
        Row row = row();
        return row != null && Boolean.TRUE.equals(row.get("ACTIVE"));
    }

    public boolean isNetFlowRunning() {
        Row row = row();
        return row != null && Boolean.TRUE.equals(row.get("RUNNING"));
    }

    /** PROTOCOL and PORT of the NetFlow module's web server (empty if not installed). */
    public Properties getNetFlowDetails() {
        Properties props = new Properties();
        Row row = row();
        if (row != null) {
            props.setProperty("PROTOCOL", String.valueOf(row.get("PROTOCOL")));
            props.setProperty("PORT", String.valueOf(row.get("PORT")));
        }
        return props;
    }

    private static Row row() {
        try {
            return DataAccess.get("NetFlowDetails", null).getRow("NetFlowDetails");
        } catch (DataAccessException e) {
            throw new IllegalStateException("Cannot read NetFlowDetails", e);
        }
    }
}
