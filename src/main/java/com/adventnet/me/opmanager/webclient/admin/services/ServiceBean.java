package com.adventnet.me.opmanager.webclient.admin.services;

import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Form of the TCP service pages (ServiceConfigurationAction, ServiceConfiguration.jsp). Dyna
 * properties (String): operation, serviceName, PortNo (comma separated ports), Timeout,
 * needAction, restartValue, actualServiceName.
 */
public class ServiceBean extends DynaValidatorForm {

    public String getOperation() {
        return (String) get("operation");
    }

    public void setOperation(String operation) {
        set("operation", operation);
    }

    public String getServiceName() {
        return (String) get("serviceName");
    }

    public void setServiceName(String serviceName) {
        set("serviceName", serviceName);
    }

    /** The ports of PortNo as Integers, e.g. "80, 8080" gives [80, 8080]. */
    public Vector getPortNos() {
        Vector ports = new Vector();
        String portNo = (String) get("PortNo");
        if (portNo != null) {
            for (StringTokenizer st = new StringTokenizer(portNo, ","); st.hasMoreTokens();) {
                ports.add(Integer.valueOf(st.nextToken().trim()));
            }
        }
        return ports;
    }

    public int getTimeOut() {
        return Integer.parseInt(((String) get("Timeout")).trim());
    }

    /**
     * Fills the form from a service's details (ServiceEditingAPI.getServiceDetails): ServiceName,
     * PortNo (a Vector of ports or a comma list) and Timeout.
     */
    public void setProperties(Properties details) {
        set("serviceName", details.getProperty("ServiceName"));
        Object ports = details.get("PortNo");
        if (ports instanceof Vector) {
            String list = "";
            for (int i = 0; i < ((Vector) ports).size(); i++) {
                list += (i == 0 ? "" : ",") + ((Vector) ports).get(i);
            }
            ports = list;
        }
        set("PortNo", ports == null ? null : ports.toString());
        Object timeout = details.get("Timeout");
        set("Timeout", timeout == null ? null : timeout.toString());
    }
}
