/*
 * Typed accessors over a Struts DynaValidatorForm, each reading or writing one named dynamic
 * property through super.set or super.get. The property names used here must match those declared
 * for the form bean in the Struts configuration, or DynaActionForm rejects them. The getters cast
 * the stored value, so a property declared with another type fails at the cast.
 */
package com.adventnet.me.opmanager.webclient.admin.wineventlog;

import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

public class EventLogRuleBean extends DynaValidatorForm{

    public void setRuleID(String ruleID){
        super.set("ruleID",ruleID);
    }

    public void setName(String name){
        super.set("name",name);
    }

    public void setOperation(String operation){
        super.set("operation",operation);
    }

    public void setLogFileID(String logFileID){
        super.set("logFileID", logFileID);
    }

    public void setLogFile(String logFile){
        super.set("logFile", logFile);
    }

    /**
     * severityList and eventTypeAll hold String arrays, the form that Struts uses for request
     * parameters with several values.
     */
    public void setSeverityList(String[] severityList){
        super.set("severityList", severityList);
    }

    public void setEventTypeAll(String[] eventTypeAll){
        super.set("eventTypeAll", eventTypeAll);
    }

    public void setDeviceName(String deviceName){
        super.set("deviceName",deviceName);
    }

    public void setUserName(String userName){
        super.set("userName",userName);
    }

    public void setPassword(String password){
        super.set("password",password);
    }

    /**
     * Filled by showAddPage, together with deviceDisplayList, from the same Windows device lookup
     * in DeviceDetailsUtil.
     */
    public void setDevicesList(Vector devicesList){
        super.set("devicesList",devicesList);
    }

    public void setDeviceDisplayList(Vector deviceDisplayList){
        super.set("deviceDisplayList",deviceDisplayList);
    }

    public void setDeviceToQuery(String deviceToQuery){
        super.set("deviceToQuery",deviceToQuery);
    }

    public String getRuleID(){
        return (String)super.get("ruleID");
    }

    public String getName(){
        return (String)super.get("name");
    }

    public String getOperation(){
        return (String)super.get("operation");
    }

    public String getLogFileID(){
        return (String)super.get("logFileID");
    }

    public String getLogFile(){
        return (String)super.get("logFile");
    }

    public String[] getSeverityList(){
        return (String[])super.get("severityList");
    }

    public String[] getEventTypeAll(){
        return (String[])super.get("eventTypeAll");
    }

    /**
     * The argument is not read; this getter and the ones for userName and password return only the
     * stored property. AddCustomEventLogAction reads all three by name through get.
     */
    public String getDeviceName(String deviceName){
        return (String)super.get("deviceName");
    }

    public String getUserName(String userName){
        return (String)super.get("userName");
    }

    public String getPassword(String password){
        return (String)super.get("password");
    }

    public Vector getDevicesList(){
        return (Vector) super.get("devicesList");
    }

    public Vector getDeviceDisplayList(){
        return (Vector) super.get("deviceDisplayList");
    }

    public String getDeviceToQuery(){
        return (String) super.get("deviceToQuery");
    }
}
