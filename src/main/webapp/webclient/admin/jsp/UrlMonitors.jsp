<%-- URL monitors of a device (ConfigURL forward show): the list, with add, edit and delete. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.urlmonitor.title"/></title>
<script>
function deleteURLs(form) {
    var names = [];
    for (var i = 0; i < form.elements.length; i++) {
        if (form.elements[i].name == "selected" && form.elements[i].checked) {
            names.push(form.elements[i].value);
        }
    }
    form.url.value = names.join(",");
    return names.length > 0;
}
</script>
</head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<c:url var="addLink" value="/admin/ConfigURL.do"><c:param name="requestid" value="ADD"/><c:param name="deviceName" value="${deviceName}"/></c:url>
<a href="<c:out value="${addLink}"/>"><fmt:message key="webclient.admin.urlmonitor.add"/></a>
<form action="/admin/ConfigURL.do" method="post" onsubmit="return deleteURLs(this)">
<input type="hidden" name="requestid" value="DELETE">
<input type="hidden" name="deviceName" value="<c:out value="${deviceName}"/>">
<input type="hidden" name="url" value="">
<table>
  <tr><th></th><th><fmt:message key="webclient.admin.urlmonitor.name"/></th><th><fmt:message key="webclient.admin.urlmonitor.url"/></th>
    <th><fmt:message key="webclient.admin.urlmonitor.pollinterval"/></th></tr>
  <c:forEach var="url" items="${details}">
    <c:url var="editLink" value="/admin/ConfigURL.do"><c:param name="requestid" value="EDIT"/><c:param name="deviceName" value="${deviceName}"/><c:param name="url" value="${url.name}"/></c:url>
    <tr><td><input type="checkbox" name="selected" value="<c:out value="${url.name}"/>"></td>
      <td><a href="<c:out value="${editLink}"/>"><c:out value="${url.displayName}"/></a></td>
      <td><c:out value="${url.url}"/></td><td><c:out value="${url.pollInterval}"/></td></tr>
  </c:forEach>
</table>
<input type="submit" value="<fmt:message key="webclient.admin.urlmonitor.delete"/>">
</form>
</body>
</html>
