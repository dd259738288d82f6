package com.adventnet.me.opmanager.webclient.admin.settings;

import org.apache.struts.action.ActionForm;

/**
 * Form of the database clean-up settings (DBManagementAction): days to keep raw (statperiod),
 * hourly (hstat) and daily (dstat) statistics, and the number of alarms to keep.
 */
public class DBManagementBean extends ActionForm {

    private String statperiod;
    private String hstat;
    private String dstat;
    private String alarms;

    public String getStatperiod() {
        return statperiod;
    }

    public void setStatperiod(String statperiod) {
        this.statperiod = statperiod;
    }

    public String getHstat() {
        return hstat;
    }

    public void setHstat(String hstat) {
        this.hstat = hstat;
    }

    public String getDstat() {
        return dstat;
    }

    public void setDstat(String dstat) {
        this.dstat = dstat;
    }

    public String getAlarms() {
        return alarms;
    }

    public void setAlarms(String alarms) {
        this.alarms = alarms;
    }
}
