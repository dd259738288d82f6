/*
 * Loads one MIB file from the mibs folder under PureUtils.rootDir and stores one row per SNMPv2
 * notification and per SNMPv1 trap it defines, passing each row to the MibToDB instance held in
 * the static mtd. readTrapFromMibs returns the number of rows added, or -1 on any failure, and
 * keeps that failure's message for getErrorMessage. The constructor sets mtd, so getInstance or a
 * direct construction must run before any read.
 */
package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.mibs.MibTrap;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class TrapsFromMibs {
	
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static TrapsFromMibs tfm = null;
    /**
     * Static and shared by all instances, and reassigned by every constructor call.
     */
    private static MibToDB mtd = null;
	/**
	 * Set only in the catch block, so after a later successful read it still holds the older
	 * message.
	 */
	private String errMsg = null;  
	
	
	public TrapsFromMibs() {
        mtd = MibToDB.getInstance();	
    }
	
	public static TrapsFromMibs getInstance() {
			if(tfm == null) {
				tfm = new TrapsFromMibs();		
			}
		return tfm;
	}
	
	/**
	 * If an exception is thrown partway through, rows already passed to addRow stay added, but the
	 * method still returns -1.
	 */
	public int readTrapFromMibs(String filename) {
		
		MibOperations mibOp = new MibOperations();
		MibModule rootmod = null;
		Enumeration eNum = null;
		MibNode node;
		Properties mibprop = null;

		int count = 0;
		
		File mibDir = new File(PureUtils.rootDir + 
				File.separator + "mibs");
		File f = new File(PureUtils.rootDir + 
				File.separator + "mibs" +  
				File.separator + filename);
		
		try {
			// The check runs before loading, so a name such as "../x.mib" that resolves outside
			// the mibs folder raises an IOException, which the catch below turns into -1.
			if (!isInsideDirectory(mibDir, f)) {
				throw new IOException("MIB file is not in the mibs directory : " + filename);
			}
			rootmod = mibOp.loadMibModule(f.toString());

			eNum = rootmod.getDefinedNotifications();
			while(eNum.hasMoreElements()) {
				
				node = (MibNode)eNum.nextElement();
				mibprop = new Properties();
				mibprop.put("MIBFILENAME", filename);
				mibprop.put("MIBMODNAME", rootmod.getName());
				// Notifications carry no enterprise string or trap type, so both are set to "NA".
				mibprop.put("ENTSTR", "NA");
				mibprop.put("TRAPVERSION", "V2");                    
				mibprop.put("TRAPNAME", node.toString());
				mibprop.put("TRAPOID",node.getNumberedOIDString());
				mibprop.put("TRAPTYPE", "NA");
				mibprop.put("TRAPDESC", node.getDescription());
				
	    		mtd.addRow(mibprop);
	    		count++;
			}
			eNum = rootmod.getDefinedTraps();
			MibTrap trap = null;
			Vector traps = new Vector();
			String enterpriseStr = null;
			while(eNum.hasMoreElements()) {
				trap = (MibTrap)eNum.nextElement();
				enterpriseStr = trap.getEnterpriseString();
				
				OpManagerLogger.printLog(4, "DEBUG :: TrapsFromMibs :: readTrapsFromMibs :: Enterprise Name " +trap.getEnterpriseString());
				
				OpManagerLogger.printLog(4, "DEBUG :: TrapsFromMibs :: readTrapsFromMibs :: Enterprise OID = " +trap.getEnterprise().toString());
				OpManagerLogger.printLog(4, "DEBUG :: TrapsFromMibs :: readTrapsFromMibs :: Trap Name : "+ trap.getName());
				traps.add(trap.getName());
				mibprop = new Properties();
				mibprop.put("MIBFILENAME", filename);
				mibprop.put("MIBMODNAME", rootmod.getName());
				mibprop.put("ENTSTR", enterpriseStr);
				// The OID is the enterprise OID plus the trap value, so enterprise 1.3.6.1.4.1.9
				// with value 3 gives 1.3.6.1.4.1.9.3.
				mibprop.put("TRAPOID",trap.getEnterprise().toString()+"."+trap.getValue());
				mibprop.put("TRAPNAME", trap.getName());
				mibprop.put("TRAPVERSION", "V1");              
				// A trap type of 0 maps to "GT", and every other value maps to "ST".
				mibprop.put("TRAPTYPE", ((trap.getTrapType() == 0)?"GT":"ST"));
				mibprop.put("TRAPDESC", trap.getDescription());
				
				mtd.addRow(mibprop);
	    		count++;
			}
			
			// The count covers both loops, so 2 notifications and 3 traps give 5.
			return count;
		} catch(Exception ex) {
			errMsg = ex.getMessage();
			ex.printStackTrace();
			OpManagerLogger.printLog(4, "DEBUG :: TrapsFromMibs :: readTrapsFromMibs :: Error Message :" +ex.getMessage());
			OpManagerLogger.printLog(4, "DEBUG :: TrapsFromMibs :: readTrapsFromMibs :: Error while loading MIB :" +f.toString());
		}
		return -1;
	}
	
	public String getErrorMessage() {
		return this.errMsg;
	}

	/**
	 * Canonical paths resolve ".." and links, and the trailing separator keeps a sibling folder
	 * such as "mibsX" from passing the prefix test.
	 */
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		String dirPath = dir.getCanonicalPath();
		if (!dirPath.endsWith(File.separator)) {
			dirPath = dirPath + File.separator;
		}
		return file.getCanonicalPath().startsWith(dirPath);
	}
}
