<%-- Interval and thresholds of all monitors of the device template being edited (BulkEditDeviceGraphAction: bulkconfigure). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:set var="values" value="${BulkForm.map}"/>
<html><head><title>Thresholds</title></head><body>
<c:if test="${!empty success}"><p class="status"><c:out value="${success}"/></p>
 <p><a href="/admin/AddNewDeviceType.do?operation=<c:out value="${sessionScope.AddNewDeviceTypeForm.map.operationname}"/>">Back to the template</a></p></c:if>
<form action="/admin/BulkEditDeviceGraph.do" method="post">
<table border="1"><tr><th>Monitor</th><th>Interval (min)</th><th>Threshold</th><th>Rearm</th><th>Text threshold</th><th>Text rearm</th></tr>
<c:forEach items="${selectedMonitorList}" var="m"><c:set var="id" value="${m.GRAPHID}"/>
<c:set var="k" value="interval-${id}"/><c:set var="t" value="thresholdType-${id}"/><c:set var="tt" value="thresholdTextualType-${id}"/><c:set var="rt" value="rearmTextualType-${id}"/>
<tr><td><c:out value="${m.DISPLAYNAME}"/></td>
 <td><input type="text" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/></td>
 <td><select name="value(<c:out value="${t}"/>)"><c:forEach items="${values.thresholdTypeValues}" var="v" varStatus="s">
  <option value="<c:out value="${v}"/>"<c:if test="${values[t] == v}"> selected</c:if>><c:out value="${values.thresholdTypes[s.index]}"/></option></c:forEach></select>
  <c:set var="k" value="thresholdValue-${id}"/><input type="text" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/></td>
 <td><c:set var="k" value="rearmValue-${id}"/><input type="text" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/></td>
 <td><select name="value(<c:out value="${tt}"/>)"><c:forEach items="${values.thresholdTextualValues}" var="v">
  <option<c:if test="${values[tt] == v}"> selected</c:if>><c:out value="${v}"/></option></c:forEach></select>
  <c:set var="k" value="thresholdTextValue-${id}"/><input type="text" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/></td>
 <td><select name="value(<c:out value="${rt}"/>)"><c:forEach items="${values.rearmTextualValues}" var="v">
  <option<c:if test="${values[rt] == v}"> selected</c:if>><c:out value="${v}"/></option></c:forEach></select>
  <c:set var="k" value="rearmTextValue-${id}"/><input type="text" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/>
  <c:set var="k" value="checkNumeric-${id}"/><input type="hidden" name="value(<c:out value="${k}"/>)" value="<c:out value="${values[k]}"/>"/></td></tr>
</c:forEach></table>
<input type="submit" name="Save" value="Save"/></form>
</body></html>
