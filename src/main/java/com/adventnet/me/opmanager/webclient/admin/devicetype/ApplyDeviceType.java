/*
 * Applies a device template, given by name or as a parsed XML element, to one managed device. The
 * element overload reads the first CustomDevicePackage element and pushes its settings in a fixed
 * order: device type, map icons, ping poll period, category, vendor, and then each Graph entry. A
 * Graph whose name is not yet a policy on the device becomes a new monitor; otherwise the existing
 * polled data is rewritten from it. getElementAsProps and getPolledDataUpdatedProps flatten Graph
 * attributes into Properties, and both turn the period attribute into a whole number by dividing
 * by 60. The topology and map APIs are fetched at construction and kept in fields.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.OIDDataUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.webclient.DeviceSnapshot;
import com.adventnet.nms.mapdb.MapAPI;
import com.adventnet.nms.poll.PollAPI;
import com.adventnet.nms.poll.PolledData;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ApplyDeviceType {
    
    /**
     * Used by addGraphForDevice to look up the managed object by name.
     */
    TopoAPI topoAPI = null;
    /**
     * May stay null if the lookup at construction fails; getMapAPI retries the lookup on demand.
     */
    private MapAPI mapAPI            = null;
    public ApplyDeviceType(){
        topoAPI = (TopoAPI)OpManagerServerUtil.getAPI("TopoAPI");
        mapAPI = (MapAPI)NmsUtil.getAPI("MapAPI");
    }
    
    /**
     * Resolves the template name to its ID, loads the stored package XML for it, and hands the
     * element to the overload below.
     */
    public void applyDeviceType(String moName,String templateName) throws Exception{
        DevicePackageHandler handler = DevicePackageHandler.getInstance();
        Long templateId = handler.getDeviceTemplateID(templateName);
        Element element = DevicePackageHandler.getInstance().getDevicePackageContent(templateId);
        applyDeviceType(moName,element);
    }
    
    /**
     * Steps before the graph loop let exceptions escape, so a failure while updating the type or
     * the map symbols stops all later steps. Failures inside the graph loop are caught one graph
     * at a time.
     */
    public void applyDeviceType(String moName,Element element) throws Exception{
        
        // Only the first CustomDevicePackage descendant is used; its attributes and child elements
        // drive every step below.
        Element customElement = (Element)(element.getElementsByTagName("CustomDevicePackage")).item(0);
        //applying devicetype
        String deviceType = customElement.getAttribute("deviceType");
        updateDeviceType(moName,deviceType);
        
        String iconName = customElement.getAttribute("iconName");
        updateMapSymbol(moName,iconName);
        
        String pingPeriod = customElement.getAttribute("pingInterval");
        // updateMonitoring parses pingInterval inside its own try, so a non-numeric value is
        // printed and the apply carries on.
        updateMonitoring(moName,pingPeriod);
       
        // The oid attribute of each SysOID under the first SysOIDs element is gathered into
        // sysoidArray.
        NodeList oidNodeList = customElement.getElementsByTagName("SysOIDs");
		ArrayList sysoidArray = new ArrayList();
        if(oidNodeList.getLength() > 0){
            Element oidElement = (Element)oidNodeList.item(0);
            NodeList oidNodeList1 = oidElement.getElementsByTagName("SysOID");
            int oidcount = oidNodeList1.getLength();
            for(int i = 0;i < oidcount;i++){
                Element ele = (Element)oidNodeList1.item(i);
				String sysoid = ele.getAttribute("oid");
				sysoidArray.add(sysoid);
            }
        }
		NodeList categoryList = customElement.getElementsByTagName("Category");
		String categoryName = null;
		// Only the first Category element counts. changeCategory runs only when isCategoryChanged
		// returns false, that is, when the device's current category differs from this name.
		if(categoryList.getLength() > 0){
			Element ele = (Element)categoryList.item(0);
			categoryName= ele.getAttribute("name");
			if(!isCategoryChanged(moName,categoryName)){
				changeCategory(moName,categoryName,deviceType);
			}
		}
         
        NodeList vendorNodeList = customElement.getElementsByTagName("Vendor");
        // Uses the first Vendor element; changeVendor prints and swallows its own errors, so a bad
        // vendor name does not halt the apply.
        if(vendorNodeList.getLength() > 0){
            Element ele = (Element)vendorNodeList.item(0);
            String vendorName = ele.getAttribute("name");
            changeVendor(moName,vendorName);
        }


        //performing monitoring
        DataCollectionForDevice dataColForDevice = DataCollectionForDevice.getInstance();
	    
	    // The map's values are policy names, and several keys may share one, so they are collected
	    // into associatedGraphNames without duplicates.
	    HashMap associatedMonitors =  dataColForDevice.getDataCollNamesAssociatedWithAgent(moName,null);
		Vector associatedGraphNames = new Vector();
		Object pollVectorKey[] = associatedMonitors.keySet().toArray();
		
		for(int i=0;i<pollVectorKey.length;i++){
			String policyName = (String)associatedMonitors.get(pollVectorKey[i]);
			if(!associatedGraphNames.contains(policyName)){
               associatedGraphNames.addElement(policyName);
            } 
		}

		NodeList graphList = customElement.getElementsByTagName("GRAPHDETAILS");
		
		ArrayList newGraphArray = new ArrayList();
		
		// Each Graph under the first GRAPHDETAILS element is matched by graphName: an unknown name
		// is added as a new monitor, and a known one has its polled data rewritten. An exception
		// for one graph is only logged, so the remaining graphs are still processed.
		if(graphList.getLength() > 0){
			Element graphNodes = (Element)graphList.item(0);
			NodeList graphNodeList = graphNodes.getElementsByTagName("Graph");
			int length1 = graphNodeList.getLength();

			for(int i=0;i<length1;i++){
                Element ele = (Element)graphNodeList.item(i);
                String graphName = ele.getAttribute("graphName");
                newGraphArray.add(graphName);
				try{
					if(!associatedGraphNames.contains(graphName)){
					  addGraphForDevice(moName, ele);
					}else{
					  updateGraphForDevice(moName,ele);
					}
				}catch(Exception ex){
				  System.err.println(graphName+" was not added to the list of monitors for the device "+moName);
				}
            }
		}
	}

	/**
	 * Returns true when the device's current category equals categoryName ignoring case; for
	 * example "router" against "Router" gives true.
	 */
	private boolean isCategoryChanged(String moName, String categoryName){
        OpManagerObject mo = DeviceSnapshot.getInstance().getMO(moName);
        if(mo.getCategory().equalsIgnoreCase(categoryName)){
			return true;
		}else{
			return false;
		}
	}


	/**
	 * Sends request 401 with the device name under "name" and the new category keyed by the device
	 * name itself. Device types containing "windows" or "Windows" are skipped, so such devices
	 * keep their category.
	 */
	private void changeCategory(String moName, String categoryName,String deviceType){
        int requestId = 401;
        if((deviceType.indexOf("windows") == -1) && (deviceType.indexOf("Windows") == -1)){
            Properties request = new Properties();
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            request.setProperty("name",moName);
            request.put(moName,categoryName);
	        dispatcher.getResultForRequest(request,requestId,1);
		}

	
	}

	/**
	 * Looks up the vendor ID by name and links it to the device's numeric MO ID; any exception is
	 * printed and swallowed.
	 */
	private void changeVendor(String moName, String vendorName){
		try{
            OpManagerObject managedObject = DeviceSnapshot.getInstance().getMO(moName);
            long mo_id = managedObject.getMoID();
            Long vendorID = OIDDataUtil.getInstance().getVendorID(vendorName);
			OIDDataUtil.getInstance().updateManagedObjectToVendor(new Long(mo_id), vendorID );
		}catch(Exception ex){
          ex.printStackTrace();
        }
	}

    /**
     * Rewrites every map symbol and container bound to the device. Each entry arrives as a string
     * holding a name and an id separated by a tab, and is split at the first tab. For example
     * "R1", tab, "7" gives name "R1" and id "7". An entry without a tab makes substring throw, and
     * that exception propagates to the caller.
     */
    private void updateMapSymbol(String moName, String iconName) throws Exception {
		OpManagerObject mo = DeviceSnapshot.getInstance().getMO(moName);
        Vector symbolNames = getMapAPI().getSymbolNamesAssociatedWithObject("symbol",mo.getName());
        Enumeration symbolEnum = symbolNames.elements();
        //---------------updating existing symbols with new icon-------------------
        while(symbolEnum.hasMoreElements()){
            String symbolName = symbolEnum.nextElement().toString();
            String name = symbolName.substring(0,symbolName.indexOf("\t"));
            String id = symbolName.substring(symbolName.indexOf("\t")+1,symbolName.length());
            
            Properties symbolProps = new Properties();
            // Symbols take the template icon directly, while the containers below get label, icon
            // and rendering code computed by updateProps.
            symbolProps.setProperty("type",mo.getType());
            symbolProps.setProperty("name",name);
            symbolProps.setProperty("iconName",iconName);
            getMapAPI().updateSymbol(id,symbolProps);
        }
        
        //---------------updating existing containers-------------------
        Vector containerNames = getMapAPI().getSymbolNamesAssociatedWithObject("container",mo.getName());
        // Containers are split the same way as symbols, then passed through updateProps with
        // withnull set to true.
        Enumeration containerEnum = containerNames.elements();
        while(containerEnum.hasMoreElements()){
            String conName = containerEnum.nextElement().toString();
            String name = conName.substring(0,conName.indexOf("\t"));
            String id = conName.substring(conName.indexOf("\t")+1,conName.length());
            
            Properties containerProperty = new Properties();
            containerProperty.setProperty("name",name);
            containerProperty = updateProps(containerProperty,true,mo);
            getMapAPI().updateContainer(id,containerProperty);
        }
        
        
    }
    
    /**
     * Builds the container properties from the device's category, type, display name, IP and SNMP
     * flag, and returns the same Properties object it was given.
     */
    private Properties updateProps(Properties props, boolean withnull,OpManagerObject mo){
		String category = mo.getCategory();
        String type		= mo.getType();
		String name		= mo.getDisplayName();
		String ip		= mo.getIpAddress();
       if (category.equals("Router")) {
            String firstEl = (String)props.get("name");
            if (!(firstEl.startsWith("IF"))) {
                props.setProperty("label",name+"&"+ip);
            }
			
        }
		else{
			props.setProperty("label",name+"&"+ip);
		}
        if (category.equals("Desktop")){
				props.setProperty("type",type);
		}
        else if (category.equals("Server")){
            // With withnull set, a Server container gets an icon chosen by its OS type, and
            // unknown types fall back to the generic server icon. Without it, the type is copied
            // instead.
            if (withnull) {
                String osType = mo.getType();
                
                    if(osType.equals("Windows 2000")) {
                        props.setProperty("iconName","map_server_win2k.png");
                    }
                    else if(osType.equals("Windows XP")) {
                        props.setProperty("iconName","map_server_winXP.png");
                    }
                    else if(osType.equals("Windows 2003")) {
                        props.setProperty("iconName","map_server_win2003.png");
                    }
                    else if(osType.equals("Windows NT")) {
                        props.setProperty("iconName","map_server_nt.png");
                    }
                    else if(osType.equals("Linux")) {
                        props.setProperty("iconName","map_server_linux.png");
                    }
                    else if(osType.equals("Solaris")) {
                        props.setProperty("iconName","map_server_solaris.png");
                    }
                    else if(osType.equals("Macintosh")) {
                        props.setProperty("iconName","map_server_mac.png");
                    }
                    // In all other cases, use the generic server icon
                    else {
					    props.setProperty("iconName","map_server.png");
                    }
                
			}
			else {
				props.setProperty("type",type);
			}
		}
        // renderingCode is "1" for SNMP devices and "2" for all others.
        if(mo.getIsSNMP()) {
            props.setProperty("renderingCode","1");
        }
        else{
            props.setProperty("renderingCode","2");
        }
        
        System.out.println("########### Updating property "+props+"   "+category+"   "+type+"   "+name+"   "+ip);
        return props;
    }
    
    /**
     * Returns the cached MapAPI, fetching it again if the constructor's lookup left it null.
     */
    private MapAPI getMapAPI() {
        if(mapAPI == null) {
            mapAPI = (MapAPI)NmsUtil.getAPI("MapAPI");
        }
        return mapAPI;
    }
    
    /**
     * Sends request 204 naming the device in OBJECT_NAME with the new type inside MO_PROPERTIES. A
     * null deviceType sends empty MO_PROPERTIES, and a null moName sends nothing at all.
     */
    private void updateDeviceType(String moName, String deviceType) throws Exception{
		if(moName != null){
             int requestId = 204;
             RequestDispatcher dispatcher = RequestDispatcher.getInstance();
             Properties request  = new Properties();

             Properties properties = new Properties();
        
             request.setProperty("OBJECT_NAME",moName);
             
             if(deviceType != null){
                properties.setProperty("type",deviceType);
             }
			 request.put("MO_PROPERTIES",properties);
			 dispatcher.getResultForRequest(request,requestId,1);
			 System.out.println("Updated devicetype:"+deviceType+" for device:"+moName);
		}
    }
    
	/**
	 * Changes the period of the device's existing poll under a key built from "stat", the device
	 * name and a fixed OID, joined by tabs. The period becomes the given value times 60; for
	 * example "5" becomes 300. If no such poll exists nothing changes, and a parse or API error is
	 * printed and ignored.
	 */
	private void updateMonitoring(String moName, String pingInterval) {
		
		String pollKey = "stat"+"\t"+moName+"\t"+"2.2.1.16";

        PollAPI pollAPI = (PollAPI)OpManagerServerUtil.getAPI("PollAPI");

		PolledData poll = null;
        
		try{
			poll = pollAPI.checkOut(pollKey);
			if(poll == null){
				return;
			}
			int interval = Integer.parseInt(pingInterval)*60;
			poll.setPeriod(interval);
			pollAPI.modifyPoll(poll,true);
		}catch(Exception ex){
          ex.printStackTrace();
        }
	}

	/**
	 * For graphType "multiplenode", the TIMEINTERVAL from getElementAsProps is multiplied back by
	 * 60 (period 300 → 5 → 300) and the graph is passed to addMultipleNodeGraph. Other types get
	 * the device's SNMP port, community and version attached first. If the device is not found in
	 * topology, nothing is added, yet the log line still prints.
	 */
	private void addGraphForDevice(String moName,Element element) throws Exception {
		Properties props = getElementAsProps(element);
        if(props.getProperty(GraphConstants.GRAPHTYPENAME).equals("multiplenode")) {
            int timeInter =  Integer.parseInt(props.getProperty(GraphConstants.TIMEINTERVAL));
            int timeInte = timeInter*60;
            props.setProperty(GraphConstants.TIMEINTERVAL,String.valueOf(timeInte));
            OIDDataUtil.getInstance().addMultipleNodeGraph(props,moName);
        }
        else {
            OpManagerObject managedObject = (OpManagerObject)topoAPI.getByName(moName);
            if(managedObject != null){
                props.setProperty("port",String.valueOf(managedObject.getSnmpport()));
                props.setProperty("community",managedObject.getCommunity());
                props.setProperty("snmpVersion",managedObject.getVersion());
                DataCollectionForDevice.getInstance().addGraphForDevice(moName, props);
            }
        }
		System.out.println("Added graph "+element.getAttribute("graphName")+" for device:"+moName);
    }
	
    /**
     * Returns the first descendant element with the given tag, or null. When the tag is absent,
     * item(0) is null, the exception that follows is caught, and null is returned.
     */
    private Element getChildElementNamed(String name, Element parentElement){
        try{
            NodeList children = parentElement.getElementsByTagName(name);
            if(children.getLength() == -1) {
                return null;
            }
            Node result = children.item(0);
            if(result.getNodeType() == Node.ELEMENT_NODE) {
                 return (Element)result;
            }
        }
        catch(Exception exp) {
            
        }
        return null;
    }
    
    /**
     * Finds all PolledData whose agent is this device and whose policyName equals graphName,
     * rewrites each one's properties from the element, and passes the collected list to
     * editAssociationsForDevice. That call still runs when the lookup finds nothing or throws, so
     * it may receive an empty or partial list.
     */
    private void updateGraphForDevice(String moName,Element element) throws Exception{
		
		Vector pdataVector = new Vector();
		try{

            PollAPI pollAPI = (PollAPI)NmsUtil.getAPI("PollAPI");

			Properties props = new Properties();
			props.setProperty("agent",moName);
			props.setProperty("policyName",element.getAttribute("graphName"));
			
			Vector PolledData = pollAPI.getObjects("PolledData", props);
			if ((PolledData != null) && (PolledData.size() != 0)){
				Enumeration elements = PolledData.elements();
				while(elements.hasMoreElements())              
				{
					PolledData pdata = (PolledData)elements.nextElement();
					Properties propsData = pdata.getProperties();
					propsData = getPolledDataUpdatedProps(element, propsData);
					pdataVector.addElement(propsData);
				}
			}

		}catch(Exception ex){
			System.err.println("UPDATEGRAPHFORDEVICE throwing error: PolicyName "+element.getAttribute("graphName")+" FOR DEVICE:"+moName);
			ex.printStackTrace();
		}
		DataCollectionForDevice.getInstance().editAssociationsForDevice(moName,pdataVector);
		System.out.println("Updated graph "+element.getAttribute("graphName")+" for device:"+moName);
	} 

    /**
     * Copies the element's poll period, failure threshold and threshold name onto existing
     * polled-data properties, changing the Properties object in place.
     */
    private Properties getPolledDataUpdatedProps(Element element,Properties propData) throws Exception{
          String pollInterval = element.getAttribute("period");
		  
           
          // A missing or empty period defaults to "5". Otherwise integer division by 60 applies,
          // so "300" gives "5" and "90" gives "1". A non-numeric period throws
          // NumberFormatException to the caller.
          if(pollInterval == null || pollInterval.equals("")) 
          {
              pollInterval = "5"; 
          }
          else
          {
             int interval = Integer.parseInt(pollInterval);
             interval = interval/60;
             pollInterval = String.valueOf(interval);
          }
		  propData.setProperty(GraphConstants.TIMEINTERVAL,pollInterval);
          
		  propData.setProperty("FAILURETHRESHOLD",element.getAttribute("failureThreshold"));
          //setting the threshold props
          
          Element child = this.getChildElementNamed("Threshold", element);
          
          // THRESHOLDENABLED records whether a Threshold descendant exists. When one does, all its
          // attributes are read and only its name is kept, as THRESHOLDNAME.
          if(child == null){
              propData.setProperty("THRESHOLDENABLED","false");
          }
          else{
              propData.setProperty("THRESHOLDENABLED","true");
              NodeList thresholdList = element.getElementsByTagName("Threshold");
			  if(thresholdList.getLength() > 0){
					Properties thresholdprops = new Properties();
					Element thresholdElement = (Element)thresholdList.item(0);
					NamedNodeMap namednodemap = thresholdElement.getAttributes();
					for(int j = 0; j < namednodemap.getLength(); j++) 
					{
						Node listnode = namednodemap.item(j);
						thresholdprops.setProperty(listnode.getNodeName(), listnode.getNodeValue());
					}
					propData.setProperty("THRESHOLDNAME",thresholdprops.getProperty("name"));
			  }
          }          
          return propData;

    }

    /**
     * Flattens a Graph element into the Properties used to create a monitor. Fixed attributes map
     * to GraphConstants keys. Period and threshold handling match getPolledDataUpdatedProps. An
     * attribute absent from the element is stored as the empty string that DOM getAttribute
     * returns.
     */
    private Properties getElementAsProps(Element element) throws Exception{
        Properties props 					= new Properties();
		props.setProperty(GraphConstants.GRAPHID,element.getAttribute("graphID"));
		props.setProperty(GraphConstants.GRAPHNAME,element.getAttribute("graphName"));
		props.setProperty(GraphConstants.OID,element.getAttribute("oid"));
		props.setProperty(GraphConstants.DISPLAYNAME,element.getAttribute("displayName"));
		props.setProperty(GraphConstants.DESCRIPTION,element.getAttribute("description"));
		props.setProperty(GraphConstants.YAXISTEXT,element.getAttribute("YAXISTEXT"));
		props.setProperty(GraphConstants.PROTOCOLNAME,element.getAttribute("protocol"));
		props.setProperty(GraphConstants.TIMEAVG,element.getAttribute("timeAvg"));
        props.setProperty("FAILURETHRESHOLD",element.getAttribute("failureThreshold"));
        String indexCol = element.getAttribute(GraphConstants.INDEXCOLUMN);
        String displayCol = element.getAttribute(GraphConstants.DISPLAYCOLUMN);
        if(indexCol != null && displayCol != null){
          props.setProperty(GraphConstants.INDEXCOLUMN,indexCol);
          props.setProperty(GraphConstants.DISPLAYCOLUMN,displayCol);
        }
        String pollInterval = element.getAttribute("period");
           
          if(pollInterval == null || pollInterval.equals("")) 
          {
              pollInterval = "5"; 
          }
          else
          {
             int interval = Integer.parseInt(pollInterval);
             interval = interval/60;
             pollInterval = String.valueOf(interval);
          }

		props.setProperty(GraphConstants.TIMEINTERVAL,pollInterval);
        
        // graphType is later checked by addGraphForDevice to choose between the multiple-node path
        // and the per-device SNMP path.
        props.setProperty(GraphConstants.GRAPHTYPENAME,element.getAttribute("graphType"));

        //setting the threshold props
          
		  Element child = this.getChildElementNamed("Threshold", element);
          
          if(child == null){
			props.setProperty("THRESHOLDENABLED","false");
          }
          else{
              props.setProperty("THRESHOLDENABLED","true");
              NodeList thresholdList = element.getElementsByTagName("Threshold");
			  if(thresholdList.getLength() > 0){
					Properties thresholdprops = new Properties();
					Element thresholdElement = (Element)thresholdList.item(0);
					NamedNodeMap namednodemap = thresholdElement.getAttributes();
					for(int j = 0;j< namednodemap.getLength(); j++) 
					{
						Node listnode = namednodemap.item(j);
						thresholdprops.setProperty(listnode.getNodeName(), listnode.getNodeValue());
					}
					props.setProperty("THRESHOLDNAME",thresholdprops.getProperty("name"));
			   }
          }
		
		 //setting other oids
		 HashMap otherOids = new HashMap();
		 // Attributes of every OTHEROID element under the first OTHEROIDS are merged into one map,
		 // so a name repeated across elements keeps the last value.
		 NodeList otheroidList = element.getElementsByTagName("OTHEROIDS");
         if(otheroidList.getLength() > 0){
               Element otherEle = (Element)otheroidList.item(0);
               NodeList otherNodeList = otherEle.getElementsByTagName("OTHEROID");
               int oidLength = otherNodeList.getLength();
               for(int i=0;i<oidLength;i++){
                  Node nextNode = otherNodeList.item(i);
                  if(nextNode.getNodeType() == Node.ELEMENT_NODE){
                      Element otheroidele = (Element)nextNode;
					  NamedNodeMap attributes = otheroidele.getAttributes();
                      for(int l=0;l<attributes.getLength();l++){
                          Node attrNode = attributes.item(l);
                          otherOids.put(attrNode.getNodeName(), attrNode.getNodeValue());
                      }
                  }
               }
         }

		 // The map is stored with put as an object value rather than a string, so
		 // getProperty("OTHEROIDS") returns null and readers must use get.
		 props.put("OTHEROIDS",otherOids);
		 return props;
    }	

}
