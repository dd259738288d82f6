<%-- A device's items a criteria can pick (CriteriaAction: threshold monitors, interfaces, URLs, IP SLA monitors). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h2><c:out value="${param.requestid}"/> <c:out value="${param.deviceName}"/></h2>
<c:if test="${!empty message}"><p class="failure"><c:out value="${message}"/></p></c:if>
<ul>
<c:forEach var="item" items="${supportedMonitors}"><li><c:out value="${item.value}"/></li></c:forEach>
<c:forEach var="item" items="${supportedIntfDN}"><li><c:out value="${item.value}"/></li></c:forEach>
<c:forEach var="item" items="${supportedURLDN}"><li><c:out value="${item.key}"/>: <c:out value="${item.value}"/></li></c:forEach>
<c:forEach var="item" items="${IPSLACriteria}"><li><c:out value="${item.CollectorName}"/></li></c:forEach>
</ul>
</body></html>
