/*
 * Helpers for the notification admin pages. A pair of static, index-aligned lists maps English
 * profile type names to display names, and NotificationBean reads them when converting profile
 * types. getNotificationLists groups existing profiles by type into rows with edit and delete
 * links. getNotifications fetches the profiles and deleteServices deletes one, both through
 * RequestDispatcher. The lists are filled once in the static initializer.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class NotificationClientUtil {

    /**
     * Index-aligned: the English name at position i matches the display name at position i of
     * nativeProfiles, and NotificationBean relies on this in both directions.
     */
    static ArrayList englishProfiles;
    static ArrayList nativeProfiles;
    static {

        // The lists are created before being filled; the two initialize calls add entries in the
        // same order, and each further call would append another copy of every name.
        englishProfiles = new ArrayList(7);
        nativeProfiles = new ArrayList(7);
        initializeEnglishProfiles();
        initializeNativeProfiles();

    }

    /**
     * Groups profiles by type for the admin list. The input's "actionType" entry maps each profile
     * name to its English type; a null input or a missing entry gives an empty Vector. "Send URL
     * Email" profiles and types not in messageLists are skipped. Each group holds a title, the
     * type, the column headers and a list of rows. Groups are returned in messageLists order.
     * Example: alpha and gamma of type Send Email plus beta of Send SMS give two groups, Email
     * first.
     */
    public static Vector getNotificationLists(Properties notifications) throws IOException {

        String[] messageLists = {
            "Send URL Email",
            "Send Email", "Send SMS", "Send Modem SMS", "Run System Command","Run Program", "Log a Ticket"
        };

        // Titles pair by index with messageLists, so a type found at index i takes its group title
        // from position i here.
        String[] messageLitsListHeaderLink = {
            "Send URL Email",
            NmsUtil.GetString("webclient.admin.notification.clientutil.EmailProfile"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.EmailSMSProfiles"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.SMSProfiles"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.RunSystemCommand"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.RunProgram"),
            NmsUtil.GetString("webclient.admin.profiledetails.LogaTicket")
        };

        String[] columnHeaders = {
            NmsUtil.GetString("webclient.admin.notification.clientutil.ProfileName"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.Edit"),
            NmsUtil.GetString("webclient.admin.notification.clientutil.Delete")
        };

        Properties resultProps = new Properties();
        Properties notification = null;
        if(notifications != null) {
          notification = (Properties)notifications.get("actionType");

        }
        if (notification == null) {
            return new Vector();
        }
        Enumeration enumeration = notification.keys();
        while (enumeration.hasMoreElements()) {
            String name = (String) enumeration.nextElement();
            // The profile name is URL-encoded before it goes into the query strings; the type
            // value is appended without encoding.
            String nameInUrlFormat = URLEncoder.encode(new String(name.getBytes("UTF-8")));
            String value1 = notification.getProperty(name).trim();
            if(value1.equals("Send URL Email")){ // do not display this profile in the admin notifications page
                continue;
            }
            int indexOfThisProfile = OpManagerWebClientUtil.indexOf(messageLists, value1);
            if (indexOfThisProfile < 0) { // types outside messageLists are never listed
                continue;
            }

            // A group is created the first time its type appears and reused afterwards, so rows of
            // the same type accumulate in one list.
            Properties property = (Properties) resultProps.get(value1);
            if (property == null) {
                property = new Properties();
                property.setProperty("title", messageLitsListHeaderLink[indexOfThisProfile]);
                property.put("list", new Vector());
                property.put("profileType", value1);
                property.put("headers", columnHeaders);
            }
            Vector vector = (Vector) property.get("list");
            Properties temp = new Properties();

            String editLink = "/admin/ConfigureProfile.do?operation=modify&profiletype="+value1+"&name=" + nameInUrlFormat;
            String deleteLink = "/admin/Profiles.do?operation=delete&profiletype="+value1+"&name=" + nameInUrlFormat;


            temp.setProperty("EditLink", editLink);
            temp.setProperty("DeleteLink", deleteLink);
            temp.setProperty("profileName", name);

            vector.add(temp);
            resultProps.put(value1, property);
        }

        Vector listOfLists = new Vector();
        for (int i = 0; i < messageLists.length; i++) {
            if(resultProps.get(messageLists[i]) != null) {
                listOfLists.add(resultProps.get(messageLists[i]));
            }
        }
        return listOfLists;
    }

    /**
     * Sends an empty request through RequestDispatcher and returns the result cast to Properties;
     * the Properties created above serves only as the request body.
     */
    public static Properties getNotifications() {
        Properties dataToBeSent = new Properties();
        dataToBeSent = (Properties) RequestDispatcher.getInstance().getResultForRequest(dataToBeSent, 208, 1);
        return dataToBeSent;
    }


    /**
     * Asks the server to delete one profile: DELETE_NOTIFICATIONS maps the profile name to a
     * Vector holding its type, and ADD_NOTIFICATIONS is sent empty. The dispatcher's result is not
     * read, so true means only that no exception was thrown; on an exception the trace is printed
     * and false is returned.
     */
    public static boolean deleteServices(String type, String profile) {
        try {
            Hashtable deletednotifications = null;
            Vector deleteVector = new Vector();
            deleteVector.add(type);
            deletednotifications = new Hashtable();
            deletednotifications.put(profile, deleteVector);

            Properties dataToBeSent = new Properties();
            dataToBeSent.put("DELETE_NOTIFICATIONS", deletednotifications);
            dataToBeSent.put("ADD_NOTIFICATIONS", new Hashtable());
            RequestDispatcher.getInstance().getResultForRequest(dataToBeSent, 209, 1);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Linear search returning the first position whose entry equals val, or -1; entries must be
     * non-null.
     */
    private static int indexOf(String[] b, String val) {
        for (int i = 0; i < b.length; i++) {
            if (b[i].equals(val)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * The order here must match initializeNativeProfiles entry for entry.
     */
    public static void initializeEnglishProfiles() {
        englishProfiles.add("Send Email");
        englishProfiles.add("Send SMS");
        englishProfiles.add("Send Modem SMS");
        englishProfiles.add("Configure Send SMS");
        englishProfiles.add("Run Program");
        englishProfiles.add("Run System Command");
        englishProfiles.add("Log a Ticket");
        englishProfiles.add("Web Alarm");
        englishProfiles.add("Send Tweet");
    }

     public static void initializeNativeProfiles() {
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.sendemail"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.sendemailsms"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.sendsms"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.configuresendsms"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.runprogram"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.runsystemcommand"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.LogaTicket"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.WebAlarm"));
        nativeProfiles.add(NmsUtil.GetString("webclient.admin.profiledetails.Twitter"));
     }

}
