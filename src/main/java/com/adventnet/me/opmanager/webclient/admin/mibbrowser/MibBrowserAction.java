/*
 * Struts dispatch handlers behind a web MIB browser. Most actions copy request parameters into the
 * form bean, pass the bean's properties to a shared handler for an SNMP get, get-next, table query
 * or description lookup, and forward to a result view. loadMIB reloads a MIB module through the
 * handler and builds an ordered list of dTree JavaScript statements that draw the module as a
 * tree. Each statement gets a numeric id from the count field, and addAllChildren and addSubTree
 * recurse into each other through a shared label-to-id map. The remaining actions write device
 * credential details as small XML replies straight to the response and return no forward.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.me.opmanager.server.util.CredentialsUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.MODBUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibTC;
import com.adventnet.snmp.mibs.MibTrap;

import java.io.File;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class MibBrowserAction extends DispatchAction{
	
	//Intializing the count variable with 1.
	private int count=1;
	
	/**
	 * Shared handler for the SNMP operations and for MIB reloads. loadMIB reads the loaded module
	 * from it only after calling reloadMib.
	 */
	MibBrowserHandler mibBrowserHandler = MibBrowserHandler.getInstance();
	MibNodeHandler mibNodeHandler = new MibNodeHandler();
	/**
	 * Copies oid, host, result string and community into the form bean, then sends the Properties
	 * returned by bean.getProperties() to the handler's snmpGet. The handler's answer goes into
	 * request attribute "result" for the queryResult view. Any exception is printed and null is
	 * returned, so Struts forwards nowhere.
	 */
	public ActionForward snmpGet(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			String oid = request.getParameter("oid");
			String host = request.getParameter("host");
			String resultStr = request.getParameter("resultstr");
			String community = request.getParameter("community");
			MibBrowserBean bean = (MibBrowserBean)form;
			Properties params = new Properties();
			params.setProperty("oid",oid);
			params.setProperty("host",host);
			// A missing resultstr parameter becomes empty, so the bean never stores null for it.
			if(resultStr ==  null){
				resultStr = "";
			}
			bean.set("oid", oid);
			bean.set("host", host);
			bean.set("resultstr", resultStr);
			bean.set("community", community);
			// Only the bean's properties are sent on; the oid and host set on params above are
			// replaced here, so the bean is the source of both.
			params = bean.getProperties();
			Properties result = mibBrowserHandler.snmpGet(params,host);
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Same parameter copying as snmpGet. Before calling the handler's get-next, it also writes
	 * resultstr into the outgoing properties and makes sure an SNMP version is present.
	 */
	public ActionForward snmpGetNext(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String oid = request.getParameter("oid");
			String host = request.getParameter("host");
			String resultStr = request.getParameter("resultstr");
			String community = request.getParameter("community");
			if(resultStr ==  null){
				resultStr = "";
			}
			Properties params = new Properties();
			bean.set("oid", oid);
			bean.set("host", host);
			bean.set("resultstr", resultStr);
			bean.set("community", community);
			params = bean.getProperties();
			params.setProperty("resultstr",resultStr);
			// Example: if the bean's properties have no SnmpVersion, getProperty returns the
			// default Snmp_Version1 and that is stored; an existing value such as Snmp_Version2c
			// is written back unchanged.
			params.setProperty("SnmpVersion", params.getProperty("SnmpVersion", "Snmp_Version1"));
			Properties result = mibBrowserHandler.snmpGetNext(params,host);
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Same flow as snmpGet, but it calls the handler's snmpTable and forwards to the separate
	 * queryTableResult view.
	 */
	public ActionForward snmpTable(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String oid = request.getParameter("oid");
			String host = request.getParameter("host");
			String resultStr = request.getParameter("resultstr");
			String community = request.getParameter("community");
			Properties params = new Properties();
			if(resultStr ==  null)
				resultStr = "";
			bean.set("oid", oid);
			bean.set("host", host);
			bean.set("resultstr", resultStr);
			bean.set("community", community);
			params = bean.getProperties();
			Properties result = mibBrowserHandler.snmpTable(params,host);
			request.setAttribute("result",result);
			return mapping.findForward("queryTableResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Only the oid is taken from the request. The handler's getTrapDesc is called with that oid
	 * alone, so no host or community is involved, and the result goes to the same queryResult
	 * view.
	 */
	public ActionForward trapDesc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String oid = request.getParameter("oid");
			bean.set("oid", oid);
			Properties result = mibBrowserHandler.getTrapDesc(oid);
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same shape as trapDesc, but it asks the handler's getTCDesc for the oid.
	 */
	public ActionForward tcDesc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String oid = request.getParameter("oid");
			bean.set("oid", oid);
			Properties result = mibBrowserHandler.getTCDesc(oid);
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Same shape as trapDesc, using the handler's getDesc for an ordinary object identifier.
	 */
	public ActionForward oidDesc(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String oid = request.getParameter("oid");
			bean.set("oid", oid);
			Properties result = mibBrowserHandler.getDesc(oid);
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Makes no SNMP call. It blanks the bean's resultstr and hands the view a result whose only
	 * entry is an empty resultstr.
	 */
	public ActionForward clearResult(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			bean.set("resultstr","");
			Properties result = new Properties();
			result.setProperty("resultstr","");
			request.setAttribute("result",result);
			return mapping.findForward("queryResult");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Gathers the bean's current host, port, SnmpVersion, maxrep, nonrep, timeout, retries,
	 * community, mib, selectedmib and mibList into one Properties, passes it to bean.setProperties
	 * and forwards home. Properties.setProperty rejects null values with a NullPointerException,
	 * so any of these fields being null ends in the catch and a null forward.
	 */
	public ActionForward saveParameter(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			Properties params = new Properties();
			params.setProperty("host",(String)bean.get("host"));
			params.setProperty("port",(String)bean.get("port"));
			params.setProperty("SnmpVersion",(String)bean.get("SnmpVersion"));
			params.setProperty("maxrep",(String)bean.get("maxrep"));
			params.setProperty("nonrep",(String)bean.get("nonrep"));
			params.setProperty("timeout",(String)bean.get("timeout"));
			params.setProperty("retries",(String)bean.get("retries"));
			params.setProperty("community",(String)bean.get("community"));
			params.setProperty("mib",(String)bean.get("mib"));
			params.setProperty("selectedmib", (String)bean.get("selectedmib"));
			// mibList is a Vector rather than a String, so it is stored with put instead of
			// setProperty.
			params.put("mibList",(Vector)bean.get("mibList"));
	
			bean.setProperties(params);
			return mapping.findForward("home");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Stores only the mib request parameter through bean.setProperties and forwards home. Without
	 * that parameter, setProperty throws and the catch returns null.
	 */
	public ActionForward saveAndLoadMib(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception{
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			Properties params = new Properties();
			params.setProperty("mib", request.getParameter("mib"));
			bean.setProperties(params);
			return mapping.findForward("home");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Lists the entry names in the MIB directory, in whatever order File.list gives, and exposes
	 * them as request attribute "mibs" for the mibForm view. If the path cannot be listed, list()
	 * returns null and the loop's exception is caught, giving a null forward.
	 */
	public ActionForward loadMibForm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		try{
			File dir = new File(NmsUtil.MIBDIR);
			if(!dir.isDirectory()){
			}
			Vector mibList = new Vector();
			String[] files = dir.list();
			for(int i=0;i<files.length;i++)
				mibList.add(files[i]);
			request.setAttribute("mibs", mibList);
			return mapping.findForward("mibForm");
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Same directory listing as loadMibForm, but the names go into the bean as mibList. Exceptions
	 * are printed and swallowed, so loadMIB carries on even when the listing fails.
	 */
	public void loadMibFormVal(MibBrowserBean bean) throws Exception{
		try{
			File dir = new File(NmsUtil.MIBDIR);
			if(!dir.isDirectory()){
			}
			Vector mibList = new Vector();
			String[] files = dir.list();
			for(int i=0;i<files.length;i++)
				mibList.add(files[i]);
			bean.set("mibList",mibList);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds the MIB tree page. It picks the selected MIB, defaulting to RFC1213-MIB, fills the
	 * version choices, MIB list and device lists in the bean, and reloads the MIB. It then emits
	 * the dTree lines for objects, textual conventions and traps in that order. Only
	 * NullPointerException is caught here; other exceptions reach Struts.
	 */
	public synchronized ActionForward loadMIB(ActionMapping mapping,ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		MibModule module = null;
		// The reset makes every build start issuing ids at 2 again; without it, ids would keep
		// rising from the previous request.
		count = 1;
		try{
			MibBrowserBean bean = (MibBrowserBean)form;
			String mibName = (String)bean.get("selectedmib") ;
			if(mibName == null || mibName.equals(""))
				mibName = "RFC1213-MIB";
			bean.set("selectedmib", mibName);
			Vector versionList = new Vector();
			versionList.add("Snmp_Version1");
			versionList.add("Snmp_Version2c");
			bean.set("SnmpVersionList", versionList);
			loadMibFormVal(bean);
			 
			// A reply starting with "Error" means the chosen MIB did not load. The message is
			// passed to the view as "failure", and RFC1213-MIB is reloaded and selected so a tree
			// can still be drawn. The fallback reload's reply is not checked.
			String reloadResult = mibBrowserHandler.reloadMib("admin",mibName,"false","false");
			if(reloadResult.startsWith("Error"))
			{
				request.setAttribute("failure", reloadResult);
				mibName = "RFC1213-MIB";
				mibBrowserHandler.reloadMib("admin","RFC1213-MIB","false","false");
				bean.set("selectedmib","RFC1213-MIB");
			}
			module = mibBrowserHandler.getModule();
			
			DeviceDetailsUtil obj = new DeviceDetailsUtil();
	        // Device lists are fetched separately for v1/v2 and v3. getSnmpParams later uses
	        // deviceMOv3List to decide whether a host gets v3 credentials.
	        Properties ncmPropsV1V2 = obj.getSnmpDeviceLists("snmpV1V2");
	        Properties ncmPropsV3 = obj.getSnmpDeviceLists("snmpV3"); 
	            
	        Vector v1v2DeviceDisplayList = (Vector)ncmPropsV1V2.get("displayList");
	        Vector v1v2DeviceList = (Vector)ncmPropsV1V2.get("deviceMOList");
	        Vector v3DeviceList = (Vector)ncmPropsV3.get("deviceMOList");
	        
	        bean.set("displayList",v1v2DeviceDisplayList);
	        bean.set("deviceMOList",v1v2DeviceList);
	        bean.set("deviceMOv3List",v3DeviceList);
	        
			Vector mibList = new Vector();
			Properties lvl = new Properties();
			
			int parId = 0;
				// The first two lines create the tree object and its root with id 0 and parent -1,
				// labelled with the MIB name; for example, d.add(0,-1,'RFC1213-MIB'). All
				// top-level entries below use 0 as their parent.
				mibList.add("d= new dTree('d')");
			mibList.add("d.add(0,"+(-1)+",'"+mibName+"')");
			
			parId=0;
			// Each root node is passed with parId 0, so addAllChildren emits it directly under the
			// MIB root before expanding its subtree.
			Enumeration rootNodes = module.getRootNodes().elements(); 
			while(rootNodes.hasMoreElements()){
				MibNode root =(MibNode)rootNodes.nextElement();
				addAllChildren(module,root,lvl,mibList,parId);
			}
					
			// A TEXTUAL-CONVENTION folder is added under the root only when the module defines
			// conventions. Its id is kept in g so that each convention added below hangs under it.
			// With no conventions, g is just the last id used and the loop adds nothing.
			if(module.getDefinedTCs() != null && module.getDefinedTCs().hasMoreElements()){
				count++;
				mibList.add("d.add("+count+",0,'TEXTUAL-CONVENTION','','','','/webclient/common/images/mib_textcon.gif','/webclient/common/images/mib_textcon.gif')");
			}
			int g = count;
			Enumeration tcs = module.getDefinedTCs();
			while(tcs.hasMoreElements()){
				MibTC tc = (MibTC)tcs.nextElement();
				addAllTCChildren(module,tc,lvl,mibList,g);
			}
			
			// Same pattern for the TRAPS folder. Example: if the object tree ended at id 40 and
			// there are three conventions, the folder is 41 and the conventions are 42 to 44, so
			// TRAPS becomes 45 and its traps start at 46.
			if(module.getDefinedTraps() != null && module.getDefinedTraps().hasMoreElements()){
				count++;
				mibList.add("d.add("+count+",0,'TRAPS','','','','/webclient/common/images/mib_trap.gif','/webclient/common/images/mib_trap.gif')");
			}
			g = count;
			Enumeration traps = module.getDefinedTraps();
			while(traps.hasMoreElements()){
				MibTrap trap = (MibTrap)traps.nextElement();
				addAllTrapChildren(module,trap,lvl,mibList,g);
			}
			
			// The list is in run order: tree creation first, node additions next, and
			// document.write last, which renders the finished tree.
			mibList.add("document.write(d)");
			request.setAttribute("mibtree", mibList);
			return mapping.findForward("tree");
		}catch(NullPointerException e){
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Copies the v3 user, context, protocols, passwords, port, host and version from the request
	 * into the bean and passes the bean's properties to the handler's snmpv3Discovery. The
	 * returned status string is written inside an error element of an XML reply. No forward is
	 * returned because the response has already been written, and exceptions are not caught here.
	 */
	public ActionForward snmpv3Discovery(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception
	{
		String userName = request.getParameter("username");
		String contextName = request.getParameter("contextname");
		String authProtocol = request.getParameter("authprotocol");
		String privProtocol =  request.getParameter("privprotocol");
		String authPassword =  request.getParameter("authpassword");
		String privPassword =  request.getParameter("privpassword");
		String port = request.getParameter("port");
		String host = request.getParameter("host");
		String version = request.getParameter("snmpVersion");
		
		MibBrowserBean bean = (MibBrowserBean)form;
		bean.set("host",host);
		bean.set("userName", userName);
		bean.set("contextName", contextName);
		bean.set("authProtocol",authProtocol);
		bean.set("authPassword",authPassword);
		bean.set("privProtocol", privProtocol);
		bean.set("privPassword",privPassword);
		bean.set("port",port);
		bean.set("SnmpVersion", version);

		Properties snmpProps = bean.getProperties();
		
		String status = mibBrowserHandler.snmpv3Discovery(snmpProps);
			
		response.setContentType("text/xml");
		PrintWriter writer = response.getWriter();
		writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		writer.println("<response>");
		writer.println("<error>"+status+"</error>");
		writer.println("</response>");
		writer.println("\n\n");
		writer.flush();
		return null;
	}
    
   /**
    * Plain forward to the showparams view, with no request processing.
    */
   public ActionForward showSnmpParams(ActionMapping mapping,
           ActionForm form, HttpServletRequest request,
           HttpServletResponse response) throws Exception{
       return mapping.findForward("showparams");
   }
   
   /**
    * Plain forward to the showSnmpDevices view.
    */
   public ActionForward showSnmpDevicesList(ActionMapping mapping,
           ActionForm form, HttpServletRequest request,
           HttpServletResponse response) throws Exception{
       return mapping.findForward("showSnmpDevices");
   }
   
   /**
    * Resolves the host to an MO id through MODBUtil. If the host is in the v3 device list that
    * loadMIB stored in the bean, setSnmpV3Parms fills the bean and writes the v3 XML. Otherwise
    * formXmlAndSend writes community, port and version. Both paths write the response themselves
    * and return null.
    */
   public ActionForward getSnmpParams(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception{
       MibBrowserBean bean = (MibBrowserBean)form;
       String hostName = request.getParameter("host");
       // If loadMIB has not filled deviceMOv3List for this bean, the list is null and every host
       // takes the v1/v2 path.
       Vector v3Hosts = (Vector)bean.get("deviceMOv3List");
       if(v3Hosts != null && v3Hosts.contains(hostName))
       {
           long moID = MODBUtil.getInstance().getMoID(hostName);
    	   setSnmpV3Parms(hostName,moID,bean,response);
           return null;
       }
       long moId = MODBUtil.getInstance().getMoID(hostName);
        try{
            formXmlAndSend(moId, response);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
	}
    
    /**
     * Writes the host's v3 credential fields as XML without touching the bean, unlike
     * setSnmpV3Parms, which getSnmpParams reaches.
     */
    public ActionForward getSnmpv3Params(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception{
       MibBrowserBean bean = (MibBrowserBean)form;
       String hostName = request.getParameter("host");
       long moID = MODBUtil.getInstance().getMoID(hostName);
        try{
            formv3XmlAndSend(moID, response);
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
	}
    
    /**
     * Replies with community, port and version for an MO id. When no SnmpCredentialDetails row
     * exists, the defaults remain; for example, a host with no stored row gets readCommunity
     * public and port 161. The version is always reported as SnmpVersion2, because nothing
     * reassigns it.
     */
    private void formXmlAndSend(long moId,HttpServletResponse response) throws Exception{
        String readCommmunity = "public";
        String port = "161";
        String SnmpVersion = "SnmpVersion2";
        try{
            DataObject snmpDataObj = CredentialsUtil.getInstance().getSnmpCredDetailsDO(moId);
            if(!snmpDataObj.isEmpty()){
            	// Only the first credential row is read; any further rows are ignored.
            	Iterator it = snmpDataObj.getRows("SnmpCredentialDetails");
            	if(it.hasNext())
            	{
            		Row snmpCredRow = (Row)it.next();
            		// A null READCOMMUNITY makes toString throw. Since writing starts only after
            		// this block, the catch then leaves the reply body empty.
            		readCommmunity = snmpCredRow.getOriginalValue("READCOMMUNITY").toString();
            		port = String.valueOf(snmpCredRow.getOriginalValue("PORT"));
            	}
			}
			
            response.setContentType("text/xml");
            PrintWriter writer = response.getWriter();
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            writer.write("<response>");
            writer.write("<readCommunity>"+readCommmunity+"</readCommunity>");
            writer.write("<port>"+port+"</port>");
            writer.write("<SnmpVersion>"+SnmpVersion+"</SnmpVersion>");
            writer.write("</response>");
            writer.flush();
        }catch (Exception e) {
            e.printStackTrace();
            System.err.println("Error occured while writing the data to the xml and transferring in MibBrowserAction.....");
        }
    }
    
    /**
     * Reads the first SNMPV3CREDENTIALDETAILS row for the MO id and writes user, context, port and
     * both protocols as XML. Every field starts empty, so a device without a v3 row gets empty
     * elements.
     */
    private void formv3XmlAndSend(long moId, HttpServletResponse response) throws Exception{
        String userName = "";
        String contextName = "";
        String privProtocol = "";
        String authProtocol = "";
        String port = "";
        try{
            DataObject snmpDataObj = CredentialsUtil.getInstance().getSnmpCredDetailsDO(moId);
            if(!snmpDataObj.isEmpty()){
            	Iterator it = snmpDataObj.getRows("SNMPV3CREDENTIALDETAILS");
            	if(it.hasNext())
            	{
            		Row snmpv3CredRow = (Row)it.next();
            		userName = (String)snmpv3CredRow.getOriginalValue("USERNAME");
            		contextName = (String)snmpv3CredRow.getOriginalValue("CONTEXTNAME");
            		port = String.valueOf(snmpv3CredRow.getOriginalValue("PORT"));
            		// Appending "" turns a null protocol into the text null rather than a null
            		// reference; String.valueOf does the same for a null PORT.
            		authProtocol = (String)snmpv3CredRow.getOriginalValue("AUTHPROTOCOL")+"";
            		privProtocol = (String)snmpv3CredRow.getOriginalValue("PRIVPROTOCOL")+"";
            	}
			}
            response.setContentType("text/xml");
            PrintWriter writer = response.getWriter();
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            writer.write("<response>");
            writer.write("<userName>"+userName+"</userName>");
            writer.write("<contextName>"+contextName+"</contextName>");
            writer.write("<port>"+port+"</port>");
            writer.write("<authProtocol>"+authProtocol+"</authProtocol>");
            writer.write("<privProtocol>"+privProtocol+"</privProtocol>");
            writer.write("</response>");
            writer.flush();
        }catch (Exception e) {
            e.printStackTrace();
            System.err.println("Error occured while writing the data to the xml and transferring in MibBrowserAction.....");
        }
    }
    
    /**
     * Reads the same v3 row as formv3XmlAndSend, plus both password fields. Everything goes into
     * the bean, with the version fixed at SnmpVersion3, the host under snmpv3HostName and the port
     * under snmpv3PortNo. The XML reply carries only the version, user, context and port, while
     * protocols and passwords stay in the bean.
     */
    private void setSnmpV3Parms(String hostName,long moId,MibBrowserBean bean,HttpServletResponse response) throws Exception{
        String userName = "";
        String contextName = "";
        String authProtocol = "";
        String privProtocol = "";
        String authPassword = "";
        String privPassword = "";
        String port = "";
        String snmpVersion = "SnmpVersion3";
        try{
            DataObject snmpDataObj = CredentialsUtil.getInstance().getSnmpCredDetailsDO(moId);
            if(!snmpDataObj.isEmpty()){
            	Iterator it = snmpDataObj.getRows("SNMPV3CREDENTIALDETAILS");
            	if(it.hasNext())
            	{
            		Row snmpv3CredRow = (Row)it.next();
            		userName = (String)snmpv3CredRow.getOriginalValue("USERNAME");
            		contextName = (String)snmpv3CredRow.getOriginalValue("CONTEXTNAME");
            		port = String.valueOf(snmpv3CredRow.getOriginalValue("PORT"));
            		authProtocol = (String)snmpv3CredRow.getOriginalValue("AUTHPROTOCOL")+"";
            		authPassword = (String)snmpv3CredRow.getOriginalValue("AUTHPASSWORD")+"";
            		privProtocol = (String)snmpv3CredRow.getOriginalValue("PRIVPROTOCOL")+"";
            		privPassword = (String)snmpv3CredRow.getOriginalValue("PRIVPASSWORD")+"";
            	}
			}
            
            bean.set("SnmpVersion", "SnmpVersion3");
            bean.set("snmpv3HostName", hostName);
            bean.set("userName", userName);
            bean.set("contextName", contextName);
            bean.set("authProtocol", authProtocol);
            bean.set("authPassword", authPassword);
            bean.set("privProtocol", privProtocol);
            bean.set("privPassword", privPassword);
            bean.set("snmpv3PortNo",port);
            
            response.setContentType("text/xml");
            PrintWriter writer = response.getWriter();
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            writer.write("<response>");
            writer.write("<SnmpVersion>"+snmpVersion+"</SnmpVersion>");
            writer.write("<userName>"+userName+"</userName>");
            writer.write("<contextName>"+contextName+"</contextName>");
            writer.write("<port>"+port+"</port>");
            
            writer.write("</response>");
            writer.flush();
        }catch (Exception e) {
            e.printStackTrace();
            System.err.println("Error occured while writing the data to the xml and transferring in MibBrowserAction.....");
        }
    }
    
    /**
     * Emits a line for node itself only when parId is 0, which loadMIB uses for root nodes; the
     * node takes the next id and its label is recorded in lvl. parId is then raised, so it is at
     * least 1 for the child loop. Each child the module can find by label gets the next id,
     * recorded in lvl, and addSubTree emits it and recurses. A child the module cannot resolve
     * emits nothing.
     */
    private void addAllChildren(MibModule module, MibNode node, Properties lvl,Vector mibList,int parId){
		if(parId == 0){// level not present for the node.
			String type = "multiple";
			String syn = "--";
			String acc = "--";
			if(node.isScalar())
				type = "node";
			if(node.getSyntax()!=null)
				syn = node.getSyntax().getDescription();
			if(node.getStatus()!=null)
				acc = node.getStatus();
			
			String iconImage = MibNodeHandler.getInstance().getIconSource(node);
			
			count++;
			// dTree's add takes id, parent id, name, link, title, target, icon and open icon. The
			// link calls Sbtbutton with the numbered OID, syntax description, status and the OID
			// again, with inner quotes backslash-escaped inside the single-quoted script string.
			// Example: the first root after the reset becomes d.add(2,0,'label',...).
			String str = "d.add("+count+","+parId+",'"+node.getLabel()+"','javascript:Sbtbutton(\\'"+node.getNumberedOIDString()+"\\',\\'"+syn+"\\',\\'"+acc+"\\',\\'"+node.getNumberedOIDString()+"\\')','"+node.getLabel()+"','','"+iconImage+"','"+iconImage+"')";
			// lvl maps a label to its id so that children can find their parent's id; a later node
			// with the same label overwrites the entry.
			lvl.setProperty(node.getLabel(),count+"");
			mibList.add(str);
			parId++;
		}else
			parId++;

		Vector children =  node.getChildList();
		if(children!=null && children.size() !=0 ){
			int cnt = 0;
			Enumeration e1 = children.elements();
			while(e1.hasMoreElements()){
				MibNode childNode = (MibNode)e1.nextElement();
				MibNode mibNode = module.getMibNodeByName(childNode.getLabel());
				if(mibNode != null){
					// The id is taken and recorded in lvl before addSubTree runs, so the child's
					// own children can look up this id through their parent's label.
					count++;
					lvl.setProperty(childNode.getLabel(),count+"");
					Vector mibList1 = new Vector();
					addSubTree(module,childNode,count,parId,mibList1,lvl,mibList);
				}else
					parId = count;
			}//while
		} else{
			int temp = count;
		}
	}
    
    // Adds the node to the tree script under its parent's id and recurses into nodes without syntax.
    private synchronized void addSubTree(MibModule module, MibNode childNode,int k,int parId,Vector curMibList,Properties lvl,Vector mibList){
		if(childNode!=null){
			// The parent id comes from lvl by the parent's label, so it follows the id actually
			// issued to the parent rather than the parId passed in. parId is used only when the
			// parent was never recorded; for example, a parent recorded as 5 makes this line
			// d.add(k,5,...).
			String newParentId = lvl.getProperty(childNode.getParent().getLabel());
			if(newParentId == null || newParentId.equals("")){
				newParentId = parId+"";
			}

			String type = "multiple";
			String syn = "--";
			String acc = "--";
			if(childNode.isScalar())
				type = "node";
			if(childNode.getSyntax()!=null)
				syn = childNode.getSyntax().getDescription();
			if(childNode.getStatus()!=null)
				acc = childNode.getStatus();
			String iconImage = MibNodeHandler.getInstance().getIconSource(childNode);
			
			mibList.add("d.add("+(k)+","+newParentId+",'"+childNode.getLabel()+"','javascript:Sbtbutton(\\'"+childNode.getNumberedOIDString()+"\\',\\'"+syn+"\\',\\'"+acc+"\\',\\'"+childNode.getNumberedOIDString()+"\\')','"+childNode.getLabel()+"','','"+iconImage+"','"+iconImage+"')");
			// The raised parId is only passed down to addAllChildren.
			if(childNode.isTableEntry()){
			  parId++;
			}
			// Only nodes without syntax are expanded; a node with syntax ends its branch. Because
			// addAllChildren always raises parId to at least 1 before calling here, the recursive
			// call never takes its parId == 0 branch, so each node is emitted once.
			if(childNode.getSyntax()==null)
				addAllChildren(module,childNode,lvl,mibList,parId);
			
		}else{
			int temp = parId+1;
		}
	}
    
    /**
     * Gives the trap the next id under folder g. Its Sbtbutton link passes the literal trap, the
     * enterprise string, an empty argument and the trap name. No icon arguments are given.
     */
    private void addAllTrapChildren(MibModule module, MibTrap trap,Properties lvl,Vector mibList,int g){
		int cnt = count+1;
		count = cnt;
		String syn = "--";
		String acc = "--";
		
		mibList.add("d.add("+count+","+g+",'"+trap.getName()+"','javascript:Sbtbutton(\\'trap\\',\\'"+trap.getEnterpriseString()+"\\',\\'\\',\\'"+trap.getName()+"\\')','"+trap.getName()+"','')");
	}
    
    /**
     * Gives the convention the next id under folder g. Its link passes the literal tc, the syntax
     * description (or -- when absent), the status (or --) and the convention name.
     */
    private void addAllTCChildren(MibModule module, MibTC tc, Properties lvl, Vector mibList, int g){
		int cnt = count+1;
		count = cnt;
		String syn = "--";
		String acc = "--";
		if(tc.getSyntax()!=null)
			syn = tc.getSyntax().getDescription();
		if(tc.getStatus()!=null)
			acc = tc.getStatus();
		
		mibList.add("d.add("+count+","+g+",'"+tc.getName()+"','javascript:Sbtbutton(\\'tc\\',\\'"+syn+"\\',\\'"+acc+"\\',\\'"+tc.getName()+"\\')','"+tc.getName()+"','')");
	}
}
