<%-- TCP service monitors (ServiceConfiguration forward showList): the services, those discovery
     scans for ticked; add, modify (the details come as XML, operation=modify) and delete. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.Services.title"/></title>
<script>
function modifyService(encodedName) {
    var req = new XMLHttpRequest();
    req.open("GET", "/admin/ServiceConfiguration.do?operation=modify&services=" + encodedName, false);
    req.send(null);
    var form = document.forms["modify"];
    var value = function(tag) {
        var node = req.responseXML.getElementsByTagName(tag)[0].firstChild;
        return node == null ? "" : node.nodeValue;
    };
    form.serviceName.value = value("servicename");
    form.PortNo.value = value("portno");
    form.Timeout.value = value("timeout");
    document.getElementById("modifyName").innerHTML = form.serviceName.value;
    form.style.display = "block";
}
</script>
</head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<a href="/admin/ServiceConfiguration.do?operation=add"><fmt:message key="webclient.admin.Services.AddNewService"/></a>
<form name="services" action="/admin/ServiceConfiguration.do" method="post">
<input type="hidden" name="operation" value="Update">
<table>
  <tr><th><fmt:message key="webclient.admin.Services.delete"/></th><th><fmt:message key="webclient.admin.Services.discover"/></th>
    <th><fmt:message key="webclient.admin.Services.ServiceName"/></th><th></th></tr>
  <c:forEach var="service" items="${list}">
    <tr><td><input type="checkbox" name="services" value="<c:out value="${service.ServiceName}"/>"></td>
      <td><input type="checkbox" name="assignedprofiles" value="<c:out value="${service.ServiceName}"/>"
        <c:if test="${checked[service.ServiceName] == 'checked'}">checked</c:if>></td>
      <td><c:out value="${service.ServiceName}"/></td>
      <td><a href="javascript:modifyService('<c:out value="${service.EncodedServiceName}"/>')"><fmt:message key="webclient.admin.Services.modify"/></a></td></tr>
  </c:forEach>
</table>
<input type="submit" value="<fmt:message key="webclient.admin.Services.update"/>" onclick="this.form.operation.value='Update'">
<input type="submit" value="<fmt:message key="webclient.admin.Services.delete"/>" onclick="this.form.operation.value='delete'">
</form>
<form name="modify" action="/admin/ServiceConfiguration.do?operation=modify" method="post" style="display:none">
<input type="hidden" name="serviceName" value="">
<span id="modifyName"></span>
<fmt:message key="webclient.admin.Services.Portnumber"/> <input type="text" name="PortNo" value="">
<fmt:message key="webclient.admin.Services.Timeout"/> <input type="text" name="Timeout" value="">
<input type="submit" name="Save" value="<fmt:message key="webclient.button.save"/>">
</form>
</body>
</html>
