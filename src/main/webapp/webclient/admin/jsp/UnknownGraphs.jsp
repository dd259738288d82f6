<%-- The monitors of the standard "Unknown", to give each a vendor (FetchStandardGraphAction: success; its method=Update answers XML). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Monitors of no vendor</title></head><body>
<h3>Monitors of no vendor</h3>
<c:forEach items="${standardGraphs}" var="list"><c:forEach items="${list}" var="g">
<form action="/admin/FetchStandardGraph.do" method="post"><input type="hidden" name="method" value="Update"/>
 <input type="hidden" name="graphId" value="<c:out value="${g.GRAPHID}"/>"/><c:out value="${g.DISPLAYNAME}"/> (<c:out value="${g.oid}"/>)
 <select name="vendorName"><c:forEach items="${vendorList}" var="v"><option><c:out value="${v}"/></option></c:forEach></select>
 <input type="submit" value="Give it this vendor"/></form>
</c:forEach></c:forEach>
</body></html>
