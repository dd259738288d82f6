package com.adventnet.me.opmanager.webclient.admin.statuspoll;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.struts.action.ActionForm;

/**
 * Form of the status poll settings (StatusPollAction): category name to its Properties (MONITOR,
 * INTERVAL in minutes, iconName; CHANGE_MONITOR when posted).
 */
public class StatusPollForm extends ActionForm {

    private Map map = new LinkedHashMap();

    public Map getMap() {
        return map;
    }

    public void setMap(Map map) {
        this.map = map;
    }
}
