/* Stand-in for the NetFlow module's command generator: passes users, mail settings and routers on to the NetFlow server. */
package com.adventnet.me.opmanager.npm;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class OpManCommandGen {

    private static OpManCommandGen instance;

    public static synchronized OpManCommandGen getInstance() {
        if (instance == null) {
            instance = new OpManCommandGen();
        }
        return instance;
    }

    public void addMailServerSettings(Hashtable settings) {
        // PENDING: hand the mail server settings to the NetFlow server (MailServerSettingsAction:314-327).
    }

    public void addUserAndIpGroups(Hashtable user) {
        // PENDING: add the user {userName, userCategory} to the NetFlow server (AddUserAction:261-268).
    }

    public void deleteUserFromNetFlow(String userName) {
        // PENDING: remove the user from the NetFlow server (RemoveUserAction:88-90).
    }

    public void getAllNetFlowRouters() throws Exception {
        // PENDING: fetch the NetFlow server's routers (SyncNetflowDetails:24).
    }

    public void updateAllOpMValues(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // PENDING: push this server's values to the NetFlow server (SyncNetflowDetails:25).
    }
}
