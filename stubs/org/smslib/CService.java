/* Stand-in for the SMS library's modem service on a serial port: whether the modem is connected and what it told of itself. */
package org.smslib;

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

    /** Opens the modem on the port and reads its device information. */
    public void connect() throws Exception {
        // PENDING: open the serial port (rxtx) and ask the modem (AT commands) for manufacturer,
        // model, IMSI, battery and signal level into deviceInfo; connected when it answers
        // (SMSServerSettingsAction:150-168, UpdateProfilesAction:355).
        throw new Exception("No modem answers on " + port);
    }

    public void disconnect() {
        connected = false;
    }
}
