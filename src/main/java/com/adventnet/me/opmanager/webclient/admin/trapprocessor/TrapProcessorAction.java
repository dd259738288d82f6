package com.adventnet.me.opmanager.webclient.admin.trapprocessor;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.me.opmanager.server.OpManagerTrapParserInfo;
import com.adventnet.nms.eventdb.TrapParser;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;

import java.util.Hashtable;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *  This File is the Action File for SNMP Trap Processor 
 */
public class TrapProcessorAction extends Action {

	private static OpManagerTrapParserInfo trapParserInfo = OpManagerTrapParserInfo.getInstance();
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		TrapProcessorBean tfb = (TrapProcessorBean)form;
		String operation = tfb.getOperation();
		String trapName = tfb.getTrapName();
		if(operation != null && operation.equals("delete") ) {
			if( deleteTrapProcessor( form , request , trapName) ){
				request.setAttribute("ResultMsg", NmsUtil.GetString("webclient.admin.traps.delok"));
				request.setAttribute("ResultImg", "info-success.gif");
			} else {
				request.setAttribute("ResultMsg", NmsUtil.GetString("webclient.admin.traps.delprobs"));
				request.setAttribute("ResultImg", "info-failure.gif");
			}
		}
		
		String imgPath = "custgraph_enabled.png";
		Hashtable trapParsers = trapParserInfo.getTrapParsers();
		
	
		Vector mibNames = MibToDB.getInstance().getMibNames();
	
		Vector mibTrapNames = new Vector();
		Vector mibTrapDisplayNames = new Vector();
		Vector trapNames = new Vector();
		Vector imageNames=new Vector();
		
		Vector fullTrapNames = new Vector();
		Vector isTrapFromMibs = new Vector();
		
		
		if(mibNames != null) {
			mibTrapNames = (Vector)mibNames.elementAt(0);
			mibTrapDisplayNames = (Vector)mibNames.elementAt(1);
		}
		

		int noOfPages = 0;
		int trapsPerPage = 10;
		Hashtable trapNameHash = new Hashtable();
		for(Object snpKey : trapParsers.keySet()) {
			
			String key = snpKey.toString();
			int index = 0;
			String displayName = key;
			boolean isFromMib = false;
			if( (index = mibTrapNames.indexOf(key)) == -1) {
				displayName = key;
				isFromMib = false;
			}
			else {
				displayName = mibTrapDisplayNames.elementAt(index).toString();
				isFromMib = true;
			}
			boolean enable = ((TrapParser)trapParsers.get(key)).getEnable();
			
			imgPath = "custgraph_disabled.png";
			if(enable) {
				imgPath = "custgraph_enabled.png";
			}
			Vector trapDet = new Vector();
			trapDet.addElement(imgPath);
			trapDet.addElement(key);
			trapDet.addElement(new Boolean(isFromMib));
			trapDet.addElement(displayName);
			trapNameHash.put(displayName + "\u0000" + key , trapDet);
		}
		TreeSet disTree = new TreeSet(trapNameHash.keySet());
		for(Object o : disTree) {
			String tname = o.toString();
			Vector v = (Vector)trapNameHash.get(tname);
			trapNames.addElement(v.elementAt(3));
			imageNames.addElement(v.elementAt(0));
			fullTrapNames.addElement(v.elementAt(1));
			isTrapFromMibs.addElement(v.elementAt(2));
		}
		int trapCount = trapNames.size();
		noOfPages = trapCount/trapsPerPage;
		if(trapCount % trapsPerPage != 0) {
			noOfPages++;
		}
		
		
		if(noOfPages>5){
			
			int currSet = 0;
			try{
				if(Integer.parseInt(tfb.get("pageno").toString())<5){
					request.setAttribute("CURRENTSET","0");
				}else{
				request.setAttribute("CURRENTSET",tfb.get("currentSet"));
				}
			}catch(Exception e){
				request.setAttribute("CURRENTSET","0");
				currSet=1;
			}
		}
		request.setAttribute("noOfPages",String.valueOf(noOfPages));
		request.setAttribute("trapsPerPage",String.valueOf(trapsPerPage));
		request.setAttribute("showPageNo",tfb.get("pageno"));
		request.setAttribute("SNMPTraps", trapNames);
		request.setAttribute("fullTrapNames", fullTrapNames);
		request.setAttribute("isTrapFromMIB", isTrapFromMibs);
		request.setAttribute("imageNames",imageNames);
		request.setAttribute( "rightPanelKey","SNMPTrapProcessors" );	
		return mapping.findForward("success");
	}

	public boolean deleteTrapProcessor( ActionForm form , HttpServletRequest request , String trapName ){
		OpManagerTrapParserInfo opmtpi = OpManagerTrapParserInfo.getInstance();
		Vector vec = new Vector();
		vec.addElement( trapName );
		opmtpi.deleteTrapParsers( vec );
		return deleteFromTrapRuleList( trapName );
	}

	public boolean deleteFromTrapRuleList( String trapName ) {	
		try {
			Criteria c = new Criteria(new Column("TrapRuleList", "TRAPNAME"), trapName, 0);		
			DataAccess.delete(c);
			System.err.println("Trap "+ trapName +" deleted from TrapRuleList Table" );
			return true;
		} catch (Exception e)  {
			e.printStackTrace();
			return false;
		}
	}

}
