/*
 * Stand-in for the monitoring server's transaction connection pool. It hands out one shared
 * connection to an embedded H2 database (MODE=MySQL, AUTO_SERVER=TRUE so that H2's Shell can look
 * in while the app runs) in the folder named by the system property "opmanager.db.dir" (default:
 * ./opmanager-db). On first use it creates the schema: conf/schema.sql (the tables the web client
 * names) and stub-tables.sql (the stand-ins' own tables). close() on the shared connection is
 * ignored, as callers of the real pool return connections by closing them.
 */
package com.adventnet.management.transaction;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class ConnectionPool {

    private static ConnectionPool instance;

    private final Connection connection;

    public static synchronized ConnectionPool getInstance() {
        if (instance == null) {
            instance = new ConnectionPool();
        }
        return instance;
    }

    private ConnectionPool() {
        File dir = new File(System.getProperty("opmanager.db.dir", "opmanager-db")).getAbsoluteFile();
        try {
            Class.forName("org.h2.Driver");
            final Connection real = DriverManager.getConnection("jdbc:h2:file:" + dir.getPath() + File.separator
                    + "opmanager;MODE=MySQL;AUTO_SERVER=TRUE", "sa", "");
            Statement st = real.createStatement();
            st.execute("RUNSCRIPT FROM 'classpath:/conf/schema.sql'");
            st.execute("RUNSCRIPT FROM 'classpath:/stub-tables.sql'");
            st.close();
            connection = (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
                    new Class[] {Connection.class}, (proxy, method, args) -> {
                        if (method.getName().equals("close")) {
                            return null;
                        }
                        try {
                            return method.invoke(real, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        } catch (Exception e) {
            throw new IllegalStateException("Cannot open the database in " + dir, e);
        }
    }

    public Connection getConnection() {
        return connection;
    }
}
