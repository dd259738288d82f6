<%-- The map of a category (CategoryAction forward goToMap): the map view is not part of this client. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.category.map"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.category.map"/>: <c:out value="${viewId}"/></h2>
</body>
</html>
