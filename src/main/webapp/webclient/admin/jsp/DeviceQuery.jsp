<%-- Query a device's sysObjectID over SNMP (opened from the template pages; QueryDeviceAction: viewdevicequery, showsnmpparams). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Query device</title></head><body>
<c:if test="${!empty message}"><p class="failure"><c:out value="${message}"/></p></c:if>
<c:if test="${!empty sysOID}"><p>System OID: <b id="sysoid"><c:out value="${sysOID}"/></b>
 <a href="#" onclick="var f=opener.document.getElementsByName('oidArrayString')[0];f.value=(f.value?f.value+',':'')+document.getElementById('sysoid').innerHTML;window.close();return false;">Use it</a></p></c:if>
<form action="/admin/QueryDevice.do" method="post">
<table>
<tr><td>Device</td><td><input type="text" name="devicename" value="<c:out value="${param.devicename}"/>"/></td></tr>
<tr><td>Port</td><td><input type="text" name="port" value="<c:out value="${param.port}" default="161"/>"/></td></tr>
<tr><td>Version</td><td><select name="snmpversion"><option value="snmpv1v2">v1/v2c</option>
 <option value="snmpv3"<c:if test="${param.snmpversion == 'snmpv3' || param.showParams == 'snmpparams'}"> selected</c:if>>v3</option></select>
 <a href="/admin/QueryDevice.do?showParams=snmpparams">v3 settings</a></td></tr>
<tr><td>Community</td><td><input type="text" name="community" value="<c:out value="${param.community}" default="public"/>"/></td></tr>
<c:if test="${param.snmpversion == 'snmpv3' || param.showParams == 'snmpparams'}">
<tr><td>User</td><td><input type="text" name="username" value="<c:out value="${param.username}"/>"/></td></tr>
<tr><td>Context</td><td><input type="text" name="contextname" value="<c:out value="${param.contextname}"/>"/></td></tr>
<tr><td>Authentication</td><td><select name="authprotocol"><option>none</option><option>MD5</option><option>SHA</option></select>
 <input type="password" name="authpassword"/></td></tr>
<tr><td>Privacy</td><td><select name="privprotocol"><option>none</option><option>DES</option><option>AES-128</option></select>
 <input type="password" name="privpassword"/></td></tr>
</c:if>
</table>
<input type="submit" value="Query"/></form>
</body></html>
