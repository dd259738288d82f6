/*
 * Stand-in for the NetFlow module's command generator: passes users, mail settings and routers on
 * to the NetFlow server. The NetFlow server is another product; its routers are the rows of table
 * NetFlowRouters (IPADDRESS, INTERFACES), and a sync hands it the name and display name of the
 * device this server knows at each router's address (DEVICENAME, DISPLAYNAME); its users and mail
 * server are the rows of NetFlowUsers and NetFlowMailServer.
 */
package com.adventnet.me.opmanager.npm;

import com.adventnet.me.opmanager.server.util.StandInSql;

import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class OpManCommandGen {

    private static OpManCommandGen instance;

    /** The NetFlow server's routers (addresses) as last fetched. */
    private Vector routers = new Vector();

    public static synchronized OpManCommandGen getInstance() {
        if (instance == null) {
            instance = new OpManCommandGen();
        }
        return instance;
    }

    /** Hands the mail server settings to the NetFlow server: they replace its own (table NetFlowMailServer). */
    public void addMailServerSettings(Hashtable settings) {
        update("DELETE FROM NetFlowMailServer");
        for (Object key : settings.keySet()) {
            update("INSERT INTO NetFlowMailServer (PROPNAME, PROPVALUE) VALUES (?, ?)", key, settings.get(key));
        }
    }

    /** Adds the user {userName, userCategory} to the NetFlow server's users (table NetFlowUsers). */
    public void addUserAndIpGroups(Hashtable user) {
        update("MERGE INTO NetFlowUsers (USERNAME, USERCATEGORY) KEY (USERNAME) VALUES (?, ?)", user.get("userName"),
                user.get("userCategory"));
    }

    public void deleteUserFromNetFlow(String userName) {
        update("DELETE FROM NetFlowUsers WHERE USERNAME = ?", userName);
    }

    /** Asks the NetFlow server for its routers; fails when it is not installed or not running. */
    public void getAllNetFlowRouters() throws Exception {
        if (!NetFlowDetails.getInstance().isNetFlowRunning()) {
            throw new Exception("The NetFlow server is not running");
        }
        routers = new Vector();
        for (Object[] row : StandInSql.rows("SELECT IPADDRESS FROM NetFlowRouters ORDER BY IPADDRESS")) {
            routers.add(row[0]);
        }
    }

    /** Hands the NetFlow server, for each of its routers fetched last, the device at that address (none: null). */
    public void updateAllOpMValues(HttpServletRequest request, HttpServletResponse response) throws Exception {
        for (Object ip : routers) {
            List<Object[]> device = StandInSql.rows("SELECT mo.NAME, COALESCE(mo.DISPLAYNAME, mo.NAME) FROM TopoObject t"
                    + " JOIN ManagedObject mo ON mo.NAME = t.NAME WHERE t.IPADDRESS = ? ORDER BY mo.NAME", ip);
            Object[] values = device.isEmpty() ? new Object[2] : device.get(0);
            StandInSql.update("UPDATE NetFlowRouters SET DEVICENAME = ?, DISPLAYNAME = ? WHERE IPADDRESS = ?",
                    values[0], values[1], ip);
        }
    }
}
