/*
 * Stand-in for the monitoring server's notification-criteria rules: the rules a criteria can pick
 * from (status polls, services, event-log rules, ...: table NotificationRules) and the stored
 * criteria (ProfileCriteria with ProfileCriteriaProps, see CriteriaDBUtil).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class CriteriaUtil {

    private static final CriteriaUtil INSTANCE = new CriteriaUtil();

    public static CriteriaUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Rule id -> name of the rules of kind STATUSPOLL ("ONE POLL", "THREE POLL", "DEVICE DOWN"),
     * SERVICES, NTSERVICES, PRINTERMONITOR, UPSMONITOR, EVENTLOG.
     */
    public Properties getRulesList(String kind) {
        Properties rules = new Properties();
        for (Object[] row : rows("SELECT RULEID, RULENAME FROM NotificationRules WHERE KIND = ?", kind)) {
            rules.setProperty((String) row[0], row[1] == null ? (String) row[0] : (String) row[1]);
        }
        return rules;
    }

    /** The stored criteria: every flag (yes/no/all, the poll count for STATUSPOLL) and the selections. */
    public Properties getCriteria(int criteriaId) {
        return CriteriaDBUtil.getInstance().read(criteriaId);
    }

    /** The rule lists are read from the database on each call: nothing to reload. */
    public void updateRules() {
    }

    static void addRule(String kind, String id, String name) {
        update("MERGE INTO NotificationRules KEY (KIND, RULEID) VALUES (?, ?, ?)", kind, id, name);
    }
}
