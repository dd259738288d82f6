package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

/**
 * One entry (category, priority, technician, ...) of the lists the ticket profile page offers.
 */
public class CommonListForm {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
