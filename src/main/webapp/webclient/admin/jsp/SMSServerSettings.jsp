<%-- SMS (GSM modem) settings: the modem's serial port and a mobile number (SMSServerSettingsAction). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.smsserver.title"/></title></head>
<body>
<h2><fmt:message key="webclient.admin.smsserver.title"/></h2>
<c:if test="${!empty Error}"><p class="failure"><c:out value="${Error}"/></p></c:if>
<c:if test="${!empty RemainingEvalutionDays}">
  <p><fmt:message key="webclient.admin.smsserver.evaluationdays"/> <c:out value="${RemainingEvalutionDays}"/></p>
</c:if>
<form action="/admin/SMSServerSettings.do" method="post">
  <table>
    <tr><td><fmt:message key="webclient.admin.smsserver.port"/></td>
      <td><input type="text" name="portno" value="<c:out value="${portno}"/>"></td></tr>
    <tr><td><fmt:message key="webclient.admin.smsserver.mobileno"/></td>
      <td><input type="text" name="mobileno" value="<c:out value="${mobileno}"/>"></td></tr>
  </table>
  <input type="submit" name="OK" value="<fmt:message key="webclient.admin.smsserver.save"/>">
</form>
<c:if test="${!empty modemProps.Status}">
  <table>
    <tr><td><fmt:message key="webclient.admin.smsserver.status"/></td><td><c:out value="${modemProps.Status}"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.smsserver.manufacturer"/></td><td><c:out value="${modemProps.ModemManufacturer}"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.smsserver.model"/></td><td><c:out value="${modemProps.ModemModel}"/></td></tr>
    <tr><td>IMSI</td><td><c:out value="${modemProps.IMSI}"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.smsserver.battery"/></td><td><c:out value="${modemProps.BatteryStatus}"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.smsserver.signal"/></td>
      <td><img src="/webclient/common/images/<c:out value="${modemProps.SignalImage}"/>"> <c:out value="${modemProps.SignalStatus}"/></td></tr>
  </table>
</c:if>
</body>
</html>
