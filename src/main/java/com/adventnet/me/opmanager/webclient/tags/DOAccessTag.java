package com.adventnet.me.opmanager.webclient.tags;

import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * forEachRow: runs its body once per row of the first of tableNames in the data object. Before
 * each pass the page attribute named variable maps each of tableNames to its row (column name to
 * value); a row of a further table is the one that matches the first table's row on that row's
 * primary key, e.g. ${row.ServicesDefinition.DISPLAYNAME}.
 */
public class DOAccessTag extends BodyTagSupport {

    private DataObject dataObject;
    private String variable;
    private String tableNames;
    private Iterator rows;

    public void setDataObject(DataObject dataObject) {
        this.dataObject = dataObject;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setTableNames(String tableNames) {
        this.tableNames = tableNames;
    }

    public int doStartTag() throws JspException {
        rows = null;
        if (dataObject == null || tableNames == null) {
            return SKIP_BODY;
        }
        try {
            rows = dataObject.getRows(tables().get(0));
        } catch (Exception e) {
            throw new JspException(e);
        }
        return nextRow() ? EVAL_BODY_INCLUDE : SKIP_BODY;
    }

    public int doAfterBody() throws JspException {
        return nextRow() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        pageContext.removeAttribute(variable);
        rows = null;
        return EVAL_PAGE;
    }

    private List<String> tables() {
        List<String> tables = new ArrayList<String>();
        for (StringTokenizer st = new StringTokenizer(tableNames, ","); st.hasMoreTokens();) {
            tables.add(st.nextToken().trim());
        }
        return tables;
    }

    private boolean nextRow() throws JspException {
        if (!rows.hasNext()) {
            return false;
        }
        Row row = (Row) rows.next();
        Map joined = new HashMap();
        List<String> tables = tables();
        joined.put(tables.get(0), new RowMap(row));
        try {
            for (int i = 1; i < tables.size(); i++) {
                Row other = dataObject.getRow(tables.get(i), row);
                if (other != null) {
                    joined.put(tables.get(i), new RowMap(other));
                }
            }
        } catch (Exception e) {
            throw new JspException(e);
        }
        pageContext.setAttribute(variable, joined);
        return true;
    }

    /** A row as a map from column name to value for EL lookups; get only, as a Row does not list its columns. */
    private static class RowMap extends AbstractMap {
        private final Row row;

        RowMap(Row row) {
            this.row = row;
        }

        public Object get(Object column) {
            return row.get(String.valueOf(column));
        }

        public Set entrySet() {
            return Collections.emptySet();
        }
    }
}
