/*
 * Drives a bulk screen that attaches one graph definition to many devices and detaches it from
 * others. The custom and default graph tables are read when the bean is built and shared by
 * getMessages, getOptionList and saveData; a key found in the custom table is read from there,
 * otherwise from the default table. saveData rewrites the graph's settings once, then for each
 * device to add either reports a conflict with an agent-bound monitor or calls savePolledData,
 * which copies the settings with that device's SNMP details into DataCollectionForDevice. Each
 * device to remove has every matching data-collection entry removed, and results come back keyed
 * by device name.
 */
package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.CustomGraphHandler;
import com.adventnet.me.opmanager.server.util.CustomGraphInfoParser;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.OIDDataUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.admin.association.AssociationInterface;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class BulkGraphAssociationBean implements AssociationInterface{
    /**
     * Static, so the value is shared by every instance; getSucessMessage and getFailureMessage
     * return these fields.
     */
    public static String successMessage = "Successfully updated values ";
    public static String failureMessage = "Unable to process request";
    /**
     * Both tables are loaded once per bean instance; each maps a graph resource key to a nested
     * Properties of that graph's settings, as the casts in getMessages and saveData show.
     */
    Properties cusProps = CustomGraphInfoParser.getInstance().getAllCustomGraphInfo();
    Properties defProps = CustomGraphInfoParser.getInstance().getAllDefaultGraphInfo();
    /**
     * Stays null if the lookup in the constructor throws; savePolledData then gets an exception
     * from getByName, catches it and returns false.
     */
    private TopoAPI topo = null;
    public String getSucessMessage(){
            return successMessage;
    }

    public String getFailureMessage(){
            return failureMessage;
    }
    
    public BulkGraphAssociationBean(){
        try{
            topo = (TopoAPI)NmsUtil.getAPI( "TopoAPI" );
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * The resource key is ignored; every caller gets the same device list from DeviceDetailsUtil.
     */
    public Properties getAllDevices(String resKey){
        return DeviceDetailsUtil.getDeviceLists();
    }
    
    /**
     * The custom table wins when a key exists in both tables; a key in neither gives a null
     * tempProps and a NullPointerException on the DISPLAYNAME read.
     */
    public Properties getMessages(String resKey){
        Properties props = null;
        if(cusProps.keySet().contains(resKey))
        {
            props = cusProps;
        }
        else
        {
            props = defProps;
		}
		
        Properties tempProps = (Properties) props.get(resKey);
        String graphName = tempProps.getProperty("DISPLAYNAME");
        Properties returnProps = new Properties();
        // Labels for the assigned and unassigned lists come from resource keys, so the text
        // follows the server locale.
        returnProps.put("Selected", NmsUtil.GetString("webclient.admin.customgraphs.association.assigned")); 
        returnProps.put("UnSelected", NmsUtil.GetString("webclient.admin.customgraphs.association.unassigned")); 
        returnProps.setProperty("Title", NmsUtil.GetString("webclient.admin.customgraphs.association.title")); 
        
        // The trailer title ends with the graph's display name after " : ", so the page names the
        // graph being associated.
        returnProps.setProperty("TrailerTitle", NmsUtil.GetString("webclient.admin.customgraphs.association.trailertitle")+" : "+graphName);
        returnProps.setProperty("OptionTitle", NmsUtil.GetString("webclient.admin.association.option"));
        return returnProps;
    }
    
    /**
     * Default keys come first, then custom keys; within each table the order is the hashtable's
     * enumeration order, and a key present in both tables is listed twice.
     */
    public Vector getOptionList(){
        Vector options = new Vector();
        Enumeration keys = this.defProps.keys();
        while(keys.hasMoreElements())
        {
            options.add(keys.nextElement());
        }

        keys = this.cusProps.keys();
        while(keys.hasMoreElements())
        {
            options.add(keys.nextElement());
        }

        return options;
    }
    
    public Properties getSelectedDevices(String resKey){
        CustomGraphHandler cgHandler = CustomGraphHandler.getInstance();
        return cgHandler.getAssignedDevices(resKey);
    }
    
    /**
     * Returns one Properties per device name, each holding an "imageIcon" path (status5 for
     * success, status1 for failure) and a "message".
     */
    public Properties saveData(String resKey, Vector devicesInSelectList, Vector devicesToSave, Vector devicesToRemove){
        Properties resultProps = new Properties();
        String errorMessage = "";
        Properties props = null;
        if(cusProps.keySet().contains(resKey))
        {
            props = cusProps;
        }
        else
        {
            props = defProps;
        }
        
        // graphProps is the nested object held in the shared table, so the interval, type and oid
        // rewrites below are written into that table, not into a copy.
        Properties graphProps = (Properties)props.get(resKey);
        // The stored interval is divided by 60 with integer division, e.g. "300" becomes "5" and
        // "90" becomes "1"; a missing or non-numeric value throws NumberFormatException out of
        // saveData.
        graphProps.setProperty("interval", String.valueOf(Integer.parseInt(graphProps.getProperty("interval"))/60));
        String graphName = graphProps.getProperty("DISPLAYNAME");
        String type = graphProps.getProperty("type");
        String graphKey = resKey;
        // Everything up to and including the first dash is dropped, e.g. "A-B-C" becomes "B-C";
        // this key is used for the agent check and for finding entries to remove.
        if(graphKey.indexOf("-") != -1)
        {
            int index1Dash = graphKey.indexOf("-");
            graphKey = graphKey.substring(index1Dash+1);
        }        

        // A "multiplenode" graph is saved as type "multiple", and a "node" graph gets instance "0"
        // appended to its OID; a missing type throws NullPointerException here.
        if(type.equals("multiplenode"))
        {
            graphProps.setProperty("type","multiple");
        }
        else if(type.equals("node"))
        {
            graphProps.setProperty("oid",OIDDataUtil.getInstance().getInstanceAppendedOID(graphProps.getProperty("oid"),"0"));
        }

        if(devicesToSave != null)
        {
            for(int i = 0; i < devicesToSave.size(); i++)
            {
                // A name repeated in devicesToSave overwrites its earlier result entry.
                String resName = (String) devicesToSave.get(i);
               
                Properties resultProps2 = new Properties();
                //Skip the assignment when the monitor is tied to an agent for this device
                if(BulkOperationsUtil.getInstance().isMonitorAssociatedWithAgent(resName, graphKey))
                {
					resultProps2.setProperty("imageIcon", "/webclient/devices/images/status1.gif");
					resultProps2.setProperty("message",graphName  + " " + NmsUtil.GetString("webclient.admin.qcw.graph.fail"));
					resultProps.put(resName, resultProps2);
                }
                else
                {
					// A false return covers an unknown device name, a failed topology lookup, or
					// addGraphForDevice reporting failure.
					if(savePolledData(resName, graphProps))
					{
						resultProps2.setProperty("imageIcon", "/webclient/devices/images/status5.gif");							
						resultProps2.setProperty("message",graphName  + " " + NmsUtil.GetString("webclient.admin.qcw.graph.success"));
						resultProps.put(resName, resultProps2);
					}
					else
					{
						resultProps2.setProperty("imageIcon", "/webclient/devices/images/status1.gif");
						if(errorMessage.equals(""))
						{
							resultProps2.setProperty("message",graphName  + " " + NmsUtil.GetString("webclient.admin.qcw.graph.fail"));
						}
						else
						{
							resultProps2.setProperty("message",errorMessage);
						}
						resultProps.put(resName, resultProps2);
					}
                }
            }
        }

        // Removal runs after all additions, so a device in both lists ends with the removal
        // result.
        if(devicesToRemove != null)
        {
            for(int i = 0; i < devicesToRemove.size(); i++)
            {
                String resName = (String) devicesToRemove.get(i);
                // The clone gives the loop a separate table to walk while removeGraphForDevice
                // runs for each entry.
                Properties rmProps = (Properties) DataCollectionForDevice.getInstance().getAllDataCollPropsAssociatedWithAgent(resName, graphKey).clone();
                
                Enumeration enm = rmProps.propertyNames();
                while(enm.hasMoreElements())
                {
                    String rmKey = (String)enm.nextElement();
                    Properties pProps = (Properties) rmProps.get(rmKey);
                    // When the entry under rmKey is null, the lookup falls back to the key joined
                    // with itself, e.g. "B" gives "B-B".
                    if(pProps == null)
                    {
                        pProps = (Properties)rmProps.get(graphKey+"-"+graphKey);
                    }
                    
                    Properties resultProps3 = new Properties();
                    if(DataCollectionForDevice.getInstance().removeGraphForDevice(resName, pProps))
                    {
                        resultProps3.setProperty("imageIcon", "/webclient/devices/images/status5.gif");
                        resultProps3.setProperty("message",graphName  + " is successfully removed");
                    }
                    else
                    {
                        resultProps3.setProperty("imageIcon", "/webclient/devices/images/status1.gif");
                        resultProps3.setProperty("message",graphName  + " unable to remove");
                    }
                    // The device's result is replaced on each entry, so it shows the outcome of
                    // the last entry handled.
                    resultProps.put(resName, resultProps3);
                }
            }
        }
        return (resultProps);
    }
    
    /**
     * Looks up the device in the topology, copies the graph settings with its SNMP port, community
     * and version, and asks DataCollectionForDevice to add them; any exception or a missing device
     * gives false.
     */
    public boolean savePolledData(String resName, Properties graphProps)
    {
        OpManagerObject res = null;
        try{
            res = (OpManagerObject) topo.getByName(resName);
        }
        catch (Exception e){
            e.printStackTrace();
            return false;
        }
        if(res == null)
        {
            return false;
        }
        try
        {
            // Cloned so each device's SNMP values stay out of graphProps, which is reused for the
            // next device.
            Properties pProps = (Properties)graphProps.clone();
            pProps.setProperty("port",String.valueOf(res.getSnmpport()));
            pProps.setProperty("community",res.getCommunity());
            pProps.setProperty("snmpVersion",res.getVersion());
            // With no policyName the graph's own name is used, and the entry is placed under the
            // "Custom Graphs" parent.
            if(pProps.getProperty("policyName")==null)
            {
                pProps.setProperty("policyName",pProps.getProperty("name"));
                pProps.setProperty("PARENT","Custom Graphs");
            }
            
            return DataCollectionForDevice.getInstance().addGraphForDevice(resName, pProps);
        }
        catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Always true, so callers reload the data after every save.
     */
    public boolean fetchDataAfterSave()
    {
	return true;	
    }
}
