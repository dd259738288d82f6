/*
 * Stand-in for the persistence framework's query condition: one column compared with one value.
 * The web client only uses comparator 0 (EQUAL); a null value matches SQL NULL.
 */
package com.adventnet.ds.query;

import java.util.List;

public class Criteria {

    private final Column column;
    private final Object value;

    public Criteria(Column column, Object value, int comparator) {
        this.column = column;
        this.value = value;
    }

    public Column getColumn() {
        return column;
    }

    /** The SQL condition; its parameter, if any, is added to params. */
    public String toSQL(List<Object> params) {
        if (value == null) {
            return column.getColumnName() + " IS NULL";
        }
        params.add(value);
        return column.getColumnName() + " = ?";
    }
}
