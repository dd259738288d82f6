<%-- The interface template screen: hands the interface type (typeId, typeName), whether its template is on
     (templateEnabled) and the previous status-poll setting (prevStatusPoll) to ApplyIntfTemplateAction,
     which lists the interfaces of that type to apply it to. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:choose><c:when test="${!empty param.typeId}">
<c:set var="intfType" value="${param.typeId}" scope="request"/>
<c:set var="typeName" value="${param.typeName}" scope="request"/>
<c:set var="templateEnabled" value="false" scope="request"/>
<c:if test="${param.templateEnabled == 'true'}"><c:set var="templateEnabled" value="true" scope="request"/></c:if>
<jsp:forward page="/admin/ApplyIntfTemplate.do"/>
</c:when><c:otherwise>
<html><head><title>Interface templates</title></head><body>
<form action="/webclient/admin/jsp/IntfTemplate.jsp" method="post">
Interface type (ifType) <input type="text" name="typeId"/> name <input type="text" name="typeName"/>
template <select name="templateEnabled"><option value="true">on</option><option value="false">off</option></select>
status polling was <select name="prevStatusPoll"><option value="false">off</option><option value="true">on</option></select>
<input type="submit" value="Show the interfaces"/></form>
</body></html>
</c:otherwise></c:choose>
