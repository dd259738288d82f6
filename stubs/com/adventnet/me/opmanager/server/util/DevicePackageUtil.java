/*
 * Stand-in for the monitoring server's device packages (device types): ids and monitors.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;

public class DevicePackageUtil {

    private static final DevicePackageUtil INSTANCE = new DevicePackageUtil();

    public static DevicePackageUtil getInstance() {
        return INSTANCE;
    }

    /** The DEVICETYPEID of device package typeName, or null when there is none. */
    public Long getDevicePackageID(String typeName) {
        try {
            Number id = (Number) StandInSql.value("SELECT DEVICETYPEID FROM DevicePackage WHERE DEVICETYPE = ?",
                    typeName);
            return id == null ? null : new Long(id.longValue());
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The monitors of device package typeId (DevicePackageToGraph), as GraphInfoDBUtil gives them,
     * with the package's interval (seconds) and FAILURETHRESHOLD, and the package's threshold of the
     * monitor (DeviceToGraphToThreshold).
     */
    public ArrayList getDeviceTypeGraphs(Long typeId) {
        ArrayList list = new ArrayList();
        for (Object[] row : rows("SELECT " + GraphInfoDBUtil.GRAPH_COLUMNS + ", dg.DTINTERVAL,"
                + " dg.DTCONSECUTIVETIME, (SELECT MIN(t.THRESHOLDNAME) FROM DeviceToGraphToThreshold t WHERE"
                + " t.DEVICEGRAPHID = dg.DEVICEGRAPHID) FROM DevicePackageToGraph dg JOIN GRAPHDETAILS g ON"
                + " g.GRAPHID = dg.GRAPHID WHERE dg.DEVICETYPEID = ? ORDER BY dg.DEVICEGRAPHID", typeId)) {
            Properties monitor = GraphInfoDBUtil.graph(row);
            monitor.remove("THRESHOLDPROPS");
            monitor.remove("THRESHOLDNAME");
            put(monitor, GraphConstants.TIMEINTERVAL, row[13]);
            put(monitor, GraphConstants.FAILURETHRESHOLD, row[14]);
            GraphInfoDBUtil.setThreshold(monitor, (String) row[15]);
            list.add(monitor);
        }
        return list;
    }

    private static void put(Properties props, String key, Object value) {
        if (value != null) {
            props.setProperty(key, value.toString());
        }
    }
}
