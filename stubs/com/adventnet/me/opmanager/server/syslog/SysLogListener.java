/*
 * Stand-in for the monitoring server's syslog receiver: listens for syslog packets (UDP) on the
 * configured ports, counts them for the flow rate, hands them to the viewer observers and matches
 * them against the syslog rules.
 */
package com.adventnet.me.opmanager.server.syslog;

import com.adventnet.me.opmanager.server.util.StandInAlarms;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class SysLogListener {

    /** The flow rate is counted over this many milliseconds. */
    private static final long RATE_WINDOW = 10000;

    private static SysLogListener instance;

    private final Map<Integer, DatagramSocket> sockets = new HashMap<Integer, DatagramSocket>();
    private final List<SysLogObserverImpl> observers = new ArrayList<SysLogObserverImpl>();
    private final LinkedList<Long> arrivals = new LinkedList<Long>();
    private volatile boolean viewerFlag;
    /** Rule id and source to the times of the rule's latest matches from the source. */
    private final Map<String, LinkedList<Long>> matchTimes = new HashMap<String, LinkedList<Long>>();

    public static synchronized SysLogListener getInstance() {
        if (instance == null) {
            instance = new SysLogListener();
            instance.checkForPortStatus(SysLogDBUtil.getInstance().getSysLogPort(), true);
        }
        return instance;
    }

    /**
     * With bind, listens on exactly the given ports (closing the others). Answers, per port, whether
     * it is being listened on: "port - Listening" or "port - Not listening", comma separated.
     */
    public synchronized String checkForPortStatus(String[] ports, boolean bind) {
        List<Integer> wanted = new ArrayList<Integer>();
        for (String p : ports) {
            if (p.trim().length() > 0) {
                wanted.add(Integer.valueOf(p.trim()));
            }
        }
        if (bind) {
            for (Integer port : new ArrayList<Integer>(sockets.keySet())) {
                if (!wanted.contains(port)) {
                    sockets.remove(port).close();
                }
            }
            for (Integer port : wanted) {
                if (!sockets.containsKey(port)) {
                    listen(port.intValue());
                }
            }
        }
        StringBuilder status = new StringBuilder();
        for (Integer port : wanted) {
            status.append(status.length() == 0 ? "" : ", ").append(port)
                    .append(sockets.containsKey(port) ? " - Listening" : " - Not listening");
        }
        return status.toString();
    }

    /** Packets per second received over the last ten seconds. */
    public String getSysLogFlowRate() {
        synchronized (arrivals) {
            prune(System.currentTimeMillis());
            return String.valueOf(arrivals.size() * 1000.0 / RATE_WINDOW);
        }
    }

    /** Whether a viewer is open, so that packets go to the observers. */
    public void setViewerFlag(boolean flag) {
        viewerFlag = flag;
    }

    public synchronized void addObserver(SysLogObserverImpl observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    private void listen(final int port) {
        final DatagramSocket socket;
        try {
            socket = new DatagramSocket(port);
        } catch (SocketException | IllegalArgumentException e) {
            return;
        }
        sockets.put(Integer.valueOf(port), socket);
        Thread receiver = new Thread("SysLogListener-" + port) {
            public void run() {
                byte[] buf = new byte[8192];
                while (!socket.isClosed()) {
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    try {
                        socket.receive(packet);
                    } catch (IOException e) {
                        break;
                    }
                    received(port, packet.getAddress().getHostAddress(),
                            new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                }
            }
        };
        receiver.setDaemon(true);
        receiver.start();
    }

    private void received(int port, String source, String text) {
        long now = System.currentTimeMillis();
        synchronized (arrivals) {
            arrivals.add(Long.valueOf(now));
            prune(now);
        }
        Properties packet = new Properties();
        packet.setProperty("time", String.valueOf(now));
        packet.setProperty("source", source);
        packet.setProperty("port", String.valueOf(port));
        String message = text;
        int end = text.indexOf('>');
        if (text.startsWith("<") && end > 1 && text.substring(1, end).matches("\\d{1,3}")) {
            int pri = Integer.parseInt(text.substring(1, end));
            packet.setProperty("facility", String.valueOf(pri / 8));
            packet.setProperty("severity", String.valueOf(pri % 8));
            message = text.substring(end + 1);
        }
        packet.setProperty("message", message.trim());
        if (viewerFlag) {
            List<SysLogObserverImpl> current;
            synchronized (this) {
                current = new ArrayList<SysLogObserverImpl>(observers);
            }
            for (SysLogObserverImpl observer : current) {
                observer.update(packet);
            }
        }
        match(source, packet.getProperty("facility"), packet.getProperty("severity"), packet.getProperty("message"), now);
    }

    /**
     * Matches a packet against the active rules: a rule raises its alarm (for the rule and the
     * source) when its facility ("-1" any), one of its severities (none: any) and its match string
     * (contained, any case) have matched getConsecutiveTime() times within getTimeInterval()
     * seconds; a packet matching the rule's clear conditions clears that alarm.
     */
    private void match(String source, String facility, String severity, String message, long now) {
        for (SysLogObject rule : SysLogDBUtil.getInstance().getActiveRules()) {
            String entity = rule.getRuleName() + "_" + source + "_syslog";
            if (matches(rule.getFacilityID(), rule.getSeverityList(), rule.getMatchString(), facility, severity, message)) {
                String key = rule.getRuleID() + "_" + source;
                int needed = rule.getConsecutiveTime() == null ? 1 : rule.getConsecutiveTime().intValue();
                long interval = rule.getTimeInterval() == null ? 0 : rule.getTimeInterval().longValue() * 1000;
                LinkedList<Long> times;
                synchronized (matchTimes) {
                    times = matchTimes.get(key);
                    if (times == null) {
                        times = new LinkedList<Long>();
                        matchTimes.put(key, times);
                    }
                    times.add(Long.valueOf(now));
                    while (times.getFirst().longValue() < now - interval) {
                        times.removeFirst();
                    }
                    if (times.size() < needed) {
                        continue;
                    }
                    times.clear();
                }
                String alarmMessage = rule.getAlarmMessage() == null || rule.getAlarmMessage().length() == 0 ? "$Message"
                        : rule.getAlarmMessage();
                StandInAlarms.raise(entity, source, "Syslog", rule.getAlertSeverity(), alarmMessage.replace("$Message", message));
            } else if (rule.getRearmFacilityID() != null && matches(rule.getRearmFacilityID(), rule.getRearmSeverityList(),
                    rule.getRearmMatchString(), facility, severity, message)) {
                StandInAlarms.clear(entity, message);
            }
        }
    }

    private static boolean matches(String ruleFacility, List severities, String matchString, String facility,
            String severity, String message) {
        return (ruleFacility == null || ruleFacility.equals("-1") || ruleFacility.equals(facility))
                && (severities == null || severities.isEmpty() || severity != null && severities.contains(Integer.valueOf(severity)))
                && (matchString == null || matchString.length() == 0 || message.toLowerCase().contains(matchString.toLowerCase()));
    }

    private void prune(long now) {
        while (!arrivals.isEmpty() && arrivals.getFirst().longValue() < now - RATE_WINDOW) {
            arrivals.removeFirst();
        }
    }
}
