<%-- Add or modify a syslog rule (ShowSYSLogRulesAction addRule/modifyRule, forwards configure and
     fromalarmpage); a modified rule's stored values come from ruleDO. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="/WEB-INF/tlds/doaccess.tld" prefix="dataObject" %>
<html>
<head><title><fmt:message key="webclient.admin.syslogrules"/></title>
<script type="text/javascript" src="/webclient/common/js/importxml.js"></script>
<script>
function saveRule()
{
    var name = document.SysLogRuleForm.rulename.value;
    if (name == "")
    {
        alert("<fmt:message key="webclient.admin.syslogrules.emptyname"/>");
        return;
    }
    importxml("/admin/ShowSYSLogRules.do?method=checkRuleName&rulename=" + encodeURIComponent(name)
        + "&ruleid=" + document.SysLogRuleForm.ruleid.value, "processRuleName");
}
function processRuleName(response)
{
    var answer = response.getElementsByTagName("Name")[0].firstChild.data;
    if (answer != "NotExist")
    {
        alert(answer);
        return;
    }
    document.SysLogRuleForm.submit();
}
</script>
</head>
<body>
<dataObject:forEachRow dataObject='<%= (com.adventnet.persistence.DataObject) request.getAttribute("ruleDO") %>'
    variable="row" tableNames="SYSLOGRULESLIST,SYSLOGREARMRULES">
  <c:set var="rule" value="${row.SYSLOGRULESLIST}"/>
  <c:set var="rearm" value="${row.SYSLOGREARMRULES}"/>
</dataObject:forEachRow>
<h2><fmt:message key="webclient.admin.syslogrules"/></h2>
<html:form action="/ShowSYSLogRules.do" method="post">
  <input type="hidden" name="method" value="saveData">
  <input type="hidden" name="operation" value="<c:out value="${operation}"/>">
  <input type="hidden" name="ruleid" value="<c:out value="${ruleid}"/>">
  <table>
    <tr><td><fmt:message key="webclient.admin.syslogrules.rulename"/></td>
      <td><input type="text" name="rulename" value="<c:out value="${rule.RULENAME}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.description"/></td>
      <td><input type="text" name="description" value="<c:out value="${rule.DESCRIPTION}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.facility"/></td>
      <td><html:select property="facilityName"><html:options property="FacilityArray"/></html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.severity"/></td><td>
      <c:forEach items="${allSeverity}" var="s" varStatus="st">
        <c:set var="chk" value=""/>
        <c:forTokens items="${rule.SEVERITYLIST}" delims="," var="code"><c:if test="${code == st.index}"><c:set var="chk" value="checked"/></c:if></c:forTokens>
        <input type="checkbox" name="severitylist" value="<c:out value="${s}"/>" <c:out value="${chk}"/>><c:out value="${s}"/>
      </c:forEach></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.matchstring"/></td>
      <td><input type="text" name="matchstring" value="<c:out value="${rule.MATCHSTRING}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.alertseverity"/></td>
      <td><html:select property="alertseverity"><html:options property="alertseveritylist"/></html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.alarmmessage"/></td>
      <td><input type="text" name="alarmMessage" value="<c:choose><c:when test="${!empty ruleDO}"><c:out value="${rule.ALARMMESSAGE}"/></c:when><c:otherwise><c:out value="${alarmMessage}"/></c:otherwise></c:choose>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.consecutivetime"/></td>
      <td><input type="text" name="consecutivetime" value="<c:out value="${rule.CONSECUTIVETIME}"/>">
        <fmt:message key="webclient.admin.syslogrules.timeinterval"/>
        <input type="text" name="timeinterval" value="<c:out value="${rule.TIMEINTERVAL}"/>"></td></tr>
    <tr><th colspan="2"><fmt:message key="webclient.admin.syslogrules.rearm"/></th></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.facility"/></td>
      <td><html:select property="rearmFacilityName"><html:option value="SelectRearmFacility">--</html:option>
        <html:options property="rearmFacilityArray"/></html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.severity"/></td><td>
      <c:forEach items="${allSeverity}" var="s" varStatus="st">
        <c:set var="chk" value=""/>
        <c:forTokens items="${rearm.REARMSEVERITYLIST}" delims="," var="code"><c:if test="${code == st.index}"><c:set var="chk" value="checked"/></c:if></c:forTokens>
        <input type="checkbox" name="rearmseveritylist" value="<c:out value="${s}"/>" <c:out value="${chk}"/>><c:out value="${s}"/>
      </c:forEach></td></tr>
    <tr><td><fmt:message key="webclient.admin.syslogrules.matchstring"/></td>
      <td><input type="text" name="rearmmatchstring" value="<c:out value="${rearm.REARMMATCHSTRING}"/>"></td></tr>
  </table>
  <input type="button" value="<fmt:message key="webclient.admin.syslogrules.save"/>" onclick="saveRule()">
  <a href="/admin/ShowSYSLogRules.do?method=cancel"><fmt:message key="webclient.admin.syslogrules.cancel"/></a>
</html:form>
</body>
</html>
