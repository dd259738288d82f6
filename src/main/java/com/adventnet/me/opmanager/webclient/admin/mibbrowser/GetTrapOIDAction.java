/*
 * Loads a chosen MIB and turns it into JavaScript statements for a dTree widget that lists its
 * objects, textual conventions and traps; a separate request lists the MIB directory for a
 * dropdown. loadMIB reloads the module through the handler and walks each root node through
 * addAllChildren and addSubTree, which call each other down to the leaf nodes. It then adds a
 * TEXTUAL-CONVENTION folder and a TRAPS folder under the root, with one entry per convention or
 * trap beneath them. The count field supplies each entry's id and only grows, even across
 * requests, while parentChild maps object labels to ids so that a child line can name its parent.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibTC;
import com.adventnet.snmp.mibs.MibTrap;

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
 with this we can load the mib and show its  regsitered traps  in a dynamic tree 
 */

public class GetTrapOIDAction extends DispatchAction 
{
	private int count=1;
	/**
	 * The handler comes from getInstance; reloadMib and getModule are called back to back inside
	 * the synchronized loadMIB.
	 */
	MibBrowserHandler mibBrowserHandler=MibBrowserHandler.getInstance();
	MibNodeHandler mibNodeHandler=new MibNodeHandler();
	public ActionForward loadMibForm(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception 
	{
		try
		{
			File mibDir = new File(NmsUtil.MIBDIR);
			if(!mibDir.isDirectory())
			{
			}
			Vector mibs=new Vector();


			// The name of every entry in the MIB directory, unfiltered, feeds the dropdown.
			String mibList[] = mibDir.list();
			for (int i=0;i<mibList.length;i++)
			{
				mibs.add(mibList[i]);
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
			e.printStackTrace();
		}
	}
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
			loadMibFormVal(dForm);
			String retStr = mibBrowserHandler.reloadMib("admin",selectedmib,"false","false");        
			// On an "Error" reply, the message is kept for the page, and RFC1213-MIB is loaded and
			// selected instead.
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
			// Root id 0 with parent -1 holds the escaped MIB name.
			String str2 ="d.add(0,-1,'"+escapeJsString(selectedmib)+"')";
			mibtree.add(str2);
			Enumeration en=module.getRootNodes().elements();

			while(en.hasMoreElements()) 
			{
				MibNode node=(MibNode)en.nextElement();
				addAllChildren(module, node, parentChild,mibtree,level);
			}

			// The folder line is written only when the module defines at least one convention; it
			// takes the next id and has parent 0.
			if(module.getDefinedTCs()!=null && module.getDefinedTCs().hasMoreElements()){
				count=count+1;
				level=0;
				String strt = "d.add("+count+","+level+",'TEXTUAL-CONVENTION','','','','/webclient/common/images/mib_textcon.gif','/webclient/common/images/mib_textcon.gif')";
				mibtree.add(strt);

			}
			// Setting level to the folder's id makes each convention its child; if the last object
			// took id 40, the folder is 41 and the conventions get 42 and 43 with parent 41.
			level=count;
			en = module.getDefinedTCs();
			while(en.hasMoreElements()){
				MibTC tc = (MibTC)en.nextElement();
				addAllTCChildren(module,tc,parentChild,mibtree,level);
			}

			// Traps follow the same pattern: a TRAPS folder goes under the root when any trap
			// exists, and each trap then takes the folder's id as its parent.
			if(module.getDefinedTraps()!=null && module.getDefinedTraps().hasMoreElements()){
				count=count+1;
				level=0;
				String strt = "d.add("+count+","+level+",'TRAPS','','','','/webclient/common/images/mib_trap.gif','/webclient/common/images/mib_trap.gif')";
				mibtree.add(strt);

			}
			level=count;
			en = module.getDefinedTraps();
			while(en.hasMoreElements()){
				MibTrap tr = (MibTrap)en.nextElement();
				addAllTrapChildren(module,tr,parentChild,mibtree,level);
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

	/*
	 * @param module --> object of the mibmodule
	 * @param node --> MibNode--> each node in the tree
	 * @param Properties-> parent child relationship
	 * @param Vector --> vector which holds all the mib node for adding to the tree(this will be the storage of all  the resulting nodes)
	 * @param level --> depth of the tree
	 */
	
	private void addAllChildren(MibModule module,MibNode node,Properties parentChild,Vector mibtree,int level)
	{
		// Only the top-level call writes the node, with parent 0; recursive calls arrive with a
		// level above 0.
		if(level==0)
		{
			int actLevel=level;
			count=count+1;
			String type="multiple";
			String syntax="--";
			String status="--";
			if(node.isScalar())type="node";
			if(node.getSyntax()!=null)
				syntax=node.getSyntax().getDescription();
			if(node.getStatus()!=null)
				status=node.getStatus();
			String icon=mibNodeHandler.getInstance().getIconSource(node);			

			// Every node gets an Sbtbutton link here, with no exclusion by syntax; the label
			// closes the link literal and supplies the title and target arguments.
			String label = "javascript:Sbtbutton(\\'"+node.getNumberedOIDString()+"\\',\\'"+type+"\\')','"+node.getLabel()+"','','";				
			String str = "d.add("+count+","+actLevel+",'"+node.getLabel()+"',"+"'"+label+icon+"','"+icon+"')";           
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
			// A child that the module cannot find by label gets no id and no line.
			if(module.getMibNodeByName(child.getLabel())==null){
				level=count;
				continue;
			}
			// The id is taken here and passed as nodeCount; addSubTree writes it without
			// incrementing count.
			count=count+1;
			parentChild.setProperty(child.getLabel(),count+"");
			Vector alreadyParsed=new Vector();
			addSubTree(module,child,count,level,alreadyParsed,parentChild,mibtree); 
		}    
	}

	/*  @param module --> object of the mibmodule
	 * @param node --> MibNode--> each node in the tree
	 * @parentChild-> parent-Child relationship for adding the node
	 * @parem level --> depth of the tree
	 * @param Vector --> vector which holds all the trap node for adding to the tree(this will be the storage of all the resulting nodes)
	 */
	private synchronized void addSubTree(MibModule module,MibNode node,int nodeCount,int level,Vector parsed,Properties parentChild,Vector mibtree)
	{
		if(node==null){level=level+1;return;}
		// The parent id is looked up by the parent's label, and the level number is used when that
		// label is missing.
		String str =parentChild.getProperty(node.getParent().getLabel());
		if(str==null || str.equals(""))str=level+"";
		String type="multiple";
		String syntax="--";
		String status="--";
		if(node.isScalar())type="node";
		if(node.getSyntax()!=null)
			syntax=node.getSyntax().getDescription();
		if(node.getStatus()!=null)
			status=node.getStatus();
		String icon=mibNodeHandler.getInstance().getIconSource(node);	       

		String label = "javascript:Sbtbutton(\\'"+node.getNumberedOIDString()+"\\',\\'"+type+"\\')','"+node.getLabel()+"','','";
		String str1 = "d.add("+nodeCount+","+str+",'"+node.getLabel()+"',"+"'"+label+icon+"','"+icon+"')";
		mibtree.add(str1);	

		if(node.isTableEntry())level=level+1;
		// Nodes with a syntax end the branch; the others continue through addAllChildren with a
		// level above 0, so they are not written again.
		if(node.getSyntax()!=null)return;
		addAllChildren(module, node, parentChild,mibtree,level);
	}

	private void addAllTrapChildren(MibModule module,MibTrap trap,Properties parentChild,Vector mibTree,int level){
		// Each trap takes the next id, under the TRAPS folder id passed as level.
		count=count+1;
		String syntax="--";
		String status="--";

		// The link calls Sbtbutton with 'trap', the enterprise, an empty argument and the trap
		// name; the trailing text supplies the title and an empty target.
		String label = "javascript:Sbtbutton(\\'trap\\',\\'"+trap.getEnterpriseString()+"\\',\\'\\',\\'"+trap.getName()+"\\')','"+trap.getName()+"','";
		String str = "d.add("+count+","+level+",'"+trap.getName()+"',"+"'"+label+"')";

		mibTree.add(str);	
	}

	private void addAllTCChildren(MibModule module,MibTC tc,Properties parentChild,Vector mibTree,int level){
		// Each convention takes the next id, under the TEXTUAL-CONVENTION folder id passed as
		// level.
		count=count+1;
		String syntax="--";
		String status="--";

		if(tc.getSyntax()!=null)
			syntax=tc.getSyntax().getDescription();
		if(tc.getStatus()!=null)
			status=tc.getStatus();
		// The link passes 'tc', then the syntax description and the status, each '--' when
		// missing, then the name.
		String label = "javascript:Sbtbutton(\\'tc\\',\\'"+syntax+"\\',\\'"+status+"\\',\\'"+tc.getName()+"\\')','"+tc.getName()+"','";
		String str = "d.add("+count+","+level+",'"+tc.getName()+"',"+"'"+label+"')";

		mibTree.add(str);	
	}

}
