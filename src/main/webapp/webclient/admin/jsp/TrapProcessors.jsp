<%-- SNMP trap processors (TrapProcessorAction, forward success): one page of the list (trapsPerPage
     a page), each with its state (enable/disable), edit and delete; adding one by hand
     (TrapConfigurationAction) or from a MIB's traps (DefineTrapsAction). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<c:set var="page" value="1"/><c:if test="${!empty showPageNo}"><c:set var="page" value="${showPageNo}"/></c:if>
<html>
<head><title><fmt:message key="webclient.admin.traps.snmptraps"/></title></head>
<body>
<c:if test="${!empty ResultMsg}"><p><img src="/webclient/common/images/<c:out value="${ResultImg}"/>" alt=""> <c:out value="${ResultMsg}"/></p></c:if>
<p><a href="/admin/TrapConfiguration.do?operation=add&firstTime=true"><fmt:message key="webclient.admin.traps.add"/></a>
   <a href="/admin/DefineTraps.do?pageno=<c:out value="${page}"/>"><fmt:message key="webclient.admin.traps.mibs"/></a></p>
<table>
<c:forEach var="name" items="${SNMPTraps}" varStatus="s" begin="${(page - 1) * trapsPerPage}" end="${page * trapsPerPage - 1}">
  <c:url var="edit" value="/admin/TrapConfiguration.do"><c:param name="operation" value="edit"/><c:param name="isFirst" value="yes"/><c:param name="trapName" value="${fullTrapNames[s.index]}"/><c:param name="isTrapFromMib" value="${isTrapFromMIB[s.index]}"/></c:url>
  <c:url var="status" value="/admin/TrapConfiguration.do"><c:param name="operation" value="changestatus"/><c:param name="trapName" value="${fullTrapNames[s.index]}"/></c:url>
  <c:url var="delete" value="/admin/TrapProcessor.do"><c:param name="operation" value="delete"/><c:param name="trapName" value="${fullTrapNames[s.index]}"/><c:param name="pageno" value="${page}"/></c:url>
  <tr><td><a href="<c:out value="${status}"/>"><img src="/webclient/common/images/<c:out value="${imageNames[s.index]}"/>" alt="<c:out value="${imageNames[s.index]}"/>"></a></td>
    <td><a href="<c:out value="${edit}"/>"><c:out value="${name}"/></a></td>
    <td><a href="<c:out value="${delete}"/>"><fmt:message key="webclient.admin.traps.delete"/></a></td></tr>
</c:forEach>
</table>
<c:if test="${noOfPages > 1}"><p><c:forEach var="p" begin="1" end="${noOfPages}">
  <a href="/admin/TrapProcessor.do?pageno=<c:out value="${p}"/>&currentSet=<c:out value="${CURRENTSET}"/>"><c:out value="${p}"/></a>
</c:forEach></p></c:if>
</body>
</html>
