<%-- Benchmark and usage data upload settings (BenchmarkDataUpload forward showBenchmarkpage). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.benchmark.title"/></title></head>
<body>
<div class="message"><c:out value="${success}"/><c:out value="${failure}"/></div>
<html:form action="/BenchmarkDataUpload" method="post">
<html:hidden property="action" value="save"/>
<table>
  <tr><td><fmt:message key="webclient.admin.benchmark.benchmarkupload"/></td><td>
    <html:radio property="benchmarkUpload" value="enable"/><fmt:message key="webclient.admin.benchmark.enable"/>
    <html:radio property="benchmarkUpload" value="disable"/><fmt:message key="webclient.admin.benchmark.disable"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.benchmark.dataupload"/></td><td>
    <html:radio property="dataUpload" value="enable"/><fmt:message key="webclient.admin.benchmark.enable"/>
    <html:radio property="dataUpload" value="disable"/><fmt:message key="webclient.admin.benchmark.disable"/></td></tr>
</table>
<html:submit><fmt:message key="webclient.admin.benchmark.save"/></html:submit>
</html:form>
</body>
</html>
