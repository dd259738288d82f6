<%-- IP SLA reports: the configuration events, and the RTT and availability dashboard (IPSLAMonitorsAction showHistory, showDashboard). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<body>
<c:if test="${!empty historyInfo}">
<table id="history">
<c:forEach var="event" items="${historyInfo}">
<tr><td><fmt:formatDate value="${event.TIME}" type="both"/></td><td><c:out value="${event.COLLECTORNAME}"/></td><td><c:out value="${event.SOURCENAME}"/></td>
<td><c:out value="${event.TARGETNAME}"/></td><td><c:out value="${event.STATUS}"/></td><td><c:out value="${event.ERRORTYPE}"/></td></tr>
</c:forEach>
</table>
</c:if>
<c:forEach var="report" items="rtt,availability">
<c:set var="rows" value="${rttReport}"/>
<c:if test="${report == 'availability'}"><c:set var="rows" value="${availabilityReport}"/></c:if>
<table id="<c:out value="${report}"/>">
<c:forEach var="row" items="${rows}">
<tr><td><c:out value="${row.collectionTime}"/></td><td><c:out value="${row.collectorName}"/></td><td><c:out value="${row.source}"/></td>
<td><c:out value="${row.target}"/></td><td><c:out value="${row.totalAttempts}"/></td>
<td><c:out value="${row.average}"/> <c:out value="${row.minlatency}"/> <c:out value="${row.maxlatency}"/> <c:out value="${row.availability}"/></td></tr>
</c:forEach>
</table>
</c:forEach>
</body>
</html>
