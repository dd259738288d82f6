/*
 * Runs a multi-step Struts wizard that creates, edits, lists, enables, disables and deletes
 * scheduled reports, and browses the report files they produced. Each request names its step in
 * the requestid parameter. execute branches on that step, fills the ScheduleBean form and request
 * attributes, and forwards to a named page. Choices from earlier pages live in this action's
 * fields, so the steps must come in order: the first page fixes the report type and the selection
 * steps fix the lists. TOLASTPAGE then gathers timing, format and delivery, and UPDATE turns all
 * of it into one Properties object for ScheduleReports.update.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.ScheduleReports.ScheduleReports;
import com.adventnet.me.opmanager.server.availability.AvailabilityReportConstants;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.RelationalMailServer;
import com.adventnet.me.opmanager.server.util.ScheduleReportUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.crimson.tree.XmlDocument;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Element;

/**
 * Struts calls execute on the action object it holds. The copy that execute keeps in the session
 * is the one whose fields carry the wizard's choices, so each user's selections stay with their
 * own session.
 */
public class ScheduleConfigAction extends Action{
	
	/**
	 * Wizard state carried between requests. One step sets a field (for example TOLASTPAGE) and a
	 * later step reads it (for example UPDATE). The fields start null, so a step that reads one
	 * before the step that sets it sees null.
	 */
	String reportType 		 = null;
	String reportFormat      = null;
	String reportFormatType  = null;
	String scheduleFrequency = null;
	String sendtype          = null;
	Vector displayList       = null;
	String Hours             = null;
	String Minutes           = null;
	String dayselectedstring = null;
	String monthselectedstring= null;
	/**
	 * Day of the month for monthly schedules. It starts at "1", so UPDATE still has a value for
	 * dayOfTheMonth when no monthly page was submitted.
	 */
	String day               = "1";
	String range  			 = null;
	String timePeriod		 = null;
	String emailAddress	 	 = null;
	String publishAddress	 = null;
	String scheduleToModify  = null;
	String DeviceOption      = null;
	/**
	 * Becomes true once a business view is chosen, either in REPTOSET with BVIEW or in
	 * DEVICEOPTION with BVIEW. UPDATE then adds isBusinessView and the view name. Only REPTOSET
	 * without a RepBusinessViews parameter sets it back to false.
	 */
	boolean businessView     = false;
	/**
	 * Set by MODIFY, and cleared by FirstPage and after each UPDATE. While it is true, the later
	 * steps reload the stored schedule named by scheduleToModify to pre-fill their pages, and
	 * UPDATE keeps the stored name and type.
	 */
	boolean toModify         = false;
	String Businessview      =null;
	String SelectedCategory  =null;
	String SchedulemodType	 = null;
	String availabilityPeriod= null;

	/*
	 * Execute method for the Schedule Reports Action
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
	{
		// The wizard keeps its state in the fields above, so each session gets an action of its own.
		ScheduleConfigAction sessionAction = (ScheduleConfigAction) request.getSession().getAttribute("ScheduleConfigAction");
		// On the first request of a session, creates the session's own action and stores it.
		// setServlet gives the new action the same servlet, so getServlet works inside it.
		if (sessionAction == null) {
			sessionAction = new ScheduleConfigAction();
			sessionAction.setServlet(getServlet());
			request.getSession().setAttribute("ScheduleConfigAction", sessionAction);
		}
		// The instance Struts holds only forwards to the session's copy. Inside that call
		// sessionAction is this, so the delegation happens exactly once.
		if (sessionAction != this) {
			return sessionAction.execute(mapping, form, request, response);
		}
		try {
			// This must run before any parameter is read, or the container decodes parameters with
			// its default charset. A failure here is only logged, and the request carries on.
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		response.setContentType("text/html; charset=utf-8");
		try
		{
			ScheduleReports schedulereport = new ScheduleReports();
			Properties p                   = new Properties();
			Vector list                    = null;
			ScheduleBean schedulebean      = (ScheduleBean) form;
			String OpCode                  = null;
			//Retrieving the Opcode  passed in the request
			OpCode = request.getParameter("requestid");

			// The manual picker's add and remove buttons are checked before requestid, so they win
			// over any step named in the same request. shiftList moves entries between the form's
			// lists, and the picker page is shown again.
			if(request.getParameter("addButton") != null)//To handle the manual option selection
			{
				schedulebean.shiftList(request); //function to handle the selected list..
				return mapping.findForward("manualPage");
			}
			if(request.getParameter("removeButton") != null)//To handle the manual option selection
			{
				schedulebean.shiftList(request); //function to handle the selected list..
				return mapping.findForward("manualPage");
			}


			// With no step named, the request just shows the table of existing schedules.
			if(OpCode == null)
			{
				list = schedulereport.getScheduleReportTable();
				//Display the created Schedules


				request.setAttribute("list",list);
				return mapping.findForward("dispafterDel");
			}      	              	

			// Loads the stored schedule named by the name parameter and pre-fills the wizard from
			// it. toModify and scheduleToModify stay set, so the later steps and UPDATE work on
			// this schedule instead of creating a new one.
			if(OpCode.equals("MODIFY"))
			{                 
				request.setAttribute("favouriteReports", "remove");
				toModify = true;
				String schedulemodifyname = request.getParameter("name");
				setScheduleToModify(schedulemodifyname);
				Properties schedValues = schedulereport.getAllValuesForScheduleName(schedulemodifyname); 
				setFormatAndSendType(schedValues,schedulebean);		                
				// The stored reportType is parsed as a long, so a missing or non-numeric value
				// throws and ends in the failure forward. The page gets the onlyPDF flag for types
				// 7, 9 and 10, and for type 3 when a dataType is stored.
				long reptypename = new Long(schedValues.getProperty("reportType")).longValue();
				if((reptypename == 7L) || (reptypename == 9L) || (reptypename == 10L)
						|| (reptypename == 3L && schedValues.getProperty("dataType") != null))
				{
					request.setAttribute("onlyPDF", "true");
				}
				// The stored hour and minute go into the field pair of the stored frequency. Any
				// frequency other than Monthly or Weekly is treated as Daily.
				String frequency = schedValues.getProperty("frequency");
				if(frequency.equals("Monthly"))
				{
					schedulebean.set("HoursMonthly", new Integer(schedValues.getProperty("hours")));
					schedulebean.set("MinutesMonthly", new Integer(schedValues.getProperty("minutes")));

				}
				else if(frequency.equals("Weekly")) 
				{
					schedulebean.set("HoursWeekly", new Integer(schedValues.getProperty("hours")));
					schedulebean.set("MinutesWeekly", new Integer(schedValues.getProperty("minutes")));
				}
				else
				{
					schedulebean.set("HoursDaily", new Integer(schedValues.getProperty("hours")));
					schedulebean.set("MinutesDaily", new Integer(schedValues.getProperty("minutes")));
				}

				String repType = schedValues.getProperty("scheduleType");
				// scheduleType "1" reopens the device availability page and "2" reopens the report
				// selection page. Any other type goes straight to the schedule settings page.
				if(repType.equals("1"))
				{
					setSchedulemodType("DEVICESAVAILABILITY");
					schedulebean.set("scheduleselected", "DEVICESAVAILABILITY");
					String presetoption_1 = schedValues.getProperty("deviceOption");
					schedulebean.set("selectedDeviceOption", presetoption_1);
					schedulebean.set("periodSelect", schedValues.getProperty("availPeriod"));
					schedulebean.set("periodList", AvailabilityReportConstants.PERIOD_LIST);
					schedulebean.set("periodListDisp", AvailabilityReportConstants.PERIOD_VALUES);
					// The stored device option decides what extra selection is restored: a
					// category for CATEGORY, or a business view for BVIEW. Both comparisons ignore
					// case.
					if(presetoption_1.equalsIgnoreCase("CATEGORY"))
					{
						schedulebean.set("SelectedCategory", schedValues.getProperty("categoryToSet"));
					}
					else if(presetoption_1.equalsIgnoreCase("BVIEW"))
					{
						Properties prop = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
						String name		= schedValues.getProperty("businessView");
						Enumeration propEnum = prop.keys();
						// Replaces the stored view name with the key of the current view list that
						// matches it ignoring case, so the select box can find it. For example,
						// stored "core" with key "Core" becomes "Core". With no match the stored
						// name is kept; with several case variants, the last one enumerated wins.
						while(propEnum.hasMoreElements())
						{
							String str = (String)propEnum.nextElement();
							prop.getProperty(str);
							if(name.equalsIgnoreCase(str))
							{
								name = str;
							}
						}
						schedulebean.set("selectedBView", name);
					}
					p.setProperty("SCHSELECTED", "Devices Availability");
					schedulebean.set("CategoryList", schedulebean.getCategories());
					Properties allBView = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
					Properties BVList = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(allBView);
					// The view lists and the showBView flag are set only when at least one
					// business view exists.
					if(allBView.size() > 0){
						request.setAttribute("showBView", "true");
						schedulebean.set("bviewList", (String [])BVList.get("NamesList"));
						schedulebean.set("bviewDisplayList", (String [])BVList.get("DisplayNamesList"));
					}	        		  


					return mapping.findForward("devices");
				}

				else if(repType.equals("2"))
				{		    	
					setSchedulemodType("ALLREPORTS");
					schedulebean.set("scheduleselected", "ALLREPORTS");
					schedulebean.set("SelectedRange", schedValues.getProperty("reportRange"));
					request.setAttribute("displayScheduleName", schedValues.getProperty("ScheduleName"));
					setReportType("2");
					schedulebean.set("TimePeriodRange", schedValues.getProperty("timePeriod"));
					schedulebean.set("ServerListStr", schedulereport.getReportNames(schedulemodifyname));

					Properties reps = schedulebean.getReports(request);

					Vector repVector 		= (Vector)reps.get("NameList");
					Vector repDispNameVect 	= (Vector)reps.get("DisplayNameList");

					schedulebean.set("ServersListRep" , repVector);
					schedulebean.set("ListRepDisplay" ,repDispNameVect);
					this.updateTimePeriodList(schedulebean);
					schedulebean.set("RangeList",schedulebean.getRangeList());
					Properties allBView = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
					Properties BVList = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(allBView);
					String name = schedValues.getProperty("businessView");
					// Cleared first so no earlier value stays in the form. It is set to BVIEW only
					// for a stored view that is neither empty nor "all" in any case.
					schedulebean.set("RepBusinessViews", null);
					if(name != null && !name.equals("") && !name.equalsIgnoreCase("all"))
					{
						schedulebean.set("RepBusinessViews", "BVIEW");
						Enumeration propEnum = allBView.keys();
						while(propEnum.hasMoreElements())
						{
							String str = (String)propEnum.nextElement();
							allBView.getProperty(str);
							if(name.equalsIgnoreCase(str))
							{
								name = str;
							}
						}
						if(allBView.size() > 0){
							request.setAttribute("showBView", "true");
							schedulebean.set("selectedBView", name);
						}
					}
					if(allBView.size() > 0){
						request.setAttribute("showBView", "true");
						schedulebean.set("bviewList", (String [])BVList.get("NamesList"));
						schedulebean.set("bviewDisplayList", (String [])BVList.get("DisplayNamesList"));
					}
					return mapping.findForward("allreports");
				}	
				else
				{
					setSchedulemodType(getReportType());
					p.setProperty("SCHNAME",schedulemodifyname);
					schedulebean.set("schedulename",schedulemodifyname);
					// All other types are prepared directly for the settings page, taking the
					// report type from the stored scheduleType. When child names were stored, the
					// device names are shown as "children - display names".
					setReportType(schedValues.getProperty("scheduleType"));
					request.setAttribute("displayScheduleName", schedulebean.getschedulename());
					request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
					p.setProperty("scheduleName", getScheduleToModify());
					p.setProperty("scheduleSelected", schedValues.getProperty("scheduleType"));
					if(schedValues.getProperty("childNames") !=null)
					{
						schedulebean.set("deviceNames", schedValues.getProperty("childNames") + " - " + schedValues.getProperty("displayNames"));
					}
					else
					{
						schedulebean.set("deviceNames", schedValues.getProperty("displayNames"));
					}
					schedulebean.set("graphNames", schedValues.getProperty("graphName"));
					request.setAttribute("reportformatDisplay", getReportFormat());
					request.setAttribute("frqType", "Daily");			     

					schedulebean.set("HoursList",schedulebean.getHoursList());
					schedulebean.set("MinutesList",schedulebean.getMinutesList());
					schedulebean.set("ReportFormatList", schedulebean.getReportFormatList());
					schedulebean.set("DaysList",schedulebean.getDaysList());
					request.setAttribute("showList", getdaysVector());
					request.setAttribute("daysDisplay", schedulebean.getDaysSelected());
					request.setAttribute("monthList",getmonthsvector());
					request.setAttribute("monthsDisplay", schedulebean.getMonths());
					return mapping.findForward("schedulesettings");	        	        	            		
				}		                                                                        				                    	                        
			}

			else if(OpCode.equals("showReports"))
			{
				// fileid is a dash-separated path, and the parent is found by removing its last
				// two dash parts. For example, "a-b-c-d" splits into four parts; removing "-d" and
				// then "-c" gives "a-b". The value needs at least two parts for st[len-2] to
				// exist.
				String fullpath = request.getParameter("fileid");        	
				String parent = fullpath;
				String st[] = parent.split("-");
				int len = st.length;
				parent = parent.replaceFirst("-"+st[len-1],"");
				parent = parent.replaceFirst("-"+st[len-2],"").trim();
				String name = schedulereport.getReportOutputType(parent);  
				// The prefix of the output type picks the icon shown beside the files. Any other
				// type gets no icon attribute.
				if(name.startsWith("PDF"))
					request.setAttribute("ReportFormatImg", "/webclient/devices/images/html_small_savepdf.gif");
				else if(name.startsWith("XLS"))
					request.setAttribute("ReportFormatImg", "/webclient/common/images/xlexport_ic.gif");
				Vector v = schedulereport.getvectofProperties(fullpath);
				// onloadValue is empty for the root path "main" (in any case) and holds the full
				// path otherwise.
				if(fullpath.equalsIgnoreCase("main"))
				{
					request.setAttribute("onloadValue","");
				}
				else
				{
					request.setAttribute("onloadValue",fullpath);
				}	            
				request.setAttribute("tree",v);    		         
				return mapping.findForward("REPORTSPAGE");
			}

			else if(OpCode.equals("ADDSCHEDULE")){

				// If getMailServerProperties returns null, the page is flagged with tomailserver.
				if(getMailServerProperties() ==  null)
				{
					request.setAttribute("tomailserver","true");
				}
				schedulebean.initialize(mapping);		

				// The report choices are one-entry Properties: the key is the option code and the
				// value is the localized label, in the order devices availability, then all
				// reports.
				request.setAttribute("list", Schedulevector(new String[] {"DEVICESAVAILABILITY","ALLREPORTS"},
						new String[] {NmsUtil.GetString("webclient.admin.schedulereports.devavailrep"),
						NmsUtil.GetString("webclient.admin.schedulereports.topnrep")}));
				return mapping.findForward("MAIN");
			}

			else if(OpCode.equals("regSchName")){

				// Each button is recognized by its submitted label equalling the localized text,
				// so the page must use the same resource strings. The three checks are independent
				// and run in the order disable, enable, delete. With no schedule ticked nothing
				// changes, and the table is simply shown again.
				if(request.getParameter("Disable") != null && request.getParameter("Disable").equals(NmsUtil.GetString("webclient.admin.schedulereports.disable")))
				{
					String scheduleName[] = request.getParameterValues("ScheduleNameSelected");
					if(scheduleName != null)
						schedulereport.disable(scheduleName);
				}

				if(request.getParameter("Enable") != null && request.getParameter("Enable").equals(NmsUtil.GetString("webclient.admin.schedulereports.enable")))
				{
					String scheduleName[] = request.getParameterValues("ScheduleNameSelected");
					if(scheduleName != null)
						schedulereport.enable(scheduleName);
				}

				if(request.getParameter("Delete") != null && request.getParameter("Delete").equals(NmsUtil.GetString("webclient.admin.schedulereports.delete")))
				{
					String scheduleName[] = request.getParameterValues("ScheduleNameSelected");
					if(scheduleName != null)
						schedulereport.delete(scheduleName);
				}

				list = schedulereport.getScheduleReportTable();
				request.setAttribute("list",list);
				// Ten or more schedules set the show flag for the page.
				if(list.size() >= 10){
					request.setAttribute("show", "true");
				}
				return mapping.findForward("dispafterDel");
			}

			else if(OpCode.equals("SHOWDIR"))
			{
				String parent = request.getParameter("parent");
				list = schedulereport.getFilelistPage(parent);
				request.setAttribute("parentfile", parent);
				Object[] arguments = {parent};
				// An empty directory gets the no-reports message, with the directory name filled
				// into the resource string's first placeholder.
				if(list.isEmpty())
				{
					request.setAttribute("resultMsg", MessageFormat.format(NmsUtil.GetString("webclient.admin.schedulereports.noreportyet"),arguments));
				}
				request.setAttribute("tree", list);
				String name = schedulereport.getReportOutputType(parent);
				if(name.startsWith("PDF"))
					request.setAttribute("ReportFormatImg", "/webclient/devices/images/html_small_savepdf.gif");
				else if(name.startsWith("XLS"))
					request.setAttribute("ReportFormatImg", "/webclient/common/images/xlexport_ic.gif");
				return mapping.findForward("showdirpage");      	        	
			}

			else if(OpCode.equals("FirstPage"))
			{
				request.setAttribute("favouriteReports", "remove");
				// checkForName is called twice, and only the second result is used. When it is
				// true, the user goes back to the first page with the message flag and a freshly
				// initialized form.
				schedulereport.checkForName(request.getParameter("schedulename"));
				if (schedulereport.checkForName(request.getParameter("schedulename"))) {
					request.setAttribute("message", "true");
					schedulebean.initialize(mapping);				
					request.setAttribute("list", Schedulevector(new String[] {"DEVICESAVAILABILITY","ALLREPORTS"},new String[] {NmsUtil.GetString("webclient.admin.schedulereports.devavailrep"),NmsUtil.GetString("webclient.admin.schedulereports.topnrep")}));//NO I18N
					return mapping.findForward("MAIN");
				}          	         
				String Name = schedulebean.getschedulename();
				Name = schedulebean.getschedulename();
				p.setProperty("SCHNAME", Name);
				String scheduleName = (String)schedulebean.get("schedulename");
				String scheduleOption = schedulebean.getScheduleSelected();
				// Branches on the option chosen on the first page. Any other option drops out of
				// the if chain and ends at the AFTERUPDATE forward.
				if(scheduleOption.equals("DEVICESAVAILABILITY"))
				{
					p.setProperty("SCHSELECTED", "Devices Availability");
					// Report type 1 marks a device availability schedule; later steps and UPDATE
					// branch on this value. Because starting from the first page means a new
					// schedule, toModify is cleared before the forward.
					setReportType("1");
					schedulebean.set("CategoryList", schedulebean.getCategories());
					Properties allBView = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
					Properties BVList = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(allBView);
					if(allBView.size() > 0){
						request.setAttribute("showBView", "true");
						schedulebean.set("bviewList", (String [])BVList.get("NamesList"));
						schedulebean.set("bviewDisplayList", (String [])BVList.get("DisplayNamesList"));
					}
					schedulebean.set("periodList", AvailabilityReportConstants.PERIOD_LIST);
					schedulebean.set("periodListDisp", AvailabilityReportConstants.PERIOD_VALUES);
					toModify = false;
					return mapping.findForward("devices");
				}
				else if(scheduleOption.equals("ALLREPORTS")) {
					request.setAttribute("displayScheduleName", schedulebean.getschedulename());
					setReportType("2");
					Properties reps = schedulebean.getReports(request);

					Vector myVector = (Vector)reps.get("NameList");
					Vector repDispNameVect = (Vector)reps.get("DisplayNameList");

					schedulebean.set("ServersListRep" , myVector);
					schedulebean.set("ListRepDisplay" , repDispNameVect);
					// The time period choices leave out the custom entry; updateTimePeriodList
					// builds them.
					this.updateTimePeriodList(schedulebean);
					schedulebean.set("RangeList",schedulebean.getRangeList());
					Properties allBView = OpManagerWebClientUtil.getInstance().getAllBusinessViewList();
					Properties BVList = OpManagerWebClientUtil.getInstance().getBVNamesWithDisplayNames(allBView);
					if(allBView.size() > 0){
						request.setAttribute("showBView", "true");
						schedulebean.set("bviewList", (String [])BVList.get("NamesList"));
						schedulebean.set("bviewDisplayList", (String [])BVList.get("DisplayNamesList"));
					}
					toModify = false;
					return mapping.findForward("allreports");
				}
			}

			else if(OpCode.equals("REPTOSET")) {

				// Leaves the report selection page for the schedule settings page. The reports
				// chosen in ServerListStr become both the value list and the label list, and the
				// range and time period are kept for UPDATE. In modify mode the stored timing,
				// format and delivery are reloaded.
				request.setAttribute("displayScheduleName", schedulebean.getschedulename());
				request.setAttribute("devicesorcategory","Selected Reports");
				String businessViewChoice="Selected";
				// A missing RepBusinessViews parameter turns business view off, and BVIEW turns it
				// on and keeps the selected view. Any other value leaves businessView as an
				// earlier request set it.
				if (request.getParameter("RepBusinessViews") == null) {
					businessViewChoice = "notSelected";
					businessView = false;
				}
				if (!businessViewChoice.equalsIgnoreCase("notSelected")) {
					if(request.getParameter("RepBusinessViews").equalsIgnoreCase("BVIEW"))
					{
						businessView = true;
						setBusinessView(request.getParameter("selectedBView"));
					}
				}
				request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
				Vector Namedispvec = new Vector();
				String Serverstr [] = (String [])schedulebean.get("ServerListStr");

				// ServerListStr is read from the form and must be non-null here. Each entry is
				// used unchanged as both value and label.
				for(int i=0;i<Serverstr.length;i++)
				{
					String name = Serverstr[i];
					Namedispvec.addElement(Serverstr[i]);
				}
				schedulebean.set("displayList",Namedispvec);
				schedulebean.set("labelDisplayList",Namedispvec);
				request.setAttribute("frqType", "Daily");
				String hoursList [] = schedulebean.getHoursList();
				schedulebean.set("HoursList", hoursList);
				String minlst []= schedulebean.getMinutesList();
				schedulebean.set("MinutesList", minlst);
				String range = request.getParameter("SelectedRange");
				String timeperiod = request.getParameter("TimePeriodRange");
				setRange(range);
				setTimePeriod(timeperiod);
				schedulebean.set("ReportFormatList", schedulebean.getReportFormatList());
				schedulebean.set("DaysList",schedulebean.getDaysList());
				request.setAttribute("showList", getdaysVector());
				request.setAttribute("daysDisplay", schedulebean.getDaysSelected());
				request.setAttribute("monthList",getmonthsvector());
				request.setAttribute("monthsDisplay", schedulebean.getMonths());

				// Re-reads the stored schedule to pre-fill the frequency fields. The stored
				// frequency gets the stored hour and minute and the other two pairs are zeroed, so
				// only one schedule time is set. Weekly also marks the stored weekdays, and
				// Monthly marks the stored months and the day of month.
				if(toModify)
				{
					p = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
					request.setAttribute("displayScheduleName", getScheduleToModify());
					request.setAttribute("devicesorcategory","Selected Reports");
					int hours = Integer.parseInt(p.getProperty("hours"));
					int mins = Integer.parseInt(p.getProperty("minutes"));
					String frequency = p.getProperty("frequency");
					schedulebean.set("HoursList", hoursList);
					schedulebean.set("MinutesList", minlst);
					request.setAttribute("frequencyType", frequency);
					if(frequency.equals("Daily"))
					{
						schedulebean.set("HoursDaily", new Integer(hours));
						schedulebean.set("MinutesDaily", new Integer(mins));
						schedulebean.set("HoursWeekly", new Integer(0));
						schedulebean.set("MinutesWeekly", new Integer(0));
						schedulebean.set("HoursMonthly", new Integer(0));
						schedulebean.set("MinutesMonthly", new Integer(0));
						request.setAttribute("frqType", "Daily");
					}
					if(frequency.equals("Weekly")) {
						schedulebean.set("HoursWeekly", new Integer(hours));
						schedulebean.set("MinutesWeekly", new Integer(mins));
						schedulebean.set("HoursMonthly", new Integer(0));
						schedulebean.set("MinutesMonthly", new Integer(0));
						schedulebean.set("HoursDaily", new Integer(0));
						schedulebean.set("MinutesDaily", new Integer(0));
						// weekdays is stored comma-separated, such as "Monday,Friday", and
						// selectDays turns it into a map of checked boxes.
						String days [] = p.getProperty("weekdays").split(",");
						request.setAttribute("daysDisplay", selectDays(days));
						request.setAttribute("frqType", "Weekly");
					}
					if(frequency.equals("Monthly")) {
						schedulebean.set("HoursDaily", new Integer(0));
						schedulebean.set("MinutesDaily", new Integer(0));
						schedulebean.set("HoursWeekly", new Integer(0));
						schedulebean.set("MinutesWeekly", new Integer(0));
						schedulebean.set("HoursMonthly", new Integer(hours));
						schedulebean.set("MinutesMonthly", new Integer(mins));
						String months[] = p.getProperty("months").split(",");
						request.setAttribute("monthsDisplay", selectmonths(months));
						String day  = p.getProperty("dayString");
						// dayString must hold an integer, or new Integer throws and the request
						// ends in the failure forward.
						schedulebean.set("Day",new Integer(day));
						request.setAttribute("frqType", "Monthly");
					}
					String reportNames[] = schedulereport.getReportNames(getScheduleToModify());
					setFormatAndSendType(p,schedulebean);
					// The stored report names are used only when the form brought none, so a fresh
					// selection on the page wins over the stored one.
					if(Serverstr.length == 0)
					{
						for(int i=0;i<reportNames.length;i++)
						{
							String name = reportNames[i];
							Namedispvec.addElement(name);
						}
					}
				}
				else
				{
					// New schedules default to PDF output.
					schedulebean.set("ReportFormatType", "PDF");
				}

				schedulebean.set("displayList",Namedispvec);  
				schedulebean.set("labelDisplayList",Namedispvec);  
				return mapping.findForward("schedulesettings");       		                
			}

			else if(OpCode.equals("DEVICEOPTION")){
				// Leaves the device availability page: the report type becomes 1, and the device
				// option decides how devices are chosen. CATEGORY and BVIEW fill the device lists
				// at once and go to the settings page. MANUAL opens the picker, which comes back
				// through TOSCHSETT. Any other option falls through to AFTERUPDATE.
				setReportType("1");
				String option = schedulebean.getDeviceOption(request);
				if(option.equals("CATEGORY"))
				{
					setDeviceOption("CATEGORY");
					request.setAttribute("displayScheduleName", schedulebean.getschedulename());
					request.setAttribute("devicesorcategory",NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
					String seleceted = request.getParameter("SelectedCategory");
					setSelectedCategory(seleceted);
					// displayList and labelDisplayList are taken from the "list" and "displayList"
					// entries of the returned Properties.
					Properties deviceList = DeviceDetailsUtil.getDeviceLists(seleceted);
					Vector finallist = (Vector)deviceList.get("list");
					Vector finaldisplaylist = (Vector)deviceList.get("displayList");
					schedulebean.set("displayList",finallist);
					schedulebean.set("labelDisplayList",finaldisplaylist);
					request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
					String HoursList[] = schedulebean.getHoursList();
					schedulebean.set("HoursList", HoursList);
					String MinutesList[] = schedulebean.getMinutesList();
					schedulebean.set("MinutesList", MinutesList);
					schedulebean.set("ReportFormatList", schedulebean.getReportFormatList());
					schedulebean.set("DaysList",schedulebean.getDaysList());
					request.setAttribute("frqType", "Daily");
					Properties daysselected = schedulebean.getDaysSelected();
					request.setAttribute("showList", getdaysVector());
					request.setAttribute("daysDisplay", daysselected);
					request.setAttribute("monthList",getmonthsvector());
					request.setAttribute("monthsDisplay", schedulebean.getMonths());
					// The period chosen on the devices page is kept for UPDATE, which saves it as
					// availPeriod.
					setAvailabilityPeriod(request.getParameter("periodSelect"));
					if(toModify)
					{
						p = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
						request.setAttribute("displayScheduleName", p.getProperty("ScheduleName"));
						request.setAttribute("devicesorcategory",NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
						int hours = Integer.parseInt(p.getProperty("hours"));
						int mins = Integer.parseInt(p.getProperty("minutes"));
						String timeperiod = p.getProperty("frequency");
						schedulebean.set("HoursList", HoursList);
						schedulebean.set("MinutesList", MinutesList);
						request.setAttribute("frequencyType", timeperiod);
						if(timeperiod.equals("Daily"))
						{
							schedulebean.set("HoursDaily", new Integer(hours));
							schedulebean.set("MinutesDaily", new Integer(mins));
							schedulebean.set("HoursWeekly", new Integer(0));
							schedulebean.set("MinutesWeekly", new Integer(0));
							schedulebean.set("HoursMonthly", new Integer(0));
							schedulebean.set("MinutesMonthly", new Integer(0));
							request.setAttribute("frqType", "Daily");
						}
						if(timeperiod.equals("Weekly"))	{
							schedulebean.set("HoursWeekly", new Integer(hours));
							schedulebean.set("MinutesWeekly", new Integer(mins));
							schedulebean.set("HoursMonthly", new Integer(0));
							schedulebean.set("MinutesMonthly", new Integer(0));
							schedulebean.set("HoursDaily", new Integer(0));
							schedulebean.set("MinutesDaily", new Integer(0));
							request.setAttribute("frqType", "Weekly");
							String days [] = p.getProperty("weekdays").split(",");
							request.setAttribute("daysDisplay", selectDays(days));
						}
						if(timeperiod.equals("Monthly")) {
							schedulebean.set("HoursDaily", new Integer(0));
							schedulebean.set("MinutesDaily", new Integer(0));
							schedulebean.set("HoursWeekly", new Integer(0));
							schedulebean.set("MinutesWeekly", new Integer(0));
							schedulebean.set("HoursMonthly", new Integer(hours));
							schedulebean.set("MinutesMonthly", new Integer(mins));
							String day  = p.getProperty("dayString");
							schedulebean.set("Day",new Integer(day));
							request.setAttribute("frqType", "Monthly");
							String months[] = p.getProperty("months").split(",");
							request.setAttribute("monthsDisplay", selectmonths(months));
						}
						schedulereport.getReportNames(getScheduleToModify());
						setFormatAndSendType(p,schedulebean);
					}
					return mapping.findForward("schedulesettings");       		        	

				}
				else if(option.equals("BVIEW"))
				{
					// Choosing a business view turns businessView on. The view's devices serve as
					// both values and labels.
					businessView = true;
					setDeviceOption("BVIEW");
					request.setAttribute("displayScheduleName", schedulebean.getschedulename());
					String selectedBView = request.getParameter("selectedBView");
					setBusinessView(selectedBView);
					Vector bViewDevices = DeviceDetailsUtil.getDevicesInBusinessView(selectedBView);
					schedulebean.set("displayList",bViewDevices);
					schedulebean.set("labelDisplayList",bViewDevices);
					String HoursList[] = schedulebean.getHoursList();
					schedulebean.set("HoursList", HoursList);
					String MinutesList[] = schedulebean.getMinutesList();
					schedulebean.set("MinutesList", MinutesList);
					schedulebean.set("ReportFormatList", schedulebean.getReportFormatList());
					schedulebean.set("DaysList",schedulebean.getDaysList());
					request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
					request.setAttribute("frqType", "Daily");
					Properties daysselected = schedulebean.getDaysSelected();
					request.setAttribute("daysDisplay", daysselected);
					request.setAttribute("showList", getdaysVector());
					request.setAttribute("monthList",getmonthsvector());
					request.setAttribute("monthsDisplay", schedulebean.getMonths());
					setAvailabilityPeriod(request.getParameter("periodSelect"));
					if(toModify)
					{
						p = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
						request.setAttribute("displayScheduleName", p.getProperty("ScheduleName"));
						request.setAttribute("devicesorcategory",NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
						int hours = Integer.parseInt(p.getProperty("hours"));
						int mins = Integer.parseInt(p.getProperty("minutes"));
						String timeperiod = p.getProperty("frequency");
						schedulebean.set("HoursList", HoursList);
						schedulebean.set("MinutesList", MinutesList);
						request.setAttribute("frequencyType", timeperiod);
						if(timeperiod.equals("Daily"))
						{
							schedulebean.set("HoursDaily", new Integer(hours));
							schedulebean.set("MinutesDaily", new Integer(mins));
							schedulebean.set("HoursWeekly", new Integer(0));
							schedulebean.set("MinutesWeekly", new Integer(0));
							schedulebean.set("HoursMonthly", new Integer(0));
							schedulebean.set("MinutesMonthly", new Integer(0));
							request.setAttribute("frqType", "Daily");
						}
						if(timeperiod.equals("Weekly"))	{
							schedulebean.set("HoursWeekly", new Integer(hours));
							schedulebean.set("MinutesWeekly", new Integer(mins));
							schedulebean.set("HoursMonthly", new Integer(0));
							schedulebean.set("MinutesMonthly", new Integer(0));
							schedulebean.set("HoursDaily", new Integer(0));
							schedulebean.set("MinutesDaily", new Integer(0));
							request.setAttribute("frqType", "Weekly");
							String days [] = p.getProperty("weekdays").split(",");
							request.setAttribute("daysDisplay", selectDays(days));
						}
						if(timeperiod.equals("Monthly")) {
							schedulebean.set("HoursDaily", new Integer(0));
							schedulebean.set("MinutesDaily", new Integer(0));
							schedulebean.set("HoursWeekly", new Integer(0));
							schedulebean.set("MinutesWeekly", new Integer(0));
							schedulebean.set("HoursMonthly", new Integer(hours));
							schedulebean.set("MinutesMonthly", new Integer(mins));
							request.setAttribute("frqType", "Monthly");
							String months[] = p.getProperty("months").split(",");
							request.setAttribute("monthsDisplay", selectmonths(months));
							String day  = p.getProperty("dayString");
							schedulebean.set("Day",new Integer(day));
						}
						schedulereport.getReportNames(getScheduleToModify());
						setFormatAndSendType(p,schedulebean);
					}
					else
					{
						schedulebean.set("ReportFormatType", "PDF");
					}
					return mapping.findForward("schedulesettings");
				}
				else if(option.equals("MANUAL"))
				{
					setAvailabilityPeriod(request.getParameter("periodSelect"));
					setDeviceOption("MANUAL");
					// In modify mode, the stored comma-separated device names preset the picker's
					// selection, added in reverse order: "a,b,c" becomes [c, b, a]. The display
					// list is a clone, so a later shift of one Vector does not change the other.
					schedulebean.populateList();
					if(toModify)
					{
						p = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
						String devices = p.getProperty("deviceNames");
						if(devices != null)
						{
							String deviceName [] = devices.split(",");
							Vector deviceVector = new Vector();
							for(int i=deviceName.length-1;i >=0;i--)
							{
								deviceVector.add(deviceName[i]);
							}
							schedulebean.set("selectedList", deviceVector);
							schedulebean.set("selectedDisplayList", (Vector)deviceVector.clone());
						}
					}
					return mapping.findForward("manualPage");
				}
			}

			else if(OpCode.equals("TOSCHSETT")) {
				// Leaves the manual picker. The devices gathered in the form's selectedList and
				// selectedDisplayList become the lists shown here, and through TOLASTPAGE the list
				// that is saved.
				request.setAttribute("displayScheduleName", schedulebean.getschedulename());
				request.setAttribute("devicesorcategory",NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
				request.getParameterValues("selectedListStr");
				schedulebean.set("displayList", (Vector)schedulebean.get("selectedList"));
				schedulebean.set("labelDisplayList", (Vector)schedulebean.get("selectedDisplayList"));
				request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
				request.setAttribute("frqType", "Daily");
				String HoursList[] = schedulebean.getHoursList();
				schedulebean.set("HoursList", HoursList);
				String MinutesList[] = schedulebean.getMinutesList();
				schedulebean.set("MinutesList", MinutesList);
				schedulebean.set("ReportFormatList", schedulebean.getReportFormatList());
				schedulebean.set("DaysList",schedulebean.getDaysList());
				Properties daysselected = schedulebean.getDaysSelected();
				request.setAttribute("showList", getdaysVector());
				request.setAttribute("daysDisplay", daysselected);
				request.setAttribute("monthList",getmonthsvector());
				request.setAttribute("monthsDisplay", schedulebean.getMonths());
				if(toModify)
				{
					p = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
					request.setAttribute("displayScheduleName", p.getProperty("ScheduleName"));
					request.setAttribute("devicesorcategory",NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
					int hours = Integer.parseInt(p.getProperty("hours"));
					int mins = Integer.parseInt(p.getProperty("minutes"));
					String timeperiod = p.getProperty("frequency");
					schedulebean.set("HoursList", HoursList);
					schedulebean.set("MinutesList", MinutesList);
					request.setAttribute("frequencyType", timeperiod);
					if(timeperiod.equals("Daily"))
					{
						schedulebean.set("HoursDaily", new Integer(hours));
						schedulebean.set("MinutesDaily", new Integer(mins));
						schedulebean.set("HoursWeekly", new Integer(0));
						schedulebean.set("MinutesWeekly", new Integer(0));
						schedulebean.set("HoursMonthly", new Integer(0));
						schedulebean.set("MinutesMonthly", new Integer(0));
						request.setAttribute("frqType", "Daily");
					}
					if(timeperiod.equals("Weekly"))	{
						schedulebean.set("HoursWeekly", new Integer(hours));
						schedulebean.set("MinutesWeekly", new Integer(mins));
						schedulebean.set("HoursMonthly", new Integer(0));
						schedulebean.set("MinutesMonthly", new Integer(0));
						schedulebean.set("HoursDaily", new Integer(0));
						schedulebean.set("MinutesDaily", new Integer(0));
						request.setAttribute("frqType", "Weekly");
						String days [] = p.getProperty("weekdays").split(",");
						request.setAttribute("daysDisplay", selectDays(days));
					}
					if(timeperiod.equals("Monthly")) {
						schedulebean.set("HoursDaily", new Integer(0));
						schedulebean.set("MinutesDaily", new Integer(0));
						schedulebean.set("HoursWeekly", new Integer(0));
						schedulebean.set("MinutesWeekly", new Integer(0));
						schedulebean.set("HoursMonthly", new Integer(hours));
						schedulebean.set("MinutesMonthly", new Integer(mins));
						String day  = p.getProperty("dayString");
						schedulebean.set("Day",new Integer(day));
						request.setAttribute("frqType", "Monthly");
						String months[] = p.getProperty("months").split(",");
						request.setAttribute("monthsDisplay", selectmonths(months));
					}
					schedulereport.getReportNames(getScheduleToModify());
					setFormatAndSendType(p,schedulebean);
				}
				else
				{
					schedulebean.set("ReportFormatType", "PDF");
				}
				return mapping.findForward("schedulesettings");       		        	
			}

			else if(OpCode.equalsIgnoreCase("showSchedules")){
				// Unlike the other steps, this step name is matched ignoring case. Ten or more
				// schedules set the show flag.
				Vector myVector = schedulereport.getScheduleReportTable();
				request.setAttribute("list", myVector);
				if(myVector.size() >= 10){
					request.setAttribute("show", "true");
				}
				return mapping.findForward("displaySchedules");
			}

			else if(OpCode.equals("UPDATE")) { 	     
				// Builds the property set for ScheduleReports.update from the fields that earlier
				// steps left. Properties rejects null values, so reportType, reportFormat,
				// sendtype, scheduleFrequency, hours and minutes must already be set, mostly by
				// TOLASTPAGE. A null here throws and ends in the failure forward.
				p = new java.util.Properties();

				p.setProperty("scheduleName", schedulebean.getschedulename());
				p.setProperty("scheduleSelected",schedulebean.getScheduleSelected());
				p.setProperty("reportType", getReportType());
				if(getReportType().equals("1"))
				{
					// Device availability schedules also carry the device option and the period,
					// plus the category name when the option is CATEGORY.
					p.setProperty("DeviceOption", getDeviceOption());
					p.setProperty("availPeriod", getAvailabilityPeriod());
					if(getDeviceOption().equals("CATEGORY"))
					{
						p.setProperty("selectedCategory", getSelectedCategory());
					}

				}
				// setting the required values to set the properties to the properties object
				p.setProperty("reportFormat", getReportFormat());
				p.setProperty("sendtype",getsendtype());
				// When modifying, the stored name and stored schedule type replace what the form
				// holds, so the update is made under the stored schedule's identity.
				if(toModify)
				{
					Properties temp = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
					p.setProperty("scheduleName", getScheduleToModify());
					p.setProperty("scheduleSelected",temp.getProperty("scheduleType"));
				}
				p.setProperty("scheduleFrequency",getScheduleFrequency());
				p.setProperty("isBusinessView","false");
				if(businessView)
				{
					p.setProperty("isBusinessView","true");
					p.setProperty("BusinessView",getBusinessView());
				}
				// Addresses are optional and are added only when TOLASTPAGE or
				// setFormatAndSendType has set them.
				if(getEmailAddresses() != null)
					p.setProperty("emailIDs",getEmailAddresses());
				if(getPublishmailAddresses() != null)
					p.setProperty("publishIds",getPublishmailAddresses());
				// Weekdays and months are "" unless TOLASTPAGE saw Weekly or Monthly. The day
				// stays "1" unless a monthly page set it.
				p.setProperty("dayOfTheWeek",getWeekdays());
				p.setProperty("monthOfTheYear",getMonths());
				p.setProperty("dayOfTheMonth",getDay());
				p.setProperty("hours",getHours());
				p.setProperty("minutes",getMinutes());
				if(getReportType().equalsIgnoreCase("2"))
				{
					p.setProperty("Range",getRange());
					p.setProperty("TimePeriod",getTimePeriod());
				}


				// Types 1 and 2 pass the displayList from TOLASTPAGE, copied into an ArrayList in
				// the same order, together with the current toModify flag. Other types get a
				// report type only from MODIFY, so they are saved with true and an empty list.
				// toModify is cleared afterwards, so the next run of the wizard starts as a new
				// schedule.
				if(getReportType().equalsIgnoreCase("1")) //first report type..
				{
					Vector V = getdisplayList();
					ArrayList al = new ArrayList();				
					for(int i=0; i<V.size(); i++)
					{					
						al.add(i,V.get(i));
					}				
					p.setProperty("reportType","1");
					schedulereport.update(p,al,toModify);
					toModify = false;
				}				
				else if(getReportType().equalsIgnoreCase("2")) //the second type of report..
				{
					Vector V = getdisplayList();
					ArrayList al = new ArrayList();                           
					for(int i=0; i<V.size(); i++)
					{
						al.add(i,V.get(i));
					}           
					p.setProperty("reportType","2");
					schedulereport.update(p,al,toModify);
					toModify = false;
				}
				else
				{
					p.setProperty("reportType",getReportType());
					schedulereport.update(p,new ArrayList(),true); //empty list, no entries to pass for this type
					toModify = false;
				}				

				return mapping.findForward("AFTERUPDATE");
			}

			else if(OpCode.equals("TOLASTPAGE")) {      		
				// Collects the settings page (days or months, delivery, format and timing) and
				// builds the summary for the final page. What it stores in fields is what UPDATE
				// later saves. The frequencyType parameter must be present, or the equals call
				// throws and ends in the failure forward.
				request.setAttribute("displayScheduleName", schedulebean.getschedulename());
				if(toModify)
					request.setAttribute("displayScheduleName", getScheduleToModify());	        	          
				request.setAttribute("ReportTypeDisplay", ScheduleReportUtil.getInstance().getScheduleNameVsID().get(getReportType()));
				String daysselected[] = request.getParameterValues("daysSelected");
				// Resetting to "" first keeps weekdays from a previous run out of a schedule with
				// another frequency. This field is the one getWeekdays reads, so it stays "" when
				// no day is ticked.
				dayselectedstring ="";
				String frqCmp = request.getParameter("frequencyType");
				if (frqCmp.equals("Weekly")) {
					// Selected days are joined with commas and the trailing comma is cut off:
					// ["Monday","Friday"] gives "Monday,Friday". The months below are joined the
					// same way.
					for(int i=0;daysselected != null && i<daysselected.length;i++)
					{
						dayselectedstring = dayselectedstring + daysselected[i];
						dayselectedstring = dayselectedstring + ",";

					}
					if(dayselectedstring.endsWith(",")) //means that daystring ends with a comma and that needs to be removed..
					{
						int len = dayselectedstring.length()-1;
						dayselectedstring = dayselectedstring.substring(0,len);
						setWeekdays(dayselectedstring);
					}		
				}

				String monthsselected[] = request.getParameterValues("monthsSelected");
				monthselectedstring ="";
				String frqList = request.getParameter("frequencyType");
				if (frqList.equals("Monthly")) {
					for(int i=0;monthsselected != null && i<monthsselected.length;i++)
					{
						monthselectedstring = monthselectedstring + monthsselected[i];
						monthselectedstring = monthselectedstring + ",";

					}
					if(monthselectedstring.endsWith(",")) //means that monthstring ends with a comma and that needs to be removed..
					{
						int len = monthselectedstring.length()-1;
						monthselectedstring = monthselectedstring.substring(0,len);
						setMonths(monthselectedstring);
					}		
				}
				// The format label is set only for a format type starting with PDF or XLS;
				// otherwise reportFormat keeps its earlier value.
				String selectedoption = schedulebean.getsendtype(request); 
				setsendtype(selectedoption);
				String reportformatType = schedulebean.getreportformattype(request);
				setreportFormatType(reportformatType);
				if(reportformatType.startsWith("PDF")){
					setReportFormat("PDF (.pdf, Portable Document Format)");
				}
				else if(reportformatType.startsWith("XLS")){
					setReportFormat("XLS (.xls, Excel Spreadsheet)");
				}
				request.setAttribute("reportformatDisplay", getReportFormat());
				// Only the address of the chosen delivery kind is stored, and the other address
				// field keeps whatever it already held.
				if(selectedoption.equals("EMAIL"))
				{					
					request.setAttribute("sendType", NmsUtil.GetString("webclient.admin.schedulereports.emaildetails"));
					String emailAddress = request.getParameter("Emailto");
					setEmailAddress(emailAddress);
					request.setAttribute("emailDisplay",emailAddress);	
					request.setAttribute("showType",emailAddress);						
				}
				else if(selectedoption.equals("PUBLISH"))
				{
					request.setAttribute("sendType", NmsUtil.GetString("webclient.admin.schedulereports.publishdetails"));
					String pubAddress = request.getParameter("Publishto");
					setPublishmailAddress(pubAddress);	
					request.setAttribute("emailDisplay",pubAddress);	
					request.setAttribute("showType",pubAddress);
				}
				// reportType must be a numeric string here. Types 1 and 2 need only the selection
				// heading. Other types come from MODIFY, so their details are read again from the
				// stored scheduleToModify.
				int ReportTypeCheck = Integer.parseInt(getReportType());
				if(ReportTypeCheck == 2)
				{
					request.setAttribute("displaySelect", "Selected Reports");
				}
				else if(ReportTypeCheck == 1)
				{
					request.setAttribute("displaySelect", NmsUtil.GetString("webclient.admin.reports.selecteddevice"));
				}				
				else{

					Properties tempp = null;
					String deviceCol = null;
					tempp = schedulereport.getAllValuesForScheduleName(getScheduleToModify());
					// Type 3 with a stored dataType is summarized by business view, category and
					// data type. A view of "All" (in any case) shows the localized all-devices
					// text, and any other view is shown without its last three characters. A
					// missing category also shows the all-devices text.
					if(ReportTypeCheck == 3 && tempp.getProperty("dataType") != null){
						if(tempp.getProperty("businessView") != null){
							if(tempp.getProperty("businessView").equalsIgnoreCase("All"))
								request.setAttribute("bview", (String)NmsUtil.GetString("webclient.reports.bv.alldev"));
							else
								request.setAttribute("bview", tempp.getProperty("businessView").substring(0, (tempp.getProperty("businessView").length() - 3)));
						}
						String category = tempp.getProperty("categoryToSet") != null ? tempp.getProperty("categoryToSet") : NmsUtil.GetString("webclient.reports.bv.alldev");
						request.setAttribute("category", category);
						request.setAttribute("dataType", ScheduleReportUtil.getInstance().getAvailabilityDataTypeVsID().get(tempp.getProperty("dataType")));
					}
					else{
						// Other types get a graph summary, with a device column heading chosen by
						// type. Types 3 and 8 use deviceurlname, 6 and 9 use intfportname, and all
						// the rest use DeviceName; only the last two groups also pass graph names.
						request.setAttribute("showGraph","true");
						if(ReportTypeCheck != 3 && ReportTypeCheck != 8){
							if(ReportTypeCheck != 6 && ReportTypeCheck != 9){
								deviceCol = NmsUtil.GetString("webclient.reports.tags.DeviceName");
								request.setAttribute("graphNames", schedulebean.get("graphNames"));
							}
							else{
								deviceCol = NmsUtil.GetString("webclient.admin.schedulereports.intfportname");
								request.setAttribute("graphNames", schedulebean.get("graphNames"));
							}
						}
						else{
							deviceCol = NmsUtil.GetString("webclient.admin.schedulereports.deviceurlname");
						}
					}
					request.setAttribute("deviceNames", schedulebean.get("deviceNames"));
					request.setAttribute("deviceColumnName", deviceCol);
					schedulebean.set("scheduleselected", getReportType());
				}	                 		        	          		   			        	        	

				// The form's displayList, filled by the device, report or manual step, becomes
				// both the list on the final page and the field that UPDATE saves.
				Vector empty1 =(Vector)schedulebean.get("displayList");
				schedulebean.set("displayFinalList", empty1);
				setDisplayList(empty1);

				// The hour and minute of the chosen frequency are kept for UPDATE and echoed in
				// the summary. For example, Daily with 9 and 30 shows the daily text followed by
				// "9:30 hrs.".
				setScheduleFrequency(request.getParameter("frequencyType"));
				String cmp = request.getParameter("frequencyType");
				if(cmp.equals("Daily"))
				{
					Hours = request.getParameter("HoursDaily");
					setHours(Hours);
					Minutes = request.getParameter("MinutesDaily");
					setMinutes(Minutes);   		        	  
					request.setAttribute("displayMessage",NmsUtil.GetString("webclient.admin.reports.daily")+" "+Hours+":"+Minutes+" hrs.");
				}				
				if(cmp.equals("Weekly"))
				{
					Hours = request.getParameter("HoursWeekly");
					setHours(Hours);
					Minutes = request.getParameter("MinutesWeekly");
					setMinutes(Minutes);			
					// MessageFormat fills placeholder 0 with the joined days, 1 with the hour and
					// 2 with the minute.
					Object[] arguments = {dayselectedstring,Hours,Minutes};
					request.setAttribute("displayMessage",MessageFormat.format(NmsUtil.GetString("webclient.admin.reports.weeklygenerate"),arguments));				
				}				
				if(cmp.equals("Monthly"))
				{
					Hours = request.getParameter("HoursMonthly");
					setHours(Hours);
					Minutes = request.getParameter("MinutesMonthly");
					setMinutes(Minutes);
					// Monthly schedules also keep the posted Day, which replaces the default "1".
					day = request.getParameter("Day");
					setDay(day);
					Object[] arguments = {monthselectedstring,Hours,Minutes};
					request.setAttribute("displayMessage",MessageFormat.format(NmsUtil.GetString("webclient.admin.reports.monthlygenerate"),arguments));	                		  
				}
				return mapping.findForward("finalPage");
			}



		}
		catch(Exception ex){
			// Any exception in a step is logged and a failure message is set. The request then
			// ends at AFTERUPDATE, the same forward reached when a step's branch matches nothing.
			ex.printStackTrace();
			request.setAttribute("failure", NmsUtil.GetString("webclient.admin.schedulereports.failure"));
		}

		return mapping.findForward("AFTERUPDATE");
	}

	/**
	 * Copies a stored schedule's format and delivery into both the fields and the form. prop must
	 * hold ReportFormatType and sendType, or the startsWith and equals calls throw. The format
	 * pass pre-fills the address box that matches the format and puts a single space in the other.
	 * The send-type pass then overwrites the address and Sendtype for Email or Publish, so a PDF
	 * schedule sent by Publish still gets the publish addresses in Publishto.
	 */
	public void setFormatAndSendType(Properties prop,ScheduleBean sbean)
	{

		String f = prop.getProperty("ReportFormatType");
		setreportFormatType(f);
		if(f.startsWith("PDF")){
			setReportFormat("PDF (.pdf, Portable Document Format)");
			sbean.set("Emailto",prop.getProperty("mails"));
			sbean.set("Publishto", " ");
			sbean.set("ReportFormatType", "PDF");
		}
		else if(f.startsWith("XLS")){
			setReportFormat("XLS (.xls, Excel Spreadsheet)");
			sbean.set("Publishto",prop.getProperty("publishmails"));
			sbean.set("Emailto", " ");
			sbean.set("ReportFormatType", "XLS");
		}

		String type = prop.getProperty("sendType");
		if(type.equals("Email")){
			setEmailAddress(prop.getProperty("mails"));
			sbean.set("Emailto", prop.getProperty("mails"));
			sbean.set("Sendtype", "EMAIL");
		}
		else if(type.equals("Publish")){
			setPublishmailAddress(prop.getProperty("publishmails"));
			sbean.set("Publishto", prop.getProperty("publishmails"));
			sbean.set("Sendtype", "PUBLISH");
		}

	}

	/**
	 * Turns matching key and label arrays into a Vector of one-entry Properties in the same order.
	 * value must be at least as long as key. For example, keys {A,B} with labels {x,y} give
	 * [{A=x}, {B=y}].
	 */
	private Vector Schedulevector(String key[],String value[]){

		Vector scheduleVect = new Vector();
		int j = 0;
		int k = key.length;
		for(int i=0;i<k;i++)
		{
			Properties prop = new Properties();
			prop.setProperty(key[i], value[i]);
			scheduleVect.add(j,prop);
			j++;
		}  

		return scheduleVect;

	}

	/**
	 * Splits a comma-separated address string. StringTokenizer skips empty pieces, so "a,,b" gives
	 * [a, b], and spaces around pieces are kept. null input returns null rather than an empty
	 * Vector.
	 */
	public Vector getEmailAddresses(String mailAddress){
		Vector addressList = new Vector();

		if(mailAddress != null){

			StringTokenizer st = new StringTokenizer(mailAddress,",");

			while(st.hasMoreElements()){
				String mail = (String)st.nextElement();
				addressList.add(mail);
			}
			return addressList;
		}
		return null;
	}

	/**
	 * Copies a Vector of Strings into an array of the same size and order. Every element must be a
	 * String, or the cast throws. null input gives null.
	 */
	public String[] vectorToStringArray(Vector mailVector){
		String [] mailString = null;
		if(mailVector != null){
			mailString = new String[mailVector.size()];
			for(int i=0;i<mailVector.size();i++){
				mailString[i] = (String)mailVector.get(i);
			}
			return mailString;
		}
		return null;
	}	      

	/**
	 * "1" after the devices availability option and "2" after all reports. A type opened by MODIFY
	 * keeps its stored scheduleType.
	 */
	public String getReportType(){
		return reportType;
	}

	public void setReportType(String reportType){
		this.reportType = reportType; 	
	}

	public String getHours()
	{
		return Hours;
	}
	public void setHours(String hours)
	{
		this.Hours  = hours;
	}

	public String getMinutes()
	{
		return Minutes;
	}
	public void setMinutes(String minutes)
	{
		this.Minutes = minutes;
	}
	/**
	 * The comma-joined weekday names from TOLASTPAGE, or "" when none were chosen.
	 */
	public String getWeekdays(){

		return dayselectedstring;
	}

	public void setWeekdays(String dayselectedstring)
	{
		this.dayselectedstring = dayselectedstring;
	}

	/**
	 * The comma-joined month names from TOLASTPAGE, or "" when none were chosen.
	 */
	public String getMonths(){

		return monthselectedstring;
	}

	public void setMonths(String monthselectedstring)
	{
		this.monthselectedstring = monthselectedstring;
	}

	public String getDay(){

		return day;
	}

	public void setDay(String day)
	{
		this.day = day;
	}
	/**
	 * Returns the stored email string as it is. The one-argument overload above splits such a
	 * string into a Vector instead.
	 */
	public String getEmailAddresses()
	{
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}

	public String getPublishmailAddresses()
	{
		return publishAddress;
	}
	public void setPublishmailAddress(String publishAddress)
	{
		this.publishAddress = publishAddress;
	}

	public String getReportFormat() {
		return reportFormat;
	}
	public void setReportFormat(String reportFormat) {
		this.reportFormat = reportFormat;
	}

	/**
	 * The frequencyType posted to TOLASTPAGE, which UPDATE saves as scheduleFrequency.
	 */
	public String getScheduleFrequency() {

		return scheduleFrequency;
	}

	public void setScheduleFrequency(String scheduleFrequency) {
		this.scheduleFrequency = scheduleFrequency;
	}

	/**
	 * The devices or reports fixed by TOLASTPAGE. UPDATE iterates over it for types 1 and 2, so it
	 * must be non-null by then.
	 */
	public Vector getdisplayList() {
		return displayList;
	}

	public void setDisplayList(Vector list) {
		this.displayList = list;
	}

	/**
	 * range and timePeriod are set by REPTOSET, and UPDATE saves them only for type 2.
	 */
	public String getRange() {
		return range;
	}
	public void setRange(String range) {
		this.range = range;
	}
	public String getTimePeriod() {
		return timePeriod;
	}
	public void setTimePeriod(String timePeriod) {
		this.timePeriod = timePeriod;
	}
	/**
	 * The business view name, which UPDATE saves only while businessView is true.
	 */
	public String getBusinessView() {
		return Businessview;
	}
	public void setBusinessView(String businessview) {
		Businessview = businessview;
	}
	/**
	 * The name given to MODIFY. While toModify is true, later steps re-read the stored schedule
	 * under this name, and TOLASTPAGE reads it for types other than 1 and 2.
	 */
	public String getScheduleToModify() {
		return scheduleToModify;
	}
	public void setScheduleToModify(String scheduleToModify) {
		this.scheduleToModify = scheduleToModify;
	}
	/**
	 * CATEGORY, BVIEW or MANUAL as set by DEVICEOPTION. UPDATE saves it for type 1 and adds the
	 * category when it is CATEGORY.
	 */
	public String getDeviceOption() {
		return DeviceOption;
	}
	public void setDeviceOption(String deviceOption) {
		DeviceOption = deviceOption;
	}


	public String getSelectedCategory() {
		return SelectedCategory;
	}
	public void setSelectedCategory(String selectedCategory) {
		SelectedCategory = selectedCategory;
	}
	/**
	 * TOLASTPAGE compares this value with EMAIL and PUBLISH to decide which address to keep.
	 */
	public String getsendtype() {

		return sendtype;
	}

	public void setsendtype(String sendtype) {
		this.sendtype = sendtype;
	}



	public void setreportFormatType(String reportformatType) {

		this.reportFormatType = reportformatType;
	}

	/**
	 * Set from periodSelect in the DEVICEOPTION step. UPDATE saves it as availPeriod for type 1
	 * only.
	 */
	public String getAvailabilityPeriod() {
		return availabilityPeriod;
	}

	public void setAvailabilityPeriod(String availabilityPeriod) {
		this.availabilityPeriod = availabilityPeriod;
	}

	public String getSchedulemodType() {
		return SchedulemodType;
	}

	public void setSchedulemodType(String schedulemodType) {
		SchedulemodType = schedulemodType;
	}

	/**
	 * Reads the values stored under Long keys 0 to size-1 and returns their toString results in
	 * key order. Every key in that range must be present as a Long (a String "0" is not found), or
	 * toString is called on null and throws. For example, {0L=a, 1L=b} gives [a, b].
	 */
	public String [] getPropertiesAsStringArray(Properties p)
	{
		String str[] = new String[p.size()];

		for(int i=0;i<p.size();i++)
		{

			str[i] = p.get(new Long(i)).toString();

		}
		return str;
	}  	    
	/**
	 * Builds a checkbox map over the twelve localized month names. A name that equals one in
	 * months (case-sensitive) maps to "checked", and the rest map to "". For example, ["March"]
	 * with English names checks only March. Entries that match no localized name are ignored.
	 */
	public  Properties selectmonths(String months[]){

		String mon [] = {NmsUtil.GetString("webclient.admin.scheduledt.january"),NmsUtil.GetString("webclient.admin.scheduledt.february"),NmsUtil.GetString("webclient.admin.scheduledt.march")
				,NmsUtil.GetString("webclient.admin.scheduledt.april"),NmsUtil.GetString("webclient.admin.scheduledt.may"),NmsUtil.GetString("webclient.admin.scheduledt.june"),NmsUtil.GetString("webclient.admin.scheduledt.july"),
				NmsUtil.GetString("webclient.admin.scheduledt.august"),NmsUtil.GetString("webclient.admin.scheduledt.september"),NmsUtil.GetString("webclient.admin.scheduledt.october"),NmsUtil.GetString("webclient.admin.scheduledt.november"),
				NmsUtil.GetString("webclient.admin.scheduledt.december")};
		Properties prop = new Properties();
		for(int i=0;i<mon.length;i++)
		{
			boolean found = false;
			for(int j=0;j<months.length;j++)
			{
				if(mon[i].equals(months[j]))
				{
					found = true;
					break;
				}
			}     		   
			if(found)
			{
				prop.put(mon[i], "checked");     		    	
			}
			else
			{
				prop.put(mon[i], "");
			}     		      
		}    		
		return prop;
	}


	/**
	 * Works like selectmonths for the seven localized day names, Monday to Sunday, except that
	 * matching ignores case, so "monday" checks Monday.
	 */
	public Properties selectDays(String days[])
	{
		String daystr[] = {NmsUtil.GetString("webclient.admin.scheduledt.monday"),NmsUtil.GetString("webclient.admin.scheduledt.tuesday"),NmsUtil.GetString("webclient.admin.scheduledt.wednesday"),
				NmsUtil.GetString("webclient.admin.scheduledt.thursday"),NmsUtil.GetString("webclient.admin.scheduledt.friday"),NmsUtil.GetString("webclient.admin.scheduledt.saturday"),NmsUtil.GetString("webclient.admin.scheduledt.sunday")};
		Properties prop = new Properties();
		for(int i=0;i<daystr.length;i++)
		{
			boolean show = false;
			for(int j=0;j<days.length;j++)
			{
				if(daystr[i].equalsIgnoreCase(days[j]))
				{
					show = true;
					break;
				}
			}
			if(show)
			{
				prop.put(daystr[i],"checked");
			}
			else
			{
				prop.put(daystr[i], "");
			}
		}
		return prop;
	}

	public boolean  userCheck() {
		return false;

	}  	    		

	/**
	 * Returns the twelve localized month names in calendar order, with January at index 0. The
	 * loop writes the same strings back over indices 0 to 10 and leaves December as it was added.
	 */
	public Vector getmonthsvector(){

		Vector months = new Vector();
		months.add(0, NmsUtil.GetString("webclient.admin.scheduledt.january"));
		months.add(1, NmsUtil.GetString("webclient.admin.scheduledt.february"));
		months.add(2, NmsUtil.GetString("webclient.admin.scheduledt.march"));
		months.add(3, NmsUtil.GetString("webclient.admin.scheduledt.april"));
		months.add(4, NmsUtil.GetString("webclient.admin.scheduledt.may"));
		months.add(5, NmsUtil.GetString("webclient.admin.scheduledt.june"));
		months.add(6, NmsUtil.GetString("webclient.admin.scheduledt.july"));
		months.add(7, NmsUtil.GetString("webclient.admin.scheduledt.august"));
		months.add(8, NmsUtil.GetString("webclient.admin.scheduledt.september"));
		months.add(9, NmsUtil.GetString("webclient.admin.scheduledt.october"));
		months.add(10, NmsUtil.GetString("webclient.admin.scheduledt.november"));
		months.add(11, NmsUtil.GetString("webclient.admin.scheduledt.december"));

		String mon [] = {NmsUtil.GetString("webclient.admin.scheduledt.january"),NmsUtil.GetString("webclient.admin.scheduledt.february"),NmsUtil.GetString("webclient.admin.scheduledt.march")
				,NmsUtil.GetString("webclient.admin.scheduledt.april"),NmsUtil.GetString("webclient.admin.scheduledt.may"),NmsUtil.GetString("webclient.admin.scheduledt.june"),NmsUtil.GetString("webclient.admin.scheduledt.july"),
				NmsUtil.GetString("webclient.admin.scheduledt.august"),NmsUtil.GetString("webclient.admin.scheduledt.september"),NmsUtil.GetString("webclient.admin.scheduledt.october"),NmsUtil.GetString("webclient.admin.scheduledt.november"),
				NmsUtil.GetString("webclient.admin.scheduledt.december")};
		for(int i=0;i < mon.length-1;i++)
		{
			months.set(i, mon[i]);
		}
		return months;
	}

	/**
	 * Returns the seven localized day names in order, with Monday at index 0 and Sunday at index
	 * 6.
	 */
	public Vector getdaysVector()
	{
		Vector days = new Vector();
		days.add(0, NmsUtil.GetString("webclient.admin.scheduledt.monday"));
		days.add(1, NmsUtil.GetString("webclient.admin.scheduledt.tuesday"));
		days.add(2, NmsUtil.GetString("webclient.admin.scheduledt.wednesday"));
		days.add(3, NmsUtil.GetString("webclient.admin.scheduledt.thursday"));
		days.add(4, NmsUtil.GetString("webclient.admin.scheduledt.friday"));
		days.add(5, NmsUtil.GetString("webclient.admin.scheduledt.saturday"));
		days.add(6, NmsUtil.GetString("webclient.admin.scheduledt.sunday"));

		String daystr[] = {NmsUtil.GetString("webclient.admin.scheduledt.monday"),NmsUtil.GetString("webclient.admin.scheduledt.tuesday"),NmsUtil.GetString("webclient.admin.scheduledt.wednesday"),
				NmsUtil.GetString("webclient.admin.scheduledt.thursday"),NmsUtil.GetString("webclient.admin.scheduledt.friday"),NmsUtil.GetString("webclient.admin.scheduledt.saturday"),NmsUtil.GetString("webclient.admin.scheduledt.sunday")};
		for(int i=0;i<daystr.length -1;i++)
		{
			days.set(i,daystr[i]);
		}
		return days;

	}

	/**
	 * Returns the settings of mail server 1 from RelationalMailServer. ADDSCHEDULE treats a null
	 * result as having no mail server.
	 */
	public Properties getMailServerProperties() {		
		new Properties();		
		return RelationalMailServer.getInstance().getMailServerSettings(1);		
	}

	/**
	 * Builds an XML tree from a Vector of Vectors. Each inner Vector becomes a VENDOR element
	 * named by its first item, and each later item becomes a GRAPH child whose URL attribute is
	 * that first item. For example, [["r1","g1","g2"]] gives Root, then VENDOR r1, then GRAPH g1
	 * and GRAPH g2, both with URL r1. An empty inner Vector adds a VENDOR with no attributes.
	 */
	public org.w3c.dom.Element AddElement(Vector tvector){					
		XmlDocument doc = new XmlDocument();
		Element root = doc.createElement("Root") ;
		for(int i = 0; i < tvector.size(); i++){
			String str = null;
			Element VENDOR = doc.createElement("VENDOR");
			Vector rhsVector = (Vector)tvector.get(i);
			for(int j = 0; j < rhsVector.size(); j++){
				if(j == 0){
					str = rhsVector.get(j).toString();
					VENDOR.setAttribute("TREE-NAME", str );
					VENDOR.setAttribute("ID", str );
					VENDOR.setAttribute("ICON-FILE", "/webclient/common/images/tree.gif" );
				}
				else{					
					Element GRAPH = doc.createElement("GRAPH");					
					String graphName = rhsVector.get(j).toString();
					GRAPH.setAttribute("TREE-NAME",graphName );
					GRAPH.setAttribute( "URL", str );
					GRAPH.setAttribute("ID", graphName);
					GRAPH.setAttribute( "ICON-FILE", "/webclient/devices/images/html_small_savepdf.gif");
					VENDOR.appendChild(GRAPH);
				}				
			}
			root.appendChild(VENDOR);
		}
		return root;
	}

	/**
	 * Fills the time period value and label arrays from the util's time-to-display-name map, minus
	 * the custom entry, in the map's key iteration order. The arrays are sized after the removal,
	 * so they hold exactly the remaining entries.
	 */
	private void updateTimePeriodList(ScheduleBean schedulebean) {
		Map timeVsDispMap = ScheduleReportUtil.getInstance().getTimeListVsDisplayNameMap();
		timeVsDispMap.remove("custom");
		String[] TimePeriodList = new String[timeVsDispMap.size()];
		String[] TimePeriodDispList = new String[timeVsDispMap.size()];
		int counter = 0;
		Iterator timeKeys = timeVsDispMap.keySet().iterator();
		while(timeKeys.hasNext()){
			TimePeriodList[counter] = (String)timeKeys.next();
			TimePeriodDispList[counter] = (String)timeVsDispMap.get(TimePeriodList[counter]);
			counter++;
		}
		schedulebean.set("TimePeriodList",TimePeriodList );
		schedulebean.set("TimePeriodDispList",TimePeriodDispList);
	}
}
