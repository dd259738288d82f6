<%-- The MIB browser (MibBrowserAction, forward tree): the MIB tree of the loaded module, its node
     descriptions, SNMP get / get-next / table on an agent, and the SNMP parameters (MibBrowserJS.jsp
     holds the page's script). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.mibbrowser.title"/></title>
<jsp:include page="/webclient/admin/jsp/MibBrowserJS.jsp"/>
<script type="text/javascript" src="/webclient/common/js/dtree.js"></script>
<script type="text/javascript">
var hostName = '<c:out value="${MibBrowserBean.map.snmpv3HostName}"/>';
var user = '<c:out value="${MibBrowserBean.map.userName}"/>';
var context = '<c:out value="${MibBrowserBean.map.contextName}"/>';
function showPopUp(url, name, width, height) {
    window.open(url, name == '' ? 'mibPopup' : name, 'width=' + width + ',height=' + height + ',scrollbars=yes');
}
function showVersion(v3) {
    document.getElementById('v1v2Div').style.display = v3 ? 'none' : 'block';
    document.getElementById('v3Div').style.display = v3 ? 'block' : 'none';
}
function loadMib() {
    document.MibBrowserBean.method.value = 'loadMIB';
    document.MibBrowserBean.submit();
}
</script>
</head>
<body>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<html:form action="/MibTool.do" method="post">
<html:hidden property="method" value="loadMIB"/>
<html:hidden property="oidtype"/>
<html:hidden property="resultstr"/>
<table width="100%"><tr valign="top">
<td width="35%">
  <fmt:message key="webclient.admin.mibbrowser.mib"/>
  <html:select property="selectedmib"><html:options property="mibList"/></html:select>
  <input type="button" value="<fmt:message key="webclient.admin.mibbrowser.load"/>" onclick="loadMib()">
  <a href="/admin/MibTool.do?method=loadMibForm"><fmt:message key="webclient.admin.mibbrowser.mibs"/></a>
  <div id="LoadMIB"><script type="text/javascript">
<c:forEach var="line" items="${mibtree}"><c:out value="${line}" escapeXml="false"/>;
</c:forEach></script></div>
</td>
<td>
  <table>
    <tr><td><fmt:message key="webclient.admin.mibbrowser.oid"/></td><td><html:text property="oid" size="40"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mibbrowser.syntax"/></td><td><html:text property="syntax" readonly="true"/>
      <fmt:message key="webclient.admin.mibbrowser.status"/> <html:text property="status" readonly="true"/></td></tr>
  </table>
  <div id="descloading" style="display:none">...</div>
  <div id="theDescResponse"></div>
  <p><input type="radio" name="versionTab" checked onclick="showVersion(false)"> SNMP v1/v2c
     <input type="radio" name="versionTab" onclick="showVersion(true)"> SNMPv3
     <a href="javascript:showPopUp('/admin/MibTool.do?method=showSnmpDevicesList','',500,300)"><fmt:message key="webclient.admin.mibbrowser.devices"/></a></p>
  <div id="v1v2Div" style="display:block">
    <fmt:message key="webclient.admin.mibbrowser.host"/> <html:text property="host"/>
    <fmt:message key="webclient.admin.mibbrowser.community"/> <html:password property="community" redisplay="true"/>
  </div>
  <div id="v3Div" style="display:none">
    <fmt:message key="webclient.admin.mibbrowser.v3user"/> <span id="v3User"><c:out value="${MibBrowserBean.map.userName}"/>@<c:out value="${MibBrowserBean.map.snmpv3HostName}"/></span>
  </div>
  <input type="button" value="<fmt:message key="webclient.admin.mibbrowser.parameters"/>" onclick="editParams()">
  <div id="SNMPParameter" style="display:none">
    <fmt:message key="webclient.admin.mibbrowser.port"/> <html:text property="port" size="6"/>
    <fmt:message key="webclient.admin.mibbrowser.version"/>
    <html:select property="SnmpVersion" onchange="showV2()"><html:options property="SnmpVersionList"/></html:select>
    <fmt:message key="webclient.admin.mibbrowser.timeout"/> <html:text property="timeout" size="4"/>
    <fmt:message key="webclient.admin.mibbrowser.retries"/> <html:text property="retries" size="4"/>
    <div id="snmpV2" style="display:none">
      <fmt:message key="webclient.admin.mibbrowser.maxrep"/> <html:text property="maxrep" size="4"/>
      <fmt:message key="webclient.admin.mibbrowser.nonrep"/> <html:text property="nonrep" size="4"/>
    </div>
    <input type="button" value="<fmt:message key="webclient.admin.mibbrowser.save"/>" onclick="submitMib()">
    <input type="button" value="<fmt:message key="Cancel"/>" onclick="cancelParams()">
  </div>
  <p><input type="button" value="Get" onclick="queryDevice('snmpget')">
     <input type="button" value="GetNext" onclick="queryDevice('snmpgetnext')">
     <input type="button" value="Table" onclick="document.getElementById('theTableResponse').style.display = 'none'; queryDevice('snmptable')">
     <input type="button" value="<fmt:message key="webclient.admin.mibbrowser.clear"/>" onclick="clearResult()"></p>
  <%-- the script's answers toggle these (showLoading): they start hidden, and Table hides its own before each query --%>
  <div id="loading" style="display:none">...</div>
  <div id="theResponse"></div>
  <div id="theTableResponse" style="display:none"></div>
</td>
</tr></table>
</html:form>
</body>
</html>
