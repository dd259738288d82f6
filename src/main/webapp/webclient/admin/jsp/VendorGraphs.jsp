<%-- Vendors and their monitors (VendorGraphDetailsAction: success, monitorpage; AddEditCustomGraphAction: monitorpage). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Vendors</title></head><body>
<c:if test="${!empty statusmessage}"><p class="status"><c:out value="${statusmessage}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:choose><c:when test="${!empty vendorid}">
<h3>Monitors of <c:out value="${vendorName}"/></h3>
<table border="1"><tr><th>Monitor</th><th>Display name</th><th>OID</th><th>Interval (s)</th><th>Threshold</th></tr>
<c:forEach items="${graphList}" var="g"><tr>
 <td><a href="<c:url value="/admin/AddEditCustomGraph.do"><c:param name="operation" value="modify"/><c:param name="graphid" value="${g.GRAPHID}"/><c:param name="vendorid" value="${vendorid}"/><c:param name="vendorName" value="${vendorName}"/></c:url>"><c:out value="${g.name}"/></a></td>
 <td><c:out value="${g.DISPLAYNAME}"/></td><td><c:out value="${g.oid}"/></td><td><c:out value="${g.interval}"/></td><td><c:out value="${g.THRESHOLDENABLED}"/></td></tr></c:forEach></table>
<p><a href="<c:url value="/admin/AddEditCustomGraph.do"><c:param name="operation" value="add"/><c:param name="vendorid" value="${vendorid}"/><c:param name="vendorName" value="${vendorName}"/></c:url>">Add a monitor</a>
 | <a href="/admin/VendorGraphDetails.do">Vendors</a></p>
</c:when><c:otherwise>
<h3>Vendors</h3>
<p><a href="/admin/VendorGraphDetails.do?startsWith=All">All</a> <c:forEach items="${alphalist}" var="l"><a href="/admin/VendorGraphDetails.do?startsWith=<c:out value="${l}"/>"><c:out value="${l}"/></a> </c:forEach></p>
<form action="/admin/VendorGraphDetails.do" method="post"><input type="hidden" name="operation" value="Go"/><input type="hidden" name="searchType" value="Name"/>
 <input type="text" name="searchTerm"/> <input type="submit" value="Go"/></form>
<form action="/admin/VendorGraphDetails.do" method="post" onsubmit="var ids = [], boxes = this.querySelectorAll('input:checked'); for (var i = 0; i < boxes.length; i++) ids.push(boxes[i].value); this.typeid.value = ids.join(','); this.typeid.disabled = !ids.length"><input type="hidden" name="operation" value="delete"/><input type="hidden" name="typeid"/>
<table border="1"><tr><th></th><th>Vendor</th><th>Monitors</th></tr>
<c:forEach items="${vendorList}" var="v"><tr><td><input type="checkbox" value="<c:out value="${v.VENDORID}"/>"/></td>
 <td><a href="<c:url value="/admin/VendorGraphDetails.do"><c:param name="operation" value="ShowGraphs"/><c:param name="vendorid" value="${v.VENDORID}"/><c:param name="vendorname" value="${v.VENDORNAME}"/></c:url>"><c:out value="${v.VENDORNAME}"/></a></td>
 <td><c:out value="${v.GRAPHCOUNT}"/></td></tr></c:forEach></table>
<input type="submit" value="Delete"/></form>
<p><c:out value="${RECORDS}"/> vendors</p>
<form action="/admin/VendorGraphDetails.do" method="post"><input type="hidden" name="operation" value="AddVendor"/>
 New vendor <input type="text" name="vendorname"/> <input type="submit" value="Add"/></form>
<p><a href="/admin/StandardGraphDetails.do">Standards</a> | <a href="/admin/FetchStandardGraph.do">Monitors of no vendor</a></p>
</c:otherwise></c:choose>
</body></html>
