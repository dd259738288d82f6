<%-- Schedule reports wizard, devices of a device availability schedule (ScheduleConfigAction
     "devices"): all of a category, of a business view, or picked by hand; the period reported. --%>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<html><body>
<h3><c:out value="${ScheduleBean.map.schedulename}"/></h3>
<html-el:form action="/ScheduleConfig.do" method="post">
<input type="hidden" name="requestid" value="DEVICEOPTION"/>
<p><label><html-el:radio property="selectedDeviceOption" value="CATEGORY"/> Category</label>
<html-el:select property="SelectedCategory"><html-el:options property="CategoryList"/></html-el:select></p>
<c:if test="${showBView == 'true'}">
<p><label><html-el:radio property="selectedDeviceOption" value="BVIEW"/> Business view</label>
<html-el:select property="selectedBView"><html-el:options property="bviewList" labelProperty="bviewDisplayList"/></html-el:select></p>
</c:if>
<p><label><html-el:radio property="selectedDeviceOption" value="MANUAL"/> Select devices</label></p>
<p>Period <html-el:select property="periodSelect"><html-el:options property="periodList" labelProperty="periodListDisp"/></html-el:select></p>
<input type="submit" value="Next"/>
</html-el:form>
</body></html>
