/* Stand-in for the monitoring server's syslog rule: which messages raise an alarm, and which clear it. */
package com.adventnet.me.opmanager.server.syslog;

import java.util.ArrayList;

public class SysLogObject {

    private Long ruleID;
    private String ruleName;
    private String description;
    private String facilityID;
    private ArrayList severityList = new ArrayList();
    private String matchString;
    private int alertSeverity;
    private String alarmMessage;
    private Integer consecutiveTime;
    private Integer timeInterval;
    private String rearmFacilityID;
    private ArrayList rearmSeverityList;
    private String rearmMatchString;

    public Long getRuleID() {
        return ruleID;
    }

    public void setRuleID(Long ruleID) {
        this.ruleID = ruleID;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFacilityID() {
        return facilityID;
    }

    public void setFacilityID(String facilityID) {
        this.facilityID = facilityID;
    }

    /** The syslog severities (Integer codes 0-7) the rule matches. */
    public ArrayList getSeverityList() {
        return severityList;
    }

    public void setSeverityList(ArrayList severityList) {
        this.severityList = severityList;
    }

    public String getMatchString() {
        return matchString;
    }

    public void setMatchString(String matchString) {
        this.matchString = matchString;
    }

    /** The severity of the alarm raised (SeverityInfo value). */
    public int getAlertSeverity() {
        return alertSeverity;
    }

    public void setAlertSeverity(int alertSeverity) {
        this.alertSeverity = alertSeverity;
    }

    public String getAlarmMessage() {
        return alarmMessage;
    }

    public void setAlarmMessage(String alarmMessage) {
        this.alarmMessage = alarmMessage;
    }

    /** How many matching messages within getTimeInterval() seconds raise the alarm. */
    public Integer getConsecutiveTime() {
        return consecutiveTime;
    }

    public void setConsecutiveTime(Integer consecutiveTime) {
        this.consecutiveTime = consecutiveTime;
    }

    public Integer getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(Integer timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String getRearmFacilityID() {
        return rearmFacilityID;
    }

    public void setRearmFacilityID(String rearmFacilityID) {
        this.rearmFacilityID = rearmFacilityID;
    }

    public ArrayList getRearmSeverityList() {
        return rearmSeverityList;
    }

    public void setRearmSeverityList(ArrayList rearmSeverityList) {
        this.rearmSeverityList = rearmSeverityList;
    }

    public String getRearmMatchString() {
        return rearmMatchString;
    }

    public void setRearmMatchString(String rearmMatchString) {
        this.rearmMatchString = rearmMatchString;
    }
}
