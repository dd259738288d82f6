package com.adventnet.me.opmanager.webclient.admin.association;

import com.adventnet.me.opmanager.server.service.NTServicesUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Action class forwarding to the selected quick configuration page
 * 
 */
public class QuickConfigAction extends Action{
	
	/**
	* Method execute
	* @param mapping ActionMapping
	* @param form ActionForm
	* @param request HttpServletRequest
	* @param response HttpServletResponse
	* @return ActionForward
	* @throws Exception
	*/
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)throws Exception{
		DynaValidatorForm dyform = (DynaValidatorForm)form;
		// The form's selectedName is used directly as the forward name. An unknown name gives no
		// matching forward.
		String forward = (String)dyform.get("selectedName");
		boolean isNTServiceAllowed = NTServicesUtil.doesOpMSupportWinMgmt();
		// Stored as the string "true" or "false" for the page to read.
		request.setAttribute("isNTServiceAllowed",isNTServiceAllowed+"");
		String exchangeVersion = request.getParameter("exchangeVersion");
		// Set only when the request carries the parameter, so the page sees null otherwise.
		if(exchangeVersion != null) {
			request.setAttribute("exchangeVersion",exchangeVersion);
		}
	  	return mapping.findForward(forward);
	}
}
