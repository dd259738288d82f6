/*
 * Backs a Struts form for scheduling maintenance. It supplies option lists for the schedule time
 * pickers, loads the devices, URLs, business views and categories a schedule can cover, and moves
 * entries between available and selected lists when one of the page's add or remove buttons is
 * posted. The constructor builds the day, hour, minute and ordinal Vectors once, and
 * populateTimeComponents passes those same Vector objects to many form keys. shiftList reads both
 * the available and the selected lists straight from the form, so they must already be there,
 * filled by populateList or setProperties.
 */
package com.adventnet.me.opmanager.webclient.admin.maintenance;

import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

public class MaintenanceBean extends DynaValidatorForm {

    private Vector weekDays = null;
    private Vector hours = null;
    private Vector minutes = null;
    private Vector monthlyDays = null;
    private Vector monthlyOption = null;

    /**
     * Weekday and ordinal labels come from NmsUtil.GetString lookups, while day numbers, hours and
     * minutes are fixed text; all five lists are built once per form instance.
     */
    public MaintenanceBean() {
        weekDays = new Vector();
        hours = new Vector();
        minutes = new Vector();
        monthlyDays = new Vector();
        monthlyOption = new Vector();

        // Holds five ordinal choices in the order first, second, third, fourth, last, so a
        // choice's position in the list follows that order.
        monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.first"));
        monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.second"));
        monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.third"));
        monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.fourth"));
        monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.last"));

        monthlyDays.addElement("1");
        monthlyDays.addElement("2");
        monthlyDays.addElement("3");
        monthlyDays.addElement("4");
        monthlyDays.addElement("5");
        monthlyDays.addElement("6");
        monthlyDays.addElement("7");
        monthlyDays.addElement("8");
        monthlyDays.addElement("9");
        monthlyDays.addElement("10");
        monthlyDays.addElement("11");
        monthlyDays.addElement("12");
        monthlyDays.addElement("13");
        monthlyDays.addElement("14");
        monthlyDays.addElement("15");
        monthlyDays.addElement("16");
        monthlyDays.addElement("17");
        monthlyDays.addElement("18");
        monthlyDays.addElement("19");
        monthlyDays.addElement("20");
        monthlyDays.addElement("21");
        monthlyDays.addElement("22");
        monthlyDays.addElement("23");
        monthlyDays.addElement("24");
        monthlyDays.addElement("25");
        monthlyDays.addElement("26");
        monthlyDays.addElement("27");
        monthlyDays.addElement("28");
        monthlyDays.addElement("29");
        monthlyDays.addElement("30");
        monthlyDays.addElement("31");
        // Follows the numbered days 1 to 31, giving 32 entries; unlike the weekday and ordinal
        // labels it is a literal, not a GetString lookup.
        monthlyDays.addElement("Last day");

        // The week starts on Sunday, so Sunday is at position 0 and Saturday at position 6.
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.sunday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.monday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.tuesday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.wednesday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.thursday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.friday"));
        weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.saturday"));

        hours.addElement("00");
        hours.addElement("01");
        hours.addElement("02");
        hours.addElement("03");
        hours.addElement("04");
        hours.addElement("05");
        hours.addElement("06");
        hours.addElement("07");
        hours.addElement("08");
        hours.addElement("09");
        hours.addElement("10");
        hours.addElement("11");
        hours.addElement("12");
        hours.addElement("13");
        hours.addElement("14");
        hours.addElement("15");
        hours.addElement("16");
        hours.addElement("17");
        hours.addElement("18");
        hours.addElement("19");
        hours.addElement("20");
        hours.addElement("21");
        hours.addElement("22");
        hours.addElement("23");

        // Offers only quarter-hour steps, so a time picked here always falls on minute 00, 15, 30
        // or 45.
        minutes.addElement("00");
        minutes.addElement("15");
        minutes.addElement("30");
        minutes.addElement("45");

    }

    public void init() {

    }

    public Properties saveData() {
        return null;
    }

    public void populateList() {
        // All lookups share one try block: if any call throws, the trace is printed and the
        // remaining steps, including populateTimeComponents, are skipped.
        try {
            Vector URLNames = DeviceDetailsUtil.getURLs();
            set("availableURL", URLNames);
            Properties devDetail = DeviceDetailsUtil.getAllDevicesWithDisplayName();
            // The device lists are set only for a non-empty result; otherwise the form keeps the
            // device lists it already had. shiftList later splits each devNamePlusDispName entry
            // at its first comma.
            if (devDetail != null && devDetail.size() > 0) {
                set("availableDevices", (Vector) devDetail.get("devNamePlusDispName"));
                set("availableDisplayDevices", (Vector) devDetail.get("deviceDisplayName"));
            }
            Properties bvTable = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
            // Business view names arrive as String[] arrays, unlike the Vector-based device and
            // URL lists.
            if (bvTable != null && bvTable.size() > 0) {
                Properties bvVector = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(bvTable);
                set("bvnames", (String[]) bvVector.get("NamesList"));
                set("bvdispnames", (String[]) bvVector.get("DisplayNamesList"));
            }
            set("categories", getCatagoryList());
            populateTimeComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * new Vector copies the categories from CategoryHandler, so appending "URL" changes only the
     * copy and makes it the last category choice.
     */
    public Vector getCatagoryList() {
        Vector catAll = new Vector(CategoryHandler.getInstance().getAllCategories());
        catAll.addElement("URL");
        return catAll;
    }

    /**
     * Each schedule kind (monthly by date, monthly by weekday, weekly, daily, once only) gets the
     * same list for its start and end or from and to keys. For example, monthly_startdays and
     * monthly_enddays both offer 1 to 31 plus "Last day".
     */
    public void populateTimeComponents() {
        set("monthly_startdays", monthlyDays);
        set("monthly_enddays", monthlyDays);

        set("monthly_from_hrs", hours);
        set("monthly_from_mins", minutes);
        set("monthly_to_hrs", hours);
        set("monthly_to_mins", minutes);

        set("monthlyOption_day", monthlyOption);
        set("monthly_weekdays", weekDays);
        set("monthlyDay_from_hrs", hours);
        set("monthlyDay_from_mins", minutes);
        set("monthlyDay_to_hrs", hours);
        set("monthlyDay_to_mins", minutes);

        set("weekly_startweekdays", weekDays);
        set("weekly_endweekdays", weekDays);
        set("daily_from_hrs", hours);
        set("daily_from_mins", minutes);
        set("daily_to_hrs", hours);
        set("daily_to_mins", minutes);
        set("onceonly_from_hrs", hours);
        set("onceonly_from_mins", minutes);
        set("onceonly_to_hrs", hours);
        set("onceonly_to_mins", minutes);

        set("weekly_from_hrs", hours);
        set("weekly_from_mins", minutes);
        set("weekly_to_hrs", hours);
        set("weekly_to_mins", minutes);
    }

    /**
     * shifts the items from left list to right list and vice versa
     */
    public void shiftList(HttpServletRequest request) {
        // None of these reads is null-checked, and the branch that runs calls contains, add and
        // remove on its Vectors; a missing list throws NullPointerException.
        Vector selectedDevices = (Vector) get("selectedDevices");
        Vector selectedDisplayDevices = (Vector) get("selectedDisplayDevices");
        String[] selectedDevicesToMove = (String[]) get("selectedDevicesToMove");
        Vector availableDevices = (Vector) get("availableDevices");
        Vector availableDisplayDevices = (Vector) get("availableDisplayDevices");
        String[] selectedAvailableDevices = (String[]) get("selectedAvailableDevices");

        Vector selectedURL = (Vector) get("selectedURL");
        String[] selectedURLToMove = (String[]) get("selectedURLToMove");
        Vector availableURL = (Vector) get("availableURL");
        String[] selectedAvailableURL = (String[]) get("selectedAvailableURL");

        // Only one action runs per request, chosen by the first button parameter found in the
        // order addButton, addURLButton, removeURLButton, removeButton. If none is present, the
        // lists are simply written back unchanged.
        if (!(request.getParameter("addButton") == null)) {
            // An empty or missing selection returns before the write-back at the end, leaving the
            // form untouched.
            if (selectedAvailableDevices == null || selectedAvailableDevices.length == 0) {
                return;
            }
            for (int i = 0; i < selectedAvailableDevices.length; i++) {
                String toSearch = selectedAvailableDevices[i];
                int index = availableDevices.indexOf(toSearch);
                // Parts pair up as name then display name: "sw1,Core Switch" gives name "sw1" and
                // display "Core Switch". An entry without a comma throws
                // ArrayIndexOutOfBoundsException; commas after the first stay in the display name.
                String[] s1Array = toSearch.split(",", 2);
                // The combined entry is added only if absent. Vector.remove(Object) then drops
                // only its first match from the available list.
                if (!selectedDevices.contains(toSearch)) {
                    selectedDevices.add(toSearch);
                }
                availableDevices.remove(toSearch);
                // We should remove the display name array as well.
                for (int j = 0; j < s1Array.length; j++) {
                    // Each pass consumes two elements through ++j, so for the two-part split the
                    // body runs once: "sw1,Core Switch" yields "sw1" and "Core Switch".
                    String devResName = s1Array[j];
                    String devResDisName = s1Array[++j];
                    if (!selectedDisplayDevices.contains(devResDisName)) {
                        selectedDisplayDevices.add(devResDisName);
                    } else {
                        // Rejoining the parts with a comma rebuilds toSearch, which the steps
                        // above just made sure is in selectedDevices. The test therefore holds,
                        // and a display name already listed is added again, so each pass adds
                        // exactly one display entry.
                        if (selectedDevices.contains(devResName + "," + devResDisName)) {
                            selectedDisplayDevices.add(devResDisName);
                        }
                    }
                    // Only the first matching display name is removed, so another device with the
                    // same display name keeps its available entry.
                    availableDisplayDevices.remove(devResDisName);
                }
            }
        } else if (!(request.getParameter("addURLButton") == null)) {
            if (selectedAvailableURL == null || selectedAvailableURL.length == 0) {
                return;
            }
            for (int i = 0; i < selectedAvailableURL.length; i++) {
                String toSearch = selectedAvailableURL[i];
                int index = availableURL.indexOf(toSearch);
                if (!selectedURL.contains(toSearch)) {
                    selectedURL.add(toSearch);
                }
                availableURL.remove(toSearch);
            }
        } else if (!(request.getParameter("removeURLButton") == null)) {
            if (selectedURLToMove == null || selectedURLToMove.length == 0) {
                return;
            }
            // Mirrors the URL add: each URL is appended to availableURL if absent, and its first
            // occurrence is removed from selectedURL.
            for (int i = 0; i < selectedURLToMove.length; i++) {
                String toSearch = selectedURLToMove[i];
                int index = selectedURL.indexOf(toSearch);
                if (!availableURL.contains(toSearch)) {
                    availableURL.add(toSearch);
                }
                selectedURL.remove(toSearch);
            }
        } else if (!(request.getParameter("removeButton") == null)) {
            if (selectedDevicesToMove == null || selectedDevicesToMove.length == 0) {
                return;
            }

            // Mirrors the device add in reverse. Removing "sw1,Core Switch" appends it to
            // availableDevices if absent, drops it from selectedDevices, and moves one "Core
            // Switch" from selectedDisplayDevices to availableDisplayDevices.
            for (int i = 0; i < selectedDevicesToMove.length; i++) {
                String toSearch = selectedDevicesToMove[i];
                String[] s1Array = toSearch.split(",", 2);
                int index = selectedDevices.indexOf(toSearch);
                if (!availableDevices.contains(toSearch)) {
                    availableDevices.add(toSearch);
                }
                selectedDevices.remove(toSearch);

                // We should remove the display name array as well.
                for (int j = 0; j < s1Array.length; j++) {
                    String devResName = s1Array[j];
                    String devResDisName = s1Array[++j];
                    if (!availableDisplayDevices.contains(devResDisName)) {
                        availableDisplayDevices.add(devResDisName);
                    } else {
                        // The rebuilt entry equals toSearch, which was just made sure to be in
                        // availableDevices, so a display name already available is added once
                        // more.
                        if (availableDevices.contains(devResName + "," + devResDisName)) {
                            availableDisplayDevices.add(devResDisName);
                        }
                    }
                    selectedDisplayDevices.remove(devResDisName);
                }
            }
        }
        set("availableDevices", availableDevices);
        set("availableDisplayDevices", availableDisplayDevices);
        set("selectedDevices", selectedDevices);
        set("selectedDisplayDevices", selectedDisplayDevices);
        set("availableURL", availableURL);
        set("selectedURL", selectedURL);
    }

    public Properties getProperties() {
        // Values are stored with put as objects rather than strings, so callers must read them
        // with get, since getProperty returns null for non-String values. A null form value makes
        // put throw NullPointerException.
        Properties props = new Properties();
        props.put("availableDevices", get("availableDevices"));
        props.put("selectedDevices", get("selectedDevices"));
        props.put("categories", get("categories"));
        props.put("businessviews", get("businessviews"));
        return props;
    }

    /**
     * A key missing from props yields null from get, and that null is passed straight to the form
     * entry.
     */
    public void setProperties(Properties props) {
        set("availableDevices", props.get("availableDevices"));
        set("selectedDevices", props.get("selectedDevices"));
        set("categories", props.get("categories"));
        set("businessviews", props.get("businessviews"));
    }
}
