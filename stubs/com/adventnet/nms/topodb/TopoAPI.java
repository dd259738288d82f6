/*
 * Stand-in for the monitoring server's topology API ("TopoAPI"): the managed objects in the
 * tables ManagedObject(MOID, NAME, DISPLAYNAME, TYPE), TopoObject(NAME, IPADDRESS),
 * OpManagerObject(NAME, CATEGORY), and TopoObjectProps(NAME, PROPNAME, PROPVALUE) for every other
 * property (including "classname", the object's class). An object without a classname is an
 * OpManagerObject where it has an OpManagerObject row, an SnmpInterface where its TYPE is
 * "Interface", else a ManagedObject. There is one web client, so check-out does not lock.
 */
package com.adventnet.nms.topodb;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;

public class TopoAPI {

    private static final String OPMANAGER_OBJECT = "com.adventnet.me.opmanager.topodb.OpManagerObject";

    /** The object named name, or null. */
    public ManagedObject getByName(String name) {
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            Properties props = new Properties();
            PreparedStatement ps = con.prepareStatement("SELECT MOID, DISPLAYNAME, TYPE FROM ManagedObject WHERE NAME = ?");
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                ps.close();
                return null;
            }
            props.setProperty("name", name);
            props.setProperty("moid", String.valueOf(rs.getLong(1)));
            put(props, "displayName", rs.getString(2));
            put(props, "type", rs.getString(3));
            ps.close();
            String ipAddress = value(con, "SELECT IPADDRESS FROM TopoObject WHERE NAME = ?", name);
            put(props, "ipAddress", ipAddress);
            String category = value(con, "SELECT CATEGORY FROM OpManagerObject WHERE NAME = ?", name);
            put(props, "category", category);
            boolean opManagerObject = category != null
                    || value(con, "SELECT NAME FROM OpManagerObject WHERE NAME = ?", name) != null;
            ps = con.prepareStatement("SELECT PROPNAME, PROPVALUE FROM TopoObjectProps WHERE NAME = ?");
            ps.setString(1, name);
            rs = ps.executeQuery();
            while (rs.next()) {
                put(props, rs.getString(1), rs.getString(2));
            }
            ps.close();
            String className = (String) props.remove("classname");
            if (className == null) {
                className = opManagerObject ? OPMANAGER_OBJECT
                        : "Interface".equalsIgnoreCase(props.getProperty("type")) ? SnmpInterface.class.getName()
                        : ManagedObject.class.getName();
            }
            ManagedObject mo = (ManagedObject) Class.forName(className).newInstance();
            mo.setProperties(props);
            return mo;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public ManagedObject checkOut(String name) {
        return getByName(name);
    }

    public ManagedObject checkOut(String name, int lockTimeout) {
        return getByName(name);
    }

    public void unlock(ManagedObject mo) {
    }

    /** Seconds a check-out holds its lock. */
    public int getLockTimeout() {
        return 60;
    }

    /** Adds mo; false if an object of its name exists. */
    public boolean addObject(ManagedObject mo) {
        if (getByName(mo.getName()) != null) {
            return false;
        }
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            PreparedStatement ps = con.prepareStatement("SELECT COALESCE(MAX(MOID), 0) + 1 FROM ManagedObject");
            ResultSet rs = ps.executeQuery();
            rs.next();
            mo.setMoID(rs.getLong(1));
            ps.close();
            ps = con.prepareStatement("INSERT INTO ManagedObject (MOID, NAME) VALUES (?, ?)");
            ps.setLong(1, mo.getMoID());
            ps.setString(2, mo.getName());
            ps.executeUpdate();
            ps.close();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return updateObject(mo, false, false);
    }

    /** Stores mo's properties; false if there is no object of its name. */
    public boolean updateObject(ManagedObject mo, boolean notify, boolean release) {
        Properties props = mo.getProperties();
        String name = (String) props.remove("name");
        props.remove("moid");
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            PreparedStatement ps = con.prepareStatement("UPDATE ManagedObject SET DISPLAYNAME = ?, TYPE = ? WHERE NAME = ?");
            ps.setString(1, (String) props.remove("displayName"));
            ps.setString(2, (String) props.remove("type"));
            ps.setString(3, name);
            int count = ps.executeUpdate();
            ps.close();
            if (count == 0) {
                return false;
            }
            String ipAddress = (String) props.remove("ipAddress");
            update(con, "DELETE FROM TopoObject WHERE NAME = ?", name);
            if (ipAddress != null) {
                update(con, "INSERT INTO TopoObject (NAME, IPADDRESS) VALUES (?, ?)", name, ipAddress);
            }
            String category = (String) props.remove("category");
            boolean opManagerObject = OPMANAGER_OBJECT.equals(mo.getClass().getName());
            update(con, "DELETE FROM OpManagerObject WHERE NAME = ?", name);
            if (opManagerObject || category != null) {
                update(con, "INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
            }
            props.setProperty("classname", mo.getClass().getName());
            update(con, "DELETE FROM TopoObjectProps WHERE NAME = ?", name);
            for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                update(con, "INSERT INTO TopoObjectProps (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)", name, key,
                        props.getProperty(key));
            }
            return true;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void put(Properties props, String key, String value) {
        if (value != null) {
            props.setProperty(key, value);
        }
    }

    private static String value(Connection con, String sql, String name) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, name);
        ResultSet rs = ps.executeQuery();
        String value = rs.next() ? rs.getString(1) : null;
        ps.close();
        return value;
    }

    private static void update(Connection con, String sql, String... params) throws SQLException {
        PreparedStatement ps = con.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setString(i + 1, params[i]);
        }
        ps.executeUpdate();
        ps.close();
    }
}
