/*
 * Carries a notification profile's criteria between the web page and a map of stored rule
 * properties, using the form's dynamic properties as its shared state. setProperties reads flags
 * of "no", "yes" or "all", plus selection lists, and turns each into a check-box value and a map
 * of item names to "checked" or "" for the page. getProperties goes the other way, reading the
 * check boxes set by setCheckBoxValues and writing "all" when the selection covers the whole
 * supported set. getCriteriaDO and getCriteriaDOToUpdate build the ProfileCriteria row from the
 * poll setting with its rule columns set to "no". init must run before getRuleID, because init is
 * the only method that fills spollProp.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors;
import com.adventnet.me.opmanager.mssql.MSSQLMonitoringUtil;
import com.adventnet.me.opmanager.server.OpManagerTrapParserInfo;
import com.adventnet.me.opmanager.server.availability.AvailabilityReportConstants;
import com.adventnet.me.opmanager.server.syslog.SysLogDBUtil;
import com.adventnet.me.opmanager.server.util.CriteriaDBUtil;
import com.adventnet.me.opmanager.server.util.CriteriaUtil;
import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.me.opmanager.webclient.devices.UrlDetailsHandler;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.eventdb.TrapParser;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.struts.validator.DynaValidatorForm;

/**
 * Struts form bean for the notification profile criteria.
 * Builds the ProfileCriteria row and converts the selected rules to and from Properties.
 */
public class CriteriaBean extends DynaValidatorForm {

    private static String ntSvcUpCode = "WINNT-SERVICE-UP_";
    private static String ntSvcDownCode = "WINNT-SERVICE-DOWN_";
    private static String evtLogUpCode = "EVENTLOG-ALARM-UP_";
    private static String evtLogDownCode = "EVENTLOG-ALARM-DOWN_";
    
    /**
     * Filled by init, index for index, with the spollProp value stored under each noOfPollDN
     * label. An entry stays null when spollProp has no such key.
     */
    private String[] noOfPollListValues = new String[3];
    /**
     * Lookup keys into spollProp, parallel to noOfPollLists: "ONE POLL" pairs with "1", "THREE
     * POLL" with "3" and "DEVICE DOWN" with "5".
     */
    private String[] noOfPollDN = {"ONE POLL", "THREE POLL", "DEVICE DOWN"};
    private String[] noOfPollLists = {"1", "3", "5"};
    private String[] notifySeverity;
    
    /**
     * Null until init runs. From then on it is never null, because init puts an empty Properties
     * in its place when no rules come back. getRuleID reads it.
     */
    private Properties spollProp = null;
    
    /**
     * Sets the page defaults. It loads the status-poll choices, selects all five severities "0" to
     * "4", and lists every day as unchecked for the time-window boxes.
     */
    public void init() {
        
        // The rules list may come back null. An empty set is used in its place so that the lookups
        // below return null rather than throw.
        this.spollProp = CriteriaUtil.getInstance().getRulesList("STATUSPOLL");
        //status poll rules, keyed by rule ID
        if (spollProp == null) {
            spollProp = new Properties();
        }
        // The bound is the label count of three, which matches the fixed length of
        // noOfPollListValues.
        for (int i = 0; i < noOfPollDN.length; i++) {
            noOfPollListValues[i] = spollProp.getProperty(noOfPollDN[i]);
        }
        this.set("noOfPollLists", this.noOfPollLists);
        this.set("noOfPollListValues", this.noOfPollListValues);

        this.set("daysDisplayList", AvailabilityReportConstants.DAYS_DISPLAYLIST);
        
        //To initialise notification serverity levels
        this.set("notifySeverity", new String[]{"0", "1", "2", "3", "4"});        
        //To initialise days check box for time windows
        LinkedHashMap daysValues = new LinkedHashMap();
        // The loop is bounded by the display list but indexes DAYS_VALUES, so DAYS_VALUES must be
        // at least as long. LinkedHashMap keeps the days in display order, each mapped to ""
        // (unchecked).
        for (int i = 0; i < AvailabilityReportConstants.DAYS_DISPLAYLIST.length; i++) {
            daysValues.put(AvailabilityReportConstants.DAYS_VALUES[i], "");
        }
        this.set("daysValues", daysValues);
    }
 
   /**
    * Typed accessors over the form's dynamic properties. Each cast throws ClassCastException if a
    * value of another type was stored under the key.
    */
   public String getProfileID() {
        return (String) super.get("profileID");
    }
   public String getExchangeVersion() {
        return (String) super.get("exchangeVersion");
    }

    public void setProfileID(String profileID) {
        super.set("profileID", profileID);
    }
    public String getOperation(){
        return (String)super.get("operation");
    }
    public void setOperation(String op){
        super.set("operation",op);
    }
    
    public void setDeviceName(String deviceName) {
        this.set("deviceName", deviceName);

    }

    public String getDeviceName() {
        return (String) super.get("deviceName");

    }
    
//  Set the exchange version.
    public void setExchangeVersion(String exchangeVersion){
    	super.set("exchangeVersion",exchangeVersion);
    } 
    
    public void setCriteriaName(String value){
        this.set("criteriaName", value);
    }
    
    public String getCriteriaName() {
        return (String) super.get("criteriaName");

    }

    public String getCriteriaID() {
        return (String) super.get("criteriaID");

    }
    public void setCriteriaID(String criteriaID) {
        super.set("criteriaID", criteriaID);
    }
    
    /**
     * Scans spollProp for the first key whose value equals name and returns that key, or null if
     * none matches or name is null. Hashtable enumeration order is unspecified, so when several
     * keys share the value, which one is returned is not fixed. It throws NullPointerException if
     * init has not run.
     */
    public String getRuleID(String name){
    	String keyvalue = null;
    	Enumeration keyEnum = this.spollProp.keys();
    	while(keyEnum.hasMoreElements()){
    		String key = (String)keyEnum.nextElement();
    		if(this.spollProp.getProperty(key).equals(name))
    		{
    			keyvalue = key;
    			break;
    		}
    	}
    	return keyvalue;
    }

    /**
     * For each rule family it copies the stored flag into the family's check box. "yes" marks only
     * the saved selection in the family's item map. "all" marks every item and rewrites the box to
     * "yes" so the page shows it ticked. The supported* maps must already be on the form, because
     * the update methods iterate them. A missing key makes getProperty return null and the
     * following equals throw; the catch prints it, and every family after that point keeps its old
     * form values.
     */
    public void setProperties(Properties props) {
        try {
        	
        		 
                // STATUSPOLL holds either "no" or a poll count. The count goes to noofpolls, and
                // devicemissespolls becomes "true", which getCriteriaDO and getCriteriaDOToUpdate
                // accept alongside "yes".
                if (!props.getProperty("STATUSPOLL").equals("no")) 
                {
                    this.set("devicemissespolls", "true");
                    this.set("noofpolls", props.getProperty("STATUSPOLL"));
                } 
                else 
                {
                    this.set("devicemissespolls", "no");
                }

               
                this.set("criteriaName", props.getProperty("CRITERIANAME"));
                this.set("serviceCheck", props.getProperty("SERVICE"));
                             
                this.set("NTserviceCheck", props.getProperty("WINSERVICE"));
                // "yes" rebuilds supportedServices with only the names found in the saved
                // selectedServices vector checked. Saved names absent from the supported map are
                // dropped.
                if (props.getProperty("SERVICE").equals("yes")) {
                    this.updateSupportedList((Properties) this.get("supportedServices"), (Vector) props.get("selectedServices"), "supportedServices");
                } else if(props.getProperty("SERVICE").equals("all")){
                	this.updateAll((Properties) this.get("supportedServices"),"supportedServices");
                	this.set("serviceCheck", "yes");
                }
                                
                if (props.getProperty("WINSERVICE").equals("yes")) {
                    this.updateSupportedList((Properties) this.get("supportedNTServices"), (Vector) props.get("selectedNTServices"), "supportedNTServices");
                } else if(props.getProperty("WINSERVICE").equals("all")){
                	this.updateAll((Properties) this.get("supportedNTServices"),"supportedNTServices");
                	this.set("NTserviceCheck", "yes");
                }
                	
                this.set("threshold", props.getProperty("THRESHOLD"));

                // Threshold uses updateSupportedMonitorList. Unlike updateSupportedList, it still
                // shows the saved selection when the supported map is empty or null.
                if (props.getProperty("THRESHOLD").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedMonitors"), (Vector) props.get("selectedMonitors"), "supportedMonitors");
                } else if(props.getProperty("THRESHOLD").equals("all")){
                	this.updateAll((Properties) this.get("supportedMonitors"),"supportedMonitors");
                	this.set("threshold", "yes");
                }

                
                this.set("traps", props.getProperty("TRAP"));
                // Traps keep their selection as a String[] rather than a map. "all" expands to the
                // names of the trap parsers that are enabled right now.
                if (props.getProperty("TRAP").equals("yes")) {
                    this.set("selectedTraps", (String[]) props.get("selectedTraps"));
                } else if(props.getProperty("TRAP").equals("all")){
                	this.set("selectedTraps", (String[]) getEnabledTrapNames().toArray(new String[0]));
                	this.set("traps", "yes");
                }

                this.set("clearalarm", props.getProperty("CLEAR"));
                
               
                this.set("urlalarm", props.getProperty("URL"));
                // For "all", a device with no URLs leaves supportedURL as it was, yet the box is
                // still set to "yes". Passing null as the selection makes setSupportedURLList
                // check every URL.
                if (props.getProperty("URL").equals("all")) {
                	Vector v=UrlDetailsHandler.getInstance().getURLListOfDevice(this.getDeviceName());
                	if(v!=null && v.size()>0)
                	{
                		this.setSupportedURLList(v, null);
                	}
                	this.set("urlalarm", "yes");
                }
                else if (props.getProperty("URL").equals("yes")) {
                    // The device's URL list is passed without a null check. If it is null,
                    // setSupportedURLList throws, the catch prints the error, and the remaining
                    // families are skipped.
                    this.setSupportedURLList(UrlDetailsHandler.getInstance().getURLListOfDevice(this.getDeviceName()), (Vector) props.get("selectedURL"));
                }
                this.set("eventLogCheck", props.getProperty("EVENTLOG"));
                if (props.getProperty("EVENTLOG").equals("yes")) {
                    this.set("selectedEventLogRules", (String[]) props.get("selectedEventLogRules"));
                } else if(props.getProperty("EVENTLOG").equals("all")){
                	// "all" expands to every rule of the EVENTLOG rules list, converted to an
                	// array.
                	this.set("selectedEventLogRules",CriteriaDBUtil.getInstance().getStringArrFromProps(CriteriaUtil.getInstance().getRulesList("EVENTLOG")));
                	this.set("eventLogCheck", "yes");
                }
                                
                this.set("sysLogCheck", props.getProperty("SYSLOG"));
                if (props.getProperty("SYSLOG").equals("yes")) {
                    this.set("selectedSysLogRules", (String[]) props.get("selectedSysLogRules"));
                } else if(props.getProperty("SYSLOG").equals("all")){
                	// "all" expands to every syslog rule ID.
                	this.set("selectedSysLogRules",CriteriaDBUtil.getInstance().getStringArrFromVector(SysLogDBUtil.getInstance().getSysLogRuleID()));
                	this.set("sysLogCheck", "yes");
                }

		// The AD, Exchange and MSSQL families each have a monitor flag and a service flag that
		// share one check box, so the service branch can turn the box on even when the monitor
		// flag is "no".
		this.set("ADMonitoringCheck", props.getProperty("ADMONITOR"));
                if (props.getProperty("ADMONITOR").equals("yes")) {
                    this.set("selectADMonitors", (String[]) props.get("selectADMonitors"));
                } else if (props.getProperty("ADMONITOR").equals("all")) 
                {
                    // The array is sized by the reported count, and updateAllRules fills it in map
                    // order, skipping the "AL" category. If the count is larger, the tail stays
                    // null. If it is smaller, ArrayIndexOutOfBoundsException ends this method
                    // through the catch.
                    String[] selRules = new String[ConfigureExchangeMonitors.getAllADGraphInfoSize()];
                    this.updateAllRules(ConfigureExchangeMonitors.getAllADGraphInfo(), "selectADMonitors", selRules);
                    this.set("ADMonitoringCheck", "yes");
                }
				
                // Any value other than "no", including "all", turns on the shared AD check box,
                // because one box covers both monitors and services; "all" ticks every service.
                if (!props.getProperty("ADSERVICE").equals("no")) 
                {
                    this.set("selectADServices", props.getProperty("ADSERVICE").equals("all")
                            ? getAllServiceIds(ConfigureExchangeMonitors.getAllADServiceDefinitions(), "ADServicesDefinition")
                            : (String[]) props.get("selectADServices"));
                    this.set("ADMonitoringCheck", "yes");
                }
				
				// Exchange follows the AD pattern: its graph info feeds the monitor selection and
				// the ExchangeServicesDefinition rows feed the service selection.
				this.set("appMonitoringCheck", props.getProperty("EXCHANGEMONITOR"));
                if (props.getProperty("EXCHANGEMONITOR").equals("yes")) {
                    this.set("selectExchangeMonitors", (String[]) props.get("selectExchangeMonitors"));
                } else if (props.getProperty("EXCHANGEMONITOR").equals("all")) 
                {
                    String[] selRules = new String[ConfigureExchangeMonitors.getAllExchangeGraphInfoSize()];
                    this.updateAllRules(ConfigureExchangeMonitors.getAllExchangeGraphInfo(), "selectExchangeMonitors", selRules);
                    this.set("appMonitoringCheck", "yes");
                }
				
                if (!props.getProperty("EXCHANGESERVICE").equals("no")) 
                {
                    this.set("selectExchangeServices", props.getProperty("EXCHANGESERVICE").equals("all")
                            ? getAllServiceIds(ConfigureExchangeMonitors.getAllExchangeServiceDefinitions(), "ExchangeServicesDefinition")
                            : (String[]) props.get("selectExchangeServices"));
                    this.set("appMonitoringCheck", "yes");
                }

                this.set("mssqlMonitoringCheck", props.getProperty("MSSQLMONITOR"));
                if (props.getProperty("MSSQLMONITOR").equals("yes")) {
                    this.set("selectMSSQLMonitors", (String[]) props.get("selectMSSQLMonitors"));
                } else if (props.getProperty("MSSQLMONITOR").equals("all")) 
                {
                    // The array length is the row count of MSSQLWMIPolledData, while the names
                    // come from the MSSQL graph info map, so the two sources must agree in size
                    // for the array to fill exactly.
                    String[] selRules = new String[MSSQLMonitoringUtil.getAllMSSQLWMIPolledData().size("MSSQLWMIPolledData")];
                    this.updateAllRules(MSSQLMonitoringUtil.getAllMSSQLGraphInfo(), "selectMSSQLMonitors", selRules);
                    this.set("mssqlMonitoringCheck", "yes");
                }
				
                if (!props.getProperty("MSSQLSERVICE").equals("no")) 
                {
                    this.set("selectMSSQLServices", props.getProperty("MSSQLSERVICE").equals("all")
                            ? getAllServiceIds(MSSQLMonitoringUtil.getAllMSSQLServiceDefinitions(), "MSSQLServicesDefinition")
                            : (String[]) props.get("selectMSSQLServices"));
                    this.set("mssqlMonitoringCheck", "yes");
                }
                
                // Interfaces, processes, files, folders and virtual devices all use
                // updateSupportedMonitorList, so each tolerates an empty supported map.
                this.set("interfaceAndPorts", props.getProperty("INTF"));
                if (props.getProperty("INTF").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedIntf"), (Vector) props.get("selectedIntf"), "supportedIntf");
                } else if (props.getProperty("INTF").equals("all")) {
                    this.updateAll((Properties) this.get("supportedIntf"), "supportedIntf");
                    this.set("interfaceAndPorts", "yes");
                }


                this.set("ProcessMonitorCheck", props.getProperty("PROCESSMONITOR"));
                if (props.getProperty("PROCESSMONITOR").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedProcesses"), (Vector) props.get("selectedProcesses"), "supportedProcesses");
                } else if (props.getProperty("PROCESSMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedProcesses"), "supportedProcesses");
                    this.set("ProcessMonitorCheck", "yes");
                }
                
                this.set("FileMonitorCheck", props.getProperty("FILEMONITOR"));
                if (props.getProperty("FILEMONITOR").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedFileMonitors"), (Vector) props.get("selectedFileMonitors"), "supportedFileMonitors");
                } else if (props.getProperty("FILEMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedFileMonitors"), "supportedFileMonitors");
                    this.set("FileMonitorCheck", "yes");
                }

                this.set("FolderMonitorCheck", props.getProperty("FOLDERMONITOR"));
                if (props.getProperty("FOLDERMONITOR").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedFolderMonitors"), (Vector) props.get("selectedFolderMonitors"), "supportedFolderMonitors");
                } else if (props.getProperty("FOLDERMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedFolderMonitors"), "supportedFolderMonitors");
                    this.set("FolderMonitorCheck", "yes");
                }

                // Printer and UPS use updateSupportedList, which throws on a null supported map or
                // a null selection vector. The catch then ends the method.
                this.set("printerMonitorCheck", props.getProperty("PRINTERMONITOR"));
                if (props.getProperty("PRINTERMONITOR").equals("yes")) {
                    this.updateSupportedList((Properties) this.get("supportedPrinterMonitors"), (Vector) props.get("selectedPrinterMonitors"), "supportedPrinterMonitors");
                } else if (props.getProperty("PRINTERMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedPrinterMonitors"), "supportedPrinterMonitors");
                    this.set("printerMonitorCheck", "yes");
                }

                this.set("upsMonitorCheck", props.getProperty("UPSMONITOR"));
                if (props.getProperty("UPSMONITOR").equals("yes")) {
                    this.updateSupportedList((Properties) this.get("supportedUPSMonitors"), (Vector) props.get("selectedUPSMonitors"), "supportedUPSMonitors");
                } else if (props.getProperty("UPSMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedUPSMonitors"), "supportedUPSMonitors");
                    this.set("upsMonitorCheck", "yes");
                }

                // Only "yes" is handled for IPSLA, and the check box is written only in that case.
                // Any other value leaves ipslaMonitorCheck and the IPSLACriteria rows as they
                // were.
                if (props.getProperty("IPSLAMONITOR").equals("yes")) {
                    this.updateSupportedIPSLAList((Vector) this.get("IPSLACriteria"), (String[]) props.get("selectIPSLAMonitors"), "IPSLACriteria");
                    this.set("ipslaMonitorCheck", props.getProperty("IPSLAMONITOR"));
                }
                this.set("VirtualDeviceMonitorCheck", props.getProperty("VIRTUALDEVICEMONITOR"));
                if (props.getProperty("VIRTUALDEVICEMONITOR").equals("yes")) {
                    this.updateSupportedMonitorList((Properties) this.get("supportedVirtualDeviceMonitors"), (Vector) props.get("selectedVirtualDeviceMonitors"), "supportedVirtualDeviceMonitors");
                } else if (props.getProperty("VIRTUALDEVICEMONITOR").equals("all")) {
                    this.updateAll((Properties) this.get("supportedVirtualDeviceMonitors"), "supportedVirtualDeviceMonitors");
                    this.set("VirtualDeviceMonitorCheck", "yes");
                }
                // Replaces the all-severities default set by init. A missing entry stores null.
                this.set("notifySeverity", (String[]) props.get("notifySeverity"));
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

     
	/** The SERVICEDEFINITIONID of each row of table in definitions, as text: the values of the service check boxes. */
	private String[] getAllServiceIds(DataObject definitions, String table) throws Exception
	{
		Vector ids = new Vector();
		// String.valueOf turns each ID into text so it matches the check-box values. A null ID
		// becomes "null".
		for (Iterator rows = definitions.getRows(table); rows.hasNext();)
		{
			ids.addElement(String.valueOf(((Row) rows.next()).get("SERVICEDEFINITIONID")));
		}
		return (String[]) ids.toArray(new String[ids.size()]);
	}

	private void updateAllRules(Vector vect, String propName)
	{
		String[] selRules = new String[vect.size()];
		for (int i = 0; i < vect.size(); i++) 
		{
		}
	}
	
	/**
	 * Flattens a map of categories to predicate maps into selRules, skipping category "AL", and
	 * stores the array under propName. For example, {"AL":{x}, "CPU":{a,b}, "MEM":{c}} with a
	 * length-3 array gives ["a","b","c"]. The caller sizes the array: unused slots stay null, and
	 * too few slots throw. Each category value must be a LinkedHashMap or the cast fails.
	 */
	private void updateAllRules(Map map, String propName, String[] selRules)
	{
		int i = 0;
		for (Iterator itr = map.keySet().iterator(); itr.hasNext();) 
		{
			String catName = (String)itr.next();
			if (catName.equals("AL")) {
				continue;
			}
			LinkedHashMap predMap = (LinkedHashMap)map.get(catName);
			for (Iterator itr1 = predMap.keySet().iterator(); itr1.hasNext();) 
			{
				String predName = (String)itr1.next();
				selRules[i] = predName;
				i++;
			}
		}
		this.set(propName, selRules);
	}
	
    /** The names of the enabled trap parsers: what a TRAP value of "all" stands for. */
    private Vector getEnabledTrapNames() {
        Hashtable allTrapParsers = OpManagerTrapParserInfo.getInstance().getTrapParsers();
        Vector enabledTraps = new Vector();
        for (Iterator itr = allTrapParsers.keySet().iterator(); itr.hasNext();) {
            String trapName = itr.next().toString();
            // Disabled parsers are left out. getProperties therefore compares the trap selection
            // only against the count of enabled parsers.
            if (((TrapParser) allTrapParsers.get(trapName)).getEnable()) {
                enabledTraps.addElement(trapName);
            }
        }
        return enabledTraps;
    }

    /**
     * Generates the properties from the Bean used in the webpage
     * @return Properties
     */
    public Properties getProperties() {
        Properties p = new Properties();
        // When select-all is ticked, every family is written as "all" and no selection lists are
        // stored, except CLEAR and IPSLAMONITOR, which are "yes", and the process list described
        // below. This reads selectAllRules, which setCheckBoxValues always sets; without it the
        // call throws NullPointerException.
        if (this.get("selectAllRules").equals("yes")) {
            p.setProperty("STATUSPOLL", (String) this.get("noofpolls"));

            p.setProperty("criteriaName", this.getCriteriaName());
            p.setProperty("devicemissespolls", "yes");
            p.setProperty("SERVICE", "all");
            p.setProperty("WINSERVICE", "all");
            p.setProperty("THRESHOLD", "all");
            p.setProperty("INTF", "all");
            p.setProperty("TRAP", "all");
            p.setProperty("ADMONITOR", "all");
            p.setProperty("ADSERVICE", "all");
            p.setProperty("EXCHANGEMONITOR", "all");
            p.setProperty("EXCHANGESERVICE", "all");
            p.setProperty("MSSQLMONITOR", "all");
            p.setProperty("MSSQLSERVICE", "all");
            p.setProperty("EVENTLOG", "all");
            p.setProperty("SYSLOG", "all");
            p.setProperty("CLEAR", "yes");
            p.setProperty("URL", "all");
            p.setProperty("IPSLAMONITOR", "yes");
            p.setProperty("FILEMONITOR", "all");
            p.setProperty("FOLDERMONITOR", "all");
            p.setProperty("VIRTUALDEVICEMONITOR", "all");
            p.setProperty("PRINTERMONITOR", "all");
            p.setProperty("UPSMONITOR", "all");
            // The GLOBAL criteria stores its processes explicitly. setSelectedProcesses may still
            // turn the flag back to "all" when every process is checked or none are supported.
            if (this.getCriteriaName().equals("GLOBAL")) 
            {
                p.setProperty("PROCESSMONITOR", "yes");
                this.setSelectedProcesses(p);
            } 
            else 
            {
                p.setProperty("PROCESSMONITOR", "all");
            }
            // Select-all stores only severity "0", not the five defaults set by init.
            p.put("notifySeverity", new String[]{"0"});
        } else {
            // Each family first copies its check box. For "yes" it then compares the selection
            // with the whole supported set and writes "all" when they match in size.
            if (((String) this.get("devicemissespolls")).equals("yes")) {
                p.setProperty("STATUSPOLL", (String) this.get("noofpolls"));
            } else {
                p.setProperty("STATUSPOLL", "no");
            }
            p.setProperty("devicemissespolls", (String) this.get("devicemissespolls"));
            p.setProperty("criteriaName", this.getCriteriaName());
            p.setProperty("SERVICE", (String) this.get("serviceCheck"));
			p.setProperty("WINSERVICE", (String) this.get("NTserviceCheck"));

            // When every service is checked, the flag becomes "all" and no list is stored. For
            // example, 5 supported and 3 checked gives SERVICE "yes" with a 3-entry
            // selectedServices vector.
            if (((String) this.get("serviceCheck")).equals("yes")) {
                Properties prop = (Properties) this.get("supportedServices");
                Vector v = this.getSelectedServices(prop);
                if (v.size() == prop.size()) 
                {
                    p.setProperty("SERVICE", "all");
                } 
                else 
                {
                	p.put("selectedServices", v);
				}
            }
			
			if (((String) this.get("NTserviceCheck")).equals("yes")) 
			{
                Properties prop = (Properties) this.get("supportedNTServices");
                Vector v = this.getSelectedServices(prop);
				if (v.size() == prop.size()) 
                {
                    p.setProperty("WINSERVICE", "all");
                } else 
				{
					p.put("selectedNTServices", v);
				}
            }

            p.setProperty("THRESHOLD", (String) this.get("threshold"));
			
            // Unlike services, the selection vector is stored even when the flag becomes "all". An
            // empty or missing supported map turns the flag into "all" with no list.
            if (((String) this.get("threshold")).equals("yes")) 
			{
                Properties prop = (Properties) this.get("supportedMonitors");
                if (prop != null && prop.size() > 0) 
				{
                    Vector v = this.getSelectedServices(prop);
					if (prop.size() == v.size()) 
                    {
                        p.setProperty("THRESHOLD", "all");
                    } 
					p.put("selectedMonitors", v);
                } 
				else 
				{
                    p.setProperty("THRESHOLD", "all");
                }
            }
            p.setProperty("TRAP", (String) this.get("traps"));
			
            // Only counts are compared, not names. With 4 enabled parsers and 4 selected names,
            // TRAP becomes "all". A null selection throws NullPointerException out of this method,
            // since this part has no catch.
            if (((String) this.get("traps")).equals("yes")) 
			{
                String[] trapRules = (String[]) this.get("selectedTraps");
                int count = getEnabledTrapNames().size();
			
                if (count == trapRules.length) 
                {
                    p.setProperty("TRAP", "all");
                } 
                else 
                {
                    p.put("selectedTraps", trapRules);
                }
            }

            p.setProperty("CLEAR", (String) this.get("clearalarm"));

            p.setProperty("URL", (String) this.get("urlalarm"));
            // Same rule as threshold: the list is kept alongside "all", and an empty URL map means
            // "all".
            if (((String) this.get("urlalarm")).equals("yes")) {
                Properties prop = (Properties) this.get("supportedURL");
                if (prop != null && prop.size() > 0) {
                    Vector v = this.getSelectedServices(prop);
                    if (prop.size() == v.size()) 
                    {
                        p.setProperty("URL", "all");
                    }
                    p.put("selectedURL", v);
                } else {
                    p.setProperty("URL", "all");
                }
            }

            p.setProperty("EVENTLOG", (String) this.get("eventLogCheck"));
            // The number of selected rules is compared with the number of all event log rule
            // names. Equal counts give "all"; otherwise the chosen array is stored.
            if (((String) this.get("eventLogCheck")).equals("yes")) {
                String[] evLogRules = (String[]) this.get("selectedEventLogRules");
                Vector v = EventLogDBUtil.getInstance().getAllEventLogRuleNameList();

                if (v.size() == evLogRules.length) {
                    p.setProperty("EVENTLOG", "all");
                } else {
                	p.put("selectedEventLogRules", evLogRules);
				}
            }

            p.setProperty("SYSLOG", (String) this.get("sysLogCheck"));
            // The number of selected rules is compared with the number of syslog rule IDs. Equal
            // counts give "all"; otherwise the chosen array is stored.
            if (((String) this.get("sysLogCheck")).equals("yes")) {
                String[] sysLogRules = (String[]) this.get("selectedSysLogRules");
                Vector v = SysLogDBUtil.getInstance().getSysLogRuleID();

                if (v.size() == sysLogRules.length) {
                    p.setProperty("SYSLOG", "all");
                } else {
                    p.put("selectedSysLogRules", sysLogRules);
                }
            }

			// One check box drives both the monitor and the service flag of each family. The block
			// below refines each to "all" or attaches a list.
			p.setProperty("ADMONITOR", (String) this.get("ADMonitoringCheck"));
			p.setProperty("ADSERVICE", (String) this.get("ADMonitoringCheck"));
			
			p.setProperty("EXCHANGEMONITOR", (String) this.get("appMonitoringCheck"));
			p.setProperty("EXCHANGESERVICE", (String) this.get("appMonitoringCheck"));
			
			p.setProperty("MSSQLMONITOR", (String) this.get("mssqlMonitoringCheck"));
			p.setProperty("MSSQLSERVICE", (String) this.get("mssqlMonitoringCheck"));
			
			p.setProperty("IPSLAMONITOR", (String) this.get("ipslaMonitorCheck"));
				// Any exception here, such as a null selection array, is printed and skips the
				// rest of this block. Flags already set stay "yes" without a list, and the
				// families after the block are still processed.
				try {
					if (((String) this.get("appMonitoringCheck")).equals("yes")) 
                    	{
                        String[] exchangeServiceRules = (String[]) this.get("selectExchangeServices");
                        
                        // The row count of the ExchangeServicesDefinition table is compared with
                        // the number of selected service IDs.
                        if (ConfigureExchangeMonitors.getAllExchangeServiceDefinitions().size("ExchangeServicesDefinition") == exchangeServiceRules.length) 
                        {
                            p.setProperty("EXCHANGESERVICE", "all");
                        } 
                        else 
                        {
                        	p.put("selectExchangeServices", exchangeServiceRules);
                        }
						String[] exchangeMonitorRules = (String[]) this.get("selectExchangeMonitors");
						if (ConfigureExchangeMonitors.getAllExchangeGraphInfoSize() == exchangeMonitorRules.length) 
                        {
                            p.setProperty("EXCHANGEMONITOR", "all");
                        } 
                        else 
                        {
                        	p.put("selectExchangeMonitors", exchangeMonitorRules);
                        }
                   	}
				   if (((String) this.get("mssqlMonitoringCheck")).equals("yes")) 
                    {
                        String[] mssqlServiceRules = (String[]) this.get("selectMSSQLServices");
                        if (MSSQLMonitoringUtil.getAllMSSQLServiceDefinitions().size("MSSQLServicesDefinition") == mssqlServiceRules.length) 
                        {
                            p.setProperty("MSSQLSERVICE", "all");
                        } 
                        else 
                        {
                        	p.put("selectMSSQLServices", mssqlServiceRules);
                        }
						
						String[] mssqlMonitorRules = (String[]) this.get("selectMSSQLMonitors");
						// The monitor selection is counted against MSSQLWMIPolledData rows, the
						// same size used when setProperties expands "all".
						if (MSSQLMonitoringUtil.getAllMSSQLWMIPolledData().size("MSSQLWMIPolledData") == mssqlMonitorRules.length) 
                        {
                            p.setProperty("MSSQLMONITOR", "all");
                        } 
                        else 
                        {
                        	p.put("selectMSSQLMonitors", mssqlMonitorRules);
                        }
                    }
					
					if (((String) this.get("ADMonitoringCheck")).equals("yes")) 
                    {
                        String[] adServiceRules = (String[]) this.get("selectADServices");
                        
                        if (ConfigureExchangeMonitors.getAllADServiceDefinitions().size("ADServicesDefinition") == adServiceRules.length) 
                        {
                            p.setProperty("ADSERVICE", "all");
                        } 
                        else 
                        {
                        	p.put("selectADServices", adServiceRules);
                        }
						String[] adMonitorRules = (String[]) this.get("selectADMonitors");
						if (ConfigureExchangeMonitors.getAllADGraphInfoSize() == adMonitorRules.length) 
                        {
                            p.setProperty("ADMONITOR", "all");
                        } 
                        else 
                        {
                        	p.put("selectADMonitors", adMonitorRules);
                        }
                    }
					// The IPSLA selection is read from the "ipsla" property and stored with no
					// comparison against a total, so IPSLAMONITOR stays "yes".
					if (((String) this.get("ipslaMonitorCheck")).equals("yes")) 
					{
						String[] ipslaSelRules = (String[]) this.get("ipsla");
						p.put("selectIpslaMons", ipslaSelRules);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			p.setProperty("INTF", (String) this.get("interfaceAndPorts"));
			// Same rule as threshold: the list is stored even with "all", and an empty map means
			// "all".
			if (((String) this.get("interfaceAndPorts")).equals("yes")) 
			{
				Properties prop = (Properties) this.get("supportedIntf");
				if (prop != null && prop.size() > 0) 
				{
					Vector v = this.getSelectedServices(prop);
					if (prop.size() == v.size()) 
					{
						p.setProperty("INTF", "all");
					}
					p.put("selectedIntf", v);
				} 
				else 
				{
					p.setProperty("INTF", "all");
				}
			}

            p.setProperty("PROCESSMONITOR", (String) this.get("ProcessMonitorCheck"));
			
            // setSelectedProcesses adds the list and may change the flag to "all".
            if (((String) this.get("ProcessMonitorCheck")).equals("yes")) 
			{
                this.setSelectedProcesses(p);
            }
			//Only the selected severities are stored
			p.put("notifySeverity", (String[]) this.get("notifySeverity"));
			
            p.setProperty("FILEMONITOR", (String) this.get("FileMonitorCheck"));
			
            // Files, folders and virtual devices follow the threshold rule: the list is kept
            // alongside "all", and an empty map means "all".
            if (((String) this.get("FileMonitorCheck")).equals("yes")) 
			{
                Properties prop = (Properties) this.get("supportedFileMonitors");
				
                if (prop != null && prop.size() > 0) 
				{
					Vector v = this.getSelectedServices(prop);
                    if (prop.size() == v.size()) 
					{
                        p.setProperty("FILEMONITOR", "all");
                    }
					p.put("selectedFileMonitors", v);
				} 
                else 
                {
                    p.setProperty("FILEMONITOR", "all");
                }
            }

            p.setProperty("FOLDERMONITOR", (String) this.get("FolderMonitorCheck"));
            if (((String) this.get("FolderMonitorCheck")).equals("yes")) {
                Properties prop = (Properties) this.get("supportedFolderMonitors");
                if (prop != null && prop.size() > 0) {
                    Vector v = this.getSelectedServices(prop);
                    if (prop.size() == v.size()) {
                        p.setProperty("FOLDERMONITOR", "all");
                    }
                    p.put("selectedFolderMonitors", v);
                } else {
                    p.setProperty("FOLDERMONITOR", "all");
                }
            }
						
			p.setProperty("VIRTUALDEVICEMONITOR", (String) this.get("VirtualDeviceMonitorCheck"));
			if (((String) this.get("VirtualDeviceMonitorCheck")).equals("yes")) 
			{
			Properties prop = (Properties) this.get("supportedVirtualDeviceMonitors");

			if (prop != null && prop.size() > 0) 
			{
				Vector v = this.getSelectedServices(prop);
				if (prop.size() == v.size()) 
				{
					p.setProperty("VIRTUALDEVICEMONITOR", "all");
				}
				p.put("selectedVirtualDeviceMonitors", v);
			} 
			else 
			{
				p.setProperty("VIRTUALDEVICEMONITOR", "all");
			}
			}

			// Printer and UPS follow the service rule. A null supported map throws
			// NullPointerException out of this method.
			p.setProperty("PRINTERMONITOR", (String) this.get("printerMonitorCheck"));
			if (((String) this.get("printerMonitorCheck")).equals("yes")) {
				Properties prop = (Properties) this.get("supportedPrinterMonitors");
				Vector v = this.getSelectedServices(prop);
				if (v.size() == prop.size()) {
					p.setProperty("PRINTERMONITOR", "all");
				} else {
					p.put("selectedPrinterMonitors", v);
				}
			}

			p.setProperty("UPSMONITOR", (String) this.get("upsMonitorCheck"));
			if (((String) this.get("upsMonitorCheck")).equals("yes")) {
				Properties prop = (Properties) this.get("supportedUPSMonitors");
				Vector v = this.getSelectedServices(prop);
				if (v.size() == prop.size()) {
					p.setProperty("UPSMONITOR", "all");
				} else {
					p.put("selectedUPSMonitors", v);
				}
			}
        }

        return p;
    }

    /**
     * Rewrites the first ProfileCriteria row of the given DataObject in place and returns that
     * same object. On failure it prints the error and returns null. CRITERIAID comes from
     * selectedCriteriaList. Only the columns listed below are reset, so any other column keeps its
     * stored value.
     */
    public DataObject getCriteriaDOToUpdate(DataObject crDO) {
        try {
            Row r = crDO.getRow("ProfileCriteria");
            r.set("CRITERIAID", this.get("selectedCriteriaList"));
            r.set("CRITERIANAME", this.getCriteriaName());

            // The value "true", which setProperties stores, and the "yes" that setCheckBoxValues
            // stores both save the poll count. Any other value saves "no".
            if (((String) this.get("devicemissespolls")).equals("true") || ((String) this.get("devicemissespolls")).equals("yes")) {
                r.set("STATUSPOLL", (String) this.get("noofpolls"));
            } else {
                r.set("STATUSPOLL", "no");
            }
            //reset the rule flags of the criteria
            r.set("SERVICE", "no");
            r.set("THRESHOLD", "no");
            r.set("TRAP", "no");
            r.set("CLEAR", "no");
            r.set("URL", "no");
            r.set("EVENTLOG", "no");
            r.set("SYSLOG", "no");
            r.set("WINSERVICE", "no");
            r.set("INTF", "no");
            r.set("PROCESSMONITOR", "no");
            r.set("FILEMONITOR", "no");
            r.set("FOLDERMONITOR", "no");
            r.set("VIRTUALDEVICEMONITOR", "no");
            // The changed row is handed back to crDO so the returned object carries the update.
            crDO.updateRow(r);

            return crDO;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Builds a new DataObject holding one fresh ProfileCriteria row with the name, the poll value
     * and the listed rule columns set to "no". No CRITERIAID is set here. On failure it prints the
     * error and returns null.
     */
    public DataObject getCriteriaDO() {
        try {
            DataObject d = DataAccess.constructDataObject();
            Row r = new Row("ProfileCriteria");

            r.set("CRITERIANAME", this.getCriteriaName());

            // Same rule as in getCriteriaDOToUpdate: "true" or "yes" writes the poll count.
            if (((String) this.get("devicemissespolls")).equals("true") || ((String) this.get("devicemissespolls")).equals("yes")) {
                r.set("STATUSPOLL", (String) this.get("noofpolls"));
            } else {
                r.set("STATUSPOLL", "no");
            }
            r.set("SERVICE", "no");
            r.set("THRESHOLD", "no");
            r.set("TRAP", "no");
            r.set("CLEAR", "no");
            r.set("URL", "no");
            r.set("EVENTLOG", "no");
            r.set("SYSLOG", "no");
            r.set("WINSERVICE", "no");
            r.set("INTF", "no");
            r.set("PROCESSMONITOR", "no");
            r.set("FILEMONITOR", "no");
            r.set("FOLDERMONITOR", "no");

            r.set("VIRTUALDEVICEMONITOR", "no");
            d.addRow(r);
            return d;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Appends the "New Criteria" label and its "-1" ID at the same end of the two vectors, so
     * names and IDs stay aligned index for index. The vectors passed in are changed and then
     * stored. A missing key throws NullPointerException.
     */
    public void setCriteriaList(Properties listproprs) {
        Vector v = (Vector) listproprs.get("criteriaName");
        v.addElement("New Criteria");

        Vector v1 = (Vector) listproprs.get("ID");
        v1.addElement("-1");
        this.set("criteriaList", v);
        this.set("criteriaListValues", v1);
    }

    public Vector getCriteriaList() {
        return (Vector) super.get("criteriaList");
    }

    public Vector getCriteriaListValues() {
        return (Vector) super.get("criteriaListValues");
    }

    public Properties getSupportedNTServices() {
        return (Properties) this.get("supportedNTServices");
    }

    public Properties getSupportedServices() {
        return (Properties) this.get("supportedServices");
    }

    /**
     * Collects the keys whose value is not the "" marker the update methods store for unchecked
     * items. Hashtable enumeration order is unspecified, so the order of the result is too.
     */
    private Vector getSelectedServices(Properties prop) {
        Vector selected = new Vector();
        for (Enumeration enumServices = prop.keys(); enumServices.hasMoreElements();) {
            String serviceName = (String) enumServices.nextElement();
            if (prop.getProperty(serviceName) != "") {
                selected.add(serviceName);

            }
        }
        return selected;
    }

    /**
     * Builds two maps keyed by display name: the checked state and the display-to-ID mapping. For
     * example, monitors {"7":"CPU"} with selList ["7"] gives actual {"CPU":"checked"} and display
     * {"CPU":"7"}. IDs that share a display name collapse into one entry.
     */
    public void setMonitorList(Properties monitors, Vector selList, String actual, String display) {
        Properties checkedMonitors = new Properties();
        Properties displayNames = new Properties();

        for (Enumeration monEnum = monitors.keys(); monEnum.hasMoreElements();) {
            String id = (String) monEnum.nextElement();
            String dn = monitors.getProperty(id);
            if (selList != null && selList.contains(id)) {
                checkedMonitors.setProperty(dn, "checked");
            } else {
                checkedMonitors.setProperty(dn, "");
            }
            displayNames.setProperty(dn, id);
        }
        this.set(actual, checkedMonitors);
        this.set(display, displayNames);
    }

    //Supports interfaces
    public void setSupportedIntfList(Properties monitors, Vector selList) {
        Properties checkedMonitors = new Properties();
        Properties displayNames = new Properties();

        for (Enumeration monEnum = monitors.keys(); monEnum.hasMoreElements();) {
            String id = (String) monEnum.nextElement();
            // THe display name retrived by ID
            String dn = ((Properties) monitors.get(id)).getProperty("displayName");
            // This value is overwritten by the branch below in every case.
            checkedMonitors.setProperty(id, "checked");

            if (selList != null && selList.contains(id)) {
                checkedMonitors.setProperty(id, "checked");
            } else {
                checkedMonitors.setProperty(id, "");
            }

            displayNames.setProperty(id, dn);

        }


		System.out.println("The vlaue of the get(supportedIntf) is : "+this.get("supportedIntf"));

        if (((Properties) this.get("supportedIntf")).size() > 0) {
            this.set("supportedIntf", this.get("supportedIntf"));
        } else {
            this.set("supportedIntf", checkedMonitors);
        }
        this.set("supportedIntfDN", displayNames);
    }

    /**
     * Marks the URLs of the device as checked: all of them when selectedUrl is null,
     * otherwise only the selected ones.
     * @param vec The URL details of the device
     * @param selectedUrl The selected URL names, or null
     */
    public void setSupportedURLList(Vector vec, Vector selectedUrl) {
        // Keys are the URL "name" values and display names come from "compactURL". A missing
        // property throws, since Properties does not accept null keys or values.
        Properties checkedMonitors = new Properties();
        Properties displayNames = new Properties();
        for (Enumeration monEnum = vec.elements(); monEnum.hasMoreElements();) {
            Properties temp = (Properties) monEnum.nextElement();
            String id = temp.getProperty("name");
            String dn = temp.getProperty("compactURL");
            checkedMonitors.setProperty(id, "checked");
            if (selectedUrl != null && selectedUrl.contains(id)) {
                checkedMonitors.setProperty(id, "checked");
            }else if (selectedUrl == null) {
                checkedMonitors.setProperty(id, "checked");
            }
			else {
                checkedMonitors.setProperty(id, "");
            }
            displayNames.setProperty(id, dn);
        }
        this.set("supportedURL", checkedMonitors);
        this.set("supportedURLDN", displayNames);
    }

    /**
     * Marks every key of monitors as checked and replaces the form property with the new map. A
     * null monitors map throws.
     */
    public void updateAll(Properties monitors, String monitorList) {
        Properties checkedMonitors = new Properties();
        for (Enumeration monEnum = monitors.keys(); monEnum.hasMoreElements();) {
            String name = (String) monEnum.nextElement();
            checkedMonitors.setProperty(name, "checked");
        }
        this.set(monitorList, checkedMonitors);
    }

    /**
     * Each supported name is checked only if the selection contains it. Selected names outside the
     * supported map are dropped, and a null selection throws.
     */
    public void updateSupportedList(Properties monitors, Vector selected, String monitorList) {
        Properties checkedMonitors = new Properties();
        for (Enumeration monEnum = monitors.keys(); monEnum.hasMoreElements();) {
            String name = (String) monEnum.nextElement();
            if (selected.contains(name)) {
                checkedMonitors.setProperty(name, "checked");
            } else {
                checkedMonitors.setProperty(name, "");
            }
        }
        this.set(monitorList, checkedMonitors);
    }

    /**
     * With no supported map, the selection alone is shown as checked so saved choices still
     * appear. For example, empty monitors with selected ["a","b"] gives
     * {"a":"checked","b":"checked"}.
     */
    public void updateSupportedMonitorList(Properties monitors, Vector selected, String monitorList) {
        Properties checkedMonitors = new Properties();

        if (monitors == null || monitors.size() == 0) {
            for (int i = 0; i < selected.size(); i++) {
                checkedMonitors.setProperty(((String) selected.elementAt(i)), "checked");
            }
        } else {
            for (Enumeration monEnum = monitors.keys(); monEnum.hasMoreElements();) {
                String name = (String) monEnum.nextElement();
                if (selected.contains(name)) {
                    checkedMonitors.setProperty(name, "checked");
                } else {
                    checkedMonitors.setProperty(name, "");
                }
            }
        }
        this.set(monitorList, checkedMonitors);
    }

    /**
     * Ths is used to set the checked details fo ipsla mons...
     * @param vec Vector
     * @param selected String[]
     * @param monitorList String
     */
    public void updateSupportedIPSLAList(Vector vec, String[] selected, String monitorList) {
        // The row Properties in vec are changed in place, with "checked" set to "checked" or "",
        // and then gathered into a new Vector stored under monitorList.
        Vector vect = new Vector();
        for (Enumeration monEnum = vec.elements(); monEnum.hasMoreElements();) {
            Properties temp = (Properties) monEnum.nextElement();
            // ProbeId must be a Long or the cast throws. Appending "" turns it into text for the
            // comparison against selected, and a null ProbeId becomes "null".
            String pollID = (Long) temp.get("ProbeId")+"";
            if (OpManagerWebClientUtil.getInstance().checkStrInArray(selected, pollID) == -1) {
                temp.setProperty("checked", "");
            } else {
                temp.setProperty("checked", "checked");
            }
            vect.addElement(temp);
        }
        this.set(monitorList, vect);
    }

    /**
     * Lists every name as unchecked. Duplicate names collapse into one entry.
     */
    public void setSupportedNTServices(Vector vec) {
        Properties services = new Properties();
        for (Enumeration serEnum = vec.elements(); serEnum.hasMoreElements();) {
            String name = (String) serEnum.nextElement();
            services.setProperty(name, "");
        }
        this.set("supportedNTServices", services);
    }

    public void setProfileName(String profileName) {
        super.set("name", profileName);
    }

    /**
     * An HTML check box sends its parameter only when ticked, so presence becomes "yes" and
     * absence becomes "no". This includes selectAllRules, which getProperties reads.
     */
    public void setCheckBoxValues(Map reqParam) {
        String[] cr = {"devicemissespolls",
            "serviceCheck",
            "traps",
            "threshold",
            "clearalarm",
            "urlalarm",
            "eventLogCheck",
            "sysLogCheck",
            "interfaceAndPorts",
            "ProcessMonitorCheck",
            "FileMonitorCheck",
            "FolderMonitorCheck",
            "NTserviceCheck",
            "appMonitoringCheck",
			"ADMonitoringCheck",		
			"mssqlMonitoringCheck",
			"selectAllRules",
			"ipslaMonitorCheck",
			"VirtualDeviceMonitorCheck",
            "printerMonitorCheck",
            "upsMonitorCheck"
                };

        for (int i = 0; i < cr.length; i++) {
            String key = cr[i];
            if (reqParam.get(key) == null) {
                this.set(key, "no");
            } else {
                this.set(key, "yes");
            }
        }

    }

	public void setWinMgmt(String winMgmt) {
        super.set("winMgmt", winMgmt);
    }

    public String getWinMgmt() {
        return (String) super.get("winMgmt");
    }
	public void setIsADSupported(String isADSupported)
	{
		super.set("isADSupported", isADSupported);
	}
		public String getIsADSupported()
	{
		return (String) super.get("isADSupported");
	}

	public void setIsVirtualDeviceSupported(String isVirtualDeviceSupported)
	{
		super.set("isVirtualDeviceSupported", isVirtualDeviceSupported);
	}
		public String getIsVirtualDeviceSupported()
	{
		return (String) super.get("isVirtualDeviceSupported");
	}
	
	public void setIsMSSQLMonitoringSupported(String isMSSQLMonitoringSupported)
	{
		super.set("isMSSQLMonitoringSupported", isMSSQLMonitoringSupported);
	}
		public String getIsMSSQLMonitoringSupported()
	{
		return (String) super.get("isMSSQLMonitoringSupported");
	}
	public void setIsExchangeMonitoringSupported(String isExchangeMonitoringSupported)
	{
		super.set("isExchangeMonitoringSupported", isExchangeMonitoringSupported);
	}
		public String getIsExchangeMonitoringSupported()
	{
		return (String) super.get("isExchangeMonitoringSupported");
	}
	public void setIsIPSLASupported(String isIPSLASupported) {
        super.set("isIPSLASupported", isIPSLASupported);
    }

    public String getIsIPSLASupported() {
        return (String) super.get("isIPSLASupported");
    }

    /**
     * Takes no arguments, so it is separate from the Struts reset(mapping, request) hook and runs
     * only when called directly. It clears a subset of the check boxes and puts "Enter" in the
     * name field.
     */
    public void reset() {
        this.set("devicemissespolls", "no");
        this.set("serviceCheck", "no");
        this.set("traps", "no");
        this.set("threshold", "no");
        this.set("urlalarm", "no");
        this.set("clearalarm", "no");
        this.set("interfaceAndPorts", "no");
        this.set("ipslaMonitorCheck", "no");
        this.set("printerMonitorCheck", "no");
        this.set("upsMonitorCheck", "no");
        this.setCriteriaName("Enter");
    }

       //Initialiing the values for time windows
    public void initTimeWindowProps() {
        this.set("selectAllDaysChkBox", "no");
        this.set("twoption", "All");
        this.set("SaveTimeWindow", "Next");
        this.set("daysDisplayList", AvailabilityReportConstants.DAYS_DISPLAYLIST);
        
        LinkedHashMap daysValues = new LinkedHashMap();
        for (int i = 0; i < AvailabilityReportConstants.DAYS_DISPLAYLIST.length; i++) {
             daysValues.put(AvailabilityReportConstants.DAYS_VALUES[i], "");
        }
        this.set("daysValues", daysValues);
    }
    
    /**
     * Writes into p. PROCESSMONITOR becomes "all" when every process is checked (the list is still
     * stored) or when no processes are supported (no list is stored). Otherwise the existing flag
     * stays; for example, 3 supported and 2 checked keeps the flag and stores a 2-entry list.
     */
    public void setSelectedProcesses(Properties p) {
        Properties prop = (Properties) this.get("supportedProcesses");

        System.out.println("supportedProcesses :: " + prop);
        if (prop != null && prop.size() > 0) 
		{
            Vector v = this.getSelectedServices(prop);
            if (prop.size() == v.size()) 
			{
                p.setProperty("PROCESSMONITOR", "all");
            }
            p.put("selectedProcesses", v);
        } 
		else 
		{
            p.setProperty("PROCESSMONITOR", "all");
        }
    }
}
