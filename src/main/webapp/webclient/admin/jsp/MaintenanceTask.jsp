<%-- Maintenance (downtime) task: name, recurrence and window, and the devices, category, business view or URLs it takes down (MaintenanceAction). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.scheduledt.title"/></title>
<script type="text/javascript">
function checkTaskName(field) {
    var req = new XMLHttpRequest();
    req.open("GET", "/admin/Maintenance.do?operation=checkTaskExistence&taskNameToCheck=" + encodeURIComponent(field.value), true);
    req.onreadystatechange = function() {
        if (req.readyState == 4) {
            document.getElementById("taskExists").innerHTML = req.responseText;
        }
    };
    req.send(null);
}
</script>
</head>
<body>
<h2><fmt:message key="webclient.admin.scheduledt.title"/></h2>
<c:if test="${!empty failuremsg}"><p class="failure"><c:out value="${failuremsg}"/></p></c:if>
<html:form action="/Maintenance.do" method="post">
  <c:choose>
    <c:when test="${!empty MS_INSTANCEID}">
      <input type="hidden" name="operation" value="Edit">
      <input type="hidden" name="MS_INSTANCEID" value="<c:out value="${MS_INSTANCEID}"/>">
      <c:if test="${isOnMaintenance > 0}"><p><fmt:message key="webclient.admin.scheduledt.onmaintenance"/></p></c:if>
    </c:when>
    <c:otherwise><input type="hidden" name="operation" value="Add"></c:otherwise>
  </c:choose>
  <table>
    <tr><td><fmt:message key="webclient.admin.scheduledt.name"/></td>
      <td><html:text property="scheduleName" onchange="checkTaskName(this)"/> <span id="taskExists"></span></td></tr>
    <tr><td><fmt:message key="webclient.admin.scheduledt.description"/></td><td><html:text property="scheduleDesc"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.scheduledt.status"/></td>
      <td><html:select property="status"><html:option value="enabled"><fmt:message key="webclient.admin.scheduledt.enabled"/></html:option>
        <html:option value="disabled"><fmt:message key="webclient.admin.scheduledt.disabled"/></html:option></html:select></td></tr>
  </table>

  <h3><fmt:message key="webclient.admin.scheduledt.recurrence"/></h3>
  <p><input type="radio" name="recurrence" value="OnceOnly" <c:if test="${currentRecurrence == 'onceonly'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.onceonly"/>:
    <fmt:message key="webclient.admin.scheduledt.from"/> <html:text property="once_startat" size="10"/>
    <html:select property="onceonly_from_hrs_sel"><html:options property="onceonly_from_hrs"/></html:select>:<html:select property="onceonly_from_mins_sel"><html:options property="onceonly_from_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.to"/> <html:text property="once_endat" size="10"/>
    <html:select property="onceonly_to_hrs_sel"><html:options property="onceonly_to_hrs"/></html:select>:<html:select property="onceonly_to_mins_sel"><html:options property="onceonly_to_mins"/></html:select></p>
  <p><input type="radio" name="recurrence" value="Daily" <c:if test="${currentRecurrence == 'daily'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.daily"/>:
    <html:select property="daily_from_hrs_sel"><html:options property="daily_from_hrs"/></html:select>:<html:select property="daily_from_mins_sel"><html:options property="daily_from_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.to"/>
    <html:select property="daily_to_hrs_sel"><html:options property="daily_to_hrs"/></html:select>:<html:select property="daily_to_mins_sel"><html:options property="daily_to_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.effectivefrom"/> <html:text property="daily_effectfrom" size="10"/></p>
  <p><input type="radio" name="recurrence" value="Weekly" <c:if test="${currentRecurrence == 'weekly'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.weekly"/>:
    <html:select property="weekly_startday"><html:options property="weekly_startweekdays"/></html:select>
    <html:select property="weekly_from_hrs_sel"><html:options property="weekly_from_hrs"/></html:select>:<html:select property="weekly_from_mins_sel"><html:options property="weekly_from_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.to"/>
    <html:select property="weekly_endday"><html:options property="weekly_endweekdays"/></html:select>
    <html:select property="weekly_to_hrs_sel"><html:options property="weekly_to_hrs"/></html:select>:<html:select property="weekly_to_mins_sel"><html:options property="weekly_to_mins"/></html:select></p>
  <p><input type="radio" name="recurrence" value="Monthly" <c:if test="${currentRecurrence == 'monthly'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.monthly"/>:<br>
    <html:radio property="monthlySelect" value="monthlyDate"/> <fmt:message key="webclient.admin.scheduledt.onday"/>
    <html:select property="monthly_startday_sel"><html:options property="monthly_startdays"/></html:select>
    <html:select property="monthly_from_hrs_sel"><html:options property="monthly_from_hrs"/></html:select>:<html:select property="monthly_from_mins_sel"><html:options property="monthly_from_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.to"/>
    <html:select property="monthly_endday_sel"><html:options property="monthly_enddays"/></html:select>
    <html:select property="monthly_to_hrs_sel"><html:options property="monthly_to_hrs"/></html:select>:<html:select property="monthly_to_mins_sel"><html:options property="monthly_to_mins"/></html:select><br>
    <html:radio property="monthlySelect" value="monthlyDay"/> <fmt:message key="webclient.admin.scheduledt.onthe"/>
    <html:select property="monthlyOption_sel"><html:options property="monthlyOption_day"/></html:select>
    <html:select property="monthlyDay_weekday_sel"><html:options property="monthly_weekdays"/></html:select>
    <html:select property="monthlyDay_from_hrs_sel"><html:options property="monthlyDay_from_hrs"/></html:select>:<html:select property="monthlyDay_from_mins_sel"><html:options property="monthlyDay_from_mins"/></html:select>
    <fmt:message key="webclient.admin.scheduledt.to"/>
    <html:select property="monthlyDay_to_hrs_sel"><html:options property="monthlyDay_to_hrs"/></html:select>:<html:select property="monthlyDay_to_mins_sel"><html:options property="monthlyDay_to_mins"/></html:select></p>

  <h3><fmt:message key="webclient.admin.scheduledt.devices"/></h3>
  <p><input type="radio" name="selectDevicesMethod" value="Category" <c:if test="${selectMethod == 'Category'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.category"/>
    <html:select property="selectedCateg"><html:options property="categories"/></html:select></p>
  <c:if test="${!empty businessviewsCount}">
  <p><input type="radio" name="selectDevicesMethod" value="BV" <c:if test="${selectMethod == 'BV'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.businessview"/>
    <html:select property="selectedBV"><html:options property="bvnames" labelProperty="bvdispnames"/></html:select></p>
  </c:if>
  <p><input type="radio" name="selectDevicesMethod" value="Device" <c:if test="${selectMethod == 'Device'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.device"/></p>
  <table><tr>
    <td><html:select property="selectedAvailableDevices" multiple="true" size="8"><html:options property="availableDevices" labelProperty="availableDisplayDevices"/></html:select></td>
    <td><html:submit property="addButton" value="&gt;&gt;"/><br><html:submit property="removeButton" value="&lt;&lt;"/></td>
    <td><html:select property="selectedDevicesToMove" multiple="true" size="8"><html:options property="selectedDevices" labelProperty="selectedDisplayDevices"/></html:select></td>
  </tr></table>
  <p><input type="radio" name="selectDevicesMethod" value="URL" <c:if test="${selectMethod == 'URL'}">checked</c:if>> <fmt:message key="webclient.admin.scheduledt.url"/></p>
  <table><tr>
    <td><html:select property="selectedAvailableURL" multiple="true" size="8"><html:options property="availableURL"/></html:select></td>
    <td><html:submit property="addURLButton" value="&gt;&gt;"/><br><html:submit property="removeURLButton" value="&lt;&lt;"/></td>
    <td><html:select property="selectedURLToMove" multiple="true" size="8"><html:options property="selectedURL"/></html:select></td>
  </tr></table>

  <c:choose>
    <c:when test="${!empty MS_INSTANCEID}"><html:submit property="editSave"><fmt:message key="webclient.admin.scheduledt.save"/></html:submit></c:when>
    <c:otherwise><html:submit property="save"><fmt:message key="webclient.admin.scheduledt.save"/></html:submit></c:otherwise>
  </c:choose>
  <a href="/admin/MaintenanceTaskList.do"><fmt:message key="webclient.admin.scheduledt.cancel"/></a>
</html:form>
</body>
</html>
