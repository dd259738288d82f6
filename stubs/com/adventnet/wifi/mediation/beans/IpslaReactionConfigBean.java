/*
 * Stand-in for the mediation layer's IPSLA reaction (threshold trigger): the monitored element
 * (1 RTT, 2 jitter, 4 packet loss, 6 MOS x 100, 26 latency), thresholds and what triggers it.
 */
package com.adventnet.wifi.mediation.beans;

public class IpslaReactionConfigBean {

    private int reactionElement;
    private int risingThreshold;
    private int fallingThreshold;
    private int thresholdType;
    private int[] thresholdCounts;
    private int reactionType;
    private boolean triggerForVerifyError;
    private boolean triggerForConnectionLoss;
    private boolean triggerForTimeout;

    public IpslaReactionConfigBean() {
    }

    public IpslaReactionConfigBean(int reactionElement) {
        this.reactionElement = reactionElement;
    }

    public int getReactionElement() {
        return reactionElement;
    }

    public int getRisingThreshold() {
        return risingThreshold;
    }

    public void setRisingThreshold(int risingThreshold) {
        this.risingThreshold = risingThreshold;
    }

    public int getFallingThreshold() {
        return fallingThreshold;
    }

    public void setFallingThreshold(int fallingThreshold) {
        this.fallingThreshold = fallingThreshold;
    }

    public int getThresholdType() {
        return thresholdType;
    }

    /** The threshold type and its counts (e.g. x of y), which may be null. */
    public void setThresholdType(int thresholdType, int[] counts) {
        this.thresholdType = thresholdType;
        this.thresholdCounts = counts;
    }

    public int[] getThresholdCounts() {
        return thresholdCounts;
    }

    public int getReactionType() {
        return reactionType;
    }

    public void setReactionType(int reactionType) {
        this.reactionType = reactionType;
    }

    public boolean getTriggerForVerifyError() {
        return triggerForVerifyError;
    }

    public void setTriggerForVerifyError(boolean trigger) {
        this.triggerForVerifyError = trigger;
    }

    public boolean getTriggerForConnectionLoss() {
        return triggerForConnectionLoss;
    }

    public void setTriggerForConnectionLoss(boolean trigger) {
        this.triggerForConnectionLoss = trigger;
    }

    public boolean getTriggerForTimeout() {
        return triggerForTimeout;
    }

    public void setTriggerForTimeout(boolean trigger) {
        this.triggerForTimeout = trigger;
    }
}
