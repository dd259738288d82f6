/*
 * Drives a web form for maintenance tasks, which take a set of devices out of management for a
 * time window and put them back afterwards. execute routes each request on button parameters and
 * on the "operation" parameter, then forwards to "newTask" (the form) or "taskList". Saving builds
 * a MaintenanceTask row and two schedules: an "unmanage" schedule built from the window's start
 * fields and a "manage" schedule built from its end fields. Each schedule gets one
 * CalendarSchedule row whose CS_REPEAT_FREQUENCY holds recurrence/selectMethod[/selection], and
 * the rows are persisted and passed to Scheduler. Editing reverses this: parse splits the stored
 * frequency strings and refills the bean's hour and minute fields. The weekDays and monthlyOption
 * vectors map localized names to 1-based numbers and back, for both saving and loading.
 */
package com.adventnet.me.opmanager.webclient.admin.maintenance;

import com.adventnet.management.log.LogMgr;
import com.adventnet.management.log.LogUser;
import com.adventnet.me.opmanager.server.scheduler.ScheduleUtil;
import com.adventnet.me.opmanager.server.scheduler.Scheduler;
import com.adventnet.me.opmanager.server.scheduler.TimeMap;
import com.adventnet.me.opmanager.server.scheduler.persistence.DataObject;
import com.adventnet.me.opmanager.server.scheduler.persistence.PersistenceUtil;
import com.adventnet.me.opmanager.server.scheduler.persistence.Row;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * A Struts Action instance serves many requests, so the only per-request state is the bean and the
 * request. The fields are built in the constructor and afterwards only read by the name/index
 * lookups at the end of the class.
 */
public class MaintenanceAction extends Action {
	 private static LogUser out = LogMgr.MISCUSER;
	 String dbType=PureServerUtils.getDatabaseName();
	 private static LogUser err = LogMgr.MISCERR;
	 /**
	  * Localized weekday names from Sunday to Saturday. Their position plus one is the stored day
	  * number, so Sunday is 1 and Saturday is 7.
	  */
	 Vector weekDays=null;
	 /**
	  * Localized names for first, second, third, fourth and last. Their position plus one is the
	  * stored CS_WEEK_OF_MONTH, so "last" is 5.
	  */
	 Vector monthlyOption=null;

	 /**
	  * The names are loaded once, when the action is constructed. Form values are compared with
	  * them by exact text, so a submitted name that is not in a list maps to 0 in getDayOfWeek and
	  * getMonthlyOption.
	  */
	 public MaintenanceAction()
	 {
	 weekDays = new Vector();
	 monthlyOption = new Vector();
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.sunday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.monday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.tuesday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.wednesday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.thursday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.friday"));
	 weekDays.addElement(NmsUtil.GetString("webclient.admin.scheduledt.saturday"));
	 monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.first"));
	 monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.second"));
	 monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.third"));
	 monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.fourth"));
	 monthlyOption.addElement(NmsUtil.GetString("webclient.admin.scheduledt.last"));

	 }

	    /**
	     * The checks run in a fixed order: firstTime, then the four list buttons, then operation.
	     * Each branch returns, so only one of them acts on a request. operation must be present
	     * unless one of the earlier branches returns, because operation.equals is called on it
	     * directly.
	     */
	    public ActionForward execute(ActionMapping mapping,
									ActionForm  aForm,
									HttpServletRequest request,
									HttpServletResponse response)
		throws Exception {

		// The instance ID travels back to the form as a request attribute, so later button presses
		// and the final save still refer to the same task.
		String instanceID = request.getParameter("MS_INSTANCEID");
		String operation = request.getParameter("operation");

		// When Struts supplies no form, a new empty bean is used. The firstTime branch initializes
		// it.
		MaintenanceBean bean=(MaintenanceBean)aForm;
		if(bean == null) {
			bean = new MaintenanceBean();
		}

		request.setAttribute( "operation", operation );

		// First display of a new task. The form starts with once-only recurrence and selection by
		// category, and populateList fills the bean's choice lists before the form is shown.
		if( request.getParameter("firstTime") != null ){
			 
			 bean.initialize(mapping);
		request.setAttribute("currentRecurrence","onceonly");
		request.setAttribute("selectMethod","Category");
		bean.populateList();
		setBusinessViewsCount(bean,request);
		return mapping.findForward("newTask");
		}

		// The four button branches act the same way. shiftList moves the picked entries between
		// the bean's lists, and the form is shown again with the same task ID.
		if( request.getParameter("addURLButton") != null){
		shiftList(bean,request);
		if(instanceID!=null)
		request.setAttribute("MS_INSTANCEID",instanceID);
		return mapping.findForward("newTask");
		}

		if( request.getParameter("removeURLButton") != null){
		shiftList(bean,request);
		if(instanceID!=null)
		request.setAttribute("MS_INSTANCEID",instanceID);
		return mapping.findForward("newTask");
		}

		if( request.getParameter("addButton") != null){
		shiftList(bean,request);
		if(instanceID!=null)
		request.setAttribute("MS_INSTANCEID",instanceID);
		return mapping.findForward("newTask");
		}

		if( request.getParameter("removeButton") != null){
		shiftList(bean,request);
		if(instanceID!=null)
		request.setAttribute("MS_INSTANCEID",instanceID);
		return mapping.findForward("newTask");
		}

		if( operation.equals("Add")){
		    
		    String name = (String) bean.get("scheduleName");
		    
		    // The duplicate check runs here so the form can show the message. saveData prints its
		    // own failures and passes them on.
		    Properties manRow = PersistenceUtil.getSpecificMaintenanceTask("select * from MaintenanceTask where MS_NAME='"+escapeQuotes(name)+"'");
		    
		    if(manRow != null){
		        request.setAttribute("failuremsg", "Task Name already exists, please enter a different name");
				return mapping.findForward("newTask");		        
		    }
		    
			// saveData turns every failure into a RuntimeException, so the forward to taskList
			// below runs only after both schedules have been handed to the scheduler.
			saveData(bean,request,operation);
		    
		return mapping.findForward("taskList");
		}
		// One try covers both the save and the load for Edit. A RuntimeException from saveData, or
		// a missing or non-numeric MS_INSTANCEID, ends up in the catch below, which sets
		// failuremsg and throws a generic Exception.
		if(operation.equals("Edit"))
			    	try{
			    		// The editSave parameter marks a submit of the edit form. Without it the
			    		// stored task is loaded into the bean for display.
			    		if(request.getParameter("editSave")!=null){
							saveData(bean,request,operation);
							return mapping.findForward("taskList");
			    		}
			    	    // The count of managed objects that ElementsOnMaintenance links to this
			    	    // task goes to the form as "isOnMaintenance". instanceID is parsed to a
			    	    // long first, so a value that is not numeric throws before any query runs.
			    	    int dataCount = PersistenceUtil.getStatusOfTheScheduler("select count(*) from ManagedObject where MOID IN (select ELEMENTID from ElementsOnMaintenance where TASKID = "+Long.parseLong(instanceID)+")");
			    	    	request.setAttribute("isOnMaintenance", dataCount);
			    	    	
					fetchAndPopulateData(bean,request,Long.parseLong(instanceID));
						
				// The recurrence comes from the bean, which fetchAndPopulateData has just filled,
				// and is lowercased to match the "onceonly" style set on first display. For
				// example, "Monthly" becomes "monthly".
				request.setAttribute("currentRecurrence",(((String)bean.get("recurrence"))).toLowerCase());
				request.setAttribute("editMode",request.getParameter("editMode"));
		request.setAttribute("selectMethod",(String)bean.get("selectDevicesMethod"))	;
		
		request.setAttribute( "MS_INSTANCEID", instanceID );
			setBusinessViewsCount(bean,request);	
		    	bean.populateTimeComponents();
		    	return mapping.findForward("newTask");
		    	}
		    	catch(Exception e){
		    	request.setAttribute("failuremsg","Failed to load the MaintenanceTask");
		    	throw new Exception("Failed to load the MaintenanceTask");
		    	}
			    	
		// Answers a background name check. The body is the localized "task exists" text when a
		// task with that name exists, and nothing otherwise. Returning null tells Struts that the
		// response is already written, so no page is forwarded.
		if(operation.equals("checkTaskExistence")){
		    
		    response.setContentType("text/xml;charset=utf-8");
		    String taskName = request.getParameter("taskNameToCheck");
		    
		    if(taskName!=null){
		          
		       Properties manRow = PersistenceUtil.getSpecificMaintenanceTask("select * from MaintenanceTask where MS_NAME='"+escapeQuotes(request.getParameter("taskNameToCheck"))+"'");
		       if(manRow!=null){
		         
		            PrintWriter writer = response.getWriter();
					try {           
						  if(manRow!=null){
						              	writer.write(NmsUtil.GetString("webclient.admin.addtask.taskExists"));
						                writer.flush();
						              
						    }else{
		    	 
			    	        writer.write("");
				                writer.flush();
				              
		    			}
					}
					catch (Exception x) {
						System.err.println("The exception caught and the exception : "+x);
					}
		    	
		         }
		    
		      }
		      return null;
		}
		
		 // Any other operation value shows the form again with the bean's current recurrence and
		 // selection method. The bean must then hold a recurrence, since toLowerCase is called on
		 // it.
		 String recurrence = (String)bean.get("recurrence");
		request.setAttribute("currentRecurrence", recurrence);
		   request.setAttribute("currentRecurrence",recurrence.toLowerCase());
		   request.setAttribute("selectMethod", (String)bean.get("selectDevicesMethod"));
		   return mapping.findForward("newTask");
		
	    }
	    
	    
	  /**
	   * Delegates the list move to the bean, then restores the request attributes and time fields
	   * that the form needs to be shown again.
	   */
	  private void shiftList(MaintenanceBean bean,HttpServletRequest request){
		bean.shiftList(request);
		
		request.setAttribute("currentRecurrence",(((String)bean.get("recurrence"))).toLowerCase());
		
		request.setAttribute("selectMethod",(String)bean.get("selectDevicesMethod"));
		setBusinessViewsCount(bean,request);
		bean.populateTimeComponents();
	}

	/**
	 * Persists the task, its two schedules, their calendar rows and device rows, then hands both
	 * schedules to the scheduler. Any exception is printed and rethrown, so callers do not
	 * forward to the task list.
	 */
	private void saveData(MaintenanceBean bean,HttpServletRequest request,String operation){
	
	try{
	    String name = (String) bean.get("scheduleName") ;
		String status = (String) bean.get("status");
		// MS_INSTANCEID is read again here, from the request rather than from the bean, and is
		// only used for Edit.
		String taskInstanceID = request.getParameter("MS_INSTANCEID");
		
		Row mrow = new Row("MaintenanceTask");
		Long mid;
		// On Edit the existing ID is kept. handleUpdates deletes the old schedules, device rows
		// and time-map entries before new ones are built, so an edit replaces the task's schedules
		// and devices instead of adding to them.
		if(operation.equals("Edit")){
		String sql = "select * from MaintenanceTask where MS_INSTANCEID="+Long.parseLong(taskInstanceID);
		mid = new Long(taskInstanceID);	
		Properties manRow = PersistenceUtil.getSpecificMaintenanceTask(sql);
		handleUpdates(request,manRow);
		
		}else{
			
			    // The name check is repeated for Add. When the name is taken it throws, and the
			    // catch below turns this into a RuntimeException.
			    Properties manRow = PersistenceUtil.getSpecificMaintenanceTask("select * from MaintenanceTask where MS_NAME='"+escapeQuotes(name)+"'");
		    
			    if(manRow != null){
		   		
		        	request.setAttribute("failuremsg", "Task Name already exists, please enter a different name");
		    	   		throw new Exception("Task Name already exists, please enter a different name");
		    		}		    
				
				mrow = new Row("MaintenanceTask");
				
				// A new task ID comes from the same ScheduleUtil generator used for schedule IDs.
				// It also ends up in both schedule names, for example "manage-<id>".
				mid = ScheduleUtil.getScheduleID();	
				mrow.set("MS_INSTANCEID", mid);
		}
		
		DataObject data = new DataObject();
		
		mrow.set("MS_NAME",(String) bean.get("scheduleName"));
		mrow.set("MS_STATUS", status);
		mrow.set("MS_DESCRIPTION", (String) bean.get("scheduleDesc"));
		// Only Add inserts the task row through data. Edit writes it with updateRow after the
		// schedules are stored, once the new schedule IDs have been set on it.
		if(operation.equals("Add"))
		data.addRow(mrow);
		
		DataObject manageData = new DataObject();
		// The manage schedule is built from the window's end fields. The unmanage schedule, two
		// lines down, is built from the start fields. Each returns its new S_SCHEDULEID, and both
		// IDs are stored on the task row.
		Long mScheduleID = createSchedules("manage",bean,manageData,request,String.valueOf(mid));
		mrow.set("MS_INSTANCEID", mid);
		mrow.set("MS_MANAGE_SCHEDULEID", mScheduleID);
		
		DataObject unmanageData = new DataObject();
		Long umScheduleID = createSchedules("unmanage",bean,unmanageData,request,String.valueOf(mid));
		mrow.set("MS_UNMANAGE_SCHEDULEID", umScheduleID);
		
		data.add(manageData);
		data.add(unmanageData);
		
		// Device rows are keyed by the task ID, the same key that handleUpdates later removes by.
		parseDevices(bean,mid,data);
		PersistenceUtil.addSchedule(data);
		
		if(operation.equals("Edit")){
			PersistenceUtil.updateRow(mrow);
		}
		
		// Any status other than "disabled" (compared without case) gives 3, and "disabled" gives
		// 4. The same value goes into both status columns of both TaskInput rows.
		int status_int = 3;
		
		if ( "disabled".equalsIgnoreCase(status) ){
			
			status_int = 4;
		}
		
		// Each schedule gets its own TaskInput row with a new ID that points at that schedule.
		// Both are handed to the scheduler only after addSchedule has stored the rows.
		Row inputRow1 = new Row("TaskInput");
		inputRow1.set("TI_INSTANCEID", ScheduleUtil.getScheduleID());
		inputRow1.set("TI_SCHEDULEID", mScheduleID);
		inputRow1.set("TI_ADMIN_STATUS", new Integer(status_int));
		inputRow1.set("TI_OPERATIONAL_STATUS", new Integer(status_int));

		Row inputRow2 = new Row("TaskInput");
		inputRow2.set("TI_INSTANCEID", ScheduleUtil.getScheduleID());
		inputRow2.set("TI_SCHEDULEID", umScheduleID);
		inputRow2.set("TI_ADMIN_STATUS", new Integer(status_int));
		inputRow2.set("TI_OPERATIONAL_STATUS", new Integer(status_int));

		Scheduler.scheduleWorkFlow(manageData,inputRow1);
		Scheduler.scheduleWorkFlow(unmanageData,inputRow2);
	}
	catch(Exception e){
	e.printStackTrace();
	throw new RuntimeException(e);
	}
	}
	
	/**
	 * Sets "schedulesList" to every schedule, and "businessviewsCount" to the number of business
	 * view names as text. For example, three names give "3", and a null or empty array gives "".
	 */
	private void setBusinessViewsCount(MaintenanceBean bean,HttpServletRequest request) {

		request.setAttribute("schedulesList",ScheduleUtil.getAllSchedules());
		String[] businessviews_list = (String[])bean.get("bvnames");
		if(businessviews_list != null && businessviews_list.length > 0) {
			String businessviewsCount = businessviews_list.length+"";
			request.setAttribute("businessviewsCount",businessviewsCount);
		}
		else{
			request.setAttribute("businessviewsCount","");
		}
	}
	
	
	/**
	 * Adds one Schedule row named prefix-mID1 and one CalendarSchedule row to data, and returns
	 * the new schedule ID. prefix must be "unmanage" (start fields) or "manage" (end fields).
	 * Recurrence and admin status are read from request parameters, not from the bean. When the
	 * recurrence matches no branch, only the Schedule row is added.
	 */
	private Long createSchedules(String prefix,MaintenanceBean bean,DataObject data,HttpServletRequest request,String mID1) throws Exception{
		
		 String status = request.getParameter("status");
		 
		  Long mScheduleID = ScheduleUtil.getScheduleID();
		  
		  Row scheduleRow = new Row("Schedule");
		  scheduleRow.set("S_SCHEDULEID",mScheduleID);
		  scheduleRow.set("S_SCHEDULENAME",prefix+"-"+mID1);
		  scheduleRow.set("S_DESCRIPTION",(String) bean.get("scheduleDesc"));
		  scheduleRow.set("S_ADMINSTATUS", status);
		  data.addRow(scheduleRow);
		  
		  HashMap hashMap =new HashMap(10);
		  String recurrence = request.getParameter("recurrence");
		  String selectMethod = (String)bean.get("selectDevicesMethod"); 
		  
		 // Once-only dates must look like yyyy-MM-dd: the first ten characters are the date,
		 // followed by a space and HH:mm. A time of "08:30" gives TIME_OF_DAY 510 and a month part
		 // of "03" gives 2. The month is stored zero-based and getDate adds the 1 back.
		 if("OnceOnly".equalsIgnoreCase(recurrence)){
		    	String sDate = (String) bean.get("once_startat");
		    	sDate+= " "+(String) bean.get("onceonly_from_hrs_sel")+":"+(String) bean.get("onceonly_from_mins_sel");
		    	String eDate = (String) bean.get("once_endat");
		    	eDate += " "+(String) bean.get("onceonly_to_hrs_sel")+":"+(String) bean.get("onceonly_to_mins_sel");
		    	
		    	if(prefix.equals("unmanage")){
					String toDate = sDate.substring(0,10);
					hashMap.put("TIME_OF_DAY",getNoOfMins(sDate.substring(11)));
				    hashMap.put("DATE_OF_MONTH",getDateOfMonth(toDate));
			  	    hashMap.put("MONTH_OF_YEAR",getMonthOfYear(toDate));				   				
				    hashMap.put("YEAR_OF_DECADE",getYear(toDate));				   				
				
				}else if(prefix.equals("manage")){
					String toRecurEndTime = eDate.substring(0,10);
					hashMap.put("TIME_OF_DAY",getNoOfMins(eDate.substring(11)));
					hashMap.put("DATE_OF_MONTH",getDateOfMonth(toRecurEndTime));
					hashMap.put("MONTH_OF_YEAR",getMonthOfYear(toRecurEndTime));
					hashMap.put("YEAR_OF_DECADE",getYear(toRecurEndTime));						   				
				
				}
				createOnceOnlyCalendarRow(scheduleRow, hashMap, data, selectMethod, bean);

		}else if("Daily".equalsIgnoreCase(recurrence)){
		    	request.getParameter("txt_effectivedate");
		    	// A daily schedule takes its date fields from the effective-from date, which is
		    	// the same for both schedules. Only the time differs: daily_from for unmanage and
		    	// daily_to for manage.
		    	String date = (String) bean.get("daily_effectfrom");
		    	
		    	hashMap.put("DATE_OF_MONTH",getDateOfMonth(date));
			  	hashMap.put("MONTH_OF_YEAR",getMonthOfYear(date));				   				
				hashMap.put("YEAR_OF_DECADE",getYear(date));				   				
				
				if(prefix.equals("unmanage")){
					String toRecurTime = (String) bean.get("daily_from_hrs_sel")+":"+(String) bean.get("daily_from_mins_sel");
					hashMap.put("TIME_OF_DAY",getNoOfMins(toRecurTime));
				}else if(prefix.equals("manage")){

					String toRecurEndTime = (String) bean.get("daily_to_hrs_sel")+":"+(String) bean.get("daily_to_mins_sel");
					hashMap.put("TIME_OF_DAY",getNoOfMins(toRecurEndTime));
				}

				createDailyCalendarRow(scheduleRow, hashMap, data, selectMethod, bean);
		    
		}else if("Weekly".equalsIgnoreCase(recurrence)){
	
			// Weekly schedules carry one-element lists. The day name becomes 1 to 7 through
			// weekDays, so "Monday" becomes 2, and the time becomes minutes since midnight.
			List days_list = new ArrayList(1);
			List times_list = new ArrayList(1);
			String recurtime = "";
			String endrecurtime="";
			
			 if(prefix.equals("unmanage")){
		 	    	String day = (String) bean.get("weekly_startday");			
					recurtime = (String) bean.get("weekly_from_hrs_sel")+":"+(String) bean.get("weekly_from_mins_sel");					    	
					days_list.add(new Integer(getDayOfWeek(day)) );
					times_list.add(getNoOfMins(recurtime)); 
					hashMap.put("TIME_OF_DAY",times_list);
					hashMap.put("DAYS_OF_WEEK",days_list);
					createWeeklySchedule(prefix+"-"+mID1, status, hashMap, data, scheduleRow,bean,selectMethod);
					
			}else if(prefix.equals("manage")){
		
				String enday = (String) bean.get("weekly_endday");
				endrecurtime = (String) bean.get("weekly_to_hrs_sel")+":"+(String) bean.get("weekly_to_mins_sel");				
					
				days_list.add(new Integer(getDayOfWeek(enday)));
				times_list.add(getNoOfMins(endrecurtime)); 
				hashMap.put("TIME_OF_DAY",times_list);		
				hashMap.put("DAYS_OF_WEEK",days_list);
				createWeeklySchedule(prefix+"-"+mID1, status, hashMap, data, scheduleRow,bean,selectMethod);
				
			 }
	}
	else if("Monthly".equalsIgnoreCase(recurrence)){
			
		// monthlySelect picks date-of-month ("monthlyDate") or weekday-of-week ("monthlyDay"). It
		// must be present, since equalsIgnoreCase is called on it.
		String monthly=request.getParameter("monthlySelect");
		List dates = new ArrayList(1);
		List times_list = new ArrayList(1);
		List week_list=new ArrayList(1);
		List dayx_list=new ArrayList(1);
		int monthlyOption_sel;
		
		String recurtime = "";
		String endrecurtime = "";
		if(prefix.equals("unmanage")){
		if(monthly.equalsIgnoreCase("monthlyDate")){
						
			recurtime = (String) bean.get("monthly_from_hrs_sel")+":"+(String) bean.get("monthly_from_mins_sel");				
			String day=(String) bean.get("monthly_startday_sel");
			// "Last day" is stored as day 32, and parse turns 32 back into "Last day" when
			// loading. Any other value must be a plain number for parseInt.
			if(day.equals("Last day"))
			day="32";
			times_list.add(getNoOfMins(recurtime));
			dates.add(Integer.valueOf(Integer.parseInt(day)));
			hashMap.put("TIME_OF_DAY",times_list);
			hashMap.put("DATE_OF_MONTH",dates);
			createMonthlyDateSchedule(prefix+"-"+mID1, status, hashMap, data, scheduleRow,bean,selectMethod);
		}
			
		else if(monthly.equalsIgnoreCase("monthlyDay")){			
					
					times_list.add(getNoOfMins((String) bean.get("monthlyDay_from_hrs_sel")+":"+(String) bean.get("monthlyDay_from_mins_sel")));					
					
					// The week option text maps to 1 to 5 through monthlyOption, so "last" becomes
					// 5. The unmanage row's frequency string always starts with the literal
					// "MonthlyDay".
					monthlyOption_sel=getMonthlyOption((String) bean.get("monthlyOption_sel")); 
								
					week_list.add(Integer.valueOf(monthlyOption_sel));
										
					dayx_list.add(Integer.valueOf(getDayOfWeek((String) bean.get("monthlyDay_weekday_sel"))));					
					
					hashMap.put("TIME_OF_DAY",times_list);
					hashMap.put("WEEK_OF_MONTH",week_list);
					hashMap.put("DAY_OF_WEEK",dayx_list);
					
			createMonthlyDaySchedule("MonthlyDay", status, hashMap, data, scheduleRow,bean,selectMethod);
		}
	}else if(prefix.equals("manage")){
			if(monthly.equalsIgnoreCase("monthlyDate")){
				endrecurtime = (String) bean.get("monthly_to_hrs_sel")+":"+(String) bean.get("monthly_to_mins_sel");
				String day=(String) bean.get("monthly_endday_sel");
				
				if(day.equals("Last day"))
					day="32";
			  				
				times_list.add(getNoOfMins(endrecurtime));
				dates.add(Integer.valueOf(Integer.parseInt(day)));
				hashMap.put("TIME_OF_DAY",times_list);		
				hashMap.put("DATE_OF_MONTH",dates);	
				createMonthlyDateSchedule(prefix+"-"+mID1, status, hashMap, data, scheduleRow,bean,selectMethod);
			}
							
			else if(monthly.equalsIgnoreCase("monthlyDay")){
					
					// Start and end are both compared so that the manage row can be marked as
					// ending on the following day. For example, 22:00 to 02:00 gives 22 > 2, so
					// the prefix becomes "MonthlyDayNextDay". Equal start and end times count as
					// the next day too. Only the end time is stored in the row.
					int start_hrs=Integer.parseInt((String) bean.get("monthlyDay_from_hrs_sel"));						
					int start_min=Integer.parseInt((String) bean.get("monthlyDay_from_mins_sel"));
					int end_hrs=Integer.parseInt((String) bean.get("monthlyDay_to_hrs_sel"));
					int end_min=Integer.parseInt((String) bean.get("monthlyDay_to_mins_sel"));
						
					String prefixDayFrame="MonthlyDay";
						
					// an end time not after the start time means the window ends on the following day
					if ((start_hrs == end_hrs && start_min == end_min) || (start_hrs > end_hrs ) || (start_hrs == end_hrs && start_min > end_min))
							prefixDayFrame = "MonthlyDayNextDay";
					 
				  	endrecurtime = (String) bean.get("monthlyDay_to_hrs_sel")+":"+(String) bean.get("monthlyDay_to_mins_sel");
				  					  	
				  	monthlyOption_sel=getMonthlyOption((String) bean.get("monthlyOption_sel")); 
				  	
				  	week_list.add(Integer.valueOf(monthlyOption_sel));				  	
				  	
				  	dayx_list.add(Integer.valueOf(getDayOfWeek((String) bean.get("monthlyDay_weekday_sel"))));				  			
					
					times_list.add(getNoOfMins(endrecurtime)); 					                                           					
					hashMap.put("TIME_OF_DAY",times_list);					
					hashMap.put("WEEK_OF_MONTH",week_list);
					hashMap.put("DAY_OF_WEEK",dayx_list);					
					createMonthlyDaySchedule(prefixDayFrame, status, hashMap, data, scheduleRow,bean,selectMethod);
				
				}
		}	    	
    }		  

		  return mScheduleID;
	}
	
	/**
	 * Writes one CalendarSchedule row for a weekday-of-month rule, using the first element of each
	 * list: minutes, week 1 to 5 and day 1 to 7. The frequency string is prefix/selectMethod,
	 * followed by the selected category or business view when that method is used. The schedule
	 * row is returned unchanged.
	 */
	public Row createMonthlyDaySchedule(String prefix,String status,HashMap hashMap,DataObject data,Row scheduleRow,MaintenanceBean bean,String selectMethod)throws Exception{
			
			List times = (List) hashMap.get("TIME_OF_DAY");
			List week = (List) hashMap.get("WEEK_OF_MONTH");
			List dayx = (List) hashMap.get("DAY_OF_WEEK");
			
			Row monthlyRow = scheduleRow;
			Row calendarRow = new Row("CalendarSchedule");
			calendarRow.set("CS_SCHEDULEID",monthlyRow.get("S_SCHEDULEID"));
			
			if(selectMethod.equals("Category")){
							
				calendarRow.set("CS_REPEAT_FREQUENCY",prefix+"/"+selectMethod+"/"+(String)bean.get("selectedCateg"));				
			}
			else if(selectMethod.equals("BV")){
				calendarRow.set("CS_REPEAT_FREQUENCY",prefix+"/"+selectMethod+"/"+(String)bean.get("selectedBV"));
			}
			else{
			
			calendarRow.set("CS_REPEAT_FREQUENCY",prefix+"/"+selectMethod);        
				}
			
			setTimeOfDay((Long)times.get(0), calendarRow);
			calendarRow.set("CS_WEEK_OF_MONTH",(Integer)week.get(0));
			calendarRow.set("CS_DAY_OF_WEEK",(Integer)dayx.get(0));
			data.addRow(calendarRow);
			
			return monthlyRow;
	    }
	
	/**
	 * The frequency head depends on the schedule-name prefix: a name starting with "unmanage"
	 * gives "MonthlyDateUnmanage", and one starting with "manage" gives "MonthlyDateManage". A
	 * name starting with neither sets no frequency. parse only checks that the head starts with
	 * "MonthlyDate".
	 */
	public Row createMonthlyDateSchedule(String prefix,String status,HashMap hashMap,DataObject data,Row scheduleRow,MaintenanceBean bean,String selectMethod)throws Exception{
			
			List times = (List) hashMap.get("TIME_OF_DAY");
			List dates = (List) hashMap.get("DATE_OF_MONTH");
			
			Row monthlyRow = scheduleRow;
			Row calendarRow = new Row("CalendarSchedule");
			calendarRow.set("CS_SCHEDULEID",monthlyRow.get("S_SCHEDULEID"));
			if(selectMethod.equals("Category")){
				if(prefix.startsWith("unmanage"))
					calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateUnmanage"+"/"+selectMethod+"/"+(String)bean.get("selectedCateg"));
				else if(prefix.startsWith("manage"))
					calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateManage"+"/"+selectMethod+"/"+(String)bean.get("selectedCateg"));
			}
			else if(selectMethod.equals("BV")){
				if(prefix.startsWith("unmanage"))
					calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateUnmanage"+"/"+selectMethod+"/"+(String)bean.get("selectedBV"));
				else if(prefix.startsWith("manage"))
					calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateManage"+"/"+selectMethod+"/"+(String)bean.get("selectedBV"));
			}
			else{
				if(prefix.startsWith("unmanage"))
				calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateUnmanage"+"/"+selectMethod);        
				else if(prefix.startsWith("manage"))
				calendarRow.set("CS_REPEAT_FREQUENCY","MonthlyDateManage"+"/"+selectMethod);
			}
			setTimeOfDay((Long)times.get(0), calendarRow);
			calendarRow.set("CS_DATE_OF_MONTH",(Integer)dates.get(0));
			data.addRow(calendarRow);
			
			return monthlyRow;
	    }

	
	/**
	 * Only the first day and time are written. The schedule row is returned when the list holds
	 * exactly one day, and null otherwise.
	 */
	public Row createWeeklySchedule(String prefix,String status,HashMap hashMap,DataObject data,Row scheduleRow,MaintenanceBean bean,String selectMethod)throws Exception{
			
			List days = (List) hashMap.get("DAYS_OF_WEEK");
			int size = days.size();
			
			List times = (List) hashMap.get("TIME_OF_DAY");
							
			Row weeklyRow = scheduleRow;
			Row calendarRow = new Row("CalendarSchedule");
			calendarRow.set("CS_SCHEDULEID",weeklyRow.get("S_SCHEDULEID"));
			if(selectMethod.equals("Category")){
			
			calendarRow.set("CS_REPEAT_FREQUENCY","Weekly"+"/"+selectMethod+"/"+(String)bean.get("selectedCateg"));
		    }
		    else if(selectMethod.equals("BV")){
			calendarRow.set("CS_REPEAT_FREQUENCY","Weekly"+"/"+selectMethod+"/"+(String)bean.get("selectedBV"));
		    }
		    else{
			
			calendarRow.set("CS_REPEAT_FREQUENCY","Weekly"+"/"+selectMethod);        
		      }
			setTimeOfDay((Long)times.get(0), calendarRow);
			calendarRow.set("CS_DAY_OF_WEEK",(Integer)days.get(0));
			data.addRow(calendarRow);
			
			if( size == 1){
			    
				return weeklyRow ;
			}
			
			return null;
	    }
	/**
	 * Chains the CalendarSchedule rows in data with "union" CompositeSchedule rows. The first
	 * composite joins calendar rows 1 and 2, and each later one joins the previous composite with
	 * the next calendar row. Three calendar rows give two composites: the first gets a new
	 * schedule named "COM-<name>_0", and the last uses mainSchedule when it is given. data needs
	 * at least one calendar row and enough Schedule rows to step through alongside them.
	 * mainSchedule is read for every composite, so it must be non-null whenever there are two or
	 * more calendar rows.
	 */
	private static Row createCompositeRows(DataObject data, Row mainSchedule,String status) throws Exception
	{
		Iterator iterator = data.getRows("CalendarSchedule").iterator();
		Iterator iterator2 = data.getRows("Schedule").iterator();

		Row lastRow = (Row) iterator.next();
		Row row2 = null;
		int i =0;
		List schedules = new ArrayList(10);
		while (iterator.hasNext())
		{
			Row row1 = (Row) iterator.next();
			Row srow = (Row)iterator2.next();
			
			if( mainSchedule != null && !iterator.hasNext() ){
				
				row2 = mainSchedule ;
			}else {
				
				row2 = new Row("Schedule");
				row2.set("S_SCHEDULEID", ScheduleUtil.getScheduleID());
				row2.set("S_SCHEDULENAME", "COM-"+srow.get("S_SCHEDULENAME")+"_"+(i++) );
				row2.set("S_ADMINSTATUS", status);
				schedules.add(row2);
			}
			
			Row cRow = new Row("CompositeSchedule");
			cRow.set("COS_SCHEDULEID",row2.get("S_SCHEDULEID"));
			cRow.set("COS_PARENT_SCHEDULEID", mainSchedule.get("S_SCHEDULEID"));
			
			if( lastRow.getTableName().equalsIgnoreCase("CompositeSchedule")){
			    
				cRow.set("COS_SUB_SCHEDULEID1",lastRow.get("COS_SCHEDULEID"));
			}else {
			
				cRow.set("COS_SUB_SCHEDULEID1",lastRow.get("CS_SCHEDULEID"));
			}
			
			cRow.set("COS_OPERATOR","union");
			cRow.set("COS_SUB_SCHEDULEID2",row1.get("CS_SCHEDULEID"));
			
			data.addRow(cRow);
			lastRow = cRow ;
			
		}
		data.addRows(schedules);
		
		return row2;

	}

	
	
	/**
	 * Stores a full point in time: minutes since midnight, day of month, zero-based month and
	 * year. The frequency head is "OnceOnly".
	 */
	public void createOnceOnlyCalendarRow(Row scheduleRow, HashMap hashMap,DataObject data,String selectMethod,MaintenanceBean bean)throws Exception{
	
		Row calendarRow = new Row("CalendarSchedule");
		calendarRow.set("CS_SCHEDULEID",scheduleRow.get("S_SCHEDULEID"));
		
		if(selectMethod.equals("Category")){
		calendarRow.set("CS_REPEAT_FREQUENCY","OnceOnly/"+selectMethod+"/"+(String)bean.get("selectedCateg"));
		}
		else if(selectMethod.equals("BV")){
		calendarRow.set("CS_REPEAT_FREQUENCY","OnceOnly/"+selectMethod+"/"+(String)bean.get("selectedBV"));
		}
		else{
		
		calendarRow.set("CS_REPEAT_FREQUENCY","OnceOnly/"+selectMethod);        
		}
		setTimeOfDay((Long)hashMap.get("TIME_OF_DAY"), calendarRow);
		calendarRow.set("CS_DATE_OF_MONTH",(Integer)hashMap.get("DATE_OF_MONTH"));
		calendarRow.set("CS_MONTH_OF_YEAR",(Integer)hashMap.get("MONTH_OF_YEAR"));
		calendarRow.set("CS_YEAR_OF_DECADE",(Integer)hashMap.get("YEAR_OF_DECADE"));
		calendarRow.set("CS_SCHEDULEID",scheduleRow.get("S_SCHEDULEID"));		
		
		data.addRow(calendarRow);
		
    }
	/**
	 * Holds the same fields as the once-only row, but the date is the effective-from date and the
	 * head is "Daily".
	 */
	public void createDailyCalendarRow(Row scheduleRow, HashMap hashMap,DataObject data,String selectMethod,MaintenanceBean bean)throws Exception{
		
			Row calendarRow = new Row("CalendarSchedule");
			calendarRow.set("CS_SCHEDULEID",scheduleRow.get("S_SCHEDULEID"));
			if(selectMethod.equals("Category")){
			calendarRow.set("CS_REPEAT_FREQUENCY","Daily/"+selectMethod+"/"+(String)bean.get("selectedCateg"));
			}
			else if(selectMethod.equals("BV")){
			calendarRow.set("CS_REPEAT_FREQUENCY","Daily/"+selectMethod+"/"+(String)bean.get("selectedBV"));
			}
			else{
			
			calendarRow.set("CS_REPEAT_FREQUENCY","Daily/"+selectMethod);        
			}
			setTimeOfDay((Long)hashMap.get("TIME_OF_DAY"), calendarRow);
			calendarRow.set("CS_DATE_OF_MONTH",(Integer)hashMap.get("DATE_OF_MONTH"));
			calendarRow.set("CS_MONTH_OF_YEAR",(Integer)hashMap.get("MONTH_OF_YEAR"));
			calendarRow.set("CS_YEAR_OF_DECADE",(Integer)hashMap.get("YEAR_OF_DECADE"));
			calendarRow.set("CS_SCHEDULEID",scheduleRow.get("S_SCHEDULEID"));		
			
			data.addRow(calendarRow);
			
    }
	
	/**
	 * Every calendar row stores its time as minutes since midnight, for example 510 for 08:30,
	 * with the unit set to "Minutes".
	 */
	private void setTimeOfDay(Long minutes, Row row ){
	    
		 row.set("CS_TIME_OF_DAY",minutes);		
		 row.set("CS_UNIT_OF_TIME","Minutes");
	}

	/**
	 * Splits a comma list and drops blank entries. With type 0 the entries stay strings; any other
	 * type parses them as Integers, so " 1, ,3" gives [1, 3]. A non-numeric entry throws
	 * NumberFormatException.
	 */
	private List getValues(String str,int type){
	    	   List list = new ArrayList(10);
	    	   StringTokenizer st = new StringTokenizer(str,",");
	    	   String result = null;
	    	   while(st.hasMoreTokens()){
			 result = (st.nextToken()).trim();
			 
			 if(result.length() == 0)
			 	continue;
			 	
			 if(type == 0)
			 	list.add(result);
			 else
			 	list.add(new Integer(result));

	    	   }

	    	   return list;

	    }

	    /**
	     * Turns "HH:mm" into fractional hours, so "08:30" gives 8.5. Both fields must have two
	     * digits.
	     */
	    private static Float getNoOfHours(String sDate){

			    int hours = 0,mins = 0;
			    float totalHours = 0;
			    Float noOfHrs = new Float(0);
			    hours = (new Integer(sDate.substring(0,2))).intValue();
			    mins = (new Integer(sDate.substring(3,5))).intValue();
			    totalHours = hours + (float) mins/60;

			    noOfHrs = new Float(totalHours);

			    return noOfHrs;

	    }

	    /**
	     * Turns "HH:mm" into minutes, so "08:30" gives 510. Both fields must have two digits:
	     * "8:30" would make the first substring "8:", and parsing it throws.
	     */
	    private static Long getNoOfMins(String sDate){

			    int hours = 0,mins = 0;
			    long totalMins = 0;

			    hours = (new Integer(sDate.substring(0,2))).intValue();
			    mins = (new Integer(sDate.substring(3,5))).intValue();
			    totalMins = (hours * 60) + mins;

			    return new Long(totalMins);

    }
    
    /**
     * Turns "HH:mm:ss" into seconds, so "01:02:03" gives 3723. The seconds are everything after
     * position 6.
     */
    private static Long getNoOfSeconds(String sDate){
	    
			    int hours = 0,mins = 0,secs = 0;
			    int totalSecs = 0;

			    hours = (new Integer(sDate.substring(0,2))).intValue();
			    mins = (new Integer(sDate.substring(3,5))).intValue();
			    secs = (new Integer(sDate.substring(6))).intValue();
			    totalSecs = (hours * 60 * 60) + (mins * 60) + secs;

		return new Long(totalSecs);

	    }

	    /**
	     * Reads characters 8 and 9 of a yyyy-MM-dd string, so a day part of "05" gives 5.
	     */
	    private static Integer getDateOfMonth(String sDate){

			    int dateOfMonth = new Integer(sDate.substring(8,10)).intValue();

			    return new Integer(dateOfMonth);

	    }

	    /**
	     * Gives a zero-based month, so a month part of "12" gives 11.
	     */
	    private static Integer getMonthOfYear(String sDate){

			    int monthOfYear = new Integer(sDate.substring(5,7)).intValue() - 1;

			    return new Integer(monthOfYear);

	    }

	    /**
	     * The year is the first four characters.
	     */
	    private static Integer getYear(String sDate){

			    int year = new Integer(sDate.substring(0,4)).intValue();

			    return new Integer(year);

	    }

	    // doubles single quotes so a value can sit inside a quoted SQL literal
	    private static String escapeQuotes(String value){
	    	// A null name passes through as null, so the query compares MS_NAME with the text
	    	// 'null'. A value such as it's becomes it''s.
	    	if(value == null)
	    		return null;
	    	return value.replace("'", "''");
	    }

	/**
	 * Builds one MaintenanceDevices row per device for the chosen method. Device uses the bean's
	 * "name,displayName" entries. Category "URL" uses every URL, and any other category or
	 * business view uses the devices found in it. URL uses the bean's selectedURL. In every method
	 * except Device, the name is stored as both name and display name. A null or unknown method
	 * leaves the list empty, so no device rows are added.
	 */
	private void parseDevices(MaintenanceBean bean,long instanceID,DataObject data){
	    
			Vector devcatList = new Vector();
			Vector devcatListWithName = new Vector();
			String selectMethod = (String)bean.get("selectDevicesMethod");
		
		if(selectMethod!=null && selectMethod.equals("Device"))
			devcatList = (Vector)bean.get("selectedDevices");
		else if(selectMethod!=null && selectMethod.equals("Category")){

			String selCat = (String)bean.get("selectedCateg");
			
			if(selCat.equals("URL")){
			
			    	devcatList = DeviceDetailsUtil.getURLs();	    
			
			}else{
				
					devcatList = DeviceDetailsUtil.getDevicesByCategory(selCat);			    	
			}
			
		}
		else if(selectMethod!=null && selectMethod.equals("BV")){
		    	   devcatList = DeviceDetailsUtil.getDevicesByGroups((String)bean.get("selectedBV"));
			
		}
		else if(selectMethod!=null && selectMethod.equals("URL"))
		    	   devcatList = (Vector)bean.get("selectedURL");		
		  
			   String deviceName = "" ;
			   String deviceDispName = "";
			   if(selectMethod!=null && selectMethod.equals("Device")){	
			   		Enumeration urlEnum = devcatList.elements();   		
			   		while(urlEnum.hasMoreElements()){
					
					// entries are "name,displayName" pairs
					String[] str = (((String )urlEnum.nextElement())).split(",", 2);
					// split with limit 2 keeps later commas in the display name, so "srv1,Server,
					// East" gives the name "srv1" and the display name "Server, East". The loop
					// reads index 0 and then ++i reads index 1, which ends it. Each entry must
					// contain a comma, because an entry with one part fails at str[++i].
					if( str.length > 0){ 
						
						// An entry is one pair; commas after the first stay in the display name.
						for (int i = 0 ; i< str.length ; i++){
							
							deviceName = str[i];
							deviceDispName = str [++i] ;							
						}						
					}
					
					Row drow = new Row("MaintenanceDevices");
					drow.set("MD_INSTANCEID", new Long(instanceID));
					drow.set("MD_NAME", deviceName);
					drow.set("MD_DISPLAYNAME", deviceDispName);
					data.addRow(drow);
			    
			        }
			   }
			   else{
			   		Enumeration enume = devcatList.elements();   		
			   		while(enume.hasMoreElements()){
					
					String str = (String)enume.nextElement();
					
					Row drow = new Row("MaintenanceDevices");
					drow.set("MD_INSTANCEID", new Long(instanceID));
					drow.set("MD_NAME", str);
					drow.set("MD_DISPLAYNAME", str);				
					data.addRow(drow);
			    
			        }
			   }
			
  }

		/**
		 * Walks the request's parameter names when isParam is true, and its attribute names
		 * otherwise, reading the value stored under each name.
		 */
		private void printParameters(HttpServletRequest request, boolean isParam){
			
				Enumeration atts = null;
				if(isParam)
				{
					atts = request.getParameterNames();
				}else
					atts = request.getAttributeNames();

			while(atts.hasMoreElements()){

				String str = (String) atts.nextElement();
				Object obj = null;
				if(isParam)
					obj = request.getParameter(str);
				else
					obj = request.getAttribute(str);
				
			    }
			
	    }
	    
	    /**
	     * Loads a stored task into the bean for the edit form. Failures are printed and passed on
	     * to the caller.
	     */
	    private void fetchAndPopulateData(MaintenanceBean bean, HttpServletRequest request,long instanceID)throws Exception{
	    	
	    	try{
	    		// A missing task yields a null manRow. The get on the next lines then throws,
	    		// which the catch prints and passes on.
	    		Properties manRow = PersistenceUtil.getSpecificMaintenanceTask("select * from MaintenanceTask where MS_INSTANCEID = "+instanceID);
	    		NmsLogMgr.SCHEDULE.log("Mainatainence Task fetched from DB  is "+manRow, 4);
	    		String name = (String) manRow.get("MS_NAME");
	    		System.out.println("name IS :"+name);
	    		String status = (String) manRow.get("MS_STATUS");
	    		System.out.println("status IS :"+status);
	    		String desc = (String) manRow.get("MS_DESCRIPTION");
	    		
	    		bean.set("scheduleName",name);
	    		bean.set("scheduleDesc",desc);
	    		bean.set("status",status);
	    		// Business view names and display names are put in the bean only when at least one
	    		// business view exists. Otherwise the bean keeps whatever it held before.
	    		Properties businessViewDetails = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
				
				    if(businessViewDetails != null && businessViewDetails.size() > 0){
					    
					   Properties bvDisplayProps = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(businessViewDetails);
					   bean.set("bvnames",(String[])bvDisplayProps.get("NamesList"));
					   bean.set("bvdispnames",(String[])bvDisplayProps.get("DisplayNamesList"));
					}

	    			bean.set("categories",bean.getCatagoryList());
	    			bean.set("weekly_startweekdays", weekDays);
				bean.set("weekly_endweekdays", weekDays);
				
				// This must run before fetchDevices, because parse sets selectDevicesMethod from
				// the stored frequency string, and fetchDevices branches on it.
				parseCompositeRows(bean,manRow,request);
				
				fetchDevices(bean, request,instanceID);
	    	}catch(Exception ex){
	    		
	    		ex.printStackTrace();
	    		throw ex;
	    		
	    		}
	    
		}
		
		
			/**
			 * Splits the full device or URL list into "available" and "selected" for the edit
			 * form, using the task's stored MaintenanceDevices rows. selectDevicesMethod must
			 * already be set in the bean, since equals is called on it directly.
			 */
			private void fetchDevices(MaintenanceBean bean, HttpServletRequest request,long instanceID)throws Exception{
				List maintenanceDevices = PersistenceUtil.getMDs(instanceID).getRows("MaintenanceDevices");				
				Vector delList = new Vector();
				Vector delListWithName = new Vector();
				if( bean.get("selectDevicesMethod").equals("URL"))
					{
					
					// selectedURL and delList are the same Vector object. Each stored URL is
					// removed from the available list and added to the selected list.
					Vector selectedURL= delList;
					Vector availableURL = DeviceDetailsUtil.getURLs();
					
					for(int i = 0; i < maintenanceDevices.size(); i++){
					
							Row row = (Row) maintenanceDevices.get(i);				
							String temp = (String) row.get("MD_NAME");
							String tempDispname = (String)row.get("MD_DISPLAYNAME");
							availableURL.remove(temp);
							selectedURL.add(temp);
							delListWithName.add(tempDispname);
					}
					
					bean.set("selectedURL", selectedURL);
					bean.set("availableURL", availableURL);
					}
				else
				{
					Properties probj = DeviceDetailsUtil.getAllDevicesWithDisplayName();
				Vector selectedDevices = new Vector();
				Vector devcatListWithName = new Vector();
				Vector devcatList = new Vector();
				Vector devNames = new Vector();
				Vector devDisplayNames = new Vector();
				if(probj != null && probj.size() > 0){
				// devNamePlusDispName holds "name,displayName" strings. They are split into the
				// parallel lists devNames and devDisplayNames, so the same index finds a device's
				// display name.
				devcatList = (Vector)probj.get("devNamePlusDispName");
				devcatListWithName = (Vector)probj.get("deviceDisplayName");
				Enumeration e = devcatList.elements();
			    	   while(e.hasMoreElements()){
				    	
				    	String[] str = (((String )e.nextElement())).split(",", 2);
	
					if( str.length > 0){ System.out.println("dev name greater than 0 ");
					    	for (int i = 0 ; i< str.length ; i++){
						    	
						    	devNames.add(str[i]);
						    	devDisplayNames.add(str [++i]);
						}						
					}
				}
				}
					for(int i = 0; i < maintenanceDevices.size(); i++){
				
							Row row = (Row) maintenanceDevices.get(i);				
							String temp = (String)row.get("MD_NAME");   
							
							// A stored MD_NAME missing from the current device list keeps its
							// stored display name.
							int devIndex = devNames.indexOf(temp);
							String tempDispname = devIndex >= 0 ? (String)devDisplayNames.get(devIndex) : (String)row.get("MD_DISPLAYNAME");
							// Removal matches the whole "name,displayName" text. A stored device
							// whose current display name differs from its list entry therefore
							// stays in the available list as well as appearing in the selected
							// list.
							devcatList.remove(temp+","+tempDispname);
							
							devcatListWithName.remove(tempDispname);
							selectedDevices.add(temp+","+tempDispname);	
							
							delListWithName.add(tempDispname);
						}
										
						bean.set("availableDevices", devcatList);
						bean.set("availableDisplayDevices", devcatListWithName);
						bean.set("selectedDevices", selectedDevices);
						bean.set("selectedDisplayDevices",delListWithName);
				
				}
				
			}
	    
	    /**
	     * Fills the bean from the unmanage schedule first (the start fields) and then from the
	     * manage schedule (the end fields). Since manage runs second, its recurrence and selection
	     * method are the ones left in the bean. Both ID properties must be numeric strings.
	     */
	    private void parseCompositeRows(MaintenanceBean bean, Properties mrow, HttpServletRequest request)throws Exception{
			System.out.println("<-- Start of parseCompositeRows --->");
			
			System.out.println("mrow is: "+mrow);
	    		long unManageScheduleID = new Long(mrow.getProperty("MS_UNMANAGE_SCHEDULEID"));
	    		System.out.println(" UNmanage scheduleID inside parseCompositeRows is  ==========>"+unManageScheduleID);
			parse(bean,unManageScheduleID, request,"unmanage");
			
			long manageScheduleID = new Long(mrow.getProperty("MS_MANAGE_SCHEDULEID"));
			System.out.println(" Manage scheduleID inside parseCompositeRows is  ==========>"+manageScheduleID);
			parse(bean,manageScheduleID, request,"manage");
			System.out.println("<-- End of parseCompositeRows --->");
		
	    }
	    	    
	    /**
	     * Finds the calendar rows for one schedule: the schedule's own row, plus any row that a
	     * CompositeSchedule under this parent names as sub-schedule 1 or 2, ordered by ID. Each
	     * row's frequency string and time are then written into the bean's start or end fields,
	     * according to prefix.
	     */
	    private void parse(MaintenanceBean bean, long scheduleID, HttpServletRequest request, String prefix)throws Exception{
	    	    
			 List calRows = PersistenceUtil.constructDO("select CalendarSchedule.* from CalendarSchedule"+
			 						" left join CompositeSchedule com1 " +
			 						" on CalendarSchedule.CS_SCHEDULEID = com1.COS_SUB_SCHEDULEID1"+
			 						 " left join CompositeSchedule com2 on CalendarSchedule.CS_SCHEDULEID = com2.COS_SUB_SCHEDULEID2"+
			 						" where com1.COS_PARENT_SCHEDULEID ="+scheduleID+" or com2.COS_PARENT_SCHEDULEID ="+scheduleID+
			 					" or CalendarSchedule.CS_SCHEDULEID="+scheduleID+" order by CalendarSchedule.CS_SCHEDULEID",									"CalendarSchedule").getRows("CalendarSchedule");

		    	Row calRow = null;
		    	String tempFreq = null;
		    	StringTokenizer st ;
		    	String recurrence=null;
		    	Object repFreqObj = null;
		    	String selectMethod = null;

		    	long timeOfDay =0;
		    	String endDate=null;
		    	
		    	for (int i =0; i< calRows.size(); i++){
		    		calRow = (Row) calRows.get(i);		
				repFreqObj =  calRow.get("CS_REPEAT_FREQUENCY");
					
				// frequency format: recurrence/selectMethod[/selection]
				tempFreq = (String)repFreqObj;
				// For example, "Weekly/Category/Servers" sets recurrence "Weekly", method
				// "Category" and selectedCateg "Servers". Every head starting with "Monthly" is
				// stored as just "Monthly", since the form has a single monthly choice.
				st = new StringTokenizer(tempFreq,"/");
				if(st.hasMoreTokens()){
				  recurrence = st.nextToken();
					if(recurrence.startsWith("Monthly"))
						bean.set("recurrence","Monthly");
					else		  
						bean.set("recurrence",recurrence);
				  }
				
				if(st.hasMoreTokens()){
					selectMethod = st.nextToken();
					
					bean.set("selectDevicesMethod", selectMethod);
					if(selectMethod.equals("Category")){
						
					if(st.hasMoreTokens())
						bean.set("selectedCateg",st.nextToken());	
					   }
					else if(selectMethod.equals("BV")){
					if(st.hasMoreTokens())
						bean.set("selectedBV",st.nextToken());
					}
									
				}			
				// Daily and once-only rows fill both the daily fields and the once-only fields.
				// The form therefore shows the same times whichever of the two recurrences is
				// picked. endDate comes only from the first matching row.
				if("Daily".equalsIgnoreCase(recurrence) ){
								
					timeOfDay =((Long)calRow.get("CS_TIME_OF_DAY")).longValue(); 
							
					if(endDate == null)
						endDate=getDate(calRow);
					if(prefix.equals("manage")){	
						setTimeInBean(bean, "daily_to", timeOfDay);					
						bean.set("once_endat", endDate);
						setTimeInBean(bean, "onceonly_to", timeOfDay);
							
					}
					else if(prefix.equals("unmanage")){
						setTimeInBean(bean, "daily_from", timeOfDay);
						bean.set("once_startat", endDate);
						setTimeInBean(bean, "onceonly_from", timeOfDay);
					}
					bean.set("daily_effectfrom", endDate);
						
				}
				else if("OnceOnly".equalsIgnoreCase(recurrence)){
					timeOfDay =((Long)calRow.get("CS_TIME_OF_DAY")).longValue(); 
							
					if(endDate == null)
						endDate=getDate(calRow);
						 	
					if(prefix.equals("manage")){		
						setTimeInBean(bean, "daily_to", timeOfDay);							
						bean.set("once_endat", endDate);
						setTimeInBean(bean, "onceonly_to", timeOfDay);
							
				} else if(prefix.equals("unmanage")){
					setTimeInBean(bean, "daily_from", timeOfDay);							
						bean.set("once_startat", endDate);
						setTimeInBean(bean, "onceonly_from", timeOfDay);
				}
						bean.set("daily_effectfrom", endDate);
												
			   }
		
		   		else if("Weekly".equalsIgnoreCase(recurrence)){
						
			   			bean.set("weekly_startweekdays", weekDays);
						bean.set("weekly_endweekdays", weekDays);
						timeOfDay =((Long)calRow.get("CS_TIME_OF_DAY")).longValue(); 
						Integer day_of_week = calRow.getInteger("CS_DAY_OF_WEEK");	
						
						if(prefix.equals("unmanage")){
						
							setTimeInBean(bean, "weekly_from", timeOfDay);
							bean.set("weekly_startday", getDayName(day_of_week));
					}
					else if(prefix.equals("manage")){

							setTimeInBean(bean, "weekly_to", timeOfDay);
							bean.set("weekly_endday",getDayName(day_of_week));
						}			
						 
					}				
		
		   		else if(recurrence.startsWith("MonthlyDate")){
				timeOfDay =((Long)calRow.get("CS_TIME_OF_DAY")).longValue();
				String Month_Date=String.valueOf( calRow.getInteger("CS_DATE_OF_MONTH") ); 
				bean.set("monthlySelect", "monthlyDate");
				
				// Day 32 is the stored form of "Last day", the reverse of the mapping in
				// createSchedules.
				if(Month_Date.equals("32"))
					Month_Date="Last day";

				if(prefix.equals("unmanage"))
				{					
					setTimeInBean(bean, "monthly_from", timeOfDay);
					bean.set("monthly_startday_sel", Month_Date);
						
				}else if(prefix.equals("manage")){

					setTimeInBean(bean, "monthly_to", timeOfDay);
					bean.set("monthly_endday_sel", Month_Date);
					}
				}
				else if(recurrence.startsWith("MonthlyDay")){
						
					timeOfDay =((Long)calRow.get("CS_TIME_OF_DAY")).longValue();
					
					Integer week_of_month = calRow.getInteger("CS_WEEK_OF_MONTH");
					Integer day_of_week = calRow.getInteger("CS_DAY_OF_WEEK");
				    	bean.set("monthlySelect", "monthlyDay");
					
					if(prefix.equals("unmanage")){ 
					
						setTimeInBean(bean, "monthlyDay_from", timeOfDay);
						
						bean.set("monthlyOption_sel", getWeekOfMonth(week_of_month));
						bean.set("monthlyDay_weekday_sel",getDayName(day_of_week));
						
					} else if(prefix.equals("manage")){
						
						setTimeInBean(bean, "monthlyDay_to" , timeOfDay);
						bean.set("monthlyOption_sel", getWeekOfMonth(week_of_month));
						bean.set("monthlyDay_weekday_sel",getDayName(day_of_week));
								
					}
				}
			
			}
	    }
	    
	    /**
	     * Rebuilds yyyy-MM-dd from the stored fields, adding 1 back to the zero-based month. For
	     * example, day 5 and month 2 give "-03-05" after the year.
	     */
	    private String getDate(Row calRow){
		int i=((Integer)calRow.get("CS_DATE_OF_MONTH")).intValue();
		int j=((Integer)calRow.get("CS_MONTH_OF_YEAR")).intValue();
		int k=((Integer)calRow.get("CS_YEAR_OF_DECADE")).intValue();
		String day=concat0(i);
		String month=concat0(j+1);
		String s4 = String.valueOf(k)+"-"+month+"-"+day;
	
	    	return s4;
	    }
	    
	   /**
	    * Splits minutes since midnight into two-digit strings, so 510 sets <prefix>_hrs_sel "08"
	    * and <prefix>_mins_sel "30". It returns "08:30".
	    */
	   private String setTimeInBean(MaintenanceBean bean, String prefix, long timeMins){
	   
		String hrs = "";
		String mins = "";
		long retHrs=timeMins/60L;
		long retMins=timeMins-(retHrs*60L);
		hrs=concat0(retHrs);
		mins=concat0(retMins);
		String hoursAndMinutes = hrs+":"+mins;		

		bean.set(prefix+"_hrs_sel",hrs);
		bean.set(prefix+"_mins_sel",mins);
		
		return hoursAndMinutes;

	    }
	    
	    /**
	     * Deletes both old schedules, the old device rows and both time-map entries. The device
	     * rows are removed by the task's MS_INSTANCEID, the same key parseDevices writes into
	     * MD_INSTANCEID. A missing ID property becomes "", which the Long constructor cannot
	     * parse.
	     */
	    private void handleUpdates(HttpServletRequest request, Properties manRow)throws Exception{
		
		Long mainScheduleID = new Long(manRow.getProperty("MS_INSTANCEID",""));
		
		Long manageSchedID = new Long(manRow.getProperty("MS_MANAGE_SCHEDULEID",""));
		Long unManageSchedID = new Long(manRow.getProperty("MS_UNMANAGE_SCHEDULEID",""));
		
		PersistenceUtil.removeSchedules(new long[] {manageSchedID.longValue(), unManageSchedID.longValue()}); 
		System.out.println(" Before calling remove schedule ... "+mainScheduleID);
		PersistenceUtil.removeMDs(mainScheduleID.longValue());
		TimeMap.removeFromTimeMap(manageSchedID.longValue());
		TimeMap.removeFromTimeMap(unManageSchedID.longValue());
		
	    }

	    /**
	     * Sets the attribute only when both key and value are non-null.
	     */
	    private void setAttribute(HttpServletRequest request,String key, Object obj){
	    	if( (obj != null) && (key != null)){
	    		request.setAttribute(key, obj);
	    		}
	    	else
	    	return;
	   }
	    
	    /**
	     * Pads to two digits for the form's selects, so 7 gives "07" and 12 gives "12".
	     */
	    private String concat0(long value){
			if (value <= 9){
				return "0"+String.valueOf(value);
			}
			else return String.valueOf(value);
			
		}

		/**
		 * Localized week text to 1 to 5. Text that is not in the list gives 0.
		 */
		private int getMonthlyOption(String monthlyOpVal){
				
			return monthlyOption.indexOf(monthlyOpVal)+1;
		}

		/**
		 * 1-based number back to localized week text. A 0 or a number above 5 is outside the
		 * vector and throws.
		 */
		private String getWeekOfMonth(int index){		
			
			return (String)(monthlyOption.elementAt(--index));
		}

		/**
		 * Localized day name to 1 to 7, with Sunday as 1. An unknown name gives 0.
		 */
		private int getDayOfWeek(String day){
			
			return weekDays.indexOf(day)+1;
		}

		/**
		 * 1-based day number back to its localized name, the reverse of getDayOfWeek.
		 */
		private String getDayName(int index){
			
			return (String)(weekDays.elementAt(--index));
		}
}
