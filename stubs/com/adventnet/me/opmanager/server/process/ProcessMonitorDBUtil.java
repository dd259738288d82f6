/* Stand-in for the monitoring server's process-monitor store: process templates, monitored processes and credentials. */
package com.adventnet.me.opmanager.server.process;

import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class ProcessMonitorDBUtil {

    private static ProcessMonitorDBUtil instance;

    public static synchronized ProcessMonitorDBUtil getInstance() {
        if (instance == null) {
            instance = new ProcessMonitorDBUtil();
        }
        return instance;
    }

    /** The name of the credential mapped to the device in mapTable (e.g. WMICredentialMap), or null. */
    public String getDevAssociatedCred(String mapTable, Long moId) {
        try {
            return (String) StandInSql.value("SELECT cm.CREDENTIALNAME FROM " + mapTable + " m, CredentialManager cm"
                    + " WHERE m.CREDENTIALID = cm.CREDENTIALID AND m.MOID = ?", moId);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read " + mapTable, e);
        }
    }

    /** All ProcessTemplates rows (TID, DISPLAYNAME). */
    public DataObject getProcessTemplatesDO() throws DataAccessException {
        return DataAccess.get("ProcessTemplates", null);
    }

    /** The processes monitored on a device: Properties {id, name}. */
    public List getProcesses(long moId) {
        List processes = new ArrayList();
        try {
            for (Object[] row : StandInSql.rows("SELECT ID, NAME FROM ProcessMonitor WHERE MOID = ? ORDER BY NAME", moId)) {
                Properties process = new Properties();
                process.setProperty("id", row[0].toString());
                process.setProperty("name", (String) row[1]);
                processes.add(process);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read ProcessMonitor", e);
        }
        return processes;
    }

    /** Adds the process rules of the notification profile key to the added devices. */
    public void addAssoDevToRuleList(String key, Vector addedDevices, Properties criteria) {
        // The process rules of the devices are those of the criteria ("profileId:criteriaId") the
        // association links them to (NotificationAssociation.CRITERIAID): nothing more to keep here.
    }
}
