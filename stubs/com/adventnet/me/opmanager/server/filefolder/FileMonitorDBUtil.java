/* Stand-in for the monitoring server's file and folder monitor store. */
package com.adventnet.me.opmanager.server.filefolder;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class FileMonitorDBUtil {

    private static FileMonitorDBUtil instance;

    public static synchronized FileMonitorDBUtil getInstance() {
        if (instance == null) {
            instance = new FileMonitorDBUtil();
        }
        return instance;
    }

    /** The file monitors of a device: Properties {filemonitorid, monitorname}. */
    public List getFileDetails(long moId) {
        return monitors(moId, "FILE", "filemonitorid");
    }

    /** The folder monitors of a device: Properties {foldermonitorid, monitorname}. */
    public List getFolderDetails(long moId) {
        return monitors(moId, "FOLDER", "foldermonitorid");
    }

    /** The file ("FILE") or folder ("FOLDER") monitor templates: columns filefoldermonitorid, templatename. */
    public ResultSet getTemplateMonitorsDO(String type) throws SQLException {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement("SELECT ID AS filefoldermonitorid,"
                + " MONITORNAME AS templatename FROM FileFolderMonitor WHERE ISTEMPLATE AND MONITORTYPE = ? ORDER BY MONITORNAME");
        ps.setString(1, type);
        ps.closeOnCompletion();
        return ps.executeQuery();
    }

    /** The monitors (FileFolderMonitor rows, not templates) of the type on the device. */
    private static List monitors(long moId, String type, String idKey) {
        List monitors = new ArrayList();
        try {
            for (Object[] row : StandInSql.rows("SELECT ID, MONITORNAME FROM FileFolderMonitor WHERE MOID = ? AND MONITORTYPE = ?"
                    + " AND NOT ISTEMPLATE ORDER BY MONITORNAME", moId, type)) {
                Properties monitor = new Properties();
                monitor.setProperty(idKey, row[0].toString());
                monitor.setProperty("monitorname", (String) row[1]);
                monitors.add(monitor);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read FileFolderMonitor", e);
        }
        return monitors;
    }
}
