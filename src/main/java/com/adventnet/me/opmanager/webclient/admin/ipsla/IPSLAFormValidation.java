/*
 * Answers validation and troubleshooting requests from the IP SLA monitor forms as a Struts
 * action, writing its verdict into request attributes and forwarding to a named view. The "action"
 * parameter is checked first. Marketing and help requests forward at once, and "troubleshoot"
 * probes the source device over SNMP and checks the add-on license. Otherwise "fieldName" selects
 * a check for the value in "fieldvalue", and "upperfieldvalue" is the bound for paired thresholds;
 * an empty "result" attribute means the value is accepted. The private helper reads a credential
 * name for a device display name through a pooled JDBC connection.
 */
package com.adventnet.me.opmanager.webclient.admin.ipsla;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.ipsla.ConfigureIPSLAMonitor;
import com.adventnet.me.opmanager.ipsla.IPSLAUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.snmp.beans.SnmpTarget;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IPSLAFormValidation extends Action
{
	/**
	 * The readCommunity and writeCommunity branches have no return of their own and reach the
	 * final forward to "success"; every other branch returns from inside itself.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)throws Exception
	{

		// "fieldvalue" is the value under test; "upperfieldvalue" is the paired field's value,
		// which the threshold branches compare against.
		String addingValue = request.getParameter("fieldvalue");
		String fieldName = request.getParameter("fieldName");
		String fieldValue = request.getParameter("upperfieldvalue");
		ConfigureIPSLAMonitor ccm = new ConfigureIPSLAMonitor();
		SnmpTarget target = null;
		String action = request.getParameter("action");
		String monitortype= request.getParameter("monitorType");
		request.setAttribute("monitortype", monitortype);
		
		if(fieldName!=null) {
			request.setAttribute("fieldName", fieldName);
		}
		// Action requests are handled before any field lookup, so a marketing, help or
		// troubleshoot request needs no fieldName.
		if(action != null && action.equals("ipslaMarketing")){
			return mapping.findForward("ipslamarketingPage");
			}
		if(action != null && action.equals("showHelp")){
			return mapping.findForward("IpslaHelpPage");
			}

		if(action != null && action.equals("troubleshoot")){
			String result="";
			String communitymsg="";
			String monitormsg = "";
			// Both statuses start as "critical" and change to "clear" only when their check
			// succeeds.
			String communityStatus = "critical";
			String monitorStatus = "critical";
			String srcName = request.getParameter("srcName");
			String operId = request.getParameter("operationId");
			String echoId = request.getParameter("echoOperId");
			String probeId = request.getParameter("probeId");
			String nextPollTime = IPSLAUtil.getNextPollTime(probeId);
			if(nextPollTime != null){
					request.setAttribute("nextPollTime",nextPollTime);
			}
			// The view's "operationId" receives the echo operation id, while the SNMP query below
			// uses the separate "operationId" request parameter.
			if(echoId!=null) {
			request.setAttribute("operationId", echoId);
			}
			if(probeId!=null) {
			request.setAttribute("probeId", probeId);
			}
			Properties moProp = ConfigureIPSLAMonitor.getMOProps(srcName);
			target = ConfigureIPSLAMonitor.getSnmpTarget(moProp);
			Map sysParams = ConfigureIPSLAMonitor.getSourceDetails(target);
			// An empty map from getSourceDetails is read as the stored read community failing to
			// reach the device.
			if(sysParams.isEmpty()){
				communitymsg = NmsUtil.GetString("webclient.ipsla.readcommunity.error");
				communityStatus = "critical";
			}else{
				communitymsg = NmsUtil.GetString("webclient.ipsla.readcommunity.success");
				communityStatus = "clear";
			}
			// admin status of the RTT operation on the source device
			target.setObjectID(".1.3.6.1.4.1.9.9.42.1.2.1.1.9."+operId);
			target.setTimeout(5);
			// A null reply is reported as the operation not existing. A reply that starts with
			// "active" is clear. A reply that contains "pending" anywhere is reported as pending
			// but stays critical. Any other text is reported as not in service.
			result = target.snmpGet();
			if(result == null){
				monitormsg = NmsUtil.GetString("webclient.ipsla.monitor.notexists");
			}else if(result.indexOf("active")==0){
				monitormsg = NmsUtil.GetString("webclient.ipsla.monitor.active");
				monitorStatus = "clear";
			}else if(result.indexOf("pending")!=-1){
				monitormsg = NmsUtil.GetString("webclient.ipsla.monitor.pending");
			}else{
				monitormsg = NmsUtil.GetString("webclient.ipsla.monitor.notInService");
			}
			Boolean licenceStat = new Boolean(true);
			String licenceStatus = null;
			// VoIPMonitor checks the VoIP add-on and every other monitor type checks the IPSLA
			// add-on; the license status is "clear" exactly when that add-on is enabled.
			if(monitortype.equals("VoIPMonitor")){
			licenceStat = new Boolean(LicenseUtil.getInstance().isAddonEnabled("VoIP"));
			licenceStatus = (licenceStat.booleanValue()== true)? "clear" : "critical";
				}
			else{
			licenceStat = new Boolean(LicenseUtil.getInstance().isAddonEnabled("IPSLA"));
			licenceStatus = (licenceStat.booleanValue() == true)? "clear" : "critical";
			}
				
			request.setAttribute("isEnabled", new Boolean(licenceStat.booleanValue()));
			request.setAttribute("communitymsg", communitymsg);
			request.setAttribute("licenseStatus", licenceStatus);
			request.setAttribute("communityStatus", communityStatus);
			request.setAttribute("monitorStatus", monitorStatus);
			// The raw SNMP reply goes to the view unchanged, and it can be null.
			request.setAttribute("result", result);
			request.setAttribute("srcName", srcName);
			request.setAttribute("monitormsg", monitormsg);
			return mapping.findForward("troubleshootresult");
		}


		// An unused name leaves result empty. A name already in use gets the "samename" message
		// with the name passed to MessageFormat as argument 0.
		if(fieldName.equals("CollectorName"))
		{
			String collectorName = addingValue;
			boolean doesCollectorExist = ccm.doesCollectorExist(collectorName);
			if(!doesCollectorExist){
				request.setAttribute("result", "");
			}else{
				String msg = NmsUtil.GetString("webclient.ipsla.admin.samename");
				msg = (new MessageFormat(msg)).format(new Object[]{collectorName});
				request.setAttribute("result",msg);
			}
			return mapping.findForward("success");
		}


		else if(fieldName.equals("Source")){

			String sourceIp = addingValue;
			// "none" is the value the form sends when no router has been chosen.
			if(sourceIp.equals("none")){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.selrouter"));
			}else{
				Properties moProp = ConfigureIPSLAMonitor.getMOProps(sourceIp);
				if(moProp == null){
					request.setAttribute("result","Reason: Problem in getting mo props for : "+sourceIp);
				}
				target = ConfigureIPSLAMonitor.getSnmpTarget(moProp);
				Map sysParams = ConfigureIPSLAMonitor.getSourceDetails(target);
				// On a read failure the community that was tried is published so the form can show
				// it.
				if(sysParams.isEmpty()){
					request.setAttribute("result", NmsUtil.GetString("ipsla.readcommunity.error"));
					request.setAttribute("snmpReadCommunity",target.getCommunity());
				}
					if(!sysParams.isEmpty()){
						request.setAttribute("result", "");
						// Result is cleared first, so a device that answers and passes both
						// version rules is accepted unless the write check below fails.
						try{
							String iosVersion = sysParams.get("IOSVERSION").toString();
							// For an IOSVERSION such as "12.2(15)T", the text before the first dot
							// gives major 12, and the text between that dot and "(" gives minor 2.
							// WANMonitor needs 12.2 or later and VoIPMonitor needs 12.3 or later,
							// so 12.2 passes for WAN but warns for VoIP.
							int majorVersion = Integer.parseInt(iosVersion.substring(0,iosVersion.indexOf(".")));
							int minorVersion = Integer.parseInt(iosVersion.substring(iosVersion.indexOf(".")+1,iosVersion.indexOf("(")));
							String monitorType = request.getParameter("monitorType");
							if(monitorType.equals("WANMonitor") && (majorVersion < 12 || (majorVersion == 12 && minorVersion <2))){
								request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.verwar"));
								request.setAttribute("srcVersion", "lower");
							}
							if(monitorType.equals("VoIPMonitor") && (majorVersion < 12 || (majorVersion == 12 && minorVersion <3))){
								request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.verwar1"));
								request.setAttribute("srcVersion", "lower");
							}
						}catch(Exception ex){

							// A version string with no dot or "(", or with non-numeric parts,
							// throws here; the version is then not held against the device.
							request.setAttribute("result", "");
						}
			      }
						// The write check runs whether or not the read check passed. A failure
						// overwrites any version warning. The message names both communities if
						// the read check also failed, and only the write community otherwise.
						String targetHost = target.getTargetHost();
						try{
								int retVal = ConfigureIPSLAMonitor.checkSnmp(targetHost,target.getWriteCommunity(),target.getTargetPort());
								if(retVal != 0){
									if(sysParams.isEmpty()){
										request.setAttribute("result",NmsUtil.GetString("ipsla.readwritecommunity.error"));
									}else{
										request.setAttribute("result",NmsUtil.GetString("ipsla.writecommunity.error"));
									}
									request.setAttribute("snmpWriteCommunity",target.getWriteCommunity());
								}
							}catch(Exception ex){
								// If checkSnmp throws, its message, prefixed with "The source
								// device", replaces the result.
								System.err.println("Error: Could not add WAN Monitor to the device ("+targetHost+"). Reason:"+ex.getMessage());
								request.setAttribute("result","The source device "+ex.getMessage());
							}

			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("readCommunity")){
			String snmpReadCommunity = addingValue;
			// The device comes from the "Source" parameter, not the field value. The typed read
			// community replaces the stored one on the target before the probe runs.
			Properties moProp = ConfigureIPSLAMonitor.getMOProps(request.getParameter("Source"));
			if(moProp == null){
				request.setAttribute("result","Reason: Problem in getting mo props for : "+addingValue);
			}
			target = ConfigureIPSLAMonitor.getSnmpTarget(moProp);
			target.setCommunity(snmpReadCommunity);
			Map sysParams = ConfigureIPSLAMonitor.getSourceDetails(target);
			// The tested community is echoed back, and result is set only when the probe returns
			// nothing.
			request.setAttribute("readCommunityCheck",snmpReadCommunity);
			if(sysParams.isEmpty()){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.srcComm"));
			}
		}
		else if(fieldName.equals("writeCommunity")){
			String snmpWriteCommunity = addingValue;
			Properties moProp = ConfigureIPSLAMonitor.getMOProps(request.getParameter("Source"));
			if(moProp == null){
				request.setAttribute("result","Reason: Problem in getting mo props for : "+addingValue);
			}
			target = ConfigureIPSLAMonitor.getSnmpTarget(moProp);
			// The typed write community is tried against the device's host and port; a nonzero
			// return counts as failure.
			int retVal = ConfigureIPSLAMonitor.checkSnmp(target.getTargetHost(),snmpWriteCommunity,target.getTargetPort());
			request.setAttribute("writeCommunityCheck",snmpWriteCommunity);
			if(retVal != 0){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.writecomm"));
			}
		}

		else if(fieldName.equals("RttPayload") || fieldName.equals("PathEchoPayload")) {
			// Payloads must be integers from 0 to 3000 inclusive. A parse failure and an
			// out-of-range value both get the message keyed by field name, for example
			// "webclient.ipsla.admin.RttPayload".
			try{
				int checkvalue = Integer.parseInt(addingValue);
				if(checkvalue>=0 && checkvalue <=3000){
					request.setAttribute("result", "");
				}else{
					request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
				}

			}catch(Exception e){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("Tos") || fieldName.equals("PathTos") || fieldName.equals("VoipTOS")){
			// ToS fields must be integers from 0 to 255 inclusive, with the same field-keyed
			// message on failure.
			try{
				int checkvalue = Integer.parseInt(addingValue);
				if(checkvalue>=0 && checkvalue <=255){
					request.setAttribute("result", "");
				}else{
					request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
				}

			}catch(Exception e){
				request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("Pollinterval") || fieldName.equals("VoipInterval") || fieldName.equals("Timeout") || fieldName.equals("VoipTimeout")) {
			try{
				int checkvalue = Integer.parseInt(addingValue);
				// The && pairs bind before ||. Timeout fields accept 0 to 604800, and interval
				// fields accept 5 to 604800. In-range values are then cross-checked. A value below
				// the "timeout" parameter gets greaterTimeout, so an interval of 10 with timeout
				// 20 fails. A value above the "pollinterval" parameter gets lessTimeout. A
				// non-numeric cross-check parameter throws into the catch and yields the field's
				// range message.
				if((fieldName.equals("Timeout") || fieldName.equals("VoipTimeout")) && (checkvalue >=0 && checkvalue <= 604800) || (fieldName.equals("Pollinterval") || fieldName.equals("VoipInterval")) && (checkvalue >=5 && checkvalue <= 604800)){
					request.setAttribute("result", "");
					String timeout = request.getParameter("timeout");
					String pollinterval = request.getParameter("pollinterval");
					if(timeout != null){
						if(checkvalue < Integer.parseInt(timeout)){
							request.setAttribute("result",NmsUtil.GetString("webclient.ipsla.admin.greaterTimeout"));
						}
					}
					if(pollinterval != null){
						if(checkvalue > Integer.parseInt(pollinterval)){
							request.setAttribute("result",NmsUtil.GetString("webclient.ipsla.admin.lessTimeout"));
						}
					}
				}else{
					request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
				}

			}catch(Exception e){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin."+fieldName));
			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("DstnPort") || fieldName.equals("sourcePort")) {
			try{
				int checkvalue = Integer.parseInt(addingValue);
				// allowed ports: 16384-32767 and 49152-65535
				if(checkvalue >=16384 && (checkvalue <=32767 || checkvalue >= 49152) && checkvalue <=65535){
						// In-range ports are then checked against the ports already in use on the
						// device named by the "Source" parameter.
						boolean portExists = IPSLAUtil.isSourcePortOccupied(checkvalue,request.getParameter("Source") );
						if(portExists){
							request.setAttribute("result", NmsUtil.GetString("ipsla.srcport.occupied"));
						}else{
							request.setAttribute("result","");
						}
				}else{
					request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.destport"));
				}
			}
			catch(Exception e){
				request.setAttribute("result", NmsUtil.GetString("webclient.ipsla.admin.destport"));
			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("MOS") || fieldName.equals("warningMos") || fieldName.equals("errorMos")) {
			try{
				// MOS values must be decimals from 1 to 5. If the upper bound is greater, result
				// becomes a single space and the method returns at once. If the upper bound is
				// smaller, lessthanupp is returned. If the two are equal, or there is no upper
				// value, result is empty. For example, 3.5 against an upper bound of 4.0 gives "
				// ". An unparsable upper value falls into the catch and yields inrange.
				double checkvalue = Double.parseDouble(addingValue);
				if(checkvalue < 1 || checkvalue > 5){
					request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin.inrange"));
				}else{
					if(fieldValue!=null) {
						double upperValue = Double.parseDouble(fieldValue);
						if(upperValue>checkvalue) {
							request.setAttribute("result", " ");
							return mapping.findForward("success");
						}
						else if(upperValue<checkvalue){
							request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin.lessthanupp"));
							return mapping.findForward("success");
						}
					}
					request.setAttribute("result", "");
				}
			}catch(Exception e){
				request.setAttribute("result",   NmsUtil.GetString("webclient.ipsla.admin.inrange"));
			}
			return mapping.findForward("success");
		}
		else if(fieldName.equals("warningPacketloss") || fieldName.equals("errorPacketloss") || fieldName.equals("warningJitter")
			|| fieldName.equals("errorJitter") || fieldName.equals("warningLatency") || fieldName.equals("errorLatency") || fieldName.equals("warningRtt")
			|| fieldName.equals("errorRtt") ) {
			try{
				// These thresholds must be integers from 0 to 60000. The upper-bound comparison
				// matches the MOS branch, except that an upper value smaller than this one reports
				// the inrange message.
				int checkvalue = Integer.parseInt(addingValue);
				if(checkvalue < 0 || checkvalue > 60000){
					request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin.inrange"));
				}else{
					if(fieldValue!=null) {
						int upperValue = Integer.parseInt(fieldValue);
						if(upperValue>checkvalue) {
							request.setAttribute("result", " ");
							return mapping.findForward("success");
						}
						else if(upperValue<checkvalue){
							request.setAttribute("result",  NmsUtil.GetString("webclient.ipsla.admin.inrange"));
							return mapping.findForward("success");
						}
					}
					request.setAttribute("result", "");
				}
			}catch(Exception e){
				request.setAttribute("result",   NmsUtil.GetString("webclient.ipsla.admin.inrange"));
			}
			return mapping.findForward("success");
		}
		else {
			// Unrecognised field names forward with no result set.
			return mapping.findForward("success");
		}

		return mapping.findForward("success");
	}
    /**
     * Joins credentials to managed objects through the SNMP credential map by display name. When
     * several rows match, the last row read wins. Returns the empty string when nothing matches or
     * the query throws.
     */
    private String getCredentialName(String displayName) {
		String credentialName="";
		String sql="select CredentialManager.CREDENTIALNAME as CREDENTIALNAME from CredentialManager left join SNMPCredentialMap on SNMPCredentialMap.CREDENTIALID = CredentialManager.CREDENTIALID left join ManagedObject on ManagedObject.MOID = SNMPCredentialMap.MOID where ManagedObject.DISPLAYNAME = ?";
		try{
			PreparedStatement statement = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
			statement.setString(1, displayName);
			ResultSet rs = statement.executeQuery();
			while (rs.next()) {
				credentialName = rs.getString("CREDENTIALNAME");
			}
			rs.close();
			statement.close();
		}catch(Exception ex){
			System.out.println("Exception while getting Collector properties:"+ex);
			ex.printStackTrace();
		}
		return credentialName;
	}
}
