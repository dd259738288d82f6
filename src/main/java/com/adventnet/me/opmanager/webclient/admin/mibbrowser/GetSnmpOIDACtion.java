/*
 * Builds the MIB browser pages: one request lists the MIB directory for a dropdown, and another
 * loads a chosen MIB and turns its object tree into JavaScript statements for a dTree widget.
 * loadMIB reloads the module through the handler, then walks each root node through addAllChildren
 * and addSubTree, which call each other down to the leaves. These add one d.add line per node
 * between a constructor line and a document.write line. Ids come from the count field, which only
 * grows, even across requests, while parentChild maps a node label to its id so that a child can
 * name its parent.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * <p>
 * Action to populate the dynamic tree for the snmp mibs
 * </p>
 */
public class GetSnmpOIDACtion  extends DispatchAction 
{
	private int count=1;
	/**
	 * Holds the module loaded by reloadMib until getModule reads it; both calls run back to back
	 * inside the synchronized loadMIB.
	 */
	MibBrowserHandler mibBrowserHandler=new MibBrowserHandler();
	MibNodeHandler mibNodeHandler=new MibNodeHandler();
	/**
	 * Method to populate the mib drop down
	 */
	public ActionForward loadMibForm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		
		try
		{
			File mibDir = new File(NmsUtil.MIBDIR);
			String requestid = request.getParameter("requestid");
			if(!mibDir.isDirectory())
			{
			}
			Vector mibs=new Vector();
			String mibList[] = mibDir.list();
			for (int i=0;i<mibList.length;i++)
			{
				mibs.add(mibList[i]);
			} 
			if(requestid !=null)
			{
				request.setAttribute("requestid", requestid);
			}
			request.setAttribute("mibs",mibs);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
		return mapping.findForward("mibForm");
	}

	/**
	 * Method to load the mibtree for the given mib
	 */
	public synchronized ActionForward loadMIB(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		try
		{
			String selectedmib="";
			DynaValidatorForm dForm=(DynaValidatorForm)form;
			selectedmib = (String)dForm.get("selectedmib");
			if(selectedmib==null || selectedmib.equals(""))
			{
				selectedmib="RFC1213-MIB";
			}
			dForm.set("selectedmib",selectedmib);
			// Refills mibList so the tree page can show the dropdown again.
			loadMibFormVal(dForm);
			String retStr = mibBrowserHandler.reloadMib("admin",selectedmib,"false","false");       
			// reloadMib reports failure as text starting with "Error"; the message goes to the
			// page, RFC1213-MIB is loaded instead, and the form is reset to that name.
			if(retStr.startsWith("Error"))
			{
				request.setAttribute("failure",retStr);
				selectedmib="RFC1213-MIB";
				mibBrowserHandler.reloadMib("admin",selectedmib,"false","false");       
				dForm.set("selectedmib","RFC1213-MIB");
			}
			MibModule module=mibBrowserHandler.getModule();
			Properties parentChild=new Properties();
			int level=0;
			Vector mibtree=new Vector();
			String str1 ="d= new dTree('d')";
			mibtree.add(str1);
			String str2 ="d.add(0,-1,'"+escapeJsString(selectedmib)+"')";
			mibtree.add(str2);
			Enumeration en=module.getRootNodes().elements();
			while(en.hasMoreElements()) 
			{
				MibNode node=(MibNode)en.nextElement();
				addAllChildren(module, node, parentChild,mibtree,level);
			}
			String str3  = "document.write(d)";
			mibtree.add(str3);
			request.setAttribute("mibtree",mibtree);
		}
		catch(NullPointerException nex)
		{
			nex.printStackTrace();
			return null;
		}

		return mapping.findForward("tree");
	}
	/**
	 * Method to populate the information of the given node and prepare a
	 * whole tree by considering all the subtree of the given node
	 */
	private void addAllChildren(MibModule module,MibNode node,Properties parentChild,Vector mibtree,int level)
	{
		// Only the top-level call from loadMIB writes the node itself, under parent 0; calls from
		// addSubTree pass a level above 0 because that node's line is already written.
		if(level==0)
		{
			int actLevel=level;
			String type="multiple";
			String syntax="--";
			String status="--";
			if(node.isScalar())type="node";
			if(node.getSyntax()!=null)
				syntax=node.getSyntax().getDescription();
			if(node.getStatus()!=null)
				status=node.getStatus();
			String icon=mibNodeHandler.getInstance().getIconSource(node);           
			String label  = "";              
			String str;
			count=count+1;
			// Nodes with no syntax, a DisplayString syntax or an OBJECT IDENTIFIER syntax get an
			// empty link and a label led by a space; the others get an Sbtbutton link with the OID
			// and type.
			if(!((syntax.equals("--"))||(syntax.toLowerCase().startsWith("displaystring"))||(syntax.toLowerCase().equals("object identifier")))){
				label  = "javascript:Sbtbutton(\\'"+node.getNumberedOIDString()+"\\',\\'"+type+"\\')";    
				str = "d.add("+count+","+actLevel+",'"+node.getLabel()+"','"+label+"','"+node.getLabel()+"','','"+icon+"','"+icon+"')";
			} else {               
				str = "d.add("+count+","+actLevel+",' "+node.getLabel()+"','"+label+"','"+node.getLabel()+"','','"+icon+"','"+icon+"')";
			}
			parentChild.setProperty(node.getLabel(),count+"");
			mibtree.add(str);
		}
		level=level+1;
		Vector children=node.getChildList();
		int lastChild=0;

		if(children==null || (children.size()==0)){
			lastChild=count;
			return;
		}
		Enumeration en=children.elements();
		while(en.hasMoreElements()) 
		{
			MibNode child=(MibNode)en.nextElement();
			if(module.getMibNodeByName(child.getLabel())==null){
				level=count;
				continue;
			}
			// The child's id is taken and recorded here; addSubTree writes it as nodeCount and
			// does not increment count itself.
			count=count+1;
			parentChild.setProperty(child.getLabel(),count+"");
			Vector alreadyParsed=new Vector();
			addSubTree(module,child,count,level,alreadyParsed,parentChild,mibtree); 
		}    
	}
	/**
	 * Method to populate the information of the given node and prepare a
	 * tree by considering all the subtree of the given node
	 */
	private synchronized void addSubTree(MibModule module,MibNode node,int nodeCount,int level,Vector parsed,Properties parentChild,Vector mibtree)
	{
		if(node==null){level=level+1;return;}
		// The parent id is looked up by the parent's label, and the level number is used when that
		// label is absent; if "system" was given id 3, a child given id 4 becomes d.add(4,3,...).
		String str =parentChild.getProperty(node.getParent().getLabel());
		if(str==null || str.equals(""))str=level+"";
		String type="multiple";
		String syntax="--";
		if(node.isScalar())type="node";
		if(node.getStatus()!=null)
				node.getStatus();       
		String icon=mibNodeHandler.getInstance().getIconSource(node);           
		String label = "";

		String type1 = "";
		// nodes of these syntax types are flagged as not supported
		int supported = 1;
		byte byteSyntax = node.getSyntax()==null?0:node.getSyntax().getType();
		// These syntax types set supported to 0, the third Sbtbutton argument; a node without a
		// syntax reads as type 0 and stays supported.
		if( (byteSyntax == 2) ||
				(byteSyntax == 65)	                                ||
				(byteSyntax == 66)	                                ||
				(byteSyntax == 66)         			                ||
				(byteSyntax == 67) || (byteSyntax == 70))
		{
			supported = 0;
		}
		// The label closes the link literal and carries the title and target, so the line gets the
		// same eight arguments as in addAllChildren.
		label = "javascript:Sbtbutton(\\'"+node.getNumberedOIDString()+"\\',\\'"+type+"\\',\\'"+supported+"\\')','"+node.getLabel()+"','','";         
		str = "d.add("+nodeCount+","+str+",'"+node.getLabel()+"','"+label+type1+icon+"','"+icon+"')";
		mibtree.add(str);
		if(node.isTableEntry())level=level+1;
		// Nodes with a syntax are leaves; only nodes without one recurse, and they pass a level
		// above 0 so they are not written twice.
		if(node.getSyntax()!=null)return;
		addAllChildren(module, node, parentChild,mibtree,level);
	}
	private static String escapeJsString(String value)
	{
		StringBuilder sb = new StringBuilder();
		for (char c : value.toCharArray())
		{
			if (Character.isLetterOrDigit(c) || c == '-' || c == '_' || c == '.' || c == ' ')
				sb.append(c);
			else
				sb.append(String.format("\\u%04x", (int) c));
		}
		return sb.toString();
	}
	public void loadMibFormVal(DynaValidatorForm dForm)   throws Exception 
	{
		try
		{
			File mibDir = new File(NmsUtil.MIBDIR);
			if(!mibDir.isDirectory())
			{
			}
			Vector mibList = new Vector();
			String mibs[] = mibDir.list();
			for (int i=0;i<mibs.length;i++){
				mibList.add(mibs[i]);
			}
			dForm.set("mibList", mibList);
		}
		catch (Exception e)
		{
			// A listing failure is only printed, and mibList is left unset.
			e.printStackTrace();
		}
	}

}
