/*
 * Struts dynamic form that holds the settings and results of an SNMP MIB browser request and moves
 * them to and from a Properties object. setProperties copies named entries from a Properties into
 * the form, and getProperties builds the same mapping back. String values and Vector lists are
 * handled separately. The SNMPv3 credential entries are carried only when SnmpVersion is
 * "SnmpVersion3".
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import java.util.Properties;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

public class MibBrowserBean extends DynaValidatorForm {
    private String host     = "";
    private String port     = "";
    
    /**
     * Reads the "host" entry held by the dynamic form, not the host field declared above; setHost
     * writes that same entry.
     */
    public String getHost ( )
    {
        return (String)get("host") ; 
    }
    
    public void setHost ( String host ) 
    {   
       set("host",host);     
    }
    
    /**
     * Same pattern as getHost, for the "port" entry.
     */
    public String getPort ( )
    {
        return (String)get("port");
    }

    public void setPort ( String port ) 
    {
       set("port",port);
    }

	/**
	 * Copies each listed key from prop into the form, and a key missing from prop sets that
	 * property to null. Scalar values come through getProperty, which returns null for any value
	 * that is not a String.
	 */
	public void setProperties( Properties prop  )
	{
	    set("host",  		prop.getProperty("host") );
	    set("port",			prop.getProperty("port") );
	    set("SnmpVersion",	prop.getProperty("SnmpVersion") );
	    set("SnmpVersionList",	(Vector)prop.get("SnmpVersionList") );
	    set("timeout",		prop.getProperty("timeout") );
	    set("retries",		prop.getProperty("retries") );
	    set("community",	prop.getProperty("community") );
	    set("oid",			prop.getProperty("oid"));
	    set("mib",			prop.getProperty("mib"));
	    set("resultstr",	prop.getProperty("resultstr"));
	    set("syntax",		prop.getProperty("syntax"));
	    set("maxrep",		prop.getProperty("maxrep"));
	    set("nonrep",		prop.getProperty("nonrep"));
        set("status",		prop.getProperty("status"));
        set("selectedmib",  prop.getProperty("selectedmib"));
        
        
        // Load the Mib Module List to display in the mib selection list box
        set("mibList",	    (Vector)prop.get("mibList"));
        set("displayList", 	(Vector)prop.get("displayList"));
	    
	    set("deviceMOList",	(Vector)prop.get("deviceMOList"));
	    set("deviceMOv3List",	(Vector)prop.get("deviceMOv3List"));

        // The v3 user, context, authentication, privacy, host and port entries are copied only
        // when the version is exactly "SnmpVersion3". For other versions those form entries keep
        // whatever they held before.
        if (prop.getProperty("SnmpVersion") != null
                && prop.getProperty("SnmpVersion").equals("SnmpVersion3")) 
        {
	    	set("userName",	prop.getProperty("userName"));
	    	set("contextName",	prop.getProperty("contextName"));
	    	set("authProtocol",	prop.getProperty("authProtocol"));
	    	set("authPassword",	prop.getProperty("authPassword"));
	    	set("privProtocol",	prop.getProperty("privProtocol"));
	    	set("privPassword",	prop.getProperty("privPassword"));
	    	set("snmpv3HostName", prop.getProperty("snmpv3HostName"));
	    	set("snmpv3PortNo", prop.getProperty("snmpv3PortNo"));
	    }
	}
		
	public Properties getProperties(  )
	{
		// setProperties leaves unset fields null; a null value is left out instead of throwing
		Properties prop = new Properties() {
			// setProperty delegates to put, so this override covers it too. Removing the key
			// returns its earlier value, as put would.
			public synchronized Object put(Object key, Object value) {
				return value == null ? remove(key) : super.put(key, value);
			}
		};
		
		prop.setProperty("host",(String)get("host")); 
		prop.setProperty("port",(String)get("port"));
		prop.setProperty("SnmpVersion",(String)get("SnmpVersion"));
		prop.setProperty("timeout",(String)get("timeout"));
		prop.setProperty("retries",(String)get("retries"));
		prop.setProperty("community",(String)get("community"));
        prop.setProperty("oid",(String)get("oid"));
        prop.setProperty("mib",(String)get("mib"));
        prop.setProperty("resultstr",(String)get("resultstr"));
        prop.setProperty("syntax",(String)get("syntax"));
        prop.setProperty("maxrep",(String)get("maxrep"));
        prop.setProperty("nonrep",(String)get("nonrep"));
        prop.setProperty("status",(String)get("status"));
		prop.setProperty("selectedmib",(String)get("selectedmib"));
        
        // List of Mibs
		prop.put("mibList",(Vector)get("mibList"));
		// Vectors go in with put, since setProperty takes only Strings.
		prop.put("SnmpVersionList",(Vector)get("SnmpVersionList"));		
		prop.put("displayList",(Vector)get("displayList"));
		
		prop.put("deviceMOList",(Vector)get("deviceMOList"));
		prop.put("deviceMOv3List",(Vector)get("deviceMOv3List"));
        
		// Mirrors setProperties: the v3 entries are exported only for SnmpVersion3, so for other
		// versions the returned Properties lacks those keys.
		if ( ((String)get("SnmpVersion")) != null
               && ((String)get("SnmpVersion")).equals("SnmpVersion3"))
		{
			prop.setProperty("userName",(String)get("userName"));
			prop.setProperty("contextName",(String)get("contextName"));
			prop.setProperty("authProtocol",(String)get("authProtocol"));
			prop.setProperty("authPassword",(String)get("authPassword"));
			prop.setProperty("privProtocol",(String)get("privProtocol"));
			prop.setProperty("privPassword",(String)get("privPassword"));
	    	prop.setProperty("snmpv3HostName", (String)get("snmpv3HostName"));
	    	prop.setProperty("snmpv3PortNo", (String)get("snmpv3PortNo"));
		}

		return prop;
		
	}
}
