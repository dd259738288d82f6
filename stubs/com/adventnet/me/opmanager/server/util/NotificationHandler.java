/*
 * Stand-in for the monitoring server's notification-profile store: profiles (mail, SMS, tweet,
 * ticket, run program, ...), their association with devices through criteria and time windows,
 * URL-monitor profiles, and the services / event-log rules profiles can react to.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class NotificationHandler {

    private static final NotificationHandler INSTANCE = new NotificationHandler();

    public static NotificationHandler getInstance() {
        return INSTANCE;
    }

    // --- profiles

    public Vector getProfiles() {
        // PENDING: groups of profiles per type, each Properties{title, headers, profileType, list:
        // Vector of Properties{profileID, profileName}} (ShowProfilesAction:106, DeleteProfileBean:57,
        // IPSLAConfigAction:121).
        return new Vector();
    }

    public Properties getAllProfileList() {
        // PENDING: profile id -> profile name of every profile (MailServerSettingsAction:624).
        return new Properties();
    }

    public boolean checkProfile(String profileName) {
        // PENDING: whether a profile named profileName exists (CheckProfileAction:67,
        // UpdateProfilesAction:203, URLMonitorHandler:113,126,260,269).
        return false;
    }

    public int getProfileID(String profileName) {
        // PENDING: the id of profile profileName, -1 when unknown (ShowProfilesAction:58,
        // AddModifyTicketsAction:442, URLMonitorHandler:118,132,264,312).
        return -1;
    }

    public String getProfileName(int profileId) {
        // PENDING: the name of profile profileId, null when unknown (AddCriteriaAction:278,327,
        // AssociateNotificationBean:37).
        return null;
    }

    public Properties getProfile(int profileId) {
        // PENDING: the stored form keys of profile profileId plus profileID (and ticketCategory,
        // ticketSubCategory, ticketItem, ticketGrpTech for tickets) (UpdateProfilesAction:175,
        // AddModifyTicketsAction:356).
        return new Properties();
    }

    public boolean addProfile(Properties profile) {
        // PENDING: store profile (NotificationBean.getProperties: profileName, profileType, ...) so that
        // getProfiles/checkProfile see it (UpdateProfilesAction:207, AddModifyTicketsAction:486).
        return false;
    }

    public boolean updateProfile(Properties profile, String profileType, int profileId) {
        // PENDING: replace profile profileId (UpdateProfilesAction:211, AddModifyTicketsAction:491).
        return false;
    }

    public boolean deleteProfile(int profileId) {
        // PENDING: remove profile profileId and its associations; true when removed (ShowProfilesAction:70).
        return false;
    }

    public String testProfile(Properties profile) {
        // PENDING: carry out the profile's action once (send the mail / SMS / tweet, run the program)
        // and return the result message (UpdateProfilesAction:346-370, AddModifyTicketsAction:727).
        return null;
    }

    public String getSMSMobileNo() {
        // PENDING: the mobile number SMS profiles go to by default (UpdateProfilesAction:82).
        return null;
    }

    public Properties getConfiguredNotifications(Properties filter) {
        // PENDING: {"actions": Hashtable id -> profile name, "actionType": Hashtable id -> type} of the
        // profiles filter selects (URLMonitorHandler:368).
        Properties props = new Properties();
        props.put("actions", new Hashtable());
        props.put("actionType", new Hashtable());
        return props;
    }

    // --- association with devices

    public Vector getAllDevices(int profileId) {
        // PENDING: the devices profile profileId is associated with (DeleteProfileBean:104).
        return new Vector();
    }

    public Vector getAssociatedProfileIds(String deviceName) {
        // PENDING: ids (Strings) of the profiles associated with deviceName (ShowProfilesAction:110).
        return new Vector();
    }

    public boolean checkProfile(int profileId, String deviceName) {
        // PENDING: whether profile profileId is associated with deviceName (AddCriteriaAction:374).
        return false;
    }

    public boolean associateProfileToDevice(int profileId, int criteriaId, String deviceName) {
        // PENDING: associate profile profileId with deviceName under criteria criteriaId
        // (AddCriteriaAction:377); true when stored.
        return false;
    }

    public boolean updateProfileCriteriaToDevice(int profileId, int criteriaId, String deviceName) {
        // PENDING: make criteriaId the criteria of profile profileId on deviceName (AddCriteriaAction:361).
        return false;
    }

    public Properties associateProfileToDevices(int profileId, int criteriaId, Vector devices) {
        // PENDING: associate profile profileId (criteria criteriaId) with each device; device ->
        // Properties{imageIcon, message} (AssociateNotificationBean:117).
        return new Properties();
    }

    public boolean deleteAssociatedProfile(int profileId, String deviceName) {
        // PENDING: drop the association of profile profileId with deviceName (ShowProfilesAction:68).
        return false;
    }

    public String deleteAssociatedProfiles(String[] devices, int profileId) {
        // PENDING: drop the association of profile profileId with each device; the result message
        // (DeleteProfileAction:48).
        return null;
    }

    // --- time windows

    public boolean isUpdateForThisTimeWindow(long profileId, String deviceName) {
        // PENDING: whether profile profileId on deviceName has a time window (AddCriteriaAction:196,221,1371).
        return false;
    }

    public boolean associateTimeWindow(long profileId, int criteriaId, String deviceName, Properties window) {
        // PENDING: associate profile profileId with deviceName under criteria criteriaId for the time
        // window (startTime, endTime, days) (AddCriteriaAction:206,222).
        return false;
    }

    public boolean updateTimeWindowForThisDevice(long profileId, int criteriaId, String deviceName,
            Properties window) {
        // PENDING: replace the time window of profile profileId on deviceName (AddCriteriaAction:197).
        return false;
    }

    public DataObject getTimeWindowDO(long profileId, String deviceName) {
        // PENDING: the NotificationTimeWindow row (STARTTIME, ...) of profile profileId on deviceName
        // (AddCriteriaAction:1374).
        return DataAccess.constructDataObject();
    }

    public void associateTimeWindowToDevices(int profileId, int criteriaId, Vector devices, Properties response,
            Properties window) {
        // PENDING: associateTimeWindow for each device, putting device -> Properties{imageIcon, message}
        // into response (AssociationBean:209).
    }

    // --- URL monitors (association name "<url>_URL")

    public void addURLProfile(Properties profile, String associationName) {
        // PENDING: store the "Send URL Email" profile and associate it with associationName
        // (URLMonitorHandler:188,228).
    }

    public void modifyURLProfile(long profileId, String associationName) {
        // PENDING: associate profile profileId with associationName (URLMonitorHandler:119,133,265,313).
    }

    public Vector getAssociatedProfile(String associationName) {
        // PENDING: names of the profiles associated with associationName (URLMonitorHandler:271,282,296).
        return new Vector();
    }

    public boolean deleteAssociatedProfile(String associationName) {
        // PENDING: drop every profile association of associationName (URLMonitorHandler:255-299).
        return false;
    }

    // --- rules profiles can react to

    public void insertServicesList(Properties services) {
        // PENDING: add the services (name -> "name_[ports]") to the monitored TCP services
        // (ServiceConfigurationAction:393).
    }

    public void insertNTServicesList(Vector services) {
        // PENDING: add the Windows services to the monitored ones (ServiceConfigurationAction:568).
    }

    public void insertEventLogRules(Vector ruleIds) {
        // PENDING: add the event-log rules to the ones criteria can pick (ShowEventLogRulesAction:341).
    }
}
