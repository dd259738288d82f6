<%-- Firewall-log server settings: its address, login and poll interval, saved and tested (FWAnalyzerLoginAction forward showStatus). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.firewall.title"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.firewall.title"/></h2>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:if test="${!empty showad}"><p><fmt:message key="webclient.admin.firewall.notconfigured"/></p></c:if>
<c:if test="${fwconfigured == 'true'}"><p><a href="<c:out value="${fwloginurl}"/>"><c:out value="${fwloginurl}"/></a></p></c:if>
<html:form action="/FWAnalyzerLogin.do" method="post">
  <input type="hidden" name="testFWA" value="true">
  <table>
    <tr><td><fmt:message key="webclient.admin.firewall.protocol"/></td><td><html:select property="fwaProtocol">
      <html:option value="http">http</html:option><html:option value="https">https</html:option>
    </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.firewall.server"/></td><td><html:text property="fwaServer"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.firewall.port"/></td><td><html:text property="fwaPort"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.firewall.username"/></td><td><html:text property="fwaUserName"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.firewall.password"/></td><td><html:password property="fwaPassword" redisplay="true"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.firewall.pollinterval"/></td><td><html:select property="fwaPollInterval">
      <html:options property="pollIntervalValues" labelProperty="pollIntervals"/>
    </html:select></td></tr>
  </table>
  <html:submit><fmt:message key="webclient.admin.firewall.saveandtest"/></html:submit>
</html:form>
</body>
</html>
