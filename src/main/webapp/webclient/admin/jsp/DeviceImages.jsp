<%-- The device icons to choose from (AddNewDeviceTypeAction at /InvokeDeviceImages: MAIN); a click puts the name in the opener's imagename field. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><head><title>Device images</title></head><body>
<ul><c:forEach items="${Filenames}" var="f">
<li><a href="#" onclick="opener.document.getElementsByName('imagename')[0].value=this.innerHTML;window.close();return false;"><c:out value="${f.key}"/></a>
 <img src="<c:out value="${f.value}"/>" alt=""/></li>
</c:forEach></ul>
</body></html>
