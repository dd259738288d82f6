/* Stand-in for the monitoring server's policy event: what asks the policies to run. */
package com.adventnet.management.policydb;

import java.util.EventObject;

public class PolicyEvent extends EventObject {

    public PolicyEvent(Object source) {
        super(source);
    }
}
