/* Stand-in for the monitoring server's syslog viewer filter: the port and source address a viewer wants to see. */
package com.adventnet.me.opmanager.server.syslog;

public class SysLogFilterObj {

    private String port;
    private String sourceIP;

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getSourceIP() {
        return sourceIP;
    }

    public void setSourceIP(String sourceIP) {
        this.sourceIP = sourceIP;
    }

    /** Whether a packet received on port from source passes the filter (an empty field passes all). */
    public boolean accepts(int packetPort, String source) {
        boolean portOk = port == null || port.trim().length() == 0 || port.trim().equals(String.valueOf(packetPort));
        boolean sourceOk = sourceIP == null || sourceIP.trim().length() == 0 || sourceIP.trim().equals(source);
        return portOk && sourceOk;
    }
}
