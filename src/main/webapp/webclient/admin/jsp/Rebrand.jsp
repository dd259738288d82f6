<%-- Rebranding: company and product names, logos (RebrandAction forward rebrandsuccess). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.rebrand.title"/></title></head>
<body>
<c:if test="${showSuccessDiv == 'true'}"><div class="message"><fmt:message key="webclient.admin.rebrand.success"/></div></c:if>
<html:form action="/Rebrand" method="post" enctype="multipart/form-data">
<input type="hidden" name="displayName" value="<c:out value="${displayName}"/>"/>
<table>
  <tr><td><fmt:message key="webclient.admin.rebrand.companyname"/></td><td><html:text property="companyName"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.rebrand.productname"/></td><td><html:text property="productName"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.rebrand.copyright"/></td><td><c:out value="${RebrandForm.map.copyRight}"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.rebrand.logo"/></td><td><html:file property="imgForUpload"/></td></tr>
  <tr><td><fmt:message key="webclient.admin.rebrand.reportlogo"/></td><td><html:file property="repImgForUpload"/></td></tr>
</table>
<html:submit property="submittedParam" value="save"/>
<html:submit property="submittedParam" value="importImage"/>
<html:submit property="submittedParam" value="Default"/>
</html:form>
</body>
</html>
