<%-- Add or modify a Windows event-log rule of one log file (ShowEventLogRulesAction, forwards configure and fromalarmpage). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.eventlogrules"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.eventlogrules"/>: <c:out value="${EventLogRuleForm.logFile}"/></h2>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<html:form action="/EventLogRules.do" method="post">
  <html:hidden property="operation"/>
  <html:hidden property="ruleID"/>
  <html:hidden property="logFile"/>
  <html:hidden property="logFileID"/>
  <c:if test="${!empty fromAlarmsPage}"><input type="hidden" name="fromPage" value="Alarms"></c:if>
  <table>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.rulename"/></td><td><html:text property="name"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.eventid"/></td><td><html:text property="eventID"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.source"/></td><td><html:text property="source"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.category"/></td><td><html:text property="category"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.user"/></td><td><html:text property="user"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.message"/></td><td><html:text property="message"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.eventtype"/></td><td>
      <c:forEach items="${EventLogRuleForm.eventTypeAll}" var="type">
        <html-el:multibox property="selEventType" value="${type}"/> <c:out value="${type}"/>
      </c:forEach></td></tr>
    <tr><td><fmt:message key="webclient.admin.eventlogrules.severity"/></td><td>
      <html-el:select property="selSeverity" value="${selSeverity}">
        <html:options property="severityList"/>
      </html-el:select></td></tr>
  </table>
  <html:submit property="Save"><fmt:message key="webclient.admin.eventlogrules.save"/></html:submit>
  <a href="/admin/EventLogRules.do"><fmt:message key="webclient.admin.eventlogrules.cancel"/></a>
</html:form>
</body>
</html>
