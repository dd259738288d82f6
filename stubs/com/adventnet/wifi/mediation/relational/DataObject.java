/* Stand-in for the mediation layer's relational DataObject: the persistence stand-in's DataObject, with rows picked by index. */
package com.adventnet.wifi.mediation.relational;

import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.Row;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataObject extends com.adventnet.persistence.DataObject {

    /** The row of tableName at index (-1: the last one), or null. */
    public Row getRow(String tableName, int index) throws DataAccessException {
        List<Row> rows = new ArrayList<Row>();
        for (Iterator it = getRows(tableName); it.hasNext();) {
            rows.add((Row) it.next());
        }
        int i = index < 0 ? rows.size() + index : index;
        return i >= 0 && i < rows.size() ? rows.get(i) : null;
    }
}
