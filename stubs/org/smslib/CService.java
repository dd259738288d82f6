/*
 * Stand-in for the SMS library's modem service on a serial port: whether the modem is connected
 * and what it told of itself. No modem is attached here: the modem on a port is a row of the
 * stand-in's table SMSModem (PORT, MANUFACTURER, MODEL, IMSI, BATTERYLEVEL, SIGNALLEVEL).
 */
package org.smslib;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class CService {

    private final String port;
    private boolean connected;
    private final CDeviceInfo deviceInfo = new CDeviceInfo();

    public CService(String port) {
        this.port = port;
    }

    public boolean getConnected() {
        return connected;
    }

    public CDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /** Opens the modem on the port and reads its device information; throws when none answers. */
    public void connect() throws Exception {
        PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT MANUFACTURER, MODEL, IMSI, BATTERYLEVEL, SIGNALLEVEL FROM SMSModem WHERE PORT = ?");
        try {
            ps.setString(1, port);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                throw new Exception("No modem answers on " + port);
            }
            deviceInfo.manufacturer = rs.getString(1);
            deviceInfo.model = rs.getString(2);
            deviceInfo.imsi = rs.getString(3);
            deviceInfo.batteryLevel = rs.getInt(4);
            deviceInfo.signalLevel = rs.getInt(5);
            connected = true;
        } finally {
            ps.close();
        }
    }

    public void disconnect() {
        connected = false;
    }
}
