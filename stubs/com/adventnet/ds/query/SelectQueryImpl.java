/* Stand-in for the persistence framework's select query implementation. */
package com.adventnet.ds.query;

public class SelectQueryImpl implements SelectQuery {

    private final Table table;
    private Criteria criteria;

    public SelectQueryImpl(Table table) {
        this.table = table;
    }

    public void addSelectColumn(Column column) {
        // The web client selects "*" only, and every query reads all columns.
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public Table getTable() {
        return table;
    }
}
