<%-- The interfaces of a type to apply its template to, from the tree file ApplyIntfTemplateAction wrote (saveSuccess, failure). --%>
<%@ page import="com.adventnet.nms.util.NmsUtil,java.nio.file.Files,java.nio.file.Paths" %>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<% String file = (String) request.getAttribute("xmlFileName");
   if (file != null) { request.setAttribute("treeXml", new String(Files.readAllBytes(Paths.get(NmsUtil.AIM_ROOT + "temp", file)), "UTF-8")); } %>
<html><head><title>Interfaces of <c:out value="${typeName}"/></title>
<script>
function showTree() {
    var doc = new DOMParser().parseFromString(document.getElementById('tree').value, 'text/xml'), html = '';
    var items = doc.getElementsByTagName('item');
    for (var i = 0; i < items.length; i++) {
        var id = items[i].getAttribute('id');
        html += /^[0-9]+$/.test(id) ? '<input type="checkbox" value="' + id + '"' + (items[i].getAttribute('checked') ? ' checked' : '') + '/>'
            + items[i].getAttribute('text') + '<br/>' : '<b>' + items[i].getAttribute('text') + '</b><br/>';
    }
    document.getElementById('list').innerHTML = html;
}
function apply(form) {
    var ids = [], boxes = document.getElementById('list').getElementsByTagName('input');
    for (var i = 0; i < boxes.length; i++) { if (boxes[i].checked) ids.push(boxes[i].value); }
    form.xmlTreeString.value = ids.join(',');
}
</script></head><body onload="showTree()">
<c:if test="${!empty failure}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:if test="${!empty typeId}"><h3>Interfaces of <c:out value="${typeName}"/> (<c:out value="${typeId}"/>)</h3>
<c:if test="${treeStatus != 'true'}"><p>No interfaces of this type.</p></c:if>
<c:if test="${treeStatus == 'true'}"><p>Files: <c:forEach items="${fileNameVect}" var="f"><c:out value="${f}"/> </c:forEach></p>
<textarea id="tree" style="display:none"><c:out value="${treeXml}"/></textarea><div id="list"></div>
<form action="/admin/ApplyIntfTemplate.do" method="post" onsubmit="apply(this)"><input type="hidden" name="typeId" value="<c:out value="${typeId}"/>"/>
<input type="hidden" name="xmlTreeString"/><input type="submit" value="Apply the template"/></form></c:if></c:if>
</body></html>
