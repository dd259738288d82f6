/*
 * Stand-in for the monitoring server's map API ("MapAPI"): the map symbols and containers that
 * show managed objects, MapSymbol rows (NAME: the object shown, MAPNAME, ISCONTAINER, ICONNAME,
 * TYPE, LABEL); a symbol's id is its MAPNAME.
 */
package com.adventnet.nms.mapdb;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

public class MapAPI {

    /** Entries "name TAB id" of the symbols (kind "symbol") or containers ("container") that show object. */
    public Vector getSymbolNamesAssociatedWithObject(String kind, String object) {
        Vector names = new Vector();
        try {
            for (Object[] row : StandInSql.rows("SELECT NAME, MAPNAME FROM MapSymbol WHERE NAME = ? AND COALESCE(ISCONTAINER, FALSE) = ?"
                    + " ORDER BY MAPNAME, NAME", object, Boolean.valueOf("container".equals(kind)))) {
                names.add(row[0] + "\t" + row[1]);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    /** Stores props (name, type, iconName) on symbol name of map id. */
    public void updateSymbol(String id, Properties props) {
        update(id, props);
    }

    /** Stores props (name, label, type, iconName) on container name of map id. */
    public void updateContainer(String id, Properties props) {
        update(id, props);
    }

    private static void update(String mapName, Properties props) {
        try {
            StandInSql.update("UPDATE MapSymbol SET TYPE = COALESCE(?, TYPE), ICONNAME = COALESCE(?, ICONNAME), LABEL = COALESCE(?, LABEL)"
                    + " WHERE NAME = ? AND MAPNAME = ?", props.getProperty("type"), props.getProperty("iconName"),
                    props.getProperty("label"), props.getProperty("name"), mapName);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
