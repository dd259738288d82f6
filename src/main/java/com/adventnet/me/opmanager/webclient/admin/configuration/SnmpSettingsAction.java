/*
 * Struts action for an SNMP settings form that works in two modes. When the request carries a
 * "Next" parameter, it joins a read community and the form's write community into one
 * comma-separated key and forwards to "associate" with an association class name. Otherwise it
 * loads the stored SNMP credential names into the form's list and forwards to "success".
 */
package com.adventnet.me.opmanager.webclient.admin.configuration;

import com.adventnet.me.opmanager.webclient.map.snmp.SnmpDetailsAction;
import com.adventnet.persistence.DataObject;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class SnmpSettingsAction extends Action{

    public ActionForward execute(ActionMapping mapping ,ActionForm actionForm,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
    SnmpDetailsAction action = new SnmpDetailsAction();
    DynaValidatorForm form = (DynaValidatorForm)actionForm;
    if(request.getParameter("Next")!=null)
    {
        String selectedKey = null;
        // snmpType sets where the read community comes from: "single" takes the typed community
        // string, and "global" reads READCOMMUNITY from the named stored credential.
        String type = form.get("snmpType").toString();
        if(type.equalsIgnoreCase("single"))
        {
            selectedKey = (String)form.get("communitystring");
        }
        if(type.equalsIgnoreCase("global"))
        {
            DataObject data = action.getSnmpCredentialDO(form.get("snmpCredentialName").toString());
            selectedKey = data.getFirstValue("SnmpCredentialDetails", "READCOMMUNITY").toString();
        }
        String key1 = (String)form.get("writecommunitystring");
        // A read community "public" and write community "private" give "public,private".
        selectedKey = selectedKey+","+key1;
        request.setAttribute("selectedKey",selectedKey);
        request.setAttribute("className","com.adventnet.me.opmanager.webclient.admin.association.SnmpAssociation");
        return mapping.findForward("associate");
       
    }
    else   //onLoad
    {
    String credentialType = "snmp";
    String snmpCredentialNames = action.getCredentials(credentialType);
    // getCredentials returns the credential names as one comma-joined string, and splitting it
    // gives the array for the form's selection list.
    String[] fullList = snmpCredentialNames.split(",");
    form.set("snmpCredentialList", fullList);
    return mapping.findForward("success");
    }
    }

}
