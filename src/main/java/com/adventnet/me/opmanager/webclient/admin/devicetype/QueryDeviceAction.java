/*
 * Probes a device over SNMP for its sysOID for the device-type pages. A request with showParams
 * "snmpparams" just forwards to the parameter page. Otherwise an SnmpTarget is built, either as a
 * v3 user with optional auth and privacy, writing an XML error when v3 setup fails, or as a v1
 * community target. The sysOID is then fetched and rebuilt under the ".1.3.6.1.4.1" prefix. With a
 * "sysoid" parameter the result goes back as XML checked by DevicePackageHandler; without it the
 * page "viewdevicequery" gets it as a request attribute.
 */
package com.adventnet.me.opmanager.webclient.admin.devicetype;

import com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.snmp.beans.SnmpTarget;

import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class QueryDeviceAction extends Action{

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws  Exception{

		String deviceName=request.getParameter("devicename");
		String community=request.getParameter("community");
		String port=request.getParameter("port");
		String showParams=request.getParameter("showParams");
		if(showParams!=null && showParams.equals("snmpparams"))	{
			return mapping.findForward("showsnmpparams");
		}
		else{
			SnmpTarget target=new SnmpTarget();
			target.setTargetHost(deviceName);
			target.loadMibs("./mibs/RFC1213-MIB");
		    // A missing or non-numeric port makes parseInt throw before any SNMP traffic.
		    target.setTargetPort(Integer.parseInt(port));
			String snmpVersion=request.getParameter("snmpversion");
			if(snmpVersion!=null && snmpVersion.equals("snmpv3"))
			{
				System.out.println(" SnmpV3 discovery Process is started...");   
				String userName = request.getParameter("username");		
				String conName = request.getParameter("contextname");		    
				String authProto = request.getParameter("authprotocol");
				String privProto = request.getParameter("privprotocol");		      
				String authPass = request.getParameter("authpassword");
				String privPass = request.getParameter("privpassword");			
				target.setSnmpVersion(3);
    			target.setPrincipal(userName);	
				// The context name is set only when the request supplies one.
				if(conName != null){
					target.setContextName(conName);
				}
				//authentication will be inserted to the target only when value is specified
				if(authProto!=null && !authProto.equalsIgnoreCase("none") ){
					target.setAuthPassword(authPass);
					// Only "MD5" and "SHA" choose an auth protocol, matched case-sensitively,
					// unlike the case-insensitive "none" test above.
					if(authProto.equals("MD5"))
						target.setAuthProtocol(21);
					else if(authProto.equals("SHA"))
						target.setAuthProtocol(22);  
					//privacy will be inserted to the target only when value is specified						
					if( privProto!=null && !privProto.equalsIgnoreCase("none")){
						// This privacy setup sits inside the auth branch, so privacy values are
						// ignored whenever the auth protocol is none.
						target.setPrivPassword(privPass);
						if(privProto.equals("DES"))
							target.setPrivProtocol(50);
						else if(privProto.equals("AES-128"))
							target.setPrivProtocol(49);
					}
				}	
				int ret = target.create_v3_tables();
				boolean alreadyExist = false;					
				// -3: the v3 entries already exist
				if (ret == -3){
					target.manage_v3_tables();     
					alreadyExist = true;
				}  
				System.out.println(" alreadyExists "+alreadyExist +" ErrorCode "+target.getErrorCode());
				// v3 setup counts as done when the tables were created or already existed and no
				// error code is recorded; control then falls through to the sysOID get.
				if ((alreadyExist || ret >=0) && 	target.getErrorCode() == -1) { 
				}
				else {
					int errorCode = target.getErrorCode();  
					// Each code picks a message; codes 52 and 46 share the time-sync text, and any
					// other code sends the literal "NoError".
					String errorString = "NoError";
					if(errorCode == 51)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.discoveryfailed");
					}
					else if(errorCode == 52)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.timesyncfailed");
					}
					else if(errorCode == 48)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.incorrectauthprotocol");
					}
					if(errorCode == 49)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.incorrectprivprotocol");
					}
					if(errorCode == 47)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.incorrectengineid");
					}
					if(errorCode== 46)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.timesyncfailed");
					}
					if(errorCode == 44)
					{
						errorString = NmsUtil.GetString("webclient.admin.devicetype.incorrectsecuritylevel");
					}						
					response.setContentType("text/xml;charset=UTF-8");
					PrintWriter writer = response.getWriter(); 				
					System.out.println(" errorString is "+errorString);				
					writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
					writer.println("<"+"response"+">");
					writer.println("<"+"error"+">"+errorString+"</error>");
					writer.println("</"+"response"+">" );
					writer.println("\n\n");
					writer.flush();
					// The v3 error has already been written as XML, so no forward follows.
					return null;
				}
				
				System.out.println(" target.getErrorCode() "+target.getErrorCode()+" discoveryResult "+ret);
			}
			else
			{
				target.setCommunity(community);
				target.setSnmpVersion(1);
			}	
			target.setObjectID(".1.3.6.1.2.1.1.2.0");
			String sysOID=target.snmpGet();
			// Only a failed v1 get is retried with version 0; a failed v3 get is not retried.
			if(target.getSnmpVersion()==1 && sysOID==null){
				target.setSnmpVersion(0);
				sysOID=target.snmpGet();
			}
			String message="";
			if(sysOID==null){
				int errorCode=target.getErrorCode();
				// The message attribute is read only on the forward path; the XML path below
				// writes its own error.
				message=NmsUtil.GetString("webclient.admin.devicetype.notreachable");
				request.setAttribute("message", message);
			}

			if(sysOID!=null){
				// The first six dot-separated tokens are dropped and the rest are appended to the
				// enterprises prefix, e.g. ".1.3.6.1.4.1.9.1.1" tokenizes to nine parts and
				// rebuilds as ".1.3.6.1.4.1.9.1.1".
				StringBuffer tXbuff = new StringBuffer(".1.3.6.1.4.1");
				StringTokenizer enterprisesTken = new StringTokenizer(sysOID,".");
				int tokenIndex = 0;
				while(enterprisesTken.hasMoreTokens())
				{
					String tempString = enterprisesTken.nextToken();
					if( tokenIndex < 6)
					{				
						tokenIndex++;
					}
					else
					{
						tXbuff.append("."+tempString);
					}
				}
				sysOID = tXbuff.toString();
			}
			// This XML path serves callers that want only the OID check; the status text from
			// checkOID is written as-is inside the response element.
			if(request.getParameter("sysoid")!=null){
				response.setContentType("text/xml;charset=UTF-8");
				PrintWriter writer = response.getWriter(); 
				writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
				writer.println("<"+"response"+">");
				if(sysOID==null){
					writer.println("<"+"error"+">"+NmsUtil.GetString("webclient.admin.devicetype.notreachable")+"</error>");	
				}				
				else{
					String Operation=request.getParameter("operation");	
					String typeID=request.getParameter("typeID");
					String status=DevicePackageHandler.getInstance().checkOID(Operation,typeID,sysOID);
					writer.println(status);
				}				
				writer.println("</"+"response"+">" );
				writer.println("\n\n");
				writer.flush();
				return null;
			}
			// sysOID may be null here, in which case the page gets the unreachable message set
			// above.
			request.setAttribute("sysOID", sysOID);
			return mapping.findForward("viewdevicequery");
		}//else ends
	}//execute ends	
}
