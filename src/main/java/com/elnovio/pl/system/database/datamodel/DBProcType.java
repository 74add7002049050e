/*
 * Lists the kinds of database procedure objects, each with a display description and a sort order
 * numbered 1 to 3 in declaration order.
 */
package com.elnovio.pl.system.database.datamodel;

public enum DBProcType {
    STORED_PROCEDURE("Stored procedure", 1), FUNCTION("Function", 2), JAVA_SOURCE("Java source", 3);

    private String _description;

    private int _sortOrder;

    DBProcType(String actionString, int sortOrder) {
        _description = actionString;
        _sortOrder = sortOrder;
    }


    public String getDescription() {
        return _description;
    }

    public int getSortOrder() {
        return _sortOrder;
    }

}
