<%-- Devices of a category (CategoryAction forwards success, importDevices) and a new category (showAdd). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head>
<title><fmt:message key="webclient.admin.category.title"/></title>
<script type="text/javascript">
function moveDevices(from, to) {
    var src = document.getElementById(from), dest = document.getElementById(to);
    for (var i = src.options.length - 1; i >= 0; i--) {
        if (src.options[i].selected) {
            dest.appendChild(src.options[i]);
        }
    }
}
function send(query, done) {
    var xhr = new XMLHttpRequest();
    xhr.open("POST", "CategoryOperation.do", true);
    xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
    xhr.onreadystatechange = function() {
        if (xhr.readyState == 4) {
            done(xhr.responseText.replace(/^\s+|\s+$/g, ""));
        }
    };
    xhr.send(query);
}
function applyChanges() {
    var form = document.ChangeCategoryForm, query = "operation=apply&categoryName=" + encodeURIComponent(form.categoryName.value);
    var list = document.getElementById("listToApply");
    for (var i = 0; i < list.options.length; i++) {
        query += "&selectedArray=" + encodeURIComponent(list.options[i].value);
    }
    send(query, function(requestID) { showProgress(requestID); });
}
function showProgress(requestID) {
    send("operation=progress&requestID=" + requestID, function(progress) {
        document.getElementById("status-message").innerHTML = progress + "%";
        if (progress < 100) {
            setTimeout(function() { showProgress(requestID); }, 1000);
        } else {
            location.href = "CategoryOperation.do?category=" + encodeURIComponent(document.ChangeCategoryForm.categoryName.value);
        }
    });
}
function removeCategory() {
    var category = encodeURIComponent(document.ChangeCategoryForm.categoryName.value);
    send("operation=remove&category=" + category, function() { location.href = "CategoryOperation.do?category=" + category; });
}
function addCategory() {
    var form = document.ChangeCategoryForm;
    send("operation=addCategory&category=" + encodeURIComponent(form.categoryName.value)
            + "&parentcategoryname=" + encodeURIComponent(form.parentcategoryname.value), function(result) {
        if (result == "true") {
            applyChanges();
        } else {
            document.getElementById("status-message").innerHTML = result;
        }
    });
}
</script>
</head>
<body>
<html:form action="/CategoryOperation" method="post">
<c:choose>
  <c:when test="${empty ChangeCategoryForm.map.categoryName}">
    <h2><fmt:message key="webclient.admin.category.add"/></h2>
    <fmt:message key="webclient.admin.category.name"/>: <html:text property="categoryName"/>
    <fmt:message key="webclient.admin.category.parent"/>:
    <select name="parentcategoryname">
      <c:forEach var="parent" items="${ChangeCategoryForm.map.defaultCategoryList}">
        <option value="<c:out value="${parent}"/>"><c:out value="${parent}"/></option>
      </c:forEach>
    </select>
  </c:when>
  <c:otherwise>
    <h2><c:out value="${ChangeCategoryForm.map.categoryName}"/></h2>
    <html:hidden property="categoryName"/>
    <c:url var="mapUrl" value="CategoryOperation.do"><c:param name="operation" value="goToMap"/>
      <c:param name="category" value="${ChangeCategoryForm.map.categoryName}"/></c:url>
    <c:url var="importUrl" value="CategoryOperation.do"><c:param name="operation" value="importDevices"/>
      <c:param name="category" value="${ChangeCategoryForm.map.categoryName}"/></c:url>
    <a href="<c:out value="${mapUrl}"/>"><fmt:message key="webclient.admin.category.map"/></a>
    <a href="<c:out value="${importUrl}"/>"><fmt:message key="webclient.admin.category.import"/></a>
    <a href="#" onclick="removeCategory(); return false;"><fmt:message key="webclient.admin.category.remove"/></a>
    <a href="CategoryOperation.do?operation=showAdd"><fmt:message key="webclient.admin.category.add"/></a>
  </c:otherwise>
</c:choose>
<table>
  <tr>
    <th><fmt:message key="webclient.admin.category.availabledevices"/></th><th></th>
    <th><fmt:message key="webclient.admin.category.selecteddevices"/></th>
  </tr>
  <tr>
    <td><html:select property="availableDevicesStr" styleId="monitorSrc" multiple="true" size="10">
      <html:options property="availableDevices" labelProperty="availableDisplay"/></html:select></td>
    <td><input type="button" value="&gt;&gt;" onclick="moveDevices('monitorSrc', 'listToApply')"/><br/>
      <input type="button" value="&lt;&lt;" onclick="moveDevices('listToApply', 'monitorSrc')"/></td>
    <td><html:select property="selectedArray" styleId="listToApply" multiple="true" size="10">
      <html:options property="selectedDevices" labelProperty="selectedDisplay"/></html:select></td>
  </tr>
</table>
<c:choose>
  <c:when test="${empty ChangeCategoryForm.map.categoryName}">
    <input type="button" value="<fmt:message key="webclient.admin.category.add"/>" onclick="addCategory()"/>
  </c:when>
  <c:otherwise>
    <input type="button" value="<fmt:message key="webclient.admin.category.apply"/>" onclick="applyChanges()"/>
  </c:otherwise>
</c:choose>
<span id="status-message"></span>
</html:form>
</body>
</html>
