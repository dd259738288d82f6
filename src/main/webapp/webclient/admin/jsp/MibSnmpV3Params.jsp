<%-- SNMPv3 user of the MIB browser (MibBrowserAction, forward showparams; a popup): registers the
     user with the agent (method snmpv3Discovery) and hands it to the browser page. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title>SNMPv3</title>
<script type="text/javascript">
function register() {
    var f = document.v3Form;
    var url = '/admin/MibTool.do?method=snmpv3Discovery&snmpVersion=SnmpVersion3';
    var names = ['host', 'port', 'username', 'contextname', 'authprotocol', 'authpassword', 'privprotocol', 'privpassword'];
    for (var i = 0; i < names.length; i++) {
        url += '&' + names[i] + '=' + encodeURIComponent(f[names[i]].value);
    }
    var req = new XMLHttpRequest();
    req.open('GET', url, false);
    req.send(null);
    var error = req.responseXML.getElementsByTagName('error')[0].firstChild.nodeValue;
    document.getElementById('result').innerHTML = error;
    if (error == 'NoError' && window.opener) {
        opener.hostName = f.host.value;
        opener.user = f.username.value;
        opener.context = f.contextname.value;
        opener.document.getElementById('v3User').innerHTML = f.username.value + '@' + f.host.value;
        opener.showVersion(true);
        window.close();
    }
}
</script>
</head>
<body>
<form name="v3Form" onsubmit="register(); return false;">
<table>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.host"/></td><td><input name="host" value="<c:out value="${MibBrowserBean.map.snmpv3HostName}"/>"></td></tr>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.port"/></td><td><input name="port" value="<c:out value="${MibBrowserBean.map.snmpv3PortNo}"/><c:if test="${empty MibBrowserBean.map.snmpv3PortNo}">161</c:if>"></td></tr>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.v3user"/></td><td><input name="username" value="<c:out value="${MibBrowserBean.map.userName}"/>"></td></tr>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.context"/></td><td><input name="contextname" value="<c:out value="${MibBrowserBean.map.contextName}"/>"></td></tr>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.authprotocol"/></td><td><select name="authprotocol"><option>none</option><option>MD5</option><option>SHA</option></select>
    <input type="password" name="authpassword"></td></tr>
  <tr><td><fmt:message key="webclient.admin.mibbrowser.privprotocol"/></td><td><select name="privprotocol"><option>none</option><option>DES</option><option>AES-128</option></select>
    <input type="password" name="privpassword"></td></tr>
</table>
<input type="submit" value="<fmt:message key="OK"/>">
</form>
<div id="result"></div>
</body>
</html>
