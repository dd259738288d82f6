<%-- Devices with stored SNMP settings (MibBrowserAction, forward showSnmpDevices; a popup): picking
     one fills the browser with the device's stored parameters (method getSnmpParams). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.mibbrowser.devices"/></title>
<script type="text/javascript">
function value(xml, name) {
    var e = xml.getElementsByTagName(name)[0];
    return e && e.firstChild ? e.firstChild.nodeValue : '';
}
function pick(host) {
    var req = new XMLHttpRequest();
    req.open('GET', '/admin/MibTool.do?method=getSnmpParams&host=' + encodeURIComponent(host), false);
    req.send(null);
    var xml = req.responseXML;
    var f = opener.document.MibBrowserBean;
    if (value(xml, 'SnmpVersion') == 'SnmpVersion3') {
        opener.hostName = host;
        opener.user = value(xml, 'userName');
        opener.context = value(xml, 'contextName');
        opener.document.getElementById('v3User').innerHTML = opener.user + '@' + host;
        opener.showVersion(true);
    } else {
        f.host.value = host;
        f.port.value = value(xml, 'port');
        f.community.value = value(xml, 'readCommunity');
        opener.showVersion(false);
    }
    window.close();
}
</script>
</head>
<body>
<ul>
<c:forEach var="device" items="${MibBrowserBean.map.deviceMOList}" varStatus="s">
  <li><a href="javascript:pick('<c:out value="${device}"/>')"><c:out value="${MibBrowserBean.map.displayList[s.index]}"/></a></li>
</c:forEach>
<c:forEach var="device" items="${MibBrowserBean.map.deviceMOv3List}">
  <li><a href="javascript:pick('<c:out value="${device}"/>')"><c:out value="${device}"/></a> (SNMPv3)</li>
</c:forEach>
</ul>
</body>
</html>
