/*
 * Stand-in for the monitoring server's registry of trap parsers (trap processors): name ->
 * com.adventnet.nms.eventdb.TrapParser, kept in the stand-in table TrapParser.
 */
package com.adventnet.me.opmanager.server;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.eventdb.TrapParser;

import java.io.IOException;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class OpManagerTrapParserInfo {

    private static final OpManagerTrapParserInfo INSTANCE = new OpManagerTrapParserInfo();

    public static OpManagerTrapParserInfo getInstance() {
        return INSTANCE;
    }

    /** Every stored trap parser, name -> TrapParser (empty if none or unreadable). */
    public synchronized Hashtable getTrapParsers() {
        Hashtable parsers = new Hashtable();
        try {
            PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "SELECT NAME, ENABLED, TYPE, GT, ST, ENTERPRISE, TRAPOID, MESSAGE, NODE, ENTITY, SOURCE, CATEGORY,"
                    + " PROPS FROM TrapParser");
            try {
                ResultSet rs = ps.executeQuery();
                while (rs.next()) {
                    TrapParser parser = new TrapParser();
                    parser.setTrapParserName(rs.getString(1));
                    parser.setEnable(rs.getBoolean(2));
                    parser.setType(rs.getInt(3));
                    parser.setGT(rs.getInt(4));
                    parser.setST(rs.getInt(5));
                    parser.setEnterprise(rs.getString(6));
                    parser.setTrapOID(rs.getString(7));
                    parser.setMessage(rs.getString(8));
                    parser.setNode(rs.getString(9));
                    parser.setEntity(rs.getString(10));
                    parser.setSource(rs.getString(11));
                    parser.setCategory(rs.getString(12));
                    Properties props = new Properties();
                    props.load(new StringReader(rs.getString(13) == null ? "" : rs.getString(13)));
                    parser.setProperties(props);
                    parsers.put(parser.getTrapParserName(), parser);
                }
            } finally {
                ps.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return parsers;
    }

    /** Stores the parsers (name -> TrapParser); one whose name is taken replaces the stored one. */
    public synchronized void addTrapParsers(Hashtable parsers) {
        for (Enumeration e = parsers.keys(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            TrapParser parser = (TrapParser) parsers.get(name);
            StringBuffer props = new StringBuffer();
            for (Enumeration keys = parser.getProperties().keys(); keys.hasMoreElements();) {
                Object key = keys.nextElement();
                props.append(key).append('=').append(parser.getProperties().get(key)).append('\n');
            }
            update("MERGE INTO TrapParser (NAME, ENABLED, TYPE, GT, ST, ENTERPRISE, TRAPOID, MESSAGE, NODE, ENTITY, SOURCE,"
                    + " CATEGORY, PROPS) KEY (NAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[] {name,
                    Boolean.valueOf(parser.getEnable()), new Integer(parser.getType()), new Integer(parser.getGT()),
                    new Integer(parser.getST()), parser.getEnterprise(), parser.getTrapOID(), parser.getMessage(),
                    parser.getNode(), parser.getEntity(), parser.getSource(), parser.getCategory(), props.toString()});
        }
    }

    /** Replaces the stored parsers of these names. */
    public void modifyTrapParsers(Hashtable parsers) {
        addTrapParsers(parsers);
    }

    /** Removes the parsers of these names. */
    public synchronized void deleteTrapParsers(Vector names) {
        for (int i = 0; i < names.size(); i++) {
            update("DELETE FROM TrapParser WHERE NAME = ?", new Object[] {names.get(i)});
        }
    }

    private static void update(String sql, Object... params) {
        try {
            StandInSql.update(sql, params);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
