<%-- Add or modify an alarm escalation rule (AddAlarmEscalation, UpdateAlarmEscalation forward addmodifyescalationrules). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.alarmesc.title"/></title></head>
<body>
<div class="message"><c:out value="${message}"/></div>
<div class="message"><c:out value="${mailMessage}"/></div>
<html:form action="/UpdateAlarmEscalation" method="post">
<input type="hidden" name="operation" value="<c:out value="${operation}"/>"/>
<table>
  <tr><td><fmt:message key="webclient.admin.alarmesc.rulename"/></td><td>
    <c:choose>
      <c:when test="${operation == 'add'}"><html:text property="rulename"/></c:when>
      <c:otherwise><c:out value="${AlarmEscalationForm.map.rulename}"/><html:hidden property="rulename"/></c:otherwise>
    </c:choose></td></tr>
  <c:if test="${operation != 'add'}"><tr><td><fmt:message key="webclient.admin.alarmesc.enabled"/></td>
    <td><input type="checkbox" name="enabled" value="true" <c:out value="${status}"/>/></td></tr></c:if>
  <tr><td><fmt:message key="webclient.admin.alarmesc.severity"/></td><td><html:select property="severity">
    <html:option value="Critical"/><html:option value="Trouble"/><html:option value="Attention"/><html:option value="Service down"/>
  </html:select></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.category"/></td><td><html:select property="category">
    <html:options property="categoryList"/></html:select></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.businessview"/></td><td><html:select property="selectedBV">
    <html:option value="None"/>
    <c:if test="${!empty AlarmEscalationForm.map.bvnames}"><html:options property="bvnames" labelProperty="bvdispnames"/></c:if>
  </html:select></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.alarmlife"/></td><td><html:text property="alarmlife" size="4"/>
    <html:select property="units"><html:option value="Minutes"/><html:option value="Hours"/></html:select></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.ack"/></td>
    <td><input type="checkbox" name="ack" value="true" <c:out value="${ackstatus}"/>/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.interval"/></td><td><html:text property="interval" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.smtpserver"/></td><td><html:text property="smtpserver"/>
    <html:text property="portNumber" size="5"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.smtpuser"/></td><td><html:text property="smtpUserName"/>
    <html:password property="smtpPassword" redisplay="false"/><html:hidden property="securemode"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.from"/></td><td><html:text property="fromemailid"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.to"/></td><td><html:text property="toemailid"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.subject"/></td><td><html:text property="subject"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.alarmesc.message"/></td><td><html:textarea property="message"/></td></tr>
</table>
<html:submit><fmt:message key="webclient.admin.alarmesc.save"/></html:submit>
</html:form>
</body>
</html>
