/* Stand-in for the SMS engine's server: the one thread that talks to the GSM modem. */
package org.jsmsengine.server;

public class SMSServer {

    private static SMSServer instance;

    private final CMainThread mainThread = new CMainThread();

    public static synchronized SMSServer getInstance() {
        if (instance == null) {
            instance = new SMSServer();
        }
        return instance;
    }

    public CMainThread getMainThread() {
        return mainThread;
    }
}
