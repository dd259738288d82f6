/*
 * Builds a crimson XML document that shows one MIB module as a tree for an HTML tree view. It has
 * a MIBTREE root, a NODE for each module root node, nested LEVEL elements for descendants, and
 * LEVEL groups for the module's traps and textual conventions. Each element carries an ID, a name,
 * a child flag, an icon path from treeImages and javascript links. Below the root nodes, children
 * are emitted only for IDs in the caller's loadChilds vector, which exploreNode updates by
 * toggling rootNodeId in it. Protected hooks choose children, IDs, names, links and icons.
 */
package com.adventnet.me.opmanager.webclient.admin.mibbrowser;

import com.adventnet.nms.jsp.MibBrowserMain;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.mibs.MibTC;
import com.adventnet.snmp.mibs.MibTrap;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

public class MibNodeHandler
{

	// Define the image list
	Properties treeImages = null;
	private static MibNodeHandler mibNodeHandler = null;

	/**
	 * These are keys into treeImages, not paths; ICON-FILE attributes receive the path each key
	 * maps to.
	 */
	public static String BACK_IMAGE = "back";
	public static String DOT_IMAGE	= "redDot";
	public static String FILE_IMAGE = "file"; 
	public static String FOLDER_OPENED_IMAGE = "foldero"; 
	public static String FOLDER_CLOSED_IMAGE = "folderc"; 
	public static String EXT_INDEX_IMAGE = "extindex"; 
	public static String INDEX_IMAGE = "index";
	public static String LEAF_IMAGE = "leaf";
	public static String RESTRICTED_IMAGE = "noaccess";
	public static String TABLE_IMAGE = "table";
	public static String ENTRY_IMAGE = "entry";
	public static String TRAP_LIST_IMAGE = "traplist";
    public static String TC_LIST_IMAGE  = "tclist";
    
    /**
     * Creates the shared instance held in mibNodeHandler on the first call and returns it after
     * that; the public constructor still allows separate instances.
     */
    public static MibNodeHandler getInstance( )    
    {
    	if( mibNodeHandler == null)
    	{
    		mibNodeHandler = new MibNodeHandler( );
    	}
    	
        return mibNodeHandler;    
    }

	public MibNodeHandler( )
	{
		// Fills the key-to-path map that every icon lookup in this class reads; setTreeImages can
		// later replace it.
		treeImages = new Properties();

		treeImages.put(DOT_IMAGE,"/webclient/common/images/mib_directory.gif");
		treeImages.put(BACK_IMAGE,"/webclient/common/images/goback.png");
		treeImages.put(FILE_IMAGE,"/webclient/common/images/mib_tree.gif");
		treeImages.put(FOLDER_OPENED_IMAGE,"/webclient/devices/images/folderopen.gif");
		treeImages.put(FOLDER_CLOSED_IMAGE,"/webclient/devices/images/folder.gif");
		treeImages.put(EXT_INDEX_IMAGE,"/webclient/common/images/mib_extkey.gif");
		treeImages.put(INDEX_IMAGE,"/webclient/common/images/mib_key.gif");
		treeImages.put(LEAF_IMAGE,"/webclient/common/images/mib_node.gif");
		treeImages.put(RESTRICTED_IMAGE,"/webclient/common/images/mib_Nonode.gif");
		treeImages.put(TABLE_IMAGE,"/webclient/common/images/mib_table.gif");
		treeImages.put(ENTRY_IMAGE,"/webclient/common/images/mib_entry.gif");
		treeImages.put(TRAP_LIST_IMAGE,"/webclient/common/images/mib_trap.gif"); 
        treeImages.put(TC_LIST_IMAGE,"/webclient/common/images/mib_textcon.gif");
	}

	/**
	 * Replaces the whole icon map, and a null argument keeps the current one. The new map must
	 * supply every key that is looked up, or getProperty returns null for that icon.
	 */
	public void setTreeImages( Properties prop )
	{
		if( prop != null )
			treeImages = prop;
	}	

	/**
	 * Taken from MibBrowserMain when an instance is created, before the constructor body runs;
	 * getChildNodes needs it to resolve table indexes.
	 */
	MibOperations mibOps = MibBrowserMain.getMibOperations();




	/**
	 * Under a fresh MIBTREE root it appends, in this order, the module's root nodes, then a TRAPS
	 * group, then a TEXTUAL CONVENTIONS group. Each group appears only if the module defines at
	 * least one non-null trap or convention.
	 */
	public XmlDocument formElement( MibModule mibmodule,String rootnode,Vector loadChilds )
	{
		XmlDocument mainDoc = new XmlDocument();
		// Add the root Element MIBTree
		ElementNode mainElement = (ElementNode)mainDoc.createElement("MIBTREE");
		mainDoc.appendChild( mainElement );
		// Specify attributes for the root element and Fixed output expected by the applet.
		mainElement.setAttribute("ID","0");
		mainElement.setAttribute("TREE-NAME","ROOT");
		mainElement.setAttribute("TREE-HANDLER-HREF","html/dummy.html");
		mainElement.setAttribute("ICON-FILE",treeImages.getProperty(DOT_IMAGE));
		mainElement.setAttribute("URL","html/dummy.html");
		mainElement.setAttribute("Client","HTML");			

		// Check for the MibNode instances
		Enumeration rootNodes = mibmodule.getRootNodes().elements();

		while (rootNodes.hasMoreElements())
		{
			MibNode elem = (MibNode)rootNodes.nextElement();
			mainDoc = AddMibNode(mainDoc,mainElement,elem,rootnode,loadChilds); 
		}

		mainDoc = AddTRAP(mainDoc, mainElement,mibmodule,rootnode,loadChilds); 
        mainDoc = AddTC(mainDoc,mainElement,mibmodule,rootnode,loadChilds); 
		
		return mainDoc;
	}

	/**
	 * Adds only the module's root-node subtrees under an element of a document the caller
	 * supplies, using the same loadChilds expansion as formElement. No trap or textual convention
	 * groups are added.
	 */
	public XmlDocument formSubElement( MibModule mibmodule,String rootnode,Vector loadChilds,XmlDocument mainDoc,ElementNode mainElement )
	{
		// Check for the MibNode instances
		Enumeration rootNodes = mibmodule.getRootNodes().elements();
		while (rootNodes.hasMoreElements())
		{        
			MibNode elem = (MibNode)rootNodes.nextElement();
			mainDoc = AddMibNode(mainDoc,mainElement,elem,rootnode,loadChilds); 
		}
		return mainDoc;
	}	

    /**
     * Emits a NODE for a module root node, with its raw numbered OID as ID and a fixed file icon.
     * HASCHILDS counts the plain child list, so index nodes that getChildNodes would insert are
     * not counted. When there are children, one level is always listed and deeper levels follow
     * loadChilds.
     */
    private XmlDocument AddMibNode( XmlDocument mainDoc, ElementNode mainElement, 
			MibNode node,String rootNodeId,Vector loadChilds )
	{
		int nChildCount	 = 0;
		if( node == null )
		    return mainDoc;
		    
		nChildCount = node.getChildList( ).size( );

		String action        = getRequestString( node );
		String href          = getTreeHandlerString( node );
	    
		ElementNode childElement = (ElementNode)mainDoc.createElement("NODE");
		mainElement.appendChild(childElement);
		// Set attributes for the NODE tag
		childElement.setAttribute("ID",node.getNumberedOIDString());
		childElement.setAttribute("TREE-NAME",node.getLabel());
		if( nChildCount == 0 )
			childElement.setAttribute("HASCHILDS","false");
		else
			childElement.setAttribute("HASCHILDS","true");

		childElement.setAttribute("TREE-HANDLER-HREF",href);
		childElement.setAttribute("ICON-FILE",treeImages.getProperty(FILE_IMAGE));
		childElement.setAttribute("URL",action);
		childElement.setAttribute("Client","HTML");	

		if( nChildCount > 0 ) 
			exploreNode( mainDoc,childElement,node,0,rootNodeId,loadChilds);
		return mainDoc;
	}

	private void exploreNode( XmlDocument mainDoc,ElementNode mainElement,	
			MibNode node,int startCount,String rootNodeId,Vector loadChilds )
	{

		if( node == null )
			return;

    // Get the childs	
		Vector childList = getChildNodes( node );
		int nSize = 0;
		if(childList != null)
		    nSize = childList.size( );
		else
		    return;
		
		for( int count = 0; count < nSize; count++ )
		{
			MibNode subNode = (MibNode)childList.elementAt( count ); 
			if ( subNode == null )
				continue; 

			String xmlId = getId( subNode );
			
			if(xmlId==null) {
			    System.err.println("AdventNet Tree : Id is null for MibNode - omitting the same from tree view");
			    continue;}
			     
			// Spaces in the ID become '+', so entries in loadChilds and rootNodeId must use the
			// same form. NODE IDs written by AddMibNode are not rewritten.
			xmlId  = xmlId.replace(' ','+');

			String title = getDisplayName( subNode );
			String action        = getRequestString( subNode );
			String href          = getTreeHandlerString( subNode );
			String icon          = getIconSource( subNode );
	    
			Vector l_childNodes   = getChildNodes( subNode );
				
			// -1 stands for no child list; only a positive count marks the node as having
			// children.
			int nChildCount = -1 ;       

			if(l_childNodes != null)
			    nChildCount = l_childNodes.size(); // Length of child list
			
			String haschilds = "false" ;
			if( nChildCount > 0 )
			{
			    haschilds = "true" ;
				// Only plain closed-folder icons flip to the open image; table, entry and leaf
				// icons stay as they are. An expanded node shows open unless it is the requested
				// node, and the requested node shows open when it is not yet in loadChilds, that
				// is, when it is about to be expanded.
				if ( loadChilds.contains( xmlId ) )
				{
					if( !xmlId.equals( rootNodeId ) &&
								icon.equals(treeImages.getProperty( FOLDER_CLOSED_IMAGE)) )
							icon = treeImages.getProperty( FOLDER_OPENED_IMAGE );
				}
				else
				{
					if( xmlId.equals( rootNodeId )  &&
							icon.equals(treeImages.getProperty( FOLDER_CLOSED_IMAGE)) )
							icon = treeImages.getProperty( FOLDER_OPENED_IMAGE );
				}
			}
				
			ElementNode childELement = (ElementNode)mainDoc.createElement("LEVEL");
			mainElement.appendChild(childELement);
				
			// Set attributes for the LEVEL tag
			childELement.setAttribute("ID",xmlId);
			childELement.setAttribute("TREE-NAME",title);
			childELement.setAttribute("HASCHILDS",haschilds);
			childELement.setAttribute("URL",action);
			childELement.setAttribute("TREE-HANDLER-HREF",href);
			childELement.setAttribute("ICON-FILE",icon);
			childELement.setAttribute("Client","HTML");	
	                 
	    
			// Nodes other than the requested one are expanded only if they are already in
			// loadChilds. The requested node toggles: if it is absent, it is explored and then
			// added; if it is present, it is removed and its children are left out. Example: with
			// loadChilds empty and rootNodeId "1.3.6.1.2" naming a child of a module root node,
			// that node is listed with its children and the vector becomes ["1.3.6.1.2"]. The same
			// request again removes it and shows the node collapsed.
			if ( !xmlId.equals(rootNodeId)  )
			{
				if ( loadChilds.contains(xmlId) )
				{
						 exploreNode( mainDoc,childELement,subNode,startCount+1,rootNodeId,loadChilds );
				}
			}
			else
			{
				// Expand the current node.
				if( !loadChilds.contains(rootNodeId) )
				{
                    exploreNode( mainDoc,childELement,subNode,startCount+1,rootNodeId,loadChilds);
					loadChilds.add( rootNodeId );
				}
				else
					loadChilds.remove( rootNodeId );
			}    
		}// for
		
	}// exploreNode


	/**
	 * Returns false only when index is the last position. For a list of 3, index 2 gives false,
	 * and 0 or 1 give true.
	 */
	protected boolean checkNextNodes( Vector nodeList,int index )
	{
		if( ( nodeList.size( ) - 1 ) == index )
			return false;
		else
			return true;
	}
	
	// Added this function so that it can be overidden. 
    protected Vector getChildNodes( MibNode node )
    {
		MibNode mibNode = node;
      	Vector childList = mibNode.getChildList();
		
		//If the child is a Table Entry node, then add the imported index nodes as the first subnode. Check whether we already have 
		//the index node, if not then add at the zeroth position.
		if(mibNode.isTableEntry())
		{			
			// Expects the entry to have at least one child; the index list is read from that first
			// child through mibOps.
			MibNode child = (MibNode)childList.elementAt(0);
			Vector indexes = child.getIndexes(mibOps); 
			if(indexes != null)
			{

				for(int n = 0; n<indexes.size(); n++)
				{
					boolean contains = false;
					MibNode mibn =(MibNode)indexes.elementAt(n);
					for(int m=0; m<(childList.size()); m++)
					{
						MibNode cName = (MibNode)childList.elementAt(m);
						// Presence is decided by numbered OID, not by object identity.
						if(cName.getNumberedOIDString().equals(mibn.getNumberedOIDString()))
						{
							contains = true;
						}
					}
					// Only imported indexes missing from the list are added, inserted into the
					// Vector that getChildList returned. Each one goes to position 0, so several
					// land in reverse order: indexes [A, B] give [B, A, existing children...].
					if(contains == false)
					{
						if(mibn.isImportedNode())
							childList.insertElementAt(indexes.elementAt(n), 0);
					}
				}
				return childList;
			}
		}
      	return childList;
    }
    
    protected String getAttribute( MibNode node,String attrName )
	{
		return null;
	}
	
	/**
	 * IDs are numbered OID strings. Overriding this changes LEVEL IDs and the submitViaPost
	 * argument, but not NODE IDs or SbtTreelnk arguments, which read the OID directly.
	 */
	protected String getId( MibNode node )
	{
		return node.getNumberedOIDString();
	}
	
	protected String getDisplayName( MibNode node )
	{
		return node.getLabel( );
	}
	
	/**
	 * Builds the click link: SbtTreelnk receives the numbered OID twice and then the label, each
	 * in single quotes.
	 */
	protected String getRequestString( MibNode node )
	{
		MibNode mibNode = node;		
        String oidString = mibNode.getNumberedOIDString();
		String oidName   = mibNode.getLabel();
        return "javascript:SbtTreelnk('"+oidString+"','"+oidString+"','"+oidName+"')";
	}
		
	/**
	 * Builds the expand link, which passes getId(node) to submitViaPost.
	 */
	protected String getTreeHandlerString( MibNode node )
	{
		String oidString = node.getNumberedOIDString();
		return "javascript:submitViaPost('"+getId(node)+"')\"";
	}
    
	/**
	 * Picks an icon key by node kind, checked in this order: leaf, table, table entry, then any
	 * node with children (closed folder), and finally the dot image.
	 */
	protected String getIconSource( MibNode node )
	{
		MibNode mibNode = node ;
	
		// The imported check comes first, so an imported index column gets the external index icon
		// rather than the index icon. The index check compares the label with the parent's index
		// names. Writable leaves get LEAF_IMAGE, read-only ones RESTRICTED_IMAGE, and leaves that
		// are neither get BACK_IMAGE.
		if ( mibNode.isLeaf( ) )
		{
			MibNode parent = mibNode.getParent( ) ;
			Vector idxNames = new Vector( ) ;
			idxNames = parent.getIndexNames();
			if (mibNode.isImportedNode())
			{
				return treeImages.getProperty(EXT_INDEX_IMAGE);
			}
			else if((idxNames != null) && idxNames.contains( mibNode.getLabel() ) )
			{
				return(treeImages.getProperty(INDEX_IMAGE));
			}
			else if( mibNode.isWriteable() )
			{
						return(treeImages.getProperty(LEAF_IMAGE));
			}
			else if( mibNode.isReadable() )
			{
						return(treeImages.getProperty(RESTRICTED_IMAGE));
			}
                        return(treeImages.getProperty(BACK_IMAGE));
		}
		else if ( mibNode.isTable() )
		{
			return treeImages.getProperty(TABLE_IMAGE);
		}
		else if ( mibNode.isTableEntry() )
		{
			return treeImages.getProperty(ENTRY_IMAGE);
      		}
		
		Vector childList = mibNode.getChildList( ) ;
		if ( ( childList != null ) && ( childList.size( ) > 0 ) )
		{
			return(treeImages.getProperty(FOLDER_CLOSED_IMAGE));      
		}
      		   // No sub nodes as childList NULL or Zero
    
		return (treeImages.getProperty(DOT_IMAGE));
	}

	/**
	 * Counts non-null traps first, so a module without traps gets no TRAPS group. The group is
	 * always marked as having children, and every named trap is listed under it whatever
	 * loadChilds holds.
	 */
	private XmlDocument AddTRAP( XmlDocument mainDoc, ElementNode mainElement, 
			MibModule mibModule,String rootNodeId,Vector loadChilds )
	{
	    XmlDocument returnValue=mainDoc;
	    Enumeration enumVal = mibModule.getDefinedTraps();
	    if (enumVal==null)
		return returnValue;
	    MibTrap ts;
	    int trapCount=0;
	    while(enumVal.hasMoreElements())
	    {
			 ts=((MibTrap)enumVal.nextElement());
			 if (ts!=null)
				trapCount++;		
	    }
	    if (trapCount==0)
		return returnValue;
	    String xmlId         = "TRAPS";
	    String action        = "javascript:SbtTreelnk('"+xmlId+"','"+xmlId+"','"+"TRAPS"+"')";
	    String href = "javascript:submitViaPost('"+xmlId+"')\"";
	    ElementNode childElement = (ElementNode)mainDoc.createElement("LEVEL");
	    mainElement.appendChild(childElement);
		// Set attributes for the LEVEL tag
	    childElement.setAttribute("ID",xmlId);
	    childElement.setAttribute("TREE-NAME","TRAPS");
	    childElement.setAttribute("HASCHILDS","true");

	    childElement.setAttribute("TREE-HANDLER-HREF",href);
	    childElement.setAttribute("ICON-FILE",treeImages.getProperty(TRAP_LIST_IMAGE));
	    childElement.setAttribute("URL",action);
	    childElement.setAttribute("Client","HTML");	
	    TrapexploreNode(mainDoc,childElement,mibModule,0,rootNodeId,loadChilds);
	    return returnValue;
	}


	private void
	TrapexploreNode(XmlDocument mainDoc,ElementNode mainElement,	
		     MibModule mibModule,int startCount,String rootNodeId,Vector loadChilds )
	{
		
		  if (mibModule==null)
		  		 return;
     		//Get the Mib Traps
	          mibModule.getDefinedTraps();
		  Enumeration enumVal = mibModule.getDefinedTraps();
		  MibTrap s;
		  while(enumVal.hasMoreElements())
		  {
			   s=((MibTrap)enumVal.nextElement());
			   if (s==null)
			   continue;
			   // Each trap with a non-null name becomes a childless LEVEL whose ID and title are
			   // both the trap name, with the dot icon.
			   String xmlId         = s.getName();
			   String title         = s.getName();  
			   if (xmlId!=null)
			   {
					String action        = "javascript:SbtTreelnk('"+xmlId+"','"+xmlId+"','"+title+"')";
					String href          = "javascript:submitViaPost('"+xmlId+"')"+"\"";
					String icon = treeImages.getProperty(DOT_IMAGE);
					String haschilds="false";
					ElementNode childELement = (ElementNode)mainDoc.createElement("LEVEL");
					mainElement.appendChild(childELement);
					// Set attributes for the LEVEL tag
					childELement.setAttribute("ID",xmlId);
					childELement.setAttribute("TREE-NAME",title);
					childELement.setAttribute("HASCHILDS",haschilds);
					childELement.setAttribute("URL",action);
					childELement.setAttribute("TREE-HANDLER-HREF",href);
					childELement.setAttribute("ICON-FILE",icon);
					childELement.setAttribute("Client","HTML");	
			   }
		  }//while
	}//function TrapexploreNode

        /**
         * Same shape as AddTRAP, for textual conventions, plus a SPACES attribute of "0" on the
         * group.
         */
        private XmlDocument AddTC( XmlDocument mainDoc, ElementNode mainElement,
                        MibModule mibModule,String rootNodeId,Vector loadChilds )
        {
            XmlDocument returnValue=mainDoc;
            Enumeration enumVal = mibModule.getDefinedTCs();
            if (enumVal==null)
                return returnValue;
            MibTC ts;
            int tcCount=0;
            while(enumVal.hasMoreElements())
            {
                 ts=((MibTC)enumVal.nextElement());
                 if (ts!=null)
                        tcCount++;
            }
            if (tcCount==0)
                return returnValue;
	    String xmlId         = "TEXTUALCONVENTIONS";
	    String action        = "javascript:SbtTreelnk('"+xmlId+"','"+xmlId+"','"+"TEXTUAL CONVENTIONS"+"')";
	    String href = "javascript:submitViaPost('"+xmlId+"')\"";
	    ElementNode childElement = (ElementNode)mainDoc.createElement("LEVEL");
	    mainElement.appendChild(childElement);
		// Set attributes for the LEVEL tag
	    childElement.setAttribute("ID",xmlId);
	    childElement.setAttribute("TREE-NAME","TEXTUAL CONVENTIONS");
	    childElement.setAttribute("HASCHILDS","true");
	    childElement.setAttribute("TREE-HANDLER-HREF",href);
	    childElement.setAttribute("ICON-FILE",treeImages.getProperty(TC_LIST_IMAGE));
	    childElement.setAttribute("URL",action);
	    childElement.setAttribute("Client","HTML");	
	    childElement.setAttribute("SPACES",String.valueOf(0));
	    TCexploreNode(mainDoc,childElement,mibModule,0,rootNodeId,loadChilds);
            return returnValue;
        }


        private void 
	    TCexploreNode(XmlDocument mainDoc,ElementNode mainElement,      
		     MibModule mibModule,int startCount,String rootNodeId,Vector loadChilds )
        {
                  if (mibModule==null)
                  		 return;
     		//Get the Mib TC
	              mibModule.getDefinedTCs();
	              Enumeration enumVal = mibModule.getDefinedTCs();
	              MibTC s;
                  while(enumVal.hasMoreElements())
                  {
                          s=((MibTC)enumVal.nextElement());
					      if (s==null)
					          continue;
                          String xmlId         = s.getName();
                          String title         = s.getName();
                          if (xmlId!=null)
                          {
                                String action        = "javascript:SbtTreelnk('"+xmlId+"','"+xmlId+"','"+title+"')";
                                String href          = "javascript:submitViaPost('"+xmlId+"')"+"\"";
                                String icon = treeImages.getProperty(DOT_IMAGE);
                                String haschilds="false";
                                ElementNode childELement = (ElementNode)mainDoc.createElement("LEVEL");
                                mainElement.appendChild(childELement);
                                // Set attributes for the LEVEL tag
                                childELement.setAttribute("ID",xmlId);
                                childELement.setAttribute("TREE-NAME",title);
                                childELement.setAttribute("HASCHILDS",haschilds);
                                childELement.setAttribute("URL",action);
                                childELement.setAttribute("TREE-HANDLER-HREF",href);
                                childELement.setAttribute("ICON-FILE",icon);
				                // SPACES is startCount + 1, and AddTC passes 0, so every
				                // convention gets "1".
				                childELement.setAttribute("SPACES",String.valueOf(startCount+1));
                                childELement.setAttribute("Client","HTML");
                         }

                 }//while
        }//function TCexploreNode

}
