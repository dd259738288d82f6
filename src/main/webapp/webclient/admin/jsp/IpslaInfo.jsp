<%-- IP SLA help, the add-on's presentation, and the failure of the monitor list (IPSLAFormValidation, IPSLAMonitorsAction). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><body>
<c:choose>
<c:when test="${param.action == 'showHelp'}"><fmt:message key="webclient.ipsla.help"/></c:when>
<c:when test="${param.action == 'ipslaMarketing'}"><fmt:message key="webclient.ipsla.marketing"/></c:when>
<c:otherwise><fmt:message key="webclient.ipsla.error"/></c:otherwise>
</c:choose>
</body></html>
