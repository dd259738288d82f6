<%@ page contentType="text/xml;charset=UTF-8" %><%--
  The packets of one syslog viewer (ShowSYSLogRulesAction getInitialPackets/getPackets, forward
  packetView), newest first, as XML for SysLogViewer.jsp.
--%><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %><?xml version="1.0" encoding="UTF-8"?>
<packets requestid="<c:out value="${requestid}"/>">
<c:if test="${!empty message}"><message><c:out value="${message}"/></message></c:if>
<c:forEach items="${packetVect}" var="p">
<packet><time><c:out value="${p.time}"/></time><source><c:out value="${p.source}"/></source><port><c:out value="${p.port}"/></port><facility><c:out value="${p.facility}"/></facility><severity><c:out value="${p.severity}"/></severity><message><c:out value="${p.message}"/></message></packet>
</c:forEach>
</packets>
