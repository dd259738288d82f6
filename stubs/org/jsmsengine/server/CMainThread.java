/* Stand-in for the SMS engine's main thread: connects the GSM modem service on a serial port. */
package org.jsmsengine.server;

import org.smslib.CService;

public class CMainThread {

    private CService service = new CService(null);

    public CService getService() {
        return service;
    }

    /** Connects the modem on the serial port port; the service says whether it answered. */
    public void connect(boolean wait, String port) throws Exception {
        service = new CService(port);
        service.connect();
    }

    public void disconnect(boolean wait) {
        service.disconnect();
    }
}
