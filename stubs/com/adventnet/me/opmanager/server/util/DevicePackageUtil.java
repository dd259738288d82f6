/*
 * Stand-in for the monitoring server's device packages (device types): ids and monitors.
 */
package com.adventnet.me.opmanager.server.util;

import java.sql.SQLException;
import java.util.ArrayList;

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

    public ArrayList getDeviceTypeGraphs(Long typeId) {
        // PENDING: Properties per monitor of device package typeId (DevicePackageToGraph): GRAPHID
        // (Long), GraphConstants keys, interval in seconds, FAILURETHRESHOLD (AddNewDeviceTypeAction:1216).
        return new ArrayList();
    }
}
