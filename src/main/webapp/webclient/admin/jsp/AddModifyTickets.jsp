<%-- Log-a-ticket profile: the ticket's fields from the help desk's lists; save or test (AddModifyTicketsAction forward configure). --%>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-html-el" prefix="html-el" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.profiledetails.LogaTicket"/></title>
<script type="text/javascript">
// Fills select with the names a lookup of this action answers (JSON {key: [[names]]}), after its first entry.
function lookup(query, select, key) {
    var req = new XMLHttpRequest();
    req.open("GET", "/admin/AddModifyTickets.do?" + query, false);
    req.send(null);
    var names = req.responseText ? [].concat.apply([], JSON.parse(req.responseText)[key]) : [];
    select.options.length = 1;
    for (var i = 0; i < names.length; i++) {
        select.options[select.options.length] = new Option(names[i], names[i]);
    }
}
function val(name) { return encodeURIComponent(document.forms[0].elements[name].value); }
</script>
</head>
<body>
<h2><fmt:message key="webclient.admin.profiledetails.LogaTicket"/></h2>
<c:if test="${!empty servernotrunning}"><p class="failure"><c:out value="${servernotrunning}"/></p></c:if>
<c:if test="${!empty mailMessage}"><p class="failure"><c:out value="${mailMessage}"/></p></c:if>
<html:form action="/AddModifyTickets.do" method="post">
  <input type="hidden" name="operation" value="<c:out value="${operation}"/>">
  <html:hidden property="profileID"/>
  <input type="hidden" name="firstTime" value="false">
  <table>
    <tr><td><fmt:message key="webclient.admin.notification.clientutil.ProfileName"/></td><td><html:text property="name"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.rss.category"/></td><td>
      <html:select property="ticketCategory" onchange="lookup('operation=getSubcat&tktCategory=' + val('ticketCategory'), this.form.ticketSubCategory, 'name')">
        <c:forEach var="e" items="${categoryList}"><html-el:option value="${e.name}"><c:out value="${e.name}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    <c:if test="${CSITree == 'true'}">
    <tr><td><fmt:message key="webclient.admin.notification.rss.subcategory"/></td><td>
      <html:select property="ticketSubCategory" onchange="lookup('operation=getItem&tktCategory=' + val('ticketCategory') + '&tktSubcat=' + val('ticketSubCategory'), this.form.ticketItem, 'itemName')">
        <html:option value="none"><fmt:message key="webclient.admin.notification.rss.choosevalue"/></html:option>
        <c:forEach var="e" items="${subCategoryList}"><html-el:option value="${e}"><c:out value="${e}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.rss.item"/></td><td>
      <html:select property="ticketItem">
        <html:option value="none"><fmt:message key="webclient.admin.notification.rss.choosevalue"/></html:option>
        <c:forEach var="e" items="${itemList}"><html-el:option value="${e}"><c:out value="${e}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    </c:if>
    <tr><td><fmt:message key="webclient.admin.notification.rss.priority"/></td><td>
      <html:select property="ticketPriority">
        <c:forEach var="e" items="${priorityList}"><html-el:option value="${e.name}"><c:out value="${e.name}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.rss.group"/></td><td>
      <html:select property="ticketGrpTech" onchange="lookup('operation=getTech&tktGroup=' + val('ticketGrpTech'), this.form.ticketTechnician, 'itemName')">
        <html:option value="none"><fmt:message key="webclient.admin.notification.rss.choosevalue"/></html:option>
        <c:forEach var="e" items="${grpTechList}"><html-el:option value="${e}"><c:out value="${e}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.rss.technician"/></td><td>
      <html:select property="ticketTechnician">
        <c:forEach var="e" items="${technicianList}"><html-el:option value="${e.name}"><c:out value="${e.name}"/></html-el:option></c:forEach>
      </html:select></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.subject"/></td><td><html:text property="subject" size="60"/></td></tr>
    <tr><td><fmt:message key="webclient.admin.notification.message"/></td><td><html:textarea property="message" rows="6" cols="60"/></td></tr>
  </table>
  <html:submit property="Save"><fmt:message key="webclient.admin.notification.save"/></html:submit>
  <html:submit property="operationid"><fmt:message key="webclient.admin.notification.test"/></html:submit>
</html:form>
</body>
</html>
