/*
 * Struts dynamic form behind a report-schedule page. Most getters return fixed option arrays or
 * maps for drop-downs, built fresh on each call, and getReports flattens a nested report index
 * into two parallel vectors with a header row for each group. populateList stores five vectors in
 * the form: selectedList, selectedDisplayList, originalList, remainingList and
 * remainingDisplayList. shiftList later moves values between the selected and remaining pairs when
 * the add or remove button is posted. populateList, or some other setter of those properties, must
 * therefore run before shiftList. Within each name/display pair, entries correspond by index.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientGraphUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientReportUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

public class ScheduleBean  extends DynaValidatorForm {

	private String schname = "";


	public ScheduleBean(){

	}

	/**
	 * Reads the "schedulename" dynamic property through DynaValidatorForm.get. The cast throws
	 * ClassCastException if that property holds a non-String value.
	 */
	public String getschedulename()
	{
		return (String) this.get("schedulename");
	}

	public String getScheduleSelected()
	{
		return (String) this.get("scheduleselected");
	}
	
	public String[] getCategories()
	{
		// Category names come straight from the WebClientGraphUtil singleton, with no copying or
		// filtering.
		String[] categoryList = WebClientGraphUtil.getInstance().getCategory();		
		return categoryList;
	}

	public String[] getRangeList()
	{
		// These are display labels only; nothing in this class parses the number out of them.
		String [] rangeList = {
				"Top 10","Top 25","Top 50","Top 100","Top 1000"
		};
		return rangeList;
	}
	
	public String[] getTimePeriodList()
	{
		 // Each entry is a resource key resolved by NmsUtil.GetString when the method is called,
		 // so the labels come from its resources in the order of the keys listed.
		 String[] timePeriodList = { 
	                NmsUtil.GetString("webclient.reports.timeframe.last12hrs"),
	                NmsUtil.GetString("webclient.reports.timeframe.last24hrs"),
	                NmsUtil.GetString("webclient.reports.topN.today"),NmsUtil.GetString("webclient.reports.topN.yesterday"),
	                NmsUtil.GetString("webclient.reports.topN.thisweek"),NmsUtil.GetString("webclient.reports.topN.thismonth"),
	                NmsUtil.GetString("webclient.reports.topN.last7days"),
	                NmsUtil.GetString("webclient.reports.topN.last30days"),NmsUtil.GetString("webclient.reports.topN.last60days"),
	                NmsUtil.GetString("webclient.reports.topN.last90days"),NmsUtil.GetString("webclient.reports.topN.lastmonth")
	        };
		 return timePeriodList;
	}
	
	public String getDeviceOption(HttpServletRequest request)
	{
		// Returns null when the request has no "selectedDeviceOption" parameter, following the
		// servlet API.
		String deviceOption = request.getParameter("selectedDeviceOption");
		
		return deviceOption;
	}
	
	public String[] getReportFormatList()
	{
		String [] reportFormatList = { "PDF (.pdf, Portable Document Format)", "XLS (.xls, Excel Spreadsheet)" };
		
		return reportFormatList;
	}

	public String[] getHoursList()
	{
		// Hours of a 24-hour clock, 0 to 23, without zero padding, unlike the minute values.
		String[] hours = {
				"0","1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23"
		};
		
		return hours;
	}

	public String[] getMinutesList()
	{
		// Twelve five-minute steps from "00" to "55", zero-padded to two digits.
		String[] minutes = {
				"00","05","10","15","20","25","30","35","40","45","50","55"
		};

		return minutes;
	}

	public Properties getDaysSelected()
	{
		// Properties is hash-based, so enumerating these keys does not give Monday-to-Sunday
		// order; every day maps to the empty string.
		Properties days=new Properties();
		
		days.setProperty("Monday","");
		days.setProperty("Tuesday","");
		days.setProperty("Wednesday","");
		days.setProperty("Thursday","");
		days.setProperty("Friday","");
		days.setProperty("Saturday","");
		days.setProperty("Sunday","");
		
		return days;
	}

	public Properties getMonths()
	{
		// Uses put rather than setProperty, with the same effect for these String values; as with
		// the days, key order on enumeration is not calendar order.
		Properties monthList = new Properties();
		
		monthList.put("January","");
		monthList.put("February","");
		monthList.put("March","");
		monthList.put("April","");
		monthList.put("May","");
		monthList.put("June","");
		monthList.put("July","");
		monthList.put("August","");
		monthList.put("September","");
		monthList.put("October","");
		monthList.put("November","");
		monthList.put("December","");
		
		return monthList;
	}
	
	public String[] getAvailabilityPeriodList()
	{
		// Only the first entry is a dotted resource key; the other three pass plain English text
		// to NmsUtil.GetString as the key.
		String[] availabilityList = {
				NmsUtil.GetString("webclient.devices.details.avail.today"),
				NmsUtil.GetString("Last 7 days"),
				NmsUtil.GetString("Last 30 days"),
				NmsUtil.GetString("This Month")
		};
        
		return availabilityList;
	}
	
	public String[] getDaysList()
	{
		// Always 1 to 31, whatever the month's length.
		String[] dayList = {
				"1","2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31"
		};
		
		return dayList;
	}

	public String getsendtype(HttpServletRequest request)
	{
		String sendType=null;
		
		// Null when the "Sendtype" parameter is absent.
		sendType = request.getParameter("Sendtype");

		return sendType;
	}

	public String getreportformattype(HttpServletRequest request)
	{
		String ReportFormatType=null;
		
		// Null when the "ReportFormatType" parameter is absent.
		ReportFormatType = request.getParameter("ReportFormatType");
		
		return ReportFormatType;
	}

	/**
	 * Expects each top-level element to be a Properties object with "displayName" and a "list"
	 * Vector. Each element of that Vector holds its own "list" of leaf Properties that carry
	 * "displayName". Each group adds a header row: name "None" and display "::::::group::::::".
	 * Its leaves follow, with the same text in both vectors. For example, group Servers with
	 * leaves A and Top CPU gives names [None, A, Top CPU] and displays [::::::Servers::::::, A,
	 * Top CPU].
	 */
	public Properties getReports(HttpServletRequest request)
	   {
	      Properties output = new Properties();
	      Vector nameList = new Vector();
	      Vector displayNameList = new Vector();
	      Vector vec = null;
	      vec = WebClientReportUtil.getInstance().getIndexLists(request);
	      System.out.println("rep vec:"+vec);
	      if (vec != null) {
	         for (Enumeration main = vec.elements(); main.hasMoreElements() ;  ) {
	            Properties indexProp = (Properties)main.nextElement();
	            String displayName = indexProp.getProperty("displayName");
	            nameList.addElement("None");
	            displayNameList.addElement("::::::"+displayName+"::::::");

	            Vector list = (Vector)indexProp.get("list");
	            for (Enumeration subList = list.elements(); subList.hasMoreElements() ;  ) {
	               Enumeration moreList = ((Vector)((Properties)subList.nextElement()).get("list")).elements();
	               for (;moreList.hasMoreElements() ;  ) {
	                  Properties listProp = (Properties)moreList.nextElement();
	                     System.out.println("listProp:"+listProp);
	                     String listDisplayName = listProp.getProperty("displayName");
	                     // Inside the "Virtual Devices" group only leaves whose name starts with
	                     // "Top" are kept; every leaf of other groups is kept.
	                     if (!displayName.equals("Virtual Devices") || listDisplayName.startsWith("Top")) {
	                        nameList.addElement(listDisplayName);
	                        displayNameList.addElement(listDisplayName);
	                     }
	                  }
	               }
	            }
	         }

	         // Both keys are always present; when the index lookup returns null, both vectors are
	         // empty.
	         output.put("NameList",nameList);
	         output.put("DisplayNameList",displayNameList);
	         return output;
	      }
	   
	
	public void shiftList(HttpServletRequest request)
	{
		// These vectors must already be in the form, as populateList stores them; a null here
		// would throw on first use.
		Vector selectedList = (Vector)this.get("selectedList");
		Vector selectedDisplayList = (Vector)this.get("selectedDisplayList");
		Vector remainingList = (Vector)this.get("remainingList");
		Vector remainingDisplayList = (Vector)this.get("remainingDisplayList");
		// If both buttons are posted, only the add branch runs.
		if (request.getParameter("addButton") != null) 
		{
			String[] unselect = (String[])this.get("remainingListStr");
			if ((unselect != null) && (unselect.length != 0)) {
				for (int i = 0; i < unselect.length; i++) {
					String value = unselect[i];
					// The index is taken before removal so that the matching display entry can be
					// moved. This relies on each posted value being present in remainingList.
					int index = remainingList.indexOf(value);
					// Values already selected are skipped, which keeps duplicates out of
					// selectedList.
					if (selectedList.indexOf(value) < 0) {
						selectedList.add(value);
						selectedDisplayList.add(remainingDisplayList.get(index));
						// remove(Object) drops the first equal name, and remove(int) drops the
						// display entry at that same position, keeping the pair aligned.
						remainingList.remove(value);
						remainingDisplayList.remove(index);
					}
				}
			}
		} else if (request.getParameter("removeButton") != null) 
		{
			String[] selected = (String[])this.get("selectedListStr");
			if ((selected != null) && (selected.length != 0)) {
				for (int i = 0; i < selected.length; i++) {
					String value = selected[i];
					// No duplicate check in this branch; moved values go to the end of the
					// remaining lists, so their original order is not restored.
					int index = selectedList.indexOf(value);
					remainingList.add(value);
					remainingDisplayList.add(selectedDisplayList.get(index));
					selectedList.remove(value);
					selectedDisplayList.remove(index);
				}
			}
		}
	}
	
    /**
     * Populates the selected (managed) and remaining device lists.
     */
    public void populateList()
    { 
        // The full device list arrives as parallel "list" and "displayList" vectors.
        Properties deviceList = DeviceDetailsUtil.getDeviceLists();
        Vector list = (Vector)deviceList.get("list");
        Vector displayList = (Vector)deviceList.get("displayList");
        // Managed devices form the initial selection.
        Properties rep = BulkOperationsUtil.getInstance().getManagedDevices("null");
        Vector selectedList = (Vector)rep.get("list");
        Vector selectedDisplayList = (Vector)rep.get("displayList");
        Vector remainingList = new Vector();
        Vector remainingDisplayList = new Vector();
        // Remaining devices are all devices not in the selection, in their original order, each
        // paired with the display name at the same index.
        if (selectedList != null) {
            for (int i = 0; i < list.size(); i++) {
                if (!(selectedList.contains(list.get(i)))) {
                    remainingList.add(list.get(i));
                    remainingDisplayList.add(displayList.get(i));
                }
            }
        }
        else {
            // With no managed list, every device starts as remaining (the very vectors returned by
            // getDeviceLists) and the selection starts empty.
            remainingList = list;
            remainingDisplayList = displayList;
            selectedList = new Vector();
            selectedDisplayList = new Vector();
        }
        this.set("selectedList", selectedList);
        this.set("selectedDisplayList", selectedDisplayList);
        // A shallow clone, so later shiftList changes to selectedList leave this snapshot of the
        // initial selection unchanged.
        this.set("originalList", selectedList.clone());
        this.set("remainingList", remainingList);
        this.set("remainingDisplayList", remainingDisplayList);
    }
	


}
