<%-- Up to ten new SNMP monitors for the device template being edited (BulkEditDeviceGraphAction: addbulkgraphs). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Monitors in bulk</title></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p>
 <p><a href="/admin/AddNewDeviceType.do?operation=<c:out value="${sessionScope.AddNewDeviceTypeForm.map.operationname}"/>">Back to the template</a></p></c:if>
<form action="/admin/BulkEditDeviceGraph.do" method="post"><input type="hidden" name="BulkGraph" value="true"/>
<input type="hidden" name="maxgraphid" value="<c:out value="${maxgraphid}"/>"/>
<table border="1"><tr><th>Name</th><th>OID</th><th>Unit</th><th>Many instances</th><th>Interval (min)</th><th>Value</th><th>Threshold</th><th>Rearm</th><th>Text threshold</th><th>Text rearm</th></tr>
<c:forEach begin="0" end="9" var="i"><tr>
 <td><input type="text" name="value(graphName-<c:out value="${i}"/>)"/></td><td><input type="text" name="value(oid-<c:out value="${i}"/>)"/></td>
 <td><input type="text" name="value(yaxisText-<c:out value="${i}"/>)"/></td><td><input type="checkbox" name="value(type-<c:out value="${i}"/>)"/></td>
 <td><input type="text" name="value(interval-<c:out value="${i}"/>)" value="5"/></td>
 <td><select name="value(oidType-<c:out value="${i}"/>)"><option value="1">numeric</option><option value="0">text</option></select></td>
 <td><select name="value(thresholdType-<c:out value="${i}"/>)"><option value="max">&gt;</option><option value="equal">=</option><option value="min">&lt;</option><option value="notEqual">!=</option></select>
  <input type="text" name="value(thresholdValue-<c:out value="${i}"/>)"/></td>
 <td><input type="text" name="value(rearmValue-<c:out value="${i}"/>)"/></td>
 <td><select name="value(thresholdTextualType-<c:out value="${i}"/>)"><option>Contains</option><option>Equals</option><option>Not Contains</option><option>Not Equals</option></select>
  <input type="text" name="value(thresholdTextValue-<c:out value="${i}"/>)"/></td>
 <td><select name="value(rearmTextualType-<c:out value="${i}"/>)"><option>Not Contains</option><option>Equals</option><option>Contains</option><option>Not Equals</option></select>
  <input type="text" name="value(rearmTextValue-<c:out value="${i}"/>)"/></td></tr>
</c:forEach></table>
<input type="submit" name="Save" value="Save"/></form>
</body></html>
