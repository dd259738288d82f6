<%-- The maintenance (downtime) tasks: open one, add one, delete the selected ones (MaintenanceTaskListAction). --%>
<%@ page import="com.adventnet.nms.util.NmsUtil, java.sql.ResultSet, java.util.*" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%
    // the stored tasks, with the recurrence of their unmanage (window start) schedule
    List tasks = new ArrayList();
    ResultSet rs = NmsUtil.relapi.query("SELECT mt.MS_INSTANCEID, mt.MS_NAME, mt.MS_DESCRIPTION, mt.MS_STATUS,"
            + " cs.CS_REPEAT_FREQUENCY FROM MaintenanceTask mt LEFT JOIN CalendarSchedule cs"
            + " ON cs.CS_SCHEDULEID = mt.MS_UNMANAGE_SCHEDULEID ORDER BY mt.MS_NAME");
    while (rs.next()) {
        Map task = new HashMap();
        task.put("id", rs.getString(1));
        task.put("name", rs.getString(2));
        task.put("description", rs.getString(3));
        task.put("status", rs.getString(4));
        task.put("recurrence", rs.getString(5));
        tasks.add(task);
    }
    rs.getStatement().close();
    pageContext.setAttribute("tasks", tasks);
%>
<html>
<head><title><fmt:message key="webclient.admin.scheduledt.title"/></title>
<script type="text/javascript">
function deleteSelected(form) {
    var ids = [], boxes = form.getElementsByTagName("input");
    for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].name == "taskId" && boxes[i].checked) ids.push(boxes[i].value);
    }
    form.keys.value = ids.join(",");
    return ids.length > 0;
}
</script>
</head>
<body>
<h2><fmt:message key="webclient.admin.scheduledt.title"/></h2>
<p><a href="/admin/Maintenance.do?firstTime=true"><fmt:message key="webclient.admin.scheduledt.newtask"/></a></p>
<form action="/admin/MaintenanceTaskList.do" method="post" onsubmit="return deleteSelected(this)">
  <input type="hidden" name="keys" value="">
  <table>
    <tr><th></th><th><fmt:message key="webclient.admin.scheduledt.name"/></th><th><fmt:message key="webclient.admin.scheduledt.status"/></th>
      <th><fmt:message key="webclient.admin.scheduledt.recurrence"/></th><th><fmt:message key="webclient.admin.scheduledt.description"/></th></tr>
    <c:forEach var="task" items="${tasks}">
      <tr><td><input type="checkbox" name="taskId" value="<c:out value="${task.id}"/>"></td>
        <td><a href="/admin/Maintenance.do?operation=Edit&amp;MS_INSTANCEID=<c:out value="${task.id}"/>"><c:out value="${task.name}"/></a></td>
        <td><c:out value="${task.status}"/></td><td><c:out value="${task.recurrence}"/></td><td><c:out value="${task.description}"/></td></tr>
    </c:forEach>
  </table>
  <input type="submit" value="<fmt:message key="webclient.admin.scheduledt.delete"/>">
</form>
</body>
</html>
