<%-- Schedule reports wizard, first page (ScheduleConfigAction "MAIN"): the schedule's name and kind. --%>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html><body>
<c:if test="${tomailserver == 'true'}"><p>No mail server is set: <a href="/admin/MailServerSettings.do">mail server settings</a></p></c:if>
<c:if test="${message == 'true'}"><p class="failure">A schedule of this name exists already.</p></c:if>
<html-el:form action="/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="FirstPage"/>
<p>Name <html-el:text property="schedulename"/></p>
<c:forEach var="kind" items="${list}"><c:forEach var="e" items="${kind}">
<p><label><html-el:radio property="scheduleselected" value="${e.key}"/> <c:out value="${e.value}"/></label></p>
</c:forEach></c:forEach>
<input type="submit" value="Next"/>
</html-el:form>
</body></html>
