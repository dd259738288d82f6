<%-- A URL monitor to add or edit (ConfigURL forwards success, edit and Mail), with the result of
     checking it. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.urlmonitor.title"/> <c:out value="${deviceDisplayName}"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<c:if test="${showProxy == 'true'}"><a href="/admin/ConfigProxy.do"><fmt:message key="webclient.admin.urlmonitor.proxy"/></a></c:if>
<c:if test="${!empty response}">
  <p><fmt:message key="webclient.admin.urlmonitor.check"/>: <c:out value="${response.status}"/> (<c:out value="${response.message}"/>)
    HTTP <c:out value="${response.responseCode}"/>, <c:out value="${response.responseTime}"/> ms</p>
</c:if>
<html:form action="/ConfigURL" method="post">
<html:hidden property="deviceName"/>
<html:hidden property="urlname"/>
<html:hidden property="page"/>
<table>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.name"/></td><td><html:text property="monitorname"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.url"/></td><td><html:text property="url" size="60"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.pollinterval"/></td><td><html:text property="pollInterval" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.timeout"/></td><td><html:text property="timeout" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.failurethreshold"/></td><td><html:text property="failureThreshold" size="4"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.method"/></td><td><html:select property="method">
    <html:option value="GET">GET</html:option><html:option value="POST">POST</html:option></html:select></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.requestparams"/></td><td><html:textarea property="requestparams"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.userid"/></td><td><html:text property="userid"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.password"/></td><td><html:password property="password"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.matchcontent"/></td><td><html:text property="matchcontent"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.errorcontent"/></td><td><html:text property="errorcontent"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.urlmonitor.email"/></td><td><html:text property="email"/>
    <a href="/admin/MailServerSettings.do"><fmt:message key="webclient.admin.urlmonitor.mailserver"/></a></td></tr>
</table>
<html:submit property="check"><fmt:message key="webclient.admin.urlmonitor.check"/></html:submit>
<c:choose>
  <c:when test="${UrlFormBean.map.page == 'ADD'}"><html:submit property="add"><fmt:message key="webclient.admin.urlmonitor.add"/></html:submit></c:when>
  <c:otherwise><html:submit property="save"><fmt:message key="webclient.admin.urlmonitor.save"/></html:submit></c:otherwise>
</c:choose>
</html:form>
</body>
</html>
