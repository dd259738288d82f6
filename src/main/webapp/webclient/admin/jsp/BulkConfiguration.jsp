<%-- Bulk configuration menu (BulkConfigAction, forward MAIN): the bulk operations in "list", one
     Properties {KEY: label} each; the chosen KEY goes on to /SelectQCW.do as selectedName. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<html>
<head><title><fmt:message key="webclient.admin.qcw.title"/></title></head>
<body>
<html-el:form action="/SelectQCW.do">
<table>
<c:forEach items="${list}" var="operation"><c:forEach items="${operation}" var="entry">
  <tr><td><html-el:radio property="selectedName" value="${entry.key}"/></td><td><c:out value="${entry.value}"/></td></tr>
</c:forEach></c:forEach>
</table>
<html-el:submit property="Next"><fmt:message key="Next"/></html-el:submit>
</html-el:form>
</body>
</html>
