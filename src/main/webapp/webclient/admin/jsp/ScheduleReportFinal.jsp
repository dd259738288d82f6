<%-- Schedule reports wizard, last page (ScheduleConfigAction "finalPage"): what will be saved. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h3><c:out value="${displayScheduleName}"/> (<c:out value="${ReportTypeDisplay}"/>)</h3>
<p><c:out value="${displayMessage}"/></p>
<p><c:out value="${reportformatDisplay}"/></p>
<p><c:out value="${sendType}"/>: <c:out value="${emailDisplay}"/></p>
<c:if test="${!empty displaySelect}"><p><c:out value="${displaySelect}"/>:</p>
<ul><c:forEach var="item" items="${ScheduleBean.map.displayFinalList}"><li><c:out value="${item}"/></li></c:forEach></ul></c:if>
<c:if test="${!empty deviceNames}"><p><c:out value="${deviceColumnName}"/>: <c:out value="${deviceNames}"/></p></c:if>
<c:if test="${!empty graphNames}"><p><c:out value="${graphNames}"/></p></c:if>
<c:if test="${!empty dataType}"><p><c:out value="${dataType}"/> <c:out value="${category}"/> <c:out value="${bview}"/></p></c:if>
<form action="/admin/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="UPDATE"/>
<input type="submit" value="Save"/>
</form>
</body></html>
