<%-- Association wizard, result (DeviceAssociationAction, forward report): per device its status
     icon, display name and message, or one "resultMsg" for the whole save. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.association.report"/></title></head>
<body>
<h3><c:out value="${profileName}"/></h3>
<table>
<c:forEach items="${message}" var="entry">
  <c:choose>
    <c:when test="${entry.key == 'resultMsg'}"><tr><td colspan="3"><c:out value="${entry.value}"/></td></tr></c:when>
    <c:otherwise><tr><td><img src="<c:out value="${entry.value.imageIcon}"/>"></td>
      <td><c:out value="${entry.key}"/> <c:out value="${entry.value.displayName}"/></td>
      <td><c:out value="${entry.value.message}"/></td></tr></c:otherwise>
  </c:choose>
</c:forEach>
</table>
</body>
</html>
