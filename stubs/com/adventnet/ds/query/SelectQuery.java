/* Stand-in for the persistence framework's select query: all columns of one table, one condition. */
package com.adventnet.ds.query;

public interface SelectQuery {

    void addSelectColumn(Column column);

    void setCriteria(Criteria criteria);

    Criteria getCriteria();

    Table getTable();
}
