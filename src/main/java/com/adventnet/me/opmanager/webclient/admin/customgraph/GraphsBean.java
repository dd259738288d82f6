/*
 * Struts dynamic form that converts a graph definition between a Properties table and the form's
 * fields. graphProps and beanProps are parallel arrays: entry i of one names the Properties key
 * and entry i of the other the form field, so both must keep the same length and order.
 * setProperties fills the fields, reading threshold fields from a nested "thresholdProp" table,
 * and getProperties rebuilds the table from them. init loads the dropdown option arrays, and
 * setCheckBoxValues sets the checkbox field, since browsers send no parameter for an unchecked
 * box.
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;

import java.util.Map;
import java.util.Properties;

import org.apache.struts.validator.DynaValidatorForm;

public class GraphsBean extends DynaValidatorForm{

    /**
     * Threshold fields use the same name in the nested Properties and on the form, so no second
     * array is needed.
     */
    String thresholdProps[] = {"thresholdType",
			       "severity",
			       "message",
			       "thresholdValue",
			       "rearmValue",
			       "sendClear", 
			       "clrMessage",
			       "thresholdTextualType",
			       "thresholdTextValue",
			       "rearmTextualType",
			       "rearmTextValue",
			       "oidType",
			       "checkNumeric"
			   };

    String graphProps[] = {"name",
			   "DISPLAYNAME",
			   "Description",
			   "oid",
			   "THRESHOLDENABLED",
			   "THRESHOLDNAME",
			   "YAXISTEXT",
			   "type",
			   "interval",
			   "FAILURETHRESHOLD",
			   "timeAvg",
                           "Vendor",
                           "graphName",
                           "Monitor",
                           "Provider",
			   "isNumeric"
			   };

    /**
     * "graphName" appears twice: it pairs with THRESHOLDNAME and with graphName, so both keys read
     * and write one field, and in setProperties the later key wins when both are present.
     */
    String beanProps[] = {"name",
			  "displayName",
			  "description",
			  "oid",
			  "thresholdEnabled",
			  "graphName",
			  "yaxisText",
			  "type",
			  "interval",
			  "failureThreshold",
			  "timeAvg",
                          "vendor",
                          "graphName",
                          "monitor",
                          "provider",
			  "isNumeric"
			   };
    
    
    /**
     * Each label array is paired by position with its value array, e.g. ">" submits "max" and
     * "Critical" submits "1".
     */
    public void init (){
        String thresholdTypes[] = {">","=","<", "!="};   
        String thresholdTypeValues[] = {"max", "equal", "min", "notEqual"};
        String severityLists[] = {"Attention", "Trouble", "Critical"};
        String severityListValues[] = {"3","2","1"};
        String thresholdTextualTypes[] = {"Contains", "Equals", "Not Contains", "Not Equals"};
        String thresholdTextualValues[] = {"Contains", "Equals", "Not Contains", "Not Equals"};       
        // The rearm list puts "Not Contains" first and "Contains" third, swapping those two
        // against the threshold list's order.
        String rearmTextualTypes[] = {"Not Contains", "Equals", "Contains", "Not Equals"};
        String rearmTextualValues[] = {"Not Contains", "Equals", "Contains", "Not Equals"};       

        set ("thresholdTypes", thresholdTypes );
        set ("thresholdTypeValues", thresholdTypeValues);

        set ("thresholdTextualTypes", thresholdTextualTypes);
        set ("thresholdTextualValues", thresholdTextualValues);

        set ("rearmTextualTypes", rearmTextualTypes);
        set ("rearmTextualValues", rearmTextualValues);

        set ("severityLists", severityLists );
        set ("severityListValues", severityListValues );
    }

    public String getOperation(){
        return (String) this.get("operation");
    }
    
    public String getGraphName(){
        return (String) this.get("name");
    }

    public void setOperation(String operation){
        set("operation", operation);
    }

    public void setGraphName(String name){
        set("name", name);
    }

    public void setProperties(Properties props){
        Properties tProps = (Properties)props.get("thresholdProp");

        if(tProps != null)
        {
            for(int i = 0; i < thresholdProps.length; i++)
            {
               String key = thresholdProps[i]; 
                if(tProps.getProperty(key) != null)
                {
                    set(key, tProps.getProperty(key));
                }
            }

            // A nested table without thresholdType throws NullPointerException on the comparisons
            // below.
            String tType = tProps.getProperty("thresholdType");
       
            // The clear type is the opposite test: min gives max, max gives min, and both equal
            // and notEqual give equal.
            if(tType.equals("min"))
            { 
                set("clearThresholdType","max");
            }
            else if(tType.equals("equal"))
            {
                set("clearThresholdType","equal");
            }
            else if(tType.equals("max"))
            {
                set("clearThresholdType","min");
            }
            else if(tType.equals("notEqual"))
            {
                set("clearThresholdType","equal");
            }
        }
     
        // Keys missing from props leave the field's current value in place.
        for(int i = 0; i < graphProps.length; i++)
        {
            String key = graphProps[i];
            if(props.getProperty(key) != null)
            {
                set(beanProps[i], props.getProperty(key));
            }
			// The interval is divided by 60 after the raw copy, e.g. "600" becomes "10"; a null or
			// empty value keeps the raw copy, and a non-numeric one throws NumberFormatException.
			if(key.equals("interval"))
			{
				String interval = (String)props.get(key);
				if(interval!=null && !interval.equals(""))
				{
					set(beanProps[i], String.valueOf((Integer.parseInt(String.valueOf(interval))/60)));
				}
			}
        }

        // A blank alarm message is replaced by defaults built from the current fields; element 0
        // is the alarm text and element 1 the clear text.
        String alarmMessage = (String)get("message");
        if(alarmMessage == null || alarmMessage.trim().equals(""))
        {
            String messages[] = GraphInfoDBUtil.getInstance().getDefaultAlarmMessages(getProperties());
            set("message", messages[0]);
            set("clrMessage", messages[1]);
        }
    }

    /**
     * Properties rejects null values, so every field named in beanProps and, when thresholds are
     * on, in thresholdProps must be set or setProperty throws NullPointerException.
     */
    public Properties getProperties(){
        Properties props = new Properties();
        for(int i = 0; i < graphProps.length; i++)
        {
            props.setProperty(graphProps[i], (String)get(beanProps[i]));
        }

        // thresholdEnabled must hold a string here; setCheckBoxValues stores "true" or "false" in
        // it.
        if(((String)get("thresholdEnabled")).equals("true"))
        {
            Properties tProps = new Properties();
            for(int i = 0; i < thresholdProps.length; i++)
            {
                String key = thresholdProps[i];
                tProps.setProperty(key, (String) get(key));
            }
            props.put("thresholdProp",tProps);
        }
	else
	{
	    // With thresholds off, the failure threshold is forced to "1" and the threshold name is
	    // dropped from the result.
	    props.put("FAILURETHRESHOLD", "1");
	    props.remove("THRESHOLDNAME");	    
	}
        return props;
    }

    /**
     * A key present in the submitted map counts as checked whatever its value, and an absent key
     * as unchecked.
     */
    public void setCheckBoxValues(Map mapProps){
        String checkBoxProps[] = {
            "thresholdEnabled"
        };

        for(int i = 0; i < checkBoxProps.length; i++)
        {
            String key = checkBoxProps[i];
            if(mapProps.get(key) == null)
            {
                set(key, "false");
            }
            else
            {
                set(key, "true");                
            }
        }
    }

}
