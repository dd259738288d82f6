<%-- Add a custom event log file (AddCustomEventLogAction.showAddPage): a fragment that EventRulesIndex
     puts in its div EventLogList; its script there drives the elements below. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<h3><fmt:message key="webclient.admin.eventlog.addcustom"/></h3>
<html:form action="/AddCustomEventLog.do" method="post">
  <div id="DeviceListDiv" style="visibility:visible;">
    <fmt:message key="webclient.admin.customeventlog.device"/>
    <html:select property="deviceName" onchange="getAuthDetails()">
      <html:option value="selectdevice">--</html:option>
      <html:options property="devicesList" labelProperty="deviceDisplayList"/>
    </html:select>
  </div>
  <div id="authSegment" style="display:none;">
    <fmt:message key="webclient.admin.customeventlog.username"/> <html:text property="userName"/>
    <fmt:message key="webclient.admin.customeventlog.password"/> <html:password property="password"/>
  </div>
  <fmt:message key="webclient.admin.customeventlog.pollinterval"/> <html:text property="pollInterval" value="5"/>
  <input type="button" value="<fmt:message key="webclient.admin.customeventlog.query"/>" onclick="queryDevice(this.form)">
  <div id="authTestResult" style="visibility:hidden;"><span id="authTestResultDiv"></span></div>
  <div id="QueryDevice" style="display:none;">
    <span id="loadingImage1" style="display:none;"><fmt:message key="webclient.admin.customeventlog.checking"/></span>
    <span id="loadingImage" style="display:none;"><fmt:message key="webclient.admin.customeventlog.querying"/></span>
  </div>
  <div id="discoveredLogsDiv" style="visibility:hidden;">
    <select id="discoveredLogs" onchange="fillLogFileName(this.value)"></select>
    <input type="button" value="<fmt:message key="webclient.admin.customeventlog.add"/>" onclick="closePropmtAndCheckAdd()">
  </div>
  <div id="QueryDeviceResult" style="display:none;">
    <div id="QryResDiv1" style="display:none;"><c:out value="${NoLogMsg}" escapeXml="false"/></div>
    <div id="QryResDiv2" style="display:none;">
      <fmt:message key="webclient.admin.customeventlog.logname"/> <html:text property="customLogName"/>
      <input type="button" value="<fmt:message key="webclient.admin.customeventlog.add"/>" onclick="checkNameExistenceAndAdd()">
      <input type="button" value="<fmt:message key="webclient.admin.customeventlog.cancel"/>" onclick="closeManualAdd()">
    </div>
  </div>
  <div id="texthint" style="visibility:hidden;"><span id="texthintDiv"></span></div>
</html:form>
<a href="/admin/EventLogRules.do"><fmt:message key="webclient.admin.customeventlog.back"/></a>
