/*
 * Stand-in for the monitoring server's alarm escalation policy: every period seconds it mails
 * about alarms of the given severity/category that stayed unacknowledged longer than alarmLife.
 */
package com.adventnet.me.opmanager.server.policy;

import com.adventnet.management.policydb.PolicyEvent;
import com.adventnet.management.policydb.PolicyObject;

public class AlarmEscalation extends PolicyObject {

    public void executePolicy(PolicyEvent event) {
        // PENDING: mail (properties server, portNumber, username, password, fromAddress, toAddress,
        // subject, message, securemode) about the alarms of severity / category / selectedBV older
        // than alarmLife alarmLifeUnit that are not acknowledged, when ackstatus is "34"
        // (UpdateAlarmEscalation:40-73).
    }
}
