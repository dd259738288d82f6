<%-- Traps, syslog rules or event-log rules a criteria picks (TrapCriteriaAction, SysLogCriteriaAction, EventLogCriteriaAction). --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty allTraps}"><html:form action="/TrapCriteria.do" method="post">
<c:forEach var="group" items="${allTraps}"><h3><c:out value="${group.titleStr}"/></h3>
<c:forEach var="trap" items="${group.list}"><label><html:multibox property="selectedTraps"><c:out value="${trap.name}"/></html:multibox> <c:out value="${trap.displayName}"/></label><br/></c:forEach></c:forEach>
<input type="submit" name="save" value="Save"/></html:form></c:if>
<c:if test="${!empty allSysLogRules}"><html:form action="/SysLogCriteria.do" method="post">
<h3><c:out value="${profileName}"/></h3>
<c:forEach var="rule" items="${allSysLogRules}"><label><html:multibox property="selectedSysLogRules"><c:out value="${rule.RULEID}"/></html:multibox> <c:out value="${rule.RULENAME}"/></label><br/></c:forEach>
<input type="submit" name="save" value="Save"/></html:form></c:if>
<c:if test="${!empty allEventLogRules}"><html:form action="/EventLogCriteria.do" method="post">
<c:forEach var="log" items="${allEventLogRules}"><h3><c:out value="${log.titleStr}"/></h3>
<c:forEach var="rule" items="${log.list}"><label><html:multibox property="selectedEventLogRules"><c:out value="${rule.ruleID}"/></html:multibox> <c:out value="${rule.name}"/></label><br/></c:forEach></c:forEach>
<input type="submit" name="save" value="Save"/></html:form></c:if>
</body></html>
