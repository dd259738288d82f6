<%-- SNMP settings (SnmpSettingsAction, forward success): a read community typed in (single) or taken
     from an SNMP credential (global), and a write community; Next picks the devices. --%>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<html>
<head><title><fmt:message key="webclient.admin.snmpsettings.title"/></title></head>
<body>
<html-el:form action="/SnmpSettings.do">
<table>
  <tr><td><html-el:radio property="snmpType" value="single"/></td><td><fmt:message key="webclient.admin.snmpsettings.community"/>
    <html-el:text property="communitystring"/></td></tr>
  <tr><td><html-el:radio property="snmpType" value="global"/></td><td><fmt:message key="webclient.admin.snmpsettings.credential"/>
    <html-el:select property="snmpCredentialName"><html-el:options property="snmpCredentialList"/></html-el:select></td></tr>
  <tr><td></td><td><fmt:message key="webclient.admin.snmpsettings.writecommunity"/> <html-el:text property="writecommunitystring"/></td></tr>
</table>
<html-el:submit property="Next"><fmt:message key="Next"/></html-el:submit>
</html-el:form>
</body>
</html>
