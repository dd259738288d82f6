/*
 * Struts dynamic validator form for the URL monitor page that converts between its fields and the
 * Properties used by the handler. setProperties fills the form from a stored monitor, and
 * getProperties maps the form back under different keys, e.g. "email" becomes "profile" and
 * "monitorname" becomes both "urlName" and "displayName". Request parameters are stored '&'-joined
 * but edited one per line.
 */
package com.adventnet.me.opmanager.webclient.admin.urlmonitor;

import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.struts.validator.DynaValidatorForm;

public class UrlFormBean extends DynaValidatorForm
{
	private String host = "";
	private String port = "";
	private String username = null;
	private String password = null;
	private String loginname = null;
	
	public String getMonitorName() 
	{
		return (String)this.get("monitorname");
	}

	public void setMonitorName(String monitorName) 
	{
		this.set("monitorname",monitorName);
	}

	 //converts the given Properties object into JavaBean
    public void setProperties(Properties props){        
    	
    	this.set("deviceName", props.getProperty("deviceName"));
    	this.set("urlname",props.getProperty("name"));
        this.set("monitorname",props.getProperty("displayName"));
        this.set("url",props.getProperty("url"));
        // pollInterval and timeout must be present and numeric, because a missing or non-numeric
        // value makes the Integer constructor throw.
        this.set("pollInterval",new Integer(props.getProperty("pollInterval")));       
        this.set("userid",props.getProperty("userName"));
        this.set("password",props.getProperty("password"));    
        this.set("matchcontent",props.getProperty("matchContent"));    
        this.set("method",props.getProperty("method"));    
        // Each '&' becomes a newline so every parameter shows on its own line; queryString must be
        // present.
        this.set("requestparams",props.getProperty("queryString").replace('&','\n'));  
        this.set("errorcontent",props.getProperty("errorContent"));
        this.set("email",props.getProperty("profile"));
        this.set("timeout",new Integer(props.getProperty("timeout")));
        // failureThreshold is optional and stays unset when the stored monitor lacks it.
        if(props.getProperty("failureThreshold")!=null)
	        this.set("failureThreshold",new Integer(props.getProperty("failureThreshold")));
    } 
    
    //converts the current JavaBean into Properties object    
    public Properties getProperties(){
    	Properties props = new Properties();
        props.setProperty("deviceName",(String)this.get("deviceName"));
        props.setProperty("name",(String)this.get("urlname"));
        props.setProperty("urlName",(String)this.get("monitorname"));
        props.setProperty("displayName",(String) this.get("monitorname"));
        props.setProperty("pollInterval",this.get("pollInterval")+"");
        String url = (String)this.get("url");
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        props.setProperty("url", url);
        props.setProperty("matchContent",(String) this.get("matchcontent"));
        props.setProperty("method",(String) this.get("method"));
        String queryString = ((String)this.get("requestparams"));
        // Strings of one character or less are stored unchanged.
        if (queryString != null && queryString.length() > 1) {
            queryString = this.trimQueryString(queryString);
        }
        props.setProperty("queryString", queryString);
        props.setProperty("userName",(String) this.get("userid"));
        props.setProperty("password",(String) this.get("password"));        
        props.setProperty("errorContent",(String) this.get("errorcontent"));
        props.setProperty("profile",(String) this.get("email"));
        props.setProperty("timeout",this.get("timeout")+"");
        // An unset threshold is stored as the text "null" because of the string concatenation.
        props.setProperty("failureThreshold",(this.get("failureThreshold")+""));
       
    	return props;
    }
    
    /**
     * Trims each line and ends every one with '&', e.g. "a=1\n b=2 " gives "a=1&b=2&", keeping the
     * trailing '&'.
     */
    private String trimQueryString(String queryString) {
        String retQueryString = "";
        StringTokenizer st = new StringTokenizer(queryString,"\n");
        while(st.hasMoreElements()){
            String token = (String) st.nextElement();
            token=token.trim();
            retQueryString=retQueryString+token+"&";
        }
        return retQueryString;
    }
}
