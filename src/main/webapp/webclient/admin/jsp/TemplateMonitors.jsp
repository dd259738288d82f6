<%-- The monitors of the device template being edited (AddNewDeviceTypeAction: showmonitors, selectmonitors): pick from the vendor's and the standard monitors. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<c:set var="f" value="${sessionScope[requestScope['org.apache.struts.action.mapping.instance'].attribute].map}"/>
<html><head><title>Monitors</title></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p></c:if>
<h4>Selected monitors</h4>
<ul><c:forEach items="${f.selectedMonitorList}" var="m"><li><c:out value="${m.DISPLAYNAME}"/>
 <a href="/admin/AddNewDeviceType.do?operation=removemonitor&graphid=<c:out value="${m.GRAPHID}"/>">Remove</a></li></c:forEach></ul>
<c:if test="${!empty monitorsList}">
<h4>Monitors to choose from</h4>
<html:form action="/AddNewDeviceType.do" method="post"><input type="hidden" name="operation" value="updatemonitors"/>
<input type="hidden" name="selectedVendorMonitors" value=""/>
<c:forEach items="${monitorsList}" var="group"><p><b><c:out value="${group.key}"/></b></p>
 <c:forEach items="${group.value}" var="g"><html:multibox property="selectedVendorMonitors"><c:out value="${g.value.GRAPHID}"/></html:multibox>
  <c:out value="${g.value.DISPLAYNAME}"/> <a href="/admin/AddNewDeviceType.do?operation=delete&graphid=<c:out value="${g.value.GRAPHID}"/>">Delete</a><br/></c:forEach>
</c:forEach>
<input type="submit" value="Update"/></html:form>
</c:if>
<c:if test="${showwmimonitor}"><p><a href="/admin/WMIMonitorGraph.do?method=showConfigPage&typeid=<c:out value="${f.typeid}"/>">Add a WMI monitor</a></p></c:if>
<p><a href="/admin/AddNewDeviceType.do?operation=<c:out value="${f.operationname}"/>">Back to the template</a></p>
</body></html>
