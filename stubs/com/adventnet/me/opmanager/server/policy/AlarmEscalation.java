/*
 * Stand-in for the monitoring server's alarm escalation policy: when enabled (status "34"), each
 * run mails one message (SmtpMailer, with the policy's mail settings) about the alarms (stand-in
 * table Alarms) of its severity that were raised at least alarmLife minutes or hours ago, of its
 * category ("Any"/"None": all) and business view (if one is set), leaving out acknowledged ones
 * when ackstatus is "34".
 */
package com.adventnet.me.opmanager.server.policy;

import com.adventnet.management.policydb.PolicyEvent;
import com.adventnet.management.policydb.PolicyObject;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.StandInSql;
import com.adventnet.nms.smtp.SmtpMailer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.mail.MessagingException;

public class AlarmEscalation extends PolicyObject {

    public void executePolicy(PolicyEvent event) {
        Properties p = getProperties();
        if (!"34".equals(p.getProperty("status"))) {
            return;
        }
        long life = Long.parseLong(p.getProperty("alarmLife").trim())
                * ("Hours".equalsIgnoreCase(p.getProperty("alarmLifeUnit")) ? 3600000L : 60000L);
        List<Object> params = new ArrayList<Object>();
        params.add(Integer.valueOf(p.getProperty("severity")));
        params.add(Long.valueOf(System.currentTimeMillis() - life));
        String sql = "SELECT a.SOURCE, a.MESSAGE FROM Alarms a LEFT JOIN OpManagerObject o ON o.NAME = a.SOURCE"
                + " WHERE a.SEVERITY = ? AND a.MODTIME <= ?";
        if ("34".equals(p.getProperty("ackstatus"))) {
            sql += " AND a.ACKED = FALSE";
        }
        String category = p.getProperty("category", "");
        if (!category.equals("") && !category.equals("Any") && !category.equals("None")) {
            sql += " AND o.CATEGORY = ?";
            params.add(category);
        }
        String bv = p.getProperty("selectedBV", "");
        Vector bvDevices = bv.equals("") || bv.equals("None") ? null : DeviceDetailsUtil.getDevicesInBusinessView(bv);
        StringBuffer text = new StringBuffer(p.getProperty("message", ""));
        int count = 0;
        try {
            for (Object[] row : StandInSql.rows(sql + " ORDER BY a.MODTIME", params.toArray())) {
                if (bvDevices == null || bvDevices.contains(row[0])) {
                    text.append('\n').append((String) row[0]).append(": ").append((String) row[1]);
                    count++;
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        if (count == 0) {
            return;
        }
        String secure = p.getProperty("securemode");
        try {
            new SmtpMailer(p.getProperty("server"), p.getProperty("fromAddress"), p.getProperty("toAddress").split(","),
                    p.getProperty("subject"), null, p.getProperty("username"), p.getProperty("password"),
                    p.getProperty("portNumber"), "true".equals(secure) || "on".equals(secure)).sendMessage(text.toString());
        } catch (MessagingException e) {
            e.printStackTrace();
        }
    }
}
