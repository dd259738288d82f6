/*
 * Handles three steps of defining trap processors from a MIB, chosen by request parameters.
 * operation=addtrap saves the checked traps. A missing selectedmib lists the MIB directory.
 * Otherwise the selected MIB's traps are shown. A MIB's traps are read from its file through
 * TrapsFromMibs only when MibToDB holds no rows for it. Each trap is then marked by whether a
 * processor named module_trap already exists in OpManagerTrapParserInfo.
 */
package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import com.adventnet.me.opmanager.server.OpManagerTrapParserInfo;
import com.adventnet.nms.eventdb.TrapParser;
import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Traps from a MIB (ShowTraps.jsp). Without a MIB it lists the MIB files to pick from (selectMib);
 * with selectedmib it reads the file's traps into MIBDETAILS (the first time) and shows them
 * (showTraps); with operation=addtrap it defines the checked traps (chk1..chkN, trapcount) of module
 * mibmodname as trap processors named module_trap, as the trap processor list expects
 * (MibToDB.getMibNames), and returns to that list (success).
 */
public class DefineTrapsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		MibToDB mtd = MibToDB.getInstance();
		if ("addtrap".equals(request.getParameter("operation"))) {
			String module = request.getParameter("mibmodname");
			// A missing trapcount means no traps; a non-numeric one throws NumberFormatException
			// out of execute.
			int count = request.getParameter("trapcount") == null ? 0 : Integer.parseInt(request.getParameter("trapcount"));
			Hashtable parsers = new Hashtable();
			for (int i = 1; i <= count; i++) {
				String trap = request.getParameter("chk" + i);
				// An unchecked box yields empty Properties, and a row without TRAPOID is skipped
				// as well, so only traps with a stored OID get a processor.
				Properties row = trap == null ? new Properties() : mtd.getRow(module, trap);
				if (row.getProperty("TRAPOID") != null) {
					parsers.put(module + "_" + trap, trapParser(module + "_" + trap, row));
				}
			}
			OpManagerTrapParserInfo.getInstance().addTrapParsers(parsers);
			request.setAttribute("ResultImg", "info-success.gif");
			request.setAttribute("ResultMsg", NmsUtil.GetString("webclient.admin.traps.addsuccess"));
			return mapping.findForward("success");
		}
		String mib = request.getParameter("selectedmib");
		if (mib == null || mib.equals("")) {
			// File.list returns null when the directory is missing or cannot be listed, and that
			// becomes an empty list.
			String[] files = new File(NmsUtil.MIBDIR).list();
			Vector mibs = new Vector(Arrays.asList(files == null ? new String[0] : files));
			request.setAttribute("mibs", mibs);
			return mapping.findForward("selectMib");
		}
		Hashtable rows = mtd.getRow(mib);
		// Only an empty, non-null result triggers reading the MIB file. A null result falls
		// through with no data, and the module then falls back to the MIB name.
		if (rows != null && rows.isEmpty()) {
			TrapsFromMibs tfm = TrapsFromMibs.getInstance();
			// A negative return is an error, and its message is shown on the same page.
			if (tfm.readTrapFromMibs(mib) < 0) {
				request.setAttribute("RESULT", "ERROR");
				request.setAttribute("MESSAGE", tfm.getErrorMessage());
				return mapping.findForward("showTraps");
			}
			rows = mtd.getRow(mib);
		}
		Vector data = rows == null ? null : (Vector) rows.get("DATAVECTOR");
		// The module name comes from the first row's MIBMODNAME. It is also the prefix used to
		// look up existing processors below.
		String module = data == null ? mib : ((Properties) data.get(0)).getProperty("MIBMODNAME");
		Vector names = new Vector();
		Vector descs = new Vector();
		Vector shortDescs = new Vector();
		Vector exist = new Vector();
		Hashtable parsers = OpManagerTrapParserInfo.getInstance().getTrapParsers();
		boolean allDefined = true;
		for (int i = 0; data != null && i < data.size(); i++) {
			Properties row = (Properties) data.get(i);
			// Runs of whitespace collapse to one space. For example, a 75-character description is
			// shown as its first 60 characters and sent in full, URL-encoded; an empty one is sent
			// as "NONE".
			String desc = row.getProperty("TRAPDESC", "").trim().replaceAll("\\s+", " ");
			names.add(row.getProperty("TRAPNAME"));
			descs.add(desc.length() == 0 ? "NONE" : URLEncoder.encode(desc, "UTF-8"));
			shortDescs.add(desc.length() > 60 ? desc.substring(0, 60) : desc);
			boolean defined = parsers.containsKey(module + "_" + row.getProperty("TRAPNAME"));
			exist.add(String.valueOf(defined));
			// allDefined stays true only while every trap so far has a processor.
			allDefined &= defined;
		}
		request.setAttribute("MIBMODNAME", module);
		request.setAttribute("TRAPLIST", names);
		request.setAttribute("TRAPDESCLIST", descs);
		request.setAttribute("SHOWTRAPDESCLIST", shortDescs);
		request.setAttribute("EXISTTRAPLIST", exist);
		request.setAttribute("showPageNo", request.getParameter("pageno"));
		// With no traps, neither TRAPCOUNT nor ALLTRAPSDEFINED is set, even though allDefined is
		// still true.
		if (!names.isEmpty()) {
			request.setAttribute("TRAPCOUNT", String.valueOf(names.size()));
			if (allDefined) {
				request.setAttribute("ALLTRAPSDEFINED", "true");
			}
		}
		return mapping.findForward("showTraps");
	}

	/**
	 * A trap processor for a MIBDETAILS row, built as TrapConfigurationAction builds one: v1 by
	 * enterprise and generic (GT) or specific (ST) type, v2 by trap OID; severity Critical (the first
	 * one the processor form offers), enabled.
	 */
	private TrapParser trapParser(String name, Properties row) {
		TrapParser tp = new TrapParser();
		tp.setTrapParserName(name);
		String oid = row.getProperty("TRAPOID");
		if ("V1".equals(row.getProperty("TRAPVERSION"))) {
			// For v1 the OID is split at its last dot, which needs a dot and a numeric last arc.
			// For example, "1.3.6.1.4.1.99.7" of a non-GT trap gives enterprise "1.3.6.1.4.1.99",
			// generic type 6 (SNMPv1 enterprise-specific) and specific 7. A GT trap takes the last
			// arc as its generic type and 0 as specific.
			int dot = oid.lastIndexOf('.');
			int value = Integer.parseInt(oid.substring(dot + 1));
			tp.setType(0);
			tp.setEnterprise(oid.substring(0, dot));
			tp.setGT("GT".equals(row.getProperty("TRAPTYPE")) ? value : 6);
			tp.setST("GT".equals(row.getProperty("TRAPTYPE")) ? 0 : value);
		} else {
			tp.setType(1);
			tp.setTrapOID(oid);
		}
		String desc = row.getProperty("TRAPDESC");
		// A missing or blank description falls back to the trap name as the message.
		tp.setMessage(desc == null || desc.trim().length() == 0 ? row.getProperty("TRAPNAME") : desc.trim());
		tp.setEnable(true);
		tp.setNode("$Source");
		tp.setSource("$Source");
		// Node, source, entity and category are token strings that are not resolved here. For
		// example, processor IF-MIB_linkDown gets entity $Source_IF-MIB_linkDown_trap.
		tp.setEntity("$Source_" + name + "_trap");
		tp.setCategory("$SourceMO(category)");
		Properties props = new Properties();
		props.put("severity", Integer.toString(SeverityInfo.getInstance().getValue("Critical")));
		tp.setProperties(props);
		return tp;
	}
}
