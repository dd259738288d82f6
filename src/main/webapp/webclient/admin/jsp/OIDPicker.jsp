<%-- The OID and trap-OID pickers (GetSnmpOIDACtion, GetTrapOIDAction, forward tree; a popup): the MIB
     tree; a picked node goes to the opener's currentData(oid, type), a trap as currentData(enterprise OID, 'trap', number). --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<%@ page import="com.adventnet.me.opmanager.webclient.admin.mibbrowser.MibBrowserHandler,com.adventnet.snmp.mibs.MibTrap,java.util.Enumeration" %>
<c:set var="path" value="${requestScope['org.apache.struts.action.mapping.instance'].path}"/>
<html>
<head><title><fmt:message key="webclient.admin.traps.selectoid"/></title>
<script type="text/javascript" src="/webclient/common/js/dtree.js"></script>
<script type="text/javascript">
var traps = {}; // a trap's enterprise OID and number, from the MIB loaded for the trap picker
<c:if test="${path == '/GetTrapOID'}"><% for (Enumeration e = MibBrowserHandler.getInstance().getModule().getDefinedTraps(); e.hasMoreElements();) {
    MibTrap trap = (MibTrap) e.nextElement(); %>traps['<%= trap.getName() %>'] = ['<%= trap.getEnterprise() %>', <%= trap.getValue() %>];
<% } %></c:if>
function Sbtbutton(oid, type, supported, name) {
    document.picker.oid.value = oid == 'trap' ? traps[name][0] : oid;
    document.picker.oidtype.value = oid == 'trap' ? 'trap' : type;
    document.picker.spectype.value = oid == 'trap' ? traps[name][1] : '';
}
function submitOID() {
    if (window.opener && opener.currentData) {
        opener.currentData(document.picker.oid.value, document.picker.oidtype.value, document.picker.spectype.value);
    }
    window.close();
}
</script>
</head>
<body>
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<form name="picker" action="/admin<c:out value="${path}"/>.do">
<input type="hidden" name="method" value="loadMIB">
<select name="selectedmib" onchange="this.form.submit()">
<c:forEach var="mib" items="${MibTreeForm.map.mibList}">
  <option <c:if test="${mib == MibTreeForm.map.selectedmib}">selected</c:if>><c:out value="${mib}"/></option>
</c:forEach>
</select>
<script type="text/javascript">
<c:forEach var="line" items="${mibtree}"><c:out value="${line}" escapeXml="false"/>;
</c:forEach></script>
<input type="text" name="oid" readonly> <input type="hidden" name="oidtype"> <input type="hidden" name="spectype">
<input type="button" value="<fmt:message key="OK"/>" onclick="submitOID()">
</form>
</body>
</html>
