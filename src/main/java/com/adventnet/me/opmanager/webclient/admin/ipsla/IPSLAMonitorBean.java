/*
 * Holds IP SLA monitor settings as a Struts dynamic validator form. setProperties and
 * getProperties copy the same fixed set of keys between a Properties object and the form's dynamic
 * fields, in opposite directions. setSourceInterfaceList fills the source interface choices from
 * the topology tables and stores them on the form.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.nms.util.NmsUtil;

import java.sql.ResultSet;
import java.util.Properties;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

public class IPSLAMonitorBean extends DynaValidatorForm 
{
	public void setDeviceName(String deviceName)
	{
		set("deviceName", deviceName);
	}
	public String getDeviceName()
	{
		return (String)get("deviceName");
	}	
	/**
	 * Stores the list on the form and returns that same array; its first entry is always "any".
	 */
	public String[] setSourceInterfaceList(String srcDeviceName)
	{
		String[] srcInterfaceList = getSrcInterfaceList(srcDeviceName);
		set("sourceInterfaceList", srcInterfaceList);
		return srcInterfaceList ;
	}
	public String[] getSourceInterfaceList()
	{
		return (String[])get("sourceInterfaceList");
	}
	/**
	 * "any" is added before the query, so the list is never empty, even when the query throws. On
	 * an exception the stack trace is printed and the addresses gathered so far are returned.
	 */
	private String[] getSrcInterfaceList(String srcDeviceName)
	{
		Vector interfaceList  = new Vector();
		interfaceList.addElement("any");
		ResultSet rs = null;
		try
		{
			// quotes in the device name are doubled so it stays inside the SQL literal
			String query = new StringBuffer()
				.append("select IPADDRESS from TopoObject, IpAddress where TopoObject.NAME = IpAddress.NAME ")
				.append("and IpAddress.PARENTNODE=")
				.append("'").append(srcDeviceName == null ? null : srcDeviceName.replace("'", "''")).append("'")
				.toString();
			rs = NmsUtil.relapi.query(query);
			while(rs.next())
			{
				String value = rs.getString(1);
				// Null and empty addresses are skipped, so only real addresses follow "any".
				if( value != null && !value.equals("") )
				{
					interfaceList.addElement(value);
				}																				
			}
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
		}
		finally
		{
			if( rs != null )
			{
				// A failure while closing the result set is ignored so that it cannot replace the
				// list being returned.
				try {rs.close(); } catch(Exception exp) {}
			}
		}
					
		// Copies the Vector into an array in the same order, keeping "any" at index 0.
		String[] ifList = new String[interfaceList.size()];
		for(int i=0;i<interfaceList.size();i++)
		{
			ifList[i] = (String)interfaceList.elementAt(i);
		}
		return ifList;
	}	
	/**
	 * A key missing from ipslaProps makes getProperty return null, so that form field is set to
	 * null. The keys match those read back by getProperties one for one.
	 */
	public void setProperties(Properties ipslaProps)
	{
		set("collectorName" , ipslaProps.getProperty("collectorName") );
		set("description"   , ipslaProps.getProperty("description")   );
		set("targetIp"   ,    ipslaProps.getProperty("targetIp")   );
		set("echoPayLoad"   , ipslaProps.getProperty("echoPayLoad")   );
		set("pollInterval"   ,ipslaProps.getProperty("pollInterval")   );
		set("timeoutVal"   , ipslaProps.getProperty("timeoutVal")   );
		set("sourceInterface",ipslaProps.getProperty("sourceInterface"));
		set("echoQosSettings", ipslaProps.getProperty("echoQosSettings"));
		set("enableEchoQosSettings", ipslaProps.getProperty("enableEchoQosSettings"));

		set("risingThreshold", ipslaProps.getProperty("risingThreshold"));
		set("fallingThreshold", ipslaProps.getProperty("fallingThreshold"));
		set("thresholdType", ipslaProps.getProperty("thresholdType"));
		set("consecutiveValue", ipslaProps.getProperty("consecutiveValue"));
		set("averageValue", ipslaProps.getProperty("averageValue"));
		set("xValue", ipslaProps.getProperty("xValue"));
		set("yValue", ipslaProps.getProperty("yValue"));

		set("pathEchoPayLoad", ipslaProps.getProperty("pathEchoPayLoad"));
		set("pathEchoQosSettings", ipslaProps.getProperty("pathEchoQosSettings"));
		set("enablePathEchoQosSettings", ipslaProps.getProperty("enablePathEchoQosSettings"));
		set("maxPaths", ipslaProps.getProperty("maxPaths"));
		set("maxHops", ipslaProps.getProperty("maxHops"));

		set("scheduleType", ipslaProps.getProperty("scheduleType"));
		set("startDate", ipslaProps.getProperty("startDate"));
		set("startHour", ipslaProps.getProperty("startHour"));
		set("startMin", ipslaProps.getProperty("startMin"));
		set("endTimeType", ipslaProps.getProperty("endTimeType"));
		set("endDate", ipslaProps.getProperty("endDate"));
		set("endHour", ipslaProps.getProperty("endHour"));
		set("endMin", ipslaProps.getProperty("endMin"));
	}
	/**
	 * Properties is a Hashtable, which rejects null values. Every listed field must therefore hold
	 * a value before this is called, or put throws NullPointerException. Values are copied as the
	 * form holds them, with no conversion to strings.
	 */
	public Properties getProperties()
	{
		Properties props = new Properties();
		props.put("collectorName", get("collectorName"));
		props.put("description"  , get("description"));
		props.put("targetIp"  , get("targetIp"));
		props.put("echoPayLoad"  , get("echoPayLoad"));
		props.put("pollInterval"  , get("pollInterval"));
		props.put("timeoutVal"  , get("timeoutVal"));
		props.put("sourceInterface" , get("sourceInterface"));
		props.put("echoQosSettings",get("echoQosSettings"));
		props.put("enableEchoQosSettings",get("enableEchoQosSettings"));

		props.put("risingThreshold", get("risingThreshold"));
		props.put("fallingThreshold", get("fallingThreshold"));
		props.put("thresholdType", get("thresholdType"));
		props.put("consecutiveValue", get("consecutiveValue"));
		props.put("averageValue", get("averageValue"));
		props.put("xValue", get("xValue"));
		props.put("yValue", get("yValue"));

		props.put("pathEchoPayLoad", get("pathEchoPayLoad"));
		props.put("pathEchoQosSettings", get("pathEchoQosSettings"));
		props.put("enablePathEchoQosSettings", get("enablePathEchoQosSettings"));
		props.put("maxPaths", get("maxPaths"));
		props.put("maxHops", get("maxHops"));
		props.put("scheduleType", get("scheduleType"));
		props.put("startDate", get("startDate"));
		props.put("startHour", get("startHour"));
		props.put("startMin", get("startMin"));
		props.put("endTimeType", get("endTimeType"));
		props.put("endDate", get("endDate"));
		props.put("endHour", get("endHour"));
		props.put("endMin", get("endMin"));
		return  props;
	}
}
