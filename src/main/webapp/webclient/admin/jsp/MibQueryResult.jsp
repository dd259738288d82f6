<%-- MIB browser answers (MibBrowserAction, forwards queryResult and queryTableResult): the result
     text or the table, HTML as the handler built it; the page's script puts it into place.
--%><%@ taglib uri="http://java.sun.com/jstl/core" prefix="c"
%><c:out value="${result.resultstr}" escapeXml="false"/><c:out value="${result.tablestr}" escapeXml="false"/>