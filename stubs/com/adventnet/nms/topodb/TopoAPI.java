/*
 * Stand-in for the monitoring server's topology API ("TopoAPI"): the managed objects in the
 * tables ManagedObject(MOID, NAME, DISPLAYNAME, TYPE), TopoObject(NAME, IPADDRESS),
 * OpManagerObject(NAME, CATEGORY), and TopoObjectProps(NAME, PROPNAME, PROPVALUE) for every other
 * property (including "classname", the object's class). An object without a classname is an
 * OpManagerObject where it has an OpManagerObject row, an SnmpInterface where its TYPE is
 * "Interface", else a ManagedObject. There is one web client, so check-out does not lock.
 */
package com.adventnet.nms.topodb;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class TopoAPI {

    private static final String OPMANAGER_OBJECT = "com.adventnet.me.opmanager.topodb.OpManagerObject";

    /** The object named name, or null. */
    public ManagedObject getByName(String name) {
        try {
            Properties props = new Properties();
            List<Object[]> rows = StandInSql.rows("SELECT MOID, DISPLAYNAME, TYPE FROM ManagedObject WHERE NAME = ?", name);
            if (rows.isEmpty()) {
                return null;
            }
            props.setProperty("name", name);
            props.setProperty("moid", String.valueOf(((Number) rows.get(0)[0]).longValue()));
            put(props, "displayName", (String) rows.get(0)[1]);
            put(props, "type", (String) rows.get(0)[2]);
            String ipAddress = (String) StandInSql.value("SELECT IPADDRESS FROM TopoObject WHERE NAME = ?", name);
            put(props, "ipAddress", ipAddress);
            String category = (String) StandInSql.value("SELECT CATEGORY FROM OpManagerObject WHERE NAME = ?", name);
            put(props, "category", category);
            boolean opManagerObject = category != null
                    || StandInSql.value("SELECT NAME FROM OpManagerObject WHERE NAME = ?", name) != null;
            for (Object[] row : StandInSql.rows("SELECT PROPNAME, PROPVALUE FROM TopoObjectProps WHERE NAME = ?", name)) {
                put(props, (String) row[0], (String) row[1]);
            }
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
            mo.setMoID(((Number) StandInSql.value("SELECT COALESCE(MAX(MOID), 0) + 1 FROM ManagedObject")).longValue());
            StandInSql.update("INSERT INTO ManagedObject (MOID, NAME) VALUES (?, ?)", Long.valueOf(mo.getMoID()), mo.getName());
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
            int count = StandInSql.update("UPDATE ManagedObject SET DISPLAYNAME = ?, TYPE = ? WHERE NAME = ?",
                    (String) props.remove("displayName"), (String) props.remove("type"), name);
            if (count == 0) {
                return false;
            }
            String ipAddress = (String) props.remove("ipAddress");
            StandInSql.update("DELETE FROM TopoObject WHERE NAME = ?", name);
            if (ipAddress != null) {
                StandInSql.update("INSERT INTO TopoObject (NAME, IPADDRESS) VALUES (?, ?)", name, ipAddress);
            }
            String category = (String) props.remove("category");
            boolean opManagerObject = OPMANAGER_OBJECT.equals(mo.getClass().getName());
            StandInSql.update("DELETE FROM OpManagerObject WHERE NAME = ?", name);
            if (opManagerObject || category != null) {
                StandInSql.update("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
            }
            props.setProperty("classname", mo.getClass().getName());
            StandInSql.update("DELETE FROM TopoObjectProps WHERE NAME = ?", name);
            for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                StandInSql.update("INSERT INTO TopoObjectProps (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)", name, key,
                        props.getProperty(key));
            }
            return true;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes mo: its rows in the device tables. False if there is no object of its name. */
    public boolean deleteObject(ManagedObject mo) {
        for (String table : new String[] {"TopoObjectProps", "TopoObject", "OpManagerObject"}) {
            StandInSql.Unchecked.update("DELETE FROM " + table + " WHERE NAME = ?", mo.getName());
        }
        return StandInSql.Unchecked.update("DELETE FROM ManagedObject WHERE NAME = ?", mo.getName()) > 0;
    }

    private static void put(Properties props, String key, String value) {
        if (value != null) {
            props.setProperty(key, value);
        }
    }
}
