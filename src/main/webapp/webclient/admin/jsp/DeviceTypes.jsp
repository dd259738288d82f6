<%-- The device templates (DeviceTypeAction: viewdevicetypes): filter by category, letter or search, delete, export, share, import, updates. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><head><title><fmt:message key="webclient.DeviceTypes"/></title>
<script type="text/javascript" src="/webclient/common/js/importxml.js"></script>
<script type="text/javascript">
function imported(sentence) {
    document.getElementById("outcome").innerHTML = sentence;
}
</script></head><body>
<h3><fmt:message key="webclient.DeviceTypes"/></h3>
<p class="status" id="outcome"></p>
<c:if test="${!empty statusmessage}"><p class="status"><c:out value="${statusmessage}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<p><a href="/admin/AddNewDeviceType.do?operationmode=add&operationfrom=add">New template</a>
 | <a href="/admin/InvokeDeviceTypeForm.do?operationmode=add&operationfrom=add">Quick add</a>
 | <a href="#" onclick="getHtml('/admin/InvokeDeviceType.do?operation=import', 'imported'); return false">Import updates</a>
 | <c:choose><c:when test="${status == 3}"><a href="/admin/InvokeDeviceType.do?dtoperation=enableupdates">Enable template updates</a></c:when>
   <c:otherwise><a href="/admin/InvokeDeviceType.do?dtoperation=disableupdates">Disable template updates</a></c:otherwise></c:choose></p>
<p>Category: <c:forEach items="${categories}" var="cat"><a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="category" value="${cat.value}"/></c:url>"><c:out value="${cat.value}"/></a> </c:forEach></p>
<p><a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="category" value="${category}"/></c:url>">All</a>
 <c:forEach items="${alphalist}" var="letter"><a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="category" value="${category}"/><c:param name="startsWith" value="${letter}"/></c:url>"><c:out value="${letter}"/></a> </c:forEach></p>
<form action="/admin/InvokeDeviceType.do" method="post"><input type="hidden" name="operation" value="Go"/>
 <input type="hidden" name="category" value="<c:out value="${category}"/>"/>
 <input type="text" name="searchTerm"/> <select name="searchType"><c:forEach items="${searchList}" var="s"><option><c:out value="${s}"/></option></c:forEach></select>
 <input type="submit" value="Go"/></form>
<form action="/admin/InvokeDeviceType.do" method="post" onsubmit="var ids = [], boxes = this.querySelectorAll('input:checked'); for (var i = 0; i < boxes.length; i++) ids.push(boxes[i].value); this.typeid.value = ids.join(','); this.typeid.disabled = !ids.length"><input type="hidden" name="operation" value="delete"/><input type="hidden" name="typeid"/>
<table border="1"><tr><th></th><th>Template</th><th>Category</th><th>Vendor</th><th>System OIDs</th><th>Poll (min)</th><th></th></tr>
<c:forEach items="${deviceTemplates}" var="t">
<tr><td><input type="checkbox" value="<c:out value="${t.DEVICETYPEID}"/>"/></td>
 <td><a href="/admin/AddNewDeviceType.do?operationmode=modify&typeid=<c:out value="${t.DEVICETYPEID}"/>"><c:out value="${t.DEVICETYPE}"/></a><c:if test="${t.CUSTOM == 'true'}"> (custom)</c:if></td>
 <td><c:out value="${t.CATEGORY}"/></td><td><c:out value="${t.VENDOR}"/></td><td><c:out value="${t.SYSOIDS}"/></td><td><c:out value="${t.PINGINTERVAL}"/></td>
 <td><a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="operation" value="ShowDevices"/><c:param name="devicetype" value="${t.DEVICETYPE}"/></c:url>">Devices</a>
  <a href="/admin/AddNewDeviceType.do?operation=applytemplate&typeid=<c:out value="${t.DEVICETYPEID}"/>">Apply</a>
  <a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="operation" value="export"/><c:param name="typeid" value="${t.DEVICETYPEID}"/><c:param name="type" value="${t.DEVICETYPE}"/></c:url>">Export</a>
  <a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="operation" value="exportdata"/><c:param name="typeid" value="${t.DEVICETYPEID}"/><c:param name="type" value="${t.DEVICETYPE}"/></c:url>">Share</a></td></tr>
</c:forEach></table>
<input type="submit" value="Delete"/></form>
<p><c:out value="${RECORDS}"/> templates, from <c:out value="${startIndex}"/>, <c:out value="${viewLength}"/> a page:
 <c:forEach items="${PAGE_LENGTHS}" var="len"><a href="<c:url value="/admin/InvokeDeviceType.do"><c:param name="category" value="${category}"/><c:param name="viewLength" value="${len}"/></c:url>"><c:out value="${len}"/></a> </c:forEach></p>
</body></html>
