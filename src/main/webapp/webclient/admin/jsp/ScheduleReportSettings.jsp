<%-- Schedule reports wizard, when and how (ScheduleConfigAction "schedulesettings"): daily, weekly
     on days or monthly on a day of months, at an hour and minute; mailed or published; the format. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<c:set var="form" value="${ScheduleBean.map}"/>
<html><body>
<h3><c:out value="${displayScheduleName}"/> (<c:out value="${ReportTypeDisplay}"/>)</h3>
<p><c:out value="${devicesorcategory}"/>: <c:forEach var="d" items="${form.labelDisplayList}"><c:out value="${d}"/> </c:forEach></p>
<form action="/admin/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="TOLASTPAGE"/>
<c:forTokens var="f" items="Daily,Weekly,Monthly" delims=",">
<c:set var="hours">Hours<c:out value="${f}"/></c:set><c:set var="minutes">Minutes<c:out value="${f}"/></c:set>
<p><label><input type="radio" name="frequencyType" value="<c:out value='${f}'/>"<c:if test="${frqType == f}"> checked</c:if>/> <c:out value="${f}"/></label>
<select name="<c:out value='${hours}'/>"><c:forEach var="h" items="${form.HoursList}"><option<c:if test="${h == form[hours]}"> selected</c:if>><c:out value="${h}"/></option></c:forEach></select> :
<select name="<c:out value='${minutes}'/>"><c:forEach var="m" items="${form.MinutesList}"><option<c:if test="${m == form[minutes]}"> selected</c:if>><c:out value="${m}"/></option></c:forEach></select>
<c:if test="${f == 'Weekly'}"><c:forEach var="d" items="${showList}"><label><input type="checkbox" name="daysSelected" value="<c:out value='${d}'/>" <c:out value="${daysDisplay[d]}"/>/> <c:out value="${d}"/></label> </c:forEach></c:if>
<c:if test="${f == 'Monthly'}">day <select name="Day"><c:forEach var="d" items="${form.DaysList}"><option<c:if test="${d == form.Day}"> selected</c:if>><c:out value="${d}"/></option></c:forEach></select>
<c:forEach var="m" items="${monthList}"><label><input type="checkbox" name="monthsSelected" value="<c:out value='${m}'/>" <c:out value="${monthsDisplay[m]}"/>/> <c:out value="${m}"/></label> </c:forEach></c:if></p>
</c:forTokens>
<p><label><input type="radio" name="Sendtype" value="EMAIL"<c:if test="${form.Sendtype != 'PUBLISH'}"> checked</c:if>/> Email to</label>
<input type="text" name="Emailto" value="<c:out value='${form.Emailto}'/>"/>
<label><input type="radio" name="Sendtype" value="PUBLISH"<c:if test="${form.Sendtype == 'PUBLISH'}"> checked</c:if>/> Publish to</label>
<input type="text" name="Publishto" value="<c:out value='${form.Publishto}'/>"/></p>
<p><select name="ReportFormatType"><c:forEach var="label" items="${form.ReportFormatList}"><c:forTokens var="kind" items="${label}" delims=" " end="0">
<c:if test="${onlyPDF != 'true' || kind == 'PDF'}"><option value="<c:out value='${kind}'/>"<c:if test="${kind == form.ReportFormatType}"> selected</c:if>><c:out value="${label}"/></option></c:if></c:forTokens></c:forEach></select></p>
<input type="submit" value="Next"/>
</form>
</body></html>
