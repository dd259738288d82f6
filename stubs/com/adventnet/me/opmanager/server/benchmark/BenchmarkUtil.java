/* Stand-in for the monitoring server's benchmark upload settings: which upload (by property name) is enabled. */
package com.adventnet.me.opmanager.server.benchmark;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

public class BenchmarkUtil {

    private static BenchmarkUtil instance;

    public static synchronized BenchmarkUtil getInstance() {
        if (instance == null) {
            instance = new BenchmarkUtil();
        }
        return instance;
    }

    /** Stores the status ("enable" / "disable") of the upload named propName. */
    public void checkandupdateUploaddetails(String propName, String status) throws DataAccessException {
        DataObject data = DataAccess.get("BenchmarkUploadDetails", new Criteria(new Column("BenchmarkUploadDetails", "PROPNAME"), propName, 0));
        Row row = data.getRow("BenchmarkUploadDetails");
        if (row == null) {
            row = new Row("BenchmarkUploadDetails");
            row.set("PROPNAME", propName);
            row.set("STATUS", status);
            data.addRow(row);
        } else {
            row.set("STATUS", status);
            data.updateRow(row);
        }
        DataAccess.update(data);
    }

    public boolean isUploadDataenable(String propName) throws DataAccessException {
        DataObject data = DataAccess.get("BenchmarkUploadDetails", new Criteria(new Column("BenchmarkUploadDetails", "PROPNAME"), propName, 0));
        return "enable".equals(data.getFirstValue("BenchmarkUploadDetails", "STATUS"));
    }
}
