/* Stand-in for the monitoring server's host-resource details of a device: the Windows (WMI) login given for it. */
package com.adventnet.me.opmanager.server.hostresource;

public class HRDetails {

    private final String userName;
    private final String passWord;

    public HRDetails(String userName, String passWord) {
        this.userName = userName;
        this.passWord = passWord;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }
}
