/*
 * Stand-in for the monitoring server's syslog store: the listening ports (SysLogPort), the syslog
 * facilities (SYSLOGFACILITY), the rules (SYSLOGRULESLIST) with their clear conditions
 * (SYSLOGREARMRULES), and the list of active rules the receiver matches.
 */
package com.adventnet.me.opmanager.server.syslog;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class SysLogDBUtil {

    private static SysLogDBUtil instance;

    /** The active rules by RULEID, matched by the receiver; null until first loaded from the store. */
    private Map<Long, SysLogObject> rules;

    public static synchronized SysLogDBUtil getInstance() {
        if (instance == null) {
            instance = new SysLogDBUtil();
        }
        return instance;
    }

    /** The ports syslog is received on. */
    public String[] getSysLogPort() {
        List<String> ports = new ArrayList<String>();
        for (Object[] row : rows("SELECT PORT FROM SysLogPort ORDER BY PORT")) {
            ports.add(row[0].toString());
        }
        return ports.toArray(new String[ports.size()]);
    }

    /** Stores the ports (a port that is no number throws NumberFormatException, storing nothing). */
    public void addSysLogPortInDB(String[] ports) {
        List<Integer> numbers = new ArrayList<Integer>();
        for (String port : ports) {
            if (port.trim().length() > 0) {
                numbers.add(Integer.valueOf(port.trim()));
            }
        }
        update("DELETE FROM SysLogPort");
        for (Integer port : numbers) {
            update("MERGE INTO SysLogPort (PORT) KEY (PORT) VALUES (?)", port);
        }
    }

    /** FACILITYID text to FACILITYNAME, in id order ("Any" first). */
    public Map getFacilities() {
        Map<String, String> facilities = new LinkedHashMap<String, String>();
        for (Object[] row : rows("SELECT FACILITYID, FACILITYNAME FROM SYSLOGFACILITY ORDER BY FACILITYID")) {
            facilities.put(row[0].toString(), (String) row[1]);
        }
        return facilities;
    }

    public DataObject getSysLogFacilitiesDO() throws DataAccessException {
        return DataAccess.get("SYSLOGFACILITY", null);
    }

    /** The SYSLOGRULESLIST rows named ruleName. */
    public DataObject CheckForRuleNames(String ruleName) throws DataAccessException {
        return DataAccess.get("SYSLOGRULESLIST", new Criteria(new Column("SYSLOGRULESLIST", "RULENAME"), ruleName, 0));
    }

    /** The rule's SYSLOGRULESLIST row with its SYSLOGREARMRULES row, if any. */
    public DataObject getSysLogRuleObjectToModify(int ruleId) throws DataAccessException {
        Long id = Long.valueOf(ruleId);
        DataObject data = DataAccess.get("SYSLOGRULESLIST", new Criteria(new Column("SYSLOGRULESLIST", "RULEID"), id, 0));
        Row rearm = DataAccess.get("SYSLOGREARMRULES", new Criteria(new Column("SYSLOGREARMRULES", "RULEID"), id, 0))
                .getRow("SYSLOGREARMRULES");
        if (rearm != null) {
            data.addRow(rearm);
        }
        return data;
    }

    /** Stores a new rule; its RULEID. */
    public Long addSysLogRuleIntoTable(SysLogObject rule) throws DataAccessException {
        DataObject data = DataAccess.constructDataObject();
        Row row = new Row("SYSLOGRULESLIST");
        fill(row, rule);
        data.addRow(row);
        Long id = (Long) row.get("RULEID");
        addRearm(data, id, rule);
        DataAccess.add(data);
        return id;
    }

    public boolean updateSysLogRuleIntoTable(Long ruleId, SysLogObject rule) throws DataAccessException {
        DataObject data = DataAccess.get("SYSLOGRULESLIST", new Criteria(new Column("SYSLOGRULESLIST", "RULEID"), ruleId, 0));
        Row row = data.getRow("SYSLOGRULESLIST");
        if (row == null) {
            return false;
        }
        fill(row, rule);
        data.updateRow(row);
        DataAccess.update(data);
        DataAccess.delete(new Criteria(new Column("SYSLOGREARMRULES", "RULEID"), ruleId, 0));
        DataObject rearm = DataAccess.constructDataObject();
        addRearm(rearm, ruleId, rule);
        DataAccess.add(rearm);
        return true;
    }

    /** Makes the rule active (replacing an older version of it). */
    public synchronized void addSysLogObjectIntoList(SysLogObject rule) {
        activeRules().put(rule.getRuleID(), rule);
    }

    /** The active rules (the stored ones, then as saved and deleted). */
    synchronized List<SysLogObject> getActiveRules() {
        return new ArrayList<SysLogObject>(activeRules().values());
    }

    private Map<Long, SysLogObject> activeRules() {
        if (rules == null) {
            rules = new LinkedHashMap<Long, SysLogObject>();
            for (Object[] row : rows("SELECT r.RULEID, r.RULENAME, r.FACILITYID, r.SEVERITYLIST, r.MATCHSTRING,"
                    + " r.ALERTSEVERITY, r.ALARMMESSAGE, r.CONSECUTIVETIME, r.TIMEINTERVAL, a.REARMFACILITYID,"
                    + " a.REARMSEVERITYLIST, a.REARMMATCHSTRING FROM SYSLOGRULESLIST r"
                    + " LEFT JOIN SYSLOGREARMRULES a ON a.RULEID = r.RULEID")) {
                SysLogObject rule = new SysLogObject();
                rule.setRuleID((Long) row[0]);
                rule.setRuleName((String) row[1]);
                rule.setFacilityID(row[2] == null ? null : row[2].toString());
                rule.setSeverityList(split((String) row[3]));
                rule.setMatchString((String) row[4]);
                rule.setAlertSeverity(row[5] == null ? 0 : ((Integer) row[5]).intValue());
                rule.setAlarmMessage((String) row[6]);
                rule.setConsecutiveTime((Integer) row[7]);
                rule.setTimeInterval((Integer) row[8]);
                if (row[9] != null) {
                    rule.setRearmFacilityID(row[9].toString());
                    rule.setRearmSeverityList(split((String) row[10]));
                    rule.setRearmMatchString((String) row[11]);
                }
                rules.put(rule.getRuleID(), rule);
            }
        }
        return rules;
    }

    /** Deletes the rule. */
    public synchronized void deleteSysLogObject(Long ruleId) throws DataAccessException {
        DataAccess.delete(new Criteria(new Column("SYSLOGREARMRULES", "RULEID"), ruleId, 0));
        DataAccess.delete(new Criteria(new Column("SYSLOGRULESLIST", "RULEID"), ruleId, 0));
        activeRules().remove(ruleId);
    }

    /** The rules, each a Properties {RULEID, RULENAME, DESCRIPTION}, in name order. */
    public ArrayList getSYSLogRules() {
        ArrayList list = new ArrayList();
        for (Object[] row : rows("SELECT RULEID, RULENAME, DESCRIPTION FROM SYSLOGRULESLIST ORDER BY RULENAME")) {
            Properties p = new Properties();
            p.setProperty("RULEID", row[0].toString());
            p.setProperty("RULENAME", (String) row[1]);
            if (row[2] != null) {
                p.setProperty("DESCRIPTION", (String) row[2]);
            }
            list.add(p);
        }
        return list;
    }

    /** The ids (text) of all rules. */
    public Vector getSysLogRuleID() {
        Vector ids = new Vector();
        for (Object[] row : rows("SELECT RULEID FROM SYSLOGRULESLIST ORDER BY RULEID")) {
            ids.add(row[0].toString());
        }
        return ids;
    }

    private static void fill(Row row, SysLogObject rule) {
        row.set("RULENAME", rule.getRuleName());
        row.set("DESCRIPTION", rule.getDescription());
        row.set("FACILITYID", rule.getFacilityID() == null ? null : Integer.valueOf(rule.getFacilityID()));
        row.set("SEVERITYLIST", join(rule.getSeverityList()));
        row.set("MATCHSTRING", rule.getMatchString());
        row.set("ALERTSEVERITY", Integer.valueOf(rule.getAlertSeverity()));
        row.set("ALARMMESSAGE", rule.getAlarmMessage());
        row.set("CONSECUTIVETIME", rule.getConsecutiveTime());
        row.set("TIMEINTERVAL", rule.getTimeInterval());
    }

    private static void addRearm(DataObject data, Long ruleId, SysLogObject rule) throws DataAccessException {
        if (rule.getRearmFacilityID() != null) {
            Row rearm = new Row("SYSLOGREARMRULES");
            rearm.set("RULEID", ruleId);
            rearm.set("REARMFACILITYID", Integer.valueOf(rule.getRearmFacilityID()));
            rearm.set("REARMSEVERITYLIST", join(rule.getRearmSeverityList()));
            rearm.set("REARMMATCHSTRING", rule.getRearmMatchString());
            data.addRow(rearm);
        }
    }

    private static String join(List list) {
        StringBuilder text = new StringBuilder();
        for (Iterator it = list == null ? new ArrayList().iterator() : list.iterator(); it.hasNext();) {
            text.append(text.length() == 0 ? "" : ",").append(it.next());
        }
        return text.toString();
    }

    /** The Integer codes of a joined list ("0,3"). */
    private static ArrayList split(String text) {
        ArrayList codes = new ArrayList();
        for (String code : (text == null ? "" : text).split(",")) {
            if (code.length() > 0) {
                codes.add(Integer.valueOf(code));
            }
        }
        return codes;
    }
}
