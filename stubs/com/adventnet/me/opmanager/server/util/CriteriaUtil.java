/*
 * Stand-in for the monitoring server's notification-criteria rules: the rules a criteria can pick
 * from (status polls, services, event-log rules, ...) and the stored criteria.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class CriteriaUtil {

    private static final CriteriaUtil INSTANCE = new CriteriaUtil();

    public static CriteriaUtil getInstance() {
        return INSTANCE;
    }

    public Properties getRulesList(String kind) {
        // PENDING: rule id -> name of the rules of kind STATUSPOLL ("ONE POLL", "THREE POLL",
        // "DEVICE DOWN"), SERVICES, NTSERVICES, PRINTERMONITOR, UPSMONITOR, EVENTLOG
        // (CriteriaBean:52,228, AddCriteriaAction:493-690).
        return new Properties();
    }

    public Properties getCriteria(int criteriaId) {
        // PENDING: the stored criteria criteriaId: all 24 keys STATUSPOLL CRITERIANAME SERVICE
        // WINSERVICE THRESHOLD TRAP CLEAR URL EVENTLOG SYSLOG ADMONITOR ADSERVICE EXCHANGEMONITOR
        // EXCHANGESERVICE MSSQLMONITOR MSSQLSERVICE INTF PROCESSMONITOR FILEMONITOR FOLDERMONITOR
        // PRINTERMONITOR UPSMONITOR IPSLAMONITOR VIRTUALDEVICEMONITOR (yes/no/all) and the selections
        // (AddCriteriaAction:792, CriteriaBean:152-358).
        return new Properties();
    }

    public void updateRules() {
        // PENDING: reload the rule lists after services or event-log rules were added
        // (ServiceConfigurationAction:395, ShowEventLogRulesAction:342).
    }
}
