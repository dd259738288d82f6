/* Stand-in for the monitoring server's alert filter action (what a filter does with a matching alarm). */
package com.adventnet.nms.eventdb;

public class FilterAction {
}
