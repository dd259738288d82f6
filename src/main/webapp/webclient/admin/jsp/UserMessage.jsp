<%-- Users: the outcome of adding, modifying or removing users (AddUserAction, RemoveUserAction,
     ModifyUserProfileAction, InvokeModifyUserProfileAction): a removal's messages, one per user,
     else the text "message" or else the action messages, and a link back to "actionURL". --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html>
<head><title><c:out value="${message}"/></title></head>
<body>
<logic:messagesPresent message="true" property="removalmessage">
  <html:messages id="m" message="true" property="removalmessage"><p><c:out value="${m}"/></p></html:messages>
</logic:messagesPresent>
<logic:messagesNotPresent message="true" property="removalmessage">
<c:choose>
  <c:when test="${!empty message}"><p><c:out value="${message}"/></p></c:when>
  <c:otherwise><html:messages id="m" message="true"><p><c:out value="${m}"/></p></html:messages></c:otherwise>
</c:choose>
</logic:messagesNotPresent>
<c:if test="${!empty actionURL}"><a href="<c:out value="${actionURL}"/>"><c:out value="${msgForUrl}"/></a></c:if>
</body>
</html>
