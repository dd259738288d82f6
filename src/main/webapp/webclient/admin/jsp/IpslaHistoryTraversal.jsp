<%-- Paging of the IP SLA configuration history (tiles attribute Traversal): rows shown, previous/next, page lengths. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:set var="from" value="1"/>
<c:if test="${!empty startIndex}"><c:set var="from" value="${startIndex}"/></c:if>
<c:set var="to" value="${from + viewLength - 1}"/>
<c:if test="${to > RECORDS}"><c:set var="to" value="${RECORDS}"/></c:if>
<span class="traversal"><c:out value="${from}"/> - <c:out value="${to}"/> / <c:out value="${RECORDS}"/>
<c:if test="${from > 1}">
  <c:url var="prev" value="/admin/AddIPSLAMonitorForm.do"><c:param name="History" value="yes"/>
    <c:param name="monitorType" value="${monitorType}"/><c:param name="orderByColumn" value="${orderByColumn}"/>
    <c:param name="isAscending" value="${isAscending}"/><c:param name="viewLength" value="${viewLength}"/>
    <c:param name="FROM_INDEX" value="${from - viewLength}"/><c:param name="TO_INDEX" value="${from - 1}"/></c:url>
  <a href="<c:out value="${prev}"/>">&lt;&lt;</a>
</c:if>
<c:if test="${to < RECORDS}">
  <c:set var="nextTo" value="${to + viewLength}"/>
  <c:if test="${nextTo > RECORDS}"><c:set var="nextTo" value="${RECORDS}"/></c:if>
  <c:url var="next" value="/admin/AddIPSLAMonitorForm.do"><c:param name="History" value="yes"/>
    <c:param name="monitorType" value="${monitorType}"/><c:param name="orderByColumn" value="${orderByColumn}"/>
    <c:param name="isAscending" value="${isAscending}"/><c:param name="viewLength" value="${viewLength}"/>
    <c:param name="FROM_INDEX" value="${to + 1}"/><c:param name="TO_INDEX" value="${nextTo}"/></c:url>
  <a href="<c:out value="${next}"/>">&gt;&gt;</a>
</c:if>
<c:forEach var="length" items="${PAGE_LENGTHS}">
  <c:url var="sized" value="/admin/AddIPSLAMonitorForm.do"><c:param name="History" value="yes"/>
    <c:param name="monitorType" value="${monitorType}"/><c:param name="orderByColumn" value="${orderByColumn}"/>
    <c:param name="isAscending" value="${isAscending}"/><c:param name="viewLength" value="${length}"/></c:url>
  <a href="<c:out value="${sized}"/>"><c:out value="${length}"/></a>
</c:forEach></span>
