<%-- The NetFlow server's settings pages by node (LicenseManage, NetFlowProductSettings: forwards
     nflicense, nfpsp, nfaps, nfipgrp): the NetFlow server's own page in a frame. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.netflow.settings"/></title></head>
<body>
<c:choose>
  <c:when test="${empty PORT}"><p><fmt:message key="webclient.admin.netflow.notinstalled"/></p></c:when>
  <c:otherwise>
    <iframe src="<c:out value="${PROTOCOL}://${HOST}:${PORT}/netflow/jspui/admin.do?selectedNode=${param.selectedNode}"/>"
        frameborder="0" height="700" width="100%"></iframe>
  </c:otherwise>
</c:choose>
</body>
</html>
