<%-- Windows service monitors (ServiceConfiguration forward showNTList): the services, with add,
     modify and delete. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.ntservices.title"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<c:if test="${ntSvcAllowd == 'true'}">
<a href="/admin/ServiceConfiguration.do?operation=addNTService&show=manual"><fmt:message key="webclient.admin.ntservices.add"/></a>
<table>
  <c:forEach var="service" items="${ntSvcList}">
    <c:url var="modifyLink" value="/admin/ServiceConfiguration.do"><c:param name="operation" value="modifyNTService"/><c:param name="serviceName" value="${service}"/></c:url>
    <c:url var="deleteLink" value="/admin/ServiceConfiguration.do"><c:param name="operation" value="deleteNTService"/><c:param name="serviceName" value="${service}"/></c:url>
    <tr><td><c:out value="${service}"/></td>
      <td><a href="<c:out value="${modifyLink}"/>"><fmt:message key="webclient.admin.ntservices.modify"/></a></td>
      <td><a href="<c:out value="${deleteLink}"/>"><fmt:message key="webclient.admin.ntservices.delete"/></a></td></tr>
  </c:forEach>
</table>
</c:if>
</body>
</html>
