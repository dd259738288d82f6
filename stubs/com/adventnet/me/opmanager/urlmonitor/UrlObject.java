/* Stand-in for the monitoring server's URL monitor object: a monitored URL as a managed object, with its notification profiles. */
package com.adventnet.me.opmanager.urlmonitor;

import com.adventnet.nms.topodb.ManagedObject;

import java.util.Properties;

public class UrlObject extends ManagedObject {

    private String profile;

    /** The notification profiles of the URL, comma separated. */
    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public Properties getProperties() {
        Properties props = super.getProperties();
        put(props, "profile", profile);
        return props;
    }

    public void setProperties(Properties props) {
        Properties own = new Properties();
        own.putAll(props);
        profile = take(own, "profile", profile);
        super.setProperties(own);
    }
}
