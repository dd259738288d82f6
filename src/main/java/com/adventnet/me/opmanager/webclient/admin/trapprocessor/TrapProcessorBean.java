package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Form of the trap processor list (TrapProcessorAction). Dyna properties (String): operation
 * ("delete"), trapName, pageno, currentSet.
 */
public class TrapProcessorBean extends DynaValidatorForm {

    public String getOperation() {
        return (String) get("operation");
    }

    public String getTrapName() {
        return (String) get("trapName");
    }
}
