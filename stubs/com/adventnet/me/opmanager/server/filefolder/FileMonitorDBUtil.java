/* Stand-in for the monitoring server's file and folder monitor store. */
package com.adventnet.me.opmanager.server.filefolder;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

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
        // PENDING: the device's file monitors (AddCriteriaAction:577-590).
        return new ArrayList();
    }

    /** The folder monitors of a device: Properties {foldermonitorid, monitorname}. */
    public List getFolderDetails(long moId) {
        // PENDING: the device's folder monitors (AddCriteriaAction:631-645).
        return new ArrayList();
    }

    /** The file ("FILE") or folder ("FOLDER") monitor templates: columns filefoldermonitorid, templatename. */
    public ResultSet getTemplateMonitorsDO(String type) throws SQLException {
        // PENDING: the templates of the type (AddCriteriaAction:596-615, 650-668).
        return null;
    }
}
