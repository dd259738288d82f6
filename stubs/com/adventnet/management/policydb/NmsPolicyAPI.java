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
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class NmsPolicyAPI {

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

    /** Runs the policies for event. */
    public void executePolicy(PolicyEvent event) {
        // PENDING: run each stored policy every getPeriod() seconds from now on (not only once), as
        // long as it exists (UpdateAlarmEscalation:73 after addPolicy).
        Vector names = getPolicyNames();
        for (int i = 0; i < names.size(); i++) {
            getPolicy((String) names.get(i)).executePolicy(event);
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
