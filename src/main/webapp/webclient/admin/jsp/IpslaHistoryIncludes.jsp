<%-- Head of the IP SLA configuration history (tiles attribute Includes): the sorting its column links call. --%>
<%@ taglib uri="http://java.sun.com/jstl/core" prefix="c" %>
<script type="text/javascript">
function doSorting(isAsc, column)
{
    location.href = '/admin/AddIPSLAMonitorForm.do?History=yes&monitorType=<c:out value="${monitorType}"/>&viewLength=<c:out value="${viewLength}"/>&orderByColumn=' + column + '&isAscending=' + (isAsc != 'true');
}
</script>
