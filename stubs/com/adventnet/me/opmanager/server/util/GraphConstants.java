/*
 * Stand-in for the monitoring server's graph (monitor) property keys: the keys under which a
 * monitor's settings travel in Properties, the same keys the web client's GraphsBean uses.
 */
package com.adventnet.me.opmanager.server.util;

public class GraphConstants {

    public static final String GRAPHID = "GRAPHID";
    public static final String GRAPHNAME = "name";
    public static final String DISPLAYNAME = "DISPLAYNAME";
    public static final String DESCRIPTION = "Description";
    public static final String OID = "oid";
    public static final String YAXISTEXT = "YAXISTEXT";
    public static final String GRAPHTYPENAME = "type";
    public static final String TIMEINTERVAL = "interval";
    public static final String FAILURETHRESHOLD = "FAILURETHRESHOLD";
    public static final String TIMEAVG = "timeAvg";
    public static final String ISNUMERIC = "isNumeric";
    public static final String PROTOCOLNAME = "protocol";
    /** Also the attribute names of a device template's graph element (ApplyDeviceType:476). */
    public static final String INDEXCOLUMN = "indexColumn";
    public static final String DISPLAYCOLUMN = "displayColumn";
}
