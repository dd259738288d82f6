<%-- IP SLA templates: echo, VoIP and thresholds with the profiles notified (IPSLAConfigAction showEchoTemplate, showVoipTemplate, showThresholdTemplate). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<body>
<form action="/admin/IPSLAConfig.do" method="post">
<c:choose>
<c:when test="${!empty Echomap}">
<input type="hidden" name="AddMon" value="updateEchoSettings"/>
<input type="text" name="RttPayload" value="<c:out value="${Echomap.EchoPayload}"/>"/>
<input type="text" name="Pollinterval" value="<c:out value="${Echomap.Pollinterval}"/>"/>
<input type="text" name="Timeout" value="<c:out value="${Echomap.Timeout}"/>"/>
<input type="text" name="Tos" value="<c:out value="${Echomap.EchoTos}"/>"/>
<input type="text" name="enablePathEcho" value="<c:out value="${Echomap.configurePathEcho}"/>"/>
<a href="/admin/IPSLAConfig.do?AddMon=resetEchoSettings"><fmt:message key="webclient.ipsla.reset"/></a>
</c:when>
<c:when test="${!empty Voipmap}">
<input type="hidden" name="AddMon" value="updateVoipSettings"/>
<select name="Codec"><c:forEach var="codec" items="G711u,G711a,G.729" varStatus="s">
<option value="<c:out value="${codec}"/>"<c:if test="${s.count == Voipmap.CodecId}"> selected</c:if>><c:out value="${codec}"/></option></c:forEach></select>
<c:out value="${Voipmap.codecDesc}"/>
<input type="text" name="DstnPort" value="<c:out value="${Voipmap.surcePort}"/>"/>
<input type="text" name="VoipInterval" value="<c:out value="${Voipmap.pollInterval}"/>"/>
<input type="text" name="VoipTimeout" value="<c:out value="${Voipmap.timeout}"/>"/>
<input type="text" name="VoipTOS" value="<c:out value="${Voipmap.VoipTos}"/>"/>
<input type="text" name="MOS" value="<c:out value="${Voipmap.VoipMos}"/>"/>
<a href="/admin/IPSLAConfig.do?AddMon=resetVoipSettings"><fmt:message key="webclient.ipsla.reset"/></a>
</c:when>
<c:otherwise>
<input type="hidden" name="AddMon" value="updateThreshold"/>
<c:forEach var="limit" items="${thresholdList}">
<c:set var="name" value="Rtt"/>
<c:if test="${limit.THRESHOLD_ID == 2}"><c:set var="name" value="Mos"/></c:if>
<c:if test="${limit.THRESHOLD_ID == 7}"><c:set var="name" value="Jitter"/></c:if>
<c:if test="${limit.THRESHOLD_ID == 8}"><c:set var="name" value="Packetloss"/></c:if>
<c:if test="${limit.THRESHOLD_ID == 9}"><c:set var="name" value="Latency"/></c:if>
<c:out value="${name}"/> <input type="text" name="warning<c:out value="${name}"/>" value="<c:out value="${limit.WARNING_LIMIT}"/>"/>
<input type="text" name="error<c:out value="${name}"/>" value="<c:out value="${limit.ERROR_LIMIT}"/>"/><br/>
</c:forEach>
<c:forEach var="profile" items="${ProfilesList}" varStatus="s">
<c:set var="on" value="false"/>
<c:forEach var="chosen" items="${selectedProfile}"><c:if test="${chosen.profileid == profile.ProfileID}"><c:set var="on" value="true"/></c:if></c:forEach>
<input type="hidden" name="ProfileID<c:out value="${s.count}"/>" value="<c:out value="${profile.ProfileID}"/>"/>
<select name="selectedProfile<c:out value="${profile.ProfileID}"/>"><option value="true"<c:if test="${on}"> selected</c:if>>true</option>
<option value="false"<c:if test="${!on}"> selected</c:if>>false</option></select>
<c:out value="${profile.ProfileName}"/> (<c:out value="${profile.ProfileType}"/>)<br/>
</c:forEach>
<a href="/admin/IPSLAConfig.do?AddMon=resetThresholdSettings"><fmt:message key="webclient.ipsla.reset"/></a>
</c:otherwise>
</c:choose>
<input type="submit"/>
</form>
</body>
</html>
