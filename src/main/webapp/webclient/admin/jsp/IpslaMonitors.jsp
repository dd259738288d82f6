<%-- IP SLA monitors: the collectors and their links, newest statistics, deletion (IPSLAMonitorsAction showIpsla; IPSLAConfigAction voipHome, wanHome, showIpsla_nodes). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<body>
<div id="messages"><c:out value="${result}"/> <c:out value="${successmsg}"/></div>
<c:if test="${!empty availPeriod}"><div id="period"><c:out value="${availPeriod.period}"/>: <c:out value="${availPeriod.startDate}"/> - <c:out value="${availPeriod.endDate}"/></div></c:if>
<a href="/admin/IPSLAConfig.do?getTemplate=showEchoTemplate"><fmt:message key="webclient.ipsla.echotemplate"/></a>
<a href="/admin/IPSLAConfig.do?getTemplate=showVoipTemplate"><fmt:message key="webclient.ipsla.voiptemplate"/></a>
<a href="/admin/IPSLAConfig.do?getTemplate=ThresholdTemplate"><fmt:message key="webclient.ipsla.thresholdtemplate"/></a>
<a href="/admin/AddIPSLAMonitorForm.do?History=yes&amp;monitorType=WANMonitor"><fmt:message key="webclient.ipsla.history.config"/></a>
<a href="/admin/IPSLAMonitors.do?viewId=showDashboard"><fmt:message key="webclient.ipsla.dashboard"/></a>
<c:if test="${!empty CollectorDetails}">
<table id="collectors">
<c:forEach var="entry" items="${CollectorDetails}"><c:set var="row" value="${entry.value}"/>
<tr><td><c:out value="${entry.key}"/></td><td><c:out value="${row.CollectorName}"/></td><td><c:out value="${row.SourceName}"/></td>
<td><c:out value="${row.Target}"/></td><td><c:out value="${row.PollInterval}"/></td><td><c:out value="${row.RTT}"/></td>
<td><c:out value="${row.Completions}"/></td><td><c:out value="${row.Errors}"/></td></tr>
</c:forEach>
</table>
</c:if>
<form action="/admin/IPSLAConfig.do" method="post">
<input type="hidden" name="action" value="DELETE"/>
<input type="hidden" name="isFromAdmin" value="true"/>
<c:forEach var="type" items="wan,voip">
<c:set var="monitors" value="${wanMonitors}"/><c:set var="probes" value="${echoProbeDetails}"/><c:set var="count" value="${noOfWanMonitors}"/>
<c:if test="${type == 'voip'}"><c:set var="monitors" value="${voipMonitors}"/><c:set var="probes" value="${voipProbeDetails}"/><c:set var="count" value="${noOfVoipMonitors}"/></c:if>
<table id="<c:out value="${type}"/>Monitors">
<tr><th colspan="7"><c:out value="${type}"/> (<c:out value="${count}"/>)</th></tr>
<c:forEach var="collector" items="${monitors}">
<tr><th colspan="7"><c:out value="${collector.name}"/> <c:out value="${collector.srcname}"/> <c:out value="${collector.countDesc}"/> <c:out value="${collector.description}"/></th></tr>
<c:forEach var="link" items="${collector.childList}">
<tr><td><input type="checkbox" name="ipslaMonitor" value="<c:out value="${link.Id}"/>"/></td><td><c:out value="${link.Target}"/></td>
<td><c:out value="${link.RTT}"/></td><td><c:out value="${link.availability}"/></td><td><c:out value="${link.Errors}"/></td>
<td><c:out value="${link.Nextpolltime}"/></td>
<td><c:forEach var="probe" items="${probes}"><c:if test="${probe.key == link.Id}"><c:out value="${probe.value.probeStatus}"/> <c:out value="${probe.value.noOfAlerts}"/>
<c:if test="${type == 'voip'}"><c:out value="${probe.value.avgMOS}"/> <c:out value="${probe.value.jitterSD}"/>/<c:out value="${probe.value.jitterDS}"/>
<c:out value="${probe.value.latencySD}"/>/<c:out value="${probe.value.latencyDS}"/> <c:out value="${probe.value.packetLossSD}"/>/<c:out value="${probe.value.packetLossDS}"/></c:if>
</c:if></c:forEach></td></tr>
</c:forEach>
</c:forEach>
</table>
</c:forEach>
<input type="submit" value="<fmt:message key="webclient.ipsla.delete"/>"/>
</form>
</body>
</html>
