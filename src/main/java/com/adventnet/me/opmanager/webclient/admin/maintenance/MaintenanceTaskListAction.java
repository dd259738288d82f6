/*
 * Deletes the maintenance tasks whose instance ids arrive as a comma separated list in the "keys"
 * parameter, then forwards to the task list page. Schedules tied to those tasks through either the
 * manage or the unmanage schedule column are dropped from TimeMap and from persistence. Next the
 * device names of each task are read, the task and device rows are deleted, and endMaintenance is
 * called for every device of every task. The device names must be read before the
 * MaintenanceDevices rows are deleted, because that read is the only source of the endMaintenance
 * calls.
 */
package com.adventnet.me.opmanager.webclient.admin.maintenance;

import com.adventnet.management.log.LogMgr;
import com.adventnet.management.log.LogUser;
import com.adventnet.me.opmanager.server.scheduler.DoMaintenance;
import com.adventnet.me.opmanager.server.scheduler.TimeMap;
import com.adventnet.me.opmanager.server.scheduler.persistence.DataObject;
import com.adventnet.me.opmanager.server.scheduler.persistence.PersistenceUtil;
import com.adventnet.me.opmanager.server.scheduler.persistence.Row;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MaintenanceTaskListAction extends Action
{
	private static LogUser out=LogMgr.MISCUSER;
	private static LogUser err=LogMgr.MISCERR;
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest  request, HttpServletResponse response) throws Exception
	{
		// Expected to hold ids such as "7, 9"; any other value skips all deletion but still
		// forwards.
		String maintenanceId=request.getParameter("keys");
		NmsLogMgr.SCHEDULE.log(" MaintenanceTaskListAction  called "+maintenanceId,4);
		DataObject DOforSchedule=null;
		// the ids are put into SQL below, so only a comma separated list of numbers is accepted
		if(maintenanceId!=null && maintenanceId.matches("\\s*-?\\d+\\s*(,\\s*-?\\d+\\s*)*"))
		{
			try
			{
				// Joining MaintenanceTask twice lets a schedule match as either a task's manage
				// schedule or its unmanage schedule, so both schedules of a task are found.
				String criteria = "select Schedule.S_SCHEDULEID from Schedule  left join  MaintenanceTask mt1 on  Schedule.S_SCHEDULEID = mt1.MS_MANAGE_SCHEDULEID left join  MaintenanceTask mt2 on  Schedule.S_SCHEDULEID = mt2.MS_UNMANAGE_SCHEDULEID where mt1.MS_INSTANCEID in ( "+maintenanceId+" ) or mt2.MS_INSTANCEID in ( "+maintenanceId+" )";
				String tables ="Schedule";
				DOforSchedule = PersistenceUtil.constructDO(criteria,tables);
				out.log(" Data Object is "+DOforSchedule,4);
				List scheduleRows = DOforSchedule.getRows("Schedule");
				long scheduleIds[]=new long[scheduleRows.size()];
				for(int i=0;i<scheduleIds.length;i++)
				{
					Row row = (Row)scheduleRows.get(i);
					scheduleIds[i]=row.getLong("S_SCHEDULEID");
					// Each schedule leaves the in-memory TimeMap here, and the same ids are
					// collected so that removeSchedules can drop the stored rows in one call after
					// the loop.
					TimeMap.removeFromTimeMap(row.getLong("S_SCHEDULEID"));
				}
			
				PersistenceUtil.removeSchedules(scheduleIds);
				Map<String,List> maintenanceDevicesMap = getMaintenanceDeviceMap(maintenanceId);
				String whereClause =  "where MS_INSTANCEID IN ( "+ maintenanceId+" ) ";
				String mTaskDO = "delete from MaintenanceTask "+whereClause;
				PersistenceUtil.deleteRows(mTaskDO);
				String mDeviceDO = "delete from MaintenanceDevices where MD_INSTANCEID in ( "+maintenanceId+" )";
				PersistenceUtil.deleteRows(mDeviceDO);
				DoMaintenance dm = new DoMaintenance();
				// Splitting "7, 9" gives "7" and " 9", which is why each piece is trimmed before
				// the map lookup and before the Long parse.
				String ids[] = maintenanceId.split(",");
				System.out.println("MaintenanceDevices map to be deleted"+maintenanceDevicesMap);
				for(int i=0; i<ids.length;i++) {
					// Map keys are String.valueOf of a long, such as "7", so ids[i] is trimmed
					// to match that text.
					List<String> resIds =  maintenanceDevicesMap.get(ids[i].trim());
					if(resIds!=null) {
						for(int j=0;j<resIds.size();j++) {
							// With the map {"7":[a,b]} and keys "7", this runs endMaintenance(a,7)
							// and then endMaintenance(b,7).
							dm.endMaintenance(resIds.get(j), new Long(ids[i].trim()));
						}
					}
				}
			}
			catch (Exception e) {
				// A failure stops the remaining steps but leaves earlier deletions in place; the
				// error is only printed, and the page still forwards.
				e.printStackTrace();
			}
		}
		request.setAttribute("dbType",PureServerUtils.getDatabaseName());
		request.setAttribute("rightPanelKey","ScheduleDT");
		return mapping.findForward("maintenanceTaskList");
	}

	/**
	 * Groups MD_NAME by MD_INSTANCEID. For example, rows (7,a), (7,b), (9,c) give {"7":[a,b],
	 * "9":[c]}. It never returns null; on a query failure it throws a RuntimeException.
	 */
	private Map<String,List> getMaintenanceDeviceMap(String keys) {
		Map<String,List> mapResource = new HashMap<String,List>();
		ResultSet resultSet=null;
        String query=null;
        try
        {
            query = "select MD_INSTANCEID,MD_NAME from MaintenanceDevices where MD_INSTANCEID in ( "+keys+" ) order by MD_INSTANCEID";
            resultSet= NmsUtil.relapi.query(query);
            while(resultSet.next())
            {
                // The id is read as a long and turned back into text, so the map keys carry no
                // spaces or leading zeros.
                long id = resultSet.getLong(1);
                String resource=resultSet.getString(2);
                List indivResList = (ArrayList)mapResource.get(String.valueOf(id));
                if(indivResList==null) {
                	indivResList = new ArrayList();
                }
                indivResList.add(resource);
                mapResource.put(String.valueOf(id), indivResList);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        finally
        {
            // A close failure is ignored, so it can neither hide the built map nor replace the
            // RuntimeException already thrown.
            try
            {
                if(resultSet!=null)
                {
                    resultSet.close();
                }
            }
            catch(Exception ex)
            {
            }
        }
        return mapResource;
	}

}
