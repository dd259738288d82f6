<%-- Help-desk server settings: its address and login, the ticket mail addresses; save and test (SDeskLoginAction forward configure). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.rss.title"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.rss.title"/></h2>
<c:if test="${!empty serviceDeskMessage}"><p class="failure"><c:out value="${serviceDeskMessage}"/></p></c:if>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:if test="${!empty showad}"><p><fmt:message key="webclient.admin.rss.notconfigured"/></p></c:if>
<c:if test="${sdConfigured == 'true'}"><p><a href="<c:out value="${sdLoginUrl}"/>"><c:out value="${sdLoginUrl}"/></a></p></c:if>
<html:form action="/SDeskLogin.do" method="post" enctype="multipart/form-data">
  <input type="hidden" name="update" value="true">
  <table>
    <tr><td><fmt:message key="webclient.admin.rss.protocol"/></td><td><html:select property="protocol">
      <c:forEach var="p" items="${protocols}"><html-el:option value="${p}"><c:out value="${p}"/></html-el:option></c:forEach>
    </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.host"/></td><td><html:text property="host"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.port"/></td><td><html:text property="port"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.username"/></td><td><html:text property="userName"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.toemailid"/></td><td><html:text property="toemailid"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.fromemailid"/></td><td><html:text property="fromemailid"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.rss.certificate"/></td><td><html:file property="certBrowse"/></td></tr>
  </table>
  <html:submit property="save"><fmt:message key="webclient.admin.rss.save"/></html:submit>
  <html:submit property="testCon"><fmt:message key="webclient.admin.rss.testconnection"/></html:submit>
</html:form>
</body>
</html>
