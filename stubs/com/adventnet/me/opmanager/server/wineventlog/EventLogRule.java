/* Stand-in for the monitoring server's Windows event-log rule: which events of a log file raise an alarm. */
package com.adventnet.me.opmanager.server.wineventlog;

public class EventLogRule {

    private int ruleID;
    private int logFile;
    private String name;
    private String eventID;
    private String source;
    private String category;
    private String user;
    private String message;
    private int status;
    private int eventType;

    public int getRuleID() {
        return ruleID;
    }

    public void setRuleID(int ruleID) {
        this.ruleID = ruleID;
    }

    /** The id of the log file the rule watches. */
    public int getLogFile() {
        return logFile;
    }

    public void setLogFile(int logFile) {
        this.logFile = logFile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** The alarm severity raised (SeverityInfo value), or -2 to ignore the event. */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** The sum of the event types matched (audit success 1, audit failure 2, error 7, warning 11, information 5). */
    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
