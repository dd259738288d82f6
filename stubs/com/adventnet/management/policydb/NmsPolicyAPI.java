/*
 * Stand-in for the monitoring server's policy API ("NmsPolicyAPI"): the policies in the tables
 * NmsPolicy(NAME, CLASSNAME, PERIOD) and NmsPolicyProps(NAME, PROPNAME, PROPVALUE).
 */
package com.adventnet.management.policydb;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class NmsPolicyAPI {

    private static final Set RUNNING = Collections.synchronizedSet(new HashSet());

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "NmsPolicy");
            t.setDaemon(true);
            return t;
        }
    });

    /** The names of all policies. */
    public Vector getPolicyNames() {
        Vector names = new Vector();
        for (Object[] row : rows("SELECT NAME FROM NmsPolicy ORDER BY NAME")) {
            names.add(row[0]);
        }
        return names;
    }

    /** The policy named name, or null. */
    public PolicyObject getPolicy(String name) {
        List<Object[]> rows = rows("SELECT CLASSNAME, PERIOD FROM NmsPolicy WHERE NAME = ?", name);
        if (rows.isEmpty()) {
            return null;
        }
        PolicyObject policy;
        try {
            policy = (PolicyObject) Class.forName((String) rows.get(0)[0]).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        policy.setName(name);
        policy.setPeriod(rows.get(0)[1] == null ? 0 : ((Number) rows.get(0)[1]).intValue());
        Properties props = new Properties();
        for (Object[] row : rows("SELECT PROPNAME, PROPVALUE FROM NmsPolicyProps WHERE NAME = ?", name)) {
            props.setProperty((String) row[0], (String) row[1]);
        }
        policy.setProperties(props);
        return policy;
    }

    /** Adds policy; false if one of its name exists. */
    public boolean addPolicy(PolicyObject policy) {
        if (getPolicy(policy.getName()) != null) {
            return false;
        }
        update("INSERT INTO NmsPolicy (NAME, CLASSNAME, PERIOD) VALUES (?, ?, ?)", policy.getName(), policy.getClass().getName(),
                Integer.valueOf(policy.getPeriod()));
        storeProperties(policy.getName(), policy.getProperties());
        return true;
    }

    /** Replaces the settings of the policy named name (its period from the setting "period"). */
    public void updatePolicy(String name, Properties props) {
        if (props.getProperty("period") != null) {
            update("UPDATE NmsPolicy SET PERIOD = ? WHERE NAME = ?", Integer.valueOf(props.getProperty("period")), name);
        }
        storeProperties(name, props);
    }

    /**
     * Starts the stored policies that are not running yet: each runs now and then every period
     * seconds (as stored at that time) for as long as it is stored.
     */
    public void executePolicy(PolicyEvent event) {
        Vector names = getPolicyNames();
        for (int i = 0; i < names.size(); i++) {
            if (RUNNING.add(names.get(i))) {
                SCHEDULER.execute(new PolicyRun((String) names.get(i), event));
            }
        }
    }

    private class PolicyRun implements Runnable {
        private final String name;
        private final PolicyEvent event;

        PolicyRun(String name, PolicyEvent event) {
            this.name = name;
            this.event = event;
        }

        public void run() {
            PolicyObject policy = getPolicy(name);
            if (policy == null) {
                RUNNING.remove(name);
                return;
            }
            try {
                policy.executePolicy(event);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            SCHEDULER.schedule(this, Math.max(policy.getPeriod(), 1), TimeUnit.SECONDS);
        }
    }

    private static void storeProperties(String name, Properties props) {
        update("DELETE FROM NmsPolicyProps WHERE NAME = ?", name);
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            update("INSERT INTO NmsPolicyProps (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)", name, key, props.getProperty(key));
        }
    }
}
