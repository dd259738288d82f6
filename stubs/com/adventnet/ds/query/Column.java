/* Stand-in for the persistence framework's column reference ("*" for all columns). */
package com.adventnet.ds.query;

public class Column {

    private final String tableName;
    private final String columnName;

    public Column(String tableName, String columnName) {
        this.tableName = tableName;
        this.columnName = columnName;
    }

    public String getTableName() {
        return tableName;
    }

    public String getColumnName() {
        return columnName;
    }
}
