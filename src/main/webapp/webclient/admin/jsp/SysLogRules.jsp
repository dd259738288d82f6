<%-- Syslog rules: the list, the listening ports and the flow rate (ShowSYSLogRulesAction, forward success). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.syslogrules"/></title>
<script type="text/javascript" src="/webclient/common/js/importxml.js"></script>
<script>
function savePorts()
{
    getHtml("/admin/ShowSYSLogRules.do?method=portCheck&SysLogPort=" + encodeURIComponent(document.getElementById("SysLogPort").value), "showPortStatus");
}
function showPortStatus(response)
{
    document.getElementById("portStatus").innerHTML = response;
}
function fillPorts(response)
{
    document.getElementById("SysLogPort").value = response;
    getHtml("/admin/ShowSYSLogRules.do?method=flowRate", "showFlowRate");
}
function showFlowRate(response)
{
    document.getElementById("flowRate").innerHTML = response;
}
</script>
</head>
<body onload="getHtml('/admin/ShowSYSLogRules.do?method=portConfig', 'fillPorts')">
<h2><fmt:message key="webclient.admin.syslogrules"/></h2>
<table>
  <tr><c:forEach items="${headersList}" var="h"><th><c:out value="${h}"/></th></c:forEach></tr>
  <c:forEach items="${rules}" var="rule">
  <tr>
    <td title="<c:out value="${rule.DESCRIPTION}"/>"><c:out value="${rule.RULENAME}"/></td>
    <td><a href="/admin/ShowSYSLogRules.do?method=modifyRule&operation=modify&ruleid=<c:out value="${rule.RULEID}"/>"><fmt:message key="webclient.admin.syslogrules.edit"/></a></td>
    <td><a href="/admin/ShowSYSLogRules.do?method=deleteRule&ruleid=<c:out value="${rule.RULEID}"/>"><fmt:message key="webclient.admin.syslogrules.delete"/></a></td>
  </tr>
  </c:forEach>
</table>
<a href="/admin/ShowSYSLogRules.do?method=addRule&operation=add"><fmt:message key="webclient.admin.syslogrules.add"/></a>
| <a href="/admin/ShowSYSLogRules.do?method=showViewer" target="_blank"><fmt:message key="webclient.admin.syslogrules.viewer"/></a>
<h3><fmt:message key="webclient.admin.syslogrules.ports"/></h3>
<p id="portStatus"><c:out value="${portStr}"/></p>
<input type="text" id="SysLogPort">
<input type="button" value="<fmt:message key="webclient.admin.syslogrules.saveports"/>" onclick="savePorts()">
<table><tr id="flowRate"></tr></table>
</body>
</html>
