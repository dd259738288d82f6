<%-- WMI monitors for the device template being edited, or for a device (WMIMonitorGraphAction: configure, showClass, showList). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><head><title>WMI monitors</title>
<script>
function text(e) { return decodeURIComponent(e.textContent.replace(/\+/g, ' ')); }
function loadAttributes(select) {
    var f = document.forms['attributes'];
    f.wmiClassDisplayName.value = select.options[select.selectedIndex].text;
    var x = new XMLHttpRequest();
    x.open('POST', '/admin/WMIMonitorGraph.do', false);
    x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
    x.send('method=fetchAttributes&wmiClass=' + encodeURIComponent(select.value) + '&wmiClassDisplayName='
        + encodeURIComponent(f.wmiClassDisplayName.value) + '&deviceName=' + encodeURIComponent(f.host.value)
        + '&userName=' + encodeURIComponent(f.userName.value) + '&passWord=' + encodeURIComponent(f.passWord.value));
    var d = x.responseXML, html = '', names = d.getElementsByTagName('attributeName'), labels = d.getElementsByTagName('attributeDisplayName');
    for (var i = 0; i < names.length; i++) {
        html += '<input type="checkbox" name="attribute" value="' + text(names[i]).replace(/"/g, '&quot;') + '"/>' + text(labels[i]) + '<br/>';
    }
    var instances = d.getElementsByTagName('instances');
    for (var j = 0; j < instances.length; j++) {
        html += '<input type="checkbox" name="selectedInstance" value="' + instances[j].textContent + '"/>' + instances[j].textContent + '<br/>';
    }
    document.getElementById('list').innerHTML = html || d.getElementsByTagName('error')[0].textContent;
}
</script></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p>
 <p><a href="/admin/AddNewDeviceType.do?operation=<c:out value="${sessionScope.AddNewDeviceTypeForm.map.operationname}"/>">Back to the template</a></p></c:if>
<c:choose><c:when test="${!empty classList}">
<form name="attributes" action="/admin/WMIMonitorGraph.do" method="post"><input type="hidden" name="method" value="saveData"/>
 <input type="hidden" name="fromSnapshot" value="<c:out value="${fromSnapshot}"/>"/><input type="hidden" name="vendorName" value="<c:out value="${vendorName}"/>"/>
 <input type="hidden" name="deviceName" value="<c:out value="${param.deviceName}"/>"/><input type="hidden" name="host" value="<c:out value="${deviceName}"/>"/><input type="hidden" name="userName" value="<c:out value="${userName}"/>"/>
 <input type="hidden" name="passWord" value="<c:out value="${passWord}"/>"/><input type="hidden" name="wmiClassDisplayName"/>
 WMI class of <c:out value="${deviceName}"/>: <select onchange="loadAttributes(this)"><c:forEach items="${classList}" var="cl">
 <option value="<c:out value="${cl.value}"/>"><c:out value="${cl.label}"/></option></c:forEach></select>
 <div id="list"></div>
 Interval (min) <input type="text" name="interval" value="15"/> <input type="submit" value="Add"/></form>
</c:when><c:when test="${param.method == 'saveData' && param.fromSnapshot == 'true'}">
<p class="status">The WMI monitors of <c:out value="${param.deviceName}"/> are added.</p>
</c:when><c:when test="${empty success}">
<html:form action="/WMIMonitorGraph.do" method="post"><input type="hidden" name="method" value="fetchWMIClass"/><input type="hidden" name="fromSnapshot" value="false"/>
<table>
<tr><td>Device</td><td><html:select property="deviceName"><html:options property="deviceMoidArr" labelProperty="deviceNameArr"/></html:select></td></tr>
<tr><td>Credential</td><td><html:select property="selectedCredential"><html:option value="">-</html:option><html:options property="credentialList"/></html:select></td></tr>
<tr><td>or user</td><td><input type="text" name="userName"/> password <input type="password" name="passWord"/>
 saved as credential <input type="text" name="credName"/></td></tr>
</table>
<input type="submit" value="Fetch WMI classes"/></html:form>
</c:when></c:choose>
</body></html>
