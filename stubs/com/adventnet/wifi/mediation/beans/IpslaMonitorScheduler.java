/* Stand-in for the mediation layer's IPSLA operation schedule: start (device uptime ticks), life and age-out. */
package com.adventnet.wifi.mediation.beans;

public class IpslaMonitorScheduler {

    private long startTime;
    private long lifeTime;
    private int ageout;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getLifeTime() {
        return lifeTime;
    }

    public void setLifeTime(long lifeTime) {
        this.lifeTime = lifeTime;
    }

    public int getAgeout() {
        return ageout;
    }

    public void setAgeout(int ageout) {
        this.ageout = ageout;
    }
}
