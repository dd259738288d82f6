<%-- Notification profile editor (UpdateProfilesAction, CheckProfileAction): the fields of the profile type;
     Test for the types UpdateProfilesAction.testAction handles (all here but Web Alarm). --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><head><title><fmt:message key="webclient.NotificationProfiles"/></title></head><body>
<h2><c:out value="${profiletype}"/></h2>
<c:if test="${!empty message}"><p class="failure"><c:out value="${message}"/></p></c:if>
<c:if test="${!empty mailMessage}"><p class="failure"><c:out value="${mailMessage}"/></p></c:if>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${TwitterSettings == 'false'}"><p class="failure"><fmt:message key="webclient.admin.notification.twitter.notconfigured"/></p></c:if>
<c:if test="${SMSSettings == 'false'}"><p class="failure"><fmt:message key="webclient.admin.notification.modem.notconfigured"/></p></c:if>
<html:form action="/ConfigureProfile.do" method="post">
<html:hidden property="operation"/>
<html:hidden property="profiletype"/>
<html:hidden property="profileID"/>
<input type="hidden" name="firstTime" value="false"/>
<table>
<tr><td><fmt:message key="webclient.admin.notification.clientutil.ProfileName"/></td><td><html:text property="name"/></td></tr>
<c:choose>
<c:when test="${profiletype == 'Send Email' || profiletype == 'Send SMS'}">
<tr><td>To</td><td><html:text property="toAddress"/></td></tr>
<tr><td>From</td><td><html:text property="fromAddress"/></td></tr>
<tr><td>Subject</td><td><html:text property="subject"/></td></tr>
<tr><td>Message</td><td><html:textarea property="message" rows="6" cols="60"/></td></tr>
<c:if test="${profiletype == 'Send Email'}">
<tr><td>Format</td><td><html:select property="MAILFORMAT"><html:option value="text">Text</html:option><html:option value="html">HTML</html:option></html:select></td></tr>
</c:if>
</c:when>
<c:when test="${profiletype == 'Send Modem SMS'}">
<tr><td>Mobile number</td><td><html:text property="toNumber"/></td></tr>
<tr><td>Message</td><td><html:textarea property="message" rows="4" cols="60"/></td></tr>
</c:when>
<c:when test="${profiletype == 'Run System Command'}">
<tr><td>Command</td><td><html:text property="command" size="60"/></td></tr>
<tr><td></td><td><label><input type="checkbox" name="append" <c:if test="${NotificationBean.map.append == 'true'}">checked</c:if>/> Append output</label>
 <label><input type="checkbox" name="errappend" <c:if test="${NotificationBean.map.errappend == 'true'}">checked</c:if>/> Append errors</label></td></tr>
</c:when>
<c:when test="${profiletype == 'Run Program'}">
<tr><td>Program</td><td><html:text property="sysprogram" size="60"/></td></tr>
<tr><td>Arguments</td><td><html:text property="sysarguments" size="60"/></td></tr>
</c:when>
<c:when test="${profiletype == 'Web Alarm'}">
<tr><td>Users</td><td><select name="userNames" multiple="multiple"><c:forEach var="u" items="${UserNames}"><option value="<c:out value='${u}'/>"<c:forEach var="s" items="${NotificationBean.map.userNames}"><c:if test="${s == u}"> selected</c:if></c:forEach>><c:out value="${u}"/></option></c:forEach></select></td></tr>
<tr><td>Sound file</td><td><html:text property="soundFile"/></td></tr>
</c:when>
<c:when test="${profiletype == 'Send Tweet'}">
<tr><td>User</td><td><select name="user"><c:forEach var="u" items="${NotificationBean.map.users}"><option value="<c:out value='${u}'/>"<c:if test="${NotificationBean.map.user == u}"> selected</c:if>><c:out value="${u}"/></option></c:forEach></select></td></tr>
<tr><td>Message</td><td><html:textarea property="message" rows="4" cols="60"/></td></tr>
</c:when>
</c:choose>
</table>
<input type="submit" name="Save" value="Save"/>
<c:if test="${profiletype != 'Web Alarm'}"><input type="submit" name="operationid" value="Test"/></c:if>
</html:form>
</body></html>
