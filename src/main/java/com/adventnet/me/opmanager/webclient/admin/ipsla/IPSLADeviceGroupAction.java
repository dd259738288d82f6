/*
 * Prepares the import-devices form. For operation=importDevices, it stores the category, empty
 * selected lists and the IP addresses and display names of managed devices as available choices,
 * then forwards to "importDevices". Device data flows from showImport through getDevices, which
 * opens a pooled statement, has populateSelected fill the array and closes the statement; any
 * other operation gets a null forward.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.management.transaction.ConnectionPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class IPSLADeviceGroupAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String operation = request.getParameter("operation");
		if(operation != null && operation.equals("importDevices")) {
			return showImport(mapping, (DynaValidatorForm)form, 
					request, response);
		}
		return null;
	}

	

	private ActionForward showImport(ActionMapping mapping, 
			DynaValidatorForm form, HttpServletRequest request, 
			HttpServletResponse response) {
		form.set("categoryName", request.getParameter("category"));
		List[] list = getDevices(request.getParameter("category"));
		// getDevices returns null when no statement can be created; two empty lists keep the
		// available properties set.
		if(list == null) {
			list = new List[] { new ArrayList(), new ArrayList() };
		}
		// The selected side starts empty on every call, together with an empty selectedArray.
		form.set("selectedDevices", new ArrayList(1));
		form.set("selectedDisplay", new ArrayList(1));
		form.set("availableDevices", list[0]);
		form.set("availableDisplay", list[1]);	
		form.set("selectedArray", new String[0]);
		return mapping.findForward("importDevices");
	}
	
	/**
	 * Returns an array whose slots 0 and 1 hold device IP addresses and display names, leaving the
	 * other four null; the statement is closed before returning, and a failure to create it yields
	 * null.
	 */
	public List[] getDevices(String category) {
		List[] lists = new List[6];
		Statement stmt = null;
		try{
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
		}
		catch(SQLException ex){
			ex.printStackTrace();
			closeStatement(stmt);
			return null;
		}
		populateSelected(category, stmt, lists);
		closeStatement( stmt );
		return lists;
	}
	
	
	
	
	/**
	 * Reads every managed object joined to its OpManagerObject and TopoObject by NAME, ordered by
	 * display name, into two index-aligned lists, so IP i belongs to display name i; on a query
	 * error the rows read so far are still stored.
	 */
	private void populateSelected(String category, Statement stmt, List[] lists) 
	{
		List ipList = new ArrayList();
		List displayNameList = new ArrayList();
		String s = "select TopoObject.IPADDRESS,DISPLAYNAME from ManagedObject mo, "
				+ "OpManagerObject oo,TopoObject WHERE oo.NAME=mo.NAME "
				+ "AND TopoObject.NAME = mo.NAME order by DISPLAYNAME";
		ResultSet result = null;
		try 
		{
			result = stmt.executeQuery(s);
			while (result.next()) 
			{
				ipList.add(result.getString(1));
				displayNameList.add(result.getString(2));
			}
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		} 
		finally 
		{
			closeResultSet(result);
		}
		lists[0] = ipList;
		lists[1] = displayNameList;
	}
	
	private void populateOthers(String category, Statement stmt, List[] lists) {
		List othersList = new ArrayList();
		List othersDisplay = new ArrayList();
		ResultSet result = null;
		// quotes in the category are doubled so the value stays inside the SQL literal
		String s = "select TopoObject.IPADDRESS, DISPLAYNAME from ManagedObject mo, OpManagerObject oo,TopoObject WHERE oo.NAME=mo.NAME AND TopoObject.NAME = mo.NAME AND oo.CATEGORY != '"
				+ String.valueOf(category).replace("'", "''") + "' order by DISPLAYNAME";
		try {
			result = stmt.executeQuery(s);
			while (result.next()) {
				othersList.add(result.getString(1));
				othersDisplay.add(result.getString(2));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			closeResultSet(result);
		}
		lists[2] = othersList;
		lists[3] = othersDisplay;
	}
	
	/**
	 * These close helpers accept null and print rather than rethrow SQLException, so cleanup never
	 * fails the caller.
	 */
	private void closeStatement(Statement stmt){
		if(stmt != null){
			try{stmt.close();}catch(SQLException ex){ex.printStackTrace();}
		}		
	}
	
	private void closeResultSet(ResultSet result){
		if(result != null){
			try{result.close();}catch(SQLException ex){ex.printStackTrace();}
		}		
	}
}
