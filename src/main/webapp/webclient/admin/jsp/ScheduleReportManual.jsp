<%-- Schedule reports wizard, devices picked by hand (ScheduleConfigAction "manualPage"): Add and
     Remove move the devices chosen between the lists; Next takes the selected ones. --%>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h3><c:out value="${ScheduleBean.map.schedulename}"/></h3>
<html-el:form action="/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="TOSCHSETT"/>
<table><tr>
<td><html-el:select property="remainingListStr" multiple="true" size="10">
  <html-el:options property="remainingList" labelProperty="remainingDisplayList"/></html-el:select></td>
<td><input type="submit" name="addButton" value="&gt;&gt;"/><br><input type="submit" name="removeButton" value="&lt;&lt;"/></td>
<td><html-el:select property="selectedListStr" multiple="true" size="10">
  <html-el:options property="selectedList" labelProperty="selectedDisplayList"/></html-el:select></td>
</tr></table>
<input type="submit" value="Next"/>
</html-el:form>
</body></html>
