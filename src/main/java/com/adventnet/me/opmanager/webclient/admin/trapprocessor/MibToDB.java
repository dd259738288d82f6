/*
 * Keeps the MIBDETAILS table of traps loaded from MIB files and serves the reads and writes the
 * trap screens need. The shared instance prepares every statement once, on a single pooled
 * connection, and keeps them for its lifetime. So getInstance has to succeed before any row method
 * is used. Lookups by file, by module and trap name, and by the combined "module_trap" key all
 * read this table, and addRow and deleteRow change it.
 */
package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class MibToDB{
	/**
	 * Picks between the MySQL and MS SQL forms of string concatenation used by the name-lookup
	 * queries.
	 */
	String dbType = PureServerUtils.getDatabaseName();
	private boolean initialized = false;
	/**
	 * Prepared once in init and reused on every call, so two callers sharing the instance also
	 * share each statement's bound parameters.
	 */
	private PreparedStatement psIns = null,psGet = null,psDel = null, psGetTrap = null, psGetTrapName = null;
	private static MibToDB mtd = null;

	/**
	 * The first call creates and initialises the instance. Later calls return that same object,
	 * and init is tried again until it has succeeded.
	 */
	public static MibToDB getInstance(){
		if(mtd==null){
			mtd = new MibToDB();
		}
		mtd.init();
		return mtd;
	}

	/**
	 * initialized is set only after every statement has been prepared. If any step throws, the
	 * flag stays false and the next getInstance call prepares them all again.
	 */
	public void init(){
		if (!initialized) {
			try{
			Connection con = ConnectionPool.getInstance().getConnection();
			// The eight placeholders bind by position to the table's column order, which addRow
			// follows: file, module, enterprise, version, name, OID, type, description.
			psIns = con.prepareStatement("INSERT INTO MIBDETAILS VALUES(?,?,?,?,?,?,?,?)");
			psDel = con.prepareStatement("DELETE FROM MIBDETAILS WHERE(MIBMODNAME=? AND TRAPNAME=?)");
			psGet = con.prepareStatement("SELECT ENTSTR,MIBMODNAME,TRAPNAME,TRAPVERSION,TRAPOID,TRAPTYPE,TRAPDESC FROM MIBDETAILS WHERE (MIBFILENAME=?) ORDER BY ENTSTR,MIBMODNAME,TRAPNAME");
			psGetTrap = con.prepareStatement("SELECT ENTSTR,MIBMODNAME,TRAPNAME,TRAPVERSION,TRAPOID,TRAPTYPE,TRAPDESC FROM MIBDETAILS WHERE MIBMODNAME=? AND TRAPNAME=?");

			// The name lookup is prepared only for these two database types, each with its own way
			// of joining module name, underscore and trap name.
			if(dbType.equals("MYSQL")){
				psGetTrapName = con.prepareStatement("SELECT TRAPNAME FROM MIBDETAILS WHERE CONCAT(CONCAT(MIBMODNAME,'_'),TRAPNAME)=?");
			}
			else if(dbType.equals("MSSQL")){
				psGetTrapName = con.prepareStatement("SELECT TRAPNAME FROM MIBDETAILS WHERE (MIBMODNAME + '_' + TRAPNAME)=?"); 
			}
			initialized = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	}

	public MibToDB(){
	}

	/**
	 * Returns an empty Hashtable when the file has no rows and null on an SQLException. Otherwise
	 * it holds VERSION, DATAVECTOR (one Properties per trap) and, for V1, ENTERPRISE.
	 */
	public Hashtable getRow(String mibFileName) {
		Vector datavector = new Vector();
                Hashtable returnhash = new Hashtable();
		Boolean isV1 = null;
		String enterprise = null;
		boolean isEmpty = true;

		Properties prop;
		OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: MibFileName to be fetched :: "+mibFileName);
		try {
			psGet.setString(1, mibFileName);
			ResultSet rs = psGet.executeQuery();
			while (rs.next()) {
				isEmpty = false;
				prop = new Properties();
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: Version "+(isV1==null));
				// The version is taken from the first row only and applied to the whole file. Any
				// value other than "V1" counts as V2.
				if(isV1==null){
					if(rs.getString("TRAPVERSION").equals("V1")){
						OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: Trap Version - V1");
						isV1 = new Boolean(true);
					} else {
						OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: Trap Version - V2");
						isV1 = new Boolean(false);
					}
				}
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: Enterprise - "+enterprise);
				// For V1 files the enterprise comes from the first row. Rows are sorted by ENTSTR,
				// so this is the lowest enterprise string.
				if(isV1 && enterprise==null){
					enterprise = rs.getString("ENTSTR");
				}
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: MIBMODNAME "+rs.getString("MIBMODNAME"));
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: TRAPNAME "+rs.getString("TRAPNAME"));
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: TRAPTYPE "+rs.getString("TRAPTYPE"));

				prop.put("MIBMODNAME", rs.getString("MIBMODNAME"));
                                prop.put("TRAPNAME", rs.getString("TRAPNAME"));
				prop.put("TRAPOID", rs.getString("TRAPOID"));
				prop.put("TRAPTYPE", rs.getString("TRAPTYPE"));
                                prop.put("TRAPDESC", rs.getString("TRAPDESC"));
                                datavector.add(prop);
			}
			rs.close();
			if(!isEmpty){
				returnhash.put("VERSION", isV1.booleanValue()?"V1":"V2");
				OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getRow :: "+returnhash.get("VERSION"));
				if(isV1) returnhash.put("ENTERPRISE", enterprise);
				returnhash.put("DATAVECTOR", datavector);
			}
			return returnhash;
		} catch(SQLException ex){ 
			ex.printStackTrace();
			return null;
		}
	}


	/**
	 * Returns an empty Properties when no row matches. If a call throws, it holds only errMsg.
	 * Only the first matching row is read.
	 */
	public Properties getRow(String mibModName, String trapName) {
		Properties prop = new Properties();
		try {
			psGetTrap.setString(1, mibModName);
			psGetTrap.setString(2, trapName);
			ResultSet rs = psGetTrap.executeQuery();

			if (rs.next()) {
				prop.setProperty("ENTSTR", rs.getString("ENTSTR"));
				prop.setProperty("TRAPVERSION", rs.getString("TRAPVERSION"));
				prop.setProperty("TRAPOID", rs.getString("TRAPOID"));
				prop.setProperty("TRAPTYPE", rs.getString("TRAPTYPE"));
				prop.setProperty("MIBMODNAME", mibModName);
				prop.setProperty("TRAPNAME", trapName);
				prop.setProperty("TRAPDESC", rs.getString("TRAPDESC"));
				rs.close();
			}
		} catch (Exception ex) {
				ex.printStackTrace();
				prop.setProperty("errMsg", NmsUtil.GetString(ex.getMessage()));
		}
		return prop;
	}


	/**
	 * Properties that are absent are bound as null. Returns false only when the insert throws an
	 * SQLException.
	 */
	public boolean addRow(Properties inprop) {
		try {
			psIns.setString(1, inprop.getProperty("MIBFILENAME"));
                        psIns.setString(2, inprop.getProperty("MIBMODNAME"));
			psIns.setString(3, inprop.getProperty("ENTSTR"));
			psIns.setString(4, inprop.getProperty("TRAPVERSION"));
			psIns.setString(5, inprop.getProperty("TRAPNAME"));
			psIns.setString(6, inprop.getProperty("TRAPOID"));
			psIns.setString(7, inprop.getProperty("TRAPTYPE"));//TrapType
			psIns.setString(8, inprop.getProperty("TRAPDESC"));//TrapDesc
			psIns.executeUpdate();
			return true;
		}catch (SQLException ex) {ex.printStackTrace();
			return false;
		}
	}

	/**
	 * Deletes by module and trap name across all MIB files. Returns true even when no row matched.
	 */
	public boolean deleteRow(Properties inprop) {
		try {
			psDel.setString(1, inprop.getProperty("MIBMODNAME"));
			psDel.setString(2, inprop.getProperty("TRAPNAME"));
			psDel.executeUpdate();
			return true;
		}catch (SQLException ex) {
			ex.printStackTrace();
			return false;
		}
	}


	/**
	 * Returns two parallel vectors: keys such as "IF-MIB_linkUp" for module IF-MIB and trap
	 * linkUp, and the plain trap names at the same index. If the query throws before they are
	 * added, the outer vector is returned empty.
	 */
	public Vector getMibNames() {
		Connection con = null;
		Statement st = null;
		ResultSet rs = null;
		Vector retVector =null;
		Vector trapKeys =null;
		Vector trapNames =null;

		try {
		retVector =new Vector();
		trapKeys =new Vector();
		trapNames =new Vector();
		con = ConnectionPool.getInstance().getConnection();
		st = con.createStatement();

			if(dbType.equals("MYSQL")){
				rs = st.executeQuery("SELECT CONCAT(MIBMODNAME,'_',TRAPNAME),TRAPNAME FROM MIBDETAILS");
			}
			else if(dbType.equals("MSSQL")){
				rs = st.executeQuery("SELECT (MIBMODNAME + '_' + TRAPNAME),TRAPNAME FROM MIBDETAILS");
			}

			while (rs.next()) {
				trapKeys.addElement(rs.getString(1));
				trapNames.addElement(rs.getString(2));
			}

			retVector.addElement(trapKeys);
			retVector.addElement(trapNames);
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (st != null) {
					st.close();
				}
			} catch (SQLException e) {
			}
		}
		return retVector;
	}

	/**
	 * Returns the stored TRAPNAME whose module and name, joined with an underscore, equal mapKey.
	 * Returns null when nothing matches or the query throws.
	 */
	public String getTrapNameFromMib(String mapKey){
		String val = null;
                OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getTrapNameFromMib ::  Trying to fetch trap Name "+mapKey);
		try {

			// only if a trap has been configured whose trap name is made up of module name and trap name
			// configured a trap with name 'IfLinkUp_IfLinkUp' where modulename 'IfLinkUp' and trapname 'IfLinkUp'
			// here 'mapkey' might be 'IfLinkUp_IfLinkUp'


			psGetTrapName.setString(1, mapKey);
			ResultSet rs = psGetTrapName.executeQuery();
			if (rs.next()) {
				val = rs.getString(1);
			}
		}catch(Exception ex){ ex.printStackTrace(); }
		OpManagerLogger.printLog(4,"DEBUG :: MibToDB :: getTrapNameFromMib :: Fetched actual name - "+val);
		return val;
	}

}//End of Class
