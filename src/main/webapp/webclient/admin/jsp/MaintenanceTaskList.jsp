<%-- The maintenance (downtime) tasks: open one, add one, delete the selected ones (MaintenanceTaskListAction).
     The table tag lists them with the recurrence of their unmanage (window start) schedule. --%>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="/WEB-INF/tlds/showtable.tld" prefix="table" %>
<html>
<head><title><fmt:message key="webclient.admin.scheduledt.title"/></title>
<script type="text/javascript" src="/webclient/devices/js/fade.js"></script>
<script type="text/javascript">
// the header check box selects all; the others are taskId1, taskId2, ... with the task id as value
function catchclick(box) {
    var boxes = document.getElementsByTagName("input");
    for (var i = 0; i < boxes.length; i++) {
        if (box.name == "taskId" && boxes[i].type == "checkbox" && boxes[i].name.indexOf("taskId") == 0) {
            boxes[i].checked = box.checked;
        }
    }
}
function deleteObject() {
    var ids = [], boxes = document.getElementsByTagName("input");
    for (var i = 0; i < boxes.length; i++) {
        if (boxes[i].type == "checkbox" && boxes[i].name != "taskId" && boxes[i].name.indexOf("taskId") == 0 && boxes[i].checked) {
            ids.push(boxes[i].value);
        }
    }
    if (ids.length > 0) {
        document.TaskList.keys.value = ids.join(",");
        document.TaskList.submit();
    }
}
</script>
</head>
<body>
<h2><fmt:message key="webclient.admin.scheduledt.title"/></h2>
<p><a href="/admin/Maintenance.do?firstTime=true"><fmt:message key="webclient.admin.scheduledt.newtask"/></a></p>
<form name="TaskList" action="/admin/MaintenanceTaskList.do" method="post">
  <input type="hidden" name="keys" value="">
  <table:showTable query="SELECT mt.MS_INSTANCEID, mt.MS_NAME, mt.MS_DESCRIPTION, mt.MS_STATUS, cs.CS_REPEAT_FREQUENCY
      FROM MaintenanceTask mt LEFT JOIN CalendarSchedule cs ON cs.CS_SCHEDULEID = mt.MS_UNMANAGE_SCHEDULEID ORDER BY mt.MS_NAME">
    <table:column tagType="CheckColumn" name="taskId"><table:column name="id" columnName="MS_INSTANCEID"/></table:column>
    <table:column displayName="webclient.admin.scheduledt.name" columnName="MS_NAME" linkURL="/admin/Maintenance.do?">
      <table:column name="id" columnName="MS_INSTANCEID"/></table:column>
    <table:column displayName="webclient.admin.scheduledt.status" columnName="MS_STATUS"/>
    <table:column displayName="webclient.admin.scheduledt.recurrence" columnName="CS_REPEAT_FREQUENCY"/>
    <table:column displayName="webclient.admin.scheduledt.description" columnName="MS_DESCRIPTION" defaultVal=""/>
  </table:showTable>
</form>
</body>
</html>
