<%-- Time window of a notification profile's criteria (AddCriteriaAction "notifTimeWindow"). --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><body>
<h2><c:out value="${profileName}"/> (<c:out value="${selectedKey}"/>)</h2>
<c:if test="${!empty successmsg}"><p class="success"><c:out value="${successmsg}"/></p></c:if>
<c:if test="${!empty failuremsg}"><p class="failure"><c:out value="${failuremsg}"/></p></c:if>
<html:form action="/AddCriteria.do" method="post">
<input type="hidden" name="firstPage" value="TIMEWINDOW"/>
<html:hidden property="deviceName"/>
<c:if test="${!empty fromPage}"><input type="hidden" name="fromPage" value="<c:out value='${fromPage}'/>"/></c:if>
<p><label><html:radio property="twoption" value="All"/> <fmt:message key="webclient.admin.notification.timewindow.all"/></label>
<label><html:radio property="twoption" value="Timewindow"/> <fmt:message key="webclient.admin.notification.timewindow.between"/></label>
<html:text property="startTime" size="5"/> - <html:text property="endTime" size="5"/></p>
<p><c:forEach var="day" items="${daysValues}" varStatus="s"><label><input type="checkbox" name="daysSelected" value="<c:out value='${day.key}'/>" <c:out value="${day.value}"/>/> <c:out value="${daysDisplayList[s.index]}"/></label> </c:forEach></p>
<input type="submit" name="SaveTimeWindow" value="Next"/>
</html:form>
</body></html>
