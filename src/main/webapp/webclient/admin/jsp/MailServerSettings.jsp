<%-- Mail server settings: the primary and the secondary SMTP server (MailServerSettingsAction). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.mailsettings.title"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.mailsettings.title"/></h2>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<html:form action="/MailServerSettings.do" method="post" enctype="multipart/form-data">
  <c:if test="${!empty fromPage}">
    <input type="hidden" name="fromPage" value="<c:out value="${fromPage}"/>">
    <input type="hidden" name="reportID" value="<c:out value="${reportID}"/>">
    <input type="hidden" name="scheduleRepType" value="<c:out value="${scheduleRepType}"/>">
  </c:if>
  <table>
    <tr><th colspan="2"><fmt:message key="webclient.admin.mailsettings.primary"/></th></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.servername"/></td><td><html:text property="servername"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.port"/></td><td><html:text property="serverport"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.fromemailid"/></td><td><html:text property="fromemailid"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.emailid"/></td><td><html:text property="emailid"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.requiresauth"/></td><td><html:checkbox property="requiresauth"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.username"/></td><td><html:text property="mailusername"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.password"/></td><td><html:password property="mailpassword" redisplay="true"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.securemode"/></td><td><html:checkbox property="securemode"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.certificate"/></td><td><html:file property="certBrowse1"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.keypassword"/></td><td><html:password property="keypwd1"/></td></tr>
    <tr><td colspan="2"><html:submit property="MailTest"><fmt:message key="webclient.admin.mailsettings.test"/></html:submit></td></tr>

    <tr><th colspan="2"><html:checkbox property="addsecondary"/> <fmt:message key="webclient.admin.mailsettings.secondary"/></th></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.servername"/></td><td><html:text property="servername2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.port"/></td><td><html:text property="serverport2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.emailid"/></td><td><html:text property="emailid2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.requiresauth"/></td><td><html:checkbox property="requiresauth2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.username"/></td><td><html:text property="mailusername2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.password"/></td><td><html:password property="mailpassword2" redisplay="true"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.securemode"/></td><td><html:checkbox property="securemode2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.certificate"/></td><td><html:file property="certBrowse2"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.mailsettings.keypassword"/></td><td><html:password property="keypwd2"/></td></tr>
    <tr><td colspan="2"><html:submit property="MailTest2"><fmt:message key="webclient.admin.mailsettings.test"/></html:submit></td></tr>
  </table>
  <html:submit property="Finish"><fmt:message key="webclient.admin.mailsettings.save"/></html:submit>
  <html:submit property="Cancel"><fmt:message key="webclient.admin.mailsettings.cancel"/></html:submit>
</html:form>
</body>
</html>
