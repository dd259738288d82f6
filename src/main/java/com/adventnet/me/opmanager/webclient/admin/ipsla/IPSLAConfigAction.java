/*
 * Handles the IPSLA monitor pages of the web client as a Struts action. It reads request
 * parameters, sets request attributes and returns a named forward. execute checks the parameters
 * in a fixed order (action, preference key, snapshot flags, AddMon, getTemplate, showSummary, then
 * the form-driven DELETE/showAdd/ADD paths), and the first branch that matches returns. Template
 * settings live in database tables and are upserted through IPSLAUtil. The AddMon path builds one
 * echo or VoIP jitter bean per target and hands the whole array to
 * ConfigureIPSLAMonitor.configure. It takes operation ids from the device's highest id and skips
 * ids already recorded in the database. The static helpers split and join comma lists, build
 * reaction beans and release JDBC resources. The map helpers return property sets for links,
 * symbols and root maps.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.ipsla.ConfigureIPSLAMonitor;
import com.adventnet.me.opmanager.ipsla.IPSLADBUtil;
import com.adventnet.me.opmanager.ipsla.IPSLAUtil;
import com.adventnet.me.opmanager.ipsla.IpslaQueryGenerator;
import com.adventnet.me.opmanager.ipsla.IpslaUserPreference;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.webclient.AvailabilityReportHandler;
import com.adventnet.me.opmanager.webclient.common.IpslaWebClientUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.wifi.mediation.beans.IpslaMonitorScheduler;
import com.adventnet.wifi.mediation.beans.IpslaReactionConfigBean;
import com.adventnet.wifi.mediation.beans.IpslaUDPEchoBean;
import com.adventnet.wifi.mediation.beans.IpslaVOIPJitterBean;
import com.adventnet.wifi.mediation.relational.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Holds no fields, so every value lives in locals or request attributes for one request. The
 * public helpers below it can be called without any prior execute call.
 */
public class IPSLAConfigAction extends Action {
    /*
     * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm,
     *      javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // The setup up to the first return runs for every request. It puts the router names, the
        // selected tab and the monitor type on the request, so every forwarded view can read them
        // whichever branch answers.
        String action = request.getParameter("action");
        String deviceNameParam = "";
        String monitorType = request.getParameter("monitorType");
        String addMon = request.getParameter("AddMon");
        String isFromSnapshot = request.getParameter("isFromSnapshot");
        String userName = (String) request.getSession().getAttribute("userName");
        List<String> namesList = IPSLADBUtil.getAllCiscoRouters();
        String Source = request.getParameter("Source");
        String selectedIpslaTab = request.getParameter("selectedIpslaTab");
        if (selectedIpslaTab != null) {
            request.setAttribute("selectedIpslaTab", selectedIpslaTab);
        } 
        request.setAttribute("nameArray", namesList);
        if (monitorType != null) {
            request.setAttribute("monitorType", monitorType);
        } 
        // The quick-config page is answered before any preference, license or database work.
        if (action != null && action.equals("quickConfigPage")) {
            return mapping.findForward("showQuickConfig");
        } 
        String ipslaUserPrefKey = request.getParameter("ipslaUserPrefKey");
        String ipslaUserPrefValue = request.getParameter("ipslaUserPrefValue");
        // A preference key means this is a background save. The pair is stored and null is
        // returned, so Struts forwards nowhere and the response is left as is.
        if (ipslaUserPrefKey != null) {
            IpslaUserPreference.setIpslaUserPreference(ipslaUserPrefKey, ipslaUserPrefValue);
            return null;
        } 
        // isEnabled comes from IPSLAUtil.isAllowedToAddMonitors for the type. NoOfMonitors is set
        // only when the license refuses a new monitor and reports a non-null count.
        boolean isAllowedToAddMonitor = IPSLAUtil.isAllowedToAddMonitors(monitorType);
        if (!LicenseUtil.getInstance().canAddIPSLAMonitor(monitorType)) {
            String noOfMonitors = LicenseUtil.getInstance().getAllowedIPSLAMonitorsCount(monitorType);
            if (noOfMonitors != null) {
                request.setAttribute("NoOfMonitors", noOfMonitors);
            } 
        } 
        request.setAttribute("isEnabled", new Boolean(isAllowedToAddMonitor));
        String isFromSnapshotAction = request.getParameter("isforsnapshotAction");
        // The snapshot add page is served only when AddMon is absent and isforsnapshotAction is
        // exactly "yes". It receives the Source parameter as an attribute.
        if (addMon == null && isFromSnapshotAction != null && isFromSnapshotAction.equals("yes")) {
            request.setAttribute("Source", Source);
            return mapping.findForward("addInSnapshot");
        } 
        String defaultTargetGroupName = "";
        // Both lists receive the same map objects. targetgroupNames feeds the group name choices,
        // and targetgroups carries the joined target strings for the same groups.
        ArrayList<Map> targetgroupNames = new ArrayList<Map>(2);
        ArrayList targetgroups = new ArrayList(2);
        Properties allTargetList = ConfigureIPSLAMonitor.getAllTargetList();
        Iterator it = allTargetList.keySet().iterator();
        while (it.hasNext()) {
            Map<String, String> targetMap = new LinkedHashMap<String, String>();
            String targetName = (String) it.next();
            // The target list of a group is joined with commas. For example, group "Branch" with
            // targets hostA and hostB becomes groupName=Branch, targetArr=hostA,hostB. An empty
            // list yields a null targetArr.
            String targetList = convertArrayToString(((List) allTargetList.get(targetName)).toArray(), ",");
            targetMap.put("groupName", targetName);
            targetMap.put("targetArr", targetList);
            targetgroups.add(targetMap);
            targetgroupNames.add(targetMap);
        } 
        // With no stored groups, only the names list gets a single entry with the default list
        // name, and targetGroup is preselected to it. When groups exist, targetGroup stays the
        // empty string.
        if (targetgroupNames.isEmpty()) {
            Map<String, String> targetMap = new LinkedHashMap<String, String>();
            defaultTargetGroupName = ConfigureIPSLAMonitor.DEFAULT_TARGETLIST_NAME;
            targetMap.put("groupName", defaultTargetGroupName);
            targetgroupNames.add(targetMap);
        } 
        request.setAttribute("targetGroupNames", targetgroupNames);
        request.setAttribute("targetGroupProps", targetgroups);
        request.setAttribute("targetGroup", defaultTargetGroupName);
        // Flattens the nested notification profiles into one list of Properties. Each profile item
        // gets ProfileName and ProfileID, plus the profileType of the group it sits in. A null
        // profile vector leaves the list empty.
        Vector NotificationProfiles = NotificationHandler.getInstance().getProfiles();
        Vector profileList = new Vector();
        if (NotificationProfiles != null) {
            for (Enumeration profiles = NotificationProfiles.elements(); profiles.hasMoreElements();) {
                Properties profile = (Properties) profiles.nextElement();
                String profileType = profile.getProperty("profileType");
                Vector EmailProfileList = (Vector) profile.get("list");
                for (Enumeration items = EmailProfileList.elements(); items.hasMoreElements();) {
                    Properties temprops = new Properties();
                    Properties item = (Properties) items.nextElement();
                    String profileName = item.getProperty("profileName");
                    String profileID = item.getProperty("profileID");
                    temprops.setProperty("ProfileName", profileName);
                    temprops.setProperty("ProfileID", profileID);
                    temprops.setProperty("ProfileType", profileType);
                    profileList.addElement(temprops);
                } 
            } 
        } 
        request.setAttribute("ProfilesList", profileList);
        // Snapshot settings requests force the settings tab and pick the VoIP or WAN home by
        // monitorType. The VoIP home also needs the default availability period computed from the
        // client screen.
        if (isFromSnapshot != null && isFromSnapshot.equals("yes")) {
            request.setAttribute("showSettingsPage", isFromSnapshot);
            request.setAttribute("selectedIpslaTab", "settings");
            if (monitorType.equals("VoIPMonitor")) {
                AvailabilityReportHandler setCalendarDates = new AvailabilityReportHandler();
                request.setAttribute("availPeriod", setCalendarDates.getDefaultTimeObject(setCalendarDates.getClientScreen(request)));
                request.setAttribute("showVoipTab", "yes");
                return mapping.findForward("voipHome");
            } else {
                return mapping.findForward("wanHome");
            } 
        } 
        String getTemplate = request.getParameter("getTemplate");
        // The three reset branches delete every row of their template table. They then switch
        // getTemplate, so the matching show branch below runs in the same request and displays
        // whatever IPSLAUtil returns for the emptied table. A failed delete is only logged, and
        // the page is still shown.
        if (addMon != null && addMon.equals("resetEchoSettings")) {
            Connection conn = null;
            Statement s = null;
            try {
                String updateTemplate = "delete from EchoSettingsTemplate";
                conn = ConnectionPool.getInstance().getConnection();
                s = conn.createStatement();
                s.execute(updateTemplate);
            } catch (Exception e) {
                System.err.println(" Error: could not get EchoSettingsTemplate:");
                e.printStackTrace();
            } finally {
                // The ResultSet argument is null because a plain execute produces none to close.
                closeQuietly(null, s, conn);
            } 
            getTemplate = "showEchoTemplate";
        } 
        if (addMon != null && addMon.equals("resetVoipSettings")) {
            Connection conn = null;
            Statement s = null;
            try {
                String updateTemplate = "delete from VOIPJitterSettingsTemplate";
                conn = ConnectionPool.getInstance().getConnection();
                s = conn.createStatement();
                s.execute(updateTemplate);
            } catch (Exception e) {
                System.err.println(" Error: could not get VOIPJitterSettingsTemplate");
                e.printStackTrace();
            } finally {
                closeQuietly(null, s, conn);
            } 
            getTemplate = "showVoipTemplate";
        } 
        if (addMon != null && addMon.equals("resetThresholdSettings")) {
            Connection conn = null;
            Statement s = null;
            try {
                String updateTemplate = "delete from IpslaThresholdLimits";
                conn = ConnectionPool.getInstance().getConnection();
                s = conn.createStatement();
                s.execute(updateTemplate);
            } catch (Exception e) {
                System.err.println(" Error: could not get IpslaThresholdLimits");
                e.printStackTrace();
            } finally {
                closeQuietly(null, s, conn);
            } 
            getTemplate = "ThresholdTemplate";
        } 
        // These show branches serve both direct getTemplate requests and the reset branches above.
        // Each loads its template map or list fresh from IPSLAUtil.
        if (getTemplate != null && getTemplate.equals("showEchoTemplate")) {
            request.setAttribute("Echomap", IPSLAUtil.getEchoSettingsTemplate());
            return mapping.findForward("showEchoTemplate");
        } 
        if (getTemplate != null && getTemplate.equals("showVoipTemplate")) {
            request.setAttribute("Voipmap", IPSLAUtil.getVoipSettingsTemplate());
            return mapping.findForward("showVoipTemplate");
        } 
        // The threshold page needs both the threshold rows and the selected notification profiles.
        if (getTemplate != null && getTemplate.equals("ThresholdTemplate")) {
            List thresholdVal = IPSLAUtil.getThresholdTemplate();
            request.setAttribute("selectedProfile", IPSLAUtil.getSelectedProfile());
            request.setAttribute("thresholdList", thresholdVal);
            return mapping.findForward("showThresholdTemplate");
        } 
        String showSummary = request.getParameter("showSummary");
        // Builds the confirmation summary from the form values only; nothing is saved. Any
        // exception, such as a missing sourceInterface, startType or endType, is logged, and
        // showTemplete is still returned with whatever attributes were set before it.
        if (showSummary != null && showSummary.equals("yes")) {
            try {
                String target = request.getParameter("targetIp");
                // Splitting on commas always yields at least one element, so even an empty
                // targetIp shows one (empty) target.
                String[] targetArr = target.split(",");
                long startTime = 0;
                long endTime = 0;
                long timeLength = 0;
                String sourceInterface = request.getParameter("sourceInterface");
                // "any" shows the Source parameter itself. Any other value is treated as a key and
                // shown by its display name.
                if (sourceInterface.equals("any")) {
                    request.setAttribute("source", Source);
                } else {
                    request.setAttribute("source", OpManagerDBUtil.getInstance().getDisplayName(sourceInterface));
                } 
                String startTimeType = request.getParameter("startType");
                String endTimeType = request.getParameter("endType");
                // The "Forever" end type shows "forever" and sets no end time. A start other than
                // startNow is parsed from startType, startHr and startMin, joined as "type
                // hour:minute".
                if (endTimeType.equals("Forever")) {
                    request.setAttribute("endtime", "forever");
                    if (!startTimeType.equals("startNow")) {
                        String startdate = request.getParameter("startHr");
                        String startminute = request.getParameter("startMin");
                        String startdateAndTime = startTimeType + " " + startdate + ":" + startminute;
                        startTime = OpManagerWebClientUtil.getInstance().getDateInLong(startdateAndTime);
                    } 
                    if (startTimeType.equals("startNow")) {
                        request.setAttribute("starttime", "Start Now");
                        startTime = System.currentTimeMillis();
                    } 
                } else {
                    // A bounded schedule parses the end from endType, endHr and endMin in the same
                    // "type hour:minute" form. The end is shown with the pattern hour:minute, two
                    // spaces, abbreviated month, day and two-digit year.
                    String enddate = request.getParameter("endHr");
                    String endminute = request.getParameter("endMin");
                    String enddateAndTime = endTimeType + " " + enddate + ":" + endminute;
                    long endDate = OpManagerWebClientUtil.getInstance().getDateInLong(enddateAndTime);
                    if (startTimeType.equals("startNow")) {
                        startTime = System.currentTimeMillis();
                    } else {
                        String startdate = request.getParameter("startHr");
                        String startminute = request.getParameter("startMin");
                        String startdateAndTime = startTimeType + " " + startdate + ":" + startminute;
                        startTime = OpManagerWebClientUtil.getInstance().getDateInLong(startdateAndTime);
                    } 
                    timeLength = endDate - startTime;
                    Date enddateobj = new Date(endDate);
                    request.setAttribute("endtime", new SimpleDateFormat("HH:mm  MMM dd,yy").format(enddateobj).toString());
                } 
                Date dateobj = new Date(startTime);
                // Only the Forever + startNow case keeps the literal "Start Now" set above. Every
                // other combination shows the computed start, which is the current time when
                // startNow is paired with a bounded end.
                if (!(endTimeType.equals("Forever") && startTimeType.equals("startNow"))) {
                    request.setAttribute("starttime", new SimpleDateFormat("HH:mm  MMM dd,yy").format(dateobj).toString());
                } 
                request.setAttribute("target", targetArr);
                // Only the template that matches the monitor type is added, so the summary view
                // shows echo or VoIP defaults but not both. Profiles and thresholds are added for
                // either type.
                if (monitorType.equals("WANMonitor")) {
                    request.setAttribute("Echomap", IPSLAUtil.getEchoSettingsTemplate());
                } 
                if (monitorType.equals("VoIPMonitor")) {
                    request.setAttribute("Voipmap", IPSLAUtil.getVoipSettingsTemplate());
                } 
                request.setAttribute("profilelist", IPSLAUtil.getSelectedProfile());
                request.setAttribute("Thresholdlist", IPSLAUtil.getThresholdTemplate());
            } catch (Exception e) {
                System.err.println(" Error: could not get Summary details:");
                e.printStackTrace();
            } 
            return mapping.findForward("showTemplete");
        } 
        // Maps the echo form fields to the template column keys and upserts the single template
        // row with ID 1. The update is used when a row is found, otherwise an insert. Properties
        // rejects null values, so each of the five parameters must be present or put throws before
        // the try.
        if (addMon != null && addMon.equals("updateEchoSettings")) {
            Properties echosettings = new Properties();
            echosettings.put("ECHOPAYLOAD", request.getParameter("RttPayload"));
            echosettings.put("POLL_INTERVAL", request.getParameter("Pollinterval"));
            echosettings.put("TIMEOUT", request.getParameter("Timeout"));
            echosettings.put("TYPE_OF_SERVICE", request.getParameter("Tos"));
            echosettings.put("ENABLE_PATH_ECHO", request.getParameter("enablePathEcho"));
            try {
                String getTemplateCount = "select * from EchoSettingsTemplate where ID=" + String.valueOf(1);
                List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                if (rs.size() > 0) {
                    IPSLAUtil.UpdateEchoSettingsTemplate(echosettings);
                } else {
                    IPSLAUtil.saveEchoSettingsTemplate(echosettings);
                } 
            } catch (Exception e) {
                System.err.println(" Error: could not get EchoSettingsTemplate:");
                e.printStackTrace();
            } 
            request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.tempsave"));
            return mapping.findForward("ipslaMain");
        } 
        if (addMon != null && addMon.equals("updateVoipSettings")) {
            // The codec choice becomes a numeric id. "G711u" gives 1, "G.729" gives 3, and any
            // other value, including an unknown one, keeps 2.
            String codecId = request.getParameter("Codec");
            int id = 2;
            if (codecId.equals("G711u")) {
                id = 1;
            } 
            if (codecId.equals("G.729")) {
                id = 3;
            } 
            Properties voisettings = new Properties();
            voisettings.put("SOURCE_PORT", request.getParameter("DstnPort"));
            voisettings.put("DESTINATION_PORT", request.getParameter("DstnPort"));
            voisettings.put("SIMULATED_VOIPCODECID", new Integer(id));
            voisettings.put("POLL_INTERVAL", request.getParameter("VoipInterval"));
            voisettings.put("TIMEOUT", request.getParameter("VoipTimeout"));
            voisettings.put("TYPE_OF_SERVICE", request.getParameter("VoipTOS"));
            voisettings.put("MOS_ADV_FACTOR", request.getParameter("MOS"));
            // The upsert follows the same rule as the echo template: the presence of row ID 1
            // chooses update or insert.
            try {
                String getTemplateCount = "select * from VOIPJitterSettingsTemplate where ID=" + String.valueOf(1);
                List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                if (rs.size() > 0) {
                    IPSLAUtil.UpdateVoipSettingsTemplate(voisettings);
                } else {
                    IPSLAUtil.saveVoipSettingsTemplate(voisettings);
                } 
            } catch (Exception e) {
                System.err.println(" Error: could not get VOIPJitterSettingsTemplate");
                e.printStackTrace();
            } 
            request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.tempsave"));
            return mapping.findForward("ipslaMain");
        } 
        if (addMon != null && addMon.equals("updateThreshold")) {
            // Each of the five threshold pairs is saved only when its parameters are present and
            // non-empty, so a partly filled form updates just the filled metrics. The ids written
            // are 2 for the MOS fields, 7 for jitter, 8 for packet loss, 1 for RTT and 9 for
            // latency. Each id is its own row, upserted by THRESHOLD_ID.
            if (request.getParameter("warningMos") != null && !request.getParameter("warningMos").equals("") && !request.getParameter("errorMos").equals("")) {
                Properties threshold = new Properties();
                threshold.put("THRESHOLD_ID", new Integer(2));
                threshold.put("WARNING_LIMIT", request.getParameter("warningMos"));
                threshold.put("ERROR_LIMIT", request.getParameter("errorMos"));
                try {
                    String getTemplateCount = "select * from IpslaThresholdLimits where THRESHOLD_ID=" + 2;
                    List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                    if (rs.size() > 0) {
                        IPSLAUtil.UpdateThresholdTemplate(threshold);
                    } else {
                        IPSLAUtil.saveThresholdTemplate(threshold);
                    } 
                } catch (Exception e) {
                    System.err.println(" Error: could not get IpslaThresholdLimits");
                    e.printStackTrace();
                } 
            } 
            if (request.getParameter("errorJitter") != null && !request.getParameter("errorJitter").equals("") && !request.getParameter("warningJitter").equals("")) {
                Properties threshold = new Properties();
                threshold.put("THRESHOLD_ID", new Integer(7));
                threshold.put("WARNING_LIMIT", request.getParameter("warningJitter"));
                threshold.put("ERROR_LIMIT", request.getParameter("errorJitter"));
                try {
                    String getTemplateCount = "select * from IpslaThresholdLimits where THRESHOLD_ID=" + 7;
                    List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                    if (rs.size() > 0) {
                        IPSLAUtil.UpdateThresholdTemplate(threshold);
                    } else {
                        IPSLAUtil.saveThresholdTemplate(threshold);
                    } 
                } catch (Exception e) {
                    System.err.println(" Error: could not get IpslaThresholdLimits");
                    e.printStackTrace();
                } 
            } 
            if (request.getParameter("errorPacketloss") != null && !request.getParameter("errorPacketloss").equals("") && !request.getParameter("warningPacketloss").equals("")) {
                Properties threshold = new Properties();
                threshold.put("THRESHOLD_ID", new Integer(8));
                threshold.put("WARNING_LIMIT", request.getParameter("warningPacketloss"));
                threshold.put("ERROR_LIMIT", request.getParameter("errorPacketloss"));
                try {
                    String getTemplateCount = "select * from IpslaThresholdLimits where THRESHOLD_ID=" + 8;
                    List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                    if (rs.size() > 0) {
                        IPSLAUtil.UpdateThresholdTemplate(threshold);
                    } else {
                        IPSLAUtil.saveThresholdTemplate(threshold);
                    } 
                } catch (Exception e) {
                    System.err.println(" Error: could not get IpslaThresholdLimits");
                    e.printStackTrace();
                } 
            } 
            if (request.getParameter("errorRtt") != null && !request.getParameter("errorRtt").equals("") && !request.getParameter("warningRtt").equals("")) {
                Properties threshold = new Properties();
                threshold.put("THRESHOLD_ID", new Integer(1));
                threshold.put("WARNING_LIMIT", request.getParameter("warningRtt"));
                threshold.put("ERROR_LIMIT", request.getParameter("errorRtt"));
                try {
                    String getTemplateCount = "select * from IpslaThresholdLimits where THRESHOLD_ID=" + 1;
                    List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                    if (rs.size() > 0) {
                        IPSLAUtil.UpdateThresholdTemplate(threshold);
                    } else {
                        IPSLAUtil.saveThresholdTemplate(threshold);
                    } 
                } catch (Exception e) {
                    System.err.println(" Error: could not get IpslaThresholdLimits");
                    e.printStackTrace();
                } 
            } 
            if (request.getParameter("errorLatency") != null && !request.getParameter("errorLatency").equals("") && !request.getParameter("warningLatency").equals("")) {
                Properties threshold = new Properties();
                threshold.put("THRESHOLD_ID", new Integer(9));
                threshold.put("WARNING_LIMIT", request.getParameter("warningLatency"));
                threshold.put("ERROR_LIMIT", request.getParameter("errorLatency"));
                try {
                    String getTemplateCount = "select * from IpslaThresholdLimits where THRESHOLD_ID=" + 9;
                    List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                    if (rs.size() > 0) {
                        IPSLAUtil.UpdateThresholdTemplate(threshold);
                    } else {
                        IPSLAUtil.saveThresholdTemplate(threshold);
                    } 
                } catch (Exception e) {
                    System.err.println(" Error: could not get IpslaThresholdLimits");
                    e.printStackTrace();
                } 
            } 
            // Walks ProfileID1, ProfileID2, … until the first missing index, so the numbering must
            // be gap-free. For ProfileID1=4 it reads selectedProfile4 as the status and upserts
            // the row whose PROFILEID is 4. A non-numeric id throws from parseInt.
            int profid = 1;
            while (request.getParameter("ProfileID" + profid) != null) {
                Properties profile = new Properties();
                profile.put("profileId", new Integer(Integer.parseInt(request.getParameter("ProfileID" + profid).toString())));
                profile.put("profilestatus", request.getParameter("selectedProfile" + request.getParameter("ProfileID" + profid)));
                String getTemplateCount = "select * from IPSLAUserSelectedProfile where PROFILEID='" + request.getParameter("ProfileID" + profid) + "'";
                List rs = IPSLADBUtil.executeQuery(getTemplateCount);
                if (rs.size() > 0) {
                    IPSLAUtil.updateSelectedProfile(profile);
                } 
                if (rs.size() == 0) {
                    IPSLAUtil.saveSelectedProfile(profile);
                } 
                profid++;
            } 
            request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.tempsave"));
            return mapping.findForward("ipslaMain");
        } 
        // Creates one IPSLA operation per comma-separated target on the Source router. It checks
        // the license for the target count, optionally stores the SNMP communities, computes the
        // start time from the device uptime, builds a bean per target and passes them all to a
        // single configure call.
        if (addMon != null && addMon.equals("AddMon")) {
            monitorType = request.getParameter("monitorType");
            String target = request.getParameter("targetIp");
            String[] targetArr = target.split(",");
            String beanName = IPSLAUtil.getMonitorTypeConstant(monitorType);
            final String noOfMonitors = LicenseUtil.getInstance().getAllowedIPSLAMonitorsCount(monitorType);
            boolean isReg = IPSLAUtil.isRegistered(beanName);
            // The license check counts every target. For example, three targets fail when only two
            // more monitors are allowed, and the main page comes back with the allowed count and
            // the type's registration state as isEnabled.
            if (!IPSLAUtil.isAllowedToAddMonitors(monitorType, targetArr.length)) {
                request.setAttribute("isEnabled", new Boolean(isReg));
                request.setAttribute("NoOfMonitors", noOfMonitors);
                return mapping.findForward("ipslaMain");
            } 
            String collectorName = request.getParameter("CollectorName");
            String writeCommunity = request.getParameter("writeCommunity");
            String readCommunity = request.getParameter("readCommunity");
            // Communities are stored only when at least one of read or write is non-empty. An
            // empty collector name falls back to "ipsla" for this store only; the beans below
            // still take the raw CollectorName parameter.
            if ((readCommunity != null && !readCommunity.equals("")) || ((writeCommunity != null) && (!writeCommunity.equals("")))) {
                if ((collectorName == null) || (collectorName.equals(""))) {
                    collectorName = "ipsla";
                } 
                IPSLADBUtil.updateCommunity(Source, readCommunity, writeCommunity, collectorName);
            } 
            // In this branch the schedule starts now and runs forever. It is not read from the
            // request.
            String startTimeType = "startNow";
            String endTimeType = "Forever";
            long startTime = 0;
            long endTime = 0;
            long timeLength = 0;
            long startTimeMillis = 0;
            String dbName = IPSLADBUtil.getDisplayName(Source);
            Map sourceDetails = ConfigureIPSLAMonitor.getSourceDetails(Source);
            // A missing SYSUPTIME entry makes the unboxing in the addition below throw inside the
            // try. That ends the request with the configure-failure message.
            Long sysUpTime = (Long) sourceDetails.get("SYSUPTIME");
            long curTime = System.currentTimeMillis();
            int opid;
            try {
                // startTime is the scheduler start in device uptime ticks, startTimeMillis the wall-clock start
                if (startTimeType.equals("startNow")) {
                    startTimeMillis = curTime;
                    // The start is the device uptime plus a fixed 30000. For example, sysUpTime
                    // 1000000 gives a scheduler start of 1030000.
                    startTime = sysUpTime + 30000;
                } else {
                    String startdate = request.getParameter("startHr");
                    String startminute = request.getParameter("startMin");
                    String startdateAndTime = startTimeType + " " + startdate + ":" + startminute;
                    startTime = OpManagerWebClientUtil.getInstance().getDateInLong(startdateAndTime);
                    startTimeMillis = startTime;
                    startTime = startTime - curTime;
                    startTime = startTime / 10;
                    startTime = startTime + sysUpTime;
                } 
                // Reading or parsing the device's existing operation ids happens inside the try,
                // so a failure there is reported the same way as a missing uptime.
                opid = getoperationId(request.getParameter("Source"));
            } catch (Exception ex) {
                String msg = NmsUtil.GetString("webclient.ipsla.configfail");
                MessageFormat mf = new MessageFormat(msg);
                Object args[] = {dbName + ""};
                request.setAttribute("result", mf.format(args));
                System.err.println("Error: could not get the sysuptime" + ex);
                ex.printStackTrace();
                if (action != null && action.equals("quickConfigAction")) {
                    request.setAttribute("quickConfigResult", mf.format(args));
                    return mapping.findForward("showQuickConfig");
                } 
                return mapping.findForward("ipslaMain");
            } 
            // The templates and thresholds are read once and shared by every target, so all beans
            // of one request get the same polling, timeout and threshold values.
            Map voipDefaults = IPSLAUtil.getVoipSettingsTemplate();
            Map echoDefaults = IPSLAUtil.getEchoSettingsTemplate();
            List thresholdProp = IPSLAUtil.getThresholdTemplate();
            IpslaUDPEchoBean[] udpEchoBean = new IpslaUDPEchoBean[targetArr.length];
            // localHost is the source router's address. It is used when no specific source
            // interface was chosen and as the sourceIP column of every bean's admin row.
            String localHost = ConfigureIPSLAMonitor.getSourceIp(request.getParameter("Source"));
            // additionalProp is shared across the loop. The type set inside it is the same for
            // every target, since monitorType does not change within the request.
            Properties additionalProp = new Properties();
            // opid moves up once per target after the loop body, and the inner while can move it
            // further. Each target therefore gets a distinct id greater than or equal to the one
            // computed from the device.
            for (int i = 0; i < targetArr.length; i++, opid++) {
                IpslaMonitorScheduler scheduler = new IpslaMonitorScheduler();
                // Skips ids that are already stored. For example, starting at 106 with 106 and 107
                // in the database, the target gets 108 and the next target starts checking at 109.
                // Reaching Integer.MAX_VALUE stops the search.
                while (isMonitorPresentWithId(opid)) {
                    if (opid == Integer.MAX_VALUE) {
                        break;
                    } 
                    opid++;
                } 
                scheduler.setStartTime(startTime);
                if (!endTimeType.equals("Forever")) {
                    String enddate = request.getParameter("endHr");
                    String endminute = request.getParameter("endMin");
                    String enddateAndTime = endTimeType + " " + enddate + ":" + endminute;
                    endTime = OpManagerWebClientUtil.getInstance().getDateInLong(enddateAndTime);
                    endTime = endTime - startTimeMillis;
                    endTime = endTime + (sysUpTime * 10);
                    scheduler.setLifeTime(endTime);
                } else {
                    // A Forever schedule uses the largest int as its lifetime.
                    scheduler.setLifeTime(Integer.MAX_VALUE);
                } 
                String sourceInterface = request.getParameter("sourceInterface");
                // A missing sourceInterface and the "any" choice both bind the operation to the
                // router address. Any other value is passed through as the source host.
                if (sourceInterface != null && sourceInterface.equals("any") || sourceInterface == null) {
                    sourceInterface = localHost;
                } 
                String vrfName = request.getParameter("vrfName");
                if (monitorType.equals("VoIPMonitor")) {
                    additionalProp.put("type", "Voip");
                    IpslaVOIPJitterBean voipJitterBean = new IpslaVOIPJitterBean();
                    voipJitterBean.setName(request.getParameter("CollectorName"));
                    voipJitterBean.setOperationId(opid);
                    voipJitterBean.setSourceHost(sourceInterface);
                    // The source port comes from the request when it is present and
                    // IPSLAUtil.getNumber does not return -1. Otherwise it comes from the
                    // template's surcePort value. The same number is used as the target port.
                    String surcePort = request.getParameter("sourcePort");
                    int surcePortInt = IPSLAUtil.getNumber(surcePort);
                    if (surcePort == null || surcePortInt == -1) {
                        surcePortInt = IPSLAUtil.getNumber(voipDefaults.get("surcePort").toString());
                    } 
                    voipJitterBean.setSourcePort(surcePortInt);
                    voipJitterBean.setTargetHost(targetArr[i]);
                    voipJitterBean.setTargetPort(surcePortInt);
                    if (vrfName != null && (!vrfName.equals(""))) {
                        voipJitterBean.setVrfName(vrfName);
                    } 
                    voipJitterBean.setOwner("OpManager");
                    // The bean's admin row gets the router address as sourceIP even when a
                    // specific source interface was set on the bean.
                    DataObject ipslaVoip = (DataObject) voipJitterBean.getData();
                    ipslaVoip.getRow("IpslaMonitorEchoAdminTable", -1).set("sourceIP", localHost);
                    voipJitterBean.setPollingPeriod(IPSLAUtil.getNumber(voipDefaults.get("pollInterval").toString()));
                    voipJitterBean.setTimeout(IPSLAUtil.getNumber(voipDefaults.get("timeout").toString()));
                    voipJitterBean.setTOS(IPSLAUtil.getNumber(voipDefaults.get("VoipTos").toString()));
                    // The codec and ICPIF values are the only ones guarded here. A conversion
                    // failure ends the request with the failure message before configure runs, so
                    // no target of this request is configured.
                    try {
                        voipJitterBean.setVOIPCodecType(IPSLAUtil.getNumber(voipDefaults.get("CodecId").toString()));
                        voipJitterBean.setICPIFAdvantageFactor(IPSLAUtil.getNumber(voipDefaults.get("VoipMos").toString()));
                    } catch (Exception e) {
                        System.err.println(" Error: wrong value set for IPSLA VOIP Jitter ");
                        String failMsg = MessageFormat.format(NmsUtil.GetString("webclient.ipsla.configfail"), new Object[] {dbName + ""});
                        request.setAttribute("result", failMsg);
                        if (action != null && action.equals("quickConfigAction")) {
                            request.setAttribute("quickConfigResult", failMsg);
                            return mapping.findForward("showQuickConfig");
                        } 
                        return mapping.findForward("ipslaMain");
                    } 
                    scheduler.setAgeout(IPSLAUtil.getNumber(voipDefaults.get("timeout").toString()));
                    voipJitterBean.setOperationScheduler(scheduler);
                    ArrayList reactionArray = new ArrayList();
                    // Converts each stored threshold row into a reaction bean. THRESHOLD_ID 1
                    // becomes trigger type 1, 9 becomes 26, 2 becomes 6, 7 becomes 2 and 8 becomes
                    // 4. Ids without a mapping are ignored, and a missing row adds no reaction.
                    for (int j = 0; j < thresholdProp.size(); j++) {
                        Properties thresholdVal = (Properties) thresholdProp.get(j);
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 1) {
                            reactionArray.add(setBeanValues(1, thresholdVal));
                        } 
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 9) {
                            reactionArray.add(setBeanValues(26, thresholdVal));
                        } 
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 2) {
                            reactionArray.add(setBeanValues(6, thresholdVal));
                        } 
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 7) {
                            reactionArray.add(setBeanValues(2, thresholdVal));
                        } 
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 8) {
                            reactionArray.add(setBeanValues(4, thresholdVal));
                        } 
                    } 
                    voipJitterBean.setReactionTriggers(reactionArray);
                    ((Object[]) udpEchoBean)[i] = voipJitterBean;
                } else {
                    additionalProp.put("type", "Echo");
                    IpslaUDPEchoBean echobean = new IpslaUDPEchoBean();
                    echobean.setName(request.getParameter("CollectorName"));
                    echobean.setOperationId(opid);
                    echobean.setSourceHost(sourceInterface);
                    echobean.setTargetHost(targetArr[i]);
                    if (vrfName != null && (!vrfName.equals(""))) {
                        echobean.setVrfName(vrfName);
                    } 
                    // The scheduler ageout reuses the echo template timeout.
                    scheduler.setAgeout(IPSLAUtil.getNumber(echoDefaults.get("Timeout").toString()));
                    // Echo operations get exactly one reaction bean. Only the RTT row
                    // (THRESHOLD_ID 1) sets its thresholds. Without that row the bean is still
                    // added with only the reaction type and the verify-error, connection-loss and
                    // timeout triggers set.
                    IpslaReactionConfigBean triggerValue = null;
                    triggerValue = new IpslaReactionConfigBean();
                    for (int j = 0; j < thresholdProp.size(); j++) {
                        Properties thresholdVal = (Properties) thresholdProp.get(j);
                        if (IPSLAUtil.getNumber(thresholdVal.get("THRESHOLD_ID").toString()) == 1) {
                            String error = thresholdVal.get("ERROR_LIMIT").toString();
                            // Quick-config requests replace the stored error limit with their
                            // errorLimit parameter. The warning limit still comes from the stored
                            // row. The error value is applied both to the bean and to the
                            // reaction.
                            if (action != null && action.equals("quickConfigAction")) {
                                error = request.getParameter("errorLimit");
                            } 
                            triggerValue.setFallingThreshold(IPSLAUtil.getNumber(thresholdVal.get("WARNING_LIMIT").toString()));
                            echobean.setRisingThreshold(IPSLAUtil.getNumber(error));
                            triggerValue.setRisingThreshold(IPSLAUtil.getNumber(error));
                            int triggerTypes[] = {5, 5};
                            triggerValue.setThresholdType(2, triggerTypes);
                        } 
                    } 
                    triggerValue.setReactionType(2);
                    triggerValue.setTriggerForVerifyError(true);
                    triggerValue.setTriggerForConnectionLoss(true);
                    triggerValue.setTriggerForTimeout(true);
                    ArrayList reactionArray = new ArrayList();
                    reactionArray.add(triggerValue);
                    echobean.setOwner("OpManager");
                    DataObject ipslaEcho = (DataObject) echobean.getData();
                    ipslaEcho.getRow("IpslaMonitorEchoAdminTable", -1).set("sourceIP", localHost);
                    echobean.setPollingPeriod(IPSLAUtil.getNumber(echoDefaults.get("Pollinterval").toString()));
                    echobean.setRequestDataSize(IPSLAUtil.getNumber(echoDefaults.get("EchoPayload").toString()));
                    echobean.setTOS(IPSLAUtil.getNumber(echoDefaults.get("EchoTos").toString()));
                    echobean.setTimeout(IPSLAUtil.getNumber(echoDefaults.get("Timeout").toString()));
                    echobean.setReactionTriggers(reactionArray);
                    echobean.setOperationScheduler(scheduler);
                    udpEchoBean[i] = echobean;
                } 
            } 
            // The summary properties come from the first bean. That element always exists because
            // splitting targetIp yields at least one entry. The path-echo flag comes from the echo
            // template for both monitor types.
            additionalProp.put("collectorName", udpEchoBean[0].getName());
            additionalProp.put("operationId", new Integer(udpEchoBean[0].getOperationId()));
            additionalProp.put("sourceName", udpEchoBean[0].getSourceHost());
            additionalProp.put("source", Source);
            additionalProp.put("configurePathEcho", echoDefaults.get("configurePathEcho"));
            List emailProfile = IPSLAUtil.getSelectedProfile();
            // Collects the profileid value of each selected profile map into a String array,
            // keeping the list order.
            String selectedProfile[] = new String[emailProfile.size()];
            for (int i = 0; i < emailProfile.size(); i++) {
                selectedProfile[i] = (String) ((LinkedHashMap) emailProfile.get(i)).get("profileid");
            } 
            additionalProp.put("selectedProfile", selectedProfile);
            // All beans go to ConfigureIPSLAMonitor in one call. The result attribute reports
            // submission to the device, not the device's outcome.
            ConfigureIPSLAMonitor.getInstance().configure(udpEchoBean, additionalProp);
            String endDate = "";
            request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.subtodev"));
            request.setAttribute("ipslaMenu", "WAN Monitors");
            IpslaWebClientUtil.getProbeDetails(request);
            request.setAttribute("viewId", "showIpsla_ajax");
            String isForSnapshot = request.getParameter("isforsnapshot");
            // Quick-config returns to its own page. Snapshot requests (isforsnapshot "yes") go to
            // the VoIP or WAN home by type, and every other request goes to the probe node list
            // filled by getProbeDetails.
            if (action != null && action.equals("quickConfigAction")) {
                request.setAttribute("quickConfigResult", NmsUtil.GetString("ipsla.quick.config.success"));
                return mapping.findForward("showQuickConfig");
            } else if (isForSnapshot != null && isForSnapshot.equals("yes")) {
                request.setAttribute("showAllNodes", "yes");
                if (monitorType.equals("VoIPMonitor")) {
                    request.setAttribute("showVoipTab", "yes");
                    return mapping.findForward("voipHome");
                } else {
                    return mapping.findForward("wanHome");
                } 
            } else {
                return mapping.findForward("showIpsla_nodes");
            } 
        } 
        // From here on the request must carry an IPSLAMonitorBean form; any other form type throws
        // ClassCastException at this cast.
        IPSLAMonitorBean bean = (IPSLAMonitorBean) form;
        deviceNameParam = request.getParameter("deviceName");
        request.setAttribute("name", deviceNameParam);
        String showInterface = request.getParameter("ShowInterface");
        // The interface list request needs only the Source parameter and returns before any form
        // state is touched.
        if (addMon != null && addMon.equals("ShowInterface")) {
            request.setAttribute("SourceInterfaceList", IPSLAUtil.getSrcInterfaceList(request.getParameter("Source")));
            return mapping.findForward("showInterface");
        } 
        // Setting the device name and rebuilding its interface list are wrapped in a save and
        // restore of the form's properties. This keeps the user's other form values in place.
        if (showInterface != null && showInterface.equals("yes")) {
            Properties prop = bean.getProperties();
            if (deviceNameParam != null) {
                bean.setDeviceName(deviceNameParam);
                bean.setSourceInterfaceList(deviceNameParam);
            } 
            bean.setProperties(prop);
        } 
        String isFromAdmin = request.getParameter("isFromAdmin");
        // The admin flag and device name come from the request first and fall back to the form's
        // stored isFromAdmin and devName fields.
        if (isFromAdmin == null || isFromAdmin.equals("")) {
            isFromAdmin = (String) bean.get("isFromAdmin");
        } 
        if (isFromAdmin != null && isFromAdmin.equals("true")) {
            request.setAttribute("isFromAdmin", isFromAdmin);
        } 
        String firstTime = request.getParameter("firstTime");
        if (deviceNameParam == null || deviceNameParam.equals("")) {
            deviceNameParam = (String) bean.get("devName");
        } 
        try {
            // Admin deletes send several ipslaMonitor values. Other pages send one comma-separated
            // value, which is split. Each monitor is deleted in turn, and a failure jumps to the
            // catch below, so monitors before it stay deleted.
            if (action != null && action.equals("DELETE")) {
                String monitorValue[] = request.getParameterValues("ipslaMonitor");
                if (isFromAdmin == null || isFromAdmin.equals("")) {
                    monitorValue = request.getParameter("ipslaMonitor").split(",");
                } 
                ConfigureIPSLAMonitor iPSLAMonitor = new ConfigureIPSLAMonitor();
                for (int i = 0; i < monitorValue.length; i++) {
                    iPSLAMonitor.deleteIPSLAMonitor(monitorValue[i]);
                } 
                request.setAttribute("successmsg", NmsUtil.GetString("webclient.ipsla.remove"));
                // Both delete outcomes end on the probe node list. The admin case first sets its
                // tab, node and display attributes. viewId is set to IPSLAMonitor and then
                // overwritten with showIpsla_ajax before forwarding.
                if (isFromAdmin == null || isFromAdmin.equals("")) {
                    request.setAttribute("requestid", "SNAPSHOT");
                    IpslaWebClientUtil.getProbeDetails(request);
                    request.setAttribute("viewId", "showIpsla_ajax");
                    return mapping.findForward("showIpsla_nodes");
                } 
                if (isFromAdmin.equals("true")) {
                    request.setAttribute("name", deviceNameParam);
                    request.setAttribute("selectedTab", "admin");
                    request.setAttribute("selectedNode", "IPSLAMonitor");
                    request.setAttribute("viewId", "IPSLAMonitor");
                    request.setAttribute("displayName", "IPSLA Monitors");
                    IpslaWebClientUtil.getProbeDetails(request);
                    request.setAttribute("viewId", "showIpsla_ajax");
                    return mapping.findForward("showIpsla_nodes");
                } 
            } 
            // A request without firstTime resets the form from the mapping. Admin pages then put
            // the target groups computed above into the fresh form.
            if (firstTime == null) {
                bean.initialize(mapping);
                if (isFromAdmin != null && isFromAdmin.equals("true")) {
                    bean.set("targetGroupNames", targetgroupNames);
                    bean.set("targetGroupProps", targetgroups);
                    bean.set("targetGroup", defaultTargetGroupName);
                } 
            } 
            Properties prop = bean.getProperties();
            // The same save and restore of the form properties is applied whenever a device name
            // is known. The interface list is also put on the request.
            if (deviceNameParam != null && (!deviceNameParam.equals(""))) {
                bean.setDeviceName(deviceNameParam);
                request.setAttribute("SourceInterfaceList", bean.setSourceInterfaceList(deviceNameParam));
                bean.setProperties(prop);
            } 
            if (action != null && action.equalsIgnoreCase("showAdd")) {
                Properties ipslaAttributes = bean.getProperties();
                bean.setDeviceName(deviceNameParam);
                request.setAttribute("SourceInterfaceList", bean.setSourceInterfaceList(deviceNameParam));
                bean.setProperties(ipslaAttributes);
                return mapping.findForward("ipslaMain");
            } 
            // Validates the license against the number of targets and builds the schedule values
            // in the form's Properties.
            if (action != null && action.equalsIgnoreCase("ADD")) {
                DynaValidatorForm dynaForm = (DynaValidatorForm) form;
                Properties ipslaAttributes = new Properties();
                ipslaAttributes.putAll(dynaForm.getMap());
                String targetIps = ipslaAttributes.getProperty("targetList");
                // Splitting drops empty and "null" tokens before counting. For example,
                // "hostA,null,hostB" counts as 2. A null targetList skips the license check
                // entirely.
                String[] targetList = convertStringToArray(targetIps);
                if (targetList != null) {
                    int count = targetList.length;
                    String monitorsCount = LicenseUtil.getInstance().getAllowedIPSLAMonitorsCount(monitorType);
                    // A count that is missing or not numeric gives -1 and is treated as a refusal.
                    // With "10" allowed and 12 targets the license page is shown too.
                    int maxMonitors = getInt(monitorsCount);
                    if (maxMonitors == -1 || count > maxMonitors) {
                        if (monitorsCount != null) {
                            request.setAttribute("NoOfMonitors", monitorsCount);
                        } 
                        return mapping.findForward("showLicenseMsg");
                    } 
                } 
                String targetGroup = ipslaAttributes.getProperty("targetGroup");
                prop.put("targetArr", targetList);
                prop.put("targetListName", targetGroup);
                String deviceName = bean.getDeviceName();
                if (deviceName == null || deviceName.equals("")) {
                    deviceName = (String) bean.get("devName");
                } 
                if (deviceName != null && (!deviceName.equals(""))) {
                    request.setAttribute("name", deviceName);
                    ConfigureIPSLAMonitor iPSLAMonitor = new ConfigureIPSLAMonitor();
                    prop.put("sourceName", deviceName);
                    // The threshold value copied into xValue depends on the threshold type:
                    // averageValue for "average", consecutiveValue for "consecutive". Any other
                    // type sets none.
                    String thresholdType = (String) prop.get("thresholdType");
                    if (thresholdType.equals("average")) {
                        prop.put("xValue", (String) prop.get("averageValue"));
                    } else if (thresholdType.equals("consecutive")) {
                        prop.put("xValue", (String) prop.get("consecutiveValue"));
                    } 
                    String scheduleType = (String) prop.get("scheduleType");
                    // On-demand schedules skip all time handling. Otherwise a complete start date
                    // (date, hour, minute) switches the type to startLater.
                    if (!scheduleType.equals("onDemand")) {
                        String startTimeType = (String) bean.get("startTimeType");
                        prop.put("startTimeType", startTimeType);
                        String startDate = (String) prop.get("startDate");
                        String startMin = (String) prop.get("startMin");
                        String startHour = (String) prop.get("startHour");
                        String startDateTime = null;
                        if (startDate != null && (!startDate.equals("")) && startMin != null && startHour != null) {
                            startDateTime = startDate + " " + startHour + ":" + startMin;
                        } 
                        if (startDateTime != null) {
                            startTimeType = "startLater";
                            prop.put("startTimeType", startTimeType);
                        } 
                        // startTime is the delay from now in milliseconds when a date is given.
                        // For example, a start 60000 ms ahead stores 60000. For startNow it stores
                        // the current time itself, not a zero delay.
                        if ((startDateTime != null && (!startDateTime.equals(""))) || (startTimeType != null && startTimeType.equals("startNow"))) {
                            long currTimeMillis = System.currentTimeMillis();
                            long startTimeMillis = currTimeMillis;
                            if (startDateTime != null && (!startDateTime.equals(""))) {
                                startTimeMillis = OpManagerWebClientUtil.getInstance().getDateInLong(startDateTime);
                                startTimeMillis = startTimeMillis - currTimeMillis;
                            } 
                            prop.put("startTime", new Long(startTimeMillis));
                        } 
                        String endTimeType = (String) prop.get("endTimeType");
                        String endDate = (String) prop.get("endDate");
                        // A non-empty end date turns any end type into limitedPeriod. Without an
                        // end date the stored endTimeType is compared directly, so it must be
                        // present.
                        if (endDate != null && (!endDate.equals(""))) {
                            endTimeType = "limitedPeriod";
                            prop.put("endTimeType", endTimeType);
                        } 
                        if (!endTimeType.equals("forever")) {
                            String endMin = (String) prop.get("endMin");
                            String endHour = (String) prop.get("endHour");
                            String endDateTime = null;
                            if (endDate != null && endMin != null && endHour != null) {
                                endDateTime = endDate + " " + endHour + ":" + endMin;
                            } 
                            // The end is stored relative to the stored startTime value. For
                            // example, an end 120000 ms ahead with a 60000 delay stores the end's
                            // absolute time minus 60000. Without a startTime the absolute end time
                            // is stored.
                            if (endDateTime != null) {
                                Long startTimeObj = (Long) prop.get("startTime");
                                long endTimeMillis = OpManagerWebClientUtil.getInstance().getDateInLong(endDateTime);
                                if (startTimeObj != null) {
                                    endTimeMillis = endTimeMillis - startTimeObj.longValue();
                                } 
                                prop.put("endTime", new Long(endTimeMillis));
                            } 
                        } 
                    } 
                    // The selected profile ids are added only when the request sends at least one.
                    String selectedProfile[] = request.getParameterValues("selectedProfile");
                    if (selectedProfile != null) {
                        prop.put("selectedProfile", selectedProfile);
                    } 
                    prop.put("deviceName", deviceName);
                    request.setAttribute("requestid", "SNAPSHOT");
                    request.setAttribute("successmsg", "Your request is being processed. It will take few minutes to complete.");
                    // Admin requests return to the main page and others to the device details.
                    // Both get the snapshot request id and the processing message.
                    if (isFromAdmin != null && isFromAdmin.equalsIgnoreCase("true")) {
                        return mapping.findForward("ipslaMain");
                    } else {
                        return mapping.findForward("devicedetails");
                    } 
                } 
            } 
        } catch (Exception ex) {
            // Any exception in the form-driven paths is shown through failuremsg. A delete failure
            // overrides the message and goes to the device details instead of the main page.
            request.setAttribute("failuremsg", ex.getMessage());
            ex.printStackTrace();
            String forward = "ipslaMain";
            if (action != null && action.equals("DELETE")) {
                forward = "devicedetails";
                request.setAttribute("requestid", "SNAPSHOT");
                request.setAttribute("failuremsg", "Problem while deleting monitor(s)");
            } 
            return mapping.findForward(forward);
        } 
        // Requests that match no branch, including ADD with no known device name, end on the main
        // page.
        return mapping.findForward("ipslaMain");
    } 

    /**
     * Maps any non-zero code to the credentials message and zero to an empty string.
     */
    private String getErrorString(int errorCode) {
        if (errorCode != 0) {
            return ("The device credentials may be wrong, please check.");
        } 
        return ("");
    } 

    /**
     * Finds the next free operation id on the device by reading one table column from the source
     * router. The value is the highest existing id plus one, or 100 when the column returns no
     * values.
     */
    public int getoperationId(String sourceName) {
        String resultVar[] = ConfigureIPSLAMonitor.queryTableColumn(".1.3.6.1.4.1.9.9.42.1.2.1.1.9", sourceName);
        int result[] = new int[resultVar.length];
        for (int i = 0; i < resultVar.length; i++) {
            // Each returned value is parsed from character 30 onward. A value shorter than that or
            // not numeric there throws, and the caller reports it as a configure failure.
            result[i] = Integer.parseInt(resultVar[i].substring(30));
        } 
        int maxId = 100;
        if (result == null || result.length == 0) {
            return maxId;
        } 
        // After sorting, the last element is the largest id. For example, ids 101, 105 and 103
        // give 106.
        Arrays.sort(result);
        maxId = result[resultVar.length - 1] + 1;
        return maxId;
    } 

    /**
     * Reports whether the database already holds a monitor with this operation id. It runs the
     * query built by IpslaQueryGenerator and returns true when any row comes back.
     */
    private boolean isMonitorPresentWithId(int monitorId) {
        String query = IpslaQueryGenerator.getInstance().getMonitorWithOperId("" + monitorId);
        List rsList = IPSLADBUtil.executeQuery(query);
        if (rsList.size() > 0) {
            return true;
        } 
        return false;
    } 

    /**
     * Joins the elements with the delimiter, for example ["a","b","c"] with "," gives "a,b,c". A
     * null or empty array gives null rather than an empty string. The first element must be a
     * String because it is cast, while later ones are joined with their toString form.
     */
    public static String convertArrayToString(Object array[], String delimiter) {
        if (array == null || array.length == 0) {
            return null;
        } 
        String result = (String) array[0];
        for (int i = 1, length = array.length; i < length; i++) {
            result = result + delimiter + array[i];
        } 
        return result;
    } 

    public static String[] convertStringToArray(String str) {
        return convertStringToArray(str, ",");
    } 

    /**
     * Splits str on any delimiter character with StringTokenizer. This merges runs of delimiters,
     * so empty tokens never appear, and tokens equal to "null" in any letter case are dropped. For
     * example, "a,,NULL,b" gives ["a","b"]. A null input gives null, and "" gives an empty array.
     */
    public static String[] convertStringToArray(String str, String delim) {
        Vector v = new Vector();
        if (str == null) {
            return null;
        } 
        StringTokenizer st = new StringTokenizer(str, delim);
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            if (token != null && (!token.toLowerCase().equals("null"))) {
                v.addElement(token);
            } 
        } 
        String s[] = new String[v.size()];
        v.copyInto(s);
        return s;
    } 

    /**
     * Builds one reaction bean for a threshold row. The warning limit becomes the falling
     * threshold and the error limit the rising threshold, and the reaction type is 2. A
     * non-numeric limit throws from the parse calls.
     */
    private static IpslaReactionConfigBean setBeanValues(int triggerType, Properties thresholdVal) {
        IpslaReactionConfigBean triggerValue = null;
        int triggerTypes[] = null;
        triggerValue = new IpslaReactionConfigBean(triggerType);
        // Trigger type 6 accepts decimal limits and scales them by 100, truncating toward zero.
        // For example, warning "3.5" becomes 350 and error "2.87" becomes 287. Every other type
        // requires whole-number limits.
        if (triggerType == 6) {
            int minimum = new Double(Double.parseDouble(thresholdVal.get("WARNING_LIMIT").toString()) * 100) .intValue();
            triggerValue.setFallingThreshold(minimum);
            int maximum = new Double(Double.parseDouble(thresholdVal.get("ERROR_LIMIT").toString()) * 100) .intValue();
            triggerValue.setRisingThreshold(maximum);
        } else {
            triggerValue.setFallingThreshold(Integer.parseInt(thresholdVal.get("WARNING_LIMIT").toString()));
            triggerValue.setRisingThreshold(Integer.parseInt(thresholdVal.get("ERROR_LIMIT").toString()));
        } 
        triggerValue.setThresholdType(2, triggerTypes);
        triggerValue.setReactionType(2);
        new IpslaReactionConfigBean(7);
        triggerValue.setThresholdType(2, triggerTypes);
        return triggerValue;
    } 

    /**
     * Creates a topology object for a target. Its name and parent key are both popName, its
     * display name is the target IP, and its type is IpSlaTarget, with management and status
     * polling enabled. Any failure, including fetching TopoAPI, is printed and not rethrown.
     */
    public void createTargetManagedObject(String popName, String targetIP) {
        try {
            ManagedObject managedObject1 = new ManagedObject();
            managedObject1.setName(popName);
            managedObject1.setDisplayName(targetIP);
            managedObject1.setParentKey(popName);
            managedObject1.setType("IpSlaTarget");
            managedObject1.setManaged(true);
            managedObject1.setStatusPollEnabled(true);
            TopoAPI topoAPI = (TopoAPI) NmsUtil.getAPI("TopoAPI");
            topoAPI.addObject(managedObject1);
        } catch (Exception e) {
            e.printStackTrace();
        } 
    } 

    public String getLinkManagedObject(String targetName, String sourceName) {
        String parentkey = "";
        Connection con = null;
        PreparedStatement st = null;
        ResultSet rsdb = null;

        try {
            // The target and source names are bound as parameters, not concatenated into the SQL.
            String parentkeyquery = "select PROBE_ID from ProbeGroup left join Target on Target.TARGET_ID=ProbeGroup.TARGET_ID left join Source on Source.SOURCE_ID=Target.TARGET_ID where TARGETNAME=? and SOURCENAME=?";
            con = ConnectionPool.getInstance().getConnection();
            st = con.prepareStatement(parentkeyquery);
            st.setString(1, targetName);
            st.setString(2, sourceName);
            rsdb = st.executeQuery();

            // With several matching rows, the PROBE_ID of the last row read wins.
            while (rsdb.next()) {
                parentkey = rsdb.getString("PROBE_ID");
            } 

            rsdb.close();
            st.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(rsdb, st, con);
        } 

        // The prefix is added even when no row matched or the query failed. For example, PROBE_ID
        // 12 gives "IpSla_12", and no match gives "IpSla_".
        parentkey = "IpSla_" + parentkey;
        return parentkey;
    } 

    /**
     * Builds the property set for a map link from node1 to node2. The name and label are
     * "node1_node2", the map name gets the "_bview.netmap" suffix, and the link is marked managed
     * with fixed thickness, link type and status.
     */
    public Properties getLinkProperties(String linkKey, String node1, String node2, double node1X, double node1Y, double node2X, double node2Y, String mapName) {
        Properties linkProps = new Properties();
        linkProps.setProperty("thickness", "4");
        linkProps.setProperty("className", "com.adventnet.nms.mapdb.MapLink");
        linkProps.setProperty("name", node1 + "_" + node2);
        linkProps.setProperty("objName", linkKey);
        linkProps.setProperty("type", "IpSlaMonitor");
        linkProps.setProperty("menuName", "linkmenu");
        linkProps.setProperty("label", node1 + "_" + node2);
        // Coordinates are truncated toward zero, so 120.7 becomes "120" and -3.9 becomes "-3". x/y
        // hold node2's position and nx/ny hold node1's.
        linkProps.setProperty("y", new Integer(new Double(node2Y).intValue()).toString());
        linkProps.setProperty("x", new Integer(new Double(node2X).intValue()).toString());
        linkProps.setProperty("dest", node2);
        linkProps.setProperty("source", node1);
        linkProps.setProperty("nx", new Integer(new Double(node1X).intValue()).toString());
        linkProps.setProperty("ny", new Integer(new Double(node1Y).intValue()).toString());
        linkProps.setProperty("mapName", mapName + "_bview.netmap");
        linkProps.setProperty("linkType", "1");
        linkProps.setProperty("managed", "true");
        linkProps.setProperty("status", "5");
        return linkProps;
    } 

    /**
     * Builds the property set for one map symbol. Name, object name and label are all node1, the
     * map name is keyName plus "_bview.netmap", and the icon is fixed at 48 by 48. Coordinates are
     * truncated to whole numbers as in getLinkProperties.
     */
    public Properties getSymbolProperties(String keyName, String node1, double node1X, double node1Y) {
        Properties props = new Properties();
        props.setProperty("mapName", keyName + "_bview.netmap");
        props.setProperty("menuName", "symbolmenu");
        props.setProperty("name", node1);
        props.setProperty("objName", node1);
        props.setProperty("label", node1);
        props.setProperty("status", "2");
        props.setProperty("objType", "10");
        props.setProperty("className", "com.adventnet.nms.mapdb.MapSymbol");
        props.setProperty("iconName", "/deviceicons/winxp.png");
        props.setProperty("width", "48");
        props.setProperty("height", "48");
        props.setProperty("x", new Integer(new Double(node1X).intValue()).toString());
        props.setProperty("y", new Integer(new Double(node1Y).intValue()).toString());
        return props;
    } 

    /**
     * Builds the root map properties. Name and label are "Ipsla_" followed by the given name, the
     * map sits under the business view node, and the grid layout is the current topology. The
     * anchored key is put twice with the same value, so it holds one entry.
     */
    public Properties getRootMapProperties(String name) {
        Properties mapProperties = new Properties();
        mapProperties.put("name", "Ipsla_" + name);
        mapProperties.put("label", "Ipsla_" + name);
        mapProperties.put("menuName", "businessview_mapmenu");
        mapProperties.put("imageName", "/maps/8.jpg");
        mapProperties.put("treeIconFileName", "/images/treeIcons/tree_business_view.png");
        mapProperties.put("helpDoc", "help/user_guide/app_ui/maps/map_details/appui_map_details_symbol.html");
        mapProperties.put("topology", ("grid(width=48;height=48;gapX=100;gapY=100;scroll=vertical;isPercentage=false),star,ring,flow"));
        mapProperties.put("currentTopology", "grid");
        mapProperties.put("parentNode", "BusinessView.netmap");
        mapProperties.put("anchored", "false");
        mapProperties.put("backgroundColor", "255,255,255");
        mapProperties.put("mapSymbolRenderer", "com.adventnet.me.opmanager.client.util.ImageSymbolRendererImpl");
        mapProperties.put("mapLinkRenderer", "com.adventnet.me.opmanager.client.custommaps.CustomMapLinkRendererImpl");
        mapProperties.put("anchored", "false");
        return mapProperties;
    } 

    /**
     * Closes the result set, statement and connection in that order. Null arguments are skipped,
     * and each close has its own try, so a failure closing one is printed and the others are still
     * closed.
     */
    private static void closeQuietly(ResultSet rs, Statement st, Connection con) {
        try {
            if (rs != null) {
                rs.close();
            } 
        } catch (Exception e) {
            e.printStackTrace();
        } 
        try {
            if (st != null) {
                st.close();
            } 
        } catch (Exception e) {
            e.printStackTrace();
        } 
        try {
            if (con != null) {
                con.close();
            } 
        } catch (Exception e) {
            e.printStackTrace();
        } 
    } 

    /**
     * Parses a trimmed integer, for example " 25 " gives 25. A null or non-numeric input prints
     * the exception and returns -1, which callers must treat as invalid.
     */
    private static int getInt(String str) {
        try {
            return new Integer(str.trim()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } 
    } 
}
