/*
 * Stand-in for the monitoring server's trap parser: the description of how a received trap
 * becomes an alarm (v1: enterprise OID and generic/specific type; v2: trap OID). A bean; the
 * server keeps and applies the parsers (OpManagerTrapParserInfo).
 */
package com.adventnet.nms.eventdb;

import java.util.Properties;

public class TrapParser {

    private String trapParserName;
    private boolean enable = true;
    private int type;
    private int gt = -1;
    private int st = -1;
    private String enterprise;
    private String trapOID;
    private String message;
    private String node;
    private String entity;
    private String source;
    private String category;
    private Properties properties = new Properties();

    public String getTrapParserName() {
        return trapParserName;
    }

    public void setTrapParserName(String trapParserName) {
        this.trapParserName = trapParserName;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** 0 for a v1 trap, 1 for v2. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The generic type of a v1 trap; -1 matches any. */
    public int getGT() {
        return gt;
    }

    public void setGT(int gt) {
        this.gt = gt;
    }

    /** The specific type of a v1 trap; -1 matches any. */
    public int getST() {
        return st;
    }

    public void setST(int st) {
        this.st = st;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getTrapOID() {
        return trapOID;
    }

    public void setTrapOID(String trapOID) {
        this.trapOID = trapOID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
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

    /** Further settings; "severity" holds the alarm's severity number. */
    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
