/*
 * Serves the graph editor for a device type that is being built in the session-held
 * "AddNewDeviceTypeForm", whose "selectedMonitorList" holds one Properties entry per monitor,
 * keyed by a Long "GRAPHID". A "checkgraphname" operation answers with XML saying whether the name
 * is already taken. A "Save" request either hands a new monitor to WebClientGraphUtil or edits a
 * listed monitor in place through addThreshold. Any other request calls loadThreshold, which
 * copies the chosen monitor's fields into the bean before forwarding to "configure". Both helpers
 * find their entry the same way: the first list entry whose GRAPHID equals the requested id.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.webclient.admin.customgraph.GraphsBean;
import com.adventnet.me.opmanager.webclient.util.WebClientGraphUtil;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class EditDeviceGraphAction extends Action{

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		GraphsBean bean=((GraphsBean)form);
		// The bean is reset only when "firstTime" is absent, so follow-up requests that carry it
		// keep the values the user already entered.
		if(request.getParameter("firstTime")==null){
			bean.initialize(mapping);
			bean.init();
		}

		// Every branch below reads or changes the monitor list in this session form, so it is
		// fetched before the operation is known.
		DynaValidatorForm addNewDeviceTypeForm =(DynaValidatorForm) request.getSession().getAttribute("AddNewDeviceTypeForm");
		String forwardstring="configure";				
		String graphIdString=request.getParameter("graphid");
		String Operation=request.getParameter("operation");
		Long graphId=null;
		boolean errorFlag=false;
		// An empty string or the literal "null" counts as no id, so graphId stays null and no list
		// entry can match it; a non-numeric value makes Long.valueOf throw.
		if(graphIdString!=null && !graphIdString.equals("") && !graphIdString.equals("null")){
			graphId=Long.valueOf(graphIdString);
			request.setAttribute("graphid", graphIdString);
		}

		if(Operation.equals("checkgraphname")){
			String graphName=request.getParameter("graphname");
			// The name is taken if the graph store already has it or any selected monitor's
			// trimmed name equals it exactly, e.g. " cpu " matches "cpu" but not "CPU".
			errorFlag=GraphInfoDBUtil.getInstance().doesGraphExist(graphName);
			ArrayList monitorsList=(ArrayList)addNewDeviceTypeForm.get("selectedMonitorList");	
			int size=monitorsList.size();
			for(int i=0;i<size;i++){
				Properties tempPrps=(Properties)monitorsList.get(i);
				String monitorName=tempPrps.getProperty("name");	
				errorFlag=errorFlag||(monitorName.trim()).equals(graphName);
			} 
			response.setContentType("text/xml");
			PrintWriter writer = response.getWriter(); 
			writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
			writer.println("<"+"response"+">");
			writer.println("<"+"output"+">"+errorFlag+"</output>");
			writer.println("</"+"response"+">" );
			writer.println("\n\n");
			writer.flush();
			// Returning null tells Struts the response is already written and no forward is
			// needed.
			return null;
		}

		if(request.getParameter("Save")!=null){				
			Properties tempProperties=bean.getProperties();
			boolean deleteThreshold=true;
			String thresholdValue=(String)bean.get("thresholdValue");
			String thresholdTextValue=(String)bean.get("thresholdTextValue");
			// The threshold is kept when either field has text; only when both are empty does
			// deleteThreshold stay true, which tells addThreshold to drop an existing threshold.
			if(!thresholdValue.equals("")||!thresholdTextValue.equals("")){
				deleteThreshold=false;
			}

			boolean updated=true;
			if(Operation.equals("add")){
				WebClientGraphUtil.getInstance().addCustomMonitor(request, addNewDeviceTypeForm, tempProperties, deleteThreshold, Operation, graphId);
			}//adding new threshold ends
			else{
				// Only this edit path can report failure; after an add, updated stays true.
				updated=addThreshold(addNewDeviceTypeForm,graphId,tempProperties,deleteThreshold);
			}//editing threshold ends
			request.setAttribute("operation", Operation);						
			request.setAttribute("success", updated ? "Threshold updated" : "Unable to update the threshold");
			return mapping.findForward(forwardstring);
		}// save threshold ends        


		Properties beanProperties=bean.getProperties();
		// loadThreshold also fills beanProperties with the monitor's OID, names, interval, type
		// and failure threshold, so it must run before setProperties below.
		Properties thresholdProperties=loadThreshold(addNewDeviceTypeForm,graphId,beanProperties);
		// An empty result means the monitor has no threshold, and the threshold flags are then
		// left unset.
		if(thresholdProperties!=null && !thresholdProperties.isEmpty()){
			beanProperties.put("THRESHOLDENABLED","true");
			beanProperties.put("thresholdCheck", "on");
			beanProperties.put("thresholdProp",thresholdProperties);
			request.setAttribute("thresholdCheck", "on");
		}
		String maxgraphid = request.getParameter("maxgraphid");
		if(maxgraphid != null)
		{
			request.setAttribute("maxgraphid", maxgraphid);
		}
		bean.setProperties(beanProperties);

		if(Operation.equals("edit")){
			request.setAttribute("name", bean.get("name"));
			request.setAttribute("displayName", bean.get("displayName"));
			request.setAttribute("oid", bean.get("oid"));
			request.setAttribute("protocol", request.getParameter("protocol"));
		}
		request.setAttribute("operation", Operation);
		request.setAttribute("STRINGOIDNODEALARMMSG", GraphInfoDBUtil.STRING_ALARM_MESSAGES[0]);
		request.setAttribute("STRINGOIDMULTIPLEALARMMSG", GraphInfoDBUtil.STRING_MULTIPLE_ALARM_MESSAGES[0]);
		return mapping.findForward(forwardstring);

	}//execute ends


	/**
	 * Walks the list until GRAPHID equals graphId and returns that entry's "THRESHOLDPROPS" (null
	 * if the entry has none). When nothing matches, it returns a new empty Properties and
	 * beanProps is left as it was.
	 */
	private Properties loadThreshold(DynaValidatorForm dyForm,Long graphId,Properties beanProps){
		Properties tempPrps= new Properties();
		Properties threshold = new Properties();
		ArrayList selectedMonitorsList=(ArrayList)dyForm.get("selectedMonitorList");
		int size =selectedMonitorsList.size();
		for(int i=0 ; i<size; i++){
			tempPrps=(Properties) selectedMonitorsList.get(i);
			Long tempGraphId = (Long)tempPrps.get("GRAPHID");
			if(tempGraphId.equals(graphId)){
				threshold= (Properties) tempPrps.get("THRESHOLDPROPS");
				beanProps.put(GraphConstants.OID,tempPrps.get(GraphConstants.OID));
				beanProps.put(GraphConstants.DISPLAYNAME,tempPrps.get(GraphConstants.DISPLAYNAME));
				beanProps.put(GraphConstants.GRAPHNAME,tempPrps.get(GraphConstants.GRAPHNAME));
				beanProps.put(GraphConstants.YAXISTEXT,tempPrps.get(GraphConstants.YAXISTEXT));
				beanProps.put(GraphConstants.TIMEINTERVAL,tempPrps.get(GraphConstants.TIMEINTERVAL));
				beanProps.put(GraphConstants.GRAPHTYPENAME,tempPrps.get(GraphConstants.GRAPHTYPENAME));
				// Falls back to "1" when the entry holds no string failure threshold.
				beanProps.put("FAILURETHRESHOLD",tempPrps.getProperty(GraphConstants.FAILURETHRESHOLD,"1"));
				break;
			}				
		}
		return threshold;
	}//loadThreshold ends
	
	/**
	 * Returns false only when the database update fails, after restoring the entry; it returns
	 * true when the update succeeds and also when no entry matches graphId.
	 */
	private boolean addThreshold(DynaValidatorForm dyForm,Long graphId,Properties beanProps,boolean delThreshold){
		Properties tempProps=null;
		Long tempGraphId=null;
		ArrayList listOfMonitors = (ArrayList)dyForm.get("selectedMonitorList");
		int size=listOfMonitors.size();
		for(int i=0; i<size; i++ ){
			tempProps= (Properties) listOfMonitors.get(i);
			tempGraphId = (Long)tempProps.get("GRAPHID");
			if(tempGraphId.equals(graphId)){
				// This shallow snapshot lets the catch block put back the interval, display name
				// and axis text that are overwritten before the database call.
				Properties savedProps=(Properties) tempProps.clone();
				Properties thrsProp= (Properties) beanProps.get("thresholdProp");
				String timeInterval=(String) beanProps.get(GraphConstants.TIMEINTERVAL);				
			    // The form gives minutes and the entry stores seconds, e.g. " 5" becomes "300";
			    // non-numeric text throws out of the method.
			    timeInterval=String.valueOf(Integer.parseInt(timeInterval.trim())*60);//min->sec
			    tempProps.put(GraphConstants.TIMEINTERVAL,timeInterval);
			   
			    String displayName=(String)beanProps.get(GraphConstants.DISPLAYNAME);				
				displayName=displayName.trim();
				tempProps.setProperty(GraphConstants.DISPLAYNAME, displayName);
			    
			    String yText=(String)beanProps.get(GraphConstants.YAXISTEXT);				
				yText=yText.trim();
				tempProps.setProperty(GraphConstants.YAXISTEXT, yText);
			    try{
			    	// The row is written with the new interval, display name and axis text while
			    	// the entry still holds its old threshold fields.
			    	GraphInfoDBUtil.getInstance().updateGraphDetailsRow(tempProps,tempGraphId);
			    }
			    catch(Exception exp){
			    	System.err.println("Issue while updating graphdetails table:"+displayName);
			    	exp.printStackTrace();			    	
			    	tempProps.clear();
			    	tempProps.putAll(savedProps);
			    	return false;
			    }
			    Properties previousProps=(Properties) tempProps.get("THRESHOLDPROPS");
				if(previousProps!=null && !previousProps.isEmpty()){//previously had threshold
					if(delThreshold){//user removed threshold
						tempProps.remove("THRESHOLDPROPS");
						tempProps.setProperty("THRESHOLDENABLED","Not Enabled");
						tempProps.put(GraphConstants.FAILURETHRESHOLD, "1");
					}
					else{
						// Reusing the earlier threshold's name keeps its identity when only its
						// values change.
						thrsProp.put("name",(String)previousProps.get("name"));
						tempProps.put("THRESHOLDPROPS", thrsProp);
						String failureThreshold=(String) beanProps.get("FAILURETHRESHOLD");
						failureThreshold=failureThreshold.trim();
						tempProps.put(GraphConstants.FAILURETHRESHOLD, failureThreshold);
					}
				}//end of prev threshold
				else if(!delThreshold){//prev threshold is not present...but want to add new threshold
					// A new threshold is named after the current time in milliseconds; only this
					// branch sets THRESHOLDNAME.
					String name=String.valueOf(System.currentTimeMillis());
					thrsProp.put("name",name);
					tempProps.put("THRESHOLDPROPS", thrsProp);
					tempProps.setProperty("THRESHOLDENABLED","Enabled");
					tempProps.setProperty("THRESHOLDNAME",name);
					String failureThreshold=(String) beanProps.get("FAILURETHRESHOLD");
					failureThreshold=failureThreshold.trim();
					tempProps.put(GraphConstants.FAILURETHRESHOLD, failureThreshold);
				}
				break;
			}		
		}
		// The entry was changed in place, so this stores the same list object back in the form.
		dyForm.set("selectedMonitorList", listOfMonitors);	
		return true;
	}

}//EditDeviceGraphAction ends
