/*
 * Supplies the data for a page that associates one named credential with many devices, through
 * AssociationInterface. Each method reads the credential's type from its CredentialManager row
 * with getType, and the type's lowercase prefix picks the branch: "snmp" uses the SNMP mapping,
 * and other types use the WMI and CLI mappings. getOptionList offers credential names,
 * getAllDevices and getSelectedDevices list candidate and currently mapped devices, and saveData
 * applies the added and removed devices and returns results for display. Most failures are printed
 * and swallowed, so callers get empty or partly filled Properties instead of an exception.
 */
package com.adventnet.me.opmanager.webclient.admin.credential;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.me.opmanager.server.discovery.FillCredentialDetails;
import com.adventnet.me.opmanager.server.discovery.SnmpV3CredentialManager;
import com.adventnet.me.opmanager.server.util.BulkOperationsUtil;
import com.adventnet.me.opmanager.server.util.CredentialTest;
import com.adventnet.me.opmanager.server.util.CredentialsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.webclient.admin.association.AssociationInterface;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.security.authorization.Coding;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class CredentialQCWAction implements AssociationInterface
{
	
	/**
	 * Shared helper that resolves credential names to ids and lists the devices mapped to an id.
	 */
	FillCredentialDetails fillcredDetails = new FillCredentialDetails();
	
	public Properties getSelectedDevices(String key) 
	{
		Properties selectedProp =  new Properties();
		try
		{
			// The type is trimmed and lowercased before prefix matching, so " SNMPv3" counts as
			// snmp, and any type that is neither snmp nor windows falls through to the cli
			// mapping.
			String credentialType = getType(key);
			long credentialid = fillcredDetails.getCredentialID(key);
			if(credentialType.trim().toLowerCase().startsWith("snmp"))
			{			
				CredentialsUtil.getInstance().getSnmpCredMapDO(credentialid);
				selectedProp = fillcredDetails.getCredMapDevices(credentialid, "snmp");			
			}
			else if(credentialType.trim().toLowerCase().startsWith("windows"))
			{
				getWMICredMapDO(key);
				selectedProp = fillcredDetails.getCredMapDevices(credentialid, "windows");			
			}
			else
			{
				getCLICredMapDO(key);
				selectedProp = fillcredDetails.getCredMapDevices(credentialid, "cli");							
			}        
		}
		catch(Exception ex)
		{
			// On any failure the method returns the empty Properties created above.
			ex.printStackTrace();
		}
		return selectedProp;
	}

	public Properties getAllDevices(String key) 
	{		 
		Properties allRows = getDevicesForCredential(key);
		
		return allRows;
	}
	public Vector getOptionList() 
	{
		Vector credentialList = new Vector();
		try {
			credentialList = getCredentialsFromTable();
		} catch (Exception e) {
			// A failed table read yields an empty list of options.
			e.printStackTrace();
		}
		return credentialList;
	}

	/**
	 * For snmp types the result holds a "resultMsg" entry or whatever updateCommunity returns. For
	 * other types it holds one entry per added device, keyed by the device string, whose value is
	 * a Properties with displayName, imageIcon and message.
	 */
	public Properties saveData(String selectedItem,Vector selected,Vector added,Vector removed) 
	{	
		String selectedItemType = null;
		Properties props = new Properties();
		try {
			 selectedItemType = this.getType(selectedItem);
		} catch (Exception e) {
			e.printStackTrace();
			// If the type cannot be read, nothing is saved and empty Properties are returned.
			return props;
		}		
		if(selectedItemType.trim().toLowerCase().startsWith("snmp"))
		{
			Row row=null;
			try
			{									 
				DataObject v3CredentialDO = CredentialsUtil.getInstance().getSnmpCredentialDO(selectedItem);
				// When the credential has a SNMPV3CREDENTIALDETAILS row, that row, the added
				// devices and the credential id are handed to SnmpV3CredentialManager as one
				// update request instead of being applied here.
				if(!v3CredentialDO.isEmpty())
				{
					Iterator itr = v3CredentialDO.getRows("SNMPV3CREDENTIALDETAILS");
					if(itr.hasNext()){
						row=(Row)itr.next();
						Properties prop=new Properties();
						prop.put("NEWCREDPROPS", row);
						prop.put("JOBID", "1"); 
						prop.put("DEVICELIST", added);
						prop.put("CREDENTIALID", v3CredentialDO.getRow("SNMPV3CREDENTIALDETAILS").get("CREDENTIALID"));						
						SnmpV3CredentialManager.getInstance().addToV3CredentialsToBeUpdated(prop);	
						String resultMsg = NmsUtil.GetString("webclient.credentials.association");
						props.put("resultMsg", resultMsg);
					}
					else {
						// Without v3 details, rows in SnmpCredentialDetails send the added devices
						// to updateCommunity, and its Properties replace the result.
						itr = v3CredentialDO.getRows("SnmpCredentialDetails");
						if(itr.hasNext()){
							props = BulkOperationsUtil.getInstance().updateCommunity(added, v3CredentialDO);
						}						
						}
					}
				// Removal runs whatever the add step did, including when the credential DataObject
				// is empty.
				if(removed.size() > 0)
				{
					removeFromMappingTable(removed, true);
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				// The failure message is added to any entries already in props.
				props.put("resultMsg", NmsUtil.GetString("webclient.admin.pwd.association.failure"));
			}

		}
		else {
			try
			{				
				DataObject dataObject = null;							
					dataObject = CredentialsUtil.getInstance().getCommonCredentialDO(selectedItem);
				DataObject credData = CredentialsUtil.getInstance().getCredentialManagerDO(selectedItem);
				Properties propstobeUpdated = new Properties();
				long credentialId = (Long)dataObject.getFirstValue("CommonCredential", "CREDENTIALID");
				String userName = dataObject.getFirstValue("CommonCredential", "USERNAME").toString();
				// The stored PASSWORD is run through Coding.convertFromBase, and the converted
				// value is what updatePassword receives.
				String decodedPassword = (Coding.convertFromBase(dataObject.getFirstValue("CommonCredential", "PASSWORD").toString()));
				String databaseName = PureServerUtils.getDatabaseName();
				
				String type = (String)credData.getFirstValue("CredentialManager", "TYPE");
				String prompt = null;
				String loginPrompt = null;
				String passWordPrompt = null;
				String protocol = null;
				String port = null;
				if(userName.indexOf("\\") != -1 && !databaseName.equals("MSSQL"))
				{
					StringBuffer buff = new StringBuffer(userName);
	    	        buff.insert(userName.lastIndexOf("\\"), "\\");
	    	        propstobeUpdated.setProperty("userName", buff.toString());
				}
				else
				{
					propstobeUpdated.setProperty("userName", userName);
				}
		        propstobeUpdated.setProperty("passWord", decodedPassword);
		        // Only Linux credentials carry prompt, protocol and port details, and these come
		        // from LinuxPromptDetails. String.valueOf turns a null port into the text "null".
		        if(type!=null&&type.equalsIgnoreCase("Linux")){
		        	DataObject liniCliUsrTupleList = new CredentialTest().getCliCredentialDetails(selectedItem);
		        	
			        prompt = ((String)liniCliUsrTupleList.getFirstValue("LinuxPromptDetails", "PROMPT"));
			        loginPrompt = ((String)liniCliUsrTupleList.getFirstValue("LinuxPromptDetails", "LOGINPROMPT"));
			        passWordPrompt = ((String)liniCliUsrTupleList.getFirstValue("LinuxPromptDetails", "PASSWORDPROMPT"));
			        protocol = (String)liniCliUsrTupleList.getFirstValue("LinuxPromptDetails", "PROTOCOL");
			        port = String.valueOf(liniCliUsrTupleList.getFirstValue("LinuxPromptDetails", "PORTNUMBER"));
			        propstobeUpdated.setProperty("prompt", prompt);
			        propstobeUpdated.setProperty("loginPrompt", loginPrompt);
			        propstobeUpdated.setProperty("passWordPrompt", passWordPrompt);
			        propstobeUpdated.setProperty("protocol", protocol);
			        propstobeUpdated.setProperty("port", port);
		        }
		        
		        
		        if(added.size() >0){//update
		        	for(int i=0;i<added.size();i++)
		        	{
		        		Properties currentprop = new Properties(); 
		        		String curTag = BulkOperationsUtil.getInstance().getTypeFromManagedObject((String)added.elementAt(i));		        		
		        		long moid = BulkOperationsUtil.getInstance().getmoIDFromManagedObject((String)added.elementAt(i));	
		        		currentprop.setProperty("displayName",BulkOperationsUtil.getInstance().getDisplayName((String)added.elementAt(i)));
		        		// The mapping rows are written only after the device's password update
		        		// succeeds, and a failed device gets just the failure message and icon.
		        		if(BulkOperationsUtil.getInstance().updatePassword((String)added.elementAt(i), propstobeUpdated))
		        		{
		        			// Matching is whole-word case-insensitive, or a substring search for
		        			// exactly "Windows" or "windows". A match goes to the WMI map and
		        			// everything else to the CLI map.
		        			if(curTag.equalsIgnoreCase("windows") || curTag.indexOf("Windows") != -1 ||curTag.indexOf("windows") != -1 )
		        			{	
		        				BulkOperationsUtil.getInstance().updateWMICredentialMap(moid,credentialId);//WMICredentialMap Update
		        			}
		        			else
		        			{
		        				BulkOperationsUtil.getInstance().updateCLICredentialMap(moid,credentialId);//CLICredentialMap Update
		        			}		        				        				
			        		currentprop.setProperty("imageIcon", "/webclient/devices/images/status5.gif");
			        		currentprop.setProperty("message", NmsUtil.GetString("webclient.admin.pwd.association.success"));
		        		}
		        		else
		        		{        			
		        			currentprop.setProperty("message", NmsUtil.GetString("webclient.admin.pwd.association.failure"));
		        			currentprop.setProperty("imageIcon", "/webclient/devices/images/status1.gif");
							
		        		}
		        		// Entries are keyed by the device string, so a device listed twice in
		        		// added is updated twice and only its last result is kept.
		        		props.put((String)added.elementAt(i), currentprop);        			
		        	}		        	
		        	
		        }
		        if(removed.size()> 0)
		        {
		        	// Since the device type is not checked here, removed devices lose their rows
		        	// in both the WMI and CLI maps.
		        	removeFromMappingTable(removed, false);
		        }
			}
			catch(Exception ex)
			{
				// Devices processed before the failure keep their entries in props, and later ones
				// get none.
				ex.printStackTrace();
			}
		}		
		return props;
	}
	
	
	/**
	 * Returns fixed page labels whatever selectedItem is, and turns on the selector and option
	 * list.
	 */
	public Properties getMessages(String selectedItem)
	{
		Properties props = new Properties();
		
		props.setProperty("UnSelected", NmsUtil.GetString("Devices for which the credential is not associated"));
		props.setProperty("Selected", NmsUtil.GetString("Devices for which the credential is associated"));
		props.setProperty("Title", NmsUtil.GetString("Associate a credential to many devices"));
		props.setProperty("TrailerTitle", NmsUtil.GetString("Credential Library"));
		props.setProperty("ShowSelectorTitle", NmsUtil.GetString("webclient.QCW.Credential"));
		props.setProperty("showSelector","true");
		props.setProperty("showOptionList","true");		
		return props;
	}

	public boolean fetchDataAfterSave() {		
		return false;
	}

	public String getSucessMessage() {		
		return "success message";
	}

	public String getFailureMessage() {
		return "failure";
	}
	
	 /**
	  * Reads every CredentialManager row and collects each row's original CREDENTIALNAME, in the
	  * order the query returns them.
	  */
	 public Vector getCredentialsFromTable() throws DataAccessException{
		 DataObject data = null;
		 Vector v =new Vector();
		 SelectQuery sq = new SelectQueryImpl(new Table("CredentialManager"));
		 sq.addSelectColumn(new Column ("CredentialManager","*"));
		 data = DataAccess.get(sq);
		 Iterator itr = data.getRows("CredentialManager");
		 while(itr.hasNext())
		 {
			 Row row = (Row)itr.next();
			 v.addElement(row.getOriginalValue("CREDENTIALNAME").toString());
		 }
			return v;
		  }	
	
	public Properties getDevicesForCredential(String cred){
		Properties propList = new Properties();
		
		String selectedItemType = null;
		
		
		try {
			 selectedItemType = this.getType(cred);
		} catch (Exception e) {
			e.printStackTrace();
			return propList;
		}
		
		// snmp credentials are offered all devices, linux ones only non-Windows devices, and
		// windows ones only WINDOWS-type devices. Any other type gets empty Properties, even
		// though getSelectedDevices maps such types to cli.
		if(selectedItemType.trim().toLowerCase().startsWith("snmp"))
		{
			propList = DeviceDetailsUtil.getDeviceLists();
		}
		else if(selectedItemType.trim().toLowerCase().startsWith("linux")){
			propList = DeviceDetailsUtil.getNonWindowsDevicesList();
		}
		else if(selectedItemType.trim().toLowerCase().startsWith("windows")){
			propList = DeviceDetailsUtil.getDeviceListsByType("WINDOWS");
		}
		return propList;	
	}

	/**
	 * Looks up the credential by exact name and returns the TYPE of the first matching row.
	 * Callers catch any exception thrown when no row matches.
	 */
	public String getType(String name) throws DataAccessException
	 {
		DataObject data = null;
		SelectQuery sq = new SelectQueryImpl(new Table("CredentialManager"));
		sq.addSelectColumn(new Column ("CredentialManager","*"));
		Criteria cri = new Criteria(new Column("CredentialManager","CREDENTIALNAME"), name, 0);
		sq.setCriteria(cri);
		data = DataAccess.get(sq);
		String type = data.getFirstValue("CredentialManager", "TYPE").toString();
		return type;
	  }
	/**
	 * Each device string is resolved to its MOID, and deletion filters on MOID alone, so every map
	 * row for that device in the table is removed, not only rows for the selected credential.
	 */
	public void removeFromMappingTable(Vector removedDevices,boolean isSnmp) throws DataAccessException {
		
		if(isSnmp){
			for(int j=0;j<removedDevices.size();j++)
			{	
			String str = removedDevices.elementAt(j).toString();
			long moid = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(str);
			DataAccess.delete(new Criteria(new Column("SNMPCredentialMap","MOID"),new Long(moid),0));
			}
		}
		else 			{
			// In the non-SNMP case the WMI map is cleared first for all devices, then the CLI map,
			// and each pass resolves the MOIDs again.
			for(int j=0;j<removedDevices.size();j++)
			{
			String str = removedDevices.elementAt(j).toString();
			long moid = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(str);
			DataAccess.delete(new Criteria(new Column("WMICredentialMap","MOID"),new Long(moid),0));
			}				
			for(int j=0;j<removedDevices.size();j++)
			{
				String str = removedDevices.elementAt(j).toString();
			long moid = BulkOperationsUtil.getInstance().getmoIDFromManagedObject(str);
			DataAccess.delete(new Criteria(new Column("CLICredentialMap","MOID"),new Long(moid),0));
			}
		}	
	}
	/**
	 * Returns all WMICredentialMap rows that point at the named credential's id.
	 */
	public DataObject getWMICredMapDO(String credentialName) throws DataAccessException 
	{
		long credid = fillcredDetails.getCredentialID(credentialName);
		SelectQuery wmicredentialmapquery = new SelectQueryImpl(new Table("WMICredentialMap"));
		wmicredentialmapquery.addSelectColumn(new Column("WMICredentialMap","*"));
		wmicredentialmapquery.setCriteria(new Criteria(new Column("WMICredentialMap","CREDENTIALID"),new Long(credid),0));
		return DataAccess.get(wmicredentialmapquery);
	}
	
	/**
	 * Returns all CLICredentialMap rows that point at the named credential's id.
	 */
	public DataObject getCLICredMapDO(String credentialName) throws DataAccessException 
	{
		long credid = fillcredDetails.getCredentialID(credentialName);
		SelectQuery clicredentialmapquery = new SelectQueryImpl(new Table("CLICredentialMap"));
		clicredentialmapquery.addSelectColumn(new Column("CLICredentialMap","*"));
		clicredentialmapquery.setCriteria(new Criteria(new Column("CLICredentialMap","CREDENTIALID"),new Long(credid),0));
		return DataAccess.get(clicredentialmapquery); 
	}
	
}
