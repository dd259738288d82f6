<%-- Unlink a notification profile from devices (DeleteProfileAction "reload", "report"). --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<c:if test="${!empty message}"><p class="success"><c:out value="${message}"/></p></c:if>
<html:form action="/DeleteProfile.do" method="post">
<input type="hidden" name="first" value="false"/>
<select name="selectedProfile" onchange="this.form.submit()"><c:forEach var="id" items="${DeleteProfileBean.map.optionList}" varStatus="s"><option value="<c:out value='${id}'/>"<c:if test="${id == DeleteProfileBean.map.selectedProfile}"> selected</c:if>><c:out value="${DeleteProfileBean.map.optionListDN[s.index]}"/></option></c:forEach></select>
<br/><select name="selectedListStr" multiple="multiple" size="8"><c:forEach var="device" items="${DeleteProfileBean.map.selectedList}"><option value="<c:out value='${device}'/>"><c:out value="${device}"/></option></c:forEach></select>
<br/><input type="submit" name="DeleteProfile" value="Remove"/>
</html:form>
</body></html>
