<%-- Add or modify a device template (AddNewDeviceTypeAction at /AddNewDeviceType: MAIN, add, modify). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<c:set var="f" value="${sessionScope[requestScope['org.apache.struts.action.mapping.instance'].attribute].map}"/>
<html><head><title><fmt:message key="webclient.AddNewDevicetype"/></title></head><body>
<h3><c:choose><c:when test="${f.operationname == 'modify'}"><fmt:message key="webclient.ModifyDevicetype"/></c:when>
<c:otherwise><fmt:message key="webclient.AddNewDevicetype"/></c:otherwise></c:choose></h3>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<html:form action="/AddNewDeviceType.do" method="post">
<table>
<tr><td>Name</td><td><c:choose><c:when test="${f.operationname == 'modify'}"><c:out value="${f.typename}"/></c:when>
 <c:otherwise><html:text property="typename"/></c:otherwise></c:choose></td></tr>
<tr><td>System OIDs (comma separated)</td><td><input type="text" name="oidArrayString" size="60"
 value="<c:forEach items="${f.oidList}" var="o" varStatus="s"><c:if test="${!s.first}">,</c:if><c:out value="${o}"/></c:forEach><c:if test="${empty f.oidList}"><c:out value="${sysoid}"/></c:if>"/>
 [<a href="#" onclick="window.open('/webclient/admin/jsp/DeviceQuery.jsp','query');return false;">Query device</a>]</td></tr>
<tr><td>Category</td><td><html:select property="category"><html:option value="9223372036854775807">-</html:option>
 <html:options property="categoryList" labelProperty="categoryDisplayList"/></html:select></td></tr>
<tr><td>Icon</td><td><html:text property="imagename"/>
 [<a href="#" onclick="window.open('/admin/InvokeDeviceImages.do','images');return false;">Choose</a>]</td></tr>
<tr><td>Status poll interval (min)</td><td><html:text property="pinginterval"/></td></tr>
<tr><td>Vendor</td><td><html:select property="vendorName"><html:options property="vendorList"/></html:select>
 <c:if test="${f.operationname == 'modify'}"><input type="checkbox" name="updateVendor" value="true"/> change the vendor</c:if></td></tr>
</table>
<h4>Monitors</h4>
<table border="1"><tr><th>Monitor</th><th>Display name</th><th>Interval (s)</th><th>Threshold</th><th></th></tr>
<c:forEach items="${f.selectedMonitorList}" var="m">
<tr><td><c:out value="${m.name}"/></td><td><c:out value="${m.DISPLAYNAME}"/></td><td><c:out value="${m.interval}"/></td>
 <td><c:out value="${m.THRESHOLDENABLED}"/></td>
 <td><a href="/admin/EditDeviceGraph.do?operation=edit&graphid=<c:out value="${m.GRAPHID}"/>">Edit</a>
  <a href="/admin/AddNewDeviceType.do?operation=removemonitor&graphid=<c:out value="${m.GRAPHID}"/>">Remove</a></td></tr>
</c:forEach></table>
<p><a href="/admin/AddNewDeviceType.do?operation=selectmonitors">Select monitors</a>
 | <a href="/admin/EditDeviceGraph.do?operation=add">Add a custom monitor</a>
 | <a href="/admin/BulkEditDeviceGraph.do?operation=addbulkgraphs">Add monitors in bulk</a>
 | <a href="/admin/BulkEditDeviceGraph.do?operation=bulkeditthreshold">Edit thresholds</a></p>
<input type="submit" name="Save" value="Save"/>
</html:form>
<c:if test="${f.operationname == 'modify'}"><form action="/admin/AddNewDeviceType.do" method="post">
 <input type="hidden" name="isCopyAs" value="true"/><input type="hidden" name="oidArrayString" value=""/>Copy as <input type="text" name="typeName"/> <input type="submit" value="Copy"/></form></c:if>
<p><a href="/admin/InvokeDeviceType.do">Device templates</a></p>
</body></html>
