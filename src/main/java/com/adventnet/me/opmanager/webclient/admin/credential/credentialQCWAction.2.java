/*
 * Backs a credential-to-device association screen through the AssociationInterface methods. It
 * lists credential names from the CredentialManager table, reports which devices a credential
 * already maps to and which devices its type could apply to, and saves the user's choices. Each
 * public path first looks up the credential's TYPE by name with getType, then branches on the
 * trimmed, lowercased prefix of that type. The "snmp" prefix goes through community updates and
 * SNMPCredentialMap; other types go through password updates and the WMI or CLI map tables. The
 * two helper fields are created once per instance and shared by all methods.
 */
package com.adventnet.me.opmanager.webclient.admin.credential;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.me.opmanager.server.discovery.FillCredentialDetails;
import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.admin.association.AssociationInterface;
import com.adventnet.me.opmanager.webclient.map.snmp.SnmpDetailsAction;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class credentialQCWAction implements AssociationInterface{

	SnmpDetailsAction snmpdetailsaction = new SnmpDetailsAction();
	FillCredentialDetails fillcredDetails = new FillCredentialDetails();
	
	/**
	 * Returns the devices already mapped to the credential, picking the map kind from the type
	 * prefix: "snmp", "windows", otherwise "cli". Any exception on the way, including a failed
	 * type lookup, is printed and leaves the empty Properties created at the start.
	 */
	public Properties getSelectedDevices(String credential)
	{
		String type = null;
		Properties selectedDevices = new Properties();
		long credId = -1;
		try{
			type = getType(credential);
			credId=fillcredDetails.getCredentialID(credential);
			if(type.trim().toLowerCase().startsWith("snmp")){
				DataObject snmpDO = getsnmpDOFromCredMap(credential);
				System.out.println("snmpDO = "+snmpDO);
				selectedDevices=fillcredDetails.getCredMapDevices(credId,"snmp");
			}
			else if(type.trim().toLowerCase().startsWith("windows")){
				getWMICredMapDO(credential);
				selectedDevices=fillcredDetails.getCredMapDevices(credId,"windows");
			}
			else {
				getCLICredMapDO(credential);
				selectedDevices=fillcredDetails.getCredMapDevices(credId,"cli");
			}
		}catch(Exception e){e.printStackTrace();}
		return selectedDevices;
	}
	
	public Properties getAllDevices(String name){
			return getDevicesForCredential(name);
	}
	
	/**
	 * A failure reading the table is printed and yields an empty Vector instead of propagating to
	 * the caller.
	 */
	public Vector getOptionList(){
		Vector optionList = new Vector();
		try{
			optionList = getCredentialsFromTable();
		}catch(Exception e){e.printStackTrace();}
		return optionList;
	}

	public String getSucessMessage(){
		return "success message";
	}

	public String getFailureMessage(){
		return "failure";
	}

	public Properties getMessages(String option){
		Properties messages = new Properties();
		messages.setProperty("UnSelected",NmsUtil.GetString("Devices which are to be associated with the selected Credential"));
		messages.setProperty("Selected",NmsUtil.GetString("Devices which has credential associated"));
		messages.setProperty("Title",NmsUtil.GetString("Associate a credential to many devices"));
		messages.setProperty("TrailerTitle",NmsUtil.GetString("Credential Library"));
		messages.setProperty("ShowSelectorTitle",NmsUtil.GetString("Select a Credential:"));
		
		// The two switches are stored as the string "true", not as booleans.
		messages.setProperty("showSelector","true");
		messages.setProperty("showOptionList","true");
		return messages;
	}

	public boolean fetchDataAfterSave()
	{
		return false;
	}
	
	/*
	 * get the credential names from the CredentialManager Table
	 */
	public Vector getCredentialsFromTable()throws DataAccessException
	{
		Vector option = new Vector();
		DataObject dataObject = null;
		// No criteria is set, so every CredentialManager row is read and the list holds one name
		// per row in the DataObject's iteration order, duplicates included.
		SelectQuery query = new SelectQueryImpl(new Table("CredentialManager"));
		query.addSelectColumn(new Column("CredentialManager","*"));
		dataObject = DataAccess.get(query);
		Iterator rowItr = dataObject.getRows("CredentialManager");
		while(rowItr.hasNext()){
			Row row = (Row)rowItr.next();
			// A null CREDENTIALNAME would make toString throw here, which aborts the whole list
			// rather than skipping the row.
			String cname = row.getOriginalValue("CREDENTIALNAME").toString();
			option.addElement(cname);
		}
		return option;
	}
	
	/*
	 * get all the devices matching the type of the given Credential Name
	 */
	public Properties getDevicesForCredential(String cname){
		Properties alldevices = new Properties();
		String type=null;
		try{
			type = getType(cname);
		}catch(Exception e){e.printStackTrace(); return alldevices;}
		// An empty Properties comes back when the type lookup fails or the type starts with none
		// of "snmp", "linux" or "windows". For example, " Windows 2000" trims and lowercases to
		// "windows 2000" and gets getDeviceListsByType("WINDOWS"), while SNMP uses the unfiltered
		// getDeviceLists.
		if( type.trim().toLowerCase().startsWith("snmp")){ alldevices = DeviceDetailsUtil.getDeviceLists();
			  }
		else if( type.trim().toLowerCase().startsWith("linux")){ alldevices = DeviceDetailsUtil.getDeviceListsByType("LINUX"); }
		else if( type.trim().toLowerCase().startsWith("windows")){ alldevices = DeviceDetailsUtil.getDeviceListsByType("WINDOWS");}
		
		return alldevices;
	}
	
	/*
	 * get the Type of the given credential from the CredentialManager Table
	 */
	public String getType(String cname)throws DataAccessException
	{
		DataObject dataObject =null ;
		String cType = null;
		SelectQuery query = new SelectQueryImpl(new Table("CredentialManager"));
		query.addSelectColumn(new Column("CredentialManager","*"));
		query.setCriteria(new Criteria(new Column("CredentialManager","CREDENTIALNAME"),cname,0));
		dataObject = DataAccess.get(query);
		// When several rows share the name, the TYPE of the first row in the DataObject is
		// returned.
		cType = dataObject.getFirstValue("CredentialManager","TYPE").toString();
		return cType;
	}
	
	/*
	 * This is to remove all those devices from the mapping table which are all deselected (checkbox disabled) 
	 * by the user
	 */
	public void removeFromMappingTable(Vector devices,boolean isSnmp)throws DataAccessException
	{
		// Each entry is a device IP resolved to its MOID, and the delete criteria match only on
		// MOID, so every map row for that device goes, whichever credential it belongs to.
		// Non-SNMP removal clears both the WMI and CLI maps, because saveData puts a non-SNMP
		// device in one or the other depending on the device's type.
		if(isSnmp){
			for(int i=0;i<devices.size();i++){
				String ip = devices.elementAt(i).toString();
				long moId = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(ip);
				DataAccess.delete(new Criteria(new Column("SNMPCredentialMap","MOID"), new Long(moId), 0));
			}
		}else{
			for(int i=0;i<devices.size();i++){
				String ip = devices.elementAt(i).toString();
				long moId = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(ip);
				DataAccess.delete(new Criteria(new Column("WMICredentialMap","MOID"), new Long(moId), 0));
			}
			for(int i=0;i<devices.size();i++){
				String ip = devices.elementAt(i).toString();
				long moId = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(ip);
				DataAccess.delete(new Criteria(new Column("CLICredentialMap","MOID"), new Long(moId), 0));
			}
			
		}
	}

	/**
	 * Applies the chosen credential to selectedelements, then clears map rows for removedList. A
	 * failed type lookup returns an empty status; later exceptions are printed and the method
	 * returns whatever status holds so far.
	 */
	public Properties saveData(String optionSelected,Vector selectedelements,Vector unSelectedelements,Vector removedList){
		Properties status = new Properties();
		String cType = null;
		try{
			cType = getType(optionSelected);
		}catch(Exception e){e.printStackTrace(); return status;}
		if(cType.trim().toLowerCase().startsWith("snmp")){
			DataObject snmpDO = null;
			try
			{
				// On the SNMP path, updateCommunity applies the credential to all selected devices
				// in one call and its result becomes the status; removal runs only if that call
				// returns without throwing.
				snmpDO = snmpdetailsaction.getSnmpCredentialDO(optionSelected);
				((Long)snmpDO.getFirstValue("SnmpCredentialDetails","CREDENTIALID")).longValue();
				status = BulkOperationsUtil.getInstance().updateCommunity(selectedelements,snmpDO);
				if(removedList.size()>0){
					removeFromMappingTable(removedList,true);
				}  
			}catch(Exception e) {e.printStackTrace();}
		}
		else { 
			  DataObject commonCredentialDO = null;
				try{
					commonCredentialDO = snmpdetailsaction.getCommonCredentialDO(optionSelected);
					
					Properties props = new Properties();
					// CREDENTIALID, USERNAME and PASSWORD are read from the first CommonCredential
					// row; credId is later written into the WMI or CLI map for each updated
					// device.
					long credId = ((Long)commonCredentialDO.getFirstValue("CommonCredential","CREDENTIALID")).longValue();
					String uname = commonCredentialDO.getFirstValue("CommonCredential","USERNAME").toString();
					String pass = commonCredentialDO.getFirstValue("CommonCredential","PASSWORD").toString();
					
					String dbname = PureServerUtils.getDatabaseName();
						// On databases other than MSSQL, a user name with a backslash gets one
						// more backslash inserted before its last one. For example, "CORP\admin"
						// has its last backslash at index 4 and becomes "CORP\\admin", while in
						// "A\B\c" only the final backslash is doubled.
						if( (uname.indexOf("\\") != -1) && !dbname.equals("MSSQL") )
						{
							StringBuffer modifiedUname = new StringBuffer(uname);
							modifiedUname.insert( uname.lastIndexOf("\\"), "\\");
							props.setProperty("userName",modifiedUname.toString());
						}
						else
						{
							props.setProperty("userName",uname);
						}
					props.setProperty("passWord",pass);
					if(selectedelements.size()>0){
						for (int i=0;i<selectedelements.size();i++){
							Properties UpdateStatus = new Properties();
							// Type and MOID are looked up before the password update so that, on
							// success, the right map row can be written for this device.
							String type = BulkOperationsUtil.getInstance().getTypeFromManagedObject((String)selectedelements.elementAt(i));
							long moId = BulkOperationsUtil.getInstance().getmoIDFromManagedObject((String)selectedelements.elementAt(i));
							
							// When updatePassword returns false the device gets a failure status
							// and no map row.
							if( BulkOperationsUtil.getInstance().updatePassword((String)selectedelements.elementAt(i),props)){
								// A type equal to "windows" ignoring case, or containing "Windows"
								// or "windows" anywhere, gets the WMI map. Any other type gets the
								// CLI map.
								if( type.equalsIgnoreCase("windows")||(type.indexOf("Windows")!=-1)||(type.indexOf("windows")!=-1) ){ 
									BulkOperationsUtil.getInstance().updateWMICredentialMap(moId,credId);
								}else { BulkOperationsUtil.getInstance().updateCLICredentialMap(moId,credId); }
								UpdateStatus.setProperty("imageIcon","/webclient/devices/images/status5.gif");
								UpdateStatus.setProperty("message",NmsUtil.GetString("webclient.admin.pwd.association.success"));
							}else{
								UpdateStatus.setProperty("message",NmsUtil.GetString("webclient.admin.pwd.association.failure"));
								UpdateStatus.setProperty("imageIcon","/webclient/devices/images/status1.gif");
							}
							// Status is keyed by device name, so a name listed twice keeps only
							// its last result.
							status.put((String)selectedelements.elementAt(i),UpdateStatus);
						}
					}
					// Removal runs after all updates and also when nothing was selected.
					if(removedList.size()>0){	removeFromMappingTable(removedList,false);	}
				}catch(Exception e){ e.printStackTrace(); }
				
			
			}
		return status;
	}
	
	
	/**
	 * The three map lookups share one shape: resolve the credential id by name, then select every
	 * column of the map rows carrying that CREDENTIALID.
	 */
	public DataObject getsnmpDOFromCredMap(String credName)throws DataAccessException
	{
		DataObject dataObject = null;
		long credId = fillcredDetails.getCredentialID(credName);
		SelectQuery query = new SelectQueryImpl(new Table("SNMPCredentialMap"));
		query.addSelectColumn(new Column("SNMPCredentialMap","*"));
		query.setCriteria(new Criteria(new Column("SNMPCredentialMap","CREDENTIALID"),new Long(credId),0));
		dataObject = DataAccess.get(query);
		return dataObject;
	}
	
	public DataObject getWMICredMapDO(String credName)throws DataAccessException
	{
		DataObject dataObject = null;
		long credId = fillcredDetails.getCredentialID(credName);
		SelectQuery query = new SelectQueryImpl(new Table("WMICredentialMap"));
		query.addSelectColumn(new Column("WMICredentialMap","*"));
		query.setCriteria(new Criteria(new Column("WMICredentialMap","CREDENTIALID"),new Long(credId),0));
		dataObject = DataAccess.get(query);
		return dataObject;
	}

	public DataObject getCLICredMapDO(String credName)throws DataAccessException
	{
		DataObject dataObject = null;
		long credId = fillcredDetails.getCredentialID(credName);
		SelectQuery query = new SelectQueryImpl(new Table("CLICredentialMap"));
		query.addSelectColumn(new Column("CLICredentialMap","*"));
		query.setCriteria(new Criteria(new Column("CLICredentialMap","CREDENTIALID"),new Long(credId),0));
		dataObject = DataAccess.get(query);
		return dataObject;
	}	
	
}
