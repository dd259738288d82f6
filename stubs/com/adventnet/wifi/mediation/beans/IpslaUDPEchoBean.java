/*
 * Stand-in for the mediation layer's IPSLA UDP echo operation: its settings, kept in the columns of
 * one IpslaMonitorEchoAdminTable row of its data object (getData), which the configurator writes
 * to the router.
 */
package com.adventnet.wifi.mediation.beans;

import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;
import com.adventnet.wifi.mediation.relational.DataObject;

import java.util.ArrayList;

public class IpslaUDPEchoBean {

    private final DataObject data = new DataObject();
    private final Row row = new Row("IpslaMonitorEchoAdminTable");
    private ArrayList reactionTriggers = new ArrayList();
    private IpslaMonitorScheduler operationScheduler;

    public IpslaUDPEchoBean() {
        try {
            data.addRow(row);
        } catch (DataAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The operation's data object, holding its IpslaMonitorEchoAdminTable row. */
    public Object getData() {
        return data;
    }

    protected void set(String column, Object value) {
        row.set(column, value);
    }

    protected Object get(String column) {
        return row.get(column);
    }

    public String getName() {
        return (String) get("name");
    }

    public void setName(String name) {
        set("name", name);
    }

    public int getOperationId() {
        Object id = get("operationId");
        return id == null ? 0 : ((Integer) id).intValue();
    }

    public void setOperationId(int operationId) {
        set("operationId", Integer.valueOf(operationId));
    }

    public String getSourceHost() {
        return (String) get("sourceHost");
    }

    public void setSourceHost(String sourceHost) {
        set("sourceHost", sourceHost);
    }

    public String getTargetHost() {
        return (String) get("targetHost");
    }

    public void setTargetHost(String targetHost) {
        set("targetHost", targetHost);
    }

    public void setVrfName(String vrfName) {
        set("vrfName", vrfName);
    }

    public void setOwner(String owner) {
        set("owner", owner);
    }

    public void setRisingThreshold(int threshold) {
        set("risingThreshold", Integer.valueOf(threshold));
    }

    /** Seconds between runs. */
    public void setPollingPeriod(int seconds) {
        set("pollingPeriod", Integer.valueOf(seconds));
    }

    public void setRequestDataSize(int size) {
        set("requestDataSize", Integer.valueOf(size));
    }

    public void setTOS(int tos) {
        set("tos", Integer.valueOf(tos));
    }

    public void setTimeout(int timeout) {
        set("timeout", Integer.valueOf(timeout));
    }

    public ArrayList getReactionTriggers() {
        return reactionTriggers;
    }

    /** The IpslaReactionConfigBean triggers of the operation. */
    public void setReactionTriggers(ArrayList reactionTriggers) {
        this.reactionTriggers = reactionTriggers;
    }

    public IpslaMonitorScheduler getOperationScheduler() {
        return operationScheduler;
    }

    public void setOperationScheduler(IpslaMonitorScheduler operationScheduler) {
        this.operationScheduler = operationScheduler;
    }
}
