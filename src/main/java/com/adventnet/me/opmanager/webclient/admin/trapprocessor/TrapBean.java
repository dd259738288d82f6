package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Form of the trap processor editor (TrapConfigurationAction). Dyna properties (String):
 * operation (add, edit, changestatus), trapName, version (v1, v2), gentype, spectype, oid, msg,
 * severity (its name), chktrap ("en" when enabled), isFrom.
 */
public class TrapBean extends DynaValidatorForm {

    private static final String[] FIELDS = {"operation", "trapName", "version", "gentype", "spectype", "oid", "msg",
        "severity", "chktrap", "isFrom"};

    /** Gives every field not posted an empty value. */
    public void populateValues() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (get(FIELDS[i]) == null) {
                set(FIELDS[i], "");
            }
        }
    }

    /** Empties the trap's fields for a new add; operation and isFrom stay. */
    public void init() {
        for (int i = 1; i < FIELDS.length - 1; i++) {
            set(FIELDS[i], "");
        }
    }

    public String getOperation() {
        return (String) get("operation");
    }

    public String getTrapName() {
        return (String) get("trapName");
    }

    public String getTrapVersion() {
        return (String) get("version");
    }

    public String getGenType() {
        return (String) get("gentype");
    }

    public String getSpecType() {
        return (String) get("spectype");
    }

    public String getOid() {
        return (String) get("oid");
    }

    public String getMessage() {
        return (String) get("msg");
    }

    public String getSeverity() {
        return (String) get("severity");
    }

    public String getChkTrap() {
        return (String) get("chktrap");
    }
}
