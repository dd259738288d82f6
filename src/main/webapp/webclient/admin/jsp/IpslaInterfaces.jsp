<%-- The source interfaces of a router (IPSLAConfigAction forward showInterface). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<select name="sourceInterface"><option value="any">any</option>
<c:forEach var="address" items="${SourceInterfaceList}"><option value="<c:out value="${address}"/>"><c:out value="${address}"/></option></c:forEach>
</select>
