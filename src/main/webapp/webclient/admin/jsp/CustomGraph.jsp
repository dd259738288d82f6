<%-- Add or modify a custom monitor of a vendor or standard (AddEditCustomGraphAction: configure). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html><head><title>Monitor</title></head><body>
<h3><c:choose><c:when test="${operation == 'modify'}">Modify</c:when><c:otherwise>Add</c:otherwise></c:choose> a monitor of
 <c:out value="${vendorName}"/><c:out value="${stdName}"/></h3>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p></c:if>
<html:form action="/AddEditCustomGraph.do" method="post">
<html:hidden property="operation"/><input type="hidden" name="firstTime" value="false"/>
<input type="hidden" name="graphmode" value="<c:out value="${graphmode}"/>"/>
<input type="hidden" name="vendorid" value="<c:out value="${vendorid}"/>"/><input type="hidden" name="vendorName" value="<c:out value="${vendorName}"/>"/>
<input type="hidden" name="stdid" value="<c:out value="${stdid}"/>"/><input type="hidden" name="stdName" value="<c:out value="${stdName}"/>"/>
<%@ include file="GraphFields.jspf" %>
<input type="submit" name="Save" value="Save"/>
</html:form>
</body></html>
