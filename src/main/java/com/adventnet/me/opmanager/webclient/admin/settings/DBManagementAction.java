/*
 * Struts action for the data-retention settings page. A request whose OK parameter is "Save" (any
 * case) takes the save path; any other request loads the current values. Loading reads four
 * cleanup intervals from DataMgmtHandler into the form bean, turning the first three from
 * milliseconds into whole days and keeping the fourth as a row count. Saving sends the bean's
 * values back as four table cleanup entries, then sends a statistics policy and a daily cleanup
 * schedule through RequestDispatcher, and sets a localized confirmation. Both paths forward to
 * "success".
 */
package com.adventnet.me.opmanager.webclient.admin.settings;

import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.dataarchiver.DataMgmtHandler;
import com.adventnet.nms.util.NmsUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DBManagementAction extends Action{
	/**
	 * Milliseconds in one day, 86,400,000. Dividing by it truncates, so a stored interval of
	 * 129,600,000 ms (1.5 days) is shown as 1.
	 */
	private static long DAY_IN_MILLISECONDS = 24 * 60 * 60 * 1000L;
	public ActionForward execute(ActionMapping mapping , ActionForm form , HttpServletRequest request , HttpServletResponse response) throws Exception{
		// The null check runs first because equalsIgnoreCase cannot be called on a missing
		// parameter; a missing or different value falls through to the load path.
		if(request.getParameter("OK") != null && request.getParameter("OK").equalsIgnoreCase("Save"))
		{
			return executePost(mapping,form,request,response);
		}else{
			return executeGet(mapping,form,request,response);
		}
	}	
		private ActionForward executeGet(ActionMapping mapping , ActionForm form , HttpServletRequest request , HttpServletResponse response) throws Exception{
			DBManagementBean beanObject = (DBManagementBean)form;
			int requestType = 222;
			RequestDispatcher dispatcherinstance = RequestDispatcher.getInstance(); 
			Properties inputParam = new Properties();
			Properties responseParam = null;
			// The request goes out with an empty Properties; when a response comes back, its
			// settings sit under the OPMSETTINGS key.
			responseParam = dispatcherinstance.getResultForRequest(inputParam, requestType ,1);
			Properties statsParam = null;
			if(responseParam!=null){
				statsParam = (Properties)responseParam.get("OPMSETTINGS");
			}
			 DataMgmtHandler dmh= DataMgmtHandler.getInstance();
			// Indexes 1 to 4 match the IDs that executePost writes (1 raw, 2 hourly, 3 daily, 4
			// alerts), so each form field reads back the entry it saved.
			beanObject.setStatperiod(dmh.getCleanupInterval(1)/(DAY_IN_MILLISECONDS)+"");
			beanObject.setHstat(dmh.getCleanupInterval(2)/(DAY_IN_MILLISECONDS)+"");
			beanObject.setDstat(dmh.getCleanupInterval(3)/(DAY_IN_MILLISECONDS)+"");
			// Not divided by a day, because the alerts entry is saved with the unit ROWS rather
			// than DAYS.
			beanObject.setAlarms(dmh.getCleanupInterval(4)+"");
			return mapping.findForward("success");
		
	}
		private ActionForward executePost(ActionMapping mapping , ActionForm form , HttpServletRequest request , HttpServletResponse response) throws Exception{
			DBManagementBean beanObject = (DBManagementBean)form;
			 
			int requestType = 223;
			RequestDispatcher dispatcherinstance = RequestDispatcher.getInstance(); 
			Properties inputParam = new Properties();
			
			// Each entry's ID is the index that executeGet passes to getCleanupInterval. The form
			// strings go in unchanged, with DAYS as the unit.
			Properties cleanupProps = new Properties();
			cleanupProps.setProperty("ID","1");
			cleanupProps.setProperty("TABLETYPE","RAW");
			cleanupProps.setProperty("CLEANUPINTERVAL",beanObject.getStatperiod());
			cleanupProps.setProperty("CLEANUPUNIT","DAYS");
			inputParam.put("cleanupRaw", cleanupProps);
			Properties cleanupHourlyProps = new Properties();
			cleanupHourlyProps.setProperty("ID","2");
			cleanupHourlyProps.setProperty("TABLETYPE","HOURLY");
			cleanupHourlyProps.setProperty("CLEANUPINTERVAL",beanObject.getHstat());
			cleanupHourlyProps.setProperty("CLEANUPUNIT","DAYS");
			inputParam.put("cleanupHourly", cleanupHourlyProps);
			Properties cleanupDailyProps = new Properties();
			cleanupDailyProps.setProperty("ID","3");
			cleanupDailyProps.setProperty("TABLETYPE","DAILY");
			cleanupDailyProps.setProperty("CLEANUPINTERVAL",beanObject.getDstat());
			cleanupDailyProps.setProperty("CLEANUPUNIT","DAYS");
			inputParam.put("cleanupDaily", cleanupDailyProps);
			Properties cleanupAlarmProps = new Properties();
			cleanupAlarmProps.setProperty("ID","4");
			cleanupAlarmProps.setProperty("TABLETYPE","ALERTS");
			cleanupAlarmProps.setProperty("CLEANUPINTERVAL",beanObject.getAlarms());
			cleanupAlarmProps.setProperty("CLEANUPUNIT","ROWS");
			inputParam.put("cleanupAlarm", cleanupAlarmProps);
			DataMgmtHandler dmh = DataMgmtHandler.getInstance();
			// The table cleanup values are stored before the scheduler request below is sent.
			dmh.updateTableCleanupParameters(inputParam);
			Properties scheduleProps = new Properties();
			 
			Properties PolicyProps = new Properties();
			PolicyProps.setProperty("name", "statsDataCleanUp");
			// The table name ends in the LIKE-style wildcard %, so the policy covers every table
			// whose name starts with STATSDATA. DeleteAfter reuses the raw period in days.
			PolicyProps.setProperty("TableName", "STATSDATA%");
			PolicyProps.setProperty("CleanupHour", "0");
			PolicyProps.setProperty("DeleteAfter", beanObject.getStatperiod());
			scheduleProps.put("PolicyProps", PolicyProps);
			// The scheduler entry takes the same daily value that went into cleanupDaily above.
			Properties dailyCleanupPropsForScheduler = new Properties();
			dailyCleanupPropsForScheduler.setProperty("ID","CLEANUP_DAILY_DATA");
			dailyCleanupPropsForScheduler.setProperty("CLEANUP_DATA_OLDER_THAN",beanObject.getDstat());
			dailyCleanupPropsForScheduler.setProperty("CLEANUP_DATA_OLDER_THAN_UNIT","DAYS");
			scheduleProps.put("cleanupDaily", dailyCleanupPropsForScheduler);
			// The dispatcher's result is not checked; the confirmation below is set either way.
			dispatcherinstance.getResultForRequest(scheduleProps, requestType ,1);
			
			// The page reads this message from the "updated" request attribute.
			request.setAttribute("updated",NmsUtil.GetString("webclient.admin.dbmanagement.updated"));
			System.out.println("Within saved added message  "+request.getAttribute("updated"));
			return mapping.findForward("success");
		
	}
}
