<%-- Result of associating a profile (criteria, time window) with one device (AddCriteriaAction "showSnapshot"). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h2><c:out value="${name}"/></h2>
<c:if test="${!empty successmsg}"><p class="success"><c:out value="${successmsg}"/></p></c:if>
<c:if test="${!empty failuremsg}"><p class="failure"><c:out value="${failuremsg}"/></p></c:if>
</body></html>
