<%-- Scheduled reports, the list (ScheduleConfigAction "dispafterDel", "displaySchedules"): enable,
     disable or delete the schedules ticked; a name opens the schedule in the wizard. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><body>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<p><a href="/admin/ScheduleConfig.do?requestid=ADDSCHEDULE">New schedule</a></p>
<form action="/admin/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="regSchName"/>
<table>
<tr><th></th><th>Name</th><th>Report</th><th>Frequency</th><th>Time</th><th>Status</th><th></th></tr>
<c:forEach var="s" items="${list}">
<tr><td><input type="checkbox" name="ScheduleNameSelected" value="<c:out value='${s.scheduleName}'/>"/></td>
<td><a href="/admin/ScheduleConfig.do?requestid=MODIFY&name=<c:out value='${s.scheduleName}'/>"><c:out value="${s.scheduleName}"/></a></td>
<td><c:out value="${s.reportType}"/></td><td><c:out value="${s.frequency}"/></td>
<td><c:out value="${s.hours}"/>:<c:out value="${s.minutes}"/></td><td><c:out value="${s.status}"/></td>
<td><a href="/admin/ScheduleConfig.do?requestid=SHOWDIR&parent=<c:out value='${s.scheduleName}'/>">Reports</a></td></tr>
</c:forEach>
</table>
<input type="submit" name="Enable" value="<fmt:message key='webclient.admin.schedulereports.enable'/>"/>
<input type="submit" name="Disable" value="<fmt:message key='webclient.admin.schedulereports.disable'/>"/>
<input type="submit" name="Delete" value="<fmt:message key='webclient.admin.schedulereports.delete'/>"/>
</form>
</body></html>
