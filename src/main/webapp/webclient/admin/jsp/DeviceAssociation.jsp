<%-- Association wizard, device lists (DeviceAssociationAction, forward associate): the key, the
     devices available and those selected; Add/Remove move the devices chosen, Save associates. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<c:set var="mapping" value="${requestScope['org.apache.struts.action.mapping.instance']}"/>
<html>
<head><title><c:out value="${messages.Title}"/></title></head>
<body>
<h3><c:out value="${messages.Title}"/></h3>
<html-el:form action="${mapping.path}.do">
<input type="hidden" name="firstTime" value="false">
<c:choose>
  <c:when test="${!empty AssociationBean.map.optionList}">
    <c:out value="${messages.ShowSelectorTitle}${messages.OptionTitle}"/>
    <html-el:select property="selectedKey" onchange="this.form.submit()"><html-el:options property="optionList"/></html-el:select>
  </c:when>
  <c:otherwise><html-el:text property="selectedKey" onchange="this.form.submit()"/></c:otherwise>
</c:choose>
<table>
  <tr><th><c:out value="${messages.UnSelected}"/></th><th></th><th><c:out value="${messages.Selected}"/></th></tr>
  <tr>
    <td><html-el:select property="remainingListStr" multiple="true" size="10">
      <c:if test="${!empty AssociationBean.map.remainingList}"><html-el:options property="remainingList" labelProperty="remainingDisplayList"/></c:if></html-el:select></td>
    <td><html-el:submit property="addButton" value="&gt;&gt;" onclick="return this.form.remainingListStr.selectedIndex >= 0"/><br>
      <html-el:submit property="removeButton" value="&lt;&lt;" onclick="return this.form.selectedListStr.selectedIndex >= 0"/></td>
    <td><html-el:select property="selectedListStr" multiple="true" size="10">
      <c:if test="${!empty AssociationBean.map.selectedList}"><html-el:options property="selectedList" labelProperty="selectedDisplayList"/></c:if></html-el:select></td>
  </tr>
</table>
<html-el:submit property="Save"><fmt:message key="Save"/></html-el:submit>
</html-el:form>
<c:if test="${!empty messages.help}">
<h4><c:out value="${messages.helpTitle}"/></h4>
<ul><c:forEach items="${messages.help}" var="line"><li><c:out value="${line}"/></li></c:forEach></ul>
</c:if>
</body>
</html>
