/*
 * Serves a Struts request in two phases for applying an interface template to the interfaces of
 * one type. A request with no selection, or one made when no page list is held, loads the type's
 * devices and interfaces. It writes them as XML tree pages of at most 50 devices each into the
 * temp directory, and keeps the page file names and the template's enable and previous status-poll
 * flags in the session. Each later request carries the selected interface keys: it manages or
 * unmanages them, sets status polling and copies the template's poll interval and thresholds into
 * each interface's data. It then deletes the first page file and answers with the next page name
 * or NULL. The static and instance fields carry state between these steps.
 */
package com.adventnet.me.opmanager.webclient.admin.intfmonitoring;

import com.adventnet.me.opmanager.server.intfmonitoring.IntfTemplatesDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.nms.poll.PollAPI;
import com.adventnet.nms.poll.PolledData;
import com.adventnet.nms.topodb.ManagedObject;
import com.adventnet.nms.topodb.SnmpInterface;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ApplyIntfTemplateAction extends Action{

/**
 * Working copies of the current session's listing state. The listing request fills these and
 * later apply requests of the same session read them back from the session.
 */
private static Vector fileNameVect = null;
/**
 * Whether the template is being enabled. It decides both which interfaces are listed and whether
 * the selected ones are managed or unmanaged.
 */
private static boolean templateAct = false;
/**
 * Status-poll setting of the template before this change, read from the prevStatusPoll parameter
 * in the listing phase.
 */
private static boolean prevTempStatusPoll = false;
/**
 * 1-based index of the first device on the next XML page. It is advanced by 50 per page and reset
 * to 1 after a listing finishes.
 */
private int rowStart = 1;
/**
 * Page counter put into each XML file name. It is never reset, so it keeps growing across
 * listings; the millisecond timestamp also differs between files.
 */
private int fileIndex = 1;
/**
 * Running number of devices written so far in the current listing, used as the end of each page's
 * row range. It is reset to 0 together with rowStart.
 */
private int count = 0;

	/**
	 * Returns null in the apply phase because the XML reply is written straight to the response.
	 * The listing phase forwards to saveSuccess, or to failure when the intfType attribute is
	 * blank.
	 */
	public synchronized ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception{							
		 
		String selectedStr = request.getParameter("xmlTreeString");
		HttpSession session = request.getSession();
		// The session Vector is the live page list. Apply requests remove from it in place, so a
		// missing or empty list sends the request back to the listing phase.
		fileNameVect = (Vector)session.getAttribute("intfTemplateFileNames");
		templateAct = Boolean.TRUE.equals(session.getAttribute("intfTemplateAct"));
		prevTempStatusPoll = Boolean.TRUE.equals(session.getAttribute("intfTemplatePrevStatusPoll"));
		// The listing phase runs when no selection was posted or no pages remain; otherwise the
		// posted selection is applied.
		if(selectedStr == null || (fileNameVect == null || fileNameVect.isEmpty()))
        {
			Object typeIdObj = request.getAttribute("intfType");
			Object checkedStrObj = request.getAttribute("templateEnabled");
			Object typeNameObj = request.getAttribute("typeName");
			// intfType, templateEnabled and typeName are read as request attributes, not
			// parameters. templateEnabled must be a non-null String here.
			templateAct = ((String)checkedStrObj).trim().equals("true");
			prevTempStatusPoll = request.getParameter("prevStatusPoll").trim().equals("true");
			session.setAttribute("intfTemplateAct", Boolean.valueOf(templateAct));
			session.setAttribute("intfTemplatePrevStatusPoll", Boolean.valueOf(prevTempStatusPoll));
			if(typeIdObj != null && !((String)typeIdObj).trim().equals(""))
            {
                String typeId = ((String)typeIdObj).trim();
                request.setAttribute("typeId", typeId);
                request.setAttribute("templateEnabled", checkedStrObj);
                request.setAttribute("typeName", typeNameObj);
                Map interfaceList;
                // The boolean passed is the inverse of templateAct: false when enabling, true when
                // disabling. What that flag selects is decided inside
                // getAllInterfacesAndPortsForType.
                if (templateAct)
                {
                    interfaceList = OpManagerDBUtil.getInstance().getAllInterfacesAndPortsForType(typeId, false);
                }
                else
                {
                     interfaceList = OpManagerDBUtil.getInstance().getAllInterfacesAndPortsForType(typeId, true);
                }
                request.setAttribute("treeStatus", "false");
				// A fresh Vector replaces any old page list in the session, so pages of an earlier
				// listing are no longer tracked.
				fileNameVect = new Vector();
				session.setAttribute("intfTemplateFileNames", fileNameVect);
                if(interfaceList != null)
                {
                	if(!interfaceList.isEmpty())
                	{
                        Iterator iterator = interfaceList.keySet().iterator();
                        // size counts map keys, which createXMLForInterfaceListing treats as
                        // devices, so pages are cut by device and not by interface.
                        int size = interfaceList.size();
                        // More than 50 devices are split into pages of 50. Example: 120 devices
                        // give pages of 50, 50 and 20, labelled 1 - 50, 51 - 100 and 101 - 120 of
                        // 120. Exactly 50 devices take the else branch and make one page.
                        if(size-50>0)
                        {
                            int i = 1;
                            Map interfaceMap = new HashMap();
                            while(iterator.hasNext())
                            {
                                Object key = iterator.next();
                                interfaceMap.put(key,interfaceList.get(key));
                                // i is tested before it is incremented, so a page is written when
                                // the 50th device has been added or when the last device has been
                                // added. i then restarts at 1 for the next page.
                                if((i++%50)==0 || iterator.hasNext()==false)
                                {
                                    String xmlFileName = createXMLForInterfaceListing(interfaceMap, request, size);
                                    if(!fileNameVect.isEmpty())
                                    {
                                    	// Inserting after the index of the last element amounts to
                                    	// appending, since file names differ by page counter and
                                    	// timestamp.
                                    	int lastindex = fileNameVect.indexOf(fileNameVect.lastElement());
                                    	fileNameVect.add(lastindex+1,xmlFileName);
                                    }
                                    else
                                    {
                                    	fileNameVect.add(xmlFileName);
                                    }
                                    // A new map per page keeps earlier devices out of the next
                                    // file.
                                    interfaceMap = new HashMap();
                                    i = 1;
                                }
                            }
                        }
                        
                        else
                        {
                        	String xmlFileName = createXMLForInterfaceListing(interfaceList, request, size);
                        	fileNameVect.add(xmlFileName);
                        }                       
                        // When the type has no interfaces, treeStatus stays false and no
                        // xmlFileName is set.
                        request.setAttribute("treeStatus", "true");	
                        request.setAttribute("fileNameVect", fileNameVect);
                        request.setAttribute("xmlFileName", (String) fileNameVect.elementAt(0));
                	}
                }                	
                // Resets the page counters so the next listing starts at row 1; the apply phase
                // does not use them.
                rowStart = 1;
				count = 0;
                return mapping.findForward("saveSuccess");
            }		
            // Reached when intfType is null or blank.
            request.setAttribute("failure", "Invalid request");	
            return mapping.findForward("failure");
        }    
		else{
		  List selectedList = null;
	      if(selectedStr != null)
	      {
	      	// The posted tree string is resolved to a list of interface keys that
	      	// topoAPI.getByName can look up.
	      	selectedList = OpManagerDBUtil.getInstance().getAllDevicesForMOIDs(selectedStr);
	      }
	      ManagedObject topo = null;
	      TopoAPI topoAPI = (TopoAPI)OpManagerServerUtil.getAPI("TopoAPI");
	      String TypeID = request.getParameter("typeId");
	      // typeId must be a numeric parameter; new Long throws on anything else.
	      Long typeIdLong = new Long(TypeID);
          DataObject modelObject = IntfTemplatesDBUtil.getInstance().getInterfaceTemplatesDOForTypeId(typeIdLong);
          boolean statusPollModelBool = IntfTemplatesDBUtil.getInstance().getStatusPollForTypeId(typeIdLong);
          // selectedList is non-null here because this branch is only reached with a non-null
          // selectedStr.
          int size = selectedList.size();
	      for(int i = 0; i < size; i++)
	      {
				 String interfaceKey = (String) selectedList.get(i);
				 SnmpInterface snmpInterface = (SnmpInterface)topoAPI.getByName(interfaceKey);
          		 if(snmpInterface != null)
          		 {
	                String parentName = snmpInterface.getParentNode();
	                if(parentName != null)
	                {
	                    // topo keeps the previous interface's parent when parentName is null.
	                    topo = topoAPI.getByName(parentName);
	                }
			        if(templateAct)
			        {
				        // Enabling manages only interfaces that are unmanaged and whose parent
				        // device is managed, and adds their polls. Interfaces that are already
				        // managed are left as they are.
				        if(!snmpInterface.getManaged() &&  topo.getManaged() )
			            {
							snmpInterface.setManaged(templateAct);
							IntfTemplatesDBUtil.getInstance().addPollForInterface(snmpInterface);
			            }

			        }
			        else
			        {
                        // Disabling unmanages managed interfaces and removes all their template
                        // data; unmanaged ones are skipped.
                        if(snmpInterface.getManaged())
                        {
                        	snmpInterface.setManaged(templateAct);
                        	IntfTemplatesDBUtil.getInstance().removeAllTemplateDataForInterface(interfaceKey);
                        }
			        }
                    // The template's status-poll value is applied unless the interface has status
                    // polling off while the previous template had it on. In that one case the
                    // interface keeps its own setting.
                    if(snmpInterface.getStatusPollEnabled() || !prevTempStatusPoll )
			        {
			        	snmpInterface.setStatusPollEnabled(statusPollModelBool);
			        }
			        // Both flags are passed as false; what they control is inside
			        // TopoAPI.updateObject.
			        topoAPI.updateObject(snmpInterface, false, false);
			        // Interval and threshold values are synced for every interface found, whether
			        // or not its managed state changed.
			        updateValuesForTopo(new Long(snmpInterface.getMoID()), modelObject, interfaceKey);	 
          		}
                else
			    {
					// A missing interface is logged and skipped. Each miss overwrites the error
					// attribute, so only the last missing name stays in it.
					request.setAttribute("error", "Interface not present with the name "+interfaceKey);
					System.err.println(" Error in getting the interface Object :"+interfaceKey);
					continue;
			    }
         }
		 // Each apply request consumes the first page: its name leaves the session list and its
		 // file is deleted before the reply names the next page.
		 String xmlFile = (String)fileNameVect.elementAt(0);
		 fileNameVect.remove(0);
		 removeXmlFile(xmlFile);	
		 if(!fileNameVect.isEmpty()){
		 	response.setContentType("text/xml");
            PrintWriter responseWriter = response.getWriter();
            responseWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            responseWriter.println("<response>");
            responseWriter.println("<fileName>" + (String)fileNameVect.elementAt(0)    + "</fileName>");
            responseWriter.println("</response>");
            responseWriter.println("\n\n");
            responseWriter.flush();
		 }else
		 {
		 	// NULL tells the client that no pages remain.
		 	response.setContentType("text/xml");
            PrintWriter responseWriter = response.getWriter();
            responseWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            responseWriter.println("<response>");
            responseWriter.println("<fileName>NULL</fileName>");
            responseWriter.println("</response>");
            responseWriter.println("\n\n");
            responseWriter.flush();
		 }
        	  
	     return null;	
	  }
	}
	
	/**
	 * Writes one page file under NmsUtil.AIM_ROOT temp and returns only its name. map holds device
	 * names mapped to LinkedHashMaps of interface names to Properties carrying moid, displayName
	 * and checked. The row range reads count and rowStart before rowStart is advanced, so the
	 * calls for one listing must run in page order.
	 */
	private String createXMLForInterfaceListing(Map map,HttpServletRequest request, int totInfCt) throws Exception
    {
       
		int listSize = map.size();
		count = count+listSize;
		// Example: the second page of 120 devices has count 100 and rowStart 51, giving "51 - 100
		// of 120".
		String rowRange = rowStart+ " - " +count+ " of "+totInfCt;
		rowStart += 50 ; 
        String xmlFileName = "IntfTree"+fileIndex+System.currentTimeMillis()+".xml";
	    String directory = NmsUtil.AIM_ROOT + "temp";
	    String xmlfile = directory+File.separator+xmlFileName;
	    OutputStream stream = new FileOutputStream(xmlfile);
	    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
	    Document xmlDoc = builder.newDocument();
	    Element root = xmlDoc.createElement("tree");
	    root.setAttribute("id","0");
	    xmlDoc.appendChild(root);
	    Element topElement = xmlDoc.createElement("item");
	    Element devicesElement = null;
	    Element interfacesElement = null;	    
	    topElement.setAttribute("open","1");
	    topElement.setAttribute("call","1");
	    topElement.setAttribute("select","1");
	    topElement.setAttribute("checked","1");
	    // The top Devices node is always checked and carries the page range in its text.
	    addToelement("Devices","Devices ("+rowRange+")",root,topElement,null,"true");
	    Set deviceKeySet = map.keySet();
	    Iterator deviceIterator = deviceKeySet.iterator();

	    while(deviceIterator.hasNext())
	    {
	        Object deviceName = deviceIterator.next();
	        Map interfaceMap = (LinkedHashMap)map.get(deviceName);
		    Iterator interfaceKeyIter = interfaceMap.keySet().iterator();
			devicesElement = xmlDoc.createElement("item");
			// Device nodes use the device name as id and show the number of its interfaces, e.g.
			// name(3).
			addToelement(deviceName.toString(), deviceName.toString()+"("+interfaceMap.size()+")" , topElement, devicesElement, null, "true");		    
	        while(interfaceKeyIter.hasNext())
	        {
	            Object interfaceName = interfaceKeyIter.next();
	            Properties interfaceProps = (Properties)interfaceMap.get(interfaceName);
	            String moID = interfaceProps.getProperty("moid");
	            String displayName = interfaceProps.getProperty("displayName");
				String checked = new String();
				// When enabling, each interface's checked state comes from its properties; when
				// disabling, every interface starts checked.
				if(templateAct)
				{
					checked = interfaceProps.getProperty("checked");
				}
				else
				{
					checked = "true";
				}
	            interfacesElement = xmlDoc.createElement("item");
				// Interface nodes take the moid as id and the interface name as name.
				addToelement(interfaceName.toString(),displayName,devicesElement,interfacesElement,moID,checked);		 
		    }	          
	    }
	    fileIndex++;
		TransformerFactory factory = TransformerFactory.newInstance();
        Transformer transformer = factory.newTransformer();
        // The stream is flushed and closed only after the transform succeeds.
        transformer.transform(new DOMSource(xmlDoc), new StreamResult(stream));
        stream.flush();
        stream.close();
	    return xmlFileName;
  }
	
	/**
	 * Sets id (ID when given, else name), name, text, checked and three icon attributes on
	 * childElement, then appends it to parentElement. checked must not be null. Only "true", in
	 * any letter case, gives checked="1"; anything else gives an empty value.
	 */
	public void addToelement(String name, String text, Element parentElement, Element childElement, String ID, String checked)
	{
		if(ID != null)
		{
			childElement.setAttribute("id",ID);
		}
		else
		{
			childElement.setAttribute("id",name);
		}			
		childElement.setAttribute("name",name);
		childElement.setAttribute("text",text.replaceAll("<","&lt;").replaceAll(">","&gt;"));
        if(checked.equalsIgnoreCase("true"))
		{
			childElement.setAttribute("checked","1");
		}
		else
		{
			childElement.setAttribute("checked","");
		}
		childElement.setAttribute("im0","books_close.gif");
		childElement.setAttribute("im1","tombs.gif");
		childElement.setAttribute("im2","tombs.gif");
		parentElement.appendChild(childElement);		
		
	}
	
	/**
	 * Deletes a page file from the same temp directory that createXMLForInterfaceListing writes
	 * to. A missing or read-only file is only logged.
	 */
	private void removeXmlFile(String xmlfileName){
		boolean flag = false;
		String directory =  NmsUtil.AIM_ROOT+"temp";
		File file = new File(directory+File.separator+xmlfileName);
		if(file.exists()){
			if(file.canWrite())
					flag = file.delete();
		}
		if(!flag){
			System.err.println(" The file " + xmlfileName + " under " + directory + " doesn't exist or cannot be deleted ");
		}		
		return;
	}
	
	/**
	 * Makes the interface's IntfMonitorValues row match the template's row. Returns true when the
	 * row was deleted, added or changed, so the caller knows to persist dataObj. Existing polls
	 * are modified only when an existing row differs, not when a row is added or deleted.
	 * Exceptions are printed and the result reached so far is returned.
	 */
	private boolean compareAndSaveIntervalData(Long id, DataObject dataObj
        , DataObject modelDO,String intfKey){

        boolean isdiff = false;
        try
        {
            Row rowDest = dataObj.getRow("IntfMonitorValues");

            Row rowSource = modelDO.getRow("IntfMonitorValues");
            // With no template row, the interface's row is removed if it has one.
            if(rowSource == null){
                if(rowDest != null){
                    dataObj.deleteRow(rowDest);
                    return true;
                }else{
                    return false;
                }
            }
            Long pollInterval = (Long)rowSource.get("POLLINTERVAL");
            Long failureThreshold = (Long)rowSource.get("FAILURETHRESHOLD");
            if(rowDest == null){
                //add the row in the destination DO.
                rowDest  = new Row("IntfMonitorValues");
                rowDest.set("ID", id);
                rowDest.set("POLLINTERVAL", pollInterval);
                rowDest.set("FAILURETHRESHOLD", failureThreshold);
                dataObj.addRow(rowDest);
                return true;
            }
            // equals compares the Long values, so equal intervals held in separate objects count
            // as unchanged.
            boolean pollChanged = !rowDest.get("POLLINTERVAL").equals(pollInterval);
            boolean thrshldChanged = !rowDest.get("FAILURETHRESHOLD").equals(failureThreshold);
            if(pollChanged || thrshldChanged){
                // Every PolledData whose parentObj is this interface key gets the template's
                // period and failure threshold.
                PollAPI pollAPI = (PollAPI) NmsUtil.getAPI("PollAPI");
                Properties pdProps = new Properties();
                pdProps.setProperty("parentObj",intfKey);
    	        Enumeration objectsEnum = pollAPI.getObjects("PolledData",pdProps).elements();
                while(objectsEnum.hasMoreElements()){
                    PolledData pData = (PolledData)objectsEnum.nextElement();
                    pData.setPeriod(pollInterval.intValue());
                    pData.setFailureThreshold(failureThreshold.intValue());
                    pData.setWebNMS(null);
                    pData.setOwnerName(null);
                    pollAPI.modifyPoll(pData, false);
                }
            }
            // Each changed field is set and the row updated separately; both blocks may run for
            // one row.
            if(pollChanged)
            {
                rowDest.set("POLLINTERVAL", pollInterval);
                dataObj.updateRow(rowDest);
                isdiff = true;
            }                            	
            if(thrshldChanged)
            {
                rowDest.set("FAILURETHRESHOLD", failureThreshold);
                dataObj.updateRow(rowDest);
                isdiff = true;
            }                            	

        }
    	catch(Exception e)
         {
            e.printStackTrace();
        }
    	return isdiff;
    }

    /**
     * Does the same sync as compareAndSaveIntervalData for one threshold table, comparing
     * THRESHOLDVALUE, REARMVALUE and THRESHOLDTYPE, but changes no polls. dataObj is only changed
     * in memory; the caller persists it.
     */
    private boolean compareAndSaveThresholdValues(Long id, DataObject dataObj,
            DataObject modelDO,String tableName){
        boolean isdiff = false;
        try
        {
            //0. Get the threshold row
            Row rowDest = dataObj.getRow(tableName);

            Row rowSource = modelDO.getRow(tableName);
            if(rowSource == null){
                if(rowDest != null){
                    dataObj.deleteRow(rowDest);
                    return true;
                }else{
                    return false;
                }
            }

            // The template row must hold Float values and a String type. Otherwise the casts fail,
            // the exception is printed and false is returned.
            Float thresholdVal = (Float)rowSource.get("THRESHOLDVALUE");
            Float rearmVal = (Float)rowSource.get("REARMVALUE");
            String thrsldType = (String)rowSource.get("THRESHOLDTYPE");
            if(rowDest == null){
                rowDest  = new Row(tableName);
                rowDest.set("ID", id);
                rowDest.set("THRESHOLDVALUE", thresholdVal);
                rowDest.set("REARMVALUE", rearmVal);
                rowDest.set("THRESHOLDTYPE", thrsldType);
               dataObj.addRow(rowDest);
               return true;
            }

            if(!rowDest.get("THRESHOLDVALUE").equals(thresholdVal))
            {
                rowDest.set("THRESHOLDVALUE", thresholdVal);
                dataObj.updateRow(rowDest);
                isdiff = true;
            }
            if(!rowDest.get("REARMVALUE").equals(rearmVal))
            {
                rowDest.set("REARMVALUE", rearmVal);
                dataObj.updateRow(rowDest);
                isdiff = true;
            }
            if(!rowDest.get("THRESHOLDTYPE").equals(thrsldType))
            {
                rowDest.set("THRESHOLDTYPE", thrsldType);
                dataObj.updateRow(rowDest);
                isdiff = true;
            }

        }
    	catch(Exception e)
         {
            e.printStackTrace();
        }
    	return isdiff;
    }
        
    /**
     * Loads the interface's template DataObject by MOID and syncs its monitor row and its
     * IntfUtilThreshold, IntfErrorThreshold and IntfDiscThreshold rows from modelDO. It writes the
     * object with DataAccess.update only when something changed.
     */
    private void updateValuesForTopo(Long id, DataObject modelDO, String interfaceKey){
        
        try
        {
            //1. Get the Topo DO
            DataObject rdmDO = IntfTemplatesDBUtil.getInstance().getInterfaceTemplateDOForInterface(id);
            rdmDO.getRow("MANAGEDOBJECTID");

            // Flag used to determine if any changes found in the monitor values, if
            // present we need to update database.
            boolean refreshPollTable;

            //2. compare the template values with the interface's DO and save the differences.
            refreshPollTable = compareAndSaveIntervalData(id, rdmDO
                                    ,modelDO,interfaceKey);

            // The compare call comes before || so it runs for every table even after an earlier
            // change was found; swapping the operands would skip it.
            refreshPollTable = compareAndSaveThresholdValues(id,rdmDO,modelDO
                                    ,"IntfUtilThreshold") ||  refreshPollTable;
            refreshPollTable = compareAndSaveThresholdValues(id,rdmDO,modelDO
                                    ,"IntfErrorThreshold") || refreshPollTable;
            refreshPollTable = compareAndSaveThresholdValues(id,rdmDO,modelDO
                                    ,"IntfDiscThreshold") || refreshPollTable;

            // An exception here or in an earlier step is printed and this interface's data is left
            // unsaved, without stopping the loop in execute.
            if(refreshPollTable){
                DataAccess.update(rdmDO);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
