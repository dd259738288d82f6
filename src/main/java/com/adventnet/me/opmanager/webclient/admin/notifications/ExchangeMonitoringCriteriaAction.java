/*
 * Prepares the services and monitors criteria page for one of three application groups, chosen by
 * requestid: AD, MSSQL, or Exchange for anything else, including no requestid. Each branch copies
 * the available and selected services and monitors from the CriteriaBean to the request, adds
 * graph info and module display names from the matching utility, and picks its own forward. A save
 * parameter only adds an update success message.
 */
package com.adventnet.me.opmanager.webclient.admin.notifications;

import com.adventnet.me.opmanager.exchange.ConfigureExchangeMonitors;
import com.adventnet.me.opmanager.exchange.ExchangeMonitoringUtil;
import com.adventnet.me.opmanager.mssql.MSSQLMonitoringUtil;
import com.adventnet.me.opmanager.server.util.CustomGraphInfoParser;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Shows the services and monitors of Exchange, Active Directory or MSSQL for a notification profile criteria.
 *
 */


public class ExchangeMonitoringCriteriaAction extends Action{
    
    public ActionForward execute(ActionMapping mapping,
                                      ActionForm form,
                                      HttpServletRequest request,
                                      HttpServletResponse response)throws Exception{
                String forwardString = "showServicesMonitors";
		CriteriaBean criteriaBean = (CriteriaBean)form;
		
                if(request.getParameter("save") != null){
                    request.setAttribute("success",NmsUtil.GetString("webclient.admin.notifprofiles.rulelist.update.success"));
                }
				// The null check keeps a missing requestid on the Exchange branch instead of
				// throwing.
				if(request.getParameter("requestid") != null && (request.getParameter("requestid")).equals("AD")){
			 	   request.setAttribute("ADServices",criteriaBean.get("adServices"));
				   request.setAttribute("ADMonitors",criteriaBean.get("adMonitors"));
				   request.setAttribute("SelectADServices",criteriaBean.get("selectADServices"));
				   request.setAttribute("SelectADMonitors",criteriaBean.get("selectADMonitors"));
				   request.setAttribute("ADGraphInfo",ConfigureExchangeMonitors.getAllADGraphInfo());
				   request.setAttribute("ADModuleDisplayNames",ExchangeMonitoringUtil.getADModulesAndDispNamesAsProps());
				   forwardString = "showADMonitors";
					
				}else if(request.getParameter("requestid") != null && (request.getParameter("requestid")).equals("MSSQL")){
			 	   request.setAttribute("MSSQLServices",criteriaBean.get("mssqlServices"));
				   request.setAttribute("MSSQLMonitors",criteriaBean.get("mssqlMonitors"));
				   request.setAttribute("SelectMSSQLServices",criteriaBean.get("selectMSSQLServices"));
				   request.setAttribute("SelectMSSQLMonitors",criteriaBean.get("selectMSSQLMonitors"));					
			       System.out.println("MSSQLMonitoringUtil.getAllMSSQLGraphInfo() "+MSSQLMonitoringUtil.getAllMSSQLGraphInfo());
				   request.setAttribute("MSSQLGraphInfo",MSSQLMonitoringUtil.getAllMSSQLGraphInfo());
				   request.setAttribute("MSSQLModuleDisplayNames",MSSQLMonitoringUtil.getMSSQLModulesAndDispNamesAsProps());
				   forwardString = "showMSSQLMonitors";  
				   
				}else{
				   request.setAttribute("ExchangeServices",criteriaBean.get("exchangeServices"));
                   request.setAttribute("ExchangeMonitors",criteriaBean.get("exchangeMonitors"));
                   request.setAttribute("SelectExchangeServices",criteriaBean.get("selectExchangeServices"));
				   request.setAttribute("SelectExchangeMonitors",criteriaBean.get("selectExchangeMonitors"));
				   // exchangeVersion selects the source of the graph info. A non-empty value must
				   // parse as an int and queries GraphInfoDBUtil for that version; an empty or
				   // null value falls back to CustomGraphInfoParser and the unversioned module
				   // names.
				   String exchangeVersion=(String)criteriaBean.get("exchangeVersion");
				   if(exchangeVersion!=null && !exchangeVersion.equals("")){
					request.setAttribute("exchangeVersion",exchangeVersion);
					request.setAttribute("ExchangeGraphInfo",GraphInfoDBUtil.getInstance().getAllGraphForExchange(Integer.parseInt(exchangeVersion)));
					request.setAttribute("ExchangeModuleDisplayNames",ExchangeMonitoringUtil.getAllExchangeModulesAndDispNamesAsProps(Integer.parseInt(exchangeVersion)));
					 
				   }else{
					request.setAttribute("ExchangeGraphInfo",CustomGraphInfoParser.getInstance().getAllGraphForExchange());
					request.setAttribute("ExchangeModuleDisplayNames",ExchangeMonitoringUtil.getAllExchangeModulesAndDispNamesAsProps());
				   }
				  }
				 
                return mapping.findForward(forwardString);
        }
}
