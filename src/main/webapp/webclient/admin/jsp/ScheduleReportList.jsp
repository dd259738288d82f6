<%-- Schedule reports wizard, reports of a top-N schedule (ScheduleConfigAction "allreports"): the
     reports, how many devices each lists, over which period, optionally of one business view. --%>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h3><c:out value="${displayScheduleName}"/></h3>
<html-el:form action="/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="REPTOSET"/>
<p><html-el:select property="ServerListStr" multiple="true" size="12">
  <html-el:options property="ServersListRep" labelProperty="ListRepDisplay"/></html-el:select></p>
<p><html-el:select property="SelectedRange"><html-el:options property="RangeList"/></html-el:select>
<html-el:select property="TimePeriodRange"><html-el:options property="TimePeriodList" labelProperty="TimePeriodDispList"/></html-el:select></p>
<c:if test="${showBView == 'true'}">
<p><label><html-el:checkbox property="RepBusinessViews" value="BVIEW"/> Business view</label>
<html-el:select property="selectedBView"><html-el:options property="bviewList" labelProperty="bviewDisplayList"/></html-el:select></p>
</c:if>
<input type="submit" value="Next"/>
</html-el:form>
</body></html>
