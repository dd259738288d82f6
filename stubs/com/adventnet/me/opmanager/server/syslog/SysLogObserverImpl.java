/*
 * Stand-in for the monitoring server's syslog viewer observer: keeps, per viewer (request id), the
 * latest packets that pass the viewer's filter.
 */
package com.adventnet.me.opmanager.server.syslog;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Properties;

public class SysLogObserverImpl {

    /** Packets kept per viewer. */
    private static final int MAX_PACKETS = 100;

    private static SysLogObserverImpl instance;

    private final Map<String, SysLogFilterObj> filters = new HashMap<String, SysLogFilterObj>();
    private final Map packetHash = new HashMap();

    public static synchronized SysLogObserverImpl getInstance() {
        if (instance == null) {
            instance = new SysLogObserverImpl();
        }
        return instance;
    }

    public synchronized void setFilterObject(SysLogFilterObj filter, String requestId) {
        filters.put(requestId, filter);
    }

    /** Forgets the packets kept for the viewer. */
    public synchronized void initializeHash(String requestId) {
        packetHash.remove(requestId);
    }

    /** Request id to the LinkedList of its packets (Properties: time, source, port, facility, severity, message). */
    public synchronized Map getPacketHash() {
        return packetHash;
    }

    /** Called by SysLogListener for each packet received. */
    synchronized void update(Properties packet) {
        for (Map.Entry<String, SysLogFilterObj> e : filters.entrySet()) {
            if (e.getValue().accepts(Integer.parseInt(packet.getProperty("port")), packet.getProperty("source"))) {
                LinkedList list = (LinkedList) packetHash.get(e.getKey());
                if (list == null) {
                    list = new LinkedList();
                    packetHash.put(e.getKey(), list);
                }
                list.addFirst(packet);
                while (list.size() > MAX_PACKETS) {
                    list.removeLast();
                }
            }
        }
    }
}
