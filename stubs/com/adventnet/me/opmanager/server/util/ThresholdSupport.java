/*
 * Stand-in for the monitoring server's threshold objects (named threshold settings of monitors):
 * each kept as its properties (name, thresholdType, thresholdValue, rearmValue, severity, message,
 * clrMessage, sendClear, failureThreshold, checkNumeric, textual fields) in ThresholdObjectProps.
 */
package com.adventnet.me.opmanager.server.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.rows;
import static com.adventnet.me.opmanager.server.util.StandInSql.Unchecked.update;

public class ThresholdSupport {

    private static final ThresholdSupport INSTANCE = new ThresholdSupport();

    public static ThresholdSupport getInstance() {
        return INSTANCE;
    }

    /** Stores threshold object name with the text values of threshold, replacing one of that name. */
    public void addThresholdObject(String name, Properties threshold) {
        deleteThresholdObject(name);
        update("INSERT INTO ThresholdObjectProps (NAME, PROPNAME, PROPVALUE) VALUES (?, 'name', ?)", name, name);
        for (Iterator it = threshold.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            if (e.getValue() instanceof String && !"name".equals(e.getKey())) {
                update("INSERT INTO ThresholdObjectProps (NAME, PROPNAME, PROPVALUE) VALUES (?, ?, ?)",
                        name, e.getKey(), e.getValue());
            }
        }
    }

    public void deleteThresholdObject(String name) {
        update("DELETE FROM ThresholdObjectProps WHERE NAME = ?", name);
    }

    /** The properties of threshold object name, or null when there is none. */
    static Properties get(String name) {
        Properties props = new Properties();
        for (Object[] row : rows("SELECT PROPNAME, PROPVALUE FROM ThresholdObjectProps WHERE NAME = ?", name)) {
            props.setProperty((String) row[0], row[1] == null ? "" : (String) row[1]);
        }
        return props.isEmpty() ? null : props;
    }
}
