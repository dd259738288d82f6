/*
 * Stand-in for the monitoring server's store of mail-server settings, keyed by settingsId (1 the
 * primary server, 2 the secondary one).
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class RelationalMailServer {

    private static final RelationalMailServer INSTANCE = new RelationalMailServer();

    public static RelationalMailServer getInstance() {
        return INSTANCE;
    }

    public boolean updateMailServerSettings(Properties settings) {
        // PENDING: insert or replace the settings row of settings' "settingsId" with mailservername,
        // mailserverport, requiresauth, securemode, mailusername, mailpassword, fromemailid, emailid
        // (MailServerSettingsAction:303-332,350-361); true when stored.
        return false;
    }

    public boolean deleteMailServerSettings(int settingsId) {
        // PENDING: remove the settings row settingsId (MailServerSettingsAction:367); true when done
        // (also when there was none).
        return false;
    }

    public Properties getMailServerSettings(int settingsId) {
        // PENDING: the stored settings of settingsId under the keys updateMailServerSettings takes,
        // securemode always present; null when none (MailServerSettingsAction:387-420,
        // ScheduleConfigAction:1391, MailServerHandler).
        return null;
    }
}
