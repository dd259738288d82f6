<%-- Database clean-up settings (DBManagementAction forward success). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.dbmanagement.title"/></title></head>
<body>
<div class="message"><c:out value="${updated}"/></div>
<html:form action="/DBManagement" method="post">
<table>
  <tr><td><fmt:message key="webclient.admin.dbmanagement.raw"/></td><td><html:text property="statperiod" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.dbmanagement.hourly"/></td><td><html:text property="hstat" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.dbmanagement.daily"/></td><td><html:text property="dstat" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.dbmanagement.alarms"/></td><td><html:text property="alarms" size="6"/></td></tr>
</table>
<html:submit property="OK" value="Save"/>
</html:form>
</body>
</html>
