<%-- Reports a schedule produced (ScheduleConfigAction "showdirpage": the runs of schedule
     parentfile; "REPORTSPAGE": the same, with the files of run onloadValue). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h3><c:out value="${parentfile}"/></h3>
<c:if test="${!empty resultMsg}"><p><c:out value="${resultMsg}"/></p></c:if>
<ul><c:forEach var="run" items="${tree}">
<li><a href="/admin/ScheduleConfig.do?requestid=showReports&fileid=<c:out value='${run.name}'/>"><c:out value="${run.name}"/></a>
<c:if test="${run.name == onloadValue}"><ul><c:forEach var="file" items="${run.files}">
<li><c:if test="${!empty ReportFormatImg}"><img src="<c:out value='${ReportFormatImg}'/>"/> </c:if><c:out value="${file}"/></li></c:forEach></ul></c:if></li>
</c:forEach></ul>
</body></html>
