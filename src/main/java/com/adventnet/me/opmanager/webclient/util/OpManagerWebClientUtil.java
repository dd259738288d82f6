package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 * Helpers of the web client: users, business views, dates and string arrays.
 * A business view is a map in MapDB named "<view>_bview.netmap" (LABEL is its display name); a
 * user sees a view when he is in the group of the same name.
 */
public class OpManagerWebClientUtil {

    private static final String BVIEW_SUFFIX = "_bview.netmap";

    private static OpManagerWebClientUtil instance = null;

    private OpManagerWebClientUtil() {}

    public static synchronized OpManagerWebClientUtil getInstance() {
        if (instance == null) {
            instance = new OpManagerWebClientUtil();
        }
        return instance;
    }

    /** Business view name to display name, empty when there is none. */
    public Properties getAllBusinessViewList() {
        Properties views = new Properties();
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            PreparedStatement ps = con.prepareStatement("SELECT NAME, LABEL FROM MapDB WHERE NAME LIKE ?");
            ps.setString(1, "%" + BVIEW_SUFFIX);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String name = rs.getString(1);
                if (name.endsWith(BVIEW_SUFFIX)) {
                    name = name.substring(0, name.length() - BVIEW_SUFFIX.length());
                    String label = rs.getString(2);
                    views.setProperty(name, label != null ? label : name);
                }
            }
            rs.close();
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return views;
    }

    /** NamesList and DisplayNamesList: parallel String[] of the views, ordered by display name. */
    public Properties getBVNamesWithDisplayNames(Properties views) {
        final Properties all = views;
        List<String> names = new ArrayList<String>(all.stringPropertyNames());
        Collections.sort(names, new Comparator<String>() {
            public int compare(String a, String b) {
                return all.getProperty(a).compareToIgnoreCase(all.getProperty(b));
            }
        });
        String[] displayNames = new String[names.size()];
        for (int i = 0; i < displayNames.length; i++) {
            displayNames[i] = all.getProperty(names.get(i));
        }
        Properties result = new Properties();
        result.put("NamesList", names.toArray(new String[names.size()]));
        result.put("DisplayNamesList", displayNames);
        return result;
    }

    /** The business views whose group the user is in. */
    public Vector getBusinessViews(String userName) {
        Vector views = new Vector();
        Properties all = getAllBusinessViewList();
        for (String group : getGroups(userName)) {
            if (all.containsKey(group)) {
                views.add(group);
            }
        }
        return views;
    }

    /** A customer sees only his business views: he is in the group "Customers". */
    public boolean isCustomerLogin(String userName) {
        return getGroups(userName).contains("Customers");
    }

    public Vector<String> getAllUsers() {
        Vector<String> users = new Vector<String>();
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            PreparedStatement ps = con.prepareStatement("SELECT USERNAME FROM UserPasswordTable ORDER BY USERNAME");
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                users.add(rs.getString(1));
            }
            rs.close();
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return users;
    }

    private List<String> getGroups(String userName) {
        List<String> groups = new ArrayList<String>();
        try {
            Connection con = ConnectionPool.getInstance().getConnection();
            PreparedStatement ps = con.prepareStatement("SELECT GROUPNAME FROM UserGroupTable WHERE USERNAME = ?");
            ps.setString(1, userName);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                groups.add(rs.getString(1));
            }
            rs.close();
            ps.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return groups;
    }

    /** Index of str in arr, or -1 (also for a null arr). */
    public int checkStrInArray(String[] arr, String str) {
        return indexOf(arr, str);
    }

    public static int indexOf(String[] arr, String str) {
        if (arr == null) {
            return -1;
        }
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] != null && arr[i].equals(str)) {
                return i;
            }
        }
        return -1;
    }

    /** Milliseconds of a date and time given as "yyyy-MM-dd HH:mm" (the pages' calendar format). */
    public long getDateInLong(String dateAndTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateAndTime.trim()).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date as yyyy-MM-dd HH:mm: " + dateAndTime, e);
        }
    }

    /** StartDateDB and EndDateDB (OpManagerTimeStamp) of the dashboard reports' period: the last 24 hours. */
    public static HashMap getTimeRange() {
        long now = System.currentTimeMillis();
        HashMap range = new HashMap();
        range.put("StartDateDB", new OpManagerTimeStamp(now - 24L * 60 * 60 * 1000));
        range.put("EndDateDB", new OpManagerTimeStamp(now));
        return range;
    }

    /**
     * Adds, replaces or deletes the icon files of a device type: "add" and "modify" copy iconName
     * (a file of webclient/common/images/DeviceImage) to webclient/common/images/DeviceTypeIcons as
     * the type's icon (named after the type, with the icon's extension); "delete" removes the
     * type's icons there.
     */
    public void handleIcons(String typeName, String iconName, String operation) {
        File images = new File(NmsUtil.AIM_ROOT, "webclient" + File.separator + "common" + File.separator + "images");
        File typeIcons = new File(images, "DeviceTypeIcons");
        String target = null;
        if (!operation.equals("delete")) {
            File icon = new File(new File(images, "DeviceImage"), iconName);
            String extension = iconName.lastIndexOf('.') == -1 ? "" : iconName.substring(iconName.lastIndexOf('.'));
            target = typeName + extension;
            try {
                typeIcons.mkdirs();
                Files.copy(icon.toPath(), new File(typeIcons, target).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                System.err.println("Cannot make " + iconName + " the icon of " + typeName + ": " + e);
                return;
            }
        }
        File[] old = typeIcons.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            String name = old[i].getName();
            if (name.startsWith(typeName + ".") && name.lastIndexOf('.') == typeName.length() && !name.equals(target)) {
                old[i].delete();
            }
        }
    }
}
