/*
 * Stand-in for the monitoring server's policy API ("NmsPolicyAPI"): the policies in the tables
 * NmsPolicy(NAME, CLASSNAME, PERIOD) and NmsPolicyProps(NAME, PROPNAME, PROPVALUE).
 */
package com.adventnet.management.policydb;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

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
        try {
            PreparedStatement ps = connection().prepareStatement("SELECT NAME FROM NmsPolicy ORDER BY NAME");
            ResultSet rs = ps.executeQuery();
            Vector names = new Vector();
            while (rs.next()) {
                names.add(rs.getString(1));
            }
            ps.close();
            return names;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The policy named name, or null. */
    public PolicyObject getPolicy(String name) {
        try {
            PreparedStatement ps = connection().prepareStatement("SELECT CLASSNAME, PERIOD FROM NmsPolicy WHERE NAME = ?");
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                ps.close();
                return null;
            }
            PolicyObject policy = (PolicyObject) Class.forName(rs.getString(1)).newInstance();
            policy.setName(name);
            policy.setPeriod(rs.getInt(2));
            ps.close();
            ps = connection().prepareStatement("SELECT PROPNAME, PROPVALUE FROM NmsPolicyProps WHERE NAME = ?");
            ps.setString(1, name);
            rs = ps.executeQuery();
            Properties props = new Properties();
            while (rs.next()) {
                props.setProperty(rs.getString(1), rs.getString(2));
            }
            ps.close();
            policy.setProperties(props);
            return policy;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds policy; false if one of its name exists. */
    public boolean addPolicy(PolicyObject policy) {
        if (getPolicy(policy.getName()) != null) {
            return false;
        }
        try {
            PreparedStatement ps = connection().prepareStatement("INSERT INTO NmsPolicy (NAME, CLASSNAME, PERIOD) VALUES (?, ?, ?)");
            ps.setString(1, policy.getName());
            ps.setString(2, policy.getClass().getName());
            ps.setInt(3, policy.getPeriod());
            ps.executeUpdate();
            ps.close();
            storeProperties(policy.getName(), policy.getProperties());
            return true;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Replaces the settings of the policy named name (its period from the setting "period"). */
    public void updatePolicy(String name, Properties props) {
        try {
            if (props.getProperty("period") != null) {
                PreparedStatement ps = connection().prepareStatement("UPDATE NmsPolicy SET PERIOD = ? WHERE NAME = ?");
                ps.setInt(1, Integer.parseInt(props.getProperty("period")));
                ps.setString(2, name);
                ps.executeUpdate();
                ps.close();
            }
            storeProperties(name, props);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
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

    private static void storeProperties(String name, Properties props) throws SQLException {
        PreparedStatement ps = connection().prepareStatement("DELETE FROM NmsPolicyProps WHERE NAME = ?");
        ps.setString(1, name);
        ps.executeUpdate();
        ps.close();
        ps = connection().prepareStatement("INSERT INTO NmsPolicyProps (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)");
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            ps.setString(1, name);
            ps.setString(2, key);
            ps.setString(3, props.getProperty(key));
            ps.executeUpdate();
        }
        ps.close();
    }

    private static Connection connection() {
        return ConnectionPool.getInstance().getConnection();
    }
}
