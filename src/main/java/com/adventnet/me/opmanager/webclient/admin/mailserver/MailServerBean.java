/*
 * Copies mail server settings between java.util.Properties and the dynamic properties of a Struts
 * form, in both directions. The setters copy six keys each into the form, and the getters build a
 * fresh Properties object from the same form entries. Primary keys use plain names and secondary
 * keys add a "2" suffix, so the two sets never collide.
 */
package com.adventnet.me.opmanager.webclient.admin.mailserver;

import java.util.Properties;

import org.apache.struts.validator.DynaValidatorForm;

public class MailServerBean extends DynaValidatorForm {
    private String host = "";
    private String port = "";
    private String username = null;
    private String password = null;
    private String loginname = null;

    public MailServerBean() {
    }

    /**
     * The first four keys are read with getProperty, but the password and email id use the raw
     * Hashtable get, which also passes along non-String values.
     */
    public void setMailProperties(Properties prop) {

        /*Primary Mail Server Attributes*/
        set("servername", prop.getProperty("servername"));
        set("securemode", prop.getProperty("securemode"));
        set("serverport", prop.getProperty("serverport"));
        set("mailusername", prop.getProperty("mailusername"));
        set("mailpassword", prop.get("mailpassword"));
        set("emailid", prop.get("emailid"));

    }

    public Properties getMailProperty() {

        /*--Primary Mail Server Attributes--*/
        Properties tab = new Properties();
        // setProperty throws NullPointerException on a null value and the cast fails on a
        // non-String one, so all six form entries must hold strings before this runs.
        tab.setProperty("servername", (String) get("servername"));
        tab.setProperty("securemode", (String) get("securemode"));
        tab.setProperty("serverport", (String) get("serverport"));
        tab.setProperty("mailusername", (String) get("mailusername"));
        tab.setProperty("mailpassword", (String) get("mailpassword"));
        tab.setProperty("emailid", (String) get("emailid"));

        return tab;
    }

    //Secondary Mail Server Beans 
    public void setSecondaryMailProperties(Properties prop) {

        /*Secondary Mail Server Attributes*/
        set("servername2", prop.getProperty("servername2"));
        set("securemode2", prop.getProperty("securemode2"));
        set("serverport2", prop.getProperty("serverport2"));
        set("mailusername2", prop.getProperty("mailusername2"));
        set("mailpassword2", prop.get("mailpassword2"));
        set("emailid2", prop.get("emailid2"));
    }


    public Properties getSecondaryMailProperty() {
        /*Secondary Mail Server Attributes*/
        Properties tab = new Properties();
        tab.setProperty("servername2", (String) get("servername2"));
        tab.setProperty("securemode2", (String) get("securemode2"));
        // Unlike its neighbours, the port is concatenated with an empty string, so a null becomes
        // the text "null" and an Integer becomes its digits instead of failing.
        tab.setProperty("serverport2", get("serverport2") + "");
        tab.setProperty("mailusername2", (String) get("mailusername2"));
        tab.setProperty("mailpassword2", (String) get("mailpassword2"));
        tab.setProperty("emailid2", (String) get("emailid2"));
        return tab;
    }
}
