<%-- Standards and their monitors (StandardGraphDetailsAction: success, stdmonitorpage; AddEditCustomGraphAction: stdmonitorpage). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Standards</title></head><body>
<c:if test="${!empty statusmessage}"><p class="status"><c:out value="${statusmessage}"/></p></c:if>
<c:choose><c:when test="${!empty stdid}">
<h3>Monitors of <c:out value="${stdName}"/></h3>
<table border="1"><tr><th>Monitor</th><th>Display name</th><th>OID</th><th>Interval (s)</th><th>Threshold</th></tr>
<c:forEach items="${graphList}" var="g"><tr>
 <td><a href="<c:url value="/admin/AddEditCustomGraph.do"><c:param name="operation" value="modify"/><c:param name="graphmode" value="standard"/><c:param name="graphid" value="${g.GRAPHID}"/><c:param name="stdid" value="${stdid}"/><c:param name="stdName" value="${stdName}"/></c:url>"><c:out value="${g.name}"/></a></td>
 <td><c:out value="${g.DISPLAYNAME}"/></td><td><c:out value="${g.oid}"/></td><td><c:out value="${g.interval}"/></td><td><c:out value="${g.THRESHOLDENABLED}"/></td></tr></c:forEach></table>
<p><a href="<c:url value="/admin/AddEditCustomGraph.do"><c:param name="operation" value="add"/><c:param name="graphmode" value="standard"/><c:param name="stdid" value="${stdid}"/><c:param name="stdName" value="${stdName}"/></c:url>">Add a monitor</a>
 | <a href="/admin/StandardGraphDetails.do">Standards</a></p>
</c:when><c:otherwise>
<h3>Standards</h3>
<table border="1"><tr><th>Standard</th><th>Description</th><th>Monitors</th></tr>
<c:forEach items="${standardList}" var="s"><tr>
 <td><a href="<c:url value="/admin/StandardGraphDetails.do"><c:param name="operation" value="ShowGraphs"/><c:param name="stdid" value="${s.STANDARDID}"/><c:param name="stdname" value="${s.STANDARDNAME}"/></c:url>"><c:out value="${s.STANDARDNAME}"/></a></td>
 <td><c:out value="${s.DESCRIPTION}"/></td><td><c:out value="${s.GRAPHCOUNT}"/></td></tr></c:forEach></table>
<form action="/admin/StandardGraphDetails.do" method="post"><input type="hidden" name="operation" value="AddStandard"/>
 New standard <input type="text" name="standardname"/> description <input type="text" name="description"/> <input type="submit" value="Add"/></form>
<p><a href="/admin/VendorGraphDetails.do">Vendors</a></p>
</c:otherwise></c:choose>
</body></html>
