<%-- A saved device template and the devices to apply it to (AddNewDeviceTypeAction: SUCCESS, apply). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:set var="f" value="${sessionScope[requestScope['org.apache.struts.action.mapping.instance'].attribute].map}"/>
<html><head><title>Apply <c:out value="${typename}"/></title>
<script type="text/javascript" src="/webclient/common/js/importxml.js"></script>
<script type="text/javascript">
function applied(applyid) { // the apply's id, 0 when it failed
    document.getElementById("outcome").innerHTML = applyid.trim() == "0" ? "The template could not be applied." : "The template was applied.";
}
</script></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty statusmessage}"><p class="status"><c:out value="${statusmessage}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<h3>Apply the template <c:out value="${typename}"/></h3>
<p>Devices of this type: <c:forEach items="${f.selectedDisplayDevices}" var="d"><c:out value="${d}"/> </c:forEach></p>
<p>Other devices (of type Unknown): <c:forEach items="${f.availableDevices}" var="d"><c:out value="${d}"/> </c:forEach></p>
<form action="/admin/AddNewDeviceType.do" method="post" onsubmit="importxmlForForm(this, 'applied', true); return false">
<input type="hidden" name="operation" value="apply"/><input type="hidden" name="requestid" value="first"/>
<input type="hidden" name="typeid" value="<c:out value="${typeid}"/>"/><input type="hidden" name="applyid" value="<c:out value="${typeid}"/>"/>
Devices (comma separated): <input type="text" name="devices" size="60"
 value="<c:forEach items="${f.selectedDevices}" var="d" varStatus="s"><c:if test="${!s.first}">,</c:if><c:out value="${d}"/></c:forEach>"/>
<input type="checkbox" name="toReplaceExistingMonitors" value="true"/> replace their monitors
<input type="submit" value="Apply"/></form>
<p class="status" id="outcome"></p>
<p><a href="/admin/InvokeDeviceType.do">Device templates</a></p>
</body></html>
