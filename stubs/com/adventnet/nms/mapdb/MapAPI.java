/* Stand-in for the monitoring server's map API ("MapAPI"): the map symbols and containers that show managed objects. */
package com.adventnet.nms.mapdb;

import java.util.Properties;
import java.util.Vector;

public class MapAPI {

    /** Entries "name TAB id" of the symbols (kind "symbol") or containers ("container") that show object. */
    public Vector getSymbolNamesAssociatedWithObject(String kind, String object) {
        // PENDING: the stored symbols/containers of object (ApplyDeviceType:183, 201).
        return new Vector();
    }

    public void updateSymbol(String id, Properties props) {
        // PENDING: store props (type, name, iconName) on symbol id (ApplyDeviceType:197).
    }

    public void updateContainer(String id, Properties props) {
        // PENDING: store props on container id (ApplyDeviceType:212).
    }
}
