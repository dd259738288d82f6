<%-- The admin page after an action that reports there (SyncNetflowDetails forward admin): its
     outcome, then the admin panel. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<jsp:include page="/webclient/admin/jsp/AdminPanel.jsp"/>
