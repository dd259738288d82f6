/*
 * Struts action behind the trap-parser configuration form. It fills the form for a first edit or
 * add, saves add and edit submissions, and toggles a parser's enabled flag. Then it picks the page
 * to forward to. Every parser lives in the OpManagerTrapParserInfo singleton's table, keyed by
 * trap name; this action reads it and writes back whole parsers. MibToDB turns a stored
 * "module_trap" key into the display name, and event text from the database seeds a new trap.
 */
package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import com.adventnet.me.opmanager.server.OpManagerTrapParserInfo;
import com.adventnet.me.opmanager.server.dynamictables.EventTableHandler;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.nms.eventdb.TrapParser;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsUtil;

import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TrapConfigurationAction extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		TrapBean tbean = (TrapBean) form;
                tbean.populateValues();
        		
		Properties prop = null;
		String operation = tbean.getOperation();
		String isFrom = request.getParameter("isFrom");
		// A missing isFrom becomes "" and is also written to the bean, so later pages see it set.
		if(isFrom==null) { isFrom = ""; tbean.set("isFrom", isFrom); }
		if(isFrom==null) isFrom="";
		// Only on the first display of an edit is the existing parser copied into the form. Later
		// posts keep what the user typed.
		if (operation != null && operation.equals("edit") && request.getParameter("isFirst")!=null && (request.getParameter("isFirst").equals("yes"))) {
			String origTrapnm = tbean.getTrapName();
			// The parser key may be a "module_trap" key from a MIB. When MibToDB has no such key,
			// the key itself is shown.
			String truename = MibToDB.getInstance().getTrapNameFromMib(origTrapnm);
			if(truename==null) truename=origTrapnm;
			request.setAttribute("DISPLAYTRAPNAME", truename);
			if(request.getParameter("isTrapFromMib")!=null) 
				request.setAttribute("isTrapFromMib", request.getParameter("isTrapFromMib"));
			// Loading the existing trap configuration into the form
			TrapParser trapparser = getTrapParser(origTrapnm);
			if (trapparser != null) {
			tbean.set("gentype", trapparser.getGT()+"");
			tbean.set("spectype", trapparser.getST()+"");
			// Parser type 1 means v2; any other value is shown as v1.
			String version = "v1";
			if(trapparser.getType()==1)
				version = "v2";
			tbean.set("version", version);
			String oid = "";
			// v1 traps are matched by enterprise OID, v2 traps by trap OID, so the single oid
			// field shows whichever applies.
			if(version.equals("v1"))
				oid = trapparser.getEnterprise();
			else
				oid = trapparser.getTrapOID();
			tbean.set("oid", oid);
			String msg = trapparser.getMessage();
			tbean.set("msg", msg);
			prop = trapparser.getProperties();
			// The parser keeps severity as a numeric string, and SeverityInfo turns it back into
			// the name the form uses.
			tbean.set("severity", SeverityInfo.getInstance().getName(Integer.parseInt(prop.getProperty("severity"))));
			
			String isenable = "dis";
          		if(trapparser.getEnable()) isenable = "en";
               		tbean.set("chktrap", isenable);
			}
		}

		// On the first display of an add, the form is reset. If opened from the traps page, OID
		// and trap types are taken from the chosen event's text.
		if (operation != null && operation.equals("add") && request.getParameter("firstTime")!=null && (request.getParameter("firstTime").equals("true"))) {
			tbean.init();
			if(isFrom!=null && isFrom.equals("traps")) {
				int tableCount = EventTableHandler.TABLE_COUNT_SNAPSHOT_PAGE;
				String eventId = request.getParameter("eventId");
				// the event id is put into the query text, so only numeric ids are accepted
				if(eventId!=null && eventId.matches("\\d+")) {
				String query = "select TEXT from EVENTTABLE where ID="+eventId;
				String mtdquery = ReportUtil.getInstance().generateEventQry(query,tableCount);
				String trapnm = OpManagerDBUtil.getInstance().executeQuery(mtdquery);//To fetch the event text from db
				Properties prop2 = getTrapPropsFromText(trapnm);
				String oid = null;
				String gentype = null;
				String spectype = null;
				if(prop2!=null) {
					oid = prop2.getProperty("oid");
					gentype = prop2.getProperty("gentype");
					spectype = prop2.getProperty("spectype");
				}
				// Each value parsed from the event text overrides the freshly reset form field
				// only when it was found.
				if(oid!=null) tbean.set("oid", oid);
				if(gentype!=null) tbean.set("gentype", gentype);
				if(spectype!=null) tbean.set("spectype", spectype);
				}
			}
		}
		String trapVersion = tbean.getTrapVersion();
		// An empty version is treated as v1 for choosing the OID column heading.
		if (trapVersion == null || trapVersion.equals("")) trapVersion = "v1";
		
                String oidHeader = NmsUtil.GetString("webclient.admin.traps.entoid");
                if (trapVersion.equals("v2")) {
                        oidHeader = NmsUtil.GetString("webclient.admin.traps.trapoid");
                }
                request.setAttribute("oidHdr", oidHeader);
		
		String genType = tbean.getGenType();
		String showSpec = "no";
		// Generic type 6 is SNMP's enterprise-specific trap, the only kind with a meaningful
		// specific type, so the field is shown only then.
		if (genType.equals("6")) showSpec = "yes";
		request.setAttribute("showSpec", showSpec);

		String butName = "add";
		String butDis = NmsUtil.GetString("webclient.admin.traps.add"); 
		if (operation != null && operation.equals("edit")) {
			butName = "edit";
			butDis = NmsUtil.GetString("webclient.admin.traps.saveedit"); 
		}
		
		request.setAttribute("butName", butName);
		request.setAttribute("butDis", butDis);

		int result = 0;
		String fwdTo = "configure";
		// Saving happens only when the add or edit button parameter is posted. Other posts just
		// redisplay the form.
		if (operation != null && (operation.equals("add") || operation.equals("edit")) && (request.getParameter("add") != null || request.getParameter("edit") != null)) {
			result = configureTrapParser(form, request, operation);
			// configureTrapParser returns 1 on success, 0 on failure or exception, and -1 when
			// adding a name that already exists.
			if (result == 1) {
				String message = NmsUtil.GetString("webclient.admin.traps.addsuccess"); 
				if (operation.equals("edit")) message = NmsUtil.GetString("webclient.admin.traps.updatesuccess"); 
				request.setAttribute("ResultImg", "info-success.gif");
				request.setAttribute("ResultMsg", message);
				if(isFrom!=null && isFrom.equals("traps"))
					fwdTo = "trapadded";
				else
					fwdTo = "showList";
			} else if (result == 0) {
				String message = NmsUtil.GetString("webclient.admin.traps.addprobs"); 
				if (operation.equals("edit")) message = NmsUtil.GetString("webclient.admin.traps.updateprobs"); 
				request.setAttribute("ResultImg", "info-failure.gif");
				request.setAttribute("ResultMsg", message);
			} else if (result == -1) {
				String message = NmsUtil.GetString("webclient.admin.traps.trapexists"); 
				request.setAttribute("ResultImg", "info-failure.gif");
				request.setAttribute("ResultMsg", message);
			}
		} else if (operation != null && operation.equals("changestatus")) {
			OpManagerTrapParserInfo opmtpinfo = OpManagerTrapParserInfo.getInstance();
			String trapname = tbean.getTrapName();
			TrapParser trapparser = getTrapParser(trapname);
			if (trapparser != null) {
			boolean status = trapparser.getEnable();
			if(status) status = false;
			else status = true;
			trapparser.setEnable(status);
			Hashtable htab = new Hashtable();
			htab.put(trapname, trapparser);
			opmtpinfo.modifyTrapParsers(htab);
			}
			fwdTo = "changeStatus";
		}
		
		String fn = request.getParameter("fromPage");
		// Coming from the Alarms page overrides whatever forward was chosen above.
		if (fn != null && fn.equals("Alarms")) {
			fwdTo = "alarmspage";
			request.setAttribute("fromAlarmsPage","true");
		}
		return mapping.findForward(fwdTo);
	}

	// Returns Properties filled with oid, gentype, spectype
	public Properties getTrapPropsFromText(String trapnm) {
		// Each value starts two characters after a colon and runs to the next space. For "Src: h1
		// Enterprise: 1.3.6 GenericType: 6 SpecificType: 2 end", oid is "1.3.6", gentype "6" and
		// spectype "2". A value with no space after it is not captured.
		Properties prop = new Properties();
		int colon1 = trapnm.indexOf(':');
		int colon2 = -1; String oid = null;
                // With fewer than two colons colon2 stays -1, so oid stays null.
                if (colon1 != -1) colon2 = trapnm.indexOf(':', colon1 + 1);
                int oidEnd = trapnm.indexOf(' ', colon2 + 2);
                if (colon2 != -1 && oidEnd != -1) oid = trapnm.substring(colon2 + 2, oidEnd);
		if (oid != null) prop.put("oid", oid);

		// Generic and specific types are read from the third and fourth colons, and only when the
		// text contains "Enterprise" somewhere.
		if (trapnm.indexOf("Enterprise") != -1) {
			int colon3 = -1;
                	if (colon2 != -1) colon3 = trapnm.indexOf(':', colon2 + 1);
                	int genTypeEnd = trapnm.indexOf(' ', colon3 + 2);
                	int colon4 = -1;
               	 	if (colon3 != -1) colon4 = trapnm.indexOf(':', colon3 + 1);
                	int specTypeEnd = trapnm.indexOf(' ', colon4 + 2);
                	String gentype = null, spectype = null;
                	if (colon3 != -1 && genTypeEnd != -1) gentype = trapnm.substring(colon3 + 2, genTypeEnd);
                	if (colon4 != -1 && specTypeEnd != -1) spectype = trapnm.substring(colon4 + 2, specTypeEnd);
			if (gentype != null) prop.put("gentype", gentype);
			if (spectype != null) prop.put("spectype", spectype);
		}
		return prop;
	}

	/**
	 * Returns null when no parser is configured under that name.
	 */
	public TrapParser getTrapParser(String trapname) {
		OpManagerTrapParserInfo opmtpinfo = OpManagerTrapParserInfo.getInstance();
		Hashtable htab = opmtpinfo.getTrapParsers();

		TrapParser trapparser = (TrapParser)htab.get(trapname);
		return trapparser;
	}

	public boolean doesParserExist(String trapname) {
		boolean parser = false;

		OpManagerTrapParserInfo opmtpinfo = OpManagerTrapParserInfo.getInstance();
		Hashtable htab = opmtpinfo.getTrapParsers();

		if (htab.containsKey(trapname)) {
			parser = true;
		}
		return parser;
	}

	/**
	 * Edit always rebuilds the parser. Add builds one only when the name is not yet in the table
	 * and otherwise returns -1.
	 */
	public int configureTrapParser(ActionForm form, HttpServletRequest request, String operation){
		int result = 0;
		try {
			TrapBean tbean = (TrapBean) form;
			OpManagerTrapParserInfo opmtpinfo = OpManagerTrapParserInfo.getInstance();

			String trapname = tbean.getTrapName();

			TrapParser trapparser = getTrapParser(trapname);

			boolean doesParserExist = doesParserExist(trapname);

        		if (operation.equals("edit") || !doesParserExist){
				Hashtable htab = new Hashtable();
				// A new TrapParser replaces the whole stored entry, so any field not set below is
				// lost on edit, except the entity copied at the existing-parser check.
				TrapParser tp  =  new TrapParser();
				tp.setTrapParserName(trapname);
	
				String severity = tbean.getSeverity();
	
				int type = 0; // 0 - for V1 ; 1- for V2
				String trapVersion = tbean.getTrapVersion();
				if (trapVersion != null && trapVersion.equals("v2")) {
					type = 1;
				}
				tp.setType(type);
	
				String genType = tbean.getGenType();
				String specType = tbean.getSpecType();
				String oid = tbean.getOid();
				String msg = tbean.getMessage();
				// The $TrapName placeholder is filled in when saving. With message "$TrapName
				// received" and trap linkDown, the stored message is "linkDown received".
				msg = msg.replace("$TrapName", trapname);
				String trap = tbean.getChkTrap();
	        		boolean enable = false;
	       	 		if(trap!=null && trap.equals("en")) enable = true;
	       	 		tp.setEnable(enable);
	
				// An empty or v1 version stores the OID as enterprise and sets generic and
				// specific types only when given. v2 stores it as the trap OID.
				if (trapVersion == null || trapVersion.equals("") || trapVersion.equals("v1"))
				{
					tp.setEnterprise(oid);
					if ( genType!=null && !genType.equals("")) {
						tp.setGT(Integer.parseInt(genType));
					}
					if ( specType!=null && !specType.equals("")) {
						tp.setST(Integer.parseInt(specType));
					}
				} else {
					tp.setTrapOID(oid);
				}
				tp.setMessage(msg);
				tp.setNode("$Source");
				
				// On edit the existing entity is kept. A new parser gets "$Source_" plus the trap
				// name plus "_trap".
				if(trapparser != null){
					tp.setEntity(trapparser.getEntity());
				}else{
					tp.setEntity("$Source_"+trapname+"_trap");
				}
				
				tp.setSource("$Source");
				tp.setCategory("$SourceMO(category)");
	
				Properties prop = new Properties();
				// The severity name from the form is stored as its numeric value in string form,
				// the reverse of the lookup in execute.
				prop.put("severity", Integer.toString(SeverityInfo.getInstance().getValue(severity)));
				tp.setProperties(prop);
	
				htab.put(trapname, tp);
	
				if (operation.equals("add")) {
					opmtpinfo.addTrapParsers(htab);
				} else if( operation.equals( "edit" ) ) {
					opmtpinfo.modifyTrapParsers(htab);
	        		}
	
				result = 1;
			} else {
				result = -1;
			}
               } catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
