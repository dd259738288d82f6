/*
 * Handles the benchmark upload settings page as a Struts action that either saves the two upload
 * switches or loads their current state. When the form's "action" field is non-empty, each
 * checkbox value is written through BenchmarkUtil under its property name and echoed back into the
 * form. Otherwise getUploadDetails fills the form from the stored state, and every path forwards
 * to "showBenchmarkpage".
 */
package com.adventnet.me.opmanager.webclient.admin.benchmark;

import com.adventnet.me.opmanager.server.benchmark.BenchmarkUtil;
import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class BenchmarkDataUpload extends Action
{
	/**
	 * A single shared BenchmarkUtil instance serves both the save path and the load path.
	 */
	BenchmarkUtil util = BenchmarkUtil.getInstance();
	public ActionForward execute (ActionMapping mapping, ActionForm form, HttpServletRequest  request, HttpServletResponse response) throws Exception
	{
        DynaValidatorForm dynaform=(DynaValidatorForm)form;
        String action = (String)dynaform.get("action");
		String benchmarkPropName = "benchmarkupload";
		String metrackPopName = "metrackupload";
		String Disable = "disable";
		String enablestatus = "disable";

		// A null or empty action means a plain page load, which falls through to getUploadDetails
		// below.
		if( (action!=null) && (!action.equals("")))
		{
			try
			{
				// Any value other than "enable" is stored as "disable". A null field throws here,
				// and the catch turns that into the failure message.
				if(dynaform.get("benchmarkUpload").equals("enable"))
				{
					enablestatus = "enable";
					util.checkandupdateUploaddetails(benchmarkPropName,enablestatus);
					dynaform.set("benchmarkUpload",enablestatus);
				}
				else
				{
					util.checkandupdateUploaddetails(benchmarkPropName,Disable);
					dynaform.set("benchmarkUpload",Disable);
				}
				// The benchmark setting is already saved by this point, so if this second update
				// throws, only the first change persists.
				if(dynaform.get("dataUpload").equals("enable"))
				{
					enablestatus = "enable";
					util.checkandupdateUploaddetails(metrackPopName,enablestatus);
					dynaform.set("dataUpload",enablestatus);
				}
				else
				{
					util.checkandupdateUploaddetails(metrackPopName,Disable);
					dynaform.set("dataUpload",Disable);
				}
			
				request.setAttribute("success", NmsUtil.GetString("webclient.admin.benchmark.success"));
				return(mapping.findForward("showBenchmarkpage"));
			}
			catch(Exception e)
			{
				request.setAttribute("failure", NmsUtil.GetString("webclient.admin.benchmark.failure"));
				return(mapping.findForward("showBenchmarkpage"));
			}
		}
		getUploadDetails(request, dynaform);
		return mapping.findForward("showBenchmarkpage");
	}
	private void getUploadDetails(HttpServletRequest request,DynaValidatorForm dynaform)throws Exception
	{
		String Disable = "disable";
		String enablestatus = "disable";
		String benchmarkPropName = "benchmarkupload";
		String metrackPopName = "metrackupload";
		
		// Each form field gets exactly "enable" or "disable" from the stored flag, the same two
		// values the save path writes.
		if(util.isUploadDataenable(benchmarkPropName))
		{	
			enablestatus = "enable";
			dynaform.set("benchmarkUpload",enablestatus);
		}
		else
		{
			dynaform.set("benchmarkUpload",Disable);
		}
		if(util.isUploadDataenable(metrackPopName))
		{	
			enablestatus = "enable";
			dynaform.set("dataUpload",enablestatus);
		}
		else
		{
			dynaform.set("dataUpload",Disable);
		}
	}
}
