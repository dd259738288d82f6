/*
 * Stand-in for the monitoring server's device package (device template) handler: the templates in
 * DevicePackage and its child tables (DevicePackageToCategory, DevicePackageToVendor,
 * DeviceTypeToSysOID, DevicePackageToGraph, DeviceToGraphToThreshold, CustomDevicePackage).
 */
package com.adventnet.me.opmanager.server.devicetype;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.w3c.dom.Element;

public class DevicePackageHandler {

    private static DevicePackageHandler instance;

    public static synchronized DevicePackageHandler getInstance() {
        if (instance == null) {
            instance = new DevicePackageHandler();
        }
        return instance;
    }

    /** The template's DevicePackage row with its child rows, or null if there is none. */
    public DataObject getDevicePackageData(Long typeId) throws DataAccessException {
        DataObject data = DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPEID"), typeId, 0));
        if (data.isEmpty()) {
            return null;
        }
        // PENDING: the child rows of DevicePackageToCategory, DevicePackageToVendor, DeviceTypeToSysOID,
        // DevicePackageToGraph, CustomDevicePackage (and DeviceToGraphToThreshold) belong in the same
        // DataObject, read as stored (not as rows to add): AddNewDeviceTypeAction:771-1000 changes
        // them and writes them with DataAccess.update; the persistence stand-in needs a way to read
        // rows of several tables into one DataObject.
        return data;
    }

    /** As getDevicePackageData, but an empty DataObject when there is no template. */
    public DataObject getDevicePackData(Long typeId) throws DataAccessException {
        DataObject data = getDevicePackageData(typeId);
        return data == null ? DataAccess.constructDataObject() : data;
    }

    public boolean doesDevPackExist(String typeName) throws DataAccessException {
        return !DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPE"), typeName, 0)).isEmpty();
    }

    public boolean doesCustomDevPack(Long typeId) throws DataAccessException {
        return !DataAccess.get("CustomDevicePackage", new Criteria(new Column("CustomDevicePackage", "DEVICETYPEID"), typeId, 0)).isEmpty();
    }

    /** The DEVICETYPEID of the template named typeName, or null. */
    public Long getDeviceTemplateID(String typeName) throws DataAccessException {
        return (Long) DataAccess.get("DevicePackage", new Criteria(new Column("DevicePackage", "DEVICETYPE"), typeName, 0))
                .getFirstValue("DevicePackage", "DEVICETYPEID");
    }

    public Long getDeviceTypeVendorID(Long typeId) throws DataAccessException {
        return (Long) DataAccess.get("DevicePackageToVendor", new Criteria(new Column("DevicePackageToVendor", "DEVICETYPEID"), typeId, 0))
                .getFirstValue("DevicePackageToVendor", "VENDORID");
    }

    public Element getDevicePackageContent(Long typeId) throws Exception {
        // PENDING: the template as XML, the form ApplyDeviceType (webclient) reads:
        // CustomDevicePackage@deviceType,@iconName,@pingInterval; SysOIDs/SysOID@oid; Category@name;
        // Vendor@name; GRAPHDETAILS/Graph@... with Threshold and OTHEROIDS (ApplyDeviceType:51-139, 465-552).
        return null;
    }

    /** The template XML as text, or null when there is none. */
    public String getDevicePackageContentString(Element template) {
        // PENDING: serialise the element (DeviceTypeAction:315).
        return null;
    }

    public String getVendorName(Long vendorId) {
        // PENDING: the vendor's name (AddNewDeviceTypeAction:1212).
        return null;
    }

    /** Category name to CATEGORYID text, a new map the caller may change. */
    public Map getCategories() {
        // PENDING: the categories with their ids (AddNewDeviceTypeAction:707, DeviceTypeAction:151).
        return new HashMap();
    }

    public Map getVendorGraphs(Long vendorId) {
        // PENDING: a new map category -> Map<String, Properties{GRAPHID Long, DISPLAYNAME}> of the
        // vendor's graphs (AddNewDeviceTypeAction:233, 485, 1277).
        return new HashMap();
    }

    public Map getStandardGraphs(Long categoryId, String vendorName) {
        // PENDING: as getVendorGraphs for the standard graphs of the category (any when null)
        // (AddNewDeviceTypeAction:236, 486, 1280).
        return new HashMap();
    }

    public List getMonitorProps(Object[] graphIds) {
        // PENDING: a Properties per graph id (GraphsBean keys, interval in seconds) (AddNewDeviceTypeAction:685).
        return new ArrayList();
    }

    public Map getDevicePacksForOIDs(List sysOIDs) {
        // PENDING: sysOID -> template name for the templates with DeviceTypeToSysOID rows of the
        // given OIDs (AddNewDeviceTypeAction:466, 807).
        return new HashMap();
    }

    public String checkOID(String operation, String typeId, String sysOID) {
        // PENDING: whether sysOID belongs to another template, as the XML fragment the page shows
        // (AddNewDeviceTypeAction:412, QueryDeviceAction:168).
        return "";
    }

    public void addGraph(Properties graphProps, Long graphId, Long vendorId) {
        // PENDING: store a new custom graph of the vendor (AddNewDeviceTypeAction:926, 1147).
    }

    public boolean deleteCustomGraph(Long graphId) {
        // PENDING: delete the custom graph (AddNewDeviceTypeAction:589).
        return false;
    }

    public String getDevicePackGraphThresholdName(Long typeId, Long graphId) {
        // PENDING: THRESHOLDNAME of the DeviceToGraphToThreshold row of the template's graph, or null
        // (AddNewDeviceTypeAction:1022, 1032).
        return null;
    }

    public boolean addDevicePackGraphThresholdName(Long typeId, Long graphId, String thresholdName) {
        // PENDING: add the DeviceToGraphToThreshold row (AddNewDeviceTypeAction:1039).
        return false;
    }

    public void deleteDevicePackGraphThresholdName(String thresholdName) {
        // PENDING: delete the DeviceToGraphToThreshold rows of the threshold (AddNewDeviceTypeAction:1025).
    }

    public Map getAllDevicePackages() {
        // PENDING: {"customDeviceTypes", "deviceTypes"} of the templates (DeviceTypeAction:155).
        return new HashMap();
    }

    public ArrayList getDevicePackages(String category, String fromIndex, String viewLength, String query, String searchType) {
        // PENDING: the templates of the category matching query by "Name" or "OID", a page of them
        // ("0", "0" = all) (DeviceTypeAction:189, 201).
        return new ArrayList();
    }

    public ArrayList getAlphaList() {
        // PENDING: the first letters of the template names (DeviceTypeAction:208).
        return new ArrayList();
    }

    public Vector getDevices(String typeName) {
        // PENDING: the devices of the template's type (DeviceTypeAction:338).
        return new Vector();
    }

    public boolean deleteDevicePackage(Long typeId) {
        // PENDING: delete the template and its child rows (DeviceTypeAction:291).
        return false;
    }

    public void deleteMyDeviceTemplateToExport(Long typeId) {
        // PENDING: forget the template's export records (DeviceTypeAction:298).
    }

    public void addMyDeviceTemplateVersion(Long typeId, Long rowId, boolean isUpdated) {
        // PENDING: record the exported version (AddNewDeviceTypeAction:186, DeviceTypeAction:72).
    }

    public void updateMyDeviceTemplateStatus(Long typeId, boolean isModified) {
        // PENDING: mark the custom template as changed since its export (AddNewDeviceTypeAction:146).
    }

    public void updateDeviceTemplateStatus(Long status) {
        // PENDING: store the template update status (3 = off) (DeviceTypeAction:224).
    }

    public Long getDeviceTemplateStatus() {
        // PENDING: the stored template update status (DeviceTypeAction:232).
        return null;
    }

    /** Stores a template-update setting such as DIRECT_CONNECTION_TO_INTERNET (table DeviceTemplateProps). */
    public void updateDeviceTemplateProp(String name, String value) throws DataAccessException {
        DataObject data = DataAccess.get("DeviceTemplateProps", new Criteria(new Column("DeviceTemplateProps", "PROPNAME"), name, 0));
        Row row = data.getRow("DeviceTemplateProps");
        if (row == null) {
            row = new Row("DeviceTemplateProps");
            row.set("PROPNAME", name);
            row.set("PROPVALUE", value);
            data.addRow(row);
        } else {
            row.set("PROPVALUE", value);
            data.updateRow(row);
        }
        DataAccess.update(data);
    }
}
