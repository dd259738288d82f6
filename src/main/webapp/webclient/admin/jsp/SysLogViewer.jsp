<%-- Live syslog viewer (ShowSYSLogRulesAction showViewer): fetches the packets of its request id
     every few seconds, filtered by port and source. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jstl/fmt" prefix="fmt" %>
<html>
<head><title><fmt:message key="webclient.admin.syslogrules.viewer"/></title>
<script type="text/javascript" src="/webclient/common/js/importxml.js"></script>
<script>
var requestid = "<c:out value="${requestid}"/>";
var timer = null;
function packetsUrl(method)
{
    return "/admin/ShowSYSLogRules.do?method=" + method + "&requestid=" + requestid
        + "&port=" + encodeURIComponent(document.getElementById("port").value)
        + "&source=" + encodeURIComponent(document.getElementById("source").value) + "&sid=" + Math.random();
}
function startViewer()
{
    importxml(packetsUrl("getInitialPackets"), "showPackets");
    timer = window.setInterval(function() { importxml(packetsUrl("getPackets"), "showPackets"); }, 3000);
}
function applyFilter()
{
    importxml(packetsUrl("getPackets") + "&applyFilter=ApplyFilter", "showPackets");
}
function showPackets(response)
{
    var rows = "";
    var packets = response.getElementsByTagName("packet");
    for (var i = 0; i < packets.length; i++)
    {
        rows += "<tr>";
        var fields = ["time", "source", "port", "facility", "severity", "message"];
        for (var j = 0; j < fields.length; j++)
        {
            var e = packets[i].getElementsByTagName(fields[j])[0];
            var text = e && e.firstChild ? e.firstChild.data : "";
            if (j == 0)
            {
                text = new Date(Number(text)).toLocaleString();
            }
            rows += "<td>" + text.replace(/&/g, "&amp;").replace(/</g, "&lt;") + "</td>";
        }
        rows += "</tr>";
    }
    var message = response.getElementsByTagName("message");
    document.getElementById("status").innerHTML = message.length > 0 && message[0].parentNode.nodeName == "packets"
        ? message[0].firstChild.data : "";
    document.getElementById("packets").innerHTML = rows;
}
function closeViewer()
{
    window.clearInterval(timer);
    getHtml("/admin/ShowSYSLogRules.do?method=removeRequestId&requestid=" + requestid, "closed");
}
function closed(response)
{
    window.close();
}
</script>
</head>
<body onload="startViewer()" onunload="closeViewer()">
<h2><fmt:message key="webclient.admin.syslogrules.viewer"/></h2>
<fmt:message key="webclient.admin.syslogrules.port"/> <input type="text" id="port">
<fmt:message key="webclient.admin.syslogrules.source"/> <input type="text" id="source">
<input type="button" value="<fmt:message key="webclient.admin.syslogrules.applyfilter"/>" onclick="applyFilter()">
<input type="button" value="<fmt:message key="webclient.admin.syslogrules.close"/>" onclick="closeViewer()">
<p id="status"></p>
<table border="1"><tbody id="packets"></tbody></table>
</body>
</html>
