<%-- Association wizard, first step (DeviceAssociationAction, forward options): the key, and how to
     pick the devices: by hand (MANUAL), all of a category (CATEGORY) or of a business view (BVIEW). --%>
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
    <html-el:select property="selectedKey"><html-el:options property="optionList"/></html-el:select>
  </c:when>
  <c:otherwise><html-el:text property="selectedKey"/></c:otherwise>
</c:choose>
<table>
  <tr><td><html-el:radio property="selectedOption" value="MANUAL"/></td><td><fmt:message key="webclient.admin.association.manual"/></td></tr>
  <tr><td><html-el:radio property="selectedOption" value="CATEGORY"/></td><td><fmt:message key="webclient.admin.association.category"/>
    <html-el:select property="selectedCategory"><html-el:options property="categoryList"/></html-el:select></td></tr>
  <c:if test="${showBView == 'true'}">
  <tr><td><html-el:radio property="selectedOption" value="BVIEW"/></td><td><fmt:message key="webclient.admin.association.bview"/>
    <html-el:select property="selectedBView"><html-el:options property="bviewList" labelProperty="bviewDisplayList"/></html-el:select></td></tr>
  </c:if>
</table>
<html-el:submit property="Next"><fmt:message key="Next"/></html-el:submit>
</html-el:form>
</body>
</html>
