<%-- IP SLA quick configuration: a monitor from a router to targets (IPSLAConfigAction forward showQuickConfig). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<body>
<div id="messages"><c:out value="${quickConfigResult}"/></div>
<form action="/admin/IPSLAConfig.do" method="post">
<input type="hidden" name="AddMon" value="AddMon"/>
<input type="hidden" name="action" value="quickConfigAction"/>
<select name="monitorType"><option value="WANMonitor">WAN</option><option value="VoIPMonitor">VoIP</option></select>
<fmt:message key="webclient.ipsla.voipDashboard.Source"/>
<select name="Source"><c:forEach var="router" items="${nameArray}"><option value="<c:out value="${router}"/>"><c:out value="${router}"/></option></c:forEach></select>
<fmt:message key="webclient.ipsla.voipDashboard.Target"/> <input type="text" name="targetIp"/>
<fmt:message key="webclient.devices.addad.monitorname"/> <input type="text" name="CollectorName"/>
<fmt:message key="webclient.ipsla.errorlimit"/> <input type="text" name="errorLimit"/>
<fmt:message key="webclient.ipsla.readcommunity"/> <input type="text" name="readCommunity"/>
<fmt:message key="webclient.ipsla.writecommunity"/> <input type="text" name="writeCommunity"/>
<input type="submit"/>
</form>
</body>
</html>
