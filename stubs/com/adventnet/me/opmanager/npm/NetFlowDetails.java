/*
 * Stand-in for the NetFlow module's details: whether the module is installed (a row in the
 * stand-in's table NetFlowDetails), active and running, and its web PROTOCOL and PORT (its host is
 * this server's), and what sign-in leaves in the session for the NetFlow dashboard.
 */
package com.adventnet.me.opmanager.npm;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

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

    /**
     * Leaves in the session what the dashboard reads: NFInstalled and NFActive ("true"/"false"),
     * PROTOCOL, HOST (this server, as the browser names it) and PORT, NFIntCount (the interfaces
     * the NetFlow server gets flows from, table NetFlowRouters) and NFIntCountInOpMLic (the
     * interfaces the licence allows: none, as there is no licence here).
     */
    public void setSessionAttributes(HttpServletRequest request) {
        HttpSession session = request.getSession();
        Properties details = getNetFlowDetails();
        session.setAttribute("NFInstalled", String.valueOf(isNetFlowInstalled()));
        session.setAttribute("NFActive", String.valueOf(isNetFlowActive()));
        session.setAttribute("PROTOCOL", details.getProperty("PROTOCOL"));
        session.setAttribute("HOST", request.getServerName());
        session.setAttribute("PORT", details.getProperty("PORT"));
        try {
            session.setAttribute("NFIntCount", StandInSql.value("SELECT COALESCE(SUM(INTERFACES), 0) FROM NetFlowRouters"));
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        session.setAttribute("NFIntCountInOpMLic", Integer.valueOf(0));
    }

    private static Row row() {
        try {
            return DataAccess.get("NetFlowDetails", null).getRow("NetFlowDetails");
        } catch (DataAccessException e) {
            throw new IllegalStateException("Cannot read NetFlowDetails", e);
        }
    }
}
