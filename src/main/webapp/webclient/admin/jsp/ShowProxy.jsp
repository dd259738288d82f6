<%-- Proxy server settings (ConfigProxy forward showProxy). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.proxy.title"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<html:form action="/ConfigProxy" method="post">
<html:hidden property="action" value="save"/>
<table>
  <tr><td><fmt:message key="webclient.admin.proxy.status"/></td><td>
    <html:radio property="status" value="true"/><fmt:message key="webclient.admin.proxy.enable"/>
    <html:radio property="status" value="false"/><fmt:message key="webclient.admin.proxy.disable"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.proxy.host"/></td><td><html:text property="host"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.proxy.port"/></td><td><html:text property="port" size="5"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.proxy.username"/></td><td><html:text property="userName"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.proxy.password"/></td><td><html:password property="password"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.proxy.noproxy"/></td><td><html:text property="noproxyhostlist"/></td></tr>
</table>
<html:submit><fmt:message key="webclient.admin.proxy.save"/></html:submit>
</html:form>
</body>
</html>
