<%-- The devices of a device template (DeviceTypeAction: showdevicespage). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Devices of <c:out value="${term}"/></title></head><body>
<h3>Devices of <c:out value="${term}"/></h3>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:if test="${!empty noresult}"><p><c:out value="${noresult}"/></p></c:if>
<c:if test="${!empty Matches}"><p><c:out value="${Matches}"/> devices</p>
<ul><c:forEach items="${deviceList}" var="d"><li><c:out value="${d}"/></li></c:forEach></ul></c:if>
</body></html>
