package com.adventnet.me.opmanager.webclient.admin.customgraph;

import com.adventnet.me.opmanager.server.util.CustomDataCollection;
import com.adventnet.me.opmanager.server.util.CustomGraphInfoParser;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Invoked to add/modify a custom graph.
 *
 */
public class AddEditCustomGraphAction extends Action{
/**
 * Invoked to add/modify a custom graph. Adding a graph may fail if its 
 * graph name is same as any of the existing graphs. The functionality 
 * associated with each aspect of this action is as follows
 * a) If the 'Save' button is pressed, the graph is added or modified.
 * b) If the operation is "add", and the graph was not saved, the 
 *    basic graph properties tabs are appropriately configured.
 * c) If the operation is "modify", and the graph was not saved, the 
 *    configuration for the graph being modified, 
 *     - retrieved and is loaded to the GraphsBean (Form Bean)
 *     - shown in the basic graph properties tab
 * d) After a successful save, the monitor page with the graph list is opened.
 * e) If the save fails, the configure page is shown again.
 */
	public ActionForward execute(ActionMapping mapping ,ActionForm form ,HttpServletRequest request, HttpServletResponse response)throws Exception
	{
		String target = "configure";
		GraphsBean graphsBean = (GraphsBean)form;
		String operation = graphsBean.getOperation();
		// Fill the value for checkBoxes / true false checkBoxes into the form
		graphsBean.setCheckBoxValues( request.getParameterMap() );
		String target_id = null , target_name = null;
		boolean isStandard = false ;
		String mode = request.getParameter("graphmode");
		// Only "standard" mode reads the stdid and stdName parameters; anything else, including no
		// mode, is treated as vendor. The ids are put back as request attributes so the configure
		// page can resubmit them.
		if( mode != null && mode.equals("standard"))
		{
			isStandard = true;
			target_id = request.getParameter("stdid");
			target_name = request.getParameter("stdName");
			request.setAttribute("stdid" , target_id );
			request.setAttribute("stdName" , target_name);
			request.setAttribute("graphmode" , mode );
		}
		else
		{
			target_id = request.getParameter("vendorid");
			target_name = request.getParameter("vendorName");
			request.setAttribute("vendorid" , target_id);
			request.setAttribute("vendorName" , target_name);
		}
		// A blank operation means a new graph.
		if (operation.equalsIgnoreCase("")) operation = "add";
		
		String monitorPageTarget = null;
		ArrayList listToDisplay = null;
		// Only a successful save leaves for the monitor page. A failed save falls through and
		// redisplays the configure page with the submitted values.
		if( request.getParameter("Save") != null )
		{
			if (saveData(form, request)) 
			{
				if( isStandard )
				{
					monitorPageTarget = "stdmonitorpage";
					// target_id must be numeric. A missing or non-numeric id makes new Long throw
					// out of execute.
					listToDisplay = GraphInfoDBUtil.getInstance().getStandardGraphs( new Long( target_id ) );
				}
				else
				{
					monitorPageTarget = "monitorpage";
					listToDisplay = GraphInfoDBUtil.getInstance().getVendorGraphs( new Long( target_id ));
				}
				request.setAttribute( "graphList" , listToDisplay );
				return  mapping.findForward(monitorPageTarget);
			}
		}
		// firstTime is absent only on the first load, so the bean is reset (and, for modify,
		// filled from the stored graph) just once. Later posts keep the user's edits.
		if (((operation.equalsIgnoreCase("add")) || (operation.equalsIgnoreCase("modify"))) && (request.getParameter("firstTime")==null))
		{
			graphsBean.initialize(mapping);
			graphsBean.init();
			if (operation.equalsIgnoreCase("modify"))
			{
				String ID = request.getParameter("graphid");
				// graphid must be numeric, just like target_id.
				String graphName = CustomGraphInfoParser.getInstance().getGraphName( new Long( ID ));
				Properties prop = CustomDataCollection.getInstance().getDataToPolls( graphName );
				prop.setProperty("graphName" ,graphName);
				graphsBean.setProperties(prop);
			}
			print("After Filling the data's : " , form );
			request.setAttribute("graphName", graphsBean.getGraphName());
		}
		request.setAttribute("thresholdEnabled",graphsBean.get("thresholdEnabled"));
		graphsBean.setOperation(operation);
		request.setAttribute("operation",operation);
		request.setAttribute("rightPanelKey" , "GraphsNThresholds");
		return mapping.findForward(target);
	}
/**
 * This method will execute the 'Save' button is pressed. 
 * It will extract the graph properties as <code>Properties</code> previously initialized in the 
 * the GraphsBean (Form Bean) and invoke <code>CustomDataCollection.addDataToPolls()</code> or 
 * <code>CustomDataCollection.editDataToPolls()</code> to add/modify the graph. Necessary message 
 * will be created and will be forwarded.
 */
	private boolean saveData(ActionForm form, HttpServletRequest request)
	{
		try
		{
			GraphsBean graphsBean = (GraphsBean)form;
			String operation = graphsBean.getOperation();
			String graphName = graphsBean.getGraphName();
			String resultMessage = null;
			Properties properties = graphsBean.getProperties();
			// The poll methods take a list of property sets; a single one is passed.
			Vector props = new Vector();
			props.add(properties);
			if (operation.equals("add"))
			{
				if (CustomGraphInfoParser.getInstance().doesGraphExist(graphName)) //Graph exists so show error message "AlreadyExists"
				{
					resultMessage = NmsUtil.GetString("webclient.admin.graphsNthresholds.add.exists");
					request.setAttribute("success",resultMessage);
					request.setAttribute("statusmessage",resultMessage);
					return false;
				}
				else
				{
					String mode = request.getParameter("graphmode");
					if( mode != null && mode.equals("standard"))
					{
						String target_id = request.getParameter("stdid");
						CustomDataCollection.getInstance().addDataToPolls( props , new Long( target_id ), "standard" );
					}
					else
					{	
						String target_id = request.getParameter("vendorid");
						CustomDataCollection.getInstance().addDataToPolls( props , new Long( target_id )  , "vendor" );
					}
					resultMessage = NmsUtil.GetString("webclient.admin.graphsNthresholds.add.success");
				}
			}
			else if (operation.equals("modify"))
			{
				CustomDataCollection.getInstance().editDataToPolls( props );
				resultMessage = NmsUtil.GetString("webclient.admin.graphsNthresholds.modify.success");
			}
			// resultMessage stays null for an operation other than add or modify, and then no
			// message is set.
			if (resultMessage != null)
			{
				request.setAttribute("success",resultMessage);
				request.setAttribute("statusmessage",resultMessage);
			}	
			return true;
		}
		catch (Exception ex)
		{
			// Any exception reports failure, so execute shows the configure page again.
			ex.printStackTrace();
		}	
		return false;
	}

/**
 * A simple method to check the <code>Properties</code> initialized in the Form Bean.
 */
	private void print(String s , ActionForm form)
	{
		System.out.print(s);
		if( form == null )
		{
			System.out.println("Form Bean is NULL");
			return ;
		}
			GraphsBean graphBean =  (GraphsBean) form;
		System.out.println(" PROP "+graphBean.getMap());
	}
}
