<%-- Exchange services and monitors a criteria picks (ExchangeMonitoringCriteriaAction "showServicesMonitors"). --%>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="/WEB-INF/tlds/doaccess.tld" prefix="dataObject" %>
<%@ page import="com.adventnet.persistence.DataObject" %>
<html><body>
<c:if test="${!empty success}"><p class="success"><c:out value="${success}"/></p></c:if>
<html:form action="/ExchangeMonitoringNotification.do" method="post">
<input type="hidden" name="save" value="Save"/>
<h3>Services</h3>
<dataObject:forEachRow dataObject='<%= (DataObject) request.getAttribute("ExchangeServices") %>' variable="service" tableNames="ExchangeServicesDefinition,ServicesDefinition">
<label><html:multibox property="selectExchangeServices"><c:out value="${service.ExchangeServicesDefinition.SERVICEDEFINITIONID}"/></html:multibox> <c:out value="${service.ServicesDefinition.DISPLAYNAME}"/></label><br/>
</dataObject:forEachRow>
<c:forEach var="module" items="${ExchangeModuleDisplayNames}"><h3><c:out value="${module.value}"/></h3>
<c:forEach var="graph" items="${ExchangeGraphInfo[module.key]}"><label><html:multibox property="selectExchangeMonitors"><c:out value="${graph.key}"/></html:multibox> <c:out value="${graph.value.DISPLAYNAME}"/></label><br/></c:forEach></c:forEach>
<input type="submit" value="Save"/>
</html:form>
</body></html>
