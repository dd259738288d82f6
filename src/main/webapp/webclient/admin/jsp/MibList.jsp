<%-- The MIB files (forward mibForm of MibBrowserAction, GetSnmpOIDACtion, GetTrapOIDAction; selectMib
     of DefineTrapsAction): each opens in the action that listed it; the MIB browser's list, and the
     answer of an upload (UploadMibAction, no list), take a MIB upload. --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<c:set var="path" value="${requestScope['org.apache.struts.action.mapping.instance'].path}"/>
<html>
<head><title><fmt:message key="webclient.admin.mibbrowser.mibs"/></title></head>
<body>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<ul>
<c:forEach var="mib" items="${mibs}">
  <li><a href="<c:url value="/admin${path}.do"><c:param name="method" value="loadMIB"/><c:param name="selectedmib" value="${mib}"/><c:if test="${!empty requestid}"><c:param name="requestid" value="${requestid}"/></c:if></c:url>"><c:out value="${mib}"/></a></li>
</c:forEach>
</ul>
<c:if test="${path == '/MibTool' || path == '/UploadMib'}">
<p><a href="/admin/MibTool.do?method=loadMibForm"><fmt:message key="webclient.admin.mibbrowser.mibs"/></a>
  <a href="/admin/MibTool.do?method=loadMIB"><fmt:message key="webclient.admin.mibbrowser.title"/></a></p>
<html:form action="/UploadMib.do" method="post" enctype="multipart/form-data">
  <fmt:message key="webclient.admin.mibbrowser.uploadmib"/> <html:file property="theFile"/>
  <html:submit property="submitUpload"><fmt:message key="webclient.admin.mibbrowser.upload"/></html:submit>
</html:form>
</c:if>
</body>
</html>
