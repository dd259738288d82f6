<%-- Alarm suppression settings (AlarmSuppressAction, forward suppressview): how long the devices
     chosen next keep their alarms suppressed (seconds; -1 always, 0 no longer). --%>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<html>
<head><title><fmt:message key="webclient.admin.qcw.alarmsuppression"/></title></head>
<body>
<html-el:form action="/AlarmSuppress.do">
<input type="hidden" name="requestid" value="DEVICEVIEW">
<fmt:message key="webclient.admin.alarmsuppression.interval"/>
<html-el:select property="suppressInterval">
  <html-el:option value="3600">1 hour</html-el:option>
  <html-el:option value="21600">6 hours</html-el:option>
  <html-el:option value="86400">1 day</html-el:option>
  <html-el:option value="-1">Always</html-el:option>
  <html-el:option value="0">Never</html-el:option>
</html-el:select>
<html-el:submit property="Next"><fmt:message key="Next"/></html-el:submit>
</html-el:form>
</body>
</html>
