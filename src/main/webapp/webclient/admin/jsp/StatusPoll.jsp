<%-- Status polling per category (StatusPollAction forward success). Each field posts into the form's
     map entry of its category: map.<category>.property(<key>). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<html>
<head><title><fmt:message key="webclient.admin.statuspoll.title"/></title></head>
<body>
<html:form action="/StatusPoll" method="post">
<input type="hidden" name="firstTime" value="false"/>
<table>
  <tr><th><fmt:message key="webclient.admin.statuspoll.category"/></th><th><fmt:message key="webclient.admin.statuspoll.enable"/></th>
    <th><fmt:message key="webclient.admin.statuspoll.interval"/></th></tr>
  <c:forEach var="category" items="${STATUSPOLLPROPERTIES}">
    <tr><td><img src="/webclient/common/images/<c:out value="${category.value.iconName}"/>"/> <c:out value="${category.key}"/></td>
      <td><input type="hidden" name="map.<c:out value="${category.key}"/>.property(MONITOR)" value="true"/>
        <input type="checkbox" name="map.<c:out value="${category.key}"/>.property(CHANGE_MONITOR)" value="true"
          <c:if test="${category.value.MONITOR == 'true'}">checked="checked"</c:if>/></td>
      <td><input type="text" size="4" name="map.<c:out value="${category.key}"/>.property(INTERVAL)"
        value="<c:out value="${category.value.INTERVAL}"/>"/></td></tr>
  </c:forEach>
</table>
<html:submit><fmt:message key="webclient.admin.statuspoll.save"/></html:submit>
</html:form>
</body>
</html>
