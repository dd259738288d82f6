/* Stand-in for the monitoring server's SNMP interface object: a managed object on a node (parentNode, the device's name). */
package com.adventnet.nms.topodb;

import java.util.Properties;

public class SnmpInterface extends ManagedObject {

    private String parentNode;

    public String getParentNode() {
        return parentNode;
    }

    public void setParentNode(String parentNode) {
        this.parentNode = parentNode;
    }

    public Properties getProperties() {
        Properties props = super.getProperties();
        put(props, "parentNode", parentNode);
        return props;
    }

    public void setProperties(Properties props) {
        Properties own = new Properties();
        own.putAll(props);
        parentNode = take(own, "parentNode", parentNode);
        super.setProperties(own);
    }
}
