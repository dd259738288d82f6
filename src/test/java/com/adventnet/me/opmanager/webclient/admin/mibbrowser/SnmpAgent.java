/*
 * Serves a small in-memory MIB over UDP so the browser tests can query a real agent. The
 * constructor registers the v3 users with a USM, attaches v1, v2c and v3 message models to one
 * dispatcher, binds a loopback socket on port 0 and records the port the system picked. The test
 * fills values and then points its queries at that port. Each request reaches processPdu, which
 * checks the community, builds the answer from values and sends it back through the event's
 * dispatcher.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.MPv3;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.SecurityProtocols;
import org.snmp4j.security.USM;
import org.snmp4j.security.UsmUser;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * An SNMP agent on a free loopback UDP port, built on snmp4j: answers GET, GETNEXT, GETBULK and
 * SET from a sorted map of values, for community "public" (reads) and "private" (v1, v2c) and the v3 user "v3user"
 * (SHA "authpass1", AES-128 "privpass1") and "authuser" (SHA "authpass2", no privacy).
 */
public final class SnmpAgent implements CommandResponder {

    /**
     * Sorted in OID order, so higherEntry gives the successor that GETNEXT and GETBULK need; SET
     * writes into it too.
     */
    public final TreeMap<OID, Variable> values = new TreeMap<OID, Variable>();
    private final Snmp snmp;
    public final int port;

    public SnmpAgent() throws IOException {
        // Adds SHA to the default protocols that the USM checks v3 users against.
        SecurityProtocols.getInstance().addDefaultProtocols().addAuthenticationProtocol(new AuthSHA());
        USM usm = new USM(SecurityProtocols.getInstance(),
                new OctetString(MPv3.createLocalEngineID()), 0);
        usm.addUser(new UsmUser(new OctetString("v3user"), AuthSHA.ID, new OctetString("authpass1"), PrivAES128.ID,
                new OctetString("privpass1")));
        usm.addUser(new UsmUser(new OctetString("authuser"), AuthSHA.ID, new OctetString("authpass2"), null, null));
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        dispatcher.addMessageProcessingModel(new MPv3(usm));
        DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0"));
        snmp = new Snmp(dispatcher, transport);
        snmp.addCommandResponder(this);
        snmp.listen();
        // Read after listen, so this is the port actually bound.
        port = transport.getListenAddress().getPort();
    }

    public void close() throws IOException {
        snmp.close();
    }

    /**
     * Moves binding i to the next OID after current[i] and stores it back, so GETBULK repetitions
     * walk on from the last answer. At the end v2c gets endOfMibView, and v1 also gets noSuchName
     * with the 1-based index. current[i] stays put, so later repetitions repeat endOfMibView.
     */
    private VariableBinding next(OID[] current, int i, PDU response, boolean v1) {
        Map.Entry<OID, Variable> next = values.higherEntry(current[i]);
        error(response, next == null && v1, i);
        if (next == null) {
            return new VariableBinding(current[i], Null.endOfMibView);
        }
        current[i] = next.getKey();
        return new VariableBinding(next.getKey(), next.getValue());
    }

    private static void error(PDU response, boolean noSuchName, int i) {
        if (noSuchName) {
            response.setErrorStatus(PDU.noSuchName);
            response.setErrorIndex(i + 1);
        }
    }

    /**
     * synchronized so that SET writes to the TreeMap, which is not thread-safe, never overlap
     * reads by other requests.
     */
    public synchronized <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event) {
        PDU request = event.getPDU();
        String community = new String(event.getSecurityName());
        boolean v3 = event.getMessageProcessingModel() == MPv3.ID;
        // Drops the request without an answer unless it is v3, community private, or public on a
        // non-SET. For example, a GET with community wrong gets no reply and the manager times
        // out.
        if (request == null || !v3 && !community.equals("private") && !(request.getType() != PDU.SET && community.equals("public"))) {
            return;
        }
        boolean v1 = event.getMessageProcessingModel() == MPv1.ID;
        // The clone keeps the PDU's own kind, a ScopedPDU for v3, while clear empties its
        // bindings.
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.clear();
        response.setRequestID(request.getRequestID());
        OID[] current = new OID[request.size()];
        for (int i = 0; i < request.size(); i++) {
            OID oid = current[i] = request.get(i).getOid();
            if (request.getType() == PDU.SET) {
                values.put(oid, request.get(i).getVariable());
                response.add(request.get(i));
            } else if (request.getType() == PDU.GET) {
                Variable value = values.get(oid);
                response.add(new VariableBinding(oid, value != null ? value : Null.noSuchObject));
                error(response, value == null && v1, i);
            } else if (request.getType() == PDU.GETNEXT || i < request.getNonRepeaters()) {
                response.add(next(current, i, response, v1));
            }
        }
        // Then come maxRepetitions rounds over the repeaters. For example, nonRepeaters 0 and
        // maxRepetitions 10 on ifTable give ifIndex.1, ifIndex.2, ifDescr.1, ifDescr.2 and then
        // six endOfMibView bindings. v1 has no GETBULK, hence false.
        for (int r = 0; request.getType() == PDU.GETBULK && r < request.getMaxRepetitions(); r++) {
            for (int i = Math.max(0, request.getNonRepeaters()); i < request.size(); i++) {
                response.add(next(current, i, response, false));
            }
        }
        try {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new StatusInformation());
        } catch (Exception e) {
            // processPdu cannot throw checked exceptions, so a send failure is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // Marks the request as handled so other responders skip it.
        event.setProcessed(true);
    }
}
