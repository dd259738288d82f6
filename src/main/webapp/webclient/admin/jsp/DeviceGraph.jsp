<%-- Add a custom monitor to the device template being edited, or change one of its monitors (EditDeviceGraphAction: configure). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><head><title>Monitor</title></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p>
 <p><a href="/admin/AddNewDeviceType.do?operation=<c:out value="${sessionScope.AddNewDeviceTypeForm.map.operationname}"/>">Back to the template</a></p></c:if>
<h3><c:choose><c:when test="${operation == 'edit'}">Change the monitor <c:out value="${displayName}"/></c:when><c:otherwise>Add a custom monitor</c:otherwise></c:choose></h3>
<html:form action="/EditDeviceGraph.do" method="post">
<input type="hidden" name="operation" value="<c:out value="${operation}"/>"/><input type="hidden" name="firstTime" value="false"/>
<input type="hidden" name="graphid" value="<c:out value="${graphid}"/>"/><input type="hidden" name="maxgraphid" value="<c:out value="${maxgraphid}"/>"/>
<%@ include file="GraphFields.jspf" %>
<input type="submit" name="Save" value="Save"/>
</html:form>
</body></html>
