package com.adventnet.me.opmanager.webclient.admin.proxy;

import java.util.Properties;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Form of the proxy settings page (ConfigProxy). Dyna properties (String): action, host, port,
 * userName, password, status ("true" when the proxy is on), enableProxy, noproxyhostlist.
 */
public class ProxyBean extends DynaValidatorForm {

    public String getHost() {
        return (String) get("host");
    }

    public void setHost(String host) {
        set("host", host);
    }

    public String getPort() {
        return (String) get("port");
    }

    public void setPort(String port) {
        set("port", port);
    }

    public String getUserName() {
        return (String) get("userName");
    }

    public void setUserName(String userName) {
        set("userName", userName);
    }

    public String getPassword() {
        return (String) get("password");
    }

    public void setPassword(String password) {
        set("password", password);
    }

    public String getStatus() {
        return (String) get("status");
    }

    public void setStatus(String status) {
        set("status", status);
    }

    /** Fills the form from the stored proxy settings (the keys ConfigProxy saves them under). */
    public void setProperties(Properties proxy) {
        setHost(proxy.getProperty("host", ""));
        setPort(proxy.getProperty("port", "80"));
        setUserName(proxy.getProperty("username", ""));
        setPassword(proxy.getProperty("password", ""));
        setStatus(proxy.getProperty("status", "false"));
        set("enableProxy", getStatus());
        set("noproxyhostlist", proxy.getProperty("noproxyhostlist", ""));
    }
}
