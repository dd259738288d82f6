/* Stand-in for the monitoring server's mail-sending filter action; its settings (server, portNumber, username, password, ...). */
package com.adventnet.nms.eventdb;

import java.util.Properties;

public class SendEmail extends FilterAction {

    private Properties properties = new Properties();

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
