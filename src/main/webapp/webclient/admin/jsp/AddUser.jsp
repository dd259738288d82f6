<%-- Users: the add user form (AddUserAction, forward addUser). The first group ticked is the
     user's primary group; "selected" devices limit the user to the business views ticked. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.adminpanel.adduser"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.adminpanel.adduser"/></h2>
<c:if test="${LICENSEPERMIT == 'false'}"><p class="failure"><fmt:message key="webclient.admin.adduser.LicenseDoesNotAllow"/></p></c:if>
<html:form action="/AddUser.do" method="post">
  <table>
    <tr><td><fmt:message key="webclient.admin.adduser.username"/></td><td><html:text property="username"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.password"/></td><td><html:password property="repassword"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.emailid"/></td><td><html:text property="emailId"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.phonenumber"/></td><td><html:text property="phonenumber"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.mobileno"/></td><td><html:text property="mobileNo"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.smsid"/></td><td><html:text property="smsId"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.twitterid"/></td><td><html:text property="twitterId"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.groups"/></td><td>
      <c:forEach items="${ExistingGroups}" var="group">
        <input type="checkbox" name="existingGroups" value="<c:out value="${group}"/>"> <c:out value="${group}"/>
      </c:forEach>
      <fmt:message key="webclient.admin.adduser.newgroup"/> <html:text property="newGroup"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.passwordexpiry"/></td><td><html:text property="passwordExpiryTime"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.accountexpiry"/></td><td><html:text property="accountExpiryTime"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.devices"/></td><td>
      <input type="radio" name="allDevices" value="all" checked> <fmt:message key="webclient.admin.adduser.alldevices"/>
      <input type="radio" name="allDevices" value="selected"> <fmt:message key="webclient.admin.adduser.selectedviews"/>
      <c:forEach items="${AllBusinessViews}" var="view">
        <input type="checkbox" name="selectedViews" value="<c:out value="${view.key}"/>"> <c:out value="${view.value}"/>
      </c:forEach></td></tr>
  </table>
  <html:submit><fmt:message key="webclient.admin.adduser.add"/></html:submit>
</html:form>
</body>
</html>
