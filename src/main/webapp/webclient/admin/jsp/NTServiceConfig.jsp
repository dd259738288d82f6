<%-- A Windows service monitor to add or modify (ServiceConfiguration forwards configureNTService and
     showAddPage): its names and the action taken when it stops. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.ntservices.title"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<html:form action="/ServiceConfiguration" method="post">
<html:hidden property="operation"/>
<table>
<c:choose>
  <c:when test="${ServiceBean.operation == 'modifyNTService'}">
    <html:hidden property="serviceName"/>
    <tr><td><fmt:message key="webclient.admin.ntservices.name"/></td><td><c:out value="${ServiceBean.serviceName}"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.ntservices.actualname"/></td><td><c:out value="${actualServiceName}"/></td></tr>
  </c:when>
  <c:otherwise>
    <tr><td><fmt:message key="webclient.admin.ntservices.name"/></td><td><html:text property="serviceName"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.ntservices.actualname"/></td><td><html:text property="actualServiceName"/></td></tr>
  </c:otherwise>
</c:choose>
  <tr><td><html:checkbox property="needAction"/><fmt:message key="webclient.admin.ntservices.needaction"/></td>
    <td><html:radio property="restartValue" value="thisService"/><fmt:message key="webclient.admin.ntservices.restartservice"/>
      <html:radio property="restartValue" value="thisServer"/><fmt:message key="webclient.admin.ntservices.restartserver"/></td></tr>
</table>
<html:submit property="Save"><fmt:message key="webclient.button.save"/></html:submit>
</html:form>
</body>
</html>
