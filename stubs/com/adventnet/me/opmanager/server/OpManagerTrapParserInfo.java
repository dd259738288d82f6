/*
 * Stand-in for the monitoring server's registry of trap parsers (trap processors): name ->
 * com.adventnet.nms.eventdb.TrapParser.
 */
package com.adventnet.me.opmanager.server;

import java.util.Hashtable;
import java.util.Vector;

public class OpManagerTrapParserInfo {

    private static final OpManagerTrapParserInfo INSTANCE = new OpManagerTrapParserInfo();

    public static OpManagerTrapParserInfo getInstance() {
        return INSTANCE;
    }

    public Hashtable getTrapParsers() {
        // PENDING: every stored trap parser, name -> TrapParser, never null (TrapProcessorAction:45,
        // TrapConfigurationAction:213,223, AddCriteriaAction:1408, CriteriaBean:518).
        return new Hashtable();
    }

    public void addTrapParsers(Hashtable parsers) {
        // PENDING: store the parsers (name -> TrapParser) so getTrapParsers shows them
        // (TrapConfigurationAction:308).
    }

    public void modifyTrapParsers(Hashtable parsers) {
        // PENDING: replace the stored parsers of these names (TrapConfigurationAction:166,310).
    }

    public void deleteTrapParsers(Vector names) {
        // PENDING: remove the parsers of these names (TrapProcessorAction:143).
    }
}
