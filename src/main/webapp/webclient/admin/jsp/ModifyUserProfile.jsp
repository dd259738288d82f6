<%-- Users: a user's profile (InvokeModifyUserProfileAction, forward modifyUserProfile): a new
     password (empty: unchanged), the contact details, the role, and the business views the user
     is limited to when "selected" devices are chosen. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.adminpanel.modifyuserprofile"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.adminpanel.modifyuserprofile"/>: <c:out value="${selectedUserName}"/></h2>
<html:form action="/InvokeModifyUserProfile.do" method="post">
  <html:hidden property="userName"/>
  <table>
    <tr><td><fmt:message key="webclient.admin.adduser.password"/></td><td><html:password property="repassword" value=""/></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.emailid"/></td><td><input type="text" name="emailId" value="<c:out value="${contactDetailsProps.eId}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.phonenumber"/></td><td><input type="text" name="phoneNo" value="<c:out value="${contactDetailsProps.phoneNo}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.mobileno"/></td><td><input type="text" name="mobileNo" value="<c:out value="${contactDetailsProps.mobileNo}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.smsid"/></td><td><input type="text" name="smsId" value="<c:out value="${contactDetailsProps.smsId}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.twitterid"/></td><td><input type="text" name="twitterId" value="<c:out value="${contactDetailsProps.twitterId}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.groups"/></td><td>
      <html:radio property="existingGroup" value="Administrators"/> Administrators
      <html:radio property="existingGroup" value="Operators"/> Operators</td></tr>
    <tr><td><fmt:message key="webclient.admin.adduser.devices"/></td><td>
      <html:radio property="allDevices" value="all"/> <fmt:message key="webclient.admin.adduser.alldevices"/>
      <html:radio property="allDevices" value="selected"/> <fmt:message key="webclient.admin.adduser.selectedviews"/>
      <c:forEach items="${AllBusinessViews}" var="view">
        <html:multibox property="existingViews"><c:out value="${view.key}"/></html:multibox> <c:out value="${view.value}"/>
      </c:forEach></td></tr>
  </table>
  <html:submit property="Submit"><fmt:message key="webclient.admin.modifyuserprofile.save"/></html:submit>
</html:form>
</body>
</html>
