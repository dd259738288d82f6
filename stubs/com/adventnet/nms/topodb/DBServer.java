/* Stand-in for the monitoring server's topology database server: its topology API and discovery filter list. */
package com.adventnet.nms.topodb;

public class DBServer {

    public static TopoAPI topodb = new TopoAPI();

    public static OIDFilterList filterList = new OIDFilterList();

    /** The discovery filters that give a device its type by its system OID. */
    public static class OIDFilterList {

        /** Reloads the OID to device type data. The stand-in caches none: it is read from the database when used. */
        public void refreshOIDData() {
        }
    }
}
