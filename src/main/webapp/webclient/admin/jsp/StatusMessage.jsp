<%-- Tiles attribute StatusMessage (ServiceConfiguration.jsp): the outcome of the last action. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
