<%-- Answers of the IP SLA form checks (IPSLAFormValidation success) and of the troubleshooting (troubleshootresult). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:choose>
<c:when test="${param.action == 'troubleshoot'}"><table id="troubleshoot">
<tr><td><c:out value="${licenseStatus}"/></td><td>licence</td></tr>
<tr><td><c:out value="${communityStatus}"/></td><td><c:out value="${communitymsg}"/></td></tr>
<tr><td><c:out value="${monitorStatus}"/></td><td><c:out value="${monitormsg}"/> <c:out value="${result}"/></td></tr>
<tr><td><c:out value="${srcName}"/> <c:out value="${operationId}"/> <c:out value="${probeId}"/></td><td><c:out value="${nextPollTime}"/></td></tr>
</table></c:when>
<c:otherwise><c:out value="${result}"/><c:if test="${!empty srcVersion}">|srcVersion=<c:out value="${srcVersion}"/></c:if><c:if test="${!empty snmpReadCommunity}">|snmpReadCommunity=<c:out value="${snmpReadCommunity}"/></c:if><c:if test="${!empty snmpWriteCommunity}">|snmpWriteCommunity=<c:out value="${snmpWriteCommunity}"/></c:if></c:otherwise>
</c:choose>
