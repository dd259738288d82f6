<%-- The admin Twitter account (ConfigureAdminTwitterAction forward showTwitterPage). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.twitter.title"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<html:form action="/ConfigureAdminTwitter" method="post">
<input type="hidden" name="fromPage" value="<c:out value="${fromPage}"/>"/>
<table>
  <tr><td><fmt:message key="webclient.admin.twitter.id"/></td><td><html:text property="twitterId"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.twitter.password"/></td><td><html:password property="twitterPwd"/></td></tr>
</table>
<c:if test="${showProxy == 'true'}"><a href="/admin/ConfigProxy.do"><fmt:message key="webclient.admin.twitter.proxy"/></a></c:if>
<html:submit><fmt:message key="webclient.admin.twitter.save"/></html:submit>
</html:form>
</body>
</html>
