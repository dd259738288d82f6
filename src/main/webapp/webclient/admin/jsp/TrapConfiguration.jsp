<%-- One trap processor (TrapConfigurationAction, forwards configure and alarmspage): add or edit it;
     the trap-OID picker (GetTrapOIDAction) fills the OID. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.traps.snmptraps"/></title>
<script type="text/javascript">
function currentData(oid, type, spectype) {
    var form = document.TrapBean;
    form.oid.value = oid;
    if (type == 'trap') { // an SMIv1 trap: its enterprise OID, enterpriseSpecific (6) and its number; resubmitted to show the specific type
        form.version.value = 'v1'; form.gentype.value = '6'; form.spectype.value = spectype; form.submit();
    }
}
</script>
</head>
<body>
<c:if test="${!empty ResultMsg}"><p><img src="/webclient/common/images/<c:out value="${ResultImg}"/>" alt=""> <c:out value="${ResultMsg}"/></p></c:if>
<html:form action="/TrapConfiguration.do" method="post">
<html:hidden property="operation"/>
<html:hidden property="isFrom"/>
<c:if test="${showSpec != 'yes'}"><input type="hidden" name="spectype"></c:if>
<c:if test="${!empty fromAlarmsPage}"><input type="hidden" name="fromPage" value="Alarms"></c:if>
<table>
  <tr><td><fmt:message key="webclient.admin.traps.name"/></td><td>
    <c:choose><c:when test="${butName == 'edit'}"><html:hidden property="trapName"/><c:out value="${DISPLAYTRAPNAME}" default="${TrapBean.map.trapName}"/></c:when>
    <c:otherwise><html:text property="trapName"/></c:otherwise></c:choose></td></tr>
  <tr><td><fmt:message key="webclient.admin.traps.version"/></td><td>
    <html:select property="version" onchange="this.form.submit()"><html:option value="v1">v1</html:option><html:option value="v2">v2c</html:option></html:select></td></tr>
  <tr><td><c:out value="${oidHdr}"/></td><td><html:text property="oid" size="40"/>
    <input type="button" value="..." onclick="window.open('/admin/GetTrapOID.do?method=loadMIB','trapOid','width=500,height=500,scrollbars=yes')"></td></tr>
  <tr><td><fmt:message key="webclient.admin.traps.generictype"/></td><td>
    <html:select property="gentype" onchange="this.form.submit()"><html:option value="">--</html:option><html:option value="0">0 coldStart</html:option>
      <html:option value="1">1 warmStart</html:option><html:option value="2">2 linkDown</html:option><html:option value="3">3 linkUp</html:option>
      <html:option value="4">4 authenticationFailure</html:option><html:option value="5">5 egpNeighborLoss</html:option>
      <html:option value="6">6 enterpriseSpecific</html:option></html:select></td></tr>
  <c:if test="${showSpec == 'yes'}"><tr><td><fmt:message key="webclient.admin.traps.specifictype"/></td><td><html:text property="spectype"/></td></tr></c:if>
  <tr><td><fmt:message key="webclient.admin.traps.message"/></td><td><html:text property="msg" size="60"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.traps.severity"/></td><td>
    <html:select property="severity"><html:option value="Critical">Critical</html:option><html:option value="Trouble">Trouble</html:option>
      <html:option value="Attention">Attention</html:option><html:option value="Service down">Service down</html:option>
      <html:option value="Clear">Clear</html:option></html:select></td></tr>
  <tr><td></td><td><html:checkbox property="chktrap" value="en"/> <fmt:message key="webclient.admin.traps.enable"/></td></tr>
</table>
<input type="submit" name="<c:out value="${butName}"/>" value="<c:out value="${butDis}"/>">
<a href="/admin/TrapProcessor.do"><fmt:message key="Cancel"/></a>
</html:form>
</body>
</html>
