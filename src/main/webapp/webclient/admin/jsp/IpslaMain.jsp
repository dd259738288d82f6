<%-- IP SLA: add monitors to a router (IPSLAConfigAction forwards ipslaMain, showLicenseMsg, devicedetails, addInSnapshot). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head>
<title><fmt:message key="webclient.ipsla.addmonitor"/></title>
<script type="text/javascript">
function addTargetList(groupName, targets)
{
    document.IPSLAMonitorBean.targetGroup.value = groupName;
    document.IPSLAMonitorBean.targetList.value = targets;
}
</script>
</head>
<body>
<div id="messages">
<c:out value="${result}"/> <c:out value="${successmsg}"/> <c:out value="${failuremsg}"/>
<c:if test="${!empty NoOfMonitors}"><fmt:message key="webclient.ipsla.license.count"/> <c:out value="${NoOfMonitors}"/></c:if>
<c:if test="${isEnabled == false}"><fmt:message key="webclient.ipsla.license.notenabled"/></c:if>
</div>
<html:form action="/IPSLAConfig.do" method="post">
<input type="hidden" name="action" value="ADD"/>
<input type="hidden" name="firstTime" value="no"/>
<input type="hidden" name="isFromAdmin" value="true"/>
<input type="hidden" name="monitorType" value="<c:out value="${monitorType}"/>"/>
<table>
<tr><td><fmt:message key="webclient.ipsla.voipDashboard.Source"/></td><td><html:select property="deviceName">
  <html:options name="nameArray"/>
</html:select>
<c:if test="${!empty Source}"><c:out value="${Source}"/></c:if></td></tr>
<tr><td><fmt:message key="webclient.ipsla.sourceinterface"/></td><td><html:select property="sourceInterface">
  <c:if test="${empty SourceInterfaceList}"><html:option value="any">any</html:option></c:if>
  <c:if test="${!empty SourceInterfaceList}"><html:options name="SourceInterfaceList"/></c:if>
</html:select></td></tr>
<tr><td><fmt:message key="webclient.devices.addad.monitorname"/></td><td><html:text property="collectorName"/></td></tr>
<tr><td><fmt:message key="webclient.ipsla.description"/></td><td><html:text property="description"/></td></tr>
<tr><td><fmt:message key="webclient.ipsla.voipDashboard.Target"/></td><td><html:text property="targetList"/> <html:hidden property="targetGroup"/>
  <a href="javascript:window.open('/admin/IPSLADeviceGroup.do?operation=importDevices&amp;category=Router','group')"><fmt:message key="ipsla.settings.SelectedDevices"/></a></td></tr>
<tr><td><fmt:message key="webclient.ipsla.thresholdtype"/></td><td><html:select property="thresholdType">
  <html:option value="immediate">immediate</html:option><html:option value="average">average</html:option><html:option value="consecutive">consecutive</html:option>
</html:select> <html:text property="averageValue" size="3"/> <html:text property="consecutiveValue" size="3"/></td></tr>
<tr><td><fmt:message key="webclient.ipsla.schedule"/></td><td><html:select property="scheduleType">
  <html:option value="scheduled">scheduled</html:option><html:option value="onDemand">onDemand</html:option>
</html:select>
  <html:select property="startTimeType"><html:option value="startNow">startNow</html:option><html:option value="startLater">startLater</html:option></html:select>
  <html:text property="startDate" size="10"/> <html:text property="startHour" size="2"/>:<html:text property="startMin" size="2"/>
  <html:select property="endTimeType"><html:option value="forever">forever</html:option><html:option value="limitedPeriod">limitedPeriod</html:option></html:select>
  <html:text property="endDate" size="10"/> <html:text property="endHour" size="2"/>:<html:text property="endMin" size="2"/></td></tr>
</table>
<html:submit><fmt:message key="webclient.ipsla.addmonitor"/></html:submit>
</html:form>
</body>
</html>
