/*
 * Stand-in for the monitoring server's poll API ("PollAPI"): the polled data it keeps, PolledData
 * rows (NAME, AGENT, OID, PARENTOBJ, POLICYNAME, OWNERNAME, PERIOD in seconds, FAILURETHRESHOLD).
 */
package com.adventnet.nms.poll;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

public class PollAPI {

    private static final String[][] COLUMNS = {{"name", "NAME"}, {"agent", "AGENT"}, {"oid", "OID"},
        {"parentObj", "PARENTOBJ"}, {"policyName", "POLICYNAME"}, {"ownerName", "OWNERNAME"}};

    /** The objects of class className ("PolledData") whose properties (those of COLUMNS) equal criteria. */
    public Vector getObjects(String className, Properties criteria) {
        StringBuilder where = new StringBuilder("1 = 1");
        Vector params = new Vector();
        for (Enumeration e = criteria.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            where.append(" AND ").append(column(key)).append(" = ?");
            params.add(criteria.getProperty(key));
        }
        return select(where.toString(), params.toArray());
    }

    private static String column(String key) {
        for (int i = 0; i < COLUMNS.length; i++) {
            if (COLUMNS[i][0].equals(key)) {
                return COLUMNS[i][1];
            }
        }
        throw new IllegalArgumentException("PolledData has no property " + key);
    }

    /** The polled data of key (name TAB agent TAB oid), or null. */
    public PolledData checkOut(String key) {
        String[] parts = key.split("\t", -1);
        Vector found = select("NAME = ? AND AGENT = ? AND OID = ?", parts[0], parts[1], parts[2]);
        return found.isEmpty() ? null : (PolledData) found.get(0);
    }

    /** Stores the changed data (found by its key). */
    public void modifyPoll(PolledData data, boolean release) {
        // The release argument is ignored here, and checkOut locks nothing in this stub, unlike
        // the server's PollAPI, where checkOut locks the polled data and modifyPoll with release
        // true frees that lock.
        try {
            StandInSql.update("UPDATE PolledData SET PARENTOBJ = ?, POLICYNAME = ?, OWNERNAME = ?, PERIOD = ?, FAILURETHRESHOLD = ?"
                    + " WHERE NAME = ? AND AGENT = ? AND OID = ?", data.getParentObj(), data.getPolicyName(), data.getOwnerName(),
                    data.getPeriod(), data.getFailureThreshold(), data.getName(), data.getAgent(), data.getOid());
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Vector select(String where, Object... params) {
        Vector polls = new Vector();
        try {
            List<Object[]> rows = StandInSql.rows("SELECT NAME, AGENT, OID, PARENTOBJ, POLICYNAME, OWNERNAME, PERIOD, FAILURETHRESHOLD"
                    + " FROM PolledData WHERE NAME IS NOT NULL AND " + where + " ORDER BY ID", params);
            for (Object[] row : rows) {
                PolledData data = new PolledData();
                data.setName((String) row[0]);
                data.setAgent((String) row[1]);
                data.setOid((String) row[2]);
                data.setParentObj((String) row[3]);
                data.setPolicyName((String) row[4]);
                data.setOwnerName((String) row[5]);
                data.setPeriod(row[6] == null ? 0 : ((Number) row[6]).intValue());
                data.setFailureThreshold(row[7] == null ? 0 : ((Number) row[7]).intValue());
                polls.add(data);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return polls;
    }
}
