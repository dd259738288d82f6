/*
 * Configures "Log a Ticket" notification profiles, which raise tickets in a service desk from data
 * read off its feed, as a Struts action. execute first makes sure a service desk login row exists,
 * caching that answer in the session. It then fetches the feed into a RetreiveFeedHandler and
 * exposes its category, priority and technician lists to the page. After that it branches on
 * request parameters: Save stores the profile through saveData, operationid runs a test through
 * getData and answers with XML, and add or modify prepare the form, loading a stored profile
 * through setData for modify. getSubcat, getItem and getTech answer page lookups with JSON through
 * the sendJSON helpers. The sdpIntegType field and the session attributes IsServiceDeskPresent and
 * SDPIntegType carry the integration state between these steps.
 */
package com.adventnet.me.opmanager.webclient.admin.rss.servicedesk;

import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.NotificationHandler;
import com.adventnet.me.opmanager.server.util.NotificationUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.webclient.admin.notifications.NotificationBean;
import com.adventnet.me.opmanager.webclient.admin.notifications.NotificationClientUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddModifyTicketsAction extends Action
{
    /**
     * Read when the action is constructed; execute refreshes it only when the session has no
     * SDPIntegType yet, and the value "Mail" switches both page setup and getData to the
     * mail-based path.
     */
    private String sdpIntegType = OpManagerUtil.getInstance().getSDPIntegType();
    
    /**
     * Returns null whenever it has written the response itself (test result or JSON lookups), so
     * Struts does no forward; otherwise it forwards to configureServiceDesk, showList or configure
     * depending on the checks below.
     */
    public ActionForward execute( ActionMapping mapping, ActionForm form, 
        HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forward="configure";
        
        NotificationBean notificationbean=(NotificationBean)form;
        
        String operation=notificationbean.getOperation();

        // The form's operation wins and the request parameter is only a fallback; "add" is the
        // default applied further down.
        if(operation==null || operation.equals("")) {
            operation=request.getParameter("operation");
        }
        
        notificationbean.setCheckBoxValues(request.getParameterMap());
        notificationbean.setProfileType("Log a Ticket");
        // The database check runs only until it succeeds once in a session; a failure is not
        // cached, so each later request retries it and gets the configureServiceDesk page again.
        if(request.getSession().getAttribute("IsServiceDeskPresent")==null) {
           if(!check4ServiceDesk()) {
               request.setAttribute("serviceDeskMessage", NmsUtil.GetString("webclient.admin.notification.servicedeskcheck")); 
               notificationbean.setOperation(operation);
               request.setAttribute("rightPanelKey", "Notification");
               return mapping.findForward("configureServiceDesk");
           } else {
               request.getSession().setAttribute("IsServiceDeskPresent", "true");
           } 
        }
        // The integration type is recomputed and stored in the session only on the first request
        // of a session.
        if (request.getSession().getAttribute("SDPIntegType") == null) {
            OpManagerUtil.getInstance().setSDPIntegType();
            sdpIntegType = OpManagerUtil.getInstance().getSDPIntegType();
            request.getSession().setAttribute("SDPIntegType", sdpIntegType);
        }
        
        // Looked up before any branch because both mail page setup and saveData receive it; its
        // entries are null when no config row exists.
        String[] mailAddr = this.getToEmailAddress();
        
	if(operation==null || operation.equalsIgnoreCase("")) {
        	operation="add";
    	}
    
        request.setAttribute("operation",      operation);
        
        RetreiveFeedHandler rssHandler = new RetreiveFeedHandler();
        RssConnector sdesk = null;

        // A failed fetch only sets a notice; the finally block still publishes whatever lists the
        // handler holds, so the page can render without server data.
        try{
              sdesk = RssConnector.getInstance();
              sdesk.fetchRss(rssHandler);
        }
        catch (Exception e) {
              request.setAttribute("servernotrunning", NmsUtil.GetString("webclient.admin.rss.noserver"));
        } finally {
          request.setAttribute("categoryList",      makeArrayList( rssHandler.category )); 
          request.setAttribute("priorityList",      makeArrayList( rssHandler.priority ));
          request.setAttribute("technicianList",      makeArrayList( rssHandler.technician ));
          request.setAttribute("grpTechList",      rssHandler.grpList);
          request.setAttribute("profiletype",notificationbean.getProfileType());
          request.setAttribute("profileName",notificationbean.getProfileName());
          // CSITree tells the page that a category, sub-category and item tree came with the feed;
          // the lookup operations below read that same csiObj.
          if(rssHandler.csiObj!=null){
	    request.setAttribute("CSITree","true");
          }
          notificationbean.setOperation(operation);
          request.setAttribute("rightPanelKey", "Notification");
        }
        // Save runs before the other branches; on success the target becomes showList, but
        // execution continues, so a save that also carries add or modify without firstTime still
        // goes through page setup.
        if(request.getParameter("Save")!=null) {
            if(saveData(form, request, mailAddr)) {
                forward="showList";
            }
        }
        // A test request: the text from getData is written inside an XML action element and the
        // method returns before any forward.
        if(request.getParameter("operationid")!=null){
	    String result = getData(form,request);
	    response.setContentType("text/xml");
	    PrintWriter out = response.getWriter();
	    out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
	    out.println("<response>");
	    out.println("<action>"+result+"</action>");
	    out.println("</response>");
	    out.flush();
	    return null;
        }

	// When firstTime is present, the bean is not re-initialised and no stored profile is loaded.
	if((operation.equalsIgnoreCase("add") || operation.equalsIgnoreCase("modify")) && request.getParameter("firstTime")==null) {
	   request.setAttribute("SDPIntegType", sdpIntegType);
           String profileName = notificationbean.getProfileName();
           String profileType = "Log a Ticket";
           NotificationClientUtil.getNotifications();

           notificationbean.initialize(mapping);
           notificationbean.init();
            notificationbean.setProfileType("Log a Ticket");
	   // In mail mode the profile carries SMTP settings: blanks first, then the primary mail
	   // server values with port 25 as the fallback, while the to and from addresses always come
	   // from the service desk config.
	   if(sdpIntegType!=null && sdpIntegType.equals("Mail") ){
           // Without a help desk address the profile cannot be built, so the list page is shown
           // instead.
           if(mailAddr[0] == null){
                request.setAttribute("mailMessage", "HelpDesk Address is not configured.");
                return mapping.findForward("showList");
           }

           Properties mailProperties = new Properties();
           mailProperties.setProperty("server","");
           mailProperties.setProperty("smtpUserName",  "");
           mailProperties.setProperty("smtpPassword",  "");
           mailProperties.setProperty("toAddress",     mailAddr[0]);
           mailProperties.setProperty("fromAddress",   mailAddr[1]);
           mailProperties.setProperty("portNumber",    ""); 

           MailServerHandler mailServerHandler = null;
           mailServerHandler = MailServerHandler.getInstance();
           Properties mailServerProp = MailServerHandler.getPrimaryMailServer();

           if(mailServerProp!=null){
                 mailProperties.setProperty("server",        mailServerProp.getProperty("mailservername", ""));
                 mailProperties.setProperty("smtpUserName",  mailServerProp.getProperty("mailusername", ""));
                 mailProperties.setProperty("smtpPassword",  mailServerProp.getProperty("mailpassword", ""));
                 mailProperties.setProperty("toAddress",     mailAddr[0]);
                 mailProperties.setProperty("fromAddress",   mailAddr[1]);
                 mailProperties.setProperty("portNumber",    mailServerProp.getProperty("mailserverport", "25")); 
           }else{
                // Without a primary mail server the blank defaults stay in the profile and the
                // page shows a notice.
                request.setAttribute("mailMessage", NmsUtil.GetString("webclient.admin.notification.mailcheck"));
           }
           notificationbean.setProperties(mailProperties);
	   }
           String entityId = request.getParameter("ID");
           if(operation.equalsIgnoreCase("modify")){
                 // The ID parameter must parse as an int; setData gets no mail properties and
                 // copies the stored profile into the bean.
                 notificationbean=setData(Integer.parseInt(entityId), notificationbean, null, rssHandler.csiObj,request);
           }
           // Puts back the name read before initialize and init ran, so it survives whatever those
           // calls do to the bean.
           if(profileName!=null) {
                notificationbean.setProfileName(profileName);
           }
           if(profileType!=null && !profileType.equals("")){
                notificationbean.setProfileType(profileType);
           }
           else{
                notificationbean.setProfileType("Send Email");
           }
	}
	// Sub-category lookup: csiObj maps each category to either one JSONObject of sub-categories or
	// an array of such objects, and the matching overload lists their keys; a category absent from
	// the tree writes no body.
	if(operation.equals("getSubcat")){
		String catval = request.getParameter("tktCategory");
	   catval = URLDecoder.decode(catval);
	   if(catval!=null && !catval.equals("")){
           Object obj = rssHandler.csiObj == null ? null : rssHandler.csiObj.get(catval);
	   if(obj instanceof JSONArray) {
      		sendJSONContent((JSONArray)obj, response);
	   }
	   else if(obj instanceof JSONObject) {
      		sendJSONContent((JSONObject)obj, response);
	   }
           return null;
        }
	}
	// Item lookup for a sub-category: an object-shaped category is read directly, while an
	// array-shaped one is scanned and the first element holding the sub-category wins.
	if(operation.equals("getItem")){
		String catval = request.getParameter("tktCategory");
	   catval = URLDecoder.decode(catval);
	   String subcatval = request.getParameter("tktSubcat");
	   subcatval = URLDecoder.decode(subcatval);
	   if(catval!=null && !catval.equals("") && subcatval!=null && !subcatval.equals("")){
	   Object value = new Object();	   
           Object obj = rssHandler.csiObj == null ? null : rssHandler.csiObj.get(catval);
	   // An unknown category returns with an empty response.
	   if(obj == null) {
	        return null;
	   }
	   if(obj instanceof JSONObject) {
		   JSONObject tempObj = (JSONObject)obj;
		   value = tempObj.get(subcatval);
	   } else {
		JSONArray tempArr = (JSONArray)obj;
	for(int k=0;k<tempArr.length();k++){
        JSONObject jsonObj = (JSONObject)tempArr.get(k);
	if(jsonObj.has(subcatval)){
        	value = jsonObj.get(subcatval);
		break;
	}
	}
	}
      	sendJSONItemContent(value, response);
           return null;
        }
	}

	// Technician lookup: "none" returns every technician from the comma separated feed string,
	// otherwise the group's entry in grpTechObj is sent; an unknown group writes nothing.
	if(operation.equals("getTech")){
		String grpval = request.getParameter("tktGroup");
	   grpval = URLDecoder.decode(grpval);
	   if(grpval!=null && !grpval.equals("")){
	   if(grpval.equals("none")) {
      		sendJSONItemContent(makeGrpArrayList(rssHandler.technician), response);
	   } else{	   
	   JSONObject techObj = rssHandler.grpTechObj;
	   if(techObj != null && techObj.has(grpval)){
	        sendJSONItemContent(techObj.get(grpval), response);
	   }
	   }
           return null;
        }
	}

        return mapping.findForward(forward);
    }
    	
    /**
     * Collects the key names of each JSONObject in the array under "name", one names array per
     * element; elements without keys are skipped, and nothing is written when no element had keys.
     * Errors are printed, not thrown, so the caller still returns null.
     */
    private void sendJSONContent(JSONArray obj, HttpServletResponse response)
    {
      try
      {
        response.setContentType("application/JSON");
        PrintWriter writer = response.getWriter();
        JSONObject jsonObj = new JSONObject();
        JSONObject tempObj;
        JSONArray tempArr;
	for(int j=0;j<obj.length();j++){
        tempObj = (JSONObject)obj.get(j);
        tempArr = tempObj.names();
        if (tempArr == null)
          continue;
        jsonObj.accumulate("name", tempArr);
	}	
        if (jsonObj.length() > 0)
          writer.println(jsonObj);
        writer.flush();
      }
      catch(Exception e)
      {
        System.out.println("Exception while sending JSON output:"+e);
        e.printStackTrace();
      }
     }

    /**
     * Single-object form of the sub-category reply: the object's own keys become the one entry
     * under "name", and an empty object writes nothing.
     */
    private void sendJSONContent(JSONObject obj, HttpServletResponse response)
    {
      try
      {
        response.setContentType("application/JSON");
        PrintWriter writer = response.getWriter();
        JSONObject jsonObj = new JSONObject();
        JSONArray tempArr;
        tempArr = obj.names();
        if (tempArr != null)
          jsonObj.accumulate("name", tempArr);
        if (jsonObj.length() > 0)
          writer.println(jsonObj);
        writer.flush();
      }
      catch(Exception e)
      {
        System.out.println("Exception while sending JSON output:"+e);
        e.printStackTrace();
      }
     }
    
    /**
     * Sends an item value under "itemName" as an array: a JSONArray is used as is, a JSONObject
     * contributes its key names, an ArrayList is copied entry by entry and must hold only Strings,
     * and any other value becomes a one-element array, so the string "Laptop" is sent as an array
     * holding "Laptop".
     */
    private void sendJSONItemContent(Object obj, HttpServletResponse response)
    {
      try
      {
        response.setContentType("application/JSON");
        PrintWriter writer = response.getWriter();
        JSONObject jsonObj = new JSONObject();
        if(obj instanceof JSONArray) {
                JSONArray jsonArr = (JSONArray)obj;
                if (jsonArr != null)
          		jsonObj.accumulate("itemName", jsonArr);
        	if (jsonObj.length() > 0)
          		writer.println(jsonObj);
        	writer.flush();
	} else if(obj instanceof JSONObject) {
        	JSONObject tempObj;
        	tempObj = (JSONObject)obj;
        	jsonObj.accumulate("itemName", tempObj.names());
        	if (jsonObj.length() > 0)
          		writer.println(jsonObj);
        	writer.flush();
	} else if(obj instanceof ArrayList) {
		JSONArray jsonArr = new JSONArray();
		ArrayList objArr = (ArrayList)obj;
		for(int i=0;i<objArr.size();i++) {		
			jsonArr.put((String)objArr.get(i));
		}
        	jsonObj.accumulate("itemName", jsonArr);
        	if (jsonObj.length() > 0)
          		writer.println(jsonObj);
        	writer.flush();
	} else {
		JSONArray jsonArr = new JSONArray();		
		jsonArr.put(obj);
        	jsonObj.accumulate("itemName", jsonArr);
        	if (jsonObj.length() > 0)
          		writer.println(jsonObj);
        	writer.flush();		
	}
      }
      catch(Exception e)
      {
        System.out.println("Exception while sending JSON output:"+e);
        e.printStackTrace();
      }
    }

    /**
     * Loads the stored profile for entityId into the bean and, when a category tree is present,
     * rebuilds the sub-category and item lists the edit page needs to preselect the saved choices.
     * Any exception, such as a missing ticketSubCategory property, is printed and the bean is
     * returned with whatever was set so far.
     */
    private NotificationBean setData(int entityId, NotificationBean notificationbean, Properties mailProperties, JSONObject csiObj,HttpServletRequest request) {
	try {
    
         NotificationHandler notificationhandler  = NotificationHandler.getInstance();
         Properties newprop                       = notificationhandler.getProfile(entityId);
         notificationbean.setProperties(newprop);

	 ArrayList list = new ArrayList();

 if(csiObj!=null) {
	 String key = newprop.getProperty("ticketCategory");
	 // Lists are built only when a sub-category was saved; "none" is the sentinel saveData stores
	 // for no choice.
	 if(!newprop.getProperty("ticketSubCategory").equals("none")) {
	 if(csiObj.has(key)) {
		JSONArray arr = new JSONArray();
		// Both tree shapes are brought to an array, a lone JSONObject becoming a one-element
		// array, so one loop serves either.
		if(csiObj.get(key) instanceof JSONArray) {
			arr = (JSONArray)csiObj.get(key);
		} else if(csiObj.get(key) instanceof JSONObject) {
  			arr.put((JSONObject)csiObj.get(key));			
		}			
	 	for(int i=0; i<arr.length(); i++)
	 	{
	        	// Each element's keys are sub-categories, so the list gathers the keys of all
	        	// elements in array order.
	        	JSONArray tempArr = ((JSONObject)arr.get(i)).names();
		for(int j=0; j<tempArr.length(); j++) {
			list.add((String)tempArr.get(j));
		}
	 	}
	 	request.setAttribute("subCategoryList", list);
		// A fresh list keeps itemList apart from the subCategoryList already stored on the
		// request.
		list = new ArrayList();
	 	if(!newprop.getProperty("ticketItem").equals("none")) {
	 	JSONArray itemArr = new JSONArray();
	 	for(int i=0; i<arr.length(); i++)
		{
			JSONObject val = (JSONObject)arr.get(i);
			// The first element holding the saved sub-category supplies the items: an array value
			// is used directly, while a single string becomes a one-item array.
			if(val.has(newprop.getProperty("ticketSubCategory"))) {
		   		if(val.get(newprop.getProperty("ticketSubCategory")) instanceof JSONArray) {	
				itemArr = (JSONArray)val.get(newprop.getProperty("ticketSubCategory"));
			   } else {
				itemArr.put((String)val.get(newprop.getProperty("ticketSubCategory")));
			   }
			   break;
	        	}
		}
	 	for(int l=0; l<itemArr.length(); l++)
	 	{
		list.add((String)itemArr.get(l));
	 	}
	 	request.setAttribute("itemList", list);
	 	}
	 }
	 }
         // The stored sub-category and item are exposed only when a category tree was fetched; the
         // group and technician value is always exposed.
	 request.setAttribute("subCategory",newprop.getProperty("ticketSubCategory"));
	 request.setAttribute("item",newprop.getProperty("ticketItem"));
 }
	 request.setAttribute("ticketGrpTech", newprop.getProperty("ticketGrpTech"));	 	 

         return notificationbean;
	 }catch (Exception e) {
	      e.printStackTrace();
              return notificationbean;
	}                   
    }    
 

    /** 
    * Normalizes the ticket fields of the form and adds or updates the profile.
    * @return true unless an exception occurred
    */
    private boolean saveData(ActionForm form, HttpServletRequest request, String[] toMail)
    {
       try {
              int existsFlag                           =0;
    
              NotificationBean notificationbean        =(NotificationBean)form;
    
              String operation                         =notificationbean.getOperation();
    
              String profileName                       =notificationbean.getProfileName();
    
              String profileType                       =notificationbean.getProfileType();

              // A missing ID is looked up by profile name; the int result becomes a String by
              // concatenation, and only modify parses it back.
              String profileID                       =notificationbean.getProfileID();
              if(profileID==null || profileID.equals("")){
                    profileID=NotificationHandler.getInstance().getProfileID(profileName)+"";
              }
              // Each ticket field is URL-decoded and then folded to the sentinel "none" when it
              // equals "none" or the placeholder, ignoring case; for example "Choose%20a%20value"
              // decodes to "Choose a value" and is stored as "none".
              String ticketCategory = URLDecoder.decode((String)notificationbean.get("ticketCategory"));
              if(ticketCategory==null || ticketCategory.equalsIgnoreCase("none") || ticketCategory.equalsIgnoreCase("Choose a value")) {
			  ticketCategory="none";
              }
              String ticketSubCategory = URLDecoder.decode((String)notificationbean.get("ticketSubCategory"));
              if(ticketSubCategory==null || ticketSubCategory.equalsIgnoreCase("none") || ticketSubCategory.equalsIgnoreCase("Choose a value")) {
			  ticketSubCategory="none";
              }
              String ticketItem = URLDecoder.decode((String)notificationbean.get("ticketItem"));
              if(ticketItem==null || ticketItem.equalsIgnoreCase("none") || ticketItem.equalsIgnoreCase("Choose a value")) {
			  ticketItem="none";
              }
              String ticketTechnician = URLDecoder.decode((String) notificationbean.get("ticketTechnician"));
              if(ticketTechnician==null || ticketTechnician.equalsIgnoreCase("none") || ticketTechnician.equalsIgnoreCase("Choose a value")) {
			  ticketTechnician="none";
              }
              // The normalised values are written back before getProperties is read, so add and
              // update store them.
              notificationbean.set("ticketCategory",ticketCategory);
              notificationbean.set("ticketSubCategory",ticketSubCategory);
              notificationbean.set("ticketItem",ticketItem);
              notificationbean.set("ticketTechnician",ticketTechnician);
              String successMessage = null;
    
              // Test requests carry operationid and never store anything. An add with a name
              // already in use stores nothing and sets the exists message, yet the method still
              // returns true.
              if(operation.equals("add") && request.getParameter("operationid")==null){
		              if(NotificationUtil.checkAlreadyPresent(profileName)){

                          existsFlag    = 1;
                          successMessage = NmsUtil.GetString("webclient.admin.notification.update.exists");
                      }
                      else
                      {
		              NotificationHandler.getInstance().addProfile(notificationbean.getProperties());
                      successMessage = NmsUtil.GetString("webclient.admin.notification.update.adSuccess");
                  }
                }
              else if(operation.equals("modify") && request.getParameter("operationid")==null){
                    // Modify needs a numeric profileID; a parse failure lands in the catch and the
                    // method returns false.
                    NotificationHandler.getInstance().updateProfile(notificationbean.getProperties(),
                        notificationbean.getProfileType(), Integer.parseInt(profileID));
                    successMessage = NmsUtil.GetString("webclient.admin.notification.update.modSuccess");
                }
           	// No message is set for test requests or for operations other than add and modify.
           	if(successMessage != null){
               	request.setAttribute("success", successMessage);	
		}
	        return true;              
           }catch (Exception e) {
              e.printStackTrace();
              return false;
	} 
    }
    
    private void print(String s, ActionForm af){
	System.out.print(s);
	
        if(af==null){
            return;
        }
        NotificationBean notificationbean    =(NotificationBean)af;
    }    
    
    /**
     * Reports whether the login table holds at least one row for the service desk product; no row
     * or any database error gives false. The finally block closes the statement and result set
     * before either value reaches the caller.
     */
    private boolean check4ServiceDesk()
    {
    	PreparedStatement ps = null;
		 ResultSet rs = null;
        try{
        	
	        String query = "select * from FEED_LOGIN_PARAMS where PRODUCT_NAME='ServiceDeskPlus';";                
		ps = NmsUtil.relapi.getPreparedStatement(query);            
	        rs = NmsUtil.relapi.executeQuery(ps);
               if (rs.next() == true){
        	       return true;
               }
               return false;
        	
        }
        catch(Exception e)
        {
    		e.printStackTrace();
    		return false;
        }
        finally{
 			   
 			   try{
 			   if(ps!=null)
 				   ps.close();
 			   if(rs!=null)
 				   rs.close();
 			   }
 			   catch(Exception ex){
 				   ex.printStackTrace();
 			   }
 		   }
    }

    private ArrayList makeArrayList(
                                    String paramString
                                   )
    {
        ArrayList localArrayList = new ArrayList();

        // The feed value is comma separated; StringTokenizer drops empty tokens, and "&comma;"
        // inside a token is turned back into a comma only after splitting. Example:
        // "Net&comma;Ops,,DB" gives [placeholder, "Net,Ops", "DB"].
        StringTokenizer localStringTokenizer = new StringTokenizer(paramString, ",");
        
      
	
        // The placeholder entry comes first, so the page always shows it and an empty string
        // yields a one-element list.
        CommonListForm localCommonListForm = new CommonListForm();

        localCommonListForm.setName(NmsUtil.GetString("webclient.admin.notification.rss.choosevalue"));
        localArrayList.add(localCommonListForm);
        
        while( localStringTokenizer.hasMoreTokens() ) {
        String token = localStringTokenizer.nextToken();
         localCommonListForm = new CommonListForm();
         String temptoken = this.replaceCommaChar(token);
         localCommonListForm.setName(temptoken);		

         localArrayList.add(localCommonListForm);
        }
        
        return localArrayList;
    }
	/**
	 * replaceAll takes a regex, but "&comma;" and "," contain no special characters, so the swap
	 * is literal.
	 */
	private String replaceCommaChar(String groupname) {
	return groupname.replaceAll("&comma;" ,",");
	}
    private ArrayList makeGrpArrayList(
                                    String paramString
                                   )
    {
        ArrayList localArrayList = new ArrayList();
        // Unlike makeArrayList there is no placeholder and no "&comma;" restoring; tokens are
        // trimmed and blanks dropped. Example: " a, ,b" gives ["a", "b"].
        String[] token = paramString.split(",");
		
		String tempToken = null;
		// split already drops trailing empty pieces; the trim test removes the rest, including
		// pieces made only of whitespace.
		for(int i=0 ; i < token.length; i++) {
			tempToken = token[i].trim();
			if(!tempToken.equals("")) {
				localArrayList.add(tempToken);
			}
		}
        return localArrayList;
    }
    
	/**
	 * Returns two entries, index 0 the to address and index 1 the from address, from the first
	 * SERVICEDESK_CONFIG row; both stay null when there is no row or any error, since exceptions
	 * are swallowed.
	 */
	private String[] getToEmailAddress()
	{
		String q = "select TO_EMAIL, FROM_EMAIL from SERVICEDESK_CONFIG";
		String[] returnvals = new String[2];
		PreparedStatement ps = null;

 		ResultSet rs = null;

		try {
 			ps = NmsUtil.relapi.getPreparedStatement(q);
 			rs = NmsUtil.relapi.executeQuery(ps);
 			if (rs.next()){
                            returnvals[0] = rs.getString(1);
        		    returnvals[1] = rs.getString(2);
 			}   
		}
		catch (Exception ex) {}
		finally {
 			try {
				if(rs != null)
 				{
					rs.close();
				}
				if(ps != null)
				{
					ps.close();
				}
			}catch(Exception er){}
		}	
		return returnvals;
	}

    /**
     * Overwrites the to and from addresses inside the nested "Email" properties of the bean's mail
     * settings, changing that nested object in place and returning the same outer object; when
     * either level is missing it returns unchanged. toMail needs at least two entries.
     */
    private Properties getMailServerProperties(NotificationBean notificationbean,String[] toMail)
    {
        Properties properties                = notificationbean.getMailServerProperties();

        if (properties == null)
        {
           return properties;
        }

        Properties local_prop                = (Properties) properties.get("Email");

        if (local_prop == null)
        {
           return properties;
        }
        local_prop.put( "toAddress", toMail[0]);
        local_prop.put( "fromAddress", toMail[1]);
        properties.put("Email",local_prop);

        return properties;
    }
    /**
     * Builds a profile named "action" from the submitted fields and tests it. It returns the text
     * shown to the user: a fixed message when the service desk is unreachable, the mail server's
     * failure reason when the mail check failed, and otherwise whatever testProfile reports.
     */
    private String getData(ActionForm form, HttpServletRequest request){
    	String[] temp = getToEmailAddress();		
    	String name    = "action";    
        String uName   = "";
        String password= "";
        Properties prop = new Properties();
	MailServerHandler mailServerHandler = null;
	mailServerHandler = MailServerHandler.getInstance();
        Properties mailServerProp = MailServerHandler.getPrimaryMailServer();
    	
    	NotificationBean notificationbean    =(NotificationBean)form;
        String type = notificationbean.getProfileType();
        String operation = notificationbean.getOperation();
    	String uid=null;
	    if(operation.equals("modify")){
            uid=notificationbean.getProfileName();
    	} else {
        	uid=request.getParameter("name");    	
    	}
        prop.setProperty("name",name);
        prop.setProperty("profileType",type);    
        // Concatenating "" turns an absent parameter into the text "null", so prop never receives
        // a Java null; a missing subject, for example, is stored as "null".
        prop.setProperty("message", request.getParameter("message")+"");    
        prop.setProperty("subject", request.getParameter("subject")+"");
        prop.setProperty("ticketCategory", request.getParameter("ticketCategory")+"");   
        prop.setProperty("ticketPriority", request.getParameter("ticketPriority")+"");  
        prop.setProperty("ticketTechnician", request.getParameter("ticketTechnician")+"");
        prop.setProperty("ticketSubCategory", request.getParameter("ticketSubCategory")+"");
	prop.setProperty("ticketGrpTech", request.getParameter("ticketGrpTech")+"");
	prop.setProperty("ticketItem", request.getParameter("ticketItem")+"");
	String sname = null;
	String sPort = null;
	String sUsername= null;
	String sPassword= null;
	String sSecuremode= null;
	// Stays true outside mail mode, so there only the reachability check can fail the test.
	boolean isStateFull = true;
	mailServerHandler = MailServerHandler.getInstance();
	if(sdpIntegType!=null && sdpIntegType.equals("Mail") ){
		// Mail mode cannot test without a primary mail server, so the mail-check message is
		// returned at once.
		if(mailServerProp == null) {
			return NmsUtil.GetString("webclient.admin.notification.mailcheck");
		}
		prop.setProperty("server", mailServerProp.getProperty("mailservername",""));
		// The profile itself gets blank credentials; the real ones are passed only to
		// checkMailServer below.
		prop.setProperty("username", uName);
		prop.setProperty("password", password);
		prop.setProperty("toAddress", temp[0]);
		prop.setProperty("fromAddress", temp[1]);
		prop.setProperty("portNumber", mailServerProp.getProperty("mailserverport","25")); 
		prop.setProperty("securemode", mailServerProp.getProperty("securemode","false"));
		sname = mailServerProp.getProperty("mailservername");
		sPort = mailServerProp.getProperty("mailserverport");
		sUsername          = mailServerProp.getProperty("mailusername");
		sPassword          = mailServerProp.getProperty("mailpassword");
		// requiresauth and securemode must be present, since equals is called on them directly;
		// noAuthentication is true exactly when requiresauth is "true".
		String requiresauth = mailServerProp.getProperty("requiresauth");
		boolean noAuthentication      = false;
		if(requiresauth.equals("true")) noAuthentication = true;
		sSecuremode      = mailServerProp.getProperty("securemode");
		boolean isSecure = false;
		if(sSecuremode.equals("true")) isSecure = true;
		isStateFull = MailServerHandler.checkMailServer(sname,  sPort  ,    sUsername ,   sPassword ,   noAuthentication ,   isSecure);
	}

        String value=null;
	// Setting the UI property _sdp_chk_credentials to "false" skips the reachability check; any
	// other value, or none at all, keeps it.
	String isOff = OpManagerUtil.getInstance().getUIProps().getProperty("_sdp_chk_credentials", "true");
	boolean isSDeskReachable;
	if(isOff.equals("false")) {
		isSDeskReachable = true;
	} else {	
        	isSDeskReachable = checkSDesk();
	}
        if(isSDeskReachable){
		if(!isStateFull){
            		value = MailServerHandler.getFailureReason();
		} else {
        	    value = NotificationHandler.getInstance().testProfile(prop);
		}	
        } else {
            value = "Unable to fetch values from ServiceDesk Plus";
        }
	return value;
    }
	
    /**
     * Tests whether the configured service desk host can be reached. https is checked by running
     * an external script and scanning its output, and other protocols by fetching the feed
     * directly; any exception, including a non-numeric port, is caught and gives false.
     */
    private boolean checkSDesk() throws NumberFormatException
    {
    	Properties prop = SetupSDesk.getInstance().getSDeskParams();
    	boolean state = false;
	try{
    //get host from properties
    String sname       = prop.getProperty("host");
   
    // A stored "localhost" is replaced by this machine's host name before use.
    if(sname.equals("localhost"))
    	sname = InetAddress.getLocalHost().getHostName();         
   
    String sPort       = prop.getProperty("port");    
    int port = Integer.parseInt(sPort);

    String sProtocol     = prop.getProperty("protocol");

        System.out.println("SdeskLoginSERVER PORT == > "+sPort+"ServerHost == "+sname+" PROTOCOL == > "+sProtocol);
	if(sProtocol.equals("https")){

		// https connections are tested through an external script
		Runtime rn = Runtime.getRuntime();

		// Each argument is its own array element, so Runtime.exec hands them to the script without
		// a shell splitting them.
		String cmd_win[] = new String[]{ PureUtils.rootDir+"bin"+File.separator+"RSSTestConnection.bat",sname,sPort,sProtocol};
		String cmd_unix[] = new String[]{ PureUtils.rootDir+"bin"+File.separator+"RSSTestConnection.sh",sname,sPort,sProtocol};		

		Process p = null;

		try{					

	        	// An os.name starting with "Win" picks the batch file; anything else picks the
	        	// shell script.
	        	if (System.getProperty("os.name").startsWith("Win"))
            			p = rn.exec(cmd_win);
		        else
    	        		p = rn.exec(cmd_unix);

                               System.out.println("Runtime execution ...................");
				try{
				String s="";
				BufferedReader stdInput = new BufferedReader(new 
                    					InputStreamReader(p.getInputStream()));

				// Reads until a result marker appears or output ends; "RSS Fetch Not Successfull"
				// does not contain the success text, so the two checks cannot be confused, and
				// output without a marker leaves state false.
				while((s = stdInput.readLine()) != null){
			        System.out.println("Script file Command Output :: " + s);
					if(s.indexOf("RSS Fetch Successfull")!=-1){
					state = true;
					break;
					} else if(s.indexOf("RSS Fetch Not Successfull")!=-1){
					break;
					}
				}			

                                stdInput.close();	
				} catch(IOException e){
					System.out.println("Problem in executing service desk bat command");		
				    	e.printStackTrace();			
				}							

	    	}
		catch(Exception e){
	    		System.out.println("Exceptions thrown in Runtime Exec .................................");
	    		e.printStackTrace();
			}
		finally{
			// The process is destroyed in every case, whether or not a marker was seen.
			if(p != null)
				p.destroy();
		}

	}
	else {

    		RetreiveFeedHandler rssHandler = new RetreiveFeedHandler();
     		RssConnector sdesk           = null;
    		try
    		{
    			sdesk = RssConnector.getInstance();
    			// Success here means only that fetchRss returned without an exception.
    			sdesk.fetchRss(rssHandler,"?host="+sname+"&port="+port+"&protocol="+sProtocol);
            	state=true;
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
	}
    }
    catch(Exception e){
	System.err.println("Exceptions in RssConnector == "+e);
	e.printStackTrace();
    }
    return state;
    }
}
