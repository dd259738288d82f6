<%-- Users: the user list (ViewUserProfiles, forward viewusers): each user with its group, a link
     to its profile, and a box to tick it for removal; after a removal, a line per ticked user. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.userlist.title"/></title></head>
<body>
<html:messages id="m" message="true" property="removalmessage"><p><c:out value="${m}"/></p></html:messages>
<p><fmt:message key="webclient.admin.userlist.count"/> <c:out value="${sessionScope.NUMBEROFUSERS}"/></p>
<form action="/admin/InvokeRemoveUserForm.do" method="post">
<input type="hidden" name="operation" value="remove">
<table>
  <c:forEach items="${USER_GROUPS}" var="user">
    <tr><td><input type="checkbox" name="userName" value="<c:out value="${user.key}"/>"></td>
      <c:url var="profile" value="/admin/InvokeModifyUserProfile.do"><c:param name="selectedUserName" value="${user.key}"/></c:url>
      <td><a href="<c:out value="${profile}"/>"><c:out value="${user.key}"/></a>
        <c:if test="${user.key == CURRENTUSER}">*</c:if></td>
      <td><c:out value="${user.value}"/></td></tr>
  </c:forEach>
</table>
<input type="submit" value="<fmt:message key="webclient.admin.userlist.remove"/>">
</form>
</body>
</html>
