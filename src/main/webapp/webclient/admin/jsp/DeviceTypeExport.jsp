<%-- A device template as XML (DeviceTypeAction: exportdevicedata). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Export <c:out value="${type}"/></title></head><body>
<h3>Device template <c:out value="${type}"/></h3>
<pre><c:out value="${exportData}"/></pre>
<p><a href="/admin/InvokeDeviceType.do">Device templates</a></p>
</body></html>
