<%-- What the NetFlow dashboard frames when the NetFlow server is not installed and active. --%>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<body><p><fmt:message key="webclient.admin.netflow.notinstalled"/></p></body>
</html>
