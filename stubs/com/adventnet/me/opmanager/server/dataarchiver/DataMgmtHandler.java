/*
 * Stand-in for the monitoring server's data clean-up settings: per table type (1 raw, 2 hourly,
 * 3 daily statistics, 4 alarms) how long data is kept, in its table DataCleanupParams.
 */
package com.adventnet.me.opmanager.server.dataarchiver;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Iterator;
import java.util.Properties;

public class DataMgmtHandler {

    private static final long DAY_IN_MILLISECONDS = 24L * 60 * 60 * 1000;

    private static DataMgmtHandler instance;

    public static synchronized DataMgmtHandler getInstance() {
        if (instance == null) {
            instance = new DataMgmtHandler();
        }
        return instance;
    }

    /** How long data of the table type is kept: milliseconds for a DAYS setting, else the row count. */
    public long getCleanupInterval(int id) throws DataAccessException {
        Row row = DataAccess.get("DataCleanupParams", new Criteria(new Column("DataCleanupParams", "ID"), Integer.valueOf(id), 0))
                .getRow("DataCleanupParams");
        if (row == null) {
            return 0;
        }
        long interval = ((Number) row.get("CLEANUPINTERVAL")).longValue();
        return "DAYS".equals(row.get("CLEANUPUNIT")) ? interval * DAY_IN_MILLISECONDS : interval;
    }

    /** Stores each Properties value {ID, TABLETYPE, CLEANUPINTERVAL, CLEANUPUNIT} of params. */
    public void updateTableCleanupParameters(Properties params) throws DataAccessException {
        for (Iterator it = params.values().iterator(); it.hasNext();) {
            Properties p = (Properties) it.next();
            Integer id = Integer.valueOf(p.getProperty("ID"));
            DataObject data = DataAccess.get("DataCleanupParams", new Criteria(new Column("DataCleanupParams", "ID"), id, 0));
            Row row = data.getRow("DataCleanupParams");
            boolean isNew = row == null;
            if (isNew) {
                row = new Row("DataCleanupParams");
                row.set("ID", id);
            }
            row.set("TABLETYPE", p.getProperty("TABLETYPE"));
            row.set("CLEANUPINTERVAL", Long.valueOf(p.getProperty("CLEANUPINTERVAL").trim()));
            row.set("CLEANUPUNIT", p.getProperty("CLEANUPUNIT"));
            if (isNew) {
                data.addRow(row);
            } else {
                data.updateRow(row);
            }
            DataAccess.update(data);
        }
    }
}
