/*
 * Stand-in for the monitoring server's notification-profile store: profiles (mail, SMS, tweet,
 * ticket, run program, ...), their association with devices through criteria and time windows,
 * URL-monitor profiles, and the services / event-log rules profiles can react to. Kept in the
 * stand-in tables NotificationProfile(Props), NotificationAssociation, NotificationRules and the
 * schema's NotificationTimeWindow.
 */
package com.adventnet.me.opmanager.server.util;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.nms.smtp.SmtpMailer;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.value;

public class NotificationHandler {

    private static final NotificationHandler INSTANCE = new NotificationHandler();

    /** The profile types in list order, with the resource key of each group's title. */
    private static final String[][] TYPES = {
        {"Send Email", "webclient.admin.notification.clientutil.EmailProfile"},
        {"Send SMS", "webclient.admin.notification.clientutil.SMSProfiles"},
        {"Send Modem SMS", "webclient.admin.notification.clientutil.ModemSMSProfiles"},
        {"Run Program", "webclient.admin.notification.clientutil.RunProgram"},
        {"Run System Command", "webclient.admin.notification.clientutil.RunSystemCommand"},
        {"Log a Ticket", "webclient.admin.profiledetails.LogaTicket"},
        {"Web Alarm", "webclient.admin.notification.clientutil.WebAlarm"},
        {"Send Tweet", "webclient.admin.notification.clientutil.TwitterProfile"}};

    private static final String URL_PROFILE = "Send URL Email";

    public static NotificationHandler getInstance() {
        return INSTANCE;
    }

    // --- profiles

    /**
     * Groups of profiles per type, one for every type (its list empty when it has none):
     * Properties{title, headers, profileType, list of {profileID, profileName}}.
     */
    public Vector getProfiles() {
        String[] headers = {NmsUtil.GetString("webclient.admin.notification.clientutil.ProfileName"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.Edit"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.Delete")};
        Vector groups = new Vector();
        for (String[] type : TYPES) {
            Vector list = new Vector();
            for (Object[] row : rows("SELECT PROFILEID, PROFILENAME FROM NotificationProfile WHERE PROFILETYPE = ?"
                    + " ORDER BY PROFILENAME", type[0])) {
                Properties profile = new Properties();
                profile.setProperty("profileID", String.valueOf(row[0]));
                profile.setProperty("profileName", (String) row[1]);
                list.add(profile);
            }
            Properties group = new Properties();
            group.setProperty("title", NmsUtil.GetString(type[1]));
            group.put("headers", headers);
            group.setProperty("profileType", type[0]);
            group.put("list", list);
            groups.add(group);
        }
        return groups;
    }

    /** Profile id -> name of every profile. */
    public Properties getAllProfileList() {
        Properties all = new Properties();
        for (Object[] row : rows("SELECT PROFILEID, PROFILENAME FROM NotificationProfile")) {
            all.setProperty(String.valueOf(row[0]), (String) row[1]);
        }
        return all;
    }

    public boolean checkProfile(String profileName) {
        return getProfileID(profileName) != -1;
    }

    public int getProfileID(String profileName) {
        Object id = value("SELECT PROFILEID FROM NotificationProfile WHERE PROFILENAME = ?", profileName);
        return id == null ? -1 : ((Number) id).intValue();
    }

    public String getProfileName(int profileId) {
        return (String) value("SELECT PROFILENAME FROM NotificationProfile WHERE PROFILEID = ?", profileId);
    }

    /**
     * The stored settings of the profile under the names the profile form has, plus profileID: a
     * program profile's command and arguments come back as sysprogram and sysarguments.
     */
    public Properties getProfile(int profileId) {
        Properties profile = new Properties();
        Object type = value("SELECT PROFILETYPE FROM NotificationProfile WHERE PROFILEID = ?", profileId);
        if (type == null) {
            return profile;
        }
        for (Object[] row : rows("SELECT PROPNAME, PROPVALUE, ISLIST FROM NotificationProfileProps WHERE PROFILEID = ?",
                profileId)) {
            String name = (String) row[0];
            if ("Run Program".equals(type) && (name.equals("command") || name.equals("arguments"))) {
                name = name.equals("command") ? "sysprogram" : "sysarguments";
            }
            String text = row[1] == null ? "" : (String) row[1];
            profile.put(name, Boolean.TRUE.equals(row[2]) ? (text.length() == 0 ? new String[0] : text.split("\n")) : text);
        }
        profile.setProperty("profileID", String.valueOf(profileId));
        return profile;
    }

    /** Stores a profile (name, profileType and its settings); false when the name is taken. */
    public boolean addProfile(Properties profile) {
        String name = profile.getProperty("name");
        if (name == null || checkProfile(name)) {
            return false;
        }
        update("INSERT INTO NotificationProfile (PROFILENAME, PROFILETYPE) VALUES (?, ?)", name,
                profile.getProperty("profileType"));
        storeProps(getProfileID(name), profile);
        return true;
    }

    public boolean updateProfile(Properties profile, String profileType, int profileId) {
        String name = profile.getProperty("name");
        int other = getProfileID(name);
        if (other != -1 && other != profileId) {
            return false;
        }
        if (update("UPDATE NotificationProfile SET PROFILENAME = ?, PROFILETYPE = ? WHERE PROFILEID = ?", name,
                profileType, profileId) == 0) {
            return false;
        }
        storeProps(profileId, profile);
        return true;
    }

    private void storeProps(int profileId, Properties profile) {
        update("DELETE FROM NotificationProfileProps WHERE PROFILEID = ?", profileId);
        for (Map.Entry e : profile.entrySet()) {
            String name = (String) e.getKey();
            if (name.equals("name") || name.equals("profileType") || name.equals("profileID")) {
                continue;
            }
            Object value = e.getValue();
            boolean list = value instanceof String[];
            update("INSERT INTO NotificationProfileProps (PROFILEID, PROPNAME, PROPVALUE, ISLIST) VALUES (?, ?, ?, ?)",
                    profileId, name, list ? String.join("\n", (String[]) value) : String.valueOf(value), list);
        }
    }

    /** Removes the profile with its settings and associations; true when there was one. */
    public boolean deleteProfile(int profileId) {
        deleteTimeWindows("PROFILEID = ?", profileId);
        update("DELETE FROM NotificationAssociation WHERE PROFILEID = ?", profileId);
        update("DELETE FROM NotificationProfileProps WHERE PROFILEID = ?", profileId);
        return update("DELETE FROM NotificationProfile WHERE PROFILEID = ?", profileId) > 0;
    }

    /**
     * Carries out the profile's action once: mail (Send Email, Send SMS) through the SMTP server, a
     * ticket (Log a Ticket) as a mail to the help desk,
     * the command (Run Program, Run System Command) on this machine, a tweet to the user's Twitter
     * id through the stored account. Returns what happened.
     */
    public String testProfile(Properties profile) {
        String type = profile.getProperty("profileType", "");
        try {
            if (type.equals("Send Email") || type.equals("Send SMS")) {
                return sendMail(profile);
            }
            if (type.equals("Run Program") || type.equals("Run System Command")) {
                return runCommand(profile.getProperty("command", ""), Long.parseLong(profile.getProperty("timeout", "60000")));
            }
            if (type.equals("Send Tweet")) {
                Properties account = OpManagerTwitterUtil.getInstance().getTwittterAccountDeatails();
                if (account == null || account.isEmpty()) {
                    return "No Twitter account is configured";
                }
                String twitterId = UserContactInfoUtil.getInstance().getLoginContactDetails(profile.getProperty("user", ""))
                        .getProperty("twitterId", "");
                if (twitterId.length() == 0) {
                    return "The user " + profile.getProperty("user") + " has no Twitter id";
                }
                return "Twitter is not reachable from here: no message was sent to " + twitterId;
            }
            if (type.equals("Log a Ticket")) {
                return logTicket(profile);
            }
            if (type.equals("Send Modem SMS")) {
                return "No modem is connected: no SMS was sent to " + profile.getProperty("toNumber");
            }
            return "The action of a " + type + " profile cannot be tested";
        } catch (Exception e) {
            return "The action failed: " + e.getMessage();
        }
    }

    private static String sendMail(Properties profile) throws Exception {
        Properties server = MailServerHandler.getPrimaryMailServer();
        String user = profile.getProperty("username", "");
        String password = profile.getProperty("password", "");
        if (user.length() == 0 && server != null && "true".equals(server.getProperty("requiresauth"))) {
            user = server.getProperty("mailusername", "");
            password = server.getProperty("mailpassword", "");
        }
        String to = profile.getProperty("toAddress", "");
        new SmtpMailer(profile.getProperty("server"), profile.getProperty("fromAddress"), to.split("\\s*,\\s*"),
                profile.getProperty("subject", ""), null, user, password, profile.getProperty("portNumber", "25"),
                server != null && "true".equals(server.getProperty("securemode"))).sendMessage(profile.getProperty("message", ""));
        return "Mail sent to " + to;
    }

    /** Logs a ticket by mail to the help desk's address, its fields as "Name: value" lines under the message. */
    private static String logTicket(Properties profile) throws Exception {
        if (profile.getProperty("toAddress", "").length() == 0) {
            return "No help-desk mail address is configured: no ticket was logged";
        }
        String[][] fields = {{"ticketCategory", "Category"}, {"ticketSubCategory", "Sub-category"},
            {"ticketItem", "Item"}, {"ticketPriority", "Priority"}, {"ticketGrpTech", "Group"},
            {"ticketTechnician", "Technician"}};
        StringBuffer text = new StringBuffer(profile.getProperty("message", ""));
        for (String[] field : fields) {
            String value = profile.getProperty(field[0], "");
            if (value.length() > 0 && !value.equals("none") && !value.equals("null")) {
                text.append('\n').append(field[1]).append(": ").append(value);
            }
        }
        Properties mail = (Properties) profile.clone();
        mail.setProperty("message", text.toString());
        return sendMail(mail);
    }

    private static String runCommand(String command, long timeout) throws Exception {
        boolean windows = System.getProperty("os.name").toLowerCase().indexOf("win") != -1;
        Process process = new ProcessBuilder(windows ? new String[]{"cmd", "/c", command} : new String[]{"sh", "-c", command})
                .redirectErrorStream(true).start();
        process.getOutputStream().close();
        InputStream in = process.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1;) {
            out.write(buf, 0, n);
        }
        if (!process.waitFor(timeout, TimeUnit.MILLISECONDS)) {
            process.destroy();
            return "The command did not end within " + timeout + " ms";
        }
        return "The command ended with exit status " + process.exitValue() + ": " + out.toString().trim();
    }

    /** The mobile number of the SMS settings, "" when there are none. */
    public String getSMSMobileNo() {
        Object number = value("SELECT MOBILENO FROM SMSSettings");
        return number == null ? "" : (String) number;
    }

    /**
     * {"actions": id -> profile name, "actionType": id -> type} of the profiles whose type filter
     * names under "profileType" (all when it names none).
     */
    public Properties getConfiguredNotifications(Properties filter) {
        Hashtable actions = new Hashtable();
        Hashtable types = new Hashtable();
        String type = filter == null ? null : filter.getProperty("profileType");
        for (Object[] row : rows("SELECT PROFILEID, PROFILENAME, PROFILETYPE FROM NotificationProfile")) {
            if (type == null || type.equals(row[2])) {
                actions.put(String.valueOf(row[0]), row[1]);
                types.put(String.valueOf(row[0]), row[2]);
            }
        }
        Properties props = new Properties();
        props.put("actions", actions);
        props.put("actionType", types);
        return props;
    }

    // --- association with devices

    /** The devices the profile notifies for. */
    public Vector getAllDevices(int profileId) {
        Vector devices = new Vector();
        for (Object[] row : rows("SELECT DEVICENAME FROM NotificationAssociation WHERE PROFILEID = ? ORDER BY DEVICENAME",
                profileId)) {
            devices.add(row[0]);
        }
        return devices;
    }

    public Vector getAssociatedProfileIds(String deviceName) {
        Vector ids = new Vector();
        for (Object[] row : rows("SELECT PROFILEID FROM NotificationAssociation WHERE DEVICENAME = ?", deviceName)) {
            ids.add(String.valueOf(row[0]));
        }
        return ids;
    }

    public boolean checkProfile(int profileId, String deviceName) {
        return value("SELECT 1 FROM NotificationAssociation WHERE PROFILEID = ? AND DEVICENAME = ?", profileId,
                deviceName) != null;
    }

    /** Associates the profile with the device under the criteria; false when it already is or there is no such profile. */
    public boolean associateProfileToDevice(int profileId, int criteriaId, String deviceName) {
        if (getProfileName(profileId) == null || checkProfile(profileId, deviceName)) {
            return false;
        }
        return update("INSERT INTO NotificationAssociation (PROFILEID, DEVICENAME, CRITERIAID) VALUES (?, ?, ?)",
                profileId, deviceName, criteriaId) > 0;
    }

    public boolean updateProfileCriteriaToDevice(int profileId, int criteriaId, String deviceName) {
        if (!checkProfile(profileId, deviceName)) {
            return associateProfileToDevice(profileId, criteriaId, deviceName);
        }
        return update("UPDATE NotificationAssociation SET CRITERIAID = ? WHERE PROFILEID = ? AND DEVICENAME = ?",
                criteriaId, profileId, deviceName) > 0;
    }

    /** Associates the profile with each device (or moves it to criteriaId); device -> {imageIcon, message}. */
    public Properties associateProfileToDevices(int profileId, int criteriaId, Vector devices) {
        Properties result = new Properties();
        for (Object device : devices) {
            boolean done = updateProfileCriteriaToDevice(profileId, criteriaId, (String) device);
            result.put(device, status(done));
        }
        return result;
    }

    private static Properties status(boolean done) {
        Properties status = new Properties();
        status.setProperty("imageIcon", done ? "/webclient/devices/images/status5.gif" : "/webclient/devices/images/status1.gif");
        status.setProperty("message", NmsUtil.GetString(done ? "webclient.admin.notification.association.success"
                : "webclient.admin.notification.association.failure"));
        return status;
    }

    public boolean deleteAssociatedProfile(int profileId, String deviceName) {
        deleteTimeWindows("PROFILEID = ? AND DEVICENAME = ?", profileId, deviceName);
        return update("DELETE FROM NotificationAssociation WHERE PROFILEID = ? AND DEVICENAME = ?", profileId,
                deviceName) > 0;
    }

    /** Unlinks the profile from each device; the result message. */
    public String deleteAssociatedProfiles(String[] devices, int profileId) {
        if (devices == null || devices.length == 0) {
            return NmsUtil.GetString("webclient.admin.notification.deleteprofile.nodevice");
        }
        int removed = 0;
        for (String device : devices) {
            if (deleteAssociatedProfile(profileId, device)) {
                removed++;
            }
        }
        return "Profile " + getProfileName(profileId) + " removed from " + removed + " of " + devices.length + " devices";
    }

    // --- time windows

    /** Whether the profile's association with the device has a time window. */
    public boolean isUpdateForThisTimeWindow(long profileId, String deviceName) {
        return value("SELECT TIMEWINDOWID FROM NotificationAssociation WHERE PROFILEID = ? AND DEVICENAME = ?"
                + " AND TIMEWINDOWID IS NOT NULL", profileId, deviceName) != null;
    }

    /**
     * Associates the profile with the device under the criteria for the time window: startTime,
     * endTime, twoption ("All": any time, no window kept) and selectedDays (Boolean[] Sunday first).
     */
    public boolean associateTimeWindow(long profileId, int criteriaId, String deviceName, Properties window) {
        if (!updateProfileCriteriaToDevice((int) profileId, criteriaId, deviceName)) {
            return false;
        }
        return updateTimeWindowForThisDevice(profileId, criteriaId, deviceName, window);
    }

    public boolean updateTimeWindowForThisDevice(long profileId, int criteriaId, String deviceName, Properties window) {
        deleteTimeWindows("PROFILEID = ? AND DEVICENAME = ?", profileId, deviceName);
        Long windowId = null;
        if (window != null && !"All".equalsIgnoreCase(window.getProperty("twoption"))) {
            Boolean[] days = (Boolean[]) window.get("selectedDays");
            Object[] values = new Object[9];
            values[0] = window.getProperty("startTime");
            values[1] = window.getProperty("endTime");
            for (int i = 0; i < 7; i++) {
                values[2 + i] = Boolean.valueOf(days != null && i < days.length && days[i].booleanValue());
            }
            try {
                windowId = StandInSql.insert("INSERT INTO NotificationTimeWindow (STARTTIME, ENDTIME, SUNDAY, MONDAY, TUESDAY,"
                        + " WEDNESDAY, THURSDAY, FRIDAY, SATURDAY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", values);
            } catch (SQLException e) {
                throw new IllegalStateException("Cannot store the time window", e);
            }
        }
        return update("UPDATE NotificationAssociation SET CRITERIAID = ?, TIMEWINDOWID = ? WHERE PROFILEID = ?"
                + " AND DEVICENAME = ?", criteriaId, windowId, profileId, deviceName) > 0;
    }

    /** The NotificationTimeWindow row of the profile's association with the device. */
    public DataObject getTimeWindowDO(long profileId, String deviceName) {
        Object windowId = value("SELECT TIMEWINDOWID FROM NotificationAssociation WHERE PROFILEID = ? AND DEVICENAME = ?",
                profileId, deviceName);
        try {
            return windowId == null ? DataAccess.constructDataObject()
                    : DataAccess.get("NotificationTimeWindow", new Criteria(new Column("NotificationTimeWindow", "ID"), windowId, 0));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the time window", e);
        }
    }

    /** associateTimeWindow for each device, putting device -> {imageIcon, message} into response. */
    public void associateTimeWindowToDevices(int profileId, int criteriaId, Vector devices, Properties response,
            Properties window) {
        for (Object device : devices) {
            response.put(device, status(associateTimeWindow(profileId, criteriaId, (String) device, window)));
        }
    }

    private static void deleteTimeWindows(String where, Object... params) {
        update("DELETE FROM NotificationTimeWindow WHERE ID IN (SELECT TIMEWINDOWID FROM NotificationAssociation WHERE "
                + where + ")", params);
    }

    // --- URL monitors (association name "<url>_URL")

    /** Stores the "Send URL Email" profile (named by "name") and associates it with associationName. */
    public void addURLProfile(Properties profile, String associationName) {
        Properties stored = new Properties();
        stored.putAll(profile);
        stored.setProperty("profileType", URL_PROFILE);
        addProfile(stored);
        modifyURLProfile(getProfileID(profile.getProperty("name")), associationName);
    }

    public void modifyURLProfile(long profileId, String associationName) {
        associateProfileToDevice((int) profileId, -1, associationName);
    }

    /** The profiles associated with associationName, each Properties {profileName}. */
    public Vector getAssociatedProfile(String associationName) {
        Vector profiles = new Vector();
        for (Object[] row : rows("SELECT p.PROFILENAME FROM NotificationAssociation a JOIN NotificationProfile p"
                + " ON p.PROFILEID = a.PROFILEID WHERE a.DEVICENAME = ?", associationName)) {
            Properties profile = new Properties();
            profile.setProperty("profileName", (String) row[0]);
            profiles.add(profile);
        }
        return profiles;
    }

    public boolean deleteAssociatedProfile(String associationName) {
        deleteTimeWindows("DEVICENAME = ?", associationName);
        return update("DELETE FROM NotificationAssociation WHERE DEVICENAME = ?", associationName) > 0;
    }

    // --- rules profiles can react to

    /** Adds the services (name -> "name_[ports]") to the TCP services criteria can pick. */
    public void insertServicesList(Properties services) {
        for (Iterator it = services.keySet().iterator(); it.hasNext();) {
            String name = (String) it.next();
            CriteriaUtil.addRule("SERVICES", name, name);
        }
    }

    public void insertNTServicesList(Vector services) {
        for (Object service : services) {
            CriteriaUtil.addRule("NTSERVICES", String.valueOf(service), String.valueOf(service));
        }
    }

    public void insertEventLogRules(Vector ruleIds) {
        for (Object rule : ruleIds) {
            CriteriaUtil.addRule("EVENTLOG", String.valueOf(rule), String.valueOf(rule));
        }
    }
}
