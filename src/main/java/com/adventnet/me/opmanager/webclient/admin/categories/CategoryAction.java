/*
 * Manages device categories through a Struts action that dispatches on the "operation" request
 * parameter, with the device listing for a category as the default. Applying a selection compares
 * it with the category's current devices and hands the resulting add and remove lists to a
 * ChangeCategory thread. That thread is registered in the shared changeProcesses map under a
 * random request ID. The client receives the ID, then polls with operation=progress until it gets
 * 100. The thread removes its own entry when it finishes, so a missing entry reads as done.
 */
package com.adventnet.me.opmanager.webclient.admin.categories;

import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.nms.topodb.DBServer;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class CategoryAction extends Action{
	/**
	 * Maps request ID to running ChangeCategory. Entries are added under this map's lock in
	 * applyChanges and removed by the thread at the end of run.
	 */
	Map changeProcesses = Collections.synchronizedMap(new HashMap());
	TopoAPI tApi = null;
	Random rd = null;
	public CategoryAction(){
		// One TopoAPI handle is shared by every ChangeCategory thread for checking out, updating
		// and unlocking device objects.
		tApi = (TopoAPI)OpManagerServerUtil.getAPI("TopoAPI");
		rd = new Random();
	}
	

	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws Exception{
		DynaValidatorForm dynaForm = (DynaValidatorForm)form;
		String operation = request.getParameter("operation");
		System.out.println(" operation "+operation);
		// The default category list is put in the form before dispatch, so every forward and every
		// response path has it.
		Object catList = OpManagerDBUtil.getInstance().getDefaultCategoryList();
		dynaForm.set("defaultCategoryList", catList);
		if(operation != null){
			if(operation.equals("apply"))return applyChanges(mapping, dynaForm, request, response);
			if(operation.equals("progress"))return showProgress(request, response);
			if(operation.equals("goToMap"))return goToMap(mapping, dynaForm, request, response);
			if(operation.equals("addCategory"))return addCategory(mapping, dynaForm, request, response);
			if(operation.equals("showAdd"))return showAdd(mapping, dynaForm, request, response);
			if(operation.equals("importDevices")) return showImport(mapping, dynaForm, request, response);
			
			// Remove writes nothing and returns null, so no page is forwarded.
			if(operation.equals("remove")){
				CategoryHandler.getInstance().removeCategory(request.getParameter("category"));
				return null;
			}
			
		}
		String category = request.getParameter("category");
		request.setAttribute("category",category);
		// Get the devices in this category

		List deviceLists[] = OpManagerDBUtil.getInstance().getDevices(category);
		dynaForm.set("selectedDevices", deviceLists[0]);
		dynaForm.set("selectedDisplay", deviceLists[1]);
		dynaForm.set("availableDevices", deviceLists[2]);
		dynaForm.set("availableDisplay", deviceLists[3]);
		// The selection starts empty; the submitted selection later fills it and applyChanges
		// reads it.
		dynaForm.set("selectedArray", new String[0]);
		dynaForm.set("categoryName", category);
		System.out.println(dynaForm.get("selectedDevices"));
		System.out.println(dynaForm.get("selectedDisplay"));
		System.out.println(dynaForm.get("availableDevices"));
		System.out.println(dynaForm.get("availableDisplay"));
		return mapping.findForward("success");
	}
	private ActionForward goToMap(ActionMapping mapping, DynaValidatorForm dynaForm, HttpServletRequest request, HttpServletResponse response){
		String category = request.getParameter("category");
		System.out.println(" ********** category in goToMap "+category);
		request.setAttribute("viewId", CategoryHandler.getInstance().getMapName(category));
		return mapping.findForward("goToMap");
		
	}
	private ActionForward showImport(ActionMapping mapping, DynaValidatorForm dynaForm, HttpServletRequest request, HttpServletResponse response){
		ArrayList idList = new ArrayList();
		
		OpManagerDBUtil.getInstance().getAllDevices(idList);
		dynaForm.set("categoryName",request.getParameter("category"));
		List deviceLists[] = OpManagerDBUtil.getInstance().getDevices(request.getParameter("category"));
		dynaForm.set("selectedDevices", deviceLists[0]);
		dynaForm.set("selectedDisplay", deviceLists[1]);		
		dynaForm.set("availableDevices", deviceLists[2]);
		dynaForm.set("availableDisplay", deviceLists[3]);
		dynaForm.set("selectedArray", new String[0]);
		return mapping.findForward("importDevices");
	}
	private ActionForward showAdd(ActionMapping mapping, DynaValidatorForm dynaForm, HttpServletRequest request, HttpServletResponse response){
		System.out.println("  in showAdd ");
		ArrayList idList = new ArrayList();
		// getAllDevices returns the device IDs and fills idList with their display values. With
		// nothing selected yet, every device is listed as available.
		List allDevices = OpManagerDBUtil.getInstance().getAllDevices(idList);
		dynaForm.set("categoryName", "");
		dynaForm.set("selectedDevices", new ArrayList());
		dynaForm.set("selectedDisplay", new ArrayList());		
		dynaForm.set("availableDevices", allDevices);
		dynaForm.set("availableDisplay", idList);
		dynaForm.set("selectedArray", new String[0]);
		return mapping.findForward("showAdd");
	}
	private ActionForward applyChanges(ActionMapping mapping, DynaValidatorForm dynaForm, HttpServletRequest request, HttpServletResponse response){
		String category = (String)dynaForm.get("categoryName");
		// selectedDevices is the form's own list of current members. It is mutated below until
		// only devices to drop from the category remain.
		String selectedArray[] =(String[])dynaForm.get("selectedArray");
		List toBeAdded = new ArrayList();
		List toBeRemoved = (List)dynaForm.get("selectedDevices");
		System.out.println(" oldList " +toBeRemoved);
		for(int i = 0; i < selectedArray.length; i++){
			int j = 0;
			// Devices that were already in the category
			if((j = toBeRemoved.indexOf(selectedArray[i])) != -1){
				//This one stays
				toBeRemoved.remove(j);
			}
			else{ // Newly selected, so it goes to the list of devices to be added
				toBeAdded.add(selectedArray[i]);
			}
		}
		// IDs fall in 0 to 4999. When nothing changed, this ID is still sent back but never
		// registered, so polling it reports 100.
		String requestID = Integer.toString(rd.nextInt(5000));
		if(!toBeRemoved.isEmpty() || !toBeAdded.isEmpty()){
			System.out.println(" #### Going to create ChangeCategory ");
			ChangeCategory cc;
			// The check for a free ID and the put happen under one lock, so two concurrent applies
			// cannot claim the same ID.
			synchronized(changeProcesses){
				while(changeProcesses.containsKey(requestID)){
					requestID = Integer.toString(rd.nextInt(5000));
				}
				cc = new ChangeCategory(category,  toBeRemoved, toBeAdded, requestID);
				changeProcesses.put(requestID, cc);
			}
			// The thread runs on its own, and the response below returns the ID without waiting
			// for it.
			cc.start();
		}
		else{// No change in category
			System.out.println(" &&&&&not created ");
		}
		try{
			//	 send the requestID
			response.setContentType("text/html");
			PrintWriter writer = response.getWriter();
			writer.println(requestID);
			writer.flush();

 		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
	private ActionForward showProgress(HttpServletRequest request, HttpServletResponse response){
		String requestID = request.getParameter("requestID");
		System.out.println(" showProgress requestID "+requestID);
		ChangeCategory cc = null;
		// A null ID or an unregistered one, whether finished or never created, is reported as 100
		// percent.
		if(requestID != null && (cc = (ChangeCategory)changeProcesses.get(requestID)) != null){
			System.out.println(" showProgress cc not null ");
			return sendProgress(cc.getProgress(), response);
		}
		return sendProgress(100, response);
	}
	// int progress is in %
	private ActionForward sendProgress(int progress, HttpServletResponse response){
		System.out.println(" sendProgress "+progress);
		try{
 		 //	 send the progress
		 response.setContentType("text/html");
		 PrintWriter writer = response.getWriter();
		 writer.println(progress);
		 writer.flush();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;
	}
	private ActionForward addCategory(ActionMapping mapping, DynaValidatorForm dynaForm, HttpServletRequest request, HttpServletResponse response){
		String category = request.getParameter("category");
		String parent 	 = request.getParameter("parentcategoryname");
		// A null or blank name is rejected before any lookup. A valid name is trimmed, so
		// duplicates are checked on the trimmed value.
		if(category == null || category.trim().equals("")){
			String errormsg = "Category name cannot be empty";
			return sendResponse(response,NmsUtil.GetString(errormsg));
		}
		category = category.trim();
		CategoryHandler catHandler = CategoryHandler.getInstance();
		if(catHandler.isCategoryPresent(category)){
			String errormsg = "A category with the same name already exists";
			return sendResponse(response,NmsUtil.GetString(errormsg));
		} 		
		boolean isDefaultCat = false;
		
		// can't have category names which are the same as the default   "Servers",	"Desktops","DomainControllers","Firewalls","Printers", "Routers","Switches"
		String defaultCategoryNameList[] = {"Servers",	"Desktops","DomainControllers","Firewalls","Printers", "Routers","Switches"};
		for(int i = 0; i <defaultCategoryNameList.length; i++){
			if(defaultCategoryNameList[i].equalsIgnoreCase(category)){
				isDefaultCat = true;
				break;
			}
		}
		if(isDefaultCat){
			String errormsg = "Parent category with the same name already exists";
			// This message is sent as written, not passed through NmsUtil.GetString like the other
			// two.
			return sendResponse(response,errormsg);
		}
		catHandler.addCategory(category,parent);
		// The literal "true" is the success signal; any other body is an error message.
		return sendResponse(response,"true");
	}
	
	private ActionForward sendResponse(HttpServletResponse response, String responseText){
		try{
 		 //	 send the response
		 response.setContentType("text/html;charset=UTF-8");
		 PrintWriter writer = response.getWriter();
		 writer.println(responseText);
		 writer.flush();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return null;			
	}
	
	/**
	 * Each apply runs one ChangeCategory thread. It reads the outer tApi and changeProcesses, so
	 * it depends on the action instance that created it.
	 */
	class ChangeCategory extends Thread{
		String category = null;
		List toBeRemoved = null;
		List toBeAdded = null;
		String requestID = null;
		int totalRequests;
		int completed;
		public ChangeCategory(String category,List toBeRemoved, List toBeAdded, String requestID){
			this.category = category;
			this.toBeRemoved= toBeRemoved;
			this.toBeAdded = toBeAdded;
			this.requestID = requestID;
			// The total is fixed at construction and is at least 1, because the thread is only
			// created when one of the lists is non-empty.
			totalRequests = toBeRemoved.size() + toBeAdded.size();
		}
		public void run(){
			dump();
			changeTheCategory(category,toBeAdded);
			// Added devices are moved first. Devices dropped from the category are then reassigned
			// to "Desktop".
			changeTheCategory("Desktop",toBeRemoved);
			changeProcesses.remove(requestID);
		}
		private void changeTheCategory(String category,List list){
		Iterator iterator = null;
		// The name is URL-decoded before comparing with the object's stored category.
		category = URLDecoder.decode(category);
		OpManagerObject opObj = null;
		iterator = list.iterator();
		while(iterator.hasNext()){
			opObj = null;
			try{
				// checkOut locks the object, waiting up to the topology database's lock timeout.
				opObj = (OpManagerObject)tApi.checkOut((String)iterator.next(),DBServer.topodb.getLockTimeout());
				if(opObj != null){
					// An object already in the target category is only unlocked, so it is not
					// rewritten.
					if(!opObj.getCategory().equals(category)){
					// The router flag is set only for a name equal to "router" ignoring case;
					// "Routers" yields false.
					if (category.equalsIgnoreCase("router")){
								opObj.setIsRouter(true);
							}     else{
									opObj.setIsRouter(false);
								}
					opObj.setCategory(category);
					tApi.updateObject(opObj,false,true);
					}else{
						tApi.unlock(opObj);
					}
				
				}
			}
			catch(Exception ex){
				ex.printStackTrace();
				// After a failure, an object that was checked out is unlocked so it is not left
				// locked.
				if(opObj != null){
					try{
						tApi.unlock(opObj);
					}
					catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			// Every item counts, whether changed, skipped, missing or failed, so progress still
			// reaches 100 when some updates throw.
			completed++;
		}
		}
		void dump(){
			System.out.println(" category "+category);
			System.out.println(" toBeRemoved "+toBeRemoved);
			System.out.println(" toBeAdded " + toBeAdded);
		}
		public int getProgress(){
			System.out.println(" completed ************ " + completed);
			System.out.println(" totalRequests ************ " + totalRequests);
			// Integer division rounds down: 1 of 3 done gives 33.
			return (completed*100/totalRequests);
		}
	}// End inner class ChangeCategory
}
