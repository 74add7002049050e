package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.metadata.TypekeyColumnMetadata;

/**
 * Manages the behaviour and methods associated with a database column that exists as the source for a Typekey field in
 * an Entity.
 */
public class DBTypeKeyColumn extends SourceColumn {
  /**
   * Resolved from the data model by typelist; it stays null when no table is found, and only a
   * message is printed.
   */
  private DBTypeListTable _typeListTable;


  public DBTypeKeyColumn(String name, StandardDataModel dataModel, TypekeyColumnMetadata fieldData, AbstractDBTable table) {
    super(name, fieldData, table);
    _typeListTable = dataModel.getDBTypeListTable(fieldData.getTypeList());
    if (_typeListTable == null) {
      System.out.println("No typelist table found for " + fieldData.getTypeList().getName());
    }
  }

  /**
   * Builds a SQL predicate that is true for rows whose column is non-null and holds an ID not
   * defined by the typelist. With no typekeys, it is true for any non-null value.
   */
  public String getTypeKeyIsValidValuePredicate() {
    StringBuilder sb = new StringBuilder();
    String tableName = _table.getName();
    String typeListTablename = _typeListTable.getName();
    // Relies on these keys being sorted by ID, so the first and last entries give the minimum and
    // maximum.
    DBTypeKey[] dbTypeKeys = _typeListTable.getDBTypeKeysOrderedByID();
    sb.append("(").append(_name).append(" IS NOT NULL ");

    if (dbTypeKeys.length == 0) {
      sb.append(")");
      return sb.toString();
    }

    sb.append("AND ");

    int minValue = dbTypeKeys[0].getID();
    int maxValue = dbTypeKeys[dbTypeKeys.length - 1].getID();
    // A contiguous run of IDs allows a plain range test. For IDs 3,4,5,6 the check is 6-3 == 4-1,
    // so the predicate is "< 3 OR > 6". For IDs 1,2,5 the check is 4 != 2, so the subquery is
    // used.
    if (maxValue - minValue == dbTypeKeys.length - 1) {
      //just test the range
      sb.append("(")
          .append(_name)
          .append(" < ")
          .append(minValue)
          .append(" OR ")
          .append(_name)
          .append(" > ")
          .append(maxValue)
          .append("))");
    } else {
      // Not all values within the range exist in the typelist every value must exist
      sb.append("NOT EXISTS (SELECT * FROM ")
          .append(typeListTablename)
          .append(" WHERE ").append(tableName).append(".")
          .append(_name)
          .append(" = ")
          .append(typeListTablename).append(".")
          .append(_typeListTable.getIDColumn().getName())
          .append("))");
    }
    // Result shape, for example "(COL IS NOT NULL AND (COL < 1 OR COL > 4))".
    return sb.toString();
  }

  public DBTypeListTable getTypeListTable() {
    return _typeListTable;
  }
}
